/*
 * Connects the store header's views to the fields of StoreDetailsActivity.ViewHolder through
 * ButterKnife. Every id is searched under source, which the ViewHolder constructor supplies as the
 * header view. Ids that the activity layout also uses, such as tab_layout and the sort arrows,
 * therefore resolve here to the header's own copies. No listeners are attached in this binder; the
 * ViewHolder constructor adds them after binding, and unbind nulls all twenty-three bound fields.
 */
package com.zalmelia.xingbangke.activity.coupon;

import android.view.View;

import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;

/**
 * T may be ViewHolder or a subclass; its fields are package-visible, so they are assigned directly
 * on target.
 */
public class StoreDetailsActivity$ViewHolder$$ViewBinder<T extends StoreDetailsActivity.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView call fails with its quoted description if the header layout lacks the
    // id, so adding or renaming a field here needs a matching id in that layout.
    view = finder.findRequiredView(source, R.id.store_iv_photo, "field 'storeIvPhoto'");
    target.storeIvPhoto = finder.castView(view, R.id.store_iv_photo, "field 'storeIvPhoto'");
    view = finder.findRequiredView(source, R.id.store_tv_store_name, "field 'storeTvStoreName'");
    target.storeTvStoreName = finder.castView(view, R.id.store_tv_store_name, "field 'storeTvStoreName'");
    view = finder.findRequiredView(source, R.id.store_rb_socre, "field 'storeRbSocre'");
    target.storeRbSocre = finder.castView(view, R.id.store_rb_socre, "field 'storeRbSocre'");
    view = finder.findRequiredView(source, R.id.store_tv_socre, "field 'storeTvSocre'");
    target.storeTvSocre = finder.castView(view, R.id.store_tv_socre, "field 'storeTvSocre'");
    view = finder.findRequiredView(source, R.id.store_tv_comment, "field 'storeTvComment'");
    target.storeTvComment = finder.castView(view, R.id.store_tv_comment, "field 'storeTvComment'");
    view = finder.findRequiredView(source, R.id.store_tv_address, "field 'storeTvAddress'");
    target.storeTvAddress = finder.castView(view, R.id.store_tv_address, "field 'storeTvAddress'");
    view = finder.findRequiredView(source, R.id.store_iv_phone, "field 'storeIvPhone'");
    target.storeIvPhone = finder.castView(view, R.id.store_iv_phone, "field 'storeIvPhone'");
    view = finder.findRequiredView(source, R.id.store_tv_coupon, "field 'storeTvCoupon'");
    target.storeTvCoupon = finder.castView(view, R.id.store_tv_coupon, "field 'storeTvCoupon'");
    view = finder.findRequiredView(source, R.id.store_ll_coupon, "field 'storeLlCoupon'");
    target.storeLlCoupon = finder.castView(view, R.id.store_ll_coupon, "field 'storeLlCoupon'");
    // The divider and the two other plain View fields below are stored uncast; the activity only
    // changes their visibility or attaches a click listener.
    view = finder.findRequiredView(source, R.id.store_line_coupon, "field 'storeLineCoupon'");
    target.storeLineCoupon = view;
    // This is the header's tab strip; the activity keeps a second strip with the same id in its
    // own layout and keeps the two selections in step.
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.store_iv_sale, "field 'storeIvSale'");
    target.storeIvSale = finder.castView(view, R.id.store_iv_sale, "field 'storeIvSale'");
    // Unlike in the activity binder, the sort bars are bound as fields here because the ViewHolder
    // constructor sets their click listeners itself.
    view = finder.findRequiredView(source, R.id.store_ll_sale, "field 'storeLlSale'");
    target.storeLlSale = finder.castView(view, R.id.store_ll_sale, "field 'storeLlSale'");
    view = finder.findRequiredView(source, R.id.store_iv_new_goods, "field 'storeIvNewGoods'");
    target.storeIvNewGoods = finder.castView(view, R.id.store_iv_new_goods, "field 'storeIvNewGoods'");
    view = finder.findRequiredView(source, R.id.store_ll_new_goods, "field 'storeLlNewGoods'");
    target.storeLlNewGoods = finder.castView(view, R.id.store_ll_new_goods, "field 'storeLlNewGoods'");
    view = finder.findRequiredView(source, R.id.store_iv_price, "field 'storeIvPrice'");
    target.storeIvPrice = finder.castView(view, R.id.store_iv_price, "field 'storeIvPrice'");
    view = finder.findRequiredView(source, R.id.store_ll_price, "field 'storeLlPrice'");
    target.storeLlPrice = finder.castView(view, R.id.store_ll_price, "field 'storeLlPrice'");
    view = finder.findRequiredView(source, R.id.home_view_header, "field 'home_view_header'");
    target.home_view_header = view;
    view = finder.findRequiredView(source, R.id.store_ll_address, "field 'storeLlAddress'");
    target.storeLlAddress = view;
    // Ids and field names differ here: find_tv_integral feeds findTvOffset, which shows the
    // voucher deduction text, and near_tv_butie feeds findTvHelp, which shows the help subsidy
    // text.
    view = finder.findRequiredView(source, R.id.find_tv_integral, "field 'findTvOffset'");
    target.findTvOffset = finder.castView(view, R.id.find_tv_integral, "field 'findTvOffset'");
    view = finder.findRequiredView(source, R.id.near_tv_butie, "field 'findTvHelp'");
    target.findTvHelp = finder.castView(view, R.id.near_tv_butie, "field 'findTvHelp'");
    // findLlScore and findLlMoney wrap those two texts and are hidden as a whole when the store
    // has no offset rate or no help subsidy.
    view = finder.findRequiredView(source, R.id.find_ll_score, "field 'findLlScore'");
    target.findLlScore = finder.castView(view, R.id.find_ll_score, "field 'findLlScore'");
    view = finder.findRequiredView(source, R.id.find_ll_money, "field 'findLlMoney'");
    target.findLlMoney = finder.castView(view, R.id.find_ll_money, "field 'findLlMoney'");
  }

  /**
   * Listeners set by the ViewHolder constructor stay in place; only the references are dropped.
   */
  @Override
  public void unbind(T target) {
    target.storeIvPhoto = null;
    target.storeTvStoreName = null;
    target.storeRbSocre = null;
    target.storeTvSocre = null;
    target.storeTvComment = null;
    target.storeTvAddress = null;
    target.storeIvPhone = null;
    target.storeTvCoupon = null;
    target.storeLlCoupon = null;
    target.storeLineCoupon = null;
    target.tabLayout = null;
    target.storeIvSale = null;
    target.storeLlSale = null;
    target.storeIvNewGoods = null;
    target.storeLlNewGoods = null;
    target.storeIvPrice = null;
    target.storeLlPrice = null;
    target.home_view_header = null;
    target.storeLlAddress = null;
    target.findTvOffset = null;
    target.findTvHelp = null;
    target.findLlScore = null;
    target.findLlMoney = null;
  }
}
