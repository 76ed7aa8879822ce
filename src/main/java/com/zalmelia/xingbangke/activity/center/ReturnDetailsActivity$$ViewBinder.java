/*
 * Connects a ReturnDetailsActivity to the views of its layout. bind looks up each view by resource
 * id in the given source, casts it to the type of the matching field and stores it on the target.
 * It also puts tap listeners on five views, and each listener forwards to the target's single
 * onViewClicked handler. unbind later sets to null every field that bind filled, so the activity
 * stops holding view references, but the listeners stay attached to the views. bind must run
 * before any code reads these fields.
 */
package com.zalmelia.xingbangke.activity.center;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmelia.xingbangke.R;

/**
 * The type parameter lets the same binder serve ReturnDetailsActivity or any subclass of it,
 * writing fields straight onto the target.
 */
public class ReturnDetailsActivity$$ViewBinder<T extends ReturnDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Finder hides how views are searched in source, whether it is an activity or a view. Each
   * findRequiredView fails when its id is absent, so a layout missing any id here stops binding at
   * that point. The quoted description only feeds that error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_tv_center, "field 'headerTvCenter'");
    // castView converts the found view to the declared field type, so a mismatch between the
    // layout's view class and the field fails here at bind time rather than at first use.
    target.headerTvCenter = finder.castView(view, R.id.header_tv_center, "field 'headerTvCenter'");
    view = finder.findRequiredView(source, R.id.order_tv_status, "field 'orderTvStatus'");
    target.orderTvStatus = finder.castView(view, R.id.order_tv_status, "field 'orderTvStatus'");
    view = finder.findRequiredView(source, R.id.order_tv_time1, "field 'orderTvTime1'");
    target.orderTvTime1 = finder.castView(view, R.id.order_tv_time1, "field 'orderTvTime1'");
    view = finder.findRequiredView(source, R.id.order_iv_status, "field 'orderIvStatus'");
    target.orderIvStatus = finder.castView(view, R.id.order_iv_status, "field 'orderIvStatus'");
    view = finder.findRequiredView(source, R.id.order_tv_return_money, "field 'orderTvReturnMoney'");
    target.orderTvReturnMoney = finder.castView(view, R.id.order_tv_return_money, "field 'orderTvReturnMoney'");
    view = finder.findRequiredView(source, R.id.order_tv_bank_money, "field 'orderTvBankMoney'");
    target.orderTvBankMoney = finder.castView(view, R.id.order_tv_bank_money, "field 'orderTvBankMoney'");
    view = finder.findRequiredView(source, R.id.order_rv_goods, "field 'orderRvGoods'");
    target.orderRvGoods = finder.castView(view, R.id.order_rv_goods, "field 'orderRvGoods'");
    view = finder.findRequiredView(source, R.id.order_tv_reason, "field 'orderTvReason'");
    target.orderTvReason = finder.castView(view, R.id.order_tv_reason, "field 'orderTvReason'");
    view = finder.findRequiredView(source, R.id.order_tv_money, "field 'orderTvMoney'");
    target.orderTvMoney = finder.castView(view, R.id.order_tv_money, "field 'orderTvMoney'");
    view = finder.findRequiredView(source, R.id.order_tv_limit, "field 'orderTvLimit'");
    target.orderTvLimit = finder.castView(view, R.id.order_tv_limit, "field 'orderTvLimit'");
    view = finder.findRequiredView(source, R.id.order_tv_time2, "field 'orderTvTime2'");
    target.orderTvTime2 = finder.castView(view, R.id.order_tv_time2, "field 'orderTvTime2'");
    view = finder.findRequiredView(source, R.id.order_tv_number, "field 'orderTvNumber'");
    target.orderTvNumber = finder.castView(view, R.id.order_tv_number, "field 'orderTvNumber'");
    view = finder.findRequiredView(source, R.id.order_tv_price, "field 'orderTvPrice'");
    target.orderTvPrice = finder.castView(view, R.id.order_tv_price, "field 'orderTvPrice'");
    view = finder.findRequiredView(source, R.id.order_tv_pay_money, "field 'orderTvPayMoney'");
    target.orderTvPayMoney = finder.castView(view, R.id.order_tv_pay_money, "field 'orderTvPayMoney'");
    view = finder.findRequiredView(source, R.id.order_tv_store_name, "field 'orderTvStoreName'");
    target.orderTvStoreName = finder.castView(view, R.id.order_tv_store_name, "field 'orderTvStoreName'");
    view = finder.findRequiredView(source, R.id.order_tv_store_phone, "field 'orderTvStorePhone'");
    target.orderTvStorePhone = finder.castView(view, R.id.order_tv_store_phone, "field 'orderTvStorePhone'");
    view = finder.findRequiredView(source, R.id.order_tv_store_address, "field 'orderTvStoreAddress'");
    target.orderTvStoreAddress = finder.castView(view, R.id.order_tv_store_address, "field 'orderTvStoreAddress'");
    view = finder.findRequiredView(source, R.id.order_ll_address, "field 'orderLlAddress'");
    target.orderLlAddress = finder.castView(view, R.id.order_ll_address, "field 'orderLlAddress'");
    view = finder.findRequiredView(source, R.id.order_tv_goods_details, "field 'orderTvGoodsDetails'");
    target.orderTvGoodsDetails = finder.castView(view, R.id.order_tv_goods_details, "field 'orderTvGoodsDetails'");
    view = finder.findRequiredView(source, R.id.order_tv_express_name, "field 'orderTvExpressName'");
    target.orderTvExpressName = finder.castView(view, R.id.order_tv_express_name, "field 'orderTvExpressName'");
    view = finder.findRequiredView(source, R.id.order_tv_express_number, "field 'orderTvExpressNumber'");
    target.orderTvExpressNumber = finder.castView(view, R.id.order_tv_express_number, "field 'orderTvExpressNumber'");
    view = finder.findRequiredView(source, R.id.order_tv_express_address, "field 'orderTvExpressAddress'");
    target.orderTvExpressAddress = finder.castView(view, R.id.order_tv_express_address, "field 'orderTvExpressAddress'");
    // This one id backs both a field and a click handler, so the same view instance is stored on
    // the target and gets a listener; the description names both uses for the error message.
    view = finder.findRequiredView(source, R.id.order_ll_send, "field 'orderLlSend' and method 'onViewClicked'");
    target.orderLlSend = finder.castView(view, R.id.order_ll_send, "field 'orderLlSend'");
    // ButterKnife's debouncing listener drops a click that arrives while an earlier debounced
    // click is still pending, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The tapped view is passed on unchanged so onViewClicked can tell by its id which
          // control fired.
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.order_ll_input, "field 'orderBtnInput'");
    // The field is declared as a plain View, so no cast is needed and the found view is stored as
    // is.
    target.orderBtnInput = view;
    // This view, and the two below it, are looked up only to attach a listener and are not kept in
    // any field.
    view = finder.findRequiredView(source, R.id.order_btn_input, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    // The header's left icon uses the same shared handler, which tells it apart by view id.
    view = finder.findRequiredView(source, R.id.header_iv_left, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    // A fourth click target sent to the same handler, again not stored on the target.
    view = finder.findRequiredView(source, R.id.order_fr_send, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * After this runs, any code in the activity that touches these fields gets a
   * NullPointerException. The click listeners set in bind are not removed and still reference the
   * target.
   */
  @Override public void unbind(T target) {
    target.headerTvCenter = null;
    target.orderTvStatus = null;
    target.orderTvTime1 = null;
    target.orderIvStatus = null;
    target.orderTvReturnMoney = null;
    target.orderTvBankMoney = null;
    target.orderRvGoods = null;
    target.orderTvReason = null;
    target.orderTvMoney = null;
    target.orderTvLimit = null;
    target.orderTvTime2 = null;
    target.orderTvNumber = null;
    target.orderTvPrice = null;
    target.orderTvPayMoney = null;
    target.orderTvStoreName = null;
    target.orderTvStorePhone = null;
    target.orderTvStoreAddress = null;
    target.orderLlAddress = null;
    target.orderTvGoodsDetails = null;
    target.orderTvExpressName = null;
    target.orderTvExpressNumber = null;
    target.orderTvExpressAddress = null;
    target.orderLlSend = null;
    target.orderBtnInput = null;
  }
}
