/*
 * Copies the seven view references of an order row into OrderAdapter.ViewHolder and clears them on
 * unbind.
 */
package com.zalmelia.xingbangke.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;

public class OrderAdapter$ViewHolder$$ViewBinder<T extends OrderAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up by id under source and cast to the field type. The quoted field name is
   * used in the error if the view is absent or of the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.order_iv_image, "field 'orderIvImage'");
    target.orderIvImage = (ImageView) finder.castView(view, R.id.order_iv_image, "field 'orderIvImage'");
    // Several fields do not share their id's name: orderTvName reads order_tv_title and
    // orderTvNumber reads order_tv_count.
    view = (View) finder.findRequiredView(source, R.id.order_tv_title, "field 'orderTvName'");
    target.orderTvName = (TextView) finder.castView(view, R.id.order_tv_title, "field 'orderTvName'");
    view = (View) finder.findRequiredView(source, R.id.order_tv_price, "field 'orderTvPrice'");
    target.orderTvPrice = (TextView) finder.castView(view, R.id.order_tv_price, "field 'orderTvPrice'");
    view = (View) finder.findRequiredView(source, R.id.order_tv_count, "field 'orderTvNumber'");
    target.orderTvNumber = (TextView) finder.castView(view, R.id.order_tv_count, "field 'orderTvNumber'");
    view = (View) finder.findRequiredView(source, R.id.order_tv_classify, "field 'orderTvClassify'");
    target.orderTvClassify = (TextView) finder.castView(view, R.id.order_tv_classify, "field 'orderTvClassify'");
    view = (View) finder.findRequiredView(source, R.id.order_tv_old_price, "field 'orderTvOldPrice'");
    target.orderTvOldPrice = (TextView) finder.castView(view, R.id.order_tv_old_price, "field 'orderTvOldPrice'");
    view = (View) finder.findRequiredView(source, R.id.order_view_space, "field 'orderTvSpace'");
    // orderTvSpace is declared as a plain View, so the found view is assigned without a cast.
    target.orderTvSpace = view;
  }

  /**
   * After this the holder keeps no references to its views.
   */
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
