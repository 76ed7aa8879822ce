/*
 * Connects the views of the CodePayActivity layout to the activity's fields and its single click
 * handler. bind looks up each required id in the source and casts it into the matching field of
 * the target. For nine ids it also attaches a debounced listener that forwards the click to
 * target.onViewClicked; three row layouts get only a listener and no field. unbind later sets the
 * same twenty fields back to null. bind must run before the activity reads any of these fields,
 * which CodePayActivity arranges by calling ButterKnife.bind in onCreate.
 */
package com.zalmelia.xingbangke.utils.qcode;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmelia.xingbangke.R;

public class CodePayActivity$$ViewBinder<T extends com.zalmelia.xingbangke.utils.qcode.CodePayActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Finder lets the same lookups work whether source is an activity, a view or a dialog. An id
   * missing from the layout makes findRequiredView fail with an error quoting the description
   * string, which is why each string names the field, the method or both that needed the view.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener captures target, not view, so
    // reassigning view later does not change which handler runs.
    View view;
    view = finder.findRequiredView(source, R.id.postal_tv_money, "field 'postalTvMoney' and method 'onViewClicked'");
    // castView converts the found view to the field's declared type, a RegularTextView here. A
    // layout with a different widget under this id therefore fails during binding rather than at
    // first use.
    target.postalTvMoney = finder.castView(view, R.id.postal_tv_money, "field 'postalTvMoney'");
    // DebouncingOnClickListener ignores a click that arrives before the previous click's reset has
    // been posted, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this method calls the same onViewClicked, which tells the sources
        // apart by view.getId().
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.postal_tv_balance, "field 'postalTvBalance'");
    target.postalTvBalance = finder.castView(view, R.id.postal_tv_balance, "field 'postalTvBalance'");
    view = finder.findRequiredView(source, R.id.postal_cb_balance, "field 'postalCbBalance' and method 'onViewClicked'");
    target.postalCbBalance = finder.castView(view, R.id.postal_cb_balance, "field 'postalCbBalance'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.postal_cb_alipay, "field 'postalCbAlipay' and method 'onViewClicked'");
    target.postalCbAlipay = finder.castView(view, R.id.postal_cb_alipay, "field 'postalCbAlipay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.postal_cb_wechat, "field 'postalCbWechat' and method 'onViewClicked'");
    target.postalCbWechat = finder.castView(view, R.id.postal_cb_wechat, "field 'postalCbWechat'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.header_iv_left, "field 'headerIvLeft' and method 'onViewClicked'");
    target.headerIvLeft = finder.castView(view, R.id.header_iv_left, "field 'headerIvLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.header_tv_center, "field 'headerTvCenter'");
    target.headerTvCenter = finder.castView(view, R.id.header_tv_center, "field 'headerTvCenter'");
    view = finder.findRequiredView(source, R.id.code_iv_store_photo, "field 'codeIvStorePhoto'");
    target.codeIvStorePhoto = finder.castView(view, R.id.code_iv_store_photo, "field 'codeIvStorePhoto'");
    view = finder.findRequiredView(source, R.id.code_tv_store_name, "field 'codeTvStoreName'");
    target.codeTvStoreName = finder.castView(view, R.id.code_tv_store_name, "field 'codeTvStoreName'");
    view = finder.findRequiredView(source, R.id.code_tv_coupon, "field 'codeTvCoupon'");
    target.codeTvCoupon = finder.castView(view, R.id.code_tv_coupon, "field 'codeTvCoupon'");
    view = finder.findRequiredView(source, R.id.code_tv_coupon_money, "field 'codeTvCouponMoney'");
    target.codeTvCouponMoney = finder.castView(view, R.id.code_tv_coupon_money, "field 'codeTvCouponMoney'");
    view = finder.findRequiredView(source, R.id.code_tv_voucher, "field 'codeTvVoucher'");
    target.codeTvVoucher = finder.castView(view, R.id.code_tv_voucher, "field 'codeTvVoucher'");
    view = finder.findRequiredView(source, R.id.code_tv_voucher_money, "field 'codeTvVoucherMoney'");
    target.codeTvVoucherMoney = finder.castView(view, R.id.code_tv_voucher_money, "field 'codeTvVoucherMoney'");
    view = finder.findRequiredView(source, R.id.code_ll_voucher, "field 'codeLlVoucher'");
    target.codeLlVoucher = finder.castView(view, R.id.code_ll_voucher, "field 'codeLlVoucher'");
    view = finder.findRequiredView(source, R.id.code_ll_coupon, "field 'codeLlCoupon'");
    target.codeLlCoupon = finder.castView(view, R.id.code_ll_coupon, "field 'codeLlCoupon'");
    // The confirm button sends a payment request from onViewClicked on each click, so debouncing
    // here keeps a rapid second tap from sending a second request.
    view = finder.findRequiredView(source, R.id.include_confirm, "field 'includeConfirm' and method 'onViewClicked'");
    target.includeConfirm = finder.castView(view, R.id.include_confirm, "field 'includeConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.code_ll_coupon_voucher, "field 'codeLlCouponVoucher'");
    target.codeLlCouponVoucher = finder.castView(view, R.id.code_ll_coupon_voucher, "field 'codeLlCouponVoucher'");
    view = finder.findRequiredView(source, R.id.code_tv_dikou, "field 'codeTvDikou'");
    target.codeTvDikou = finder.castView(view, R.id.code_tv_dikou, "field 'codeTvDikou'");
    // The deduction switch is only bound here. Its check listener is attached in
    // CodePayActivity.initViews, which needs this field already set.
    view = finder.findRequiredView(source, R.id.code_sb_dikou, "field 'codeSbDikou'");
    target.codeSbDikou = finder.castView(view, R.id.code_sb_dikou, "field 'codeSbDikou'");
    view = finder.findRequiredView(source, R.id.code_ll_dikou, "field 'codeLlDikou'");
    target.codeLlDikou = finder.castView(view, R.id.code_ll_dikou, "field 'codeLlDikou'");
    // The balance, Alipay and WeChat rows have no field in the activity, so they only get a
    // listener. Tapping a row or its checkbox ends in the same check call.
    view = finder.findRequiredView(source, R.id.postal_ll_balance, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.postal_ll_alipay, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.postal_ll_wechat, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears each field that bind set, so the activity holds no view references after unbinding. The
   * click listeners stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.postalTvMoney = null;
    target.postalTvBalance = null;
    target.postalCbBalance = null;
    target.postalCbAlipay = null;
    target.postalCbWechat = null;
    target.headerIvLeft = null;
    target.headerTvCenter = null;
    target.codeIvStorePhoto = null;
    target.codeTvStoreName = null;
    target.codeTvCoupon = null;
    target.codeTvCouponMoney = null;
    target.codeTvVoucher = null;
    target.codeTvVoucherMoney = null;
    target.codeLlVoucher = null;
    target.codeLlCoupon = null;
    target.includeConfirm = null;
    target.codeLlCouponVoucher = null;
    target.codeTvDikou = null;
    target.codeSbDikou = null;
    target.codeLlDikou = null;
  }
}
