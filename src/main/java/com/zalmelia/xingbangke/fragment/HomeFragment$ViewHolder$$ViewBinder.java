/*
 * Fills HomeFragment.ViewHolder's fields from the list header layout passed as source. bind finds
 * each of twenty required ids, casts the view to the field's type (banner, scrolling text, rounded
 * image, plain images and layouts) and assigns it. No listeners are attached here; the ViewHolder
 * constructor does that itself right after binding. unbind nulls every field again.
 */
package com.zalmelia.xingbangke.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;

public class HomeFragment$ViewHolder$$ViewBinder<T extends com.zalmelia.xingbangke.fragment.HomeFragment.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.home_xb_header, "field 'headerHomeBanner'");
    // castView converts the found view to the field's declared type, here the banner, and reports
    // the id and field name if the view is of another type.
    target.headerHomeBanner = finder.castView(view, R.id.home_xb_header, "field 'headerHomeBanner'");
    view = finder.findRequiredView(source, R.id.home_ll_code, "field 'homeLlCode'");
    target.homeLlCode = finder.castView(view, R.id.home_ll_code, "field 'homeLlCode'");
    view = finder.findRequiredView(source, R.id.home_ll_coupon, "field 'homeLlCoupon'");
    target.homeLlCoupon = finder.castView(view, R.id.home_ll_coupon, "field 'homeLlCoupon'");
    view = finder.findRequiredView(source, R.id.home_ll_invite, "field 'homeLlInvite'");
    target.homeLlInvite = finder.castView(view, R.id.home_ll_invite, "field 'homeLlInvite'");
    view = finder.findRequiredView(source, R.id.home_ll_red, "field 'homeLlRed'");
    target.homeLlRed = finder.castView(view, R.id.home_ll_red, "field 'homeLlRed'");
    view = finder.findRequiredView(source, R.id.home_ll_more_product, "field 'homeLlMoreProduct'");
    target.homeLlMoreProduct = finder.castView(view, R.id.home_ll_more_product, "field 'homeLlMoreProduct'");
    view = finder.findRequiredView(source, R.id.home_iv_product, "field 'homeIvProduct'");
    target.homeIvProduct = finder.castView(view, R.id.home_iv_product, "field 'homeIvProduct'");
    view = finder.findRequiredView(source, R.id.home_stv_toutiao, "field 'homeStvToutiao'");
    // This field is the scrolling text view that textTvScrollView in HomeFragment fills and
    // restarts whenever banner data arrives.
    target.homeStvToutiao = finder.castView(view, R.id.home_stv_toutiao, "field 'homeStvToutiao'");
    view = finder.findRequiredView(source, R.id.home_iv_sec_left, "field 'homeIvSecLeft'");
    // The left/right image pairs for seckill, select, local and score tiles are all required;
    // HomeFragment loads the first two entries of each list into them.
    target.homeIvSecLeft = finder.castView(view, R.id.home_iv_sec_left, "field 'homeIvSecLeft'");
    view = finder.findRequiredView(source, R.id.home_iv_sec_right, "field 'homeIvSecRight'");
    target.homeIvSecRight = finder.castView(view, R.id.home_iv_sec_right, "field 'homeIvSecRight'");
    view = finder.findRequiredView(source, R.id.home_iv_select_left, "field 'homeIvSelectLeft'");
    target.homeIvSelectLeft = finder.castView(view, R.id.home_iv_select_left, "field 'homeIvSelectLeft'");
    view = finder.findRequiredView(source, R.id.home_iv_select_right, "field 'homeIvSelectRight'");
    target.homeIvSelectRight = finder.castView(view, R.id.home_iv_select_right, "field 'homeIvSelectRight'");
    view = finder.findRequiredView(source, R.id.home_ll_seckill, "field 'homeLlSeckill'");
    target.homeLlSeckill = finder.castView(view, R.id.home_ll_seckill, "field 'homeLlSeckill'");
    view = finder.findRequiredView(source, R.id.home_ll_select, "field 'homeLlSelect'");
    target.homeLlSelect = finder.castView(view, R.id.home_ll_select, "field 'homeLlSelect'");
    view = finder.findRequiredView(source, R.id.home_iv_local_left, "field 'homeIvLocalLeft'");
    target.homeIvLocalLeft = finder.castView(view, R.id.home_iv_local_left, "field 'homeIvLocalLeft'");
    view = finder.findRequiredView(source, R.id.home_iv_local_right, "field 'homeIvLocalRight'");
    target.homeIvLocalRight = finder.castView(view, R.id.home_iv_local_right, "field 'homeIvLocalRight'");
    view = finder.findRequiredView(source, R.id.home_iv_score_left, "field 'homeIvScoreLeft'");
    target.homeIvScoreLeft = finder.castView(view, R.id.home_iv_score_left, "field 'homeIvScoreLeft'");
    view = finder.findRequiredView(source, R.id.home_iv_score_right, "field 'homeIvScoreRight'");
    target.homeIvScoreRight = finder.castView(view, R.id.home_iv_score_right, "field 'homeIvScoreRight'");
    view = finder.findRequiredView(source, R.id.home_ll_score, "field 'homeLlScore'");
    target.homeLlScore = finder.castView(view, R.id.home_ll_score, "field 'homeLlScore'");
    view = finder.findRequiredView(source, R.id.home_ll_local, "field 'homeLlLocal'");
    target.homeLlLocal = finder.castView(view, R.id.home_ll_local, "field 'homeLlLocal'");
  }

  @Override
  public void unbind(T target) {
    target.headerHomeBanner = null;
    target.homeLlCode = null;
    target.homeLlCoupon = null;
    target.homeLlInvite = null;
    target.homeLlRed = null;
    target.homeLlMoreProduct = null;
    target.homeIvProduct = null;
    target.homeStvToutiao = null;
    target.homeIvSecLeft = null;
    target.homeIvSecRight = null;
    target.homeIvSelectLeft = null;
    target.homeIvSelectRight = null;
    target.homeLlSeckill = null;
    target.homeLlSelect = null;
    target.homeIvLocalLeft = null;
    target.homeIvLocalRight = null;
    target.homeIvScoreLeft = null;
    target.homeIvScoreRight = null;
    target.homeLlScore = null;
    target.homeLlLocal = null;
  }
}
