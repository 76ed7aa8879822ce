/*
 * Fills the header views held by SignActivity's ViewHolder from the inflated header layout. bind
 * looks up each required id under source, casts it to the field's declared type and stores it.
 * unbind nulls the same seven fields, so the header widgets are released after unbinding.
 */
package com.zalmelia.xingbangke.activity.home;

import android.view.View;

import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;

public class SignActivity$ViewHolder$$ViewBinder<T extends com.zalmelia.xingbangke.activity.home.SignActivity.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sign_tv_get, "field 'signTvGet'");
    target.signTvGet = finder.castView(view, R.id.sign_tv_get, "field 'signTvGet'");
    view = finder.findRequiredView(source, R.id.sign_tv_integer, "field 'signTvInteger'");
    target.signTvInteger = finder.castView(view, R.id.sign_tv_integer, "field 'signTvInteger'");
    view = finder.findRequiredView(source, R.id.sign_tv_decimal, "field 'signTvDecimal'");
    target.signTvDecimal = finder.castView(view, R.id.sign_tv_decimal, "field 'signTvDecimal'");
    view = finder.findRequiredView(source, R.id.sign_ll_money, "field 'signLlMoney'");
    target.signLlMoney = finder.castView(view, R.id.sign_ll_money, "field 'signLlMoney'");
    view = finder.findRequiredView(source, R.id.sign_tv_total, "field 'signTvTotal'");
    target.signTvTotal = finder.castView(view, R.id.sign_tv_total, "field 'signTvTotal'");
    view = finder.findRequiredView(source, R.id.sign_ll_get_money, "field 'signLlGetMoney'");
    // signLlGetMoney is declared as a plain View, so the found view is stored without a cast.
    target.signLlGetMoney = view;
    view = finder.findRequiredView(source, R.id.sign_iv_bg, "field 'signIvBg'");
    target.signIvBg = finder.castView(view, R.id.sign_iv_bg, "field 'signIvBg'");
  }

  @Override
  public void unbind(T target) {
    target.signTvGet = null;
    target.signTvInteger = null;
    target.signTvDecimal = null;
    target.signLlMoney = null;
    target.signTvTotal = null;
    target.signLlGetMoney = null;
    target.signIvBg = null;
  }
}
