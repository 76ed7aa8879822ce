/*
 * Binds each view field of a CouponUseAdapter.ViewHolder to the view with the matching id under
 * the source view, and clears those fields again on unbind. Every lookup goes through
 * findRequiredView, which throws with the given field description when the id is missing from the
 * layout. castView then converts the found view to the field's declared type. unbind nulls the
 * same twelve fields, so the holder no longer keeps the row's views.
 */
package com.zalmelia.xingbangke.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.customview.RegularTextView;

public class CouponUseAdapter$ViewHolder$$ViewBinder<T extends CouponUseAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair of lines is one field: look the id up under source, then cast it, so a view of the
    // wrong type fails here rather than later in onBindViewHolder.
    view = finder.findRequiredView(source, R.id.coupon_iv_online, "field 'couponIvOnline'");
    target.couponIvOnline = finder.castView(view, R.id.coupon_iv_online, "field 'couponIvOnline'");
    view = finder.findRequiredView(source, R.id.coupon_iv_unline, "field 'couponIvUnline'");
    target.couponIvUnline = finder.castView(view, R.id.coupon_iv_unline, "field 'couponIvUnline'");
    view = finder.findRequiredView(source, R.id.coupon_iv_all, "field 'couponIvAll'");
    target.couponIvAll = finder.castView(view, R.id.coupon_iv_all, "field 'couponIvAll'");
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
    view = finder.findRequiredView(source, R.id.coupon_tv_use, "field 'couponTvUse'");
    target.couponTvUse = finder.castView(view, R.id.coupon_tv_use, "field 'couponTvUse'");
    view = finder.findRequiredView(source, R.id.coupon_tv_share, "field 'couponTvShare'");
    target.couponTvShare = finder.castView(view, R.id.coupon_tv_share, "field 'couponTvShare'");
    view = finder.findRequiredView(source, R.id.coupon_tv_off, "field 'couponTvOff'");
    target.couponTvOff = finder.castView(view, R.id.coupon_tv_off, "field 'couponTvOff'");
    // The field is declared as a plain View, so the found view is assigned without castView.
    view = finder.findRequiredView(source, R.id.coupon_ll_bg, "field 'coupon_ll_bg'");
    target.coupon_ll_bg = view;
  }

  /**
   * Clears exactly the fields that bind set; add or remove a line here whenever a field is added
   * to or removed from bind.
   */
  @Override public void unbind(T target) {
    target.couponIvOnline = null;
    target.couponIvUnline = null;
    target.couponIvAll = null;
    target.couponIvStore = null;
    target.couponTvName = null;
    target.couponTvPrice = null;
    target.couponTvUp = null;
    target.couponTvTime = null;
    target.couponTvUse = null;
    target.couponTvShare = null;
    target.couponTvOff = null;
    target.coupon_ll_bg = null;
  }
}
