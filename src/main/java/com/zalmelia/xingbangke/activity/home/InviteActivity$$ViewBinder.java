/*
 * Attaches an InviteActivity to its layout. bind assigns three view fields and routes five
 * clickable views to the single onViewClicked handler: the back arrow, the WeChat, QQ and code
 * controls, and the more link. unbind clears the fields again.
 */
package com.zalmelia.xingbangke.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.customview.LightTextView;

/**
 * T is bounded by InviteActivity so the assignments below reach its package-visible fields.
 */
public class InviteActivity$$ViewBinder<T extends InviteActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.header_tv_center, "field 'headerTvCenter'");
        target.headerTvCenter = finder.castView(view, R.id.header_tv_center, "field 'headerTvCenter'");
        // The description string names the activity's field, headerTvObj, and not the layout id
        // invite_tv_obj, so a missing view is reported under the field name.
        view = finder.findRequiredView(source, R.id.invite_tv_obj, "field 'headerTvObj'");
        target.headerTvObj = finder.castView(view, R.id.invite_tv_obj, "field 'headerTvObj'");
        view = finder.findRequiredView(source, R.id.invite_iv_title, "field 'headerIvTitle'");
        target.headerIvTitle = finder.castView(view, R.id.invite_iv_title, "field 'headerIvTitle'");
        // Each of the five listeners passes the tapped view on as p0, so onViewClicked tells them
        // apart by getId; the one view variable is reused for every lookup.
        view = finder.findRequiredView(source, R.id.header_iv_left, "method 'onViewClicked'");
        // Debounced, so a burst of taps on one control cannot start two shares or close the screen
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.invite_ll_wechat, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.invite_ll_qq, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.invite_ll_code, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.invite_tv_more, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Only the three field references are dropped; the five listeners stay on their views.
     */
    @Override
    public void unbind(T target) {
        target.headerTvCenter = null;
        target.headerTvObj = null;
        target.headerIvTitle = null;
    }
}
