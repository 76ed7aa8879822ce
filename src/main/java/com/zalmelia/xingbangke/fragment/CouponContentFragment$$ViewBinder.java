/*
 * Connects CouponContentFragment to its layout: bind finds the LRecyclerView and the dm_type view
 * by id and stores them in the fragment's fields, and unbind sets both back to null.
 */
package com.zalmelia.xingbangke.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.zalmelia.xingbangke.R;

public class CouponContentFragment$$ViewBinder<T extends com.zalmelia.xingbangke.fragment.CouponContentFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.order_lrv, "field 'orderLrv'");
    target.orderLrv = finder.<LRecyclerView>castView(view, R.id.order_lrv, "field 'orderLrv'");
    view = finder.findRequiredView(source, R.id.dm_type, "field 'dm_type'");
    // dm_type is a plain View, so it is assigned without a cast.
    target.dm_type = view;
  }

  @Override public void unbind(T target) {
    target.orderLrv = null;
    target.dm_type = null;
  }
}
