/*
 * Connects the submit-order screen's layout views to the activity's fields and sends clicks on the
 * back icon, the address row and the commit button to the activity's single onViewClicked handler.
 * Each view is looked up by id, cast to the field's type and assigned. unbind clears the same nine
 * fields.
 */
package com.zalmelia.xingbangke.activity.coupon;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.customview.MyLightButton;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.customview.WhiteLinearLayout;

public class SubmitOrderActivity$$ViewBinder<T extends SubmitOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the layout. The quoted description only
    // feeds that error message, so a missing view fails at bind time rather than later.
    view = finder.findRequiredView(source, R.id.header_tv_center, "field 'headerTvCenter'");
    target.headerTvCenter = finder.castView(view, R.id.header_tv_center, "field 'headerTvCenter'");
    view = finder.findRequiredView(source, R.id.submit_tv_user_name, "field 'submitTvUserName'");
    target.submitTvUserName = finder.castView(view, R.id.submit_tv_user_name, "field 'submitTvUserName'");
    view = finder.findRequiredView(source, R.id.submit_tv_user_phone, "field 'submitTvUserPhone'");
    target.submitTvUserPhone = finder.castView(view, R.id.submit_tv_user_phone, "field 'submitTvUserPhone'");
    view = finder.findRequiredView(source, R.id.submit_tv_user_address, "field 'submitTvUserAddress'");
    target.submitTvUserAddress = finder.castView(view, R.id.submit_tv_user_address, "field 'submitTvUserAddress'");
    // This view is both stored in a field and wired for clicks, which is why the description names
    // the field and the method.
    view = finder.findRequiredView(source, R.id.submit_ll_user, "field 'submitLlUser' and method 'onViewClicked'");
    target.submitLlUser = finder.castView(view, R.id.submit_ll_user, "field 'submitLlUser'");
    // DebouncingOnClickListener drops repeat clicks that arrive before the next frame, so one tap
    // cannot fire onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.submit_LRecyclerView, "field 'submitLRecyclerView'");
    target.submitLRecyclerView = finder.castView(view, R.id.submit_LRecyclerView, "field 'submitLRecyclerView'");
    view = finder.findRequiredView(source, R.id.submit_tv_integer, "field 'submitTvInteger'");
    target.submitTvInteger = finder.castView(view, R.id.submit_tv_integer, "field 'submitTvInteger'");
    view = finder.findRequiredView(source, R.id.submit_tv_decimal, "field 'submitTvDecimal'");
    target.submitTvDecimal = finder.castView(view, R.id.submit_tv_decimal, "field 'submitTvDecimal'");
    view = finder.findRequiredView(source, R.id.submit_btn_commit, "field 'submitBtnCommit' and method 'onViewClicked'");
    target.submitBtnCommit = finder.castView(view, R.id.submit_btn_commit, "field 'submitBtnCommit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The back icon has no field on the activity, so it only gets a listener and has nothing to
    // clear in unbind.
    view = finder.findRequiredView(source, R.id.header_iv_left, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are nulled. The listeners stay on the views, which go away with
    // the layout.
    target.headerTvCenter = null;
    target.submitTvUserName = null;
    target.submitTvUserPhone = null;
    target.submitTvUserAddress = null;
    target.submitLlUser = null;
    target.submitLRecyclerView = null;
    target.submitTvInteger = null;
    target.submitTvDecimal = null;
    target.submitBtnCommit = null;
  }
}
