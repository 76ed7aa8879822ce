/*
 * Connects StoreBusinessFragment to its layout: bind finds the recycler view by id in the source
 * and assigns it to fragmentLrvCheck, and unbind sets that field back to null.
 */
package com.zalmelia.xingbangke.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.zalmelia.xingbangke.R;

public class StoreBusinessFragment$$ViewBinder<T extends StoreBusinessFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView raises an error that includes the given field description when the id is
    // absent, so the field is never left null by a successful bind.
    view = (View) finder.findRequiredView(source, R.id.fragment_lrv_check, "field 'fragmentLrvCheck'");
    target.fragmentLrvCheck = (LRecyclerView) finder.castView(view, R.id.fragment_lrv_check, "field 'fragmentLrvCheck'");
  }

  @Override public void unbind(T target) {
    target.fragmentLrvCheck = null;
  }
}
