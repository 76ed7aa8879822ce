/*
 * Connects MyIntegralActivity's layout views to the activity. bind looks up each view by id in the
 * source, casts it to the field's type and stores it, and adds click listeners that forward to the
 * activity's onClick. unbind clears the stored fields.
 */
package com.zalmelia.xingbangke.activity.center;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.customview.LightTextView;

public class MyIntegralActivity$$ViewBinder<T extends MyIntegralActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted description when the id is absent, so
    // every view looked up here must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.header_tv_center, "field 'headerTvCenter'");
    target.headerTvCenter = finder.<LightTextView>castView(view, R.id.header_tv_center, "field 'headerTvCenter'");
    view = finder.findRequiredView(source, R.id.header_tv_right, "field 'headerTvRight' and method 'onClick'");
    target.headerTvRight = finder.<TextView>castView(view, R.id.header_tv_right, "field 'headerTvRight'");
    // The debouncing listener drops clicks that arrive in quick succession, so rapid taps on the
    // title-bar button do not reach onClick repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.integral_lrv_list, "field 'integralLrvList'");
    target.integralLrvList = finder.<LRecyclerView>castView(view, R.id.integral_lrv_list, "field 'integralLrvList'");
    // The back button only gets a listener and is never stored in a field, which is why unbind has
    // nothing of it to clear.
    view = finder.findRequiredView(source, R.id.header_iv_left, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are nulled; the listeners set in bind stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.headerTvCenter = null;
    target.headerTvRight = null;
    target.integralLrvList = null;
  }
}
