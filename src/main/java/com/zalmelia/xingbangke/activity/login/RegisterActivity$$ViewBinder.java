/*
 * Connects the registration screen's views to a RegisterActivity. bind finds seven views by id,
 * casts each to its field's type and stores them: the title, phone, code, get-code button,
 * password, repeated password and invite code. Clicks on the get-code, back and confirm views go
 * to the target's onClick. unbind clears those seven fields.
 */
package com.zalmelia.xingbangke.activity.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmelia.xingbangke.R;

public class RegisterActivity$$ViewBinder<T extends com.zalmelia.xingbangke.activity.login.RegisterActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * castView checks that the found view matches the field's type. A layout with the wrong view
   * type makes binding throw with the field named in the description.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_tv_center, "field 'headerTvCenter'");
    target.headerTvCenter = finder.castView(view, R.id.header_tv_center, "field 'headerTvCenter'");
    view = finder.findRequiredView(source, R.id.fix_pay_phone, "field 'fixPayPhone'");
    target.fixPayPhone = finder.castView(view, R.id.fix_pay_phone, "field 'fixPayPhone'");
    view = finder.findRequiredView(source, R.id.fix_pay_code, "field 'fixPayCode'");
    target.fixPayCode = finder.castView(view, R.id.fix_pay_code, "field 'fixPayCode'");
    // The get-code view is both stored in a field and wired for clicks, so the activity can pass
    // it to its handler.
    view = finder.findRequiredView(source, R.id.fix_pay_get_code, "field 'fixPayGetCode' and method 'onClick'");
    target.fixPayGetCode = finder.castView(view, R.id.fix_pay_get_code, "field 'fixPayGetCode'");
    // The debouncing listener collapses rapid repeated taps into one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fix_pay_pwd, "field 'fixPayPwd'");
    target.fixPayPwd = finder.castView(view, R.id.fix_pay_pwd, "field 'fixPayPwd'");
    view = finder.findRequiredView(source, R.id.fix_pay_rpwd, "field 'fixPayRpwd'");
    target.fixPayRpwd = finder.castView(view, R.id.fix_pay_rpwd, "field 'fixPayRpwd'");
    view = finder.findRequiredView(source, R.id.fix_pay_invite, "field 'fixPayInvite'");
    target.fixPayInvite = finder.castView(view, R.id.fix_pay_invite, "field 'fixPayInvite'");
    // The back and confirm views only get listeners. No field keeps them, so unbind leaves them
    // alone.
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
   * Only field references are dropped, and the click listeners stay on the views.
   */
  @Override public void unbind(final T target) {
    target.headerTvCenter = null;
    target.fixPayPhone = null;
    target.fixPayCode = null;
    target.fixPayGetCode = null;
    target.fixPayPwd = null;
    target.fixPayRpwd = null;
    target.fixPayInvite = null;
  }
}
