/*
 * Connects ShareRecordActivity to its layout. bind stores the header title view and the
 * LRecyclerView in the activity's fields, and it makes the back icon call the activity's
 * no-argument onClick. unbind clears both fields.
 */
package com.zalmelia.xingbangke.activity.center;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmelia.xingbangke.R;

public class ShareRecordActivity$$ViewBinder<T extends ShareRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_tv_center, "field 'headerTvCenter'");
    target.headerTvCenter = finder.castView(view, R.id.header_tv_center, "field 'headerTvCenter'");
    view = finder.findRequiredView(source, R.id.use_lrv_content, "field 'useLrvContent'");
    target.useLrvContent = finder.castView(view, R.id.use_lrv_content, "field 'useLrvContent'");
    // The back icon is not stored in a field, so unbind has nothing to clear for it, and its
    // listener stays attached.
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
