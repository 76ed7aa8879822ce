/*
 * Binds the welfare center's title and list views into WelfareCenterActivity and sends debounced
 * back-arrow clicks to its onClick; unbind clears both fields. The header's ad image is bound by
 * the ViewHolder binder, because it lives in a separately inflated layout.
 */
package com.zalmelia.xingbangke.activity.home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.customview.LightTextView;

public class WelfareCenterActivity$$ViewBinder<T extends WelfareCenterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_tv_center, "field 'headerTvCenter'");
    target.headerTvCenter = finder.castView(view, R.id.header_tv_center, "field 'headerTvCenter'");
    view = finder.findRequiredView(source, R.id.welfare_lrv, "field 'welfareLrv'");
    target.welfareLrv = finder.castView(view, R.id.welfare_lrv, "field 'welfareLrv'");
    // The back arrow has no field, so only its click listener is set.
    view = finder.findRequiredView(source, R.id.header_iv_left, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.headerTvCenter = null;
    target.welfareLrv = null;
  }
}
