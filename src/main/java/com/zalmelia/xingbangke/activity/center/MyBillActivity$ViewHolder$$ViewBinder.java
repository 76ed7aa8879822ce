/*
 * Fills the two text fields of MyBillActivity.ViewHolder from a source view by resource id, and
 * unbind sets them back to null. No click listeners are attached here.
 */
package com.zalmelia.xingbangke.activity.center;

import android.view.View;

import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;

public class MyBillActivity$ViewHolder$$ViewBinder<T extends MyBillActivity.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bill_header_tv_time, "field 'billHeaderTvTime'");
    target.billHeaderTvTime = finder.castView(view, R.id.bill_header_tv_time, "field 'billHeaderTvTime'");
    // This is the line showing expense and income totals, which MyBillActivity hides until a date
    // range is chosen.
    view = finder.findRequiredView(source, R.id.bill_tv_income_pay1, "field 'billTvIncomePay1'");
    target.billTvIncomePay1 = finder.castView(view, R.id.bill_tv_income_pay1, "field 'billTvIncomePay1'");
  }

  @Override
  public void unbind(T target) {
    target.billHeaderTvTime = null;
    target.billTvIncomePay1 = null;
  }
}
