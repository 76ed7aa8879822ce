/*
 * Binds the six view fields of ReturnAdapter.ViewHolder by id through ButterKnife and nulls them
 * on unbind. Each findRequiredView fails when its id is absent from the row's view tree, and
 * castView converts the view to the field's declared type.
 */
package com.zalmelia.xingbangke.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;

public class ReturnAdapter$ViewHolder$$ViewBinder<T extends ReturnAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.order_store_name, "field 'orderStoreName'");
    target.orderStoreName = finder.castView(view, R.id.order_store_name, "field 'orderStoreName'");
    // orderTvStatus is looked up under order_tv_count, the id declared for it in
    // ReturnAdapter.ViewHolder; the quoted name appears only in error messages.
    view = finder.findRequiredView(source, R.id.order_tv_count, "field 'orderTvStatus'");
    target.orderTvStatus = finder.castView(view, R.id.order_tv_count, "field 'orderTvStatus'");
    view = finder.findRequiredView(source, R.id.order_ll_store, "field 'orderLlStore'");
    target.orderLlStore = finder.castView(view, R.id.order_ll_store, "field 'orderLlStore'");
    view = finder.findRequiredView(source, R.id.order_recyclerview, "field 'orderRecyclerview'");
    target.orderRecyclerview = finder.castView(view, R.id.order_recyclerview, "field 'orderRecyclerview'");
    view = finder.findRequiredView(source, R.id.order_tv_money, "field 'orderTvMoney'");
    target.orderTvMoney = finder.castView(view, R.id.order_tv_money, "field 'orderTvMoney'");
    view = finder.findRequiredView(source, R.id.order_tv_orange, "field 'orderTvOrange'");
    target.orderTvOrange = finder.castView(view, R.id.order_tv_orange, "field 'orderTvOrange'");
  }

  @Override public void unbind(T target) {
    // Clearing the fields releases the row's views; they are set again only by a new bind.
    target.orderStoreName = null;
    target.orderTvStatus = null;
    target.orderLlStore = null;
    target.orderRecyclerview = null;
    target.orderTvMoney = null;
    target.orderTvOrange = null;
  }
}
