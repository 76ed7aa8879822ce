/*
 * Connects a PayFinishActivity to its payment-result views. The title text and the red-packet list
 * go into the activity's fields. The back icon and the home and order buttons all call the
 * activity's one onClick, which tells them apart by view id. unbind clears just the two fields.
 */
package com.zalmelia.xingbangke.activity.center;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.customview.LightTextView;

public class PayFinishActivity$$ViewBinder<T extends PayFinishActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.header_tv_center, "field 'headerTvCenter'");
    target.headerTvCenter = (LightTextView) finder.castView(view, R.id.header_tv_center, "field 'headerTvCenter'");
    view = (View) finder.findRequiredView(source, R.id.finish_rv_red, "field 'finishRvRed'");
    target.finishRvRed = (RecyclerView) finder.castView(view, R.id.finish_rv_red, "field 'finishRvRed'");
    // These three views are fetched only to attach click handlers, so they have no field to clear
    // in unbind.
    view = (View) finder.findRequiredView(source, R.id.header_iv_left, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.finish_tv_home, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.finish_tv_order, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.headerTvCenter = null;
    target.finishRvRed = null;
  }
}
