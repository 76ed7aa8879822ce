/*
 * Binds ReturnActivity's header title and order list by id and routes back-arrow clicks through a
 * debouncing listener; unbind clears the two fields only.
 */
package com.zalmelia.xingbangke.activity.center;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.customview.LightTextView;

public class ReturnActivity$$ViewBinder<T extends ReturnActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_tv_center, "field 'headerTvCenter'");
    target.headerTvCenter = finder.castView(view, R.id.header_tv_center, "field 'headerTvCenter'");
    view = finder.findRequiredView(source, R.id.return_lrv_content, "field 'returnLrvContent'");
    target.returnLrvContent = finder.castView(view, R.id.return_lrv_content, "field 'returnLrvContent'");
    view = finder.findRequiredView(source, R.id.header_iv_left, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not forwarded because the target's onClick takes no parameter.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.headerTvCenter = null;
    target.returnLrvContent = null;
  }
}
