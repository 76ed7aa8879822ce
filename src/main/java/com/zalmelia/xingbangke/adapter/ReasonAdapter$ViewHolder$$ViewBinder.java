/*
 * Binds the name text, the select checkbox and the divider of a return reason row to their
 * required views by id, casting the first two to their field types. unbind sets all three fields
 * back to null.
 */
package com.zalmelia.xingbangke.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;

public class ReasonAdapter$ViewHolder$$ViewBinder<T extends ReasonAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.reason_tv_name, "field 'reasonTvName'");
    target.reasonTvName = finder.castView(view, R.id.reason_tv_name, "field 'reasonTvName'");
    view = finder.findRequiredView(source, R.id.reason_cb_select, "field 'reasonCbSelect'");
    target.reasonCbSelect = finder.castView(view, R.id.reason_cb_select, "field 'reasonCbSelect'");
    // The divider is declared as a plain View, so the found view is stored without a cast.
    view = finder.findRequiredView(source, R.id.reason_view_line, "field 'reasonViewLine'");
    target.reasonViewLine = view;
  }

  @Override
  public void unbind(T target) {
    target.reasonTvName = null;
    target.reasonCbSelect = null;
    target.reasonViewLine = null;
  }
}
