/*
 * Binds the eight views of a welfare detail row for ButterKnife. These are the red packet block
 * with its amount, and the coupon block with amount, threshold, validity, offline label and
 * use-in-store button. unbind clears them.
 */
package com.zalmelia.xingbangke.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.customview.RegularTextView;

public class WelfareDetailsAdapter$ViewHolder$$ViewBinder<T extends WelfareDetailsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Both blocks' views are looked up on every bind, even though the adapter shows only one per
   * row. The row layout must therefore contain all eight ids, or findRequiredView fails with the
   * quoted field name.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // red_tv_money and welfare_ll_red_pakage are the views the adapter fills for type 1. The rest,
    // from welfare_ll_coupon on, serve type 0.
    view = finder.findRequiredView(source, R.id.red_tv_money, "field 'redTvMoney'");
    target.redTvMoney = finder.castView(view, R.id.red_tv_money, "field 'redTvMoney'");
    view = finder.findRequiredView(source, R.id.welfare_ll_red_pakage, "field 'welfareLlRedPakage'");
    target.welfareLlRedPakage = finder.castView(view, R.id.welfare_ll_red_pakage, "field 'welfareLlRedPakage'");
    view = finder.findRequiredView(source, R.id.welfare_ll_coupon, "field 'welfareLlCoupon'");
    target.welfareLlCoupon = finder.castView(view, R.id.welfare_ll_coupon, "field 'welfareLlCoupon'");
    view = finder.findRequiredView(source, R.id.coupon_tv_money, "field 'couponTvMoney'");
    target.couponTvMoney = finder.castView(view, R.id.coupon_tv_money, "field 'couponTvMoney'");
    view = finder.findRequiredView(source, R.id.coupon_tv_up, "field 'couponTvUp'");
    target.couponTvUp = finder.castView(view, R.id.coupon_tv_up, "field 'couponTvUp'");
    view = finder.findRequiredView(source, R.id.coupon_tv_time, "field 'couponTvTime'");
    target.couponTvTime = finder.castView(view, R.id.coupon_tv_time, "field 'couponTvTime'");
    view = finder.findRequiredView(source, R.id.coupon_tv_unline, "field 'couponTvUnline'");
    target.couponTvUnline = finder.castView(view, R.id.coupon_tv_unline, "field 'couponTvUnline'");
    view = finder.findRequiredView(source, R.id.coupon_tv_user, "field 'couponTvUser'");
    target.couponTvUser = finder.castView(view, R.id.coupon_tv_user, "field 'couponTvUser'");
  }

  /**
   * Nulls each of the eight fields, in the order bind set them.
   */
  @Override public void unbind(T target) {
    target.redTvMoney = null;
    target.welfareLlRedPakage = null;
    target.welfareLlCoupon = null;
    target.couponTvMoney = null;
    target.couponTvUp = null;
    target.couponTvTime = null;
    target.couponTvUnline = null;
    target.couponTvUser = null;
  }
}
