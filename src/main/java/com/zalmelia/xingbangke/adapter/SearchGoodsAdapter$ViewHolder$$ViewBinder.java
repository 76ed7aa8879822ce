/*
 * Connects each @Bind field of a SearchGoodsAdapter view holder to its view in the row layout, and
 * clears those fields again. For each of the seven views, bind looks the view up by id through the
 * Finder, which requires it to exist, then casts it to the field's declared type. The quoted field
 * name is used only in the error text when a view is missing or of the wrong class. unbind sets
 * the same seven fields back to null so the holder no longer references the views.
 */
package com.zalmelia.xingbangke.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.customview.RegularTextView;

public class SearchGoodsAdapter$ViewHolder$$ViewBinder<T extends SearchGoodsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the row view that the holder's constructor passes to ButterKnife.bind. A layout
   * without one of these ids fails here rather than later in onBindViewHolder.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.goods_iv_photo, "field 'goodsIvPhoto'");
    target.goodsIvPhoto = finder.castView(view, R.id.goods_iv_photo, "field 'goodsIvPhoto'");
    view = finder.findRequiredView(source, R.id.goods_tv_name, "field 'goodsTvName'");
    target.goodsTvName = finder.castView(view, R.id.goods_tv_name, "field 'goodsTvName'");
    view = finder.findRequiredView(source, R.id.goods_tv_integer, "field 'goodsTvInteger'");
    target.goodsTvInteger = finder.castView(view, R.id.goods_tv_integer, "field 'goodsTvInteger'");
    view = finder.findRequiredView(source, R.id.goods_tv_decimal, "field 'goodsTvDecimal'");
    target.goodsTvDecimal = finder.castView(view, R.id.goods_tv_decimal, "field 'goodsTvDecimal'");
    view = finder.findRequiredView(source, R.id.goods_tv_old_price, "field 'goodsTvOldPrice'");
    target.goodsTvOldPrice = finder.castView(view, R.id.goods_tv_old_price, "field 'goodsTvOldPrice'");
    view = finder.findRequiredView(source, R.id.goods_iv_bu, "field 'goodsIvBu'");
    target.goodsIvBu = finder.castView(view, R.id.goods_iv_bu, "field 'goodsIvBu'");
    view = finder.findRequiredView(source, R.id.goods_tv_bu, "field 'goodsTvBu'");
    target.goodsTvBu = finder.castView(view, R.id.goods_tv_bu, "field 'goodsTvBu'");
  }

  /**
   * Clears the fields in the same order bind assigned them, leaving the holder with no view
   * references.
   */
  @Override public void unbind(T target) {
    target.goodsIvPhoto = null;
    target.goodsTvName = null;
    target.goodsTvInteger = null;
    target.goodsTvDecimal = null;
    target.goodsTvOldPrice = null;
    target.goodsIvBu = null;
    target.goodsTvBu = null;
  }
}
