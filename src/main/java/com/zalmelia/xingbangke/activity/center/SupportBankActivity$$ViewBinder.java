/*
 * Connects SupportBankActivity's header title and bank list to its fields by id and sends taps on
 * the header arrow to the activity's no-argument onClick; unbind clears the two field references.
 */
package com.zalmelia.xingbangke.activity.center;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.customview.LightTextView;

public class SupportBankActivity$$ViewBinder<T extends SupportBankActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_tv_center, "field 'headerTvCenter'");
    target.headerTvCenter = (LightTextView) finder.castView(view, R.id.header_tv_center, "field 'headerTvCenter'");
    view = finder.findRequiredView(source, R.id.support_lrv_List, "field 'supportLrvList'");
    target.supportLrvList = (LRecyclerView) finder.castView(view, R.id.support_lrv_List, "field 'supportLrvList'");
    // The back arrow is looked up only for its listener, and the view itself is not passed on,
    // since the target method takes no argument.
    view = finder.findRequiredView(source, R.id.header_iv_left, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.headerTvCenter = null;
    target.supportLrvList = null;
  }
}
