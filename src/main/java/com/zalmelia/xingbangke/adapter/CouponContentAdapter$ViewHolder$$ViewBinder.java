/*
 * Fills the view fields of a coupon list row holder from its inflated row, and clears them again.
 * bind runs from ButterKnife.bind in the holder's constructor. It looks up each of the fourteen
 * ids in the source view and casts each view to the type of the field it is stored in. unbind sets
 * the same fourteen fields back to null. Both methods must stay in step with the @Bind fields of
 * CouponContentAdapter.ViewHolder.
 */
package com.zalmelia.xingbangke.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.customview.RegularTextView;

public class CouponContentAdapter$ViewHolder$$ViewBinder<T extends CouponContentAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field description when an id is missing from the row
   * layout, so a removed or renamed id shows up here at bind time rather than as a later null
   * field. castView converts the found view to the type of the field it is assigned to.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.coupon_iv_store, "field 'couponIvStore'");
    target.couponIvStore = finder.castView(view, R.id.coupon_iv_store, "field 'couponIvStore'");
    view = finder.findRequiredView(source, R.id.coupon_iv_online, "field 'couponIvOnline'");
    target.couponIvOnline = finder.castView(view, R.id.coupon_iv_online, "field 'couponIvOnline'");
    view = finder.findRequiredView(source, R.id.coupon_iv_unline, "field 'couponIvUnline'");
    target.couponIvUnline = finder.castView(view, R.id.coupon_iv_unline, "field 'couponIvUnline'");
    view = finder.findRequiredView(source, R.id.coupon_iv_all, "field 'couponIvAll'");
    target.couponIvAll = finder.castView(view, R.id.coupon_iv_all, "field 'couponIvAll'");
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
    // coupon_ll_bg is declared as a plain View, so the found view is assigned directly with no
    // cast.
    view = finder.findRequiredView(source, R.id.coupon_ll_bg, "field 'coupon_ll_bg'");
    target.coupon_ll_bg = view;
    view = finder.findRequiredView(source, R.id.coupon_tv_dm_name, "field 'couponTvDmName'");
    target.couponTvDmName = finder.castView(view, R.id.coupon_tv_dm_name, "field 'couponTvDmName'");
    // The field couponaProgess is bound to the id coupon_tv_progess. The two spellings differ, and
    // both must be used exactly as they stand when either side is edited.
    view = finder.findRequiredView(source, R.id.coupon_tv_progess, "field 'couponaProgess'");
    target.couponaProgess = finder.castView(view, R.id.coupon_tv_progess, "field 'couponaProgess'");
  }

  /**
   * Nulling every field makes the holder drop its references to the row's views. Any field added
   * to bind must also be cleared here.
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
