/*
 * Connects each view field of the order row holder to its child view by resource id, and later
 * clears those fields. bind looks up every required view under the source, casts it to the field's
 * declared type and stores it on the target; unbind sets the same ten fields back to null. bind
 * must run before any holder field is read, and after unbind every field is null.
 */
package com.zalmelia.xingbangke.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.customview.MyRegularTextView;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.customview.WhiteLinearLayout;

public class BigOrderAdapter$ViewHolder$$ViewBinder<T extends BigOrderAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // A single local is reused for each lookup, so every find is followed right away by the
        // assignment that uses it.
        View view;
        // findRequiredView gets the quoted field description so that a layout without this id
        // fails with an error naming the field, rather than leaving it null.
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
        view = finder.findRequiredView(source, R.id.order_tv_black, "field 'orderTvBlack'");
        target.orderTvBlack = finder.castView(view, R.id.order_tv_black, "field 'orderTvBlack'");
        view = finder.findRequiredView(source, R.id.order_tv_orange, "field 'orderTvOrange'");
        target.orderTvOrange = finder.castView(view, R.id.order_tv_orange, "field 'orderTvOrange'");
        // order_view_line is declared as a plain View, so the found view is stored with no cast
        // step.
        view = finder.findRequiredView(source, R.id.order_view_line, "field 'order_view_line'");
        target.order_view_line = view;
    }

    @Override
    public void unbind(T target) {
        // Clearing every field bound above means the holder keeps no references to the row's views
        // once it is unbound.
        target.orderStoreName = null;
        target.orderTvStatus = null;
        target.orderLlStore = null;
        target.orderRecyclerview = null;
        target.orderTvCount = null;
        target.orderTvMoney = null;
        target.orderTvPostal = null;
        target.orderTvBlack = null;
        target.orderTvOrange = null;
        target.order_view_line = null;
    }
}
