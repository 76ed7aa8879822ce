/*
 * Binds EvaFinishActivity's title, store image and name, collect icon, continue block and list to
 * the layout with ButterKnife's ViewBinder. It routes the collect icon and the cancel text to the
 * activity's single onClick. unbind nulls the six fields, and the listeners stay on their views.
 */
package com.zalmelia.xingbangke.activity.center;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.customview.MyImageView;
import com.zalmelia.xingbangke.customview.RegularTextView;

public class EvaFinishActivity$$ViewBinder<T extends EvaFinishActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each findRequiredView fails in bind when its id is missing from the layout, naming the
        // field in the message.
        view = finder.findRequiredView(source, R.id.eva_tv_title, "field 'evaTvTitle'");
        target.evaTvTitle = finder.castView(view, R.id.eva_tv_title, "field 'evaTvTitle'");
        view = finder.findRequiredView(source, R.id.eva_iv_store, "field 'evaIvStore'");
        target.evaIvStore = finder.castView(view, R.id.eva_iv_store, "field 'evaIvStore'");
        view = finder.findRequiredView(source, R.id.eva_tv_store_name, "field 'evaTvStoreName'");
        target.evaTvStoreName = finder.castView(view, R.id.eva_tv_store_name, "field 'evaTvStoreName'");
        // The collect icon is both a field, for swapping its image, and a click target, so one
        // lookup serves both.
        view = finder.findRequiredView(source, R.id.eva_iv_collect, "field 'evaIvCollect' and method 'onClick'");
        target.evaIvCollect = finder.castView(view, R.id.eva_iv_collect, "field 'evaIvCollect'");
        ((View)view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0
                );
            }
        });
        view = finder.findRequiredView(source, R.id.eva_ll_continue, "field 'evaLlContinue'");
        target.evaLlContinue = finder.castView(view, R.id.eva_ll_continue, "field 'evaLlContinue'");
        view = finder.findRequiredView(source, R.id.eva_rv_list, "field 'evaRvList'");
        target.evaRvList = finder.castView(view, R.id.eva_rv_list, "field 'evaRvList'");
        // The cancel text gets only a listener; nothing else reads it.
        view = finder.findRequiredView(source, R.id.eva_tv_cancel, "method 'onClick'");
        ((View)view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0
                );
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.evaTvTitle = null;
        target.evaIvStore = null;
        target.evaTvStoreName = null;
        target.evaIvCollect = null;
        target.evaLlContinue = null;
        target.evaRvList = null;
    }
}
