/*
 * Connects a UseGoodsAdapter.ViewHolder to the seven views of an order-goods row. bind finds each
 * required view by id in source, casts it to the field's declared type and stores it on the
 * target. unbind sets all seven fields to null.
 */
package com.zalmelia.xingbangke.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;

public class UseGoodsAdapter$ViewHolder$$ViewBinder<T extends com.zalmelia.xingbangke.adapter.UseGoodsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.order_iv_image, "field 'orderIvImage'");
    target.orderIvImage = (ImageView) finder.castView(view, R.id.order_iv_image, "field 'orderIvImage'");
    // Field names do not match their ids here. orderTvName takes order_tv_title and orderTvNumber
    // takes order_tv_count, so find a field by its id, not by its name.
    view = finder.findRequiredView(source, R.id.order_tv_title, "field 'orderTvName'");
    target.orderTvName = (TextView) finder.castView(view, R.id.order_tv_title, "field 'orderTvName'");
    view = finder.findRequiredView(source, R.id.order_tv_price, "field 'orderTvPrice'");
    target.orderTvPrice = (TextView) finder.castView(view, R.id.order_tv_price, "field 'orderTvPrice'");
    view = finder.findRequiredView(source, R.id.order_tv_count, "field 'orderTvNumber'");
    target.orderTvNumber = (TextView) finder.castView(view, R.id.order_tv_count, "field 'orderTvNumber'");
    view = finder.findRequiredView(source, R.id.order_tv_classify, "field 'orderTvClassify'");
    target.orderTvClassify = (TextView) finder.castView(view, R.id.order_tv_classify, "field 'orderTvClassify'");
    view = finder.findRequiredView(source, R.id.order_tv_old_price, "field 'orderTvOldPrice'");
    target.orderTvOldPrice = (TextView) finder.castView(view, R.id.order_tv_old_price, "field 'orderTvOldPrice'");
    view = finder.findRequiredView(source, R.id.order_view_space, "field 'orderTvSpace'");
    // The spacer is stored as a plain View with no cast, which matches the declared type of its
    // field.
    target.orderTvSpace = view;
  }

  @Override public void unbind(T target) {
    target.orderIvImage = null;
    target.orderTvName = null;
    target.orderTvPrice = null;
    target.orderTvNumber = null;
    target.orderTvClassify = null;
    target.orderTvOldPrice = null;
    target.orderTvSpace = null;
  }
}
