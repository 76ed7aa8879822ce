/*
 * Connects CouponDetailsActivity's view fields and click handler to the inflated layout through
 * ButterKnife's ViewBinder contract. bind looks up each id in source with the finder and casts it
 * into the matching field. It also hooks the back button and the store row to the activity's
 * single onClick, and unbind clears the fields again. bind must run before the activity touches
 * any of these fields, since until then they are null.
 */
package com.zalmelia.xingbangke.activity.center;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.customview.RegularTextView;

public class CouponDetailsActivity$$ViewBinder<T extends CouponDetailsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One reused local; each findRequiredView call replaces it before the cast or listener
        // step that follows.
        View view;
        // findRequiredView fails with an error quoting the description string when the id is
        // absent, and castView fails the same way when the view's type does not fit the field, so
        // a layout change surfaces at bind time rather than later.
        view = finder.findRequiredView(source, R.id.header_tv_center, "field 'headerTvCenter'");
        target.headerTvCenter = finder.castView(view, R.id.header_tv_center, "field 'headerTvCenter'");
        view = finder.findRequiredView(source, R.id.details_tv_name1, "field 'detailsTvName1'");
        target.detailsTvName1 = finder.castView(view, R.id.details_tv_name1, "field 'detailsTvName1'");
        view = finder.findRequiredView(source, R.id.details_tv_price, "field 'detailsTvPrice'");
        target.detailsTvPrice = finder.castView(view, R.id.details_tv_price, "field 'detailsTvPrice'");
        view = finder.findRequiredView(source, R.id.details_tv_up, "field 'detailsTvUp'");
        target.detailsTvUp = finder.castView(view, R.id.details_tv_up, "field 'detailsTvUp'");
        view = finder.findRequiredView(source, R.id.details_tv_status, "field 'detailsTvStatus'");
        target.detailsTvStatus = finder.castView(view, R.id.details_tv_status, "field 'detailsTvStatus'");
        view = finder.findRequiredView(source, R.id.details_tv_time, "field 'detailsTvTime'");
        target.detailsTvTime = finder.castView(view, R.id.details_tv_time, "field 'detailsTvTime'");
        view = finder.findRequiredView(source, R.id.details_iv_store, "field 'detailsIvStore'");
        target.detailsIvStore = finder.castView(view, R.id.details_iv_store, "field 'detailsIvStore'");
        view = finder.findRequiredView(source, R.id.details_tv_name2, "field 'detailsTvName2'");
        target.detailsTvName2 = finder.castView(view, R.id.details_tv_name2, "field 'detailsTvName2'");
        view = finder.findRequiredView(source, R.id.details_tv_address, "field 'detailsTvAddress'");
        target.detailsTvAddress = finder.castView(view, R.id.details_tv_address, "field 'detailsTvAddress'");
        // The back button and store row get listeners only, with no field, so unbind has nothing
        // of theirs to clear.
        view = finder.findRequiredView(source, R.id.header_iv_left, "method 'onClick'");
        ((View)view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0
                );
            }
        });
        view = finder.findRequiredView(source, R.id.details_ll_store, "method 'onClick'");
        ((View)view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0
                );
            }
        });
    }

    /**
     * Nulls the nine bound fields so the activity stops holding its views; the two click listeners
     * stay attached to their views.
     */
    @Override
    public void unbind(T target) {
        target.headerTvCenter = null;
        target.detailsTvName1 = null;
        target.detailsTvPrice = null;
        target.detailsTvUp = null;
        target.detailsTvStatus = null;
        target.detailsTvTime = null;
        target.detailsIvStore = null;
        target.detailsTvName2 = null;
        target.detailsTvAddress = null;
    }
}
