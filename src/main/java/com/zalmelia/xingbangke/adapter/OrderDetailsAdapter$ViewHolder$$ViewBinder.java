/*
 * Binds the eight view fields of an OrderDetailsAdapter.ViewHolder to views in its row layout, and
 * clears them again. bind looks up each id in the source view with findRequiredView, which makes
 * ButterKnife fail with the quoted field description if the id is absent. It then casts the found
 * view to the field's declared type. unbind sets every field back to null.
 */
package com.zalmelia.xingbangke.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;

public class OrderDetailsAdapter$ViewHolder$$ViewBinder<T extends OrderDetailsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.order_iv_image, "field 'orderIvImage'");
    target.orderIvImage = finder.castView(view, R.id.order_iv_image, "field 'orderIvImage'");
    view = finder.findRequiredView(source, R.id.order_tv_title, "field 'orderTvName'");
    target.orderTvName = finder.castView(view, R.id.order_tv_title, "field 'orderTvName'");
    view = finder.findRequiredView(source, R.id.order_tv_price, "field 'orderTvPrice'");
    target.orderTvPrice = finder.castView(view, R.id.order_tv_price, "field 'orderTvPrice'");
    view = finder.findRequiredView(source, R.id.order_tv_count, "field 'orderTvNumber'");
    target.orderTvNumber = finder.castView(view, R.id.order_tv_count, "field 'orderTvNumber'");
    view = finder.findRequiredView(source, R.id.order_tv_classify, "field 'orderTvClassify'");
    target.orderTvClassify = finder.castView(view, R.id.order_tv_classify, "field 'orderTvClassify'");
    view = finder.findRequiredView(source, R.id.order_tv_old_price, "field 'orderTvOldPrice'");
    target.orderTvOldPrice = finder.castView(view, R.id.order_tv_old_price, "field 'orderTvOldPrice'");
    // orderTvLine is declared as a plain View, so the found view is stored without a cast.
    view = finder.findRequiredView(source, R.id.order_view_line, "field 'orderTvLine'");
    target.orderTvLine = view;
    view = finder.findRequiredView(source, R.id.order_tv_return, "field 'orderTvReturn'");
    target.orderTvReturn = finder.castView(view, R.id.order_tv_return, "field 'orderTvReturn'");
  }

  /**
   * onBindViewHolder writes into these fields, so it must not run on a holder after this call has
   * cleared them.
   */
  @Override public void unbind(T target) {
    target.orderIvImage = null;
    target.orderTvName = null;
    target.orderTvPrice = null;
    target.orderTvNumber = null;
    target.orderTvClassify = null;
    target.orderTvOldPrice = null;
    target.orderTvLine = null;
    target.orderTvReturn = null;
  }
}
