/*
 * Connects PayWayActivity to its layout through ButterKnife. bind finds each view by id and fails
 * with the quoted description if one is missing. It stores seven views in the activity's fields
 * and gives eight views a debounced listener that calls onViewClicked with the clicked view, so
 * the activity tells them apart by id. unbind nulls the seven fields and leaves the listeners on
 * the views.
 */
package com.zalmelia.xingbangke.activity.coupon;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmelia.xingbangke.R;

public class PayWayActivity$$ViewBinder<T extends com.zalmelia.xingbangke.activity.coupon.PayWayActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_tv_center, "field 'headerTvCenter'");
    target.headerTvCenter = finder.castView(view, R.id.header_tv_center, "field 'headerTvCenter'");
    view = finder.findRequiredView(source, R.id.postal_tv_money, "field 'postalTvMoney'");
    target.postalTvMoney = finder.castView(view, R.id.postal_tv_money, "field 'postalTvMoney'");
    view = finder.findRequiredView(source, R.id.postal_tv_balance, "field 'postalTvBalance'");
    target.postalTvBalance = finder.castView(view, R.id.postal_tv_balance, "field 'postalTvBalance'");
    // The balance checkbox is both a field and a click source: the same view is cast into the
    // field and then gets the listener. The next two checkboxes and the confirm button follow the
    // same pattern.
    view = finder.findRequiredView(source, R.id.postal_cb_balance, "field 'postalCbBalance' and method 'onViewClicked'");
    target.postalCbBalance = finder.castView(view, R.id.postal_cb_balance, "field 'postalCbBalance'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // Passing p0 through lets onViewClicked switch on the id. A checkbox has already toggled
          // its own state when this runs, and the activity then sets the final state itself.
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.postal_cb_alipay, "field 'postalCbAlipay' and method 'onViewClicked'");
    target.postalCbAlipay = finder.castView(view, R.id.postal_cb_alipay, "field 'postalCbAlipay'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.postal_cb_wechat, "field 'postalCbWechat' and method 'onViewClicked'");
    target.postalCbWechat = finder.castView(view, R.id.postal_cb_wechat, "field 'postalCbWechat'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.include_confirm, "field 'includeConfirm' and method 'onViewClicked'");
    target.includeConfirm = finder.castView(view, R.id.include_confirm, "field 'includeConfirm'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // The back arrow and the three row layouts below are click sources only, with no field, which
    // is why unbind does not list them.
    view = finder.findRequiredView(source, R.id.header_iv_left, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // Each payment row shares onViewClicked with its checkbox, so tapping anywhere on the row
    // picks the same way as tapping the box.
    view = finder.findRequiredView(source, R.id.postal_ll_balance, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.postal_ll_alipay, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.postal_ll_wechat, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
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
    // Clears exactly the fields bind assigned, which drops the activity's references to those
    // views.
    target.headerTvCenter = null;
    target.postalTvMoney = null;
    target.postalTvBalance = null;
    target.postalCbBalance = null;
    target.postalCbAlipay = null;
    target.postalCbWechat = null;
    target.includeConfirm = null;
  }
}
