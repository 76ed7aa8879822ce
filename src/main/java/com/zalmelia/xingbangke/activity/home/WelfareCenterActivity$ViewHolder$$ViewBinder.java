/*
 * Binds the single ad image of the welfare center's header into WelfareCenterActivity.ViewHolder,
 * failing if the id is absent, and clears it on unbind.
 */
package com.zalmelia.xingbangke.activity.home;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;

public class WelfareCenterActivity$ViewHolder$$ViewBinder<T extends WelfareCenterActivity.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.welfare_iv_ad1, "field 'welfareIvAd1'");
    target.welfareIvAd1 = finder.castView(view, R.id.welfare_iv_ad1, "field 'welfareIvAd1'");
  }

  @Override
  public void unbind(T target) {
    target.welfareIvAd1 = null;
  }
}
