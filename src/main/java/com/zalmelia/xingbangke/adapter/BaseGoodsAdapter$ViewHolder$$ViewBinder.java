/*
 * Copies the five views of a goods row into the fields of a BaseGoodsAdapter.ViewHolder and clears
 * them again; bind runs from the holder's constructor through ButterKnife.bind, and unbind undoes
 * it.
 */
package com.zalmelia.xingbangke.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;

public class BaseGoodsAdapter$ViewHolder$$ViewBinder<T extends BaseGoodsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Looks up each view by id in source and fails with the quoted field name if it is absent, then
   * casts it to the field's declared type, ImageView or TextView.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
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
  }

  /**
   * Nulls every field that bind set, so the holder no longer references the row's views.
   */
  @Override public void unbind(T target) {
    target.itemDetailsImage = null;
    target.itemDetailsType = null;
    target.itemDetailsTvPrice = null;
    target.itemDetailsTvPrice1 = null;
    target.itemDetailsTvSale = null;
  }
}
