/*
 * Looks up a HistoryAdapter row's record text view and its clear layout by id, casts each to the
 * holder's field type, and nulls both fields again in unbind.
 */
package com.zalmelia.xingbangke.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.customview.LightTextView;

public class HistoryAdapter$ViewHolder$$ViewBinder<T extends com.zalmelia.xingbangke.adapter.HistoryAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.history_tv_record, "field 'historyTvRecord'");
    target.historyTvRecord = finder.castView(view, R.id.history_tv_record, "field 'historyTvRecord'");
    // The clear control is cast to LinearLayout, the type of historyllClear, so the view with this
    // id must be one.
    view = finder.findRequiredView(source, R.id.history_ll_clear, "field 'historyllClear'");
    target.historyllClear = finder.castView(view, R.id.history_ll_clear, "field 'historyllClear'");
  }

  @Override
  public void unbind(T target) {
    target.historyTvRecord = null;
    target.historyllClear = null;
  }
}
