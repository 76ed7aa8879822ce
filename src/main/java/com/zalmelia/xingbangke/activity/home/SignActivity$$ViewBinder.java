/*
 * Connects SignActivity to its layout. bind looks up the list, the header title and the right
 * header text by id through the Finder, stores them in the activity's fields, and sends clicks on
 * the right header text and the left header icon to the activity's onClick through debouncing
 * listeners. unbind clears the three stored fields.
 */
package com.zalmelia.xingbangke.activity.home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmelia.xingbangke.R;

public class SignActivity$$ViewBinder<T extends com.zalmelia.xingbangke.activity.home.SignActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sign_rv_content, "field 'useLrvContent'");
    target.useLrvContent = finder.castView(view, R.id.sign_rv_content, "field 'useLrvContent'");
    view = finder.findRequiredView(source, R.id.header_tv_center, "field 'headerTvCenter'");
    target.headerTvCenter = finder.castView(view, R.id.header_tv_center, "field 'headerTvCenter'");
    view = finder.findRequiredView(source, R.id.header_tv_right, "field 'headerTvRight' and method 'onClick'");
    target.headerTvRight = finder.castView(view, R.id.header_tv_right, "field 'headerTvRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The left header icon only gets a click listener and is never stored in a field, so unbind
    // has nothing to clear for it.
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
    target.useLrvContent = null;
    target.headerTvCenter = null;
    target.headerTvRight = null;
  }
}
