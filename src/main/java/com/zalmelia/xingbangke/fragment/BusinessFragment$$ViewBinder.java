/*
 * Connects BusinessFragment to its layout: bind finds the LRecyclerView by id and stores it in the
 * fragment's field, and unbind clears that field.
 */
package com.zalmelia.xingbangke.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.zalmelia.xingbangke.R;

public class BusinessFragment$$ViewBinder<T extends com.zalmelia.xingbangke.fragment.BusinessFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field description is what the finder reports if the id is absent from the layout.
    view = finder.findRequiredView(source, R.id.fragment_lrv_check, "field 'fragmentLrvCheck'");
    target.fragmentLrvCheck = finder.<LRecyclerView>castView(view, R.id.fragment_lrv_check, "field 'fragmentLrvCheck'");
  }

  @Override public void unbind(T target) {
    target.fragmentLrvCheck = null;
  }
}
