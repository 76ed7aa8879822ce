/*
 * Connects the MoneyActivity layout to the activity's fields and click handling. bind looks up
 * each view by resource id in the given source, casts it to the field's type where the field is a
 * specific view class, and gives clickable views a debouncing listener that forwards every tap to
 * the activity's single onClick. unbind later clears the same fields. The left header icon is
 * never stored, so it only gets a listener. bind has to run before the activity reads any of these
 * fields.
 */
package com.zalmelia.xingbangke.activity.center;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmelia.xingbangke.R;

public class MoneyActivity$$ViewBinder<T extends com.zalmelia.xingbangke.activity.center.MoneyActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // view is reused for each lookup; findRequiredView throws with the given description if
        // the id is absent from the source, so every listed id must exist in the layout.
        View view;
        view = finder.findRequiredView(source, R.id.header_tv_center, "field 'headerTvCenter'");
        // castView converts the found view to the field's declared type and fails, naming the
        // field, if the layout element is of another type.
        target.headerTvCenter = finder.castView(view, R.id.header_tv_center, "field 'headerTvCenter'");
        view = finder.findRequiredView(source, R.id.money_tv_today_text, "field 'moneyTvTodayText'");
        target.moneyTvTodayText = finder.castView(view, R.id.money_tv_today_text, "field 'moneyTvTodayText'");
        view = finder.findRequiredView(source, R.id.money_tv_today, "field 'moneyTvToday'");
        target.moneyTvToday = finder.castView(view, R.id.money_tv_today, "field 'moneyTvToday'");
        // The description names both the field and the click method, so a missing view's error
        // says what depended on it.
        view = finder.findRequiredView(source, R.id.money_tv_all, "field 'moneyTvAll' and method 'onClick'");
        target.moneyTvAll = finder.castView(view, R.id.money_tv_all, "field 'moneyTvAll'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.money_tv_package, "field 'moneyTvPackage' and method 'onClick'");
        target.moneyTvPackage = finder.castView(view, R.id.money_tv_package, "field 'moneyTvPackage'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.money_tv_ad, "field 'moneyTvAd' and method 'onClick'");
        target.moneyTvAd = finder.castView(view, R.id.money_tv_ad, "field 'moneyTvAd'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.money_tv_extend, "field 'moneyTvExtend' and method 'onClick'");
        target.moneyTvExtend = finder.castView(view, R.id.money_tv_extend, "field 'moneyTvExtend'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.money_tv_help, "field 'moneyTvHelp' and method 'onClick'");
        target.moneyTvHelp = finder.castView(view, R.id.money_tv_help, "field 'moneyTvHelp'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.money_line_help, "field 'moneyLineHelp'");
        // moneyLineHelp and moneyImage are plain View fields, so the found view is assigned
        // without a cast.
        target.moneyLineHelp = view;
        view = finder.findRequiredView(source, R.id.money_view_pager, "field 'moneyViewPager'");
        target.moneyViewPager = finder.castView(view, R.id.money_view_pager, "field 'moneyViewPager'");
        view = finder.findRequiredView(source, R.id.money_image, "field 'moneyImage'");
        target.moneyImage = view;
        view = finder.findRequiredView(source, R.id.header_tv_right, "field 'headerTvRight' and method 'onClick'");
        target.headerTvRight = finder.castView(view, R.id.header_tv_right, "field 'headerTvRight'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // This icon has a click handler but no field, which is why unbind has nothing to clear for
        // it.
        view = finder.findRequiredView(source, R.id.header_iv_left, "method 'onClick'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
    }

    @Override
    public void unbind(T target) {
        target.headerTvCenter = null;
        target.moneyTvTodayText = null;
        target.moneyTvToday = null;
        target.moneyTvAll = null;
        target.moneyTvPackage = null;
        target.moneyTvAd = null;
        target.moneyTvExtend = null;
        target.moneyTvHelp = null;
        target.moneyLineHelp = null;
        target.moneyViewPager = null;
        target.moneyImage = null;
        target.headerTvRight = null;
    }
}
