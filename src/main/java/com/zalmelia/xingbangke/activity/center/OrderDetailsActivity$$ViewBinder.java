/*
 * Connects OrderDetailsActivity to its layout. bind looks up each view by resource id in the given
 * source, casts it to the field's type and stores it on the target. It also attaches debounced
 * click listeners that all forward to the target's single onClick method. unbind reverses the
 * field assignments by setting each bound field back to null, so bind must run first and the
 * fields are only usable between the two calls. The string passed with each lookup names the field
 * or method, and ButterKnife puts it in the error it raises when a required view is absent or has
 * the wrong type.
 */
package com.zalmelia.xingbangke.activity.center;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmelia.xingbangke.R;

/**
 * Typed on T so it serves OrderDetailsActivity or a subclass of it; ButterKnife finds this binder
 * by the activity's class name and calls bind and unbind on it.
 */
public class OrderDetailsActivity$$ViewBinder<T extends com.zalmelia.xingbangke.activity.center.OrderDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup; each click listener is set on it right after its cast, before the
    // next lookup overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.header_tv_center, "field 'headerTvCenter'");
    target.headerTvCenter = finder.castView(view, R.id.header_tv_center, "field 'headerTvCenter'");
    view = finder.findRequiredView(source, R.id.order_tv_status, "field 'orderTvStatus'");
    target.orderTvStatus = finder.castView(view, R.id.order_tv_status, "field 'orderTvStatus'");
    view = finder.findRequiredView(source, R.id.order_iv_status, "field 'orderIvStatus'");
    target.orderIvStatus = finder.castView(view, R.id.order_iv_status, "field 'orderIvStatus'");
    view = finder.findRequiredView(source, R.id.order_tv_postal_status, "field 'orderTvPostalStatus'");
    target.orderTvPostalStatus = finder.castView(view, R.id.order_tv_postal_status, "field 'orderTvPostalStatus'");
    view = finder.findRequiredView(source, R.id.order_ll_postal, "field 'orderLlPostal' and method 'onClick'");
    target.orderLlPostal = finder.castView(view, R.id.order_ll_postal, "field 'orderLlPostal'");
    // DebouncingOnClickListener drops further clicks until the main thread runs its next posted
    // task, so a double tap calls onClick once. p0 is the clicked view, whose id onClick switches
    // on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.order_tv_postal_time, "field 'orderTvPostalTime'");
    target.orderTvPostalTime = finder.castView(view, R.id.order_tv_postal_time, "field 'orderTvPostalTime'");
    view = finder.findRequiredView(source, R.id.order_tv_name, "field 'orderTvName'");
    target.orderTvName = finder.castView(view, R.id.order_tv_name, "field 'orderTvName'");
    view = finder.findRequiredView(source, R.id.order_tv_phone, "field 'orderTvPhone'");
    target.orderTvPhone = finder.castView(view, R.id.order_tv_phone, "field 'orderTvPhone'");
    view = finder.findRequiredView(source, R.id.order_tv_address, "field 'orderTvAddress'");
    target.orderTvAddress = finder.castView(view, R.id.order_tv_address, "field 'orderTvAddress'");
    view = finder.findRequiredView(source, R.id.order_store_name, "field 'orderStoreName'");
    target.orderStoreName = finder.castView(view, R.id.order_store_name, "field 'orderStoreName'");
    view = finder.findRequiredView(source, R.id.order_tv_postal, "field 'orderTvPostal'");
    target.orderTvPostal = finder.castView(view, R.id.order_tv_postal, "field 'orderTvPostal'");
    view = finder.findRequiredView(source, R.id.order_tv_postal_way, "field 'orderTvPostalWay'");
    target.orderTvPostalWay = finder.castView(view, R.id.order_tv_postal_way, "field 'orderTvPostalWay'");
    view = finder.findRequiredView(source, R.id.order_tv_coupon, "field 'orderTvCoupon'");
    target.orderTvCoupon = finder.castView(view, R.id.order_tv_coupon, "field 'orderTvCoupon'");
    view = finder.findRequiredView(source, R.id.order_tv_score_dikou, "field 'orderTvScoreDikou'");
    target.orderTvScoreDikou = finder.castView(view, R.id.order_tv_score_dikou, "field 'orderTvScoreDikou'");
    view = finder.findRequiredView(source, R.id.order_ll_score_dikou, "field 'orderLlScoreDikou'");
    // The field is declared as a plain View, so it is stored without castView; orderLlCoupon below
    // is handled the same way.
    target.orderLlScoreDikou = view;
    view = finder.findRequiredView(source, R.id.order_tv_price, "field 'orderTvPrice'");
    target.orderTvPrice = finder.castView(view, R.id.order_tv_price, "field 'orderTvPrice'");
    view = finder.findRequiredView(source, R.id.order_tv_postal_price, "field 'orderTvPostalPrice'");
    target.orderTvPostalPrice = finder.castView(view, R.id.order_tv_postal_price, "field 'orderTvPostalPrice'");
    view = finder.findRequiredView(source, R.id.order_tv_pay_money, "field 'orderTvPayMoney'");
    target.orderTvPayMoney = finder.castView(view, R.id.order_tv_pay_money, "field 'orderTvPayMoney'");
    view = finder.findRequiredView(source, R.id.order_tv_score, "field 'orderTvScore'");
    target.orderTvScore = finder.castView(view, R.id.order_tv_score, "field 'orderTvScore'");
    view = finder.findRequiredView(source, R.id.order_ll_eva, "field 'orderllEva'");
    target.orderllEva = finder.castView(view, R.id.order_ll_eva, "field 'orderllEva'");
    view = finder.findRequiredView(source, R.id.order_rv_goods, "field 'orderRvGoods'");
    target.orderRvGoods = finder.castView(view, R.id.order_rv_goods, "field 'orderRvGoods'");
    // Bound both as a field and as a click source; the description names both so a missing view
    // reports both uses.
    view = finder.findRequiredView(source, R.id.order_tv_btn1, "field 'orderTvBtn1' and method 'onClick'");
    target.orderTvBtn1 = finder.castView(view, R.id.order_tv_btn1, "field 'orderTvBtn1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.order_ll_coupon, "field 'orderLlCoupon'");
    target.orderLlCoupon = view;
    view = finder.findRequiredView(source, R.id.order_tv_btn2, "field 'orderTvBtn2' and method 'onClick'");
    target.orderTvBtn2 = finder.castView(view, R.id.order_tv_btn2, "field 'orderTvBtn2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.order_tv_id, "field 'orderTvId'");
    target.orderTvId = finder.castView(view, R.id.order_tv_id, "field 'orderTvId'");
    view = finder.findRequiredView(source, R.id.order_tv_create_time, "field 'orderTvCreateTime'");
    target.orderTvCreateTime = finder.castView(view, R.id.order_tv_create_time, "field 'orderTvCreateTime'");
    view = finder.findRequiredView(source, R.id.order_tv_pay_time, "field 'orderTvPayTime'");
    target.orderTvPayTime = finder.castView(view, R.id.order_tv_pay_time, "field 'orderTvPayTime'");
    view = finder.findRequiredView(source, R.id.order_ll_pay_time, "field 'orderLlPayTime'");
    target.orderLlPayTime = finder.castView(view, R.id.order_ll_pay_time, "field 'orderLlPayTime'");
    view = finder.findRequiredView(source, R.id.order_tv_send_time, "field 'orderTvSendTime'");
    target.orderTvSendTime = finder.castView(view, R.id.order_tv_send_time, "field 'orderTvSendTime'");
    view = finder.findRequiredView(source, R.id.order_ll_send_time, "field 'orderLlSendTime'");
    target.orderLlSendTime = finder.castView(view, R.id.order_ll_send_time, "field 'orderLlSendTime'");
    view = finder.findRequiredView(source, R.id.order_tv_complete_time, "field 'orderTvCompleteTime'");
    target.orderTvCompleteTime = finder.castView(view, R.id.order_tv_complete_time, "field 'orderTvCompleteTime'");
    view = finder.findRequiredView(source, R.id.order_ll_complete_time, "field 'orderLlCompleteTime'");
    target.orderLlCompleteTime = finder.castView(view, R.id.order_ll_complete_time, "field 'orderLlCompleteTime'");
    view = finder.findRequiredView(source, R.id.order_details_address, "field 'order_details_address'");
    target.order_details_address = finder.castView(view, R.id.order_details_address, "field 'order_details_address'");
    view = finder.findRequiredView(source, R.id.order_ll_carriage, "field 'order_ll_carriage'");
    target.order_ll_carriage = finder.castView(view, R.id.order_ll_carriage, "field 'order_ll_carriage'");
    view = finder.findRequiredView(source, R.id.order_ll_carriage_money, "field 'order_ll_carriage_money'");
    target.order_ll_carriage_money = finder.castView(view, R.id.order_ll_carriage_money, "field 'order_ll_carriage_money'");
    // The back arrow has no field, so only its listener is attached and unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.header_iv_left, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.headerTvCenter = null;
    target.orderTvStatus = null;
    target.orderIvStatus = null;
    target.orderTvPostalStatus = null;
    target.orderLlPostal = null;
    target.orderTvPostalTime = null;
    target.orderTvName = null;
    target.orderTvPhone = null;
    target.orderTvAddress = null;
    target.orderStoreName = null;
    target.orderTvPostal = null;
    target.orderTvPostalWay = null;
    target.orderTvCoupon = null;
    target.orderTvScoreDikou = null;
    target.orderLlScoreDikou = null;
    target.orderTvPrice = null;
    target.orderTvPostalPrice = null;
    target.orderTvPayMoney = null;
    target.orderTvScore = null;
    target.orderllEva = null;
    target.orderRvGoods = null;
    target.orderTvBtn1 = null;
    target.orderLlCoupon = null;
    target.orderTvBtn2 = null;
    target.orderTvId = null;
    target.orderTvCreateTime = null;
    target.orderTvPayTime = null;
    target.orderLlPayTime = null;
    target.orderTvSendTime = null;
    target.orderLlSendTime = null;
    target.orderTvCompleteTime = null;
    target.orderLlCompleteTime = null;
    target.order_details_address = null;
    target.order_ll_carriage = null;
    target.order_ll_carriage_money = null;
  }
}
