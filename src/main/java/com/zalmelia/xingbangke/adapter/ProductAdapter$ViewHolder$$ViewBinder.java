/*
 * Connects each field of a product row holder to its view in the row layout through ButterKnife,
 * and clears those fields again. bind looks up each of the seven views by resource id as a
 * required view, casts it to the field's declared type and stores it in the holder. unbind sets
 * the same seven fields back to null. ButterKnife.bind, called from the ViewHolder constructor in
 * ProductAdapter, is what reaches bind.
 */
package com.zalmelia.xingbangke.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;

public class ProductAdapter$ViewHolder$$ViewBinder<T extends ProductAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is absent from the source view.
    // The quoted field name goes into that failure's message, which ties the error to the holder
    // field.
    view = finder.findRequiredView(source, R.id.product_tv_name, "field 'productTvName'");
    target.productTvName = finder.castView(view, R.id.product_tv_name, "field 'productTvName'");
    view = finder.findRequiredView(source, R.id.product_tv_status, "field 'productTvStatus'");
    target.productTvStatus = finder.castView(view, R.id.product_tv_status, "field 'productTvStatus'");
    view = finder.findRequiredView(source, R.id.product_tv_price_integer, "field 'productTvPriceInteger'");
    target.productTvPriceInteger = finder.castView(view, R.id.product_tv_price_integer, "field 'productTvPriceInteger'");
    view = finder.findRequiredView(source, R.id.product_tv_price_decimal, "field 'productTvPriceDecimal'");
    target.productTvPriceDecimal = finder.castView(view, R.id.product_tv_price_decimal, "field 'productTvPriceDecimal'");
    view = finder.findRequiredView(source, R.id.product_iv_more, "field 'productIvMore'");
    target.productIvMore = finder.castView(view, R.id.product_iv_more, "field 'productIvMore'");
    view = finder.findRequiredView(source, R.id.product_iv_picture, "field 'productIvPic'");
    target.productIvPic = finder.castView(view, R.id.product_iv_picture, "field 'productIvPic'");
    // The divider field is declared as a plain View, so the found view is stored directly without
    // castView.
    view = finder.findRequiredView(source, R.id.product_view_line, "field 'productViewLine'");
    target.productViewLine = view;
  }

  @Override
  public void unbind(T target) {
    // Nulling every bound field drops the holder's references to the row's views once it is
    // unbound.
    target.productTvName = null;
    target.productTvStatus = null;
    target.productTvPriceInteger = null;
    target.productTvPriceDecimal = null;
    target.productIvMore = null;
    target.productIvPic = null;
    target.productViewLine = null;
  }
}
