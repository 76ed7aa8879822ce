/*
 * Fills the view fields of a SearchCouponAdapter.ViewHolder from its row layout and clears them
 * again. bind looks up each of the fourteen ids in source through ButterKnife's Finder, casts the
 * view, and stores it in the matching holder field. unbind sets those same fields back to null.
 * The holder's constructor calls ButterKnife.bind, which reaches bind here.
 */
package com.zalmelia.xingbangke.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.customview.RegularTextView;

/**
 * Typed on the holder so bind can write its package-private fields directly.
 */
public class SearchCouponAdapter$ViewHolder$$ViewBinder<T extends SearchCouponAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup is required. If an id is absent from the inflated layout, or the view has
     * another type, ButterKnife throws and the holder is not built. The quoted field name is only
     * the label used in that error. Both the coupon row and the ad row layout must therefore
     * contain all fourteen ids.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.coupon_iv_store, "field 'couponIvStore'");
        target.couponIvStore = (ImageView) finder.castView(view, R.id.coupon_iv_store, "field 'couponIvStore'");
        view = (View) finder.findRequiredView(source, R.id.coupon_iv_online, "field 'couponIvOnline'");
        target.couponIvOnline = (ImageView) finder.castView(view, R.id.coupon_iv_online, "field 'couponIvOnline'");
        view = (View) finder.findRequiredView(source, R.id.coupon_iv_unline, "field 'couponIvUnline'");
        target.couponIvUnline = (ImageView) finder.castView(view, R.id.coupon_iv_unline, "field 'couponIvUnline'");
        view = (View) finder.findRequiredView(source, R.id.coupon_iv_all, "field 'couponIvAll'");
        target.couponIvAll = (ImageView) finder.castView(view, R.id.coupon_iv_all, "field 'couponIvAll'");
        view = (View) finder.findRequiredView(source, R.id.coupon_tv_name, "field 'couponTvName'");
        target.couponTvName = (RegularTextView) finder.castView(view, R.id.coupon_tv_name, "field 'couponTvName'");
        view = (View) finder.findRequiredView(source, R.id.coupon_tv_price, "field 'couponTvPrice'");
        target.couponTvPrice = (RegularTextView) finder.castView(view, R.id.coupon_tv_price, "field 'couponTvPrice'");
        view = (View) finder.findRequiredView(source, R.id.coupon_tv_up, "field 'couponTvUp'");
        target.couponTvUp = (RegularTextView) finder.castView(view, R.id.coupon_tv_up, "field 'couponTvUp'");
        view = (View) finder.findRequiredView(source, R.id.coupon_tv_time, "field 'couponTvTime'");
        target.couponTvTime = (RegularTextView) finder.castView(view, R.id.coupon_tv_time, "field 'couponTvTime'");
        view = (View) finder.findRequiredView(source, R.id.coupon_tv_use, "field 'couponTvUse'");
        target.couponTvUse = (RegularTextView) finder.castView(view, R.id.coupon_tv_use, "field 'couponTvUse'");
        view = (View) finder.findRequiredView(source, R.id.coupon_tv_share, "field 'couponTvShare'");
        target.couponTvShare = (RegularTextView) finder.castView(view, R.id.coupon_tv_share, "field 'couponTvShare'");
        view = (View) finder.findRequiredView(source, R.id.coupon_tv_off, "field 'couponTvOff'");
        target.couponTvOff = (RegularTextView) finder.castView(view, R.id.coupon_tv_off, "field 'couponTvOff'");
        // coupon_ll_bg is declared as a plain View, so it is stored without a cast.
        view = (View) finder.findRequiredView(source, R.id.coupon_ll_bg, "field 'coupon_ll_bg'");
        target.coupon_ll_bg = view;
        view = (View) finder.findRequiredView(source, R.id.coupon_tv_dm_name, "field 'couponTvDmName'");
        target.couponTvDmName = (TextView) finder.castView(view, R.id.coupon_tv_dm_name, "field 'couponTvDmName'");
        view = (View) finder.findRequiredView(source, R.id.coupon_tv_progess, "field 'couponaProgess'");
        target.couponaProgess = (TextView) finder.castView(view, R.id.coupon_tv_progess, "field 'couponaProgess'");
    }

    /**
     * Nulls exactly the fields bind set, so the holder stops referencing its views. A field added
     * to bind needs a matching line here.
     */
    @Override public void unbind(T target) {
        target.couponIvStore = null;
        target.couponIvOnline = null;
        target.couponIvUnline = null;
        target.couponIvAll = null;
        target.couponTvName = null;
        target.couponTvPrice = null;
        target.couponTvUp = null;
        target.couponTvTime = null;
        target.couponTvUse = null;
        target.couponTvShare = null;
        target.couponTvOff = null;
        target.coupon_ll_bg = null;
        target.couponTvDmName = null;
        target.couponaProgess = null;
    }
}
