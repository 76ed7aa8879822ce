/*
 * Binds the five views of a welfare message row into WelfareCenterAdapter.ViewHolder for
 * ButterKnife: time, store name, push text, clickable container and store image. unbind drops them
 * again.
 */
package com.zalmelia.xingbangke.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.customview.RegularTextView;

public class WelfareCenterAdapter$ViewHolder$$ViewBinder<T extends WelfareCenterAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a layout lacking any of these ids fails at bind with the quoted
   * field name. castView then matches the field types LightTextView, RegularTextView, LinearLayout
   * and ImageView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.order_tv_time, "field 'orderTvTime'");
    target.orderTvTime = finder.castView(view, R.id.order_tv_time, "field 'orderTvTime'");
    view = finder.findRequiredView(source, R.id.order_tv_status, "field 'orderTvStatus'");
    target.orderTvStatus = finder.castView(view, R.id.order_tv_status, "field 'orderTvStatus'");
    view = finder.findRequiredView(source, R.id.order_tv_name, "field 'orderTvName'");
    target.orderTvName = finder.castView(view, R.id.order_tv_name, "field 'orderTvName'");
    view = finder.findRequiredView(source, R.id.order_ll_item, "field 'orderLlItem'");
    target.orderLlItem = finder.castView(view, R.id.order_ll_item, "field 'orderLlItem'");
    view = finder.findRequiredView(source, R.id.order_iv_image, "field 'orderIvImage'");
    target.orderIvImage = finder.castView(view, R.id.order_iv_image, "field 'orderIvImage'");
  }

  /**
   * Nulls exactly the fields that bind assigned.
   */
  @Override public void unbind(T target) {
    target.orderTvTime = null;
    target.orderTvStatus = null;
    target.orderTvName = null;
    target.orderLlItem = null;
    target.orderIvImage = null;
  }
}
