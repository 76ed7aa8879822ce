/*
 * Links the sticky header holder's one time label to the bill_header_tv_time view of a header
 * layout, and unbind clears it again.
 */
package com.zalmelia.xingbangke.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;

public class MyBillAdapter$HeaderHolder$$ViewBinder<T extends com.zalmelia.xingbangke.adapter.MyBillAdapter.HeaderHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bill_header_tv_time, "field 'billTvTime'");
    target.billTvTime = finder.castView(view, R.id.bill_header_tv_time, "field 'billTvTime'");
  }

  @Override
  public void unbind(T target) {
    target.billTvTime = null;
  }
}
