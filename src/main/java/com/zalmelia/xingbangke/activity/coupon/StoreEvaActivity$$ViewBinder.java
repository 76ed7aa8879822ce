/*
 * Binds the title text, tab strip and pager views of StoreEvaActivity's layout into its fields and
 * routes taps on the header's left view to onViewClicked. Each lookup uses findRequiredView, so a
 * layout lacking any of these ids fails during bind instead of leaving a null field; unbind clears
 * the three fields again.
 */
package com.zalmelia.xingbangke.activity.coupon;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.androidkun.xtablayout.XTabLayout;
import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.customview.LightTextView;

public class StoreEvaActivity$$ViewBinder<T extends com.zalmelia.xingbangke.activity.coupon.StoreEvaActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_tv_center, "field 'headerTvCenter'");
    target.headerTvCenter = finder.<LightTextView>castView(view, R.id.header_tv_center, "field 'headerTvCenter'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.<XTabLayout>castView(view, R.id.tab_layout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.eva_vp_content, "field 'evaVpContent'");
    target.evaVpContent = finder.<ViewPager>castView(view, R.id.eva_vp_content, "field 'evaVpContent'");
    // The left header view is only looked up to attach a listener and is not kept in a field, so
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.header_iv_left, "method 'onViewClicked'");
    // The debouncing listener swallows a repeat tap that comes before the previous one has been
    // handled, so finish is not triggered twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // The click listener stays on the header view; only the field references are released here.
    target.headerTvCenter = null;
    target.tabLayout = null;
    target.evaVpContent = null;
  }
}
