/*
 * Connects CodePayActivity's list and title views to its fields, and sends back-arrow clicks to
 * its no-argument onClick, which finishes the screen. unbind clears both fields; the listener
 * stays on the back view.
 */
package com.zalmelia.xingbangke.activity.center;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.zalmelia.xingbangke.R;

/**
 * Generic over T, so subclasses of CodePayActivity bind through it too.
 */
public class CodePayActivity$$ViewBinder<T extends com.zalmelia.xingbangke.activity.center.CodePayActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.code_lrv_list, "field 'codeLrvList'");
    target.codeLrvList = (LRecyclerView) finder.castView(view, R.id.code_lrv_list, "field 'codeLrvList'");
    view = finder.findRequiredView(source, R.id.header_tv_center, "field 'headerTvCenter'");
    target.headerTvCenter = (TextView) finder.castView(view, R.id.header_tv_center, "field 'headerTvCenter'");
    view = finder.findRequiredView(source, R.id.header_iv_left, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // The view is not passed on, because the target's handler takes no arguments.
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.codeLrvList = null;
    target.headerTvCenter = null;
  }
}
