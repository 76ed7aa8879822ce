/*
 * Binds SecondKillListActivity's title view, category tab bar and seckill list to their ids and
 * stores each in the activity. It routes back-icon taps through a debouncing listener to the
 * activity's onClick. unbind nulls all three fields, so none of them may be used after it.
 */
package com.zalmelia.xingbangke.activity.home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmelia.xingbangke.R;

public class SecondKillListActivity$$ViewBinder<T extends SecondKillListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_tv_center, "field 'headerTvCenter'");
    target.headerTvCenter = finder.castView(view, R.id.header_tv_center, "field 'headerTvCenter'");
    // kill_tab must be present in the layout, or findRequiredView stops binding with an error.
    view = finder.findRequiredView(source, R.id.kill_tab, "field 'killTab'");
    target.killTab = finder.castView(view, R.id.kill_tab, "field 'killTab'");
    view = finder.findRequiredView(source, R.id.kill_lrv, "field 'killLrv'");
    target.killLrv = finder.castView(view, R.id.kill_lrv, "field 'killLrv'");
    view = finder.findRequiredView(source, R.id.header_iv_left, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.headerTvCenter = null;
    target.killTab = null;
    target.killLrv = null;
  }
}
