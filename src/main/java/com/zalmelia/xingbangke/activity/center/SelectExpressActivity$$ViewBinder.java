/*
 * Wires the courier picker's views into a SelectExpressActivity. bind finds the list and the
 * header title by id, casts them and stores them in the target. It also makes the header's left
 * view call onViewClicked through a debouncing listener. unbind nulls the two fields and leaves
 * the listener in place.
 */
package com.zalmelia.xingbangke.activity.center;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.customview.LightTextView;

public class SelectExpressActivity$$ViewBinder<T extends com.zalmelia.xingbangke.activity.center.SelectExpressActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail at bind time, and the failure message names the
    // quoted field.
    view = (View) finder.findRequiredView(source, R.id.express_lrv_content, "field 'expressLrvContent'");
    target.expressLrvContent = (LRecyclerView) finder.castView(view, R.id.express_lrv_content, "field 'expressLrvContent'");
    view = (View) finder.findRequiredView(source, R.id.header_tv_center, "field 'headerTvCenter'");
    target.headerTvCenter = (LightTextView) finder.castView(view, R.id.header_tv_center, "field 'headerTvCenter'");
    view = (View) finder.findRequiredView(source, R.id.header_iv_left, "method 'onViewClicked'");
    // Clicks that arrive before the debouncing listener re-enables itself are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.expressLrvContent = null;
    target.headerTvCenter = null;
  }
}
