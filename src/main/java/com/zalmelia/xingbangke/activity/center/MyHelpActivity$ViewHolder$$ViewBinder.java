/*
 * Binds the list header's views, looked up inside the view passed as source, into
 * MyHelpActivity.ViewHolder. Nine are cast to their field's declared type, while the three count
 * containers are stored as plain View with no cast. No click listeners are set here: the
 * ViewHolder constructor attaches them itself after binding. unbind nulls all twelve fields.
 */
package com.zalmelia.xingbangke.activity.center;

import android.view.View;

import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;

public class MyHelpActivity$ViewHolder$$ViewBinder<T extends MyHelpActivity.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView throw with the quoted field description, so the header
    // layout must contain all twelve ids.
    view = finder.findRequiredView(source, R.id.help_tv_all_count, "field 'helpTvNumber'");
    target.helpTvNumber = finder.castView(view, R.id.help_tv_all_count, "field 'helpTvNumber'");
    view = finder.findRequiredView(source, R.id.help_ll_all_count, "field 'helpllAllCount'");
    target.helpllAllCount = view;
    view = finder.findRequiredView(source, R.id.help_tv_help_count, "field 'helpTvHelpCount'");
    target.helpTvHelpCount = finder.castView(view, R.id.help_tv_help_count, "field 'helpTvHelpCount'");
    view = finder.findRequiredView(source, R.id.help_ll_help_count, "field 'helpLlHelpCount'");
    target.helpLlHelpCount = view;
    view = finder.findRequiredView(source, R.id.help_tv_money_count, "field 'helpTvMoneyCount'");
    target.helpTvMoneyCount = finder.castView(view, R.id.help_tv_money_count, "field 'helpTvMoneyCount'");
    view = finder.findRequiredView(source, R.id.help_ll_money_count, "field 'helpLlMoneyCount'");
    target.helpLlMoneyCount = view;
    view = finder.findRequiredView(source, R.id.help_iv_time, "field 'helpIvTime'");
    // castView checks the found view against the field's type and fails with the description if
    // they differ, for example if an ImageView id points at a TextView.
    target.helpIvTime = finder.castView(view, R.id.help_iv_time, "field 'helpIvTime'");
    view = finder.findRequiredView(source, R.id.help_ll_time, "field 'helpLlTime'");
    target.helpLlTime = finder.castView(view, R.id.help_ll_time, "field 'helpLlTime'");
    view = finder.findRequiredView(source, R.id.help_iv_order, "field 'helpIvOrder'");
    target.helpIvOrder = finder.castView(view, R.id.help_iv_order, "field 'helpIvOrder'");
    view = finder.findRequiredView(source, R.id.help_ll_order, "field 'helpLlOrder'");
    target.helpLlOrder = finder.castView(view, R.id.help_ll_order, "field 'helpLlOrder'");
    view = finder.findRequiredView(source, R.id.help_iv_money, "field 'helpIvMoney'");
    target.helpIvMoney = finder.castView(view, R.id.help_iv_money, "field 'helpIvMoney'");
    view = finder.findRequiredView(source, R.id.help_ll_money, "field 'helpLlMoney'");
    target.helpLlMoney = finder.castView(view, R.id.help_ll_money, "field 'helpLlMoney'");
  }

  /**
   * Clears every field bound above; the views themselves keep the listeners set by the ViewHolder
   * constructor.
   */
  @Override public void unbind(T target) {
    target.helpTvNumber = null;
    target.helpllAllCount = null;
    target.helpTvHelpCount = null;
    target.helpLlHelpCount = null;
    target.helpTvMoneyCount = null;
    target.helpLlMoneyCount = null;
    target.helpIvTime = null;
    target.helpLlTime = null;
    target.helpIvOrder = null;
    target.helpLlOrder = null;
    target.helpIvMoney = null;
    target.helpLlMoney = null;
  }
}
