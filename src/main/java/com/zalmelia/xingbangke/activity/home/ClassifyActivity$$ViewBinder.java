/*
 * Connects a ClassifyActivity to its inflated layout: bind fills four view fields and sends
 * back-arrow taps to onClick, and unbind clears those fields again.
 */
package com.zalmelia.xingbangke.activity.home;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.zalmelia.xingbangke.R;

/**
 * T is bounded by ClassifyActivity so the assignments below can reach its package-visible
 * annotated fields.
 */
public class ClassifyActivity$$ViewBinder<T extends ClassifyActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is absent, naming the field in its message, so a
        // layout lacking one of these ids fails at bind time instead of leaving a null field.
        view = finder.findRequiredView(source, R.id.header_tv_center, "field 'headerTvCenter'");
        target.headerTvCenter = finder.castView(view, R.id.header_tv_center, "field 'headerTvCenter'");
        view = finder.findRequiredView(source, R.id.classify_big_superrv, "field 'classifyBigSuperrv'");
        target.classifyBigSuperrv = finder.castView(view, R.id.classify_big_superrv, "field 'classifyBigSuperrv'");
        view = finder.findRequiredView(source, R.id.classify_tv_classify, "field 'classifyTvClassify'");
        target.classifyTvClassify = finder.castView(view, R.id.classify_tv_classify, "field 'classifyTvClassify'");
        view = finder.findRequiredView(source, R.id.classify_small_superrv, "field 'classifySmallSuperrv'");
        target.classifySmallSuperrv = finder.castView(view, R.id.classify_small_superrv, "field 'classifySmallSuperrv'");
        view = finder.findRequiredView(source, R.id.header_iv_left, "method 'onClick'");
        // The debouncing listener swallows rapid repeated taps, so a burst of taps on the back
        // arrow calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    /**
     * Only the four field references are dropped; the click listener stays attached to the
     * back-arrow view.
     */
    @Override
    public void unbind(T target) {
        target.headerTvCenter = null;
        target.classifyBigSuperrv = null;
        target.classifyTvClassify = null;
        target.classifySmallSuperrv = null;
    }
}
