/*
 * Binds MyBusinessActivity's annotated fields to views found in a source object and sends clicks
 * to its onClick method. bind finds each required view by resource id and casts it to the field's
 * type. It attaches a DebouncingOnClickListener that forwards to target.onClick for the header
 * right image, the pay and free tabs, the confirm button and the header left image. unbind sets
 * the nine fields to null. Debouncing means rapid repeat taps on these views reach onClick through
 * the library's listener rather than directly.
 */
package com.zalmelia.xingbangke.activity.center;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmelia.xingbangke.R;

public class MyBusinessActivity$$ViewBinder<T extends MyBusinessActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_tv_center, "field 'headerTvCenter'");
    target.headerTvCenter = finder.castView(view, R.id.header_tv_center, "field 'headerTvCenter'");
    // Views named with "and method" get both a field and a listener, so the error text covers
    // both.
    view = finder.findRequiredView(source, R.id.header_iv_right, "field 'headerIvRight' and method 'onClick'");
    target.headerIvRight = finder.castView(view, R.id.header_iv_right, "field 'headerIvRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.business_tv_number, "field 'businessTvNumber'");
    target.businessTvNumber = finder.castView(view, R.id.business_tv_number, "field 'businessTvNumber'");
    view = finder.findRequiredView(source, R.id.business_tv_add, "field 'businessTvAdd'");
    target.businessTvAdd = finder.castView(view, R.id.business_tv_add, "field 'businessTvAdd'");
    view = finder.findRequiredView(source, R.id.business_tv_pay, "field 'businessTvPay' and method 'onClick'");
    target.businessTvPay = finder.castView(view, R.id.business_tv_pay, "field 'businessTvPay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.business_tv_free, "field 'businessTvFree' and method 'onClick'");
    target.businessTvFree = finder.castView(view, R.id.business_tv_free, "field 'businessTvFree'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The pager and the selection image have no listener; the activity drives them itself.
    view = finder.findRequiredView(source, R.id.business_vp_content, "field 'businessVpContent'");
    target.businessVpContent = finder.castView(view, R.id.business_vp_content, "field 'businessVpContent'");
    view = finder.findRequiredView(source, R.id.business_iv_select, "field 'businessIvSelect'");
    target.businessIvSelect = finder.castView(view, R.id.business_iv_select, "field 'businessIvSelect'");
    // The view id include_white_confirm goes into the field includeBtnConfirm, so the id and field
    // names differ.
    view = finder.findRequiredView(source, R.id.include_white_confirm, "field 'includeBtnConfirm' and method 'onClick'");
    target.includeBtnConfirm = finder.castView(view, R.id.include_white_confirm, "field 'includeBtnConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The left header image has a click listener but no field, which is why unbind does not list
    // it.
    view = finder.findRequiredView(source, R.id.header_iv_left, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only fields are cleared; listeners already set on the views are left as they are.
   */
  @Override
  public void unbind(T target) {
    target.headerTvCenter = null;
    target.headerIvRight = null;
    target.businessTvNumber = null;
    target.businessTvAdd = null;
    target.businessTvPay = null;
    target.businessTvFree = null;
    target.businessVpContent = null;
    target.businessIvSelect = null;
    target.includeBtnConfirm = null;
  }
}
