/*
 * Binds the submit-order row's views to the holder's fields and later clears them. bind finds each
 * of 19 required views by id in the row and stores it on the holder. Typed fields go through a
 * cast; fields declared as plain View take the found view as is. unbind sets the same 19 fields
 * back to null. The description string passed with each lookup names the field and is used in
 * ButterKnife's error when a view is absent or of the wrong type.
 */
package com.zalmelia.xingbangke.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;

public class SubmintOrderAdapter$ViewHolder$$ViewBinder<T extends SubmintOrderAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.submit_iv_photo, "field 'submitIvPhoto'");
    target.submitIvPhoto = finder.castView(view, R.id.submit_iv_photo, "field 'submitIvPhoto'");
    view = finder.findRequiredView(source, R.id.submit_tv_name, "field 'submitTvName'");
    target.submitTvName = finder.castView(view, R.id.submit_tv_name, "field 'submitTvName'");
    view = finder.findRequiredView(source, R.id.submit_recyclerview, "field 'submitRecyclerview'");
    target.submitRecyclerview = finder.castView(view, R.id.submit_recyclerview, "field 'submitRecyclerview'");
    view = finder.findRequiredView(source, R.id.submit_et_remark, "field 'submitEtRemark'");
    target.submitEtRemark = finder.castView(view, R.id.submit_et_remark, "field 'submitEtRemark'");
    view = finder.findRequiredView(source, R.id.submit_tv_coupon, "field 'submitTvCoupon'");
    target.submitTvCoupon = finder.castView(view, R.id.submit_tv_coupon, "field 'submitTvCoupon'");
    view = finder.findRequiredView(source, R.id.submit_ll_coupon, "field 'submitLlCoupon'");
    target.submitLlCoupon = finder.castView(view, R.id.submit_ll_coupon, "field 'submitLlCoupon'");
    view = finder.findRequiredView(source, R.id.submit_line_coupon, "field 'submitLineCoupon'");
    // No castView call here: submitLineCoupon, like the other plain View fields below, is declared
    // as View, so the found view needs no cast.
    target.submitLineCoupon = view;
    view = finder.findRequiredView(source, R.id.submit_tv_integer, "field 'submitTvInteger'");
    target.submitTvInteger = finder.castView(view, R.id.submit_tv_integer, "field 'submitTvInteger'");
    view = finder.findRequiredView(source, R.id.submit_tv_decimal, "field 'submitTvDecimal'");
    target.submitTvDecimal = finder.castView(view, R.id.submit_tv_decimal, "field 'submitTvDecimal'");
    view = finder.findRequiredView(source, R.id.submit_tv_deduction, "field 'submitTvDeduction'");
    target.submitTvDeduction = finder.castView(view, R.id.submit_tv_deduction, "field 'submitTvDeduction'");
    view = finder.findRequiredView(source, R.id.submit_ll_deduction, "field 'submitLlDeduction'");
    target.submitLlDeduction = finder.castView(view, R.id.submit_ll_deduction, "field 'submitLlDeduction'");
    view = finder.findRequiredView(source, R.id.submit_rl_carriage, "field 'submitRlCarriage'");
    target.submitRlCarriage = view;
    view = finder.findRequiredView(source, R.id.submit_tv_carriage, "field 'submitTvCarriage'");
    target.submitTvCarriage = finder.castView(view, R.id.submit_tv_carriage, "field 'submitTvCarriage'");
    view = finder.findRequiredView(source, R.id.submit_tv_way, "field 'submitTvWay'");
    target.submitTvWay = finder.castView(view, R.id.submit_tv_way, "field 'submitTvWay'");
    view = finder.findRequiredView(source, R.id.submit_tv_store_name, "field 'submitTvStorename'");
    target.submitTvStorename = finder.castView(view, R.id.submit_tv_store_name, "field 'submitTvStorename'");
    view = finder.findRequiredView(source, R.id.submit_tv_store_address, "field 'submitTvStoreAddress'");
    target.submitTvStoreAddress = finder.castView(view, R.id.submit_tv_store_address, "field 'submitTvStoreAddress'");
    view = finder.findRequiredView(source, R.id.submit_view_line, "field 'submitViewLine'");
    target.submitViewLine = view;
    view = finder.findRequiredView(source, R.id.submit_ll_way, "field 'submitLlWay'");
    target.submitLlWay = view;
    view = finder.findRequiredView(source, R.id.submit_ll_store, "field 'submitLlStore'");
    target.submitLlStore = view;
  }

  /**
   * Clears the same 19 references that bind set, in the same order, so the holder no longer refers
   * to the row's views. Any field added to bind must also be cleared here.
   */
  @Override public void unbind(T target) {
    target.submitIvPhoto = null;
    target.submitTvName = null;
    target.submitRecyclerview = null;
    target.submitEtRemark = null;
    target.submitTvCoupon = null;
    target.submitLlCoupon = null;
    target.submitLineCoupon = null;
    target.submitTvInteger = null;
    target.submitTvDecimal = null;
    target.submitTvDeduction = null;
    target.submitLlDeduction = null;
    target.submitRlCarriage = null;
    target.submitTvCarriage = null;
    target.submitTvWay = null;
    target.submitTvStorename = null;
    target.submitTvStoreAddress = null;
    target.submitViewLine = null;
    target.submitLlWay = null;
    target.submitLlStore = null;
  }
}
