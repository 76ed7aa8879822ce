/*
 * Wires the seven views of one order row into a UseOrderAdapter.ViewHolder for ButterKnife, and
 * releases them again. bind looks up each id in the source view and casts it to the type of the
 * matching holder field. unbind clears those same fields, so the holder stops referencing the
 * row's views.
 */
package com.zalmelia.xingbangke.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.customview.WhiteLinearLayout;

public class UseOrderAdapter$ViewHolder$$ViewBinder<T extends UseOrderAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls first finds a required view, which fails with the quoted field description
   * when the id is absent from the layout. It then casts that view to the field's declared type,
   * such as RegularTextView, WhiteLinearLayout or LRecyclerView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.order_store_name, "field 'orderStoreName'");
    target.orderStoreName = finder.castView(view, R.id.order_store_name, "field 'orderStoreName'");
    view = finder.findRequiredView(source, R.id.order_tv_status, "field 'orderTvStatus'");
    target.orderTvStatus = finder.castView(view, R.id.order_tv_status, "field 'orderTvStatus'");
    view = finder.findRequiredView(source, R.id.order_ll_store, "field 'orderLlStore'");
    target.orderLlStore = finder.castView(view, R.id.order_ll_store, "field 'orderLlStore'");
    view = finder.findRequiredView(source, R.id.order_recyclerview, "field 'orderRecyclerview'");
    target.orderRecyclerview = finder.castView(view, R.id.order_recyclerview, "field 'orderRecyclerview'");
    view = finder.findRequiredView(source, R.id.order_tv_count, "field 'orderTvCount'");
    target.orderTvCount = finder.castView(view, R.id.order_tv_count, "field 'orderTvCount'");
    view = finder.findRequiredView(source, R.id.order_tv_money, "field 'orderTvMoney'");
    target.orderTvMoney = finder.castView(view, R.id.order_tv_money, "field 'orderTvMoney'");
    view = finder.findRequiredView(source, R.id.order_tv_postal, "field 'orderTvPostal'");
    target.orderTvPostal = finder.castView(view, R.id.order_tv_postal, "field 'orderTvPostal'");
  }

  /**
   * Sets every field that bind assigned back to null, one for one.
   */
  @Override public void unbind(T target) {
    target.orderStoreName = null;
    target.orderTvStatus = null;
    target.orderLlStore = null;
    target.orderRecyclerview = null;
    target.orderTvCount = null;
    target.orderTvMoney = null;
    target.orderTvPostal = null;
  }
}
