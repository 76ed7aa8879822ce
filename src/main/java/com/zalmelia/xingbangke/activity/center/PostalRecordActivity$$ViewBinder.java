/*
 * Connects PostalRecordActivity's header title, right-hand header text and record list to their
 * fields through ButterKnife. It routes back-arrow clicks to onClick through a debouncing
 * listener. unbind nulls the three fields but leaves that listener in place.
 */
package com.zalmelia.xingbangke.activity.center;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.customview.MyRegularTextView;

public class PostalRecordActivity$$ViewBinder<T extends PostalRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_tv_center, "field 'headerTvCenter'");
    target.headerTvCenter = finder.castView(view, R.id.header_tv_center, "field 'headerTvCenter'");
    view = finder.findRequiredView(source, R.id.header_tv_right, "field 'headerTvRight'");
    target.headerTvRight = finder.castView(view, R.id.header_tv_right, "field 'headerTvRight'");
    // The list view is cast to LRecyclerView here, so the layout must declare that type under
    // record_lrv_list or binding fails with the quoted description.
    view = finder.findRequiredView(source, R.id.record_lrv_list, "field 'recordLrvList'");
    target.recordLrvList = finder.castView(view, R.id.record_lrv_list, "field 'recordLrvList'");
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
    target.headerTvRight = null;
    target.recordLrvList = null;
  }
}
