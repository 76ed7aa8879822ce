/*
 * Binds HelpFragment's single list: bind finds order_lrv in source and casts it into orderLrv, and
 * a missing id stops binding with an exception. unbind sets the field back to null.
 */
package com.zalmelia.xingbangke.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.zalmelia.xingbangke.R;

public class HelpFragment$$ViewBinder<T extends HelpFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.order_lrv, "field 'orderLrv'");
    target.orderLrv = finder.castView(view, R.id.order_lrv, "field 'orderLrv'");
  }

  @Override public void unbind(T target) {
    target.orderLrv = null;
  }
}
