/*
 * Binds the time and money text views of a sign-in record row to SignAdapter.ViewHolder and nulls
 * them on unbind. Both ids are required in the row layout, and each view must be a RegularTextView
 * for the cast to succeed.
 */
package com.zalmelia.xingbangke.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.customview.RegularTextView;

public class SignAdapter$ViewHolder$$ViewBinder<T extends SignAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sign_tv_time, "field 'signTvTime'");
    target.signTvTime = finder.castView(view, R.id.sign_tv_time, "field 'signTvTime'");
    view = finder.findRequiredView(source, R.id.sign_tv_money, "field 'signTvMoney'");
    target.signTvMoney = finder.castView(view, R.id.sign_tv_money, "field 'signTvMoney'");
  }

  @Override
  public void unbind(T target) {
    target.signTvTime = null;
    target.signTvMoney = null;
  }
}
