/*
 * Wires the shopping-cart screen's views into ShopCarActivity's fields and routes their clicks to
 * the activity's single onClick handler. bind looks up each view by id in the source, casts it to
 * the field's type and assigns it. Four of the views get a debouncing click listener, and so does
 * the back icon, which has no field. unbind nulls the same ten fields so the activity stops
 * holding those views.
 */
package com.zalmelia.xingbangke.activity.center;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmelia.xingbangke.R;

public class ShopCarActivity$$ViewBinder<T extends ShopCarActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails if the id is absent from the source, so renaming or removing
   * an id in the layout breaks binding here. The quoted text names the field and method for that
   * error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_tv_center, "field 'headerTvCenter'");
    target.headerTvCenter = finder.castView(view, R.id.header_tv_center, "field 'headerTvCenter'");
    view = finder.findRequiredView(source, R.id.header_tv_right, "field 'headerTvRight' and method 'onClick'");
    target.headerTvRight = finder.castView(view, R.id.header_tv_right, "field 'headerTvRight'");
    // The listener forwards to target.onClick, which switches on the view id, so one handler
    // serves every clickable view. Debouncing drops a rapid repeat click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.like_superrv, "field 'likeSuperrv'");
    target.likeSuperrv = finder.castView(view, R.id.like_superrv, "field 'likeSuperrv'");
    view = finder.findRequiredView(source, R.id.shopcar_cb_all, "field 'shopcarCbAll' and method 'onClick'");
    target.shopcarCbAll = finder.castView(view, R.id.shopcar_cb_all, "field 'shopcarCbAll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shopcar_ll_all, "field 'shopcarLlAll' and method 'onClick'");
    target.shopcarLlAll = finder.castView(view, R.id.shopcar_ll_all, "field 'shopcarLlAll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shopcar_tv_total_integer, "field 'shopcarTvTotalInteger'");
    target.shopcarTvTotalInteger = finder.castView(view, R.id.shopcar_tv_total_integer, "field 'shopcarTvTotalInteger'");
    view = finder.findRequiredView(source, R.id.shopcar_tv_total_decimal, "field 'shopcarTvTotalDecimal'");
    target.shopcarTvTotalDecimal = finder.castView(view, R.id.shopcar_tv_total_decimal, "field 'shopcarTvTotalDecimal'");
    view = finder.findRequiredView(source, R.id.shopcar_ll_total, "field 'shopcarLlTotal'");
    target.shopcarLlTotal = finder.castView(view, R.id.shopcar_ll_total, "field 'shopcarLlTotal'");
    view = finder.findRequiredView(source, R.id.shopcar_btn_confirm, "field 'shopcarBtnConfirm' and method 'onClick'");
    target.shopcarBtnConfirm = finder.castView(view, R.id.shopcar_btn_confirm, "field 'shopcarBtnConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shopcar_ll_bottom, "field 'shopcarLlBottom'");
    target.shopcarLlBottom = finder.castView(view, R.id.shopcar_ll_bottom, "field 'shopcarLlBottom'");
    // The back icon is bound only for its click and has no field, so unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.header_iv_left, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.headerTvCenter = null;
    target.headerTvRight = null;
    target.likeSuperrv = null;
    target.shopcarCbAll = null;
    target.shopcarLlAll = null;
    target.shopcarTvTotalInteger = null;
    target.shopcarTvTotalDecimal = null;
    target.shopcarLlTotal = null;
    target.shopcarBtnConfirm = null;
    target.shopcarLlBottom = null;
  }
}
