/*
 * Binds the seven views of one product tile to ShareRecordAdapter.ViewHolder by id and releases
 * them on unbind. ButterKnife.bind in the holder constructor reaches bind here. Every tile layout
 * the adapter inflates must contain all seven ids, because each one is looked up as required.
 */
package com.zalmelia.xingbangke.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalmelia.xingbangke.R;

public class ShareRecordAdapter$ViewHolder$$ViewBinder<T extends ShareRecordAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // This view is cast to SimpleDraweeView, so the view under this id must be a Fresco drawee
    // view or castView fails with the quoted field description.
    view = finder.findRequiredView(source, R.id.item_details_image, "field 'itemDetailsImage'");
    target.itemDetailsImage = finder.castView(view, R.id.item_details_image, "field 'itemDetailsImage'");
    view = finder.findRequiredView(source, R.id.item_details_type, "field 'itemDetailsType'");
    target.itemDetailsType = finder.castView(view, R.id.item_details_type, "field 'itemDetailsType'");
    view = finder.findRequiredView(source, R.id.item_details_tv_price, "field 'itemDetailsTvPrice'");
    target.itemDetailsTvPrice = finder.castView(view, R.id.item_details_tv_price, "field 'itemDetailsTvPrice'");
    view = finder.findRequiredView(source, R.id.item_details_tv_price1, "field 'itemDetailsTvPrice1'");
    target.itemDetailsTvPrice1 = finder.castView(view, R.id.item_details_tv_price1, "field 'itemDetailsTvPrice1'");
    view = finder.findRequiredView(source, R.id.item_details_tv_sale, "field 'itemDetailsTvSale'");
    target.itemDetailsTvSale = finder.castView(view, R.id.item_details_tv_sale, "field 'itemDetailsTvSale'");
    // The sale row is kept as a plain View and only has its visibility toggled, so no cast is
    // made.
    view = finder.findRequiredView(source, R.id.item_details_ll_sale, "field 'itemDetailsLlSale'");
    target.itemDetailsLlSale = view;
    view = finder.findRequiredView(source, R.id.item_details_tv_tip, "field 'itemDetailsTvTip'");
    target.itemDetailsTvTip = finder.castView(view, R.id.item_details_tv_tip, "field 'itemDetailsTvTip'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the holder's references to the tile's views; a new bind assigns
    // them again.
    target.itemDetailsImage = null;
    target.itemDetailsType = null;
    target.itemDetailsTvPrice = null;
    target.itemDetailsTvPrice1 = null;
    target.itemDetailsTvSale = null;
    target.itemDetailsLlSale = null;
    target.itemDetailsTvTip = null;
  }
}
