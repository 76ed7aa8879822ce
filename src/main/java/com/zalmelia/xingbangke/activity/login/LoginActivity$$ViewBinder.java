/*
 * Connects the login screen's views to a LoginActivity. bind looks up each view by id in source
 * and stores the two input fields and the QQ, WeChat and password-toggle views in the target's
 * fields. It routes clicks on six views to the target's single onClick, which tells them apart by
 * view id. unbind clears the five stored fields.
 */
package com.zalmelia.xingbangke.activity.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmelia.xingbangke.R;

public class LoginActivity$$ViewBinder<T extends com.zalmelia.xingbangke.activity.login.LoginActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when the id is absent from source, quoting the description string. A
   * layout missing any of these ids therefore stops binding at that view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.login_et_phone, "field 'loginEtPhone'");
    target.loginEtPhone = finder.castView(view, R.id.login_et_phone, "field 'loginEtPhone'");
    view = finder.findRequiredView(source, R.id.login_et_pwd, "field 'loginEtPwd'");
    target.loginEtPwd = finder.castView(view, R.id.login_et_pwd, "field 'loginEtPwd'");
    view = finder.findRequiredView(source, R.id.login_ll_qq, "field 'loginIvQq' and method 'onClick'");
    // The QQ and WeChat views are stored as plain View without castView, which matches their
    // View-typed fields.
    target.loginIvQq = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so a quick double tap reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_ll_wechat, "field 'loginIvWechat' and method 'onClick'");
    target.loginIvWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_iv_pwd, "field 'loginIvShow' and method 'onClick'");
    target.loginIvShow = finder.castView(view, R.id.login_iv_pwd, "field 'loginIvShow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The register, forgot-password and login views only get click listeners. No field holds them,
    // so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.login_tv_register, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_tv_forget, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_btn_login, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are dropped. The click listeners set in bind stay attached to the
   * views.
   */
  @Override public void unbind(final T target) {
    target.loginEtPhone = null;
    target.loginEtPwd = null;
    target.loginIvQq = null;
    target.loginIvWechat = null;
    target.loginIvShow = null;
  }
}
