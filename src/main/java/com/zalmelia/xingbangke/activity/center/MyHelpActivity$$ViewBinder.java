/*
 * Connects MyHelpActivity's annotated fields and click handlers to its layout. bind finds each
 * required view in source and casts it into the matching field of target. For five views it also
 * installs a listener that forwards taps to target.onClick, which then branches on the view id.
 * unbind only clears the four view fields; the listeners stay on the views.
 */
package com.zalmelia.xingbangke.activity.center;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmelia.xingbangke.R;

public class MyHelpActivity$$ViewBinder<T extends MyHelpActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, with the quoted description in its message, if the id is absent
    // from source. A layout missing any of these ids therefore fails at bind time rather than
    // later with a null field.
    view = finder.findRequiredView(source, R.id.header_tv_center, "field 'headerTvCenter'");
    target.headerTvCenter = finder.castView(view, R.id.header_tv_center, "field 'headerTvCenter'");
    view = finder.findRequiredView(source, R.id.menber_lrv_List, "field 'helpLrvList'");
    target.helpLrvList = finder.castView(view, R.id.menber_lrv_List, "field 'helpLrvList'");
    view = finder.findRequiredView(source, R.id.help_tv_time, "field 'helpTvTime'");
    target.helpTvTime = finder.castView(view, R.id.help_tv_time, "field 'helpTvTime'");
    view = finder.findRequiredView(source, R.id.include_white_confirm, "field 'includeWhiteConfirm' and method 'onClick'");
    target.includeWhiteConfirm = finder.castView(view, R.id.include_white_confirm, "field 'includeWhiteConfirm'");
    // DebouncingOnClickListener drops a second tap that arrives before the first one has been
    // handled. A quick double tap on a month arrow therefore moves the month once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // This view and the following ones have no field, so only the listener is attached.
    view = finder.findRequiredView(source, R.id.header_iv_left, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.header_iv_right, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.help_iv_left, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.help_iv_right, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override public void unbind(T target) {
    target.headerTvCenter = null;
    target.helpLrvList = null;
    target.helpTvTime = null;
    target.includeWhiteConfirm = null;
  }
}
