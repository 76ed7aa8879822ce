/*
 * Binds seven views of the logistics screen into the target activity's fields. It attaches
 * debounced click listeners to the phone text view and to the header's left icon, and both
 * listeners call the activity's single onClick(View). unbind nulls every bound field.
 */
package com.zalmelia.xingbangke.activity.center;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.customview.RegularTextView;

public class ViewLogisticsActivity$$ViewBinder<T extends ViewLogisticsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_tv_center, "field 'headerTvCenter'");
    // Each castView result is stored in a field of the matching type, so a layout view of another
    // type fails here under the quoted description.
    target.headerTvCenter = (LightTextView) finder.castView(view, R.id.header_tv_center, "field 'headerTvCenter'");
    view = finder.findRequiredView(source, R.id.log_tv_status, "field 'logTvStatus'");
    target.logTvStatus = (RegularTextView) finder.castView(view, R.id.log_tv_status, "field 'logTvStatus'");
    view = finder.findRequiredView(source, R.id.log_iv_photo, "field 'logIvPhoto'");
    target.logIvPhoto = (ImageView) finder.castView(view, R.id.log_iv_photo, "field 'logIvPhoto'");
    view = finder.findRequiredView(source, R.id.log_tv_express, "field 'logTvExpress'");
    target.logTvExpress = (RegularTextView) finder.castView(view, R.id.log_tv_express, "field 'logTvExpress'");
    view = finder.findRequiredView(source, R.id.log_tv_number, "field 'logTvNumber'");
    target.logTvNumber = (RegularTextView) finder.castView(view, R.id.log_tv_number, "field 'logTvNumber'");
    // The phone view is both a field and a click target, which is why its description names both.
    view = finder.findRequiredView(source, R.id.log_tv_phone, "field 'logTvPhone' and method 'onClick'");
    target.logTvPhone = (TextView) finder.castView(view, R.id.log_tv_phone, "field 'logTvPhone'");
    // The clicked view is forwarded so onClick can tell the phone view from the header icon by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.log_rv_logitics, "field 'logRvLogitics'");
    target.logRvLogitics = (RecyclerView) finder.castView(view, R.id.log_rv_logitics, "field 'logRvLogitics'");
    // The left icon is only a click target; it shares onClick(View) with the phone view.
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
    // Only field references are cleared here; the click listeners set in bind stay attached to
    // their views.
    target.headerTvCenter = null;
    target.logTvStatus = null;
    target.logIvPhoto = null;
    target.logTvExpress = null;
    target.logTvNumber = null;
    target.logTvPhone = null;
    target.logRvLogitics = null;
  }
}
