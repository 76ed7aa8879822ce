/*
 * Connects MyCenterFragment's layout to its fields and its click handler. bind looks up each view
 * id in source, casts the view to the field's declared type and stores it on target. It then puts
 * a debouncing click listener on 25 views, and every one of them forwards to target.onClick. Every
 * lookup is required, so one absent id or wrong view type stops bind with an exception and leaves
 * the later fields unset. unbind clears the 28 fields that bind assigns.
 */
package com.zalmelia.xingbangke.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmelia.xingbangke.R;

/**
 * The type parameter lets this binder serve MyCenterFragment or any subclass. The fields it writes
 * must not be private, because this class assigns them directly from the same package.
 */
public class MyCenterFragment$$ViewBinder<T extends com.zalmelia.xingbangke.fragment.MyCenterFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Binds the fields in their declaration order, then the views that are bound only for clicks.
   * The single local view is reused for every step, so each value is consumed before the next
   * lookup overwrites it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent, and the quoted description names the failing
    // field in the message. castView then casts to the field's type, TextView for
    // centerTvCarCount, and fails with the same kind of message if the view is some other type.
    view = finder.findRequiredView(source, R.id.center_tv_car_count, "field 'centerTvCarCount'");
    target.centerTvCarCount = finder.castView(view, R.id.center_tv_car_count, "field 'centerTvCarCount'");
    view = finder.findRequiredView(source, R.id.center_iv_head, "field 'centerIvHead'");
    target.centerIvHead = finder.castView(view, R.id.center_iv_head, "field 'centerIvHead'");
    view = finder.findRequiredView(source, R.id.center_iv_bg, "field 'centerIvBg'");
    target.centerIvBg = finder.castView(view, R.id.center_iv_bg, "field 'centerIvBg'");
    view = finder.findRequiredView(source, R.id.center_tv_nick, "field 'centerTvNick'");
    target.centerTvNick = finder.castView(view, R.id.center_tv_nick, "field 'centerTvNick'");
    view = finder.findRequiredView(source, R.id.center_iv_data, "field 'centerIvData'");
    target.centerIvData = finder.castView(view, R.id.center_iv_data, "field 'centerIvData'");
    view = finder.findRequiredView(source, R.id.center_tv_pay_count, "field 'centerTvPayCount'");
    target.centerTvPayCount = finder.castView(view, R.id.center_tv_pay_count, "field 'centerTvPayCount'");
    view = finder.findRequiredView(source, R.id.center_tv_send_count, "field 'centerTvSendCount'");
    target.centerTvSendCount = finder.castView(view, R.id.center_tv_send_count, "field 'centerTvSendCount'");
    view = finder.findRequiredView(source, R.id.center_tv_receive_count, "field 'centerTvReceiveCount'");
    target.centerTvReceiveCount = finder.castView(view, R.id.center_tv_receive_count, "field 'centerTvReceiveCount'");
    view = finder.findRequiredView(source, R.id.center_tv_eva_count, "field 'centerTvEvaCount'");
    target.centerTvEvaCount = finder.castView(view, R.id.center_tv_eva_count, "field 'centerTvEvaCount'");
    view = finder.findRequiredView(source, R.id.center_tv_return_count, "field 'centerTvReturnCount'");
    target.centerTvReturnCount = finder.castView(view, R.id.center_tv_return_count, "field 'centerTvReturnCount'");
    view = finder.findRequiredView(source, R.id.center_tv_today_integer, "field 'centerTvTodayInteger'");
    target.centerTvTodayInteger = finder.castView(view, R.id.center_tv_today_integer, "field 'centerTvTodayInteger'");
    view = finder.findRequiredView(source, R.id.center_tv_today_decimal, "field 'centerTvTodayDecimal'");
    target.centerTvTodayDecimal = finder.castView(view, R.id.center_tv_today_decimal, "field 'centerTvTodayDecimal'");
    // centerLlToday is both a field and a click target, so the description names both. The
    // listener is attached right after the field is stored.
    view = finder.findRequiredView(source, R.id.center_ll_today, "field 'centerLlToday' and method 'onClick'");
    target.centerLlToday = finder.castView(view, R.id.center_ll_today, "field 'centerLlToday'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // The clicked view is passed through unchanged. target.onClick tells the sources apart
        // only by view.getId(), so each view here needs a matching case in that switch to do
        // anything.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.center_tv_total_integer, "field 'centerTvTotalInteger'");
    target.centerTvTotalInteger = finder.castView(view, R.id.center_tv_total_integer, "field 'centerTvTotalInteger'");
    view = finder.findRequiredView(source, R.id.center_tv_total_decimal, "field 'centerTvTotalDecimal'");
    target.centerTvTotalDecimal = finder.castView(view, R.id.center_tv_total_decimal, "field 'centerTvTotalDecimal'");
    view = finder.findRequiredView(source, R.id.center_tv_balance_integer, "field 'centerTvBalanceInteger'");
    target.centerTvBalanceInteger = finder.castView(view, R.id.center_tv_balance_integer, "field 'centerTvBalanceInteger'");
    view = finder.findRequiredView(source, R.id.center_tv_balance_decimal, "field 'centerTvBalanceDecimal'");
    target.centerTvBalanceDecimal = finder.castView(view, R.id.center_tv_balance_decimal, "field 'centerTvBalanceDecimal'");
    view = finder.findRequiredView(source, R.id.center_tv_integral, "field 'centerTvIntegral'");
    target.centerTvIntegral = finder.castView(view, R.id.center_tv_integral, "field 'centerTvIntegral'");
    view = finder.findRequiredView(source, R.id.center_tv_integral_decimal, "field 'centerTvIntegralDecimal'");
    target.centerTvIntegralDecimal = finder.castView(view, R.id.center_tv_integral_decimal, "field 'centerTvIntegralDecimal'");
    view = finder.findRequiredView(source, R.id.center_tv_help_level, "field 'centerTvHelpLevel'");
    target.centerTvHelpLevel = finder.castView(view, R.id.center_tv_help_level, "field 'centerTvHelpLevel'");
    // The scroll view is bound only as a field. The fragment's initDatas sets its pull listener,
    // so this field must be non-null before that call.
    view = finder.findRequiredView(source, R.id.center_headzoom_scrollview, "field 'centerHeadzoomScrollview'");
    target.centerHeadzoomScrollview = finder.castView(view, R.id.center_headzoom_scrollview, "field 'centerHeadzoomScrollview'");
    view = finder.findRequiredView(source, R.id.center_ll_help, "field 'centerLlHelp'");
    target.centerLlHelp = finder.castView(view, R.id.center_ll_help, "field 'centerLlHelp'");
    view = finder.findRequiredView(source, R.id.center_ll_my_help, "field 'centerLlMyHelp' and method 'onClick'");
    target.centerLlMyHelp = finder.castView(view, R.id.center_ll_my_help, "field 'centerLlMyHelp'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.center_tv_my_help, "field 'centerTvMyHelp'");
    target.centerTvMyHelp = finder.castView(view, R.id.center_tv_my_help, "field 'centerTvMyHelp'");
    view = finder.findRequiredView(source, R.id.center_ll_my_store, "field 'centerLlMyStore' and method 'onClick'");
    target.centerLlMyStore = finder.castView(view, R.id.center_ll_my_store, "field 'centerLlMyStore'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.center_tv_help_reward, "field 'centerTvHelpReward'");
    target.centerTvHelpReward = finder.castView(view, R.id.center_tv_help_reward, "field 'centerTvHelpReward'");
    // The id is center_tv_reward_decimal while the field is centerTvHelpRewardDecimal. The pairing
    // comes from the field's @Bind annotation, so renaming either side must keep the two matched.
    view = finder.findRequiredView(source, R.id.center_tv_reward_decimal, "field 'centerTvHelpRewardDecimal'");
    target.centerTvHelpRewardDecimal = finder.castView(view, R.id.center_tv_reward_decimal, "field 'centerTvHelpRewardDecimal'");
    view = finder.findRequiredView(source, R.id.center_ll_help_reward, "field 'centerLlHelpReward' and method 'onClick'");
    target.centerLlHelpReward = finder.castView(view, R.id.center_ll_help_reward, "field 'centerLlHelpReward'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // From here on, views are bound only for clicks. They get no field, so unbind has nothing to
    // clear for them, and their listeners keep a reference to target for as long as the views hold
    // them.
    view = finder.findRequiredView(source, R.id.center_ll_bill, "method 'onClick'");
    // findRequiredView already returns a View, so no cast is needed before setting the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // The settings tap reaches onClick, which reads isLogin and setPass at click time rather than
    // at bind time, so values loaded after binding are the ones used.
    view = finder.findRequiredView(source, R.id.center_iv_settings, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.center_ll_integral, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.center_ll_total, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.center_ll_balance, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // center_fl_car is the cart entry. Its count badge is the separate field centerTvCarCount,
    // bound at the start.
    view = finder.findRequiredView(source, R.id.center_fl_car, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // The order row and the status rows after it all forward in the same way. The fragment picks
    // the tab value for OrderManageActivity from the view id.
    view = finder.findRequiredView(source, R.id.center_ll_order, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.center_ll_pay, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.center_ll_send, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.center_ll_receive, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.center_ll_eva, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.center_ll_return, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.center_ll_help_goods, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.center_ll_help_order, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.center_ll_coupon, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.center_ll_messag, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.center_ll_collect, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.center_ll_vip, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.center_ll_record, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.center_ll_pay_record, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // center_info is the last click target. Together with the four views above that also have
    // fields, this makes 25 listeners, matching the 25 ids in the fragment's @OnClick list.
    view = finder.findRequiredView(source, R.id.center_info, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Sets each of the 28 fields that bind assigned back to null, so the fragment stops holding the
   * old views. The click listeners stay on the views and still capture target.
   */
  @Override public void unbind(T target) {
    target.centerTvCarCount = null;
    target.centerIvHead = null;
    target.centerIvBg = null;
    target.centerTvNick = null;
    target.centerIvData = null;
    target.centerTvPayCount = null;
    target.centerTvSendCount = null;
    target.centerTvReceiveCount = null;
    target.centerTvEvaCount = null;
    target.centerTvReturnCount = null;
    target.centerTvTodayInteger = null;
    target.centerTvTodayDecimal = null;
    target.centerLlToday = null;
    target.centerTvTotalInteger = null;
    target.centerTvTotalDecimal = null;
    target.centerTvBalanceInteger = null;
    target.centerTvBalanceDecimal = null;
    target.centerTvIntegral = null;
    target.centerTvIntegralDecimal = null;
    target.centerTvHelpLevel = null;
    target.centerHeadzoomScrollview = null;
    target.centerLlHelp = null;
    target.centerLlMyHelp = null;
    target.centerTvMyHelp = null;
    target.centerLlMyStore = null;
    target.centerTvHelpReward = null;
    target.centerTvHelpRewardDecimal = null;
    target.centerLlHelpReward = null;
  }
}
