/*
 * Binds RewardIntroActivity's header title, ten tier views and four instruction views, and routes
 * the header's left icon to onViewClicked. bind does one lookup and one cast per field. unbind
 * sets the same fifteen fields back to null.
 */
package com.zalmelia.xingbangke.activity.center;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.customview.RegularTextView;

/**
 * T may be RewardIntroActivity or any subclass, so the same binder fills the fields declared on
 * it.
 */
public class RewardIntroActivity$$ViewBinder<T extends RewardIntroActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * source is where views are searched, whether an activity or a view depending on the finder,
     * and target receives the fields.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // A single View variable is reused for every lookup before its typed cast.
        View view;
        view = finder.findRequiredView(source, R.id.header_tv_center, "field 'headerTvCenter'");
        // castView fails with the quoted description if the found view is not the field's type, so
        // the layout's widget classes must match these fields.
        target.headerTvCenter = finder.<LightTextView>castView(view, R.id.header_tv_center, "field 'headerTvCenter'");
        // The money and scale views come in pairs numbered 1 to 5, one pair for each tier row the
        // activity fills from target_instruct.
        view = finder.findRequiredView(source, R.id.reward_tv_money1, "field 'rewardTvMoney1'");
        target.rewardTvMoney1 = finder.<RegularTextView>castView(view, R.id.reward_tv_money1, "field 'rewardTvMoney1'");
        view = finder.findRequiredView(source, R.id.reward_tv_scale1, "field 'rewardTvScale1'");
        target.rewardTvScale1 = finder.<RegularTextView>castView(view, R.id.reward_tv_scale1, "field 'rewardTvScale1'");
        view = finder.findRequiredView(source, R.id.reward_tv_money2, "field 'rewardTvMoney2'");
        target.rewardTvMoney2 = finder.<RegularTextView>castView(view, R.id.reward_tv_money2, "field 'rewardTvMoney2'");
        view = finder.findRequiredView(source, R.id.reward_tv_scale2, "field 'rewardTvScale2'");
        target.rewardTvScale2 = finder.<RegularTextView>castView(view, R.id.reward_tv_scale2, "field 'rewardTvScale2'");
        view = finder.findRequiredView(source, R.id.reward_tv_money3, "field 'rewardTvMoney3'");
        target.rewardTvMoney3 = finder.<RegularTextView>castView(view, R.id.reward_tv_money3, "field 'rewardTvMoney3'");
        view = finder.findRequiredView(source, R.id.reward_tv_scale3, "field 'rewardTvScale3'");
        target.rewardTvScale3 = finder.<RegularTextView>castView(view, R.id.reward_tv_scale3, "field 'rewardTvScale3'");
        view = finder.findRequiredView(source, R.id.reward_tv_money4, "field 'rewardTvMoney4'");
        target.rewardTvMoney4 = finder.<RegularTextView>castView(view, R.id.reward_tv_money4, "field 'rewardTvMoney4'");
        view = finder.findRequiredView(source, R.id.reward_tv_scale4, "field 'rewardTvScale4'");
        target.rewardTvScale4 = finder.<RegularTextView>castView(view, R.id.reward_tv_scale4, "field 'rewardTvScale4'");
        view = finder.findRequiredView(source, R.id.reward_tv_money5, "field 'rewardTvMoney5'");
        target.rewardTvMoney5 = finder.<RegularTextView>castView(view, R.id.reward_tv_money5, "field 'rewardTvMoney5'");
        view = finder.findRequiredView(source, R.id.reward_tv_scale5, "field 'rewardTvScale5'");
        target.rewardTvScale5 = finder.<RegularTextView>castView(view, R.id.reward_tv_scale5, "field 'rewardTvScale5'");
        // The next four views receive the instruction strings that the activity sets directly from
        // RewardIntroBean.
        view = finder.findRequiredView(source, R.id.reward_tv_extension, "field 'rewardTvExtension'");
        target.rewardTvExtension = finder.<RegularTextView>castView(view, R.id.reward_tv_extension, "field 'rewardTvExtension'");
        view = finder.findRequiredView(source, R.id.reward_tv_culture, "field 'rewardTvCulture'");
        target.rewardTvCulture = finder.<RegularTextView>castView(view, R.id.reward_tv_culture, "field 'rewardTvCulture'");
        view = finder.findRequiredView(source, R.id.reward_tv_leader, "field 'rewardTvLeader'");
        target.rewardTvLeader = finder.<RegularTextView>castView(view, R.id.reward_tv_leader, "field 'rewardTvLeader'");
        view = finder.findRequiredView(source, R.id.reward_tv_rose, "field 'rewardTvRose'");
        target.rewardTvRose = finder.<RegularTextView>castView(view, R.id.reward_tv_rose, "field 'rewardTvRose'");
        // The header icon is looked up only to attach the listener; it is never stored on the
        // target, so unbind has nothing of it to clear.
        view = finder.findRequiredView(source, R.id.header_iv_left, "method 'onViewClicked'");
        // Debounced, so repeated taps in quick succession reach onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    /**
     * Nulling all fifteen fields drops the activity's references to the views, while the click
     * listener remains on the icon view.
     */
    @Override
    public void unbind(T target) {
        target.headerTvCenter = null;
        target.rewardTvMoney1 = null;
        target.rewardTvScale1 = null;
        target.rewardTvMoney2 = null;
        target.rewardTvScale2 = null;
        target.rewardTvMoney3 = null;
        target.rewardTvScale3 = null;
        target.rewardTvMoney4 = null;
        target.rewardTvScale4 = null;
        target.rewardTvMoney5 = null;
        target.rewardTvScale5 = null;
        target.rewardTvExtension = null;
        target.rewardTvCulture = null;
        target.rewardTvLeader = null;
        target.rewardTvRose = null;
    }
}
