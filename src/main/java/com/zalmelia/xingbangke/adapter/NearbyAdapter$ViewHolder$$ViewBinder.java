/*
 * Copies the thirteen view references of a nearby-store row into NearbyAdapter.ViewHolder and
 * clears them on unbind. Each lookup finds the view by id under source, then casts it to the
 * field's declared type: an ImageView, LightTextView and RegularTextView text views, a StarBar,
 * and three LinearLayout containers. The ViewHolder constructor's ButterKnife.bind call drives
 * bind, so every field is set before onBindViewHolder reads it.
 */
package com.zalmelia.xingbangke.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.customview.StarBar;

public class NearbyAdapter$ViewHolder$$ViewBinder<T extends NearbyAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The text after each id names the field, so a view that is missing from the row, or that is of
   * another widget type, fails with a message naming that field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.find_iv_photo, "field 'findIvPhoto'");
    target.findIvPhoto = (ImageView) finder.castView(view, R.id.find_iv_photo, "field 'findIvPhoto'");
    view = (View) finder.findRequiredView(source, R.id.find_tv_store_name, "field 'findTvStoreName'");
    target.findTvStoreName = (LightTextView) finder.castView(view, R.id.find_tv_store_name, "field 'findTvStoreName'");
    // The StarBar is found like the text views; the adapter sets its mark from the store level.
    view = (View) finder.findRequiredView(source, R.id.find_sb_score, "field 'findSbScore'");
    target.findSbScore = (StarBar) finder.castView(view, R.id.find_sb_score, "field 'findSbScore'");
    view = (View) finder.findRequiredView(source, R.id.find_tv_score, "field 'findTvScore'");
    target.findTvScore = (RegularTextView) finder.castView(view, R.id.find_tv_score, "field 'findTvScore'");
    view = (View) finder.findRequiredView(source, R.id.find_tv_classify, "field 'findTvClassify'");
    target.findTvClassify = (RegularTextView) finder.castView(view, R.id.find_tv_classify, "field 'findTvClassify'");
    view = (View) finder.findRequiredView(source, R.id.find_tv_sale, "field 'findTvSale'");
    target.findTvSale = (RegularTextView) finder.castView(view, R.id.find_tv_sale, "field 'findTvSale'");
    view = (View) finder.findRequiredView(source, R.id.find_tv_distance, "field 'findTvDistance'");
    target.findTvDistance = (RegularTextView) finder.castView(view, R.id.find_tv_distance, "field 'findTvDistance'");
    view = (View) finder.findRequiredView(source, R.id.find_tv_coupon, "field 'findTvCoupon'");
    target.findTvCoupon = (RegularTextView) finder.castView(view, R.id.find_tv_coupon, "field 'findTvCoupon'");
    // findLlCoupon, findLlScore and findLlMoney are the containers whose visibility the adapter
    // toggles, while the text views hold the values.
    view = (View) finder.findRequiredView(source, R.id.find_ll_coupon, "field 'findLlCoupon'");
    target.findLlCoupon = (LinearLayout) finder.castView(view, R.id.find_ll_coupon, "field 'findLlCoupon'");
    // Names diverge from ids here: findTvOffset comes from find_tv_integral and findTvHelp from
    // near_tv_butie.
    view = (View) finder.findRequiredView(source, R.id.find_tv_integral, "field 'findTvOffset'");
    target.findTvOffset = (RegularTextView) finder.castView(view, R.id.find_tv_integral, "field 'findTvOffset'");
    view = (View) finder.findRequiredView(source, R.id.near_tv_butie, "field 'findTvHelp'");
    target.findTvHelp = (RegularTextView) finder.castView(view, R.id.near_tv_butie, "field 'findTvHelp'");
    view = (View) finder.findRequiredView(source, R.id.find_ll_score, "field 'findLlScore'");
    target.findLlScore = (LinearLayout) finder.castView(view, R.id.find_ll_score, "field 'findLlScore'");
    view = (View) finder.findRequiredView(source, R.id.find_ll_money, "field 'findLlMoney'");
    target.findLlMoney = (LinearLayout) finder.castView(view, R.id.find_ll_money, "field 'findLlMoney'");
  }

  /**
   * Drops all thirteen references so a released holder no longer keeps its row's views reachable.
   */
  @Override public void unbind(T target) {
    target.findIvPhoto = null;
    target.findTvStoreName = null;
    target.findSbScore = null;
    target.findTvScore = null;
    target.findTvClassify = null;
    target.findTvSale = null;
    target.findTvDistance = null;
    target.findTvCoupon = null;
    target.findLlCoupon = null;
    target.findTvOffset = null;
    target.findTvHelp = null;
    target.findLlScore = null;
    target.findLlMoney = null;
  }
}
