/*
 * Connects the views of a BindPhoneActivity to its fields and click handler. bind finds each view
 * by id in source, casts it to the field's type and stores it on target. It attaches a debouncing
 * listener to the get-code, confirm and header-back views, and each listener calls target.onClick.
 * unbind sets all six view fields back to null.
 */
package com.zalmelia.xingbangke.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.customview.DeleteEditText;

public class BindPhoneActivity$$ViewBinder<T extends BindPhoneActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the layout, and castView throws on a type
    // mismatch. The quoted strings name the field in that error.
    view = finder.findRequiredView(source, R.id.header_tv_center, "field 'headerTvCenter'");
    target.headerTvCenter = finder.castView(view, R.id.header_tv_center, "field 'headerTvCenter'");
    view = finder.findRequiredView(source, R.id.bind_et_phone, "field 'bindEtPhone'");
    target.bindEtPhone = finder.castView(view, R.id.bind_et_phone, "field 'bindEtPhone'");
    // The view with id fix_pay_get_code is stored as bindTvGetCode. It also gets a click listener,
    // so a single lookup serves both the field and the handler.
    view = finder.findRequiredView(source, R.id.fix_pay_get_code, "field 'bindTvGetCode' and method 'onClick'");
    target.bindTvGetCode = finder.castView(view, R.id.fix_pay_get_code, "field 'bindTvGetCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bind_et_code, "field 'bindEtCode'");
    target.bindEtCode = finder.castView(view, R.id.bind_et_code, "field 'bindEtCode'");
    view = finder.findRequiredView(source, R.id.bind_et_invit, "field 'bindEtInvit'");
    target.bindEtInvit = finder.castView(view, R.id.bind_et_invit, "field 'bindEtInvit'");
    // The include_confirm view becomes bindBtnRegister and also sends its clicks to onClick. Quick
    // repeat taps are debounced, so one tap sends one bind request.
    view = finder.findRequiredView(source, R.id.include_confirm, "field 'bindBtnRegister' and method 'onClick'");
    target.bindBtnRegister = finder.castView(view, R.id.include_confirm, "field 'bindBtnRegister'");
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
  }

  /**
   * Listeners are not removed here. Only the references held by the activity are cleared.
   */
  @Override public void unbind(T target) {
    target.headerTvCenter = null;
    target.bindEtPhone = null;
    target.bindTvGetCode = null;
    target.bindEtCode = null;
    target.bindEtInvit = null;
    target.bindBtnRegister = null;
  }
}
