/*
 * Connects the thirteen fields of a bill row holder to views in the inflated row, and clears them
 * again in unbind. Typed widgets go through findRequiredView and then castView. The two divider
 * fields are declared as plain View, so they are cast directly. Each lookup fails with an error
 * naming the field if the id is missing from the row layout. The row layout has its own inline
 * month header, so the bill_header_tv_time id that the header binder uses is also found inside
 * every row here.
 */
package com.zalmelia.xingbangke.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;

public class MyBillAdapter$ViewHolder$$ViewBinder<T extends com.zalmelia.xingbangke.adapter.MyBillAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // This inline header label is separate from the sticky header's label, even though both are
    // found under the same id in their own layouts.
    view = finder.findRequiredView(source, R.id.bill_header_tv_time, "field 'billHeaderTvTime'");
    target.billHeaderTvTime = finder.castView(view, R.id.bill_header_tv_time, "field 'billHeaderTvTime'");
    view = finder.findRequiredView(source, R.id.bill_tv_income_pay1, "field 'billTvIncomePay1'");
    target.billTvIncomePay1 = finder.castView(view, R.id.bill_tv_income_pay1, "field 'billTvIncomePay1'");
    view = finder.findRequiredView(source, R.id.bill_header, "field 'billHeader'");
    target.billHeader = finder.castView(view, R.id.bill_header, "field 'billHeader'");
    // A plain View field needs no castView step; the found view is assigned as is.
    target.billViewHeaderLine = (View) finder.findRequiredView(source, R.id.bill_view_header_line, "field 'billViewHeaderLine'");
    view = finder.findRequiredView(source, R.id.bill_iv_icon, "field 'billIvIcon'");
    target.billIvIcon = finder.castView(view, R.id.bill_iv_icon, "field 'billIvIcon'");
    view = finder.findRequiredView(source, R.id.bill_tv_title, "field 'billTvTitle'");
    target.billTvTitle = finder.castView(view, R.id.bill_tv_title, "field 'billTvTitle'");
    view = finder.findRequiredView(source, R.id.bill_tv_plus_reduce, "field 'billTvPlusReduce'");
    target.billTvPlusReduce = finder.castView(view, R.id.bill_tv_plus_reduce, "field 'billTvPlusReduce'");
    view = finder.findRequiredView(source, R.id.bill_tv_money, "field 'billTvMoney'");
    target.billTvMoney = finder.castView(view, R.id.bill_tv_money, "field 'billTvMoney'");
    view = finder.findRequiredView(source, R.id.bill_tv_nickname, "field 'billTvNickname'");
    target.billTvNickname = finder.castView(view, R.id.bill_tv_nickname, "field 'billTvNickname'");
    view = finder.findRequiredView(source, R.id.bill_tv_express, "field 'billTvExpress'");
    target.billTvExpress = finder.castView(view, R.id.bill_tv_express, "field 'billTvExpress'");
    view = finder.findRequiredView(source, R.id.bill_ll_nickname, "field 'billLlNickname'");
    target.billLlNickname = finder.castView(view, R.id.bill_ll_nickname, "field 'billLlNickname'");
    view = finder.findRequiredView(source, R.id.bill_tv_time, "field 'billTvTime'");
    target.billTvTime = finder.castView(view, R.id.bill_tv_time, "field 'billTvTime'");
    target.billViewLine = (View) finder.findRequiredView(source, R.id.bill_view_line, "field 'billViewLine'");
  }

  @Override
  public void unbind(T target) {
    // Nulls the same thirteen fields that bind set, so bind and unbind must stay matched.
    target.billHeaderTvTime = null;
    target.billTvIncomePay1 = null;
    target.billHeader = null;
    target.billViewHeaderLine = null;
    target.billIvIcon = null;
    target.billTvTitle = null;
    target.billTvPlusReduce = null;
    target.billTvMoney = null;
    target.billTvNickname = null;
    target.billTvExpress = null;
    target.billLlNickname = null;
    target.billTvTime = null;
    target.billViewLine = null;
  }
}
