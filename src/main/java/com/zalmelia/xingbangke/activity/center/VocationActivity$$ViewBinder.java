/*
 * Binds the industry list view and the header title into the target activity's fields. It also
 * gives the header's left icon a debounced listener that calls the activity's no-argument onClick,
 * and unbind clears both fields.
 */
package com.zalmelia.xingbangke.activity.center;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.zalmelia.xingbangke.R;

public class VocationActivity$$ViewBinder<T extends VocationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The list is found first, but its order does not matter because each lookup is independent.
    view = finder.findRequiredView(source, R.id.vocation_superrv, "field 'vocationSuperrv'");
    target.vocationSuperrv = (LRecyclerView) finder.castView(view, R.id.vocation_superrv, "field 'vocationSuperrv'");
    view = finder.findRequiredView(source, R.id.header_tv_center, "field 'headerTvCenter'");
    target.headerTvCenter = (TextView) finder.castView(view, R.id.header_tv_center, "field 'headerTvCenter'");
    // The left icon only gets a listener and no field, so unbind does not touch it.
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
    target.vocationSuperrv = null;
    target.headerTvCenter = null;
  }
}
