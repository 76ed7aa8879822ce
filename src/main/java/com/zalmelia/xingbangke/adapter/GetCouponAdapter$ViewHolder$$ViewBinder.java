/*
 * Fills a GetCouponAdapter.ViewHolder's four coupon row fields from its item view and clears them
 * again on unbind. ButterKnife.bind in the holder's constructor reaches this binder.
 */
package com.zalmelia.xingbangke.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.customview.MyRegularTextView;
import com.zalmelia.xingbangke.customview.RegularTextView;

public class GetCouponAdapter$ViewHolder$$ViewBinder<T extends GetCouponAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name when the id is absent, and castView fails
    // when the view cannot be cast to the field's declared type.
    view = finder.findRequiredView(source, R.id.coupon_tv_money, "field 'couponTvMoney'");
    target.couponTvMoney = finder.castView(view, R.id.coupon_tv_money, "field 'couponTvMoney'");
    view = finder.findRequiredView(source, R.id.coupon_tv_up, "field 'couponTvUp'");
    target.couponTvUp = finder.castView(view, R.id.coupon_tv_up, "field 'couponTvUp'");
    view = finder.findRequiredView(source, R.id.coupon_tv_time, "field 'couponTvTime'");
    target.couponTvTime = finder.castView(view, R.id.coupon_tv_time, "field 'couponTvTime'");
    view = finder.findRequiredView(source, R.id.coupon_tv_get, "field 'couponTvGet'");
    target.couponTvGet = finder.castView(view, R.id.coupon_tv_get, "field 'couponTvGet'");
  }

  @Override
  public void unbind(T target) {
    // Unbind only nulls the references; listeners already set on the views stay attached.
    target.couponTvMoney = null;
    target.couponTvUp = null;
    target.couponTvTime = null;
    target.couponTvGet = null;
  }
}
