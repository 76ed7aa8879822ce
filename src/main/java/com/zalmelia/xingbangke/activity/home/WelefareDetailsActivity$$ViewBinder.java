/*
 * Wires the detail screen's views into the WelefareDetailsActivity fields and sends clicks on five
 * views to its single onViewClicked handler. bind looks up each id in the source and stores the
 * view, casting it where the field type is narrower than View. It also attaches a debouncing
 * listener wherever a click is needed. unbind nulls the same nine fields so the activity stops
 * holding its views. bind must run before the activity reads any of these fields.
 */
package com.zalmelia.xingbangke.activity.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.customview.RegularTextView;

public class WelefareDetailsActivity$$ViewBinder<T extends WelefareDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the layout lacks the id, so every id
    // here must exist in the layout the source holds.
    view = finder.findRequiredView(source, R.id.header_tv_center, "field 'headerTvCenter'");
    target.headerTvCenter = finder.castView(view, R.id.header_tv_center, "field 'headerTvCenter'");
    view = finder.findRequiredView(source, R.id.details_iv_store, "field 'detailsIvStore'");
    target.detailsIvStore = finder.castView(view, R.id.details_iv_store, "field 'detailsIvStore'");
    view = finder.findRequiredView(source, R.id.details_tv_name2, "field 'detailsTvName'");
    target.detailsTvName = finder.castView(view, R.id.details_tv_name2, "field 'detailsTvName'");
    view = finder.findRequiredView(source, R.id.details_ll_store_view, "field 'detailsLlStoreView'");
    // These two containers are stored as plain View, so no cast is needed; the activity only
    // switches them between visible and gone.
    target.detailsLlStoreView = view;
    view = finder.findRequiredView(source, R.id.details_ll_join_store, "field 'detailsLlJoinStore' and method 'onViewClicked'");
    target.detailsLlJoinStore = view;
    // Each listener passes on the clicked view itself, so onViewClicked tells the sources apart by
    // view.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.details_tv_address, "field 'detailsTvAddress' and method 'onViewClicked'");
    target.detailsTvAddress = finder.castView(view, R.id.details_tv_address, "field 'detailsTvAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.details_rv_goods, "field 'detailsRvGoods'");
    target.detailsRvGoods = finder.castView(view, R.id.details_rv_goods, "field 'detailsRvGoods'");
    view = finder.findRequiredView(source, R.id.details_rv_welfare, "field 'detailsRvWelfare'");
    target.detailsRvWelfare = finder.castView(view, R.id.details_rv_welfare, "field 'detailsRvWelfare'");
    view = finder.findRequiredView(source, R.id.details_iv_ad, "field 'detailsIvAd' and method 'onViewClicked'");
    target.detailsIvAd = finder.castView(view, R.id.details_iv_ad, "field 'detailsIvAd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The back arrow and the store row are bound only for clicks and have no field, so unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.header_iv_left, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.details_ll_store, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.headerTvCenter = null;
    target.detailsIvStore = null;
    target.detailsTvName = null;
    target.detailsLlStoreView = null;
    target.detailsLlJoinStore = null;
    target.detailsTvAddress = null;
    target.detailsRvGoods = null;
    target.detailsRvWelfare = null;
    target.detailsIvAd = null;
  }
}
