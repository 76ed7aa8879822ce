/*
 * Wires MyMessageActivity's title, two tab labels, ViewPager and indicator image to their layout
 * views. Taps on both tab labels and on header_iv_left go to the activity's onClick. Each
 * clickable view gets a DebouncingOnClickListener, which ignores further taps until the main
 * thread has handled the current one. unbind sets the five fields back to null.
 */
package com.zalmelia.xingbangke.activity.center;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmelia.xingbangke.R;

public class MyMessageActivity$$ViewBinder<T extends com.zalmelia.xingbangke.activity.center.MyMessageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description is what a missing-view or wrong-type error reports, naming the field
    // or method that needed the id.
    view = finder.findRequiredView(source, R.id.header_tv_center, "field 'headerTvCenter'");
    target.headerTvCenter = finder.castView(view, R.id.header_tv_center, "field 'headerTvCenter'");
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
    view = finder.findRequiredView(source, R.id.business_vp_content, "field 'businessVpContent'");
    target.businessVpContent = finder.castView(view, R.id.business_vp_content, "field 'businessVpContent'");
    view = finder.findRequiredView(source, R.id.business_iv_select, "field 'businessIvSelect'");
    target.businessIvSelect = finder.castView(view, R.id.business_iv_select, "field 'businessIvSelect'");
    // header_iv_left is looked up only for its listener, so it has no field and nothing for unbind
    // to clear.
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
    target.businessTvPay = null;
    target.businessTvFree = null;
    target.businessVpContent = null;
    target.businessIvSelect = null;
  }
}
