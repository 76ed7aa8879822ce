/*
 * Binds the deduction footer's label, switch and container row into SubmitOrderActivity.ViewHolder
 * by id, using the footer view as the source. unbind nulls them.
 */
package com.zalmelia.xingbangke.activity.coupon;

import android.view.View;

import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.customview.UISwitchButton;

public class SubmitOrderActivity$ViewHolder$$ViewBinder<T extends SubmitOrderActivity.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.submit_tv_dikou, "field 'submitTvDikou'");
    target.submitTvDikou = finder.castView(view, R.id.submit_tv_dikou, "field 'submitTvDikou'");
    view = finder.findRequiredView(source, R.id.submit_sb_dikou, "field 'submitSbDikou'");
    target.submitSbDikou = finder.castView(view, R.id.submit_sb_dikou, "field 'submitSbDikou'");
    // The container field is declared as a plain View, so it is assigned without a cast.
    view = finder.findRequiredView(source, R.id.submit_ll_dikou, "field 'submit_ll_dikou'");
    target.submit_ll_dikou = view;
  }

  @Override
  public void unbind(T target) {
    target.submitTvDikou = null;
    target.submitSbDikou = null;
    target.submit_ll_dikou = null;
  }
}
