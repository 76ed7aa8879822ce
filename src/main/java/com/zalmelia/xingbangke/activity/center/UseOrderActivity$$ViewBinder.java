/*
 * Looks up the header title and the order list view in the source layout and stores them in the
 * target activity's fields. It also gives the header's left icon a debounced click listener that
 * calls the activity's no-argument onClick. unbind clears the two fields.
 */
package com.zalmelia.xingbangke.activity.center;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.customview.LightTextView;

public class UseOrderActivity$$ViewBinder<T extends UseOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description names the field in the error that findRequiredView raises when the
    // layout has no view with this id.
    view = finder.findRequiredView(source, R.id.header_tv_center, "field 'headerTvCenter'");
    target.headerTvCenter = finder.castView(view, R.id.header_tv_center, "field 'headerTvCenter'");
    view = finder.findRequiredView(source, R.id.use_lrv_content, "field 'useLrvContent'");
    target.useLrvContent = finder.castView(view, R.id.use_lrv_content, "field 'useLrvContent'");
    // The left icon has no field and is only wired to a listener, so unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.header_iv_left, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.headerTvCenter = null;
    target.useLrvContent = null;
  }
}
