/*
 * Connects the views of HelpRewardActivity's layout to its fields and routes clicks to its
 * onViewClicked method, using ButterKnife's Finder. bind looks up each id under source, casts it
 * into the matching field on target, and gives every clickable id a DebouncingOnClickListener,
 * which drops taps that arrive in quick succession. unbind only clears the seven view fields
 * again. The field assignments and click ids here have to stay in step with the @Bind and @OnClick
 * annotations on the activity.
 */
package com.zalmelia.xingbangke.activity.center;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmelia.xingbangke.R;

public class HelpRewardActivity$$ViewBinder<T extends com.zalmelia.xingbangke.activity.center.HelpRewardActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws when an id is absent from source, so a layout missing any of these
    // ids fails at bind time rather than later with a null field; the quoted string names the
    // member in that error.
    View view;
    view = finder.findRequiredView(source, R.id.header_tv_center, "field 'headerTvCenter'");
    target.headerTvCenter = finder.castView(view, R.id.header_tv_center, "field 'headerTvCenter'");
    // header_tv_right is the only id that is both stored in a field and given a listener; every
    // other id is either a field or a click target.
    view = finder.findRequiredView(source, R.id.header_tv_right, "field 'headerTvRight' and method 'onViewClicked'");
    target.headerTvRight = finder.castView(view, R.id.header_tv_right, "field 'headerTvRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.reward_tv_target, "field 'rewardTvTarget'");
    target.rewardTvTarget = finder.castView(view, R.id.reward_tv_target, "field 'rewardTvTarget'");
    view = finder.findRequiredView(source, R.id.reward_tv_extension, "field 'rewardTvExtension'");
    target.rewardTvExtension = finder.castView(view, R.id.reward_tv_extension, "field 'rewardTvExtension'");
    view = finder.findRequiredView(source, R.id.reward_tv_culture, "field 'rewardTvCulture'");
    target.rewardTvCulture = finder.castView(view, R.id.reward_tv_culture, "field 'rewardTvCulture'");
    view = finder.findRequiredView(source, R.id.reward_tv_leader, "field 'rewardTvLeader'");
    target.rewardTvLeader = finder.castView(view, R.id.reward_tv_leader, "field 'rewardTvLeader'");
    view = finder.findRequiredView(source, R.id.reward_tv_rose, "field 'rewardTvRose'");
    target.rewardTvRose = finder.castView(view, R.id.reward_tv_rose, "field 'rewardTvRose'");
    // From here on the ids only get listeners: the back icon and the five reward rows have no
    // field on the activity, and each forwards the clicked View so onViewClicked can switch on its
    // id.
    view = finder.findRequiredView(source, R.id.header_iv_left, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.reward_ll_target, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.reward_ll_extension, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.reward_ll_culture, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.reward_ll_leader, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.reward_ll_rose, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears exactly the fields set in bind; the listeners attached to the views are not removed
   * here.
   */
  @Override
  public void unbind(T target) {
    target.headerTvCenter = null;
    target.headerTvRight = null;
    target.rewardTvTarget = null;
    target.rewardTvExtension = null;
    target.rewardTvCulture = null;
    target.rewardTvLeader = null;
    target.rewardTvRose = null;
  }
}
