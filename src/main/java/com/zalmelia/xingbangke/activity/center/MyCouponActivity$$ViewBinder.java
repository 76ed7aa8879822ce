/*
 * Binds the coupon screen's views to its fields and routes its click targets to the screen's
 * onClick handler. bind finds each view by id and casts it to its field type. It attaches a
 * debouncing listener to the back arrow and both tabs, and unbind clears the view fields but
 * leaves the listeners in place.
 */
package com.zalmelia.xingbangke.activity.center;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmelia.xingbangke.R;

public class MyCouponActivity$$ViewBinder<T extends com.zalmelia.xingbangke.activity.center.MyCouponActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field or method when the layout lacks
    // the id, so every id here must exist in the layout.
    view = finder.findRequiredView(source, R.id.header_tv_center, "field 'headerTvCenter'");
    target.headerTvCenter = finder.castView(view, R.id.header_tv_center, "field 'headerTvCenter'");
    view = finder.findRequiredView(source, R.id.business_tv_pay, "field 'businessTvPay' and method 'onClick'");
    target.businessTvPay = finder.castView(view, R.id.business_tv_pay, "field 'businessTvPay'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.business_tv_free, "field 'businessTvFree' and method 'onClick'");
    target.businessTvFree = finder.castView(view, R.id.business_tv_free, "field 'businessTvFree'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.business_vp_content, "field 'businessVpContent'");
    target.businessVpContent = finder.castView(view, R.id.business_vp_content, "field 'businessVpContent'");
    view = finder.findRequiredView(source, R.id.business_iv_select, "field 'businessIvSelect'");
    target.businessIvSelect = finder.castView(view, R.id.business_iv_select, "field 'businessIvSelect'");
    // The back arrow has no field, only a click binding, so unbind does not touch it.
    view = finder.findRequiredView(source, R.id.header_iv_left, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Dropping the field references lets the screen stop holding its views once unbound.
    target.headerTvCenter = null;
    target.businessTvPay = null;
    target.businessTvFree = null;
    target.businessVpContent = null;
    target.businessIvSelect = null;
  }
}
