/*
 * Fills the product-header fields of the activity's inner ViewHolder: banner, seckill price and
 * countdown, regular price, coupon, score, reviews, store, recommendations and the coupon-only
 * rows. The source is the inflated header view that the ViewHolder constructor passes to
 * ButterKnife.bind, so every id here must exist in that header layout, not in the activity layout.
 * No click listeners are set here; the ViewHolder constructor attaches its own after this bind
 * returns. unbind nulls the same fields, leaving the header views themselves untouched.
 */
package com.zalmelia.xingbangke.activity.coupon;

import android.view.View;

import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;

/**
 * The target is the inner ViewHolder, not the activity, so these ids are looked up only inside the
 * header view and cannot clash with same-named lookups in the activity binder.
 */
public class GoodsDetailsActivity$ViewHolder$$ViewBinder<T extends com.zalmelia.xingbangke.activity.coupon.GoodsDetailsActivity.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One View variable is reused for each lookup and then cast into the matching typed field.
    View view;
    // The banner that GoodsDetailsActivity.success refills on each load with the product's title
    // pictures.
    view = finder.findRequiredView(source, R.id.goods_xbanner, "field 'goodsXbanner'");
    target.goodsXbanner = finder.castView(view, R.id.goods_xbanner, "field 'goodsXbanner'");
    // The seckill price is split over two views: the integer part, and the decimal part with its
    // leading dot. secKill turns "12.50" into "12" and ".50".
    view = finder.findRequiredView(source, R.id.goods_tv_price1_integer, "field 'goodsTvPrice1Integer'");
    target.goodsTvPrice1Integer = finder.castView(view, R.id.goods_tv_price1_integer, "field 'goodsTvPrice1Integer'");
    view = finder.findRequiredView(source, R.id.goods_tv_price1_decimal, "field 'goodsTvPrice1Decimal'");
    target.goodsTvPrice1Decimal = finder.castView(view, R.id.goods_tv_price1_decimal, "field 'goodsTvPrice1Decimal'");
    // Old-price text that secKill draws with a strike-through.
    view = finder.findRequiredView(source, R.id.goods_tv_old_price, "field 'goodsTvOldPrice'");
    target.goodsTvOldPrice = finder.castView(view, R.id.goods_tv_old_price, "field 'goodsTvOldPrice'");
    view = finder.findRequiredView(source, R.id.goods_tv_sale, "field 'goodsTvSale'");
    target.goodsTvSale = finder.castView(view, R.id.goods_tv_sale, "field 'goodsTvSale'");
    // goodsPbSale is bound as a TextView despite the pb in its name; secKill writes the sold
    // percentage into it as text.
    view = finder.findRequiredView(source, R.id.goods_pb_sale, "field 'goodsPbSale'");
    target.goodsPbSale = finder.castView(view, R.id.goods_pb_sale, "field 'goodsPbSale'");
    view = finder.findRequiredView(source, R.id.goods_tv_time_end, "field 'goodsTvTimeEnd'");
    target.goodsTvTimeEnd = finder.castView(view, R.id.goods_tv_time_end, "field 'goodsTvTimeEnd'");
    // Container for the whole seckill block; secKill, the countdown handler and setShow all toggle
    // its visibility.
    view = finder.findRequiredView(source, R.id.goods_ll_second_kill, "field 'goodsLlSecondKill'");
    target.goodsLlSecondKill = finder.castView(view, R.id.goods_ll_second_kill, "field 'goodsLlSecondKill'");
    view = finder.findRequiredView(source, R.id.goods_tv_goods_name, "field 'goodsTvGoodsName'");
    target.goodsTvGoodsName = finder.castView(view, R.id.goods_tv_goods_name, "field 'goodsTvGoodsName'");
    // The regular price uses the same integer/decimal split, filled at the end of setShow from
    // current_price.
    view = finder.findRequiredView(source, R.id.goods_tv_price2_integer, "field 'goodsTvPrice2Integer'");
    target.goodsTvPrice2Integer = finder.castView(view, R.id.goods_tv_price2_integer, "field 'goodsTvPrice2Integer'");
    view = finder.findRequiredView(source, R.id.goods_tv_price2_decimal, "field 'goodsTvPrice2Decimal'");
    target.goodsTvPrice2Decimal = finder.castView(view, R.id.goods_tv_price2_decimal, "field 'goodsTvPrice2Decimal'");
    view = finder.findRequiredView(source, R.id.goods_tv_help_money, "field 'goodsTvHelpMoney'");
    target.goodsTvHelpMoney = finder.castView(view, R.id.goods_tv_help_money, "field 'goodsTvHelpMoney'");
    view = finder.findRequiredView(source, R.id.goods_tv_carrige, "field 'goodsTvCarrige'");
    target.goodsTvCarrige = finder.castView(view, R.id.goods_tv_carrige, "field 'goodsTvCarrige'");
    view = finder.findRequiredView(source, R.id.goods_tv_sale_count, "field 'goodsTvSaleCount'");
    target.goodsTvSaleCount = finder.castView(view, R.id.goods_tv_sale_count, "field 'goodsTvSaleCount'");
    view = finder.findRequiredView(source, R.id.goods_tv_distance, "field 'goodsTvDistance'");
    target.goodsTvDistance = finder.castView(view, R.id.goods_tv_distance, "field 'goodsTvDistance'");
    view = finder.findRequiredView(source, R.id.goods_tv_coupon, "field 'goodsTvCoupon'");
    target.goodsTvCoupon = finder.castView(view, R.id.goods_tv_coupon, "field 'goodsTvCoupon'");
    view = finder.findRequiredView(source, R.id.goods_ll_coupon, "field 'goodsLlCoupon'");
    target.goodsLlCoupon = finder.castView(view, R.id.goods_ll_coupon, "field 'goodsLlCoupon'");
    // goodsLineCoupon is declared as a plain View, so the found view is assigned directly and
    // castView is skipped. The same holds for goodsViewScore, goodsTvLookEva, goodsViewIntro and
    // goods_ll_price below.
    view = finder.findRequiredView(source, R.id.goods_line_coupon, "field 'goodsLineCoupon'");
    target.goodsLineCoupon = view;
    view = finder.findRequiredView(source, R.id.goods_tv_score, "field 'goodsTvScore'");
    target.goodsTvScore = finder.castView(view, R.id.goods_tv_score, "field 'goodsTvScore'");
    view = finder.findRequiredView(source, R.id.goods_ll_score, "field 'goodsLlScore'");
    target.goodsLlScore = finder.castView(view, R.id.goods_ll_score, "field 'goodsLlScore'");
    view = finder.findRequiredView(source, R.id.goods_view_score, "field 'goodsViewScore'");
    target.goodsViewScore = view;
    view = finder.findRequiredView(source, R.id.goods_tv_package, "field 'goodsTvPackage'");
    target.goodsTvPackage = finder.castView(view, R.id.goods_tv_package, "field 'goodsTvPackage'");
    view = finder.findRequiredView(source, R.id.goods_ll_package, "field 'goodsLlPackage'");
    target.goodsLlPackage = finder.castView(view, R.id.goods_ll_package, "field 'goodsLlPackage'");
    // The two standard rows are bound separately; setShow shows goodsLlStandard2 for physical
    // goods and hides it for virtual ones, and the ViewHolder makes it clickable.
    view = finder.findRequiredView(source, R.id.goods_ll_standard2, "field 'goodsLlStandard2'");
    target.goodsLlStandard2 = finder.castView(view, R.id.goods_ll_standard2, "field 'goodsLlStandard2'");
    view = finder.findRequiredView(source, R.id.goods_ll_standard1, "field 'goodsLlStandard1'");
    target.goodsLlStandard1 = finder.castView(view, R.id.goods_ll_standard1, "field 'goodsLlStandard1'");
    view = finder.findRequiredView(source, R.id.goods_tv_eva_count, "field 'goodsTvEvaCount'");
    target.goodsTvEvaCount = finder.castView(view, R.id.goods_tv_eva_count, "field 'goodsTvEvaCount'");
    view = finder.findRequiredView(source, R.id.goods_ll_eva, "field 'goodsLlEva'");
    target.goodsLlEva = finder.castView(view, R.id.goods_ll_eva, "field 'goodsLlEva'");
    view = finder.findRequiredView(source, R.id.goods_iv_user_photo, "field 'goodsIvUserPhoto'");
    target.goodsIvUserPhoto = finder.castView(view, R.id.goods_iv_user_photo, "field 'goodsIvUserPhoto'");
    view = finder.findRequiredView(source, R.id.goods_tv_user_name, "field 'goodsTvUserName'");
    target.goodsTvUserName = finder.castView(view, R.id.goods_tv_user_name, "field 'goodsTvUserName'");
    view = finder.findRequiredView(source, R.id.goods_tv_user_eva, "field 'goodsTvUserEva'");
    target.goodsTvUserEva = finder.castView(view, R.id.goods_tv_user_eva, "field 'goodsTvUserEva'");
    // The id goods_tv_norms feeds the field goodsTvUserNorms. The names differ, so a search by
    // only one of them will miss this binding when renaming.
    view = finder.findRequiredView(source, R.id.goods_tv_norms, "field 'goodsTvUserNorms'");
    target.goodsTvUserNorms = finder.castView(view, R.id.goods_tv_norms, "field 'goodsTvUserNorms'");
    // Likewise the id goods_tv_voucher feeds the field goodsTvoucher, which setShow fills for
    // virtual goods.
    view = finder.findRequiredView(source, R.id.goods_tv_voucher, "field 'goodsTvoucher'");
    target.goodsTvoucher = finder.castView(view, R.id.goods_tv_voucher, "field 'goodsTvoucher'");
    view = finder.findRequiredView(source, R.id.goods_ll_store, "field 'goodsLlStore'");
    target.goodsLlStore = finder.castView(view, R.id.goods_ll_store, "field 'goodsLlStore'");
    view = finder.findRequiredView(source, R.id.goods_iv_store_icon, "field 'goodsIvStoreIcon'");
    target.goodsIvStoreIcon = finder.castView(view, R.id.goods_iv_store_icon, "field 'goodsIvStoreIcon'");
    view = finder.findRequiredView(source, R.id.goods_tv_store_name, "field 'goodsTvStoreName'");
    target.goodsTvStoreName = finder.castView(view, R.id.goods_tv_store_name, "field 'goodsTvStoreName'");
    view = finder.findRequiredView(source, R.id.goods_tv_address, "field 'goodsTvAddress'");
    target.goodsTvAddress = finder.castView(view, R.id.goods_tv_address, "field 'goodsTvAddress'");
    // Horizontal list of recommended goods; setShow gives it a new layout manager and adapter on
    // each load that has hot goods.
    view = finder.findRequiredView(source, R.id.goods_rv_recommend, "field 'goodsRvRecommend'");
    target.goodsRvRecommend = finder.castView(view, R.id.goods_rv_recommend, "field 'goodsRvRecommend'");
    view = finder.findRequiredView(source, R.id.goods_ll_recommend, "field 'goodsLlRecommend'");
    target.goodsLlRecommend = finder.castView(view, R.id.goods_ll_recommend, "field 'goodsLlRecommend'");
    view = finder.findRequiredView(source, R.id.goods_tv_end_time, "field 'goodsTvEndTime'");
    target.goodsTvEndTime = finder.castView(view, R.id.goods_tv_end_time, "field 'goodsTvEndTime'");
    view = finder.findRequiredView(source, R.id.goods_tv_use_address, "field 'goodsTvUseAddress'");
    target.goodsTvUseAddress = finder.castView(view, R.id.goods_tv_use_address, "field 'goodsTvUseAddress'");
    view = finder.findRequiredView(source, R.id.goods_tv_limit, "field 'goodsTvLimit'");
    target.goodsTvLimit = finder.castView(view, R.id.goods_tv_limit, "field 'goodsTvLimit'");
    view = finder.findRequiredView(source, R.id.goods_ll_intro, "field 'goodsLlIntro'");
    target.goodsLlIntro = finder.castView(view, R.id.goods_ll_intro, "field 'goodsLlIntro'");
    view = finder.findRequiredView(source, R.id.goods_tv_help_intro, "field 'goodsTvHelpIntro'");
    target.goodsTvHelpIntro = finder.castView(view, R.id.goods_tv_help_intro, "field 'goodsTvHelpIntro'");
    // The frame around the seckill progress bar, shown only while the countdown to the end of the
    // sale runs.
    view = finder.findRequiredView(source, R.id.goods_fl_progess, "field 'goodsFlProgess'");
    target.goodsFlProgess = finder.castView(view, R.id.goods_fl_progess, "field 'goodsFlProgess'");
    view = finder.findRequiredView(source, R.id.goods_pb_progess, "field 'goodsPbProgess'");
    target.goodsPbProgess = finder.castView(view, R.id.goods_pb_progess, "field 'goodsPbProgess'");
    view = finder.findRequiredView(source, R.id.goods_tv_look_eva, "field 'goodsTvLookEva'");
    // goodsTvLookEva is kept as a View because the activity only attaches a click listener to it
    // and never sets text.
    target.goodsTvLookEva = view;
    view = finder.findRequiredView(source, R.id.goods_tv_one_person, "field 'goodsTvOnePerson'");
    target.goodsTvOnePerson = finder.castView(view, R.id.goods_tv_one_person, "field 'goodsTvOnePerson'");
    view = finder.findRequiredView(source, R.id.goods_tv_intro, "field 'goodsTvIntro'");
    target.goodsTvIntro = finder.castView(view, R.id.goods_tv_intro, "field 'goodsTvIntro'");
    view = finder.findRequiredView(source, R.id.goods_view_intro, "field 'goodsViewIntro'");
    target.goodsViewIntro = view;
    // goods_ll_price is hidden while either seckill countdown runs and shown again when the sale
    // ends.
    view = finder.findRequiredView(source, R.id.goods_ll_price, "field 'goods_ll_price'");
    target.goods_ll_price = view;
    // Score-deduction label; secKill shows it only when the offset score parses above zero.
    view = finder.findRequiredView(source, R.id.goods_tv_score_dikou, "field 'goodsTvScoreDikou'");
    target.goodsTvScoreDikou = finder.castView(view, R.id.goods_tv_score_dikou, "field 'goodsTvScoreDikou'");
  }

  /**
   * Nulls every field that bind assigned. The header view stays attached to the activity's list.
   */
  @Override
  public void unbind(T target) {
    // Fields are cleared in the same order bind set them, so a field added to bind can be matched
    // here line by line.
    target.goodsXbanner = null;
    target.goodsTvPrice1Integer = null;
    target.goodsTvPrice1Decimal = null;
    target.goodsTvOldPrice = null;
    target.goodsTvSale = null;
    target.goodsPbSale = null;
    target.goodsTvTimeEnd = null;
    target.goodsLlSecondKill = null;
    target.goodsTvGoodsName = null;
    target.goodsTvPrice2Integer = null;
    target.goodsTvPrice2Decimal = null;
    target.goodsTvHelpMoney = null;
    target.goodsTvCarrige = null;
    target.goodsTvSaleCount = null;
    target.goodsTvDistance = null;
    target.goodsTvCoupon = null;
    target.goodsLlCoupon = null;
    target.goodsLineCoupon = null;
    target.goodsTvScore = null;
    target.goodsLlScore = null;
    target.goodsViewScore = null;
    target.goodsTvPackage = null;
    target.goodsLlPackage = null;
    target.goodsLlStandard2 = null;
    target.goodsLlStandard1 = null;
    target.goodsTvEvaCount = null;
    target.goodsLlEva = null;
    target.goodsIvUserPhoto = null;
    target.goodsTvUserName = null;
    target.goodsTvUserEva = null;
    target.goodsTvUserNorms = null;
    target.goodsTvoucher = null;
    target.goodsLlStore = null;
    target.goodsIvStoreIcon = null;
    target.goodsTvStoreName = null;
    target.goodsTvAddress = null;
    target.goodsRvRecommend = null;
    target.goodsLlRecommend = null;
    target.goodsTvEndTime = null;
    target.goodsTvUseAddress = null;
    target.goodsTvLimit = null;
    target.goodsLlIntro = null;
    target.goodsTvHelpIntro = null;
    target.goodsFlProgess = null;
    target.goodsPbProgess = null;
    target.goodsTvLookEva = null;
    target.goodsTvOnePerson = null;
    target.goodsTvIntro = null;
    target.goodsViewIntro = null;
    target.goods_ll_price = null;
    target.goodsTvScoreDikou = null;
  }
}
