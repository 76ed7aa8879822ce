/*
 * Wires MyMemberActivity's header title, search icon, list and invite button to their layout
 * views. Taps on the search icon, the invite button and header_iv_left go to the activity's
 * onClick. bind looks up each id in source, casts the view to the field's type and, for clickable
 * views, attaches a DebouncingOnClickListener; unbind sets the four fields back to null.
 */
package com.zalmelia.xingbangke.activity.center;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmelia.xingbangke.R;

public class MyMemberActivity$$ViewBinder<T extends com.zalmelia.xingbangke.activity.center.MyMemberActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent and puts the quoted description in its
    // message, so a layout that lacks any of these ids fails at bind time.
    view = finder.findRequiredView(source, R.id.header_tv_center, "field 'headerTvCenter'");
    target.headerTvCenter = finder.castView(view, R.id.header_tv_center, "field 'headerTvCenter'");
    view = finder.findRequiredView(source, R.id.header_iv_right, "field 'headerIvRight' and method 'onClick'");
    target.headerIvRight = finder.castView(view, R.id.header_iv_right, "field 'headerIvRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.menber_lrv_List, "field 'menberLrvList'");
    target.menberLrvList = finder.castView(view, R.id.menber_lrv_List, "field 'menberLrvList'");
    view = finder.findRequiredView(source, R.id.include_white_confirm, "field 'includeWhiteConfirm' and method 'onClick'");
    target.includeWhiteConfirm = finder.castView(view, R.id.include_white_confirm, "field 'includeWhiteConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // header_iv_left gets a listener but no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.header_iv_left, "method 'onClick'");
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
    target.headerIvRight = null;
    target.menberLrvList = null;
    target.includeWhiteConfirm = null;
  }
}
