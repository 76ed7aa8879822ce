/*
 * Wires RewardActivity's views after its layout is inflated. bind finds each required view by id
 * in source, casts it to the field's type and stores it on the target, then hooks the header's
 * left icon to onViewClicked. unbind clears the three view fields.
 */
package com.zalmelia.xingbangke.activity.center;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.customview.RegularTextView;

public class RewardActivity$$ViewBinder<T extends RewardActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description if the id is absent, so every id here
        // must exist in the inflated layout.
        view = finder.findRequiredView(source, R.id.header_tv_center, "field 'headerTvCenter'");
        target.headerTvCenter = finder.<LightTextView>castView(view, R.id.header_tv_center, "field 'headerTvCenter'");
        view = finder.findRequiredView(source, R.id.reward_tv_total, "field 'rewardTvTotal'");
        target.rewardTvTotal = finder.<RegularTextView>castView(view, R.id.reward_tv_total, "field 'rewardTvTotal'");
        view = finder.findRequiredView(source, R.id.reward_lr_total, "field 'rewardLrTotal'");
        target.rewardLrTotal = finder.<LRecyclerView>castView(view, R.id.reward_lr_total, "field 'rewardLrTotal'");
        view = finder.findRequiredView(source, R.id.header_iv_left, "method 'onViewClicked'");
        // DebouncingOnClickListener ignores clicks that follow too quickly, so a double tap calls
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.headerTvCenter = null;
        target.rewardTvTotal = null;
        target.rewardLrTotal = null;
    }
}
