/*
 * Links the three @Bind fields of a SecKillAdapter view holder, the goods image and the current
 * and old price texts, to views in the row layout by id. bind requires each id to be present and
 * castable to the field's type, and otherwise reports the quoted field name. unbind nulls all
 * three fields.
 */
package com.zalmelia.xingbangke.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.customview.RegularTextView;

public class SecKillAdapter$ViewHolder$$ViewBinder<T extends SecKillAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.kill_iv_goods, "field 'killIvGoods'");
    target.killIvGoods = finder.castView(view, R.id.kill_iv_goods, "field 'killIvGoods'");
    view = finder.findRequiredView(source, R.id.kill_tv_current_price, "field 'killTvCurrentPrice'");
    target.killTvCurrentPrice = finder.castView(view, R.id.kill_tv_current_price, "field 'killTvCurrentPrice'");
    view = finder.findRequiredView(source, R.id.kill_tv_old_price, "field 'killTvOldPrice'");
    target.killTvOldPrice = finder.castView(view, R.id.kill_tv_old_price, "field 'killTvOldPrice'");
  }

  @Override public void unbind(T target) {
    target.killIvGoods = null;
    target.killTvCurrentPrice = null;
    target.killTvOldPrice = null;
  }
}
