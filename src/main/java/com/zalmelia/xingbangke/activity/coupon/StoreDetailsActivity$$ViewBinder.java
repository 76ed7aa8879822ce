/*
 * Connects the store details screen's own views to fields of StoreDetailsActivity through
 * ButterKnife. bind looks up each id under source, casts it to the field's type and stores it on
 * target. Six of those views also get a click listener that forwards to target.onClick, where a
 * switch on the view id picks the action. unbind clears the same ten fields, so they read null
 * after it runs.
 */
package com.zalmelia.xingbangke.activity.coupon;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmelia.xingbangke.R;

/**
 * The bound T lets the same binder serve StoreDetailsActivity and any subclass of it.
 */
public class StoreDetailsActivity$$ViewBinder<T extends StoreDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from source, so
    // every view listed here must exist in the activity layout.
    view = finder.findRequiredView(source, R.id.store_LRecyclerView, "field 'storeLRecyclerView'");
    target.storeLRecyclerView = finder.castView(view, R.id.store_LRecyclerView, "field 'storeLRecyclerView'");
    view = finder.findRequiredView(source, R.id.store_iv_left, "field 'storeIvLeft' and method 'onClick'");
    target.storeIvLeft = finder.castView(view, R.id.store_iv_left, "field 'storeIvLeft'");
    // DebouncingOnClickListener drops a second tap that lands before it re-arms on the next
    // main-loop pass, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.header_iv_share, "field 'headerIvShare' and method 'onClick'");
    target.headerIvShare = finder.castView(view, R.id.header_iv_share, "field 'headerIvShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.store_iv_more, "field 'storeIvMore' and method 'onClick'");
    target.storeIvMore = finder.castView(view, R.id.store_iv_more, "field 'storeIvMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two are kept as plain View with no cast, since the activity only changes their
    // visibility and position.
    view = finder.findRequiredView(source, R.id.store_ll_header, "field 'storeLlheader'");
    target.storeLlheader = view;
    view = finder.findRequiredView(source, R.id.header_ll_navi, "field 'headerLlNavi'");
    target.headerLlNavi = view;
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tab_layout, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.store_iv_sale, "field 'storeIvSale'");
    target.storeIvSale = finder.castView(view, R.id.store_iv_sale, "field 'storeIvSale'");
    view = finder.findRequiredView(source, R.id.store_iv_new_goods, "field 'storeIvNewGoods'");
    target.storeIvNewGoods = finder.castView(view, R.id.store_iv_new_goods, "field 'storeIvNewGoods'");
    view = finder.findRequiredView(source, R.id.store_iv_price, "field 'storeIvPrice'");
    target.storeIvPrice = finder.castView(view, R.id.store_iv_price, "field 'storeIvPrice'");
    // The three sort bars get listeners but no fields: the activity reaches them only through
    // their id in onClick, while their arrow images are bound as fields above.
    view = finder.findRequiredView(source, R.id.store_ll_price, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.store_ll_sale, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.store_ll_new_goods, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only field references are cleared; the click listeners stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.storeLRecyclerView = null;
    target.storeIvLeft = null;
    target.headerIvShare = null;
    target.storeIvMore = null;
    target.storeLlheader = null;
    target.headerLlNavi = null;
    target.mTabLayout = null;
    target.storeIvSale = null;
    target.storeIvNewGoods = null;
    target.storeIvPrice = null;
  }
}
