/*
 * Binds the wallet screen's views to the activity's fields and sends clicks on the withdrawal row
 * and the back icon to its onClick handler. unbind clears the five fields that bind sets.
 */
package com.zalmelia.xingbangke.activity.center;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.customview.RegularTextView;

public class MyWalletActivity$$ViewBinder<T extends com.zalmelia.xingbangke.activity.center.MyWalletActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_tv_center, "field 'headerTvCenter'");
    target.headerTvCenter = (LightTextView) finder.castView(view, R.id.header_tv_center, "field 'headerTvCenter'");
    view = finder.findRequiredView(source, R.id.wallet_tv_balance, "field 'walletTvBalance'");
    target.walletTvBalance = (RegularTextView) finder.castView(view, R.id.wallet_tv_balance, "field 'walletTvBalance'");
    view = finder.findRequiredView(source, R.id.wallet_tv_postal, "field 'walletTvPostal'");
    target.walletTvPostal = (RegularTextView) finder.castView(view, R.id.wallet_tv_postal, "field 'walletTvPostal'");
    view = finder.findRequiredView(source, R.id.wallet_tv_postal_name, "field 'walletTvPostalName'");
    target.walletTvPostalName = (RegularTextView) finder.castView(view, R.id.wallet_tv_postal_name, "field 'walletTvPostalName'");
    // The withdrawal row is stored as a plain View, so it is assigned without a cast and also gets
    // a click listener.
    view = finder.findRequiredView(source, R.id.wallet_ll_postal, "field 'walletLlpostal' and method 'onClick'");
    target.walletLlpostal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back icon is bound only for clicks and has no field.
    view = finder.findRequiredView(source, R.id.header_iv_left, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are nulled; listeners stay attached to the views.
    target.headerTvCenter = null;
    target.walletTvBalance = null;
    target.walletTvPostal = null;
    target.walletTvPostalName = null;
    target.walletLlpostal = null;
  }
}
