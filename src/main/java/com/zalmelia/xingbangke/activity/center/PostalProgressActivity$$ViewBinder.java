/*
 * Wires PostalProgressActivity's layout to its fields and click handler through ButterKnife. bind
 * looks up each view id in source, casts it to the field's declared type and stores it on target.
 * It then attaches listeners that forward clicks on the back arrow and the confirm view to
 * onViewClicked. unbind undoes only the field assignments. bind must run after the activity's
 * content view exists, because every lookup is required and fails with the quoted field or method
 * description when an id is absent.
 */
package com.zalmelia.xingbangke.activity.center;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.customview.RegularTextView;

public class PostalProgressActivity$$ViewBinder<T extends PostalProgressActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fields are filled in the order listed, so a missing or mistyped view stops binding at that
    // point and leaves every later field unassigned.
    view = finder.findRequiredView(source, R.id.header_tv_center, "field 'headerTvCenter'");
    target.headerTvCenter = finder.castView(view, R.id.header_tv_center, "field 'headerTvCenter'");
    view = finder.findRequiredView(source, R.id.postal_tv_time1, "field 'postalTvTime1'");
    target.postalTvTime1 = finder.castView(view, R.id.postal_tv_time1, "field 'postalTvTime1'");
    view = finder.findRequiredView(source, R.id.postal_tv_status2, "field 'postalTvStatus2'");
    target.postalTvStatus2 = finder.castView(view, R.id.postal_tv_status2, "field 'postalTvStatus2'");
    view = finder.findRequiredView(source, R.id.postal_tv_time2, "field 'postalTvTime2'");
    target.postalTvTime2 = finder.castView(view, R.id.postal_tv_time2, "field 'postalTvTime2'");
    // Both status connector views are stored as plain View, so no cast is needed for them.
    view = finder.findRequiredView(source, R.id.postal_view_status2, "field 'postalViewStatus2'");
    target.postalViewStatus2 = view;
    view = finder.findRequiredView(source, R.id.postal_view_status1, "field 'postalViewStatus1'");
    target.postalViewStatus1 = view;
    view = finder.findRequiredView(source, R.id.postal_iv_status2, "field 'postalIvStatus2'");
    target.postalIvStatus2 = finder.castView(view, R.id.postal_iv_status2, "field 'postalIvStatus2'");
    view = finder.findRequiredView(source, R.id.postal_iv_status3, "field 'postalIvStatus3'");
    target.postalIvStatus3 = finder.castView(view, R.id.postal_iv_status3, "field 'postalIvStatus3'");
    view = finder.findRequiredView(source, R.id.postal_tv_time3, "field 'postalTvTime3'");
    target.postalTvTime3 = finder.castView(view, R.id.postal_tv_time3, "field 'postalTvTime3'");
    view = finder.findRequiredView(source, R.id.postal_ll_status3, "field 'postalLlStatus3'");
    target.postalLlStatus3 = finder.castView(view, R.id.postal_ll_status3, "field 'postalLlStatus3'");
    view = finder.findRequiredView(source, R.id.header_iv_left, "method 'onViewClicked'");
    // DebouncingOnClickListener suppresses a second click delivered in rapid succession, so a
    // double tap on the back arrow reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.include_confirm, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listeners set in bind stay attached to
    // their views.
    target.headerTvCenter = null;
    target.postalTvTime1 = null;
    target.postalTvStatus2 = null;
    target.postalTvTime2 = null;
    target.postalViewStatus2 = null;
    target.postalViewStatus1 = null;
    target.postalIvStatus2 = null;
    target.postalIvStatus3 = null;
    target.postalTvTime3 = null;
    target.postalLlStatus3 = null;
  }
}
