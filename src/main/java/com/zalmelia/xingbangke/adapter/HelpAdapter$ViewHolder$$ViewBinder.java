/*
 * Binds the eleven text views of a HelpAdapter row holder to the row's views by resource id, and
 * clears those same eleven fields again in unbind. ButterKnife.bind in the holder's constructor
 * leads here, so every field is set before onBindViewHolder reads it.
 */
package com.zalmelia.xingbangke.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.customview.RegularTextView;

public class HelpAdapter$ViewHolder$$ViewBinder<T extends com.zalmelia.xingbangke.adapter.HelpAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps. findRequiredView looks the id up in source and throws if it is
   * absent, naming the field in the message. castView then casts the result to the field's type,
   * RegularTextView. The one local view is reused for every lookup, so the order of the pairs does
   * not matter.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.help_tv_time, "field 'helpTvTime'");
    target.helpTvTime = finder.castView(view, R.id.help_tv_time, "field 'helpTvTime'");
    view = finder.findRequiredView(source, R.id.help_tv_store_name, "field 'helpTvStoreName'");
    target.helpTvStoreName = finder.castView(view, R.id.help_tv_store_name, "field 'helpTvStoreName'");
    view = finder.findRequiredView(source, R.id.help_tv_number, "field 'helpTvNumber'");
    target.helpTvNumber = finder.castView(view, R.id.help_tv_number, "field 'helpTvNumber'");
    view = finder.findRequiredView(source, R.id.help_tv_status, "field 'helpTvStatus'");
    target.helpTvStatus = finder.castView(view, R.id.help_tv_status, "field 'helpTvStatus'");
    view = finder.findRequiredView(source, R.id.help_tv_name, "field 'helpTvName'");
    target.helpTvName = finder.castView(view, R.id.help_tv_name, "field 'helpTvName'");
    view = finder.findRequiredView(source, R.id.help_tv_money, "field 'helpTvMoney'");
    target.helpTvMoney = finder.castView(view, R.id.help_tv_money, "field 'helpTvMoney'");
    view = finder.findRequiredView(source, R.id.help_tv_pay_time, "field 'helpTvPayTime'");
    target.helpTvPayTime = finder.castView(view, R.id.help_tv_pay_time, "field 'helpTvPayTime'");
    view = finder.findRequiredView(source, R.id.help_tv_type, "field 'helpTvType'");
    target.helpTvType = finder.castView(view, R.id.help_tv_type, "field 'helpTvType'");
    view = finder.findRequiredView(source, R.id.help_tv_pay_way, "field 'helpTvPayWay'");
    target.helpTvPayWay = finder.castView(view, R.id.help_tv_pay_way, "field 'helpTvPayWay'");
    view = finder.findRequiredView(source, R.id.help_tv_profit, "field 'helpTvProfit'");
    target.helpTvProfit = finder.castView(view, R.id.help_tv_profit, "field 'helpTvProfit'");
    view = finder.findRequiredView(source, R.id.help_tv_money_text, "field 'helpTvMoneyText'");
    target.helpTvMoneyText = finder.castView(view, R.id.help_tv_money_text, "field 'helpTvMoneyText'");
  }

  /**
   * This only drops the references held by the holder. Nothing is done to the views themselves, so
   * the holder must be bound again before its fields are read.
   */
  @Override
  public void unbind(T target) {
    target.helpTvTime = null;
    target.helpTvStoreName = null;
    target.helpTvNumber = null;
    target.helpTvStatus = null;
    target.helpTvName = null;
    target.helpTvMoney = null;
    target.helpTvPayTime = null;
    target.helpTvType = null;
    target.helpTvPayWay = null;
    target.helpTvProfit = null;
    target.helpTvMoneyText = null;
  }
}
