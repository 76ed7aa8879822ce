/*
 * Wires the views of a BindActivity to its fields and click handler once its layout exists. bind
 * looks up each id in source, casts it to the field's declared type and stores it on target. The
 * get-code, header-back and confirm views all forward their clicks to the single target.onClick,
 * which tells them apart by view id. unbind clears the four view fields.
 */
package com.zalmelia.xingbangke.activity.login;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.customview.DeleteEditText;

public class BindActivity$$ViewBinder<T extends BindActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * findRequiredView throws when an id is missing from the layout, and castView throws when the
   * view has another type. The quoted text in each call names the field or method in that error,
   * so a layout change fails right here with a clear message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_tv_center, "field 'headerTvCenter'");
    target.headerTvCenter = finder.castView(view, R.id.header_tv_center, "field 'headerTvCenter'");
    view = finder.findRequiredView(source, R.id.fix_pay_phone, "field 'fixPayPhone'");
    target.fixPayPhone = finder.castView(view, R.id.fix_pay_phone, "field 'fixPayPhone'");
    view = finder.findRequiredView(source, R.id.fix_pay_code, "field 'fixPayCode'");
    target.fixPayCode = finder.castView(view, R.id.fix_pay_code, "field 'fixPayCode'");
    view = finder.findRequiredView(source, R.id.fix_pay_get_code, "field 'fixPayGetCode' and method 'onClick'");
    target.fixPayGetCode = finder.castView(view, R.id.fix_pay_get_code, "field 'fixPayGetCode'");
    // The debouncing listener drops a second click that comes before the first one has been
    // handled. This stops a double tap from starting two code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.header_iv_left, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fix_pay_confirm, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared. The click listeners stay on the views, which are released with
   * the layout.
   */
  @Override public void unbind(T target) {
    target.headerTvCenter = null;
    target.fixPayPhone = null;
    target.fixPayCode = null;
    target.fixPayGetCode = null;
  }
}
