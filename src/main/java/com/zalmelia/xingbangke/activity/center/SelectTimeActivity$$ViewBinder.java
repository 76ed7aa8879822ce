/*
 * Connects SelectTimeActivity to its inflated layout. bind looks up three text views and the
 * confirm button by id and stores them in the activity's fields. It then wires the confirm button,
 * the back icon and the two date rows to the activity's single onViewClicked handler, which picks
 * its action by the clicked view's id. unbind clears the four view fields but leaves the listeners
 * attached to the views.
 */
package com.zalmelia.xingbangke.activity.center;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmelia.xingbangke.R;

public class SelectTimeActivity$$ViewBinder<T extends SelectTimeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent from the
    // layout, so every id used here must exist in activity_select_time.
    view = finder.findRequiredView(source, R.id.header_tv_center, "field 'headerTvCenter'");
    target.headerTvCenter = finder.castView(view, R.id.header_tv_center, "field 'headerTvCenter'");
    view = finder.findRequiredView(source, R.id.time_tv_start, "field 'timeTvStart'");
    target.timeTvStart = finder.castView(view, R.id.time_tv_start, "field 'timeTvStart'");
    view = finder.findRequiredView(source, R.id.time_tv_end, "field 'timeTvEnd'");
    target.timeTvEnd = finder.castView(view, R.id.time_tv_end, "field 'timeTvEnd'");
    view = finder.findRequiredView(source, R.id.include_confirm, "field 'includeBtnConfirm' and method 'onViewClicked'");
    target.includeBtnConfirm = finder.castView(view, R.id.include_confirm, "field 'includeBtnConfirm'");
    // The listener goes on the same view just stored in includeBtnConfirm;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.header_iv_left, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.time_ll_start, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.time_ll_end, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.headerTvCenter = null;
    target.timeTvStart = null;
    target.timeTvEnd = null;
    target.includeBtnConfirm = null;
  }
}
