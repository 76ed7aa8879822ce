/*
 * Wires CodeResultActivity's views. It binds the result and header-title TextViews by id, makes
 * the header's left view call onClick when tapped, and clears both fields on unbind.
 * findRequiredView throws if an id is missing from the layout, and the debouncing listener ignores
 * repeat clicks that arrive in quick succession.
 */
package com.zalmelia.xingbangke.utils.qcode;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmelia.xingbangke.R;

public class CodeResultActivity$$ViewBinder<T extends com.zalmelia.xingbangke.utils.qcode.CodeResultActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.code_tv_result, "field 'codeTvResult'");
    target.codeTvResult = finder.castView(view, R.id.code_tv_result, "field 'codeTvResult'");
    view = finder.findRequiredView(source, R.id.header_tv_center, "field 'tvCenter'");
    target.tvCenter = finder.castView(view, R.id.header_tv_center, "field 'tvCenter'");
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
    target.codeTvResult = null;
    target.tvCenter = null;
  }
}
