/*
 * Binds the four text views of MessageDetailsActivity's layout to its fields through ButterKnife's
 * Finder and makes the back icon call onViewClicked. findRequiredView fails with an error naming
 * the quoted member if an id is missing, and the DebouncingOnClickListener ignores rapid repeated
 * taps.
 */
package com.zalmelia.xingbangke.activity.center;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmelia.xingbangke.R;

public class MessageDetailsActivity$$ViewBinder<T extends com.zalmelia.xingbangke.activity.center.MessageDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_tv_center, "field 'headerTvCenter'");
    target.headerTvCenter = finder.castView(view, R.id.header_tv_center, "field 'headerTvCenter'");
    view = finder.findRequiredView(source, R.id.message_tv_title, "field 'messageTvTitle'");
    target.messageTvTitle = finder.castView(view, R.id.message_tv_title, "field 'messageTvTitle'");
    view = finder.findRequiredView(source, R.id.message_tv_time1, "field 'messageTvTime1'");
    target.messageTvTime1 = finder.castView(view, R.id.message_tv_time1, "field 'messageTvTime1'");
    view = finder.findRequiredView(source, R.id.message_tv_content, "field 'messageTvContent'");
    target.messageTvContent = finder.castView(view, R.id.message_tv_content, "field 'messageTvContent'");
    // onViewClicked here takes no argument, so the clicked view is not passed on.
    view = finder.findRequiredView(source, R.id.header_iv_left, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Nulls the same four fields bind assigned; header_iv_left has no field and needs no clearing.
   */
  @Override
  public void unbind(T target) {
    target.headerTvCenter = null;
    target.messageTvTitle = null;
    target.messageTvTime1 = null;
    target.messageTvContent = null;
  }
}
