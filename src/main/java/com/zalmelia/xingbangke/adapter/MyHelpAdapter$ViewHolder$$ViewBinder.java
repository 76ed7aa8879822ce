/*
 * Copies view references from an inflated my-help row into the eight fields of
 * MyHelpAdapter.ViewHolder, and clears them again. The holder's constructor call to
 * ButterKnife.bind reaches bind with the row view as source. unbind sets every field back to null
 * so the holder no longer points at those views.
 */
package com.zalmelia.xingbangke.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.customview.CircleImage;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.customview.RegularTextView;

public class MyHelpAdapter$ViewHolder$$ViewBinder<T extends MyHelpAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of steps finds the view by id under source and casts it to the field's declared
   * type. The quoted text names the field, so a missing view or a wrong widget type is reported
   * against that field rather than the id.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.help_iv_head, "field 'helpIvHead'");
    target.helpIvHead = (CircleImage) finder.castView(view, R.id.help_iv_head, "field 'helpIvHead'");
    view = (View) finder.findRequiredView(source, R.id.help_tv_name, "field 'helpTvName'");
    target.helpTvName = (LightTextView) finder.castView(view, R.id.help_tv_name, "field 'helpTvName'");
    view = (View) finder.findRequiredView(source, R.id.help_tv_money, "field 'helpTvMoney'");
    target.helpTvMoney = (RegularTextView) finder.castView(view, R.id.help_tv_money, "field 'helpTvMoney'");
    view = (View) finder.findRequiredView(source, R.id.help_tv_order, "field 'helpTvOrder'");
    target.helpTvOrder = (RegularTextView) finder.castView(view, R.id.help_tv_order, "field 'helpTvOrder'");
    view = (View) finder.findRequiredView(source, R.id.help_tv_time, "field 'helpTvTime'");
    target.helpTvTime = (RegularTextView) finder.castView(view, R.id.help_tv_time, "field 'helpTvTime'");
    // Field and id names differ here: helpTvPerson is filled from help_tv_person_count.
    view = (View) finder.findRequiredView(source, R.id.help_tv_person_count, "field 'helpTvPerson'");
    target.helpTvPerson = (RegularTextView) finder.castView(view, R.id.help_tv_person_count, "field 'helpTvPerson'");
    view = (View) finder.findRequiredView(source, R.id.help_tv_profit, "field 'helpTvProfit'");
    target.helpTvProfit = (RegularTextView) finder.castView(view, R.id.help_tv_profit, "field 'helpTvProfit'");
    view = (View) finder.findRequiredView(source, R.id.help_tv_level, "field 'helpTvLevel'");
    target.helpTvLevel = (RegularTextView) finder.castView(view, R.id.help_tv_level, "field 'helpTvLevel'");
  }

  @Override public void unbind(T target) {
    target.helpIvHead = null;
    target.helpTvName = null;
    target.helpTvMoney = null;
    target.helpTvOrder = null;
    target.helpTvTime = null;
    target.helpTvPerson = null;
    target.helpTvProfit = null;
    target.helpTvLevel = null;
  }
}
