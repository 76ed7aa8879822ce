/*
 * Connects DmDetailsActivity to its layout. bind looks up ten views by resource id, casts each one
 * to its field's declared type and stores it on the target. It also routes clicks on the back
 * icon, the right header text and the store row to target.onViewClicked. unbind clears those same
 * ten fields and leaves the click listeners attached. Every lookup is required, so bind must run
 * after the target's layout exists.
 */
package com.zalmelia.xingbangke.activity.coupon;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.customview.RegularTextView;

public class DmDetailsActivity$$ViewBinder<T extends DmDetailsActivity> implements  ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error that names the description string when the id is
        // absent from source. castView fails when the view is not of the field's type. So a layout
        // that drops or retypes any of these ids breaks binding at once instead of leaving a null
        // field.
        view = finder.findRequiredView(source, R.id.header_tv_center, "field 'headerTvCenter'");
        target.headerTvCenter = (LightTextView) finder.castView(view, R.id.header_tv_center, "field 'headerTvCenter'");
        // header_tv_right is both stored in a field and given a click listener, so its description
        // names both uses.
        view = finder.findRequiredView(source, R.id.header_tv_right, "field 'headerTvRight' and method 'onViewClicked'");
        target.headerTvRight = (TextView) finder.castView(view, R.id.header_tv_right, "field 'headerTvRight'");
        ((View) view).setOnClickListener(
            new DebouncingOnClickListener() {
                // DebouncingOnClickListener drops a click that arrives while a previous one is
                // still being debounced, so rapid taps reach onViewClicked once. That handler
                // tells the three views apart by id.
                @Override
                public void doClick(View view) {
                    target.onViewClicked(view);
                }
            });
        view = finder.findRequiredView(source, R.id.details_iv_store, "field 'detailsIvStore'");
        target.detailsIvStore = (ImageView) finder.castView(view, R.id.details_iv_store, "field 'detailsIvStore'");
        view = finder.findRequiredView(source, R.id.details_tv_name2, "field 'detailsTvName2'");
        target.detailsTvName2 = (RegularTextView) finder.castView(view, R.id.details_tv_name2, "field 'detailsTvName2'");
        view = finder.findRequiredView(source, R.id.details_tv_address, "field 'detailsTvAddress'");
        target.detailsTvAddress = (RegularTextView) finder.castView(view, R.id.details_tv_address, "field 'detailsTvAddress'");
        view = finder.findRequiredView(source, R.id.details_iv_ad, "field 'detailsIvAd'");
        target.detailsIvAd = (ImageView) finder.castView(view, R.id.details_iv_ad, "field 'detailsIvAd'");
        view = finder.findRequiredView(source, R.id.details_tv_rule, "field 'detailsTvRule'");
        target.detailsTvRule = (RegularTextView) finder.castView(view, R.id.details_tv_rule, "field 'detailsTvRule'");
        view = finder.findRequiredView(source, R.id.home_tv_money, "field 'homeTvMoney'");
        target.homeTvMoney = (TextView) finder.castView(view, R.id.home_tv_money, "field 'homeTvMoney'");
        view = finder.findRequiredView(source, R.id.home_ll_money, "field 'homeLlMoney'");
        target.homeLlMoney = (LinearLayout) finder.castView(view, R.id.home_ll_money, "field 'homeLlMoney'");
        view = finder.findRequiredView(source, R.id.dm_ll_animal, "field 'homeLlAnimal'");
        target.homeLlAnimal = (LinearLayout) finder.castView(view, R.id.dm_ll_animal, "field 'homeLlAnimal'");
        // The back icon and the store row are looked up only to attach listeners. No field keeps
        // them, so unbind has nothing to clear for them.
        view = finder.findRequiredView(source, R.id.header_iv_left, "method 'onViewClicked'");
        ((View) view).setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onViewClicked(view);
                }
            });
        view = finder.findRequiredView(source, R.id.details_ll_store, "method 'onViewClicked'");
        ((View) view).setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onViewClicked(view);
                }
            });
    }

    /**
     * Nulls only the view fields set in bind, so the activity holds no stale view references after
     * teardown; the listeners stay on the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.headerTvCenter = null;
        target.headerTvRight = null;
        target.detailsIvStore = null;
        target.detailsTvName2 = null;
        target.detailsTvAddress = null;
        target.detailsIvAd = null;
        target.detailsTvRule = null;
        target.homeTvMoney = null;
        target.homeLlMoney = null;
        target.homeLlAnimal = null;
    }
}
