/*
 * Wires SuccessActivity's header, title and finish views and its two tappable views to the
 * activity. bind looks up each id in source and fails if a view is absent or of the wrong type.
 * Both clicks go to the single onClick(View), which branches on the view id, and unbind clears the
 * three field references.
 */
package com.zalmelia.xingbangke.activity.center;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.customview.MyRegularTextView;
import com.zalmelia.xingbangke.customview.RegularTextView;

public class SuccessActivity$$ViewBinder<T extends SuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_tv_center, "field 'headerTvCenter'");
    target.headerTvCenter = (LightTextView) finder.castView(view, R.id.header_tv_center, "field 'headerTvCenter'");
    view = finder.findRequiredView(source, R.id.success_tv_title, "field 'successTvTitle'");
    target.successTvTitle = (RegularTextView) finder.castView(view, R.id.success_tv_title, "field 'successTvTitle'");
    // The finish text is both a field and a click target, so the same looked-up view is cast and
    // then given a listener.
    view = finder.findRequiredView(source, R.id.success_tv_finish, "field 'successTvFinish' and method 'onClick'");
    target.successTvFinish = (MyRegularTextView) finder.castView(view, R.id.success_tv_finish, "field 'successTvFinish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back arrow has no field and is looked up only to get a listener, yet a layout without it
    // still fails here.
    view = finder.findRequiredView(source, R.id.header_iv_left, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are cleared; the listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.headerTvCenter = null;
    target.successTvTitle = null;
    target.successTvFinish = null;
  }
}
