/*
 * Fills an IntegralAdapter row's deal, time and money text views by resource id, throwing if one
 * is absent from the layout, and nulls the three fields in unbind.
 */
package com.zalmelia.xingbangke.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.customview.RegularTextView;

public class IntegralAdapter$ViewHolder$$ViewBinder<T extends com.zalmelia.xingbangke.adapter.IntegralAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every cast targets RegularTextView, the type of all three holder fields. The description
    // string names the field in any lookup or cast error.
    view = finder.findRequiredView(source, R.id.integral_tv_deal, "field 'integralTvDeal'");
    target.integralTvDeal = finder.castView(view, R.id.integral_tv_deal, "field 'integralTvDeal'");
    view = finder.findRequiredView(source, R.id.integral_tv_time, "field 'integralTvTime'");
    target.integralTvTime = finder.castView(view, R.id.integral_tv_time, "field 'integralTvTime'");
    view = finder.findRequiredView(source, R.id.integral_tv_money, "field 'integralTvMoney'");
    target.integralTvMoney = finder.castView(view, R.id.integral_tv_money, "field 'integralTvMoney'");
  }

  @Override
  public void unbind(T target) {
    target.integralTvDeal = null;
    target.integralTvTime = null;
    target.integralTvMoney = null;
  }
}
