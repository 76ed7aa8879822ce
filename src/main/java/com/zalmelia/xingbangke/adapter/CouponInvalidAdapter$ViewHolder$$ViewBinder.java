/*
 * Fills the five view fields of an invalid-coupon row holder from its row view, and nulls them
 * again in unbind. Each id is looked up in the source and cast to its field's type. Both methods
 * must match the @Bind fields of CouponInvalidAdapter.ViewHolder.
 */
package com.zalmelia.xingbangke.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.customview.RegularTextView;

public class CouponInvalidAdapter$ViewHolder$$ViewBinder<T extends CouponInvalidAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the layout lacks the id, so a
    // layout change shows up here at bind time.
    view = finder.findRequiredView(source, R.id.coupon_iv_store, "field 'couponIvStore'");
    target.couponIvStore = finder.castView(view, R.id.coupon_iv_store, "field 'couponIvStore'");
    view = finder.findRequiredView(source, R.id.coupon_tv_name, "field 'couponTvName'");
    target.couponTvName = finder.castView(view, R.id.coupon_tv_name, "field 'couponTvName'");
    view = finder.findRequiredView(source, R.id.coupon_tv_price, "field 'couponTvPrice'");
    target.couponTvPrice = finder.castView(view, R.id.coupon_tv_price, "field 'couponTvPrice'");
    view = finder.findRequiredView(source, R.id.coupon_tv_up, "field 'couponTvUp'");
    target.couponTvUp = finder.castView(view, R.id.coupon_tv_up, "field 'couponTvUp'");
    view = finder.findRequiredView(source, R.id.coupon_tv_time, "field 'couponTvTime'");
    target.couponTvTime = finder.castView(view, R.id.coupon_tv_time, "field 'couponTvTime'");
  }

  /**
   * Every field set in bind must be cleared here so the holder drops its view references.
   */
  @Override public void unbind(T target) {
    target.couponIvStore = null;
    target.couponTvName = null;
    target.couponTvPrice = null;
    target.couponTvUp = null;
    target.couponTvTime = null;
  }
}
