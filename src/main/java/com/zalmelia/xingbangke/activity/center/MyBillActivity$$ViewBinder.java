/*
 * Connects MyBillActivity's annotated fields and click handler to views found in a source object,
 * and clears them again. bind looks up each required view by resource id and casts it into its
 * field. For the header right text and the header left image, it also attaches a debouncing click
 * listener that calls onViewClicked. unbind nulls the three fields.
 */
package com.zalmelia.xingbangke.activity.center;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmelia.xingbangke.R;

public class MyBillActivity$$ViewBinder<T extends MyBillActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bill_lrv_list, "field 'useLrvContent'");
    target.useLrvContent = finder.castView(view, R.id.bill_lrv_list, "field 'useLrvContent'");
    view = finder.findRequiredView(source, R.id.header_tv_center, "field 'headerTvCenter'");
    target.headerTvCenter = finder.castView(view, R.id.header_tv_center, "field 'headerTvCenter'");
    // This view is both a field and a click target, so the error description names both.
    view = finder.findRequiredView(source, R.id.header_tv_right, "field 'headerTvRight' and method 'onViewClicked'");
    target.headerTvRight = finder.castView(view, R.id.header_tv_right, "field 'headerTvRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The left header image is bound only for its click, so no field holds it and unbind has
    // nothing to clear.
    view = finder.findRequiredView(source, R.id.header_iv_left, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.useLrvContent = null;
    target.headerTvCenter = null;
    target.headerTvRight = null;
  }
}
