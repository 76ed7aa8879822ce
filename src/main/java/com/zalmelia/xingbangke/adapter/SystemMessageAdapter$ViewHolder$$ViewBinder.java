/*
 * Connects a SystemMessageAdapter.ViewHolder to the four views of a message row. bind finds the
 * time, status, name and item views by id in source, casts each to its field's type and stores it
 * on the target. unbind sets all four fields to null. The adapter puts its click listener and
 * selector on orderLlItem.
 */
package com.zalmelia.xingbangke.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.customview.RegularTextView;

public class SystemMessageAdapter$ViewHolder$$ViewBinder<T extends com.zalmelia.xingbangke.adapter.SystemMessageAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.order_tv_time, "field 'orderTvTime'");
    target.orderTvTime = (LightTextView) finder.castView(view, R.id.order_tv_time, "field 'orderTvTime'");
    view = finder.findRequiredView(source, R.id.order_tv_status, "field 'orderTvStatus'");
    target.orderTvStatus = (RegularTextView) finder.castView(view, R.id.order_tv_status, "field 'orderTvStatus'");
    view = finder.findRequiredView(source, R.id.order_tv_name, "field 'orderTvName'");
    target.orderTvName = (RegularTextView) finder.castView(view, R.id.order_tv_name, "field 'orderTvName'");
    view = finder.findRequiredView(source, R.id.order_ll_item, "field 'orderLlItem'");
    target.orderLlItem = (LinearLayout) finder.castView(view, R.id.order_ll_item, "field 'orderLlItem'");
  }

  @Override public void unbind(T target) {
    target.orderTvTime = null;
    target.orderTvStatus = null;
    target.orderTvName = null;
    target.orderLlItem = null;
  }
}
