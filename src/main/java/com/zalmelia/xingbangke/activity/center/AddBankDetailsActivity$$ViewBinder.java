/*
 * Binds an AddBankDetailsActivity's view fields and click handlers to views found through a
 * ButterKnife Finder, and clears those fields again in unbind. bind looks up each id as a required
 * view and casts it to the field's type. For four ids it attaches a debouncing listener that
 * forwards to target.onClick, so every click from this screen ends up in one switch on the view
 * id.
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
import com.zalmelia.xingbangke.customview.RegularTextView;

public class AddBankDetailsActivity$$ViewBinder<T extends AddBankDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_tv_center, "field 'headerTvCenter'");
    target.headerTvCenter = finder.castView(view, R.id.header_tv_center, "field 'headerTvCenter'");
    view = finder.findRequiredView(source, R.id.details_iv_icon, "field 'detailsIvIcon'");
    target.detailsIvIcon = finder.castView(view, R.id.details_iv_icon, "field 'detailsIvIcon'");
    view = finder.findRequiredView(source, R.id.details_tv_bank, "field 'detailsTvBank'");
    target.detailsTvBank = finder.castView(view, R.id.details_tv_bank, "field 'detailsTvBank'");
    view = finder.findRequiredView(source, R.id.details_tv_bank_number, "field 'detailsTvBankNumber'");
    target.detailsTvBankNumber = finder.castView(view, R.id.details_tv_bank_number, "field 'detailsTvBankNumber'");
    view = finder.findRequiredView(source, R.id.details_tv_bank_status, "field 'detailsTvBankStatus'");
    target.detailsTvBankStatus = finder.castView(view, R.id.details_tv_bank_status, "field 'detailsTvBankStatus'");
    // The id back_et_card fills the field backEtPhone; the description string carries the field
    // name, so a failed lookup reports 'backEtPhone' rather than the id's name.
    view = finder.findRequiredView(source, R.id.back_et_card, "field 'backEtPhone'");
    target.backEtPhone = finder.castView(view, R.id.back_et_card, "field 'backEtPhone'");
    // include_confirm is both a field and a click source, so a single lookup serves the cast and
    // the listener.
    view = finder.findRequiredView(source, R.id.include_confirm, "field 'includeConfirm' and method 'onClick'");
    target.includeConfirm = finder.castView(view, R.id.include_confirm, "field 'includeConfirm'");
    // The debouncing listener filters rapid repeat clicks before calling doClick, so a quick
    // double tap on confirm does not open the SMS step twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Method-only binding: no field keeps this view, and the reference is used only to attach the
    // listener.
    view = finder.findRequiredView(source, R.id.header_iv_left, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.back_iv_card_tip, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.details_tv_agree, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the seven fields are nulled; listeners stay attached to their views, and the target must
   * not touch these fields after unbind.
   */
  @Override public void unbind(T target) {
    target.headerTvCenter = null;
    target.detailsIvIcon = null;
    target.detailsTvBank = null;
    target.detailsTvBankNumber = null;
    target.detailsTvBankStatus = null;
    target.backEtPhone = null;
    target.includeConfirm = null;
  }
}
