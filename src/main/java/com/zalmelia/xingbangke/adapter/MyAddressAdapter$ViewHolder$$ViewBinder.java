/*
 * Connects the seven widget fields of the address-list row holder to the views of an inflated row,
 * and clears them again. bind looks up each id with findRequiredView, which fails with an error
 * naming the quoted field when the layout lacks that id. castView then gives the view to the field
 * under its declared type. unbind nulls the same seven fields so the holder no longer points at
 * the row's views. bind has to run, from the holder's constructor, before the adapter reads any of
 * these fields.
 */
package com.zalmelia.xingbangke.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;

public class MyAddressAdapter$ViewHolder$$ViewBinder<T extends com.zalmelia.xingbangke.adapter.MyAddressAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup passes the field name as text only for the error message. The id passed to
    // castView must match the one just looked up.
    view = finder.findRequiredView(source, R.id.item_address_tv_name, "field 'itemAddressTvName'");
    target.itemAddressTvName = finder.castView(view, R.id.item_address_tv_name, "field 'itemAddressTvName'");
    view = finder.findRequiredView(source, R.id.item_address_tv_phone, "field 'itemAddressTvPhone'");
    target.itemAddressTvPhone = finder.castView(view, R.id.item_address_tv_phone, "field 'itemAddressTvPhone'");
    view = finder.findRequiredView(source, R.id.item_address_address, "field 'itemAddressAddress'");
    target.itemAddressAddress = finder.castView(view, R.id.item_address_address, "field 'itemAddressAddress'");
    view = finder.findRequiredView(source, R.id.item_address_cb_default, "field 'itemAddressCbDefault'");
    target.itemAddressCbDefault = finder.castView(view, R.id.item_address_cb_default, "field 'itemAddressCbDefault'");
    view = finder.findRequiredView(source, R.id.item_address_tv_default, "field 'itemAddressTvDefault'");
    target.itemAddressTvDefault = finder.castView(view, R.id.item_address_tv_default, "field 'itemAddressTvDefault'");
    view = finder.findRequiredView(source, R.id.item_address_ll_edit, "field 'itemAddressLlEdit'");
    target.itemAddressLlEdit = finder.castView(view, R.id.item_address_ll_edit, "field 'itemAddressLlEdit'");
    view = finder.findRequiredView(source, R.id.item_address_ll_delete, "field 'itemAddressLlDelete'");
    target.itemAddressLlDelete = finder.castView(view, R.id.item_address_ll_delete, "field 'itemAddressLlDelete'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields that bind set, in the same order, so adding a bound field means
    // adding a line to both methods.
    target.itemAddressTvName = null;
    target.itemAddressTvPhone = null;
    target.itemAddressAddress = null;
    target.itemAddressCbDefault = null;
    target.itemAddressTvDefault = null;
    target.itemAddressLlEdit = null;
    target.itemAddressLlDelete = null;
  }
}
