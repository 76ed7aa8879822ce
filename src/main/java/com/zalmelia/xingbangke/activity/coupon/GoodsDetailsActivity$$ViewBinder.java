/*
 * Binds the activity's own layout to seven fields of a GoodsDetailsActivity and sends clicks on
 * eight views to its single onClick method, which tells them apart by view id. Each lookup uses
 * findRequiredView, so a layout that lacks one of these ids makes binding fail at once, with the
 * quoted field or method name in the error. castView then turns the found View into the field's
 * declared type. unbind clears only the fields, in the same order bind sets them.
 */
package com.zalmelia.xingbangke.activity.coupon;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmelia.xingbangke.R;

public class GoodsDetailsActivity$$ViewBinder<T extends com.zalmelia.xingbangke.activity.coupon.GoodsDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local View is reused for every lookup. Each listener captures target, not view, so
    // reassigning view does not change where earlier listeners send their clicks.
    View view;
    view = finder.findRequiredView(source, R.id.goods_lrv_content, "field 'goodsLrvContent'");
    target.goodsLrvContent = finder.castView(view, R.id.goods_lrv_content, "field 'goodsLrvContent'");
    view = finder.findRequiredView(source, R.id.center_tv_car_count, "field 'centerTvCarCount'");
    target.centerTvCarCount = finder.castView(view, R.id.center_tv_car_count, "field 'centerTvCarCount'");
    // goods_iv_shop_car is both stored in a field and given a click listener, so its description
    // names the field and the method.
    view = finder.findRequiredView(source, R.id.goods_iv_shop_car, "field 'goodsIvShopCar' and method 'onClick'");
    target.goodsIvShopCar = finder.castView(view, R.id.goods_iv_shop_car, "field 'goodsIvShopCar'");
    // The ButterKnife debouncing listener drops a repeat click that arrives before the previous
    // one has been handled. It then passes the clicked view to the activity's onClick, which
    // switches on getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.center_iv_collect, "field 'centerIvCollect'");
    target.centerIvCollect = finder.castView(view, R.id.center_iv_collect, "field 'centerIvCollect'");
    view = finder.findRequiredView(source, R.id.center_btn_add_car, "field 'centerBtnAddCar' and method 'onClick'");
    target.centerBtnAddCar = finder.castView(view, R.id.center_btn_add_car, "field 'centerBtnAddCar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.center_btn_buy, "field 'centerBtnBuy' and method 'onClick'");
    target.centerBtnBuy = finder.castView(view, R.id.center_btn_buy, "field 'centerBtnBuy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.center_tv_collect, "field 'center_tv_collect'");
    target.center_tv_collect = finder.castView(view, R.id.center_tv_collect, "field 'center_tv_collect'");
    // The last five ids only get a click listener and no field, so unbind has nothing to clear for
    // them.
    view = finder.findRequiredView(source, R.id.goods_iv_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.center_iv_share, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.center_ll_collect, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.center_ll_contact, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.center_ll_store, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulls exactly the seven fields that bind assigned. The listeners set on the views are not
    // touched here.
    target.goodsLrvContent = null;
    target.centerTvCarCount = null;
    target.goodsIvShopCar = null;
    target.centerIvCollect = null;
    target.centerBtnAddCar = null;
    target.centerBtnBuy = null;
    target.center_tv_collect = null;
  }
}
