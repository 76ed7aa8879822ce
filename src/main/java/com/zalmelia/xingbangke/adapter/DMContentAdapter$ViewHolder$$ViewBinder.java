/*
 * Binds the seven view fields of a DMContentAdapter.ViewHolder to the views with the matching ids
 * under the source view. findRequiredView throws, naming the field, when an id is absent. castView
 * converts each view to the field's type. unbind sets the same fields back to null.
 */
package com.zalmelia.xingbangke.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.customview.RegularTextView;

public class DMContentAdapter$ViewHolder$$ViewBinder<T extends DMContentAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.coupon_iv_store, "field 'couponIvStore'");
    target.couponIvStore = finder.castView(view, R.id.coupon_iv_store, "field 'couponIvStore'");
    view = finder.findRequiredView(source, R.id.coupon_tv_name, "field 'couponTvName'");
    target.couponTvName = finder.castView(view, R.id.coupon_tv_name, "field 'couponTvName'");
    view = finder.findRequiredView(source, R.id.coupon_tv_time, "field 'couponTvTime'");
    target.couponTvTime = finder.castView(view, R.id.coupon_tv_time, "field 'couponTvTime'");
    view = finder.findRequiredView(source, R.id.coupon_tv_share, "field 'couponTvShare'");
    target.couponTvShare = finder.castView(view, R.id.coupon_tv_share, "field 'couponTvShare'");
    view = finder.findRequiredView(source, R.id.coupon_ll_bg, "field 'coupon_ll_bg'");
    // The field is a plain View, so no cast is needed.
    target.coupon_ll_bg = view;
    view = finder.findRequiredView(source, R.id.coupon_tv_dm_name, "field 'couponTvDmName'");
    target.couponTvDmName = finder.castView(view, R.id.coupon_tv_dm_name, "field 'couponTvDmName'");
    // The field couponaProgess is bound to the id coupon_tv_progess; keep this pairing if either
    // name changes.
    view = finder.findRequiredView(source, R.id.coupon_tv_progess, "field 'couponaProgess'");
    target.couponaProgess = finder.castView(view, R.id.coupon_tv_progess, "field 'couponaProgess'");
  }

  @Override public void unbind(T target) {
    target.couponIvStore = null;
    target.couponTvName = null;
    target.couponTvTime = null;
    target.couponTvShare = null;
    target.coupon_ll_bg = null;
    target.couponTvDmName = null;
    target.couponaProgess = null;
  }
}
