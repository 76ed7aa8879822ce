/*
 * Binds MyAddressActivity's title view and address list to their layout ids. It sends taps on the
 * back icon and the add button to the activity's onClick, which tells them apart by view id. Both
 * listeners use DebouncingOnClickListener, so quick repeat taps are collapsed. unbind nulls only
 * the two fields.
 */
package com.zalmelia.xingbangke.activity.center;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmelia.xingbangke.R;

public class MyAddressActivity$$ViewBinder<T extends MyAddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_tv_center, "field 'headerTvCenter'");
    target.headerTvCenter = finder.castView(view, R.id.header_tv_center, "field 'headerTvCenter'");
    view = finder.findRequiredView(source, R.id.address_lrv, "field 'addressLrv'");
    target.addressLrv = finder.castView(view, R.id.address_lrv, "field 'addressLrv'");
    view = finder.findRequiredView(source, R.id.header_iv_left, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // No field holds the add button, but it is still looked up as required, so it must exist in
    // the layout or bind fails.
    view = finder.findRequiredView(source, R.id.address_btn_add, "method 'onClick'");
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
    target.addressLrv = null;
  }
}
