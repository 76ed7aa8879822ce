/*
 * Connects StoreEvaFragment to its layout: bind finds the recycler view by id and stores it in
 * orderLrv, and unbind sets the field back to null.
 */
package com.zalmelia.xingbangke.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.zalmelia.xingbangke.R;

public class StoreEvaFragment$$ViewBinder<T extends StoreEvaFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Fails with the field description when the layout lacks this id.
    view = (View) finder.findRequiredView(source, R.id.order_lrv, "field 'orderLrv'");
    target.orderLrv = (LRecyclerView) finder.castView(view, R.id.order_lrv, "field 'orderLrv'");
  }

  @Override public void unbind(T target) {
    target.orderLrv = null;
  }
}
