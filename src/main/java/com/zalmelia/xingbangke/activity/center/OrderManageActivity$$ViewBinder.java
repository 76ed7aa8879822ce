/*
 * Wires the order-management screen's views into an OrderManageActivity. bind finds each view by
 * id, casts it and stores it in the target's fields. It also sends the five tab labels and the
 * back icon to the target's single onClick. unbind later clears the eight stored fields.
 */
package com.zalmelia.xingbangke.activity.center;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmelia.xingbangke.R;

public class OrderManageActivity$$ViewBinder<T extends OrderManageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is not found, so every listed
    // view must be present in the source.
    view = (View) finder.findRequiredView(source, R.id.header_tv_center, "field 'headerTvCenter'");
    target.headerTvCenter = (TextView) finder.castView(view, R.id.header_tv_center, "field 'headerTvCenter'");
    // The same view reference serves the field and the listener, so the click handler is attached
    // to the label just stored.
    view = (View) finder.findRequiredView(source, R.id.order_tv_send, "field 'orderTvSend' and method 'onClick'");
    target.orderTvSend = (TextView) finder.castView(view, R.id.order_tv_send, "field 'orderTvSend'");
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so a fast double tap on a tab reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.order_tv_unsend, "field 'orderTvUnsend' and method 'onClick'");
    target.orderTvUnsend = (TextView) finder.castView(view, R.id.order_tv_unsend, "field 'orderTvUnsend'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.order_tv_sened, "field 'orderTvSened' and method 'onClick'");
    target.orderTvSened = (TextView) finder.castView(view, R.id.order_tv_sened, "field 'orderTvSened'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.order_tv_exit, "field 'orderTvExit' and method 'onClick'");
    target.orderTvExit = (TextView) finder.castView(view, R.id.order_tv_exit, "field 'orderTvExit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.order_tv_finished, "field 'orderTvFinished' and method 'onClick'");
    target.orderTvFinished = (TextView) finder.castView(view, R.id.order_tv_finished, "field 'orderTvFinished'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.order_image, "field 'orderImage'");
    target.orderImage = (ImageView) finder.castView(view, R.id.order_image, "field 'orderImage'");
    view = (View) finder.findRequiredView(source, R.id.order_viewpager, "field 'orderViewpager'");
    target.orderViewpager = (ViewPager) finder.castView(view, R.id.order_viewpager, "field 'orderViewpager'");
    // The back icon is looked up only to attach its click handler and is not stored, which is why
    // unbind has no line for it.
    view = (View) finder.findRequiredView(source, R.id.header_iv_left, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls only the fields that bind assigned; the click listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.headerTvCenter = null;
    target.orderTvSend = null;
    target.orderTvUnsend = null;
    target.orderTvSened = null;
    target.orderTvExit = null;
    target.orderTvFinished = null;
    target.orderImage = null;
    target.orderViewpager = null;
  }
}
