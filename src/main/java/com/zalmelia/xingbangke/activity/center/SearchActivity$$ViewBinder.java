/*
 * Wires the search screen's views into a SearchActivity. bind looks up the keyword box and the two
 * lists by id, casts each one to its widget type and stores it in the target's fields. It then
 * hooks the cancel view to the target's onClick. unbind clears only the three fields and leaves
 * the click listener on the view.
 */
package com.zalmelia.xingbangke.activity.center;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.customview.DeleteEditText;

public class SearchActivity$$ViewBinder<T extends com.zalmelia.xingbangke.activity.center.SearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at bind time when the layout lacks the id, and its message names the
    // quoted field, so a missing view never shows up later as a null.
    view = (View) finder.findRequiredView(source, R.id.search_et_keywords, "field 'searchEtKeywords'");
    target.searchEtKeywords = (DeleteEditText) finder.castView(view, R.id.search_et_keywords, "field 'searchEtKeywords'");
    view = (View) finder.findRequiredView(source, R.id.search_lrv_content, "field 'searchLrvContent'");
    target.searchLrvContent = (LRecyclerView) finder.castView(view, R.id.search_lrv_content, "field 'searchLrvContent'");
    view = (View) finder.findRequiredView(source, R.id.search_lrv_history, "field 'searchLrvHistory'");
    target.searchLrvHistory = (LRecyclerView) finder.castView(view, R.id.search_lrv_history, "field 'searchLrvHistory'");
    view = (View) finder.findRequiredView(source, R.id.search_tv_cancel, "method 'onClick'");
    // The debouncing listener ignores clicks that arrive before it re-enables itself, so a quick
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.searchEtKeywords = null;
    target.searchLrvContent = null;
    target.searchLrvHistory = null;
  }
}
