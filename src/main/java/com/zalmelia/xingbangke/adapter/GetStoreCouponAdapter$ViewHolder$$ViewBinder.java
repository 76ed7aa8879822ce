/*
 * Fills a GetStoreCouponAdapter.ViewHolder's five store coupon fields from its item view and
 * clears them on unbind. ButterKnife.bind in the holder's constructor reaches this binder, and a
 * missing or wrongly typed view makes bind fail.
 */
package com.zalmelia.xingbangke.adapter;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.customview.RegularTextView;

public class GetStoreCouponAdapter$ViewHolder$$ViewBinder<T extends GetStoreCouponAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair looks up one id and casts it to its field's type, which here is LightTextView.
    view = finder.findRequiredView(source, R.id.coupon_tv_money, "field 'couponTvMoney'");
    target.couponTvMoney = finder.castView(view, R.id.coupon_tv_money, "field 'couponTvMoney'");
    view = finder.findRequiredView(source, R.id.coupon_tv_store_name, "field 'couponTvStoreName'");
    target.couponTvStoreName = finder.castView(view, R.id.coupon_tv_store_name, "field 'couponTvStoreName'");
    view = finder.findRequiredView(source, R.id.coupon_tv_up, "field 'couponTvUp'");
    target.couponTvUp = finder.castView(view, R.id.coupon_tv_up, "field 'couponTvUp'");
    view = finder.findRequiredView(source, R.id.coupon_tv_time, "field 'couponTvTime'");
    target.couponTvTime = finder.castView(view, R.id.coupon_tv_time, "field 'couponTvTime'");
    // The id coupon_btn_take goes into the field couponBtnGet. The holder's @Bind uses the same
    // id, so the two must change together.
    view = finder.findRequiredView(source, R.id.coupon_btn_take, "field 'couponBtnGet'");
    target.couponBtnGet = finder.castView(view, R.id.coupon_btn_take, "field 'couponBtnGet'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the view references while the holder itself is kept.
    target.couponTvMoney = null;
    target.couponTvStoreName = null;
    target.couponTvUp = null;
    target.couponTvTime = null;
    target.couponBtnGet = null;
  }
}
