/*
 * Connects AddAddressActivity to its layout. bind stores seven views in the activity's fields: the
 * header title and save label, the name, phone and detail editors, the default switch and the
 * region label. It sends clicks on the save label, the back icon and the region row to onClick.
 * unbind nulls those seven fields and leaves the listeners attached.
 */
package com.zalmelia.xingbangke.activity.center;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.customview.DeleteEditText;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.customview.UISwitchButton;

public class AddAddressActivity$$ViewBinder<T extends AddAddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_tv_center, "field 'headerTvCenter'");
    target.headerTvCenter = finder.castView(view, R.id.header_tv_center, "field 'headerTvCenter'");
    // One lookup gives both the field and the listener, and the description names both uses, so a
    // missing view reports each one.
    view = finder.findRequiredView(source, R.id.header_tv_right, "field 'headerTvRight' and method 'onClick'");
    target.headerTvRight = finder.castView(view, R.id.header_tv_right, "field 'headerTvRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.address_et_user, "field 'addressEtUser'");
    target.addressEtUser = finder.castView(view, R.id.address_et_user, "field 'addressEtUser'");
    view = finder.findRequiredView(source, R.id.address_et_phone, "field 'addressEtPhone'");
    target.addressEtPhone = finder.castView(view, R.id.address_et_phone, "field 'addressEtPhone'");
    view = finder.findRequiredView(source, R.id.address_et_details, "field 'addressEtDetails'");
    target.addressEtDetails = finder.castView(view, R.id.address_et_details, "field 'addressEtDetails'");
    view = finder.findRequiredView(source, R.id.address_cb_default, "field 'addressCbDefault'");
    // castView casts to the field's type, here UISwitchButton. If the view has another type, the
    // binding fails with the given description.
    target.addressCbDefault = finder.castView(view, R.id.address_cb_default, "field 'addressCbDefault'");
    view = finder.findRequiredView(source, R.id.address_tv_address, "field 'addressTvAddress'");
    target.addressTvAddress = finder.castView(view, R.id.address_tv_address, "field 'addressTvAddress'");
    view = finder.findRequiredView(source, R.id.header_iv_left, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Region row, whose click in onClick opens the city picker that fills addressTvAddress.
    view = finder.findRequiredView(source, R.id.address_ll_address, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.headerTvCenter = null;
    target.headerTvRight = null;
    target.addressEtUser = null;
    target.addressEtPhone = null;
    target.addressEtDetails = null;
    target.addressCbDefault = null;
    target.addressTvAddress = null;
  }
}
