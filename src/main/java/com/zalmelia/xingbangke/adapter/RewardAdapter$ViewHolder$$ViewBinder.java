/*
 * Binds the three view fields of RewardAdapter.ViewHolder by id through ButterKnife and clears
 * them on unbind; bind fails if a required id is missing.
 */
package com.zalmelia.xingbangke.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;

public class RewardAdapter$ViewHolder$$ViewBinder<T extends RewardAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.reward_tv_time, "field 'rewardTvTime'");
    target.rewardTvTime = finder.castView(view, R.id.reward_tv_time, "field 'rewardTvTime'");
    view = finder.findRequiredView(source, R.id.reward_tv_money, "field 'rewardTvMoney'");
    target.rewardTvMoney = finder.castView(view, R.id.reward_tv_money, "field 'rewardTvMoney'");
    view = finder.findRequiredView(source, R.id.reward_view_line, "field 'rewardViewLine'");
    // rewardViewLine is declared as a plain View, so it is assigned without a cast.
    target.rewardViewLine = view;
  }

  @Override public void unbind(T target) {
    target.rewardTvTime = null;
    target.rewardTvMoney = null;
    target.rewardViewLine = null;
  }
}
