/*
 * Fills a DailySuperiorAdapter.ViewHolder's view fields from a row view and clears them again.
 * bind looks up each of seven ids in source and stores the result in the matching field. unbind
 * sets the same seven fields back to null, so the two methods must name the same fields.
 */
package com.zalmelia.xingbangke.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;

public class DailySuperiorAdapter$ViewHolder$$ViewBinder<T extends com.zalmelia.xingbangke.adapter.DailySuperiorAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Both row layouts the adapter inflates must contain all seven ids. findRequiredView fails with
   * an exception naming the field when an id is absent, and castView fails when the found view is
   * not an ImageView or TextView.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_details_image, "field 'itemDetailsImage'");
    target.itemDetailsImage = (ImageView) finder.castView(view, R.id.item_details_image, "field 'itemDetailsImage'");
    view = finder.findRequiredView(source, R.id.item_details_type, "field 'itemDetailsType'");
    target.itemDetailsType = (TextView) finder.castView(view, R.id.item_details_type, "field 'itemDetailsType'");
    view = finder.findRequiredView(source, R.id.item_details_tv_price, "field 'itemDetailsTvPrice'");
    target.itemDetailsTvPrice = (TextView) finder.castView(view, R.id.item_details_tv_price, "field 'itemDetailsTvPrice'");
    view = finder.findRequiredView(source, R.id.item_details_tv_price1, "field 'itemDetailsTvPrice1'");
    target.itemDetailsTvPrice1 = (TextView) finder.castView(view, R.id.item_details_tv_price1, "field 'itemDetailsTvPrice1'");
    view = finder.findRequiredView(source, R.id.item_details_tv_sale, "field 'itemDetailsTvSale'");
    target.itemDetailsTvSale = (TextView) finder.castView(view, R.id.item_details_tv_sale, "field 'itemDetailsTvSale'");
    view = finder.findRequiredView(source, R.id.item_details_ll_sale, "field 'itemDetailsLlSale'");
    // The sale row and the divider are stored as plain View fields, so no cast is needed for them.
    target.itemDetailsLlSale = view;
    view = finder.findRequiredView(source, R.id.item_view_line, "field 'itemViewLine'");
    target.itemViewLine = view;
  }

  @Override public void unbind(T target) {
    target.itemDetailsImage = null;
    target.itemDetailsType = null;
    target.itemDetailsTvPrice = null;
    target.itemDetailsTvPrice1 = null;
    target.itemDetailsTvSale = null;
    target.itemDetailsLlSale = null;
    target.itemViewLine = null;
  }
}
