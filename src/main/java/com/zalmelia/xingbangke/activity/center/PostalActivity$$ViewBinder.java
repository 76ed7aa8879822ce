/*
 * Looks up each view of the withdrawal screen by resource id, casts it into the matching field of
 * the PostalActivity target, and routes clicks from five views to the target's single onClick
 * method. bind must run once the layout exists so every required view can be found, and unbind
 * afterwards clears the fields that bind set. Every click handler is a DebouncingOnClickListener,
 * so a quick burst of taps on one view does not reach onClick several times.
 */
package com.zalmelia.xingbangke.activity.center;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.customview.DeleteEditText;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.customview.MyRegularTextView;
import com.zalmelia.xingbangke.customview.RegularTextView;

/**
 * Typed on any PostalActivity subclass, so the same binder fills the fields declared on
 * PostalActivity whatever the concrete screen is.
 */
public class PostalActivity$$ViewBinder<T extends com.zalmelia.xingbangke.activity.center.PostalActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is what the finder searches for the ids. Each findRequiredView call fails with an error
   * quoting its description string when the id is absent, so a field is never silently left null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_tv_center, "field 'headerTvCenter'");
    target.headerTvCenter = finder.castView(view, R.id.header_tv_center, "field 'headerTvCenter'");
    // The header's right-hand text is both stored in a field and made clickable, which is why its
    // description names the field and the onClick method.
    view = finder.findRequiredView(source, R.id.header_tv_right, "field 'headerTvRight' and method 'onClick'");
    target.headerTvRight = finder.castView(view, R.id.header_tv_right, "field 'headerTvRight'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.postal_et_money, "field 'postalEtMoney'");
    target.postalEtMoney = finder.castView(view, R.id.postal_et_money, "field 'postalEtMoney'");
    view = finder.findRequiredView(source, R.id.postal_tv_money, "field 'postalTvMoney'");
    target.postalTvMoney = finder.castView(view, R.id.postal_tv_money, "field 'postalTvMoney'");
    view = finder.findRequiredView(source, R.id.postal_iv_icon, "field 'postalIvIcon'");
    target.postalIvIcon = finder.castView(view, R.id.postal_iv_icon, "field 'postalIvIcon'");
    view = finder.findRequiredView(source, R.id.postal_tv_bank, "field 'postalTvBank'");
    target.postalTvBank = finder.castView(view, R.id.postal_tv_bank, "field 'postalTvBank'");
    view = finder.findRequiredView(source, R.id.postal_tv_bank_number, "field 'postalTvBankNumber'");
    target.postalTvBankNumber = finder.castView(view, R.id.postal_tv_bank_number, "field 'postalTvBankNumber'");
    view = finder.findRequiredView(source, R.id.postal_tv_bank_status, "field 'postalTvBankStatus'");
    target.postalTvBankStatus = finder.castView(view, R.id.postal_tv_bank_status, "field 'postalTvBankStatus'");
    view = finder.findRequiredView(source, R.id.postal_iv_right, "field 'postalIvRight'");
    target.postalIvRight = finder.castView(view, R.id.postal_iv_right, "field 'postalIvRight'");
    // The confirm button is likewise stored and given a click handler, so one lookup serves both.
    view = finder.findRequiredView(source, R.id.include_confirm, "field 'includeBtnConfirm' and method 'onClick'");
    target.includeBtnConfirm = finder.castView(view, R.id.include_confirm, "field 'includeBtnConfirm'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // The back arrow, the text that copies the balance into the amount field, and the
    // card-selection row are wired for clicks only and get no field, so unbind has nothing to
    // clear for them.
    view = finder.findRequiredView(source, R.id.header_iv_left, "method 'onClick'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.postal_tv_postal, "method 'onClick'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.postal_ll_select_card, "method 'onClick'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls exactly the ten fields that bind assigned. Click listeners set on the views are not
   * removed here.
   */
  @Override public void unbind(T target) {
    target.headerTvCenter = null;
    target.headerTvRight = null;
    target.postalEtMoney = null;
    target.postalTvMoney = null;
    target.postalIvIcon = null;
    target.postalTvBank = null;
    target.postalTvBankNumber = null;
    target.postalTvBankStatus = null;
    target.postalIvRight = null;
    target.includeBtnConfirm = null;
  }
}
