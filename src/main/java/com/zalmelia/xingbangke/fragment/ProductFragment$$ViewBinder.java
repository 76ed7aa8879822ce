/*
 * Connects ProductFragment's fragmentLrvCheck field to the R.id.fragment_lrv_check view for
 * ButterKnife. bind looks the view up as required and casts it, and unbind clears the field.
 */
package com.zalmelia.xingbangke.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;

public class ProductFragment$$ViewBinder<T extends ProductFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_lrv_check, "field 'fragmentLrvCheck'");
    target.fragmentLrvCheck = finder.castView(view, R.id.fragment_lrv_check, "field 'fragmentLrvCheck'");
  }

  @Override public void unbind(T target) {
    target.fragmentLrvCheck = null;
  }
}
