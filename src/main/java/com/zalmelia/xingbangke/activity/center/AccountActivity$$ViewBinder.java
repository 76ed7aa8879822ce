/*
 * Connects AccountActivity to its layout. bind looks up the header title and the payment-password
 * label and stores them in the activity's fields. It then sends clicks on the back icon, the
 * login-password row and the payment-password row to the activity's single onClick method. unbind
 * clears only the two stored fields, and the click listeners stay on the views.
 */
package com.zalmelia.xingbangke.activity.center;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.customview.RegularTextView;

public class AccountActivity$$ViewBinder<T extends AccountActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails the binding when the id is not in the layout, and the quoted text
    // names the member in that error.
    view = finder.findRequiredView(source, R.id.header_tv_center, "field 'headerTvCenter'");
    target.headerTvCenter = finder.castView(view, R.id.header_tv_center, "field 'headerTvCenter'");
    view = finder.findRequiredView(source, R.id.settings_tv_pay, "field 'settingsTvPay'");
    target.settingsTvPay = finder.castView(view, R.id.settings_tv_pay, "field 'settingsTvPay'");
    view = finder.findRequiredView(source, R.id.header_iv_left, "method 'onClick'");
    // DebouncingOnClickListener ignores a click that comes right after another, so a quick double
    // tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.settings_ll_log, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.settings_ll_pay, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.headerTvCenter = null;
    target.settingsTvPay = null;
  }
}
