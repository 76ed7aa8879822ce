/*
 * Copies the two text views of a category row into a BigClassifyAdapter.ViewHolder and clears them
 * on unbind.
 */
package com.zalmelia.xingbangke.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;

public class BigClassifyAdapter$ViewHolder$$ViewBinder<T extends BigClassifyAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id must exist in source, and its view is cast to RegularTextView, the field type.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.big_classify_selected, "field 'bigClassifySelected'");
    target.bigClassifySelected = finder.castView(view, R.id.big_classify_selected, "field 'bigClassifySelected'");
    view = finder.findRequiredView(source, R.id.big_classify_select, "field 'bigClassifySelect'");
    target.bigClassifySelect = finder.castView(view, R.id.big_classify_select, "field 'bigClassifySelect'");
  }

  /**
   * Drops both view references that bind set.
   */
  @Override public void unbind(T target) {
    target.bigClassifySelected = null;
    target.bigClassifySelect = null;
  }
}
