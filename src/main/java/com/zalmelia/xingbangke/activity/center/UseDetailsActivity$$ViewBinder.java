/*
 * Connects the order-detail screen's views to UseDetailsActivity fields by id and routes taps on
 * the back arrow and the return text to its onClick(View). Each lookup fails with the quoted field
 * name if the id is missing from the layout, and each cast fails if the view has another type, so
 * the layout and the field types must change together. unbind nulls every bound field but leaves
 * the listeners in place.
 */
package com.zalmelia.xingbangke.activity.center;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.customview.RegularTextView;

public class UseDetailsActivity$$ViewBinder<T extends UseDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Header title, followed by the order status text and its icon.
    view = finder.findRequiredView(source, R.id.header_tv_center, "field 'headerTvCenter'");
    target.headerTvCenter = (LightTextView) finder.castView(view, R.id.header_tv_center, "field 'headerTvCenter'");
    view = finder.findRequiredView(source, R.id.order_tv_status, "field 'orderTvStatus'");
    target.orderTvStatus = (RegularTextView) finder.castView(view, R.id.order_tv_status, "field 'orderTvStatus'");
    view = finder.findRequiredView(source, R.id.order_iv_status, "field 'orderIvStatus'");
    target.orderIvStatus = (ImageView) finder.castView(view, R.id.order_iv_status, "field 'orderIvStatus'");
    // Store name, goods total and the amount paid, which the activity shows after a currency sign.
    view = finder.findRequiredView(source, R.id.order_store_name, "field 'orderStoreName'");
    target.orderStoreName = (RegularTextView) finder.castView(view, R.id.order_store_name, "field 'orderStoreName'");
    view = finder.findRequiredView(source, R.id.order_tv_price, "field 'orderTvPrice'");
    target.orderTvPrice = (RegularTextView) finder.castView(view, R.id.order_tv_price, "field 'orderTvPrice'");
    view = finder.findRequiredView(source, R.id.order_tv_pay_money, "field 'orderTvPayMoney'");
    target.orderTvPayMoney = (RegularTextView) finder.castView(view, R.id.order_tv_pay_money, "field 'orderTvPayMoney'");
    // Validity time, place of use and usage rule, which the activity fills from the first goods
    // entry.
    view = finder.findRequiredView(source, R.id.order_tv_time, "field 'orderTvTime'");
    target.orderTvTime = (RegularTextView) finder.castView(view, R.id.order_tv_time, "field 'orderTvTime'");
    view = finder.findRequiredView(source, R.id.order_tv_address, "field 'orderTvAddress'");
    target.orderTvAddress = (RegularTextView) finder.castView(view, R.id.order_tv_address, "field 'orderTvAddress'");
    view = finder.findRequiredView(source, R.id.order_tv_limit, "field 'orderTvLimit'");
    target.orderTvLimit = (RegularTextView) finder.castView(view, R.id.order_tv_limit, "field 'orderTvLimit'");
    // Goods list; the activity attaches its own adapter and layout manager to it.
    view = finder.findRequiredView(source, R.id.order_rv_goods, "field 'orderRvGoods'");
    target.orderRvGoods = (RecyclerView) finder.castView(view, R.id.order_rv_goods, "field 'orderRvGoods'");
    // Order number and creation time, which are always shown.
    view = finder.findRequiredView(source, R.id.order_tv_id, "field 'orderTvId'");
    target.orderTvId = (RegularTextView) finder.castView(view, R.id.order_tv_id, "field 'orderTvId'");
    view = finder.findRequiredView(source, R.id.order_tv_create_time, "field 'orderTvCreateTime'");
    target.orderTvCreateTime = (RegularTextView) finder.castView(view, R.id.order_tv_create_time, "field 'orderTvCreateTime'");
    // Each time text is bound together with the row that holds it, so the activity can hide the
    // whole row when that time is empty; the same pairing repeats for send and completion times.
    view = finder.findRequiredView(source, R.id.order_tv_pay_time, "field 'orderTvPayTime'");
    target.orderTvPayTime = (RegularTextView) finder.castView(view, R.id.order_tv_pay_time, "field 'orderTvPayTime'");
    view = finder.findRequiredView(source, R.id.order_ll_pay_time, "field 'orderLlPayTime'");
    target.orderLlPayTime = (LinearLayout) finder.castView(view, R.id.order_ll_pay_time, "field 'orderLlPayTime'");
    view = finder.findRequiredView(source, R.id.order_tv_send_time, "field 'orderTvSendTime'");
    target.orderTvSendTime = (RegularTextView) finder.castView(view, R.id.order_tv_send_time, "field 'orderTvSendTime'");
    view = finder.findRequiredView(source, R.id.order_ll_send_time, "field 'orderLlSendTime'");
    target.orderLlSendTime = (LinearLayout) finder.castView(view, R.id.order_ll_send_time, "field 'orderLlSendTime'");
    view = finder.findRequiredView(source, R.id.order_tv_complete_time, "field 'orderTvCompleteTime'");
    target.orderTvCompleteTime = (RegularTextView) finder.castView(view, R.id.order_tv_complete_time, "field 'orderTvCompleteTime'");
    view = finder.findRequiredView(source, R.id.order_ll_complete_time, "field 'orderLlCompleteTime'");
    target.orderLlCompleteTime = (LinearLayout) finder.castView(view, R.id.order_ll_complete_time, "field 'orderLlCompleteTime'");
    // Neither clickable view is stored in a field; each is looked up only to attach a debounced
    // listener. The listener passes the tapped view on, so onClick can tell the two apart by id.
    view = finder.findRequiredView(source, R.id.header_iv_left, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.order_tv_return, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Both listeners call the same method, so adding a third clickable id needs a matching
        // case in the activity's switch.
        target.onClick(p0);
      }
    });
  }

  /**
   * Every field set in bind is nulled here, in the same order; a new binding needs a matching line
   * so the view is not held after unbind.
   */
  @Override public void unbind(T target) {
    target.headerTvCenter = null;
    target.orderTvStatus = null;
    target.orderIvStatus = null;
    target.orderStoreName = null;
    target.orderTvPrice = null;
    target.orderTvPayMoney = null;
    target.orderTvTime = null;
    target.orderTvAddress = null;
    target.orderTvLimit = null;
    target.orderRvGoods = null;
    target.orderTvId = null;
    target.orderTvCreateTime = null;
    target.orderTvPayTime = null;
    target.orderLlPayTime = null;
    target.orderTvSendTime = null;
    target.orderLlSendTime = null;
    target.orderTvCompleteTime = null;
    target.orderLlCompleteTime = null;
  }
}
