/*
 * Connects OrderFragment's orderLrv field to the R.id.order_lrv view for ButterKnife. bind looks
 * the view up as required and casts it, and unbind clears the field.
 */
package com.zalmelia.xingbangke.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;

public class OrderFragment$$ViewBinder<T extends OrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.order_lrv, "field 'orderLrv'");
    target.orderLrv = finder.castView(view, R.id.order_lrv, "field 'orderLrv'");
  }

  @Override public void unbind(T target) {
    target.orderLrv = null;
  }
}
