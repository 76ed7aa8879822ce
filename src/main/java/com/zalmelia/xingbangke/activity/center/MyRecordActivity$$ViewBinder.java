/*
 * Binds the browsing-record screen's layout views to the activity's fields and sends clicks from
 * four views to the activity's single onClick handler. Binding must happen after the layout is
 * set, and unbind clears the fields again.
 */
package com.zalmelia.xingbangke.activity.center;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.customview.MyRegularTextView;

public class MyRecordActivity$$ViewBinder<T extends com.zalmelia.xingbangke.activity.center.MyRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is not in the layout, and the quoted text names the field
    // or method in that error.
    view = finder.findRequiredView(source, R.id.header_tv_center, "field 'headerTvCenter'");
    target.headerTvCenter = (LightTextView) finder.castView(view, R.id.header_tv_center, "field 'headerTvCenter'");
    // header_tv_right is both stored in a field and made clickable, so the listener below is
    // attached to the same view object that was just cast.
    view = finder.findRequiredView(source, R.id.header_tv_right, "field 'headerTvRight' and method 'onClick'");
    target.headerTvRight = (MyRegularTextView) finder.castView(view, R.id.header_tv_right, "field 'headerTvRight'");
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a fast double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.record_lrv_list, "field 'recordLrvList'");
    target.recordLrvList = (LRecyclerView) finder.castView(view, R.id.record_lrv_list, "field 'recordLrvList'");
    view = finder.findRequiredView(source, R.id.record_ll_bottom, "field 'recordLlBottom'");
    target.recordLlBottom = (LinearLayout) finder.castView(view, R.id.record_ll_bottom, "field 'recordLlBottom'");
    // The back icon, cancel and delete views are bound only for clicks, with no field, which is
    // why unbind does not touch them.
    view = finder.findRequiredView(source, R.id.header_iv_left, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.record_tv_cancel, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.record_tv_delete, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the four view fields are cleared; the click listeners stay on the views.
    target.headerTvCenter = null;
    target.headerTvRight = null;
    target.recordLrvList = null;
    target.recordLlBottom = null;
  }
}
