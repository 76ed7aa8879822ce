/*
 * Connects AddBankActivity to its layout. bind stores the header title, the cardholder-name label,
 * the card-number editor and the confirm button in the activity's fields. It sends clicks on the
 * confirm button, the back icon and the two tip icons to onClick. unbind nulls those four fields,
 * and the listeners stay on the views.
 */
package com.zalmelia.xingbangke.activity.center;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.customview.DeleteEditText;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.customview.MyRegularButton;
import com.zalmelia.xingbangke.customview.RegularTextView;

public class AddBankActivity$$ViewBinder<T extends AddBankActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_tv_center, "field 'headerTvCenter'");
    target.headerTvCenter = finder.castView(view, R.id.header_tv_center, "field 'headerTvCenter'");
    view = finder.findRequiredView(source, R.id.back_tv_name, "field 'backTvName'");
    target.backTvName = finder.castView(view, R.id.back_tv_name, "field 'backTvName'");
    view = finder.findRequiredView(source, R.id.back_et_card, "field 'backEtCard'");
    target.backEtCard = finder.castView(view, R.id.back_et_card, "field 'backEtCard'");
    // The confirm button is both a field, whose text initViews sets, and a click source that
    // starts the card check.
    view = finder.findRequiredView(source, R.id.include_confirm, "field 'includeConfirm' and method 'onClick'");
    target.includeConfirm = finder.castView(view, R.id.include_confirm, "field 'includeConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.header_iv_left, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Name tip icon, whose click shows the cardholder explanation dialog.
    view = finder.findRequiredView(source, R.id.back_iv_name_tip, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Card tip icon, whose click opens SupportBankActivity.
    view = finder.findRequiredView(source, R.id.back_iv_card_tip, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the view fields only. The static AddBankActivity.activity is cleared separately in
   * onDestroy.
   */
  @Override
  public void unbind(T target) {
    target.headerTvCenter = null;
    target.backTvName = null;
    target.backEtCard = null;
    target.includeConfirm = null;
  }
}
