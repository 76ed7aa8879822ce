/*
 * Connects FictitiousOrderActivity to its layout. bind finds eleven required views by id, casts
 * each one to its field's type (LightTextView, ImageView, RoundAngleImageView or RegularTextView)
 * and assigns it. It then sends clicks on the back icon, the commit button and the goods row to
 * target.onClick. unbind nulls those eleven fields and leaves the listeners in place. Every lookup
 * is required, so bind must run once the target's layout has been inflated.
 */
package com.zalmelia.xingbangke.activity.coupon;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.customview.RoundAngleImageView;

public class FictitiousOrderActivity$$ViewBinder<T extends FictitiousOrderActivity> implements  ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is absent, naming the field from its description.
        // castView throws if the view's class does not match the field. So any layout change to
        // these ids surfaces at bind time rather than as a null field later.
        view = finder.findRequiredView(source, R.id.header_tv_center, "field 'headerTvCenter'");
        target.headerTvCenter = (LightTextView) finder.castView(view, R.id.header_tv_center, "field 'headerTvCenter'");
        view = finder.findRequiredView(source, R.id.fictitious_iv_photo, "field 'fictitiousIvPhoto'");
        target.fictitiousIvPhoto = (ImageView) finder.castView(view, R.id.fictitious_iv_photo, "field 'fictitiousIvPhoto'");
        view = finder.findRequiredView(source, R.id.fictitious_tv_name, "field 'fictitiousTvName'");
        target.fictitiousTvName = (RegularTextView) finder.castView(view, R.id.fictitious_tv_name, "field 'fictitiousTvName'");
        view = finder.findRequiredView(source, R.id.fictitious_iv_goods, "field 'fictitiousIvGoods'");
        // fictitiousIvGoods is cast to RoundAngleImageView, so the layout must declare that class
        // for this id. fictitiousIvPhoto only needs to be some ImageView.
        target.fictitiousIvGoods = (RoundAngleImageView) finder.castView(view, R.id.fictitious_iv_goods, "field 'fictitiousIvGoods'");
        view = finder.findRequiredView(source, R.id.fictitious_tv_gname, "field 'fictitiousTvGname'");
        target.fictitiousTvGname = (RegularTextView) finder.castView(view, R.id.fictitious_tv_gname, "field 'fictitiousTvGname'");
        // The three integer/decimal pairs are bound separately, even though
        // FictitiousOrderActivity writes the same price into each pair.
        view = finder.findRequiredView(source, R.id.fictitious_tv_integer1, "field 'fictitiousTvInteger1'");
        target.fictitiousTvInteger1 = (RegularTextView) finder.castView(view, R.id.fictitious_tv_integer1, "field 'fictitiousTvInteger1'");
        view = finder.findRequiredView(source, R.id.fictitious_tv_decimal1, "field 'fictitiousTvDecimal1'");
        target.fictitiousTvDecimal1 = (RegularTextView) finder.castView(view, R.id.fictitious_tv_decimal1, "field 'fictitiousTvDecimal1'");
        view = finder.findRequiredView(source, R.id.fictitious_tv_integer2, "field 'fictitiousTvInteger2'");
        target.fictitiousTvInteger2 = (RegularTextView) finder.castView(view, R.id.fictitious_tv_integer2, "field 'fictitiousTvInteger2'");
        view = finder.findRequiredView(source, R.id.fictitious_tv_decimal2, "field 'fictitiousTvDecimal2'");
        target.fictitiousTvDecimal2 = (RegularTextView) finder.castView(view, R.id.fictitious_tv_decimal2, "field 'fictitiousTvDecimal2'");
        view = finder.findRequiredView(source, R.id.fictitious_tv_integer3, "field 'fictitiousTvInteger3'");
        target.fictitiousTvInteger3 = (RegularTextView) finder.castView(view, R.id.fictitious_tv_integer3, "field 'fictitiousTvInteger3'");
        view = finder.findRequiredView(source, R.id.fictitious_tv_decimal3, "field 'fictitiousTvDecimal3'");
        target.fictitiousTvDecimal3 = (RegularTextView) finder.castView(view, R.id.fictitious_tv_decimal3, "field 'fictitiousTvDecimal3'");
        // The back icon, commit button and goods row are fetched only to attach listeners. No
        // field stores them, so unbind skips them.
        view = finder.findRequiredView(source, R.id.header_iv_left, "method 'onClick'");
        ((View) view).setOnClickListener(
            new DebouncingOnClickListener() {
                // DebouncingOnClickListener drops a click that arrives while a previous one is
                // still being debounced. A quick double tap on commit therefore reaches onClick
                // once instead of sending two order requests.
                @Override
                public void doClick(View view) {
                    target.onClick(view);
                }
            });
        view = finder.findRequiredView(source, R.id.fictitious_btn_commit, "method 'onClick'");
        ((View) view).setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onClick(view);
                }
            });
        view = finder.findRequiredView(source, R.id.fictitious_ll_goods, "method 'onClick'");
        ((View) view).setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onClick(view);
                }
            });
    }

    /**
     * Clears only the eleven fields assigned in bind.
     */
    @Override
    public void unbind(T target) {
        target.headerTvCenter = null;
        target.fictitiousIvPhoto = null;
        target.fictitiousTvName = null;
        target.fictitiousIvGoods = null;
        target.fictitiousTvGname = null;
        target.fictitiousTvInteger1 = null;
        target.fictitiousTvDecimal1 = null;
        target.fictitiousTvInteger2 = null;
        target.fictitiousTvDecimal2 = null;
        target.fictitiousTvInteger3 = null;
        target.fictitiousTvDecimal3 = null;
    }
}
