/*
 * Connects the seven views of a MoneyAdapter row to its ViewHolder. Six text fields are looked up
 * by id and cast to their field type, and the divider is stored as a plain View. unbind sets every
 * one of those fields back to null, and a row layout must contain all seven ids for bind to
 * succeed.
 */
package com.zalmelia.xingbangke.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;

public class MoneyAdapter$ViewHolder$$ViewBinder<T extends MoneyAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each quoted field name is the description the finder reports if that required id is missing.
    view = finder.findRequiredView(source, R.id.money_tv_show1, "field 'moneyTvShow1'");
    target.moneyTvShow1 = finder.castView(view, R.id.money_tv_show1, "field 'moneyTvShow1'");
    view = finder.findRequiredView(source, R.id.money_tv_get, "field 'moneyTvGet'");
    target.moneyTvGet = finder.castView(view, R.id.money_tv_get, "field 'moneyTvGet'");
    view = finder.findRequiredView(source, R.id.money_tv_show2, "field 'moneyTvShow2'");
    target.moneyTvShow2 = finder.castView(view, R.id.money_tv_show2, "field 'moneyTvShow2'");
    view = finder.findRequiredView(source, R.id.money_tv_show3, "field 'moneyTvShow3'");
    target.moneyTvShow3 = finder.castView(view, R.id.money_tv_show3, "field 'moneyTvShow3'");
    view = finder.findRequiredView(source, R.id.money_tv_time1, "field 'moneyTvTime1'");
    target.moneyTvTime1 = finder.castView(view, R.id.money_tv_time1, "field 'moneyTvTime1'");
    view = finder.findRequiredView(source, R.id.money_tv_time2, "field 'moneyTvTime2'");
    target.moneyTvTime2 = finder.castView(view, R.id.money_tv_time2, "field 'moneyTvTime2'");
    // The divider field is a plain View, so it is assigned without a cast.
    view = finder.findRequiredView(source, R.id.money_view_line, "field 'moneyViewLine'");
    target.moneyViewLine = view;
  }

  @Override public void unbind(T target) {
    target.moneyTvShow1 = null;
    target.moneyTvGet = null;
    target.moneyTvShow2 = null;
    target.moneyTvShow3 = null;
    target.moneyTvTime1 = null;
    target.moneyTvTime2 = null;
    target.moneyViewLine = null;
  }
}
