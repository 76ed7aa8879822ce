/*
 * Binds the six views of the score header to a MyIntegralActivity.ViewHolder. Each one is looked
 * up by id in the header view passed as source and stored in the matching field, and unbind sets
 * those fields back to null.
 */
package com.zalmelia.xingbangke.activity.center;

import android.view.View;

import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.customview.RegularTextView;

public class MyIntegralActivity$ViewHolder$$ViewBinder<T extends MyIntegralActivity.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * No click listeners are attached here; the ViewHolder constructor registers the activity on the
   * two tab texts after this binding has filled the fields.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so a header layout that lacks any of these ids fails at bind time
    // with an error naming the quoted field.
    view = finder.findRequiredView(source, R.id.integral_tv_score, "field 'integralTvScore'");
    target.integralTvScore = finder.<LightTextView>castView(view, R.id.integral_tv_score, "field 'integralTvScore'");
    view = finder.findRequiredView(source, R.id.integral_tv_level, "field 'integralTvLevel'");
    target.integralTvLevel = finder.<LightTextView>castView(view, R.id.integral_tv_level, "field 'integralTvLevel'");
    view = finder.findRequiredView(source, R.id.integral_tv_get, "field 'integralTvGet'");
    target.integralTvGet = finder.<RegularTextView>castView(view, R.id.integral_tv_get, "field 'integralTvGet'");
    // The two indicator views are stored as plain View, so unlike the text fields they skip the
    // cast step.
    view = finder.findRequiredView(source, R.id.integral_view_left, "field 'integralViewLeft'");
    target.integralViewLeft = view;
    view = finder.findRequiredView(source, R.id.integral_tv_pay, "field 'integralTvPay'");
    target.integralTvPay = finder.<RegularTextView>castView(view, R.id.integral_tv_pay, "field 'integralTvPay'");
    view = finder.findRequiredView(source, R.id.integral_view_right, "field 'integralViewRight'");
    target.integralViewRight = view;
  }

  @Override public void unbind(T target) {
    target.integralTvScore = null;
    target.integralTvLevel = null;
    target.integralTvGet = null;
    target.integralViewLeft = null;
    target.integralTvPay = null;
    target.integralViewRight = null;
  }
}
