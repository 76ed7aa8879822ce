/*
 * Connects the nine @Bind fields of a SecKillListAdapter view holder to views in its row layout by
 * id. Besides the image and the RegularTextViews, these include a ProgressBar and a plain
 * TextView. bind looks up each id with findRequiredView, which fails with the quoted field name if
 * the view is missing, then casts the view to the field's declared type. unbind nulls all nine
 * fields.
 */
package com.zalmelia.xingbangke.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.customview.RegularTextView;

public class SecKillListAdapter$ViewHolder$$ViewBinder<T extends SecKillListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup runs against the row view that the holder's constructor passes in. A view that
   * exists but is of another class fails at castView; for example, kill_progress must be a
   * ProgressBar.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.kill_iv_photo, "field 'killIvPhoto'");
    target.killIvPhoto = finder.castView(view, R.id.kill_iv_photo, "field 'killIvPhoto'");
    view = finder.findRequiredView(source, R.id.kill_tv_name, "field 'killTvName'");
    target.killTvName = finder.castView(view, R.id.kill_tv_name, "field 'killTvName'");
    view = finder.findRequiredView(source, R.id.kill_tv_integer, "field 'killTvInteger'");
    target.killTvInteger = finder.castView(view, R.id.kill_tv_integer, "field 'killTvInteger'");
    view = finder.findRequiredView(source, R.id.kill_tv_decimal, "field 'killTvDecimal'");
    target.killTvDecimal = finder.castView(view, R.id.kill_tv_decimal, "field 'killTvDecimal'");
    view = finder.findRequiredView(source, R.id.kill_tv_old_price, "field 'killTvOldPrice'");
    target.killTvOldPrice = finder.castView(view, R.id.kill_tv_old_price, "field 'killTvOldPrice'");
    view = finder.findRequiredView(source, R.id.kill_tv_bu, "field 'killTvBu'");
    target.killTvBu = finder.castView(view, R.id.kill_tv_bu, "field 'killTvBu'");
    view = finder.findRequiredView(source, R.id.kill_progress, "field 'killProgress'");
    target.killProgress = finder.castView(view, R.id.kill_progress, "field 'killProgress'");
    view = finder.findRequiredView(source, R.id.kill_tv_progress, "field 'killTvProgress'");
    target.killTvProgress = finder.castView(view, R.id.kill_tv_progress, "field 'killTvProgress'");
    view = finder.findRequiredView(source, R.id.kill_tv_buy, "field 'killTvBuy'");
    target.killTvBuy = finder.castView(view, R.id.kill_tv_buy, "field 'killTvBuy'");
  }

  /**
   * Nulling the fields releases the holder's references to the row views, including the progress
   * bar and the buy text.
   */
  @Override public void unbind(T target) {
    target.killIvPhoto = null;
    target.killTvName = null;
    target.killTvInteger = null;
    target.killTvDecimal = null;
    target.killTvOldPrice = null;
    target.killTvBu = null;
    target.killProgress = null;
    target.killTvProgress = null;
    target.killTvBuy = null;
  }
}
