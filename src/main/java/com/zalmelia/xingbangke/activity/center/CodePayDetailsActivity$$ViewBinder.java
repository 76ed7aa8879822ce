/*
 * Wires the payment detail screen's views into CodePayDetailsActivity. bind looks up each view by
 * resource id in the given source, casts it to the field's declared type and stores it on the
 * target. It also attaches click handlers that forward to target.onClick. unbind clears the same
 * fields, so bind must run before any field is read. The description string passed with each
 * lookup only names the field or method in the error raised when a required view is missing or has
 * the wrong type.
 */
package com.zalmelia.xingbangke.activity.center;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.customview.MyRegularTextView;
import com.zalmelia.xingbangke.customview.RegularTextView;

public class CodePayDetailsActivity$$ViewBinder<T extends CodePayDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Finder hides where views are searched, so source is whatever object that finder understands.
   * Every lookup here is required, so a layout lacking any of these ids fails during binding
   * instead of leaving a null field behind.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each assignment overwrites the previous view, which
    // works because each view is stored on the target or given its listener before the next
    // lookup.
    View view;
    view = finder.findRequiredView(source, R.id.header_tv_center, "field 'headerTvCenter'");
    target.headerTvCenter = finder.castView(view, R.id.header_tv_center, "field 'headerTvCenter'");
    view = finder.findRequiredView(source, R.id.order_store_name, "field 'orderStoreName'");
    target.orderStoreName = finder.castView(view, R.id.order_store_name, "field 'orderStoreName'");
    view = finder.findRequiredView(source, R.id.order_ll_store, "field 'orderLlStore'");
    target.orderLlStore = finder.castView(view, R.id.order_ll_store, "field 'orderLlStore'");
    view = finder.findRequiredView(source, R.id.code_tv_order, "field 'codeTvOrder'");
    target.codeTvOrder = finder.castView(view, R.id.code_tv_order, "field 'codeTvOrder'");
    view = finder.findRequiredView(source, R.id.code_tv_money, "field 'codeTvMoney'");
    target.codeTvMoney = finder.castView(view, R.id.code_tv_money, "field 'codeTvMoney'");
    view = finder.findRequiredView(source, R.id.code_tv_voucher, "field 'codeTvVoucher'");
    target.codeTvVoucher = finder.castView(view, R.id.code_tv_voucher, "field 'codeTvVoucher'");
    view = finder.findRequiredView(source, R.id.code_tv_coupon, "field 'codeTvCoupon'");
    target.codeTvCoupon = finder.castView(view, R.id.code_tv_coupon, "field 'codeTvCoupon'");
    view = finder.findRequiredView(source, R.id.code_tv_pay, "field 'codeTvPay'");
    target.codeTvPay = finder.castView(view, R.id.code_tv_pay, "field 'codeTvPay'");
    view = finder.findRequiredView(source, R.id.code_tv_score_dikou, "field 'codeTvScoreDikou'");
    target.codeTvScoreDikou = finder.castView(view, R.id.code_tv_score_dikou, "field 'codeTvScoreDikou'");
    view = finder.findRequiredView(source, R.id.code_tv_time, "field 'codeTvTime'");
    target.codeTvTime = finder.castView(view, R.id.code_tv_time, "field 'codeTvTime'");
    view = finder.findRequiredView(source, R.id.code_tv_phone, "field 'codeTvPhone'");
    target.codeTvPhone = finder.castView(view, R.id.code_tv_phone, "field 'codeTvPhone'");
    view = finder.findRequiredView(source, R.id.order_tv_status, "field 'orderTvStatus'");
    target.orderTvStatus = finder.castView(view, R.id.order_tv_status, "field 'orderTvStatus'");
    view = finder.findRequiredView(source, R.id.code_tv_score, "field 'codeTvScore'");
    target.codeTvScore = finder.castView(view, R.id.code_tv_score, "field 'codeTvScore'");
    // code_tv_eva is both a stored field and a click source, so its description names both, and
    // the same view instance is stored and then given the listener.
    view = finder.findRequiredView(source, R.id.code_tv_eva, "field 'codeTvEva' and method 'onClick'");
    target.codeTvEva = finder.castView(view, R.id.code_tv_eva, "field 'codeTvEva'");
    // The debouncing listener ignores a further click until the previous one has been handled and
    // clicks are re-enabled on a later main-thread pass, so a quick double tap does not fire
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // header_iv_left has no field on the activity, only a click handler, so it is looked up purely
    // to attach the listener and nothing is assigned to target.
    view = finder.findRequiredView(source, R.id.header_iv_left, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears exactly the fields bind assigned; the listeners remain on the views themselves, and
   * header_iv_left is not touched because it was never stored.
   */
  @Override public void unbind(T target) {
    target.headerTvCenter = null;
    target.orderStoreName = null;
    target.orderLlStore = null;
    target.codeTvOrder = null;
    target.codeTvMoney = null;
    target.codeTvVoucher = null;
    target.codeTvCoupon = null;
    target.codeTvPay = null;
    target.codeTvScoreDikou = null;
    target.codeTvTime = null;
    target.codeTvPhone = null;
    target.orderTvStatus = null;
    target.codeTvScore = null;
    target.codeTvEva = null;
  }
}
