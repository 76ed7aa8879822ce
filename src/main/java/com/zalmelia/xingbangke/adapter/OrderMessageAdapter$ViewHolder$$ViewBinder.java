/*
 * Binds the seven view fields of an OrderMessageAdapter.ViewHolder to views in the message row,
 * and clears them again. bind finds each id with findRequiredView, which fails with the quoted
 * field description when the id is absent. castView then converts each view to the field's text,
 * image or layout type. unbind nulls every field.
 */
package com.zalmelia.xingbangke.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.customview.RoundAngleImageView;

public class OrderMessageAdapter$ViewHolder$$ViewBinder<T extends OrderMessageAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.order_tv_time, "field 'orderTvTime'");
    target.orderTvTime = finder.castView(view, R.id.order_tv_time, "field 'orderTvTime'");
    view = finder.findRequiredView(source, R.id.order_tv_status, "field 'orderTvStatus'");
    target.orderTvStatus = finder.castView(view, R.id.order_tv_status, "field 'orderTvStatus'");
    view = finder.findRequiredView(source, R.id.order_iv_image, "field 'orderIvImage'");
    target.orderIvImage = finder.castView(view, R.id.order_iv_image, "field 'orderIvImage'");
    view = finder.findRequiredView(source, R.id.order_tv_name, "field 'orderTvName'");
    target.orderTvName = finder.castView(view, R.id.order_tv_name, "field 'orderTvName'");
    view = finder.findRequiredView(source, R.id.order_tv_number, "field 'orderTvNumber'");
    target.orderTvNumber = finder.castView(view, R.id.order_tv_number, "field 'orderTvNumber'");
    view = finder.findRequiredView(source, R.id.order_tv_express, "field 'orderTvExpress'");
    target.orderTvExpress = finder.castView(view, R.id.order_tv_express, "field 'orderTvExpress'");
    // orderLlItem is the row container that OrderMessageAdapter gives its click listener.
    view = finder.findRequiredView(source, R.id.order_ll_item, "field 'orderLlItem'");
    target.orderLlItem = finder.castView(view, R.id.order_ll_item, "field 'orderLlItem'");
  }

  /**
   * onBindViewHolder writes into these fields, so it must not run on a holder after this call has
   * cleared them.
   */
  @Override public void unbind(T target) {
    target.orderTvTime = null;
    target.orderTvStatus = null;
    target.orderIvImage = null;
    target.orderTvName = null;
    target.orderTvNumber = null;
    target.orderTvExpress = null;
    target.orderLlItem = null;
  }
}
