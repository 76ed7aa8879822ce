/*
 * Connects CouponFragment's view fields and its click handler to the inflated layout. bind looks
 * up each required view by id in source and casts it into the matching field of target. For six
 * clickable ids it also attaches a debouncing listener that forwards to target.onClick. unbind
 * clears the stored fields again, so bind must run before the fields are used and unbind after the
 * views are no longer needed.
 */
package com.zalmelia.xingbangke.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmelia.xingbangke.R;

public class CouponFragment$$ViewBinder<T extends CouponFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup passes a description that the finder uses in its error text, so a missing id fails
   * here instead of leaving a null field. The single local view is reused, so each listener goes
   * on the view found just before it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.coupon_tv_city, "field 'couponTvCity'");
    target.couponTvCity = finder.castView(view, R.id.coupon_tv_city, "field 'couponTvCity'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.coupon_tv_money, "field 'couponTvMoney'");
    target.couponTvMoney = finder.castView(view, R.id.coupon_tv_money, "field 'couponTvMoney'");
    view = finder.findRequiredView(source, R.id.coupon_iv_money, "field 'couponIvMoney'");
    target.couponIvMoney = finder.castView(view, R.id.coupon_iv_money, "field 'couponIvMoney'");
    // This frame is both stored and clickable, so one lookup serves both the field and the
    // listener.
    view = finder.findRequiredView(source, R.id.coupon_fr_money, "field 'couponFrMoney' and method 'onClick'");
    target.couponFrMoney = finder.castView(view, R.id.coupon_fr_money, "field 'couponFrMoney'");
    // DebouncingOnClickListener filters rapid repeat clicks, then doClick passes the clicked view
    // to target.onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.coupon_tv_coupon, "field 'couponTvCoupon'");
    target.couponTvCoupon = finder.castView(view, R.id.coupon_tv_coupon, "field 'couponTvCoupon'");
    view = finder.findRequiredView(source, R.id.coupon_iv_coupon, "field 'couponIvCoupon'");
    target.couponIvCoupon = finder.castView(view, R.id.coupon_iv_coupon, "field 'couponIvCoupon'");
    view = finder.findRequiredView(source, R.id.coupon_fr_coupon, "field 'couponFrCoupon' and method 'onClick'");
    target.couponFrCoupon = finder.castView(view, R.id.coupon_fr_coupon, "field 'couponFrCoupon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.coupon_tv_dm, "field 'couponTvDm'");
    target.couponTvDm = finder.castView(view, R.id.coupon_tv_dm, "field 'couponTvDm'");
    view = finder.findRequiredView(source, R.id.coupon_iv_dm, "field 'couponIvDm'");
    target.couponIvDm = finder.castView(view, R.id.coupon_iv_dm, "field 'couponIvDm'");
    view = finder.findRequiredView(source, R.id.coupon_fr_dm, "field 'couponFrDm' and method 'onClick'");
    target.couponFrDm = finder.castView(view, R.id.coupon_fr_dm, "field 'couponFrDm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.coupon_vp_content, "field 'couponVpContent'");
    target.couponVpContent = finder.castView(view, R.id.coupon_vp_content, "field 'couponVpContent'");
    view = finder.findRequiredView(source, R.id.home_view_header, "field 'homeViewHeader'");
    // The field is declared as a plain View, so no cast is needed.
    target.homeViewHeader = view;
    // The three header controls are not kept in fields; they only receive the click listener.
    view = finder.findRequiredView(source, R.id.coupon_ll_city, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.coupon_ll_search, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.coupon_ll_code, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.couponTvCity = null;
    target.tabLayout = null;
    target.couponTvMoney = null;
    target.couponIvMoney = null;
    target.couponFrMoney = null;
    target.couponTvCoupon = null;
    target.couponIvCoupon = null;
    target.couponFrCoupon = null;
    target.couponTvDm = null;
    target.couponIvDm = null;
    target.couponFrDm = null;
    target.couponVpContent = null;
    target.homeViewHeader = null;
  }
}
