/*
 * Binds the five views of one payment-method row to SelectPayWayAdapter.ViewHolder by resource id
 * and clears them again on unbind. ButterKnife.bind in the holder's constructor reaches bind here,
 * and it must finish before onBindViewHolder touches any of these fields.
 */
package com.zalmelia.xingbangke.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;

public class SelectPayWayAdapter$ViewHolder$$ViewBinder<T extends SelectPayWayAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the id is missing from the row layout, findRequiredView fails with an error that quotes
    // the field description. castView converts the found view to the field's declared type.
    view = finder.findRequiredView(source, R.id.select_pay_iv_bank_icon, "field 'selectPayIvBankIcon'");
    target.selectPayIvBankIcon = finder.castView(view, R.id.select_pay_iv_bank_icon, "field 'selectPayIvBankIcon'");
    view = finder.findRequiredView(source, R.id.select_pay_tv_bank, "field 'selectPayTvBank'");
    target.selectPayTvBank = finder.castView(view, R.id.select_pay_tv_bank, "field 'selectPayTvBank'");
    view = finder.findRequiredView(source, R.id.select_pay_iv_selected, "field 'selectPayIvSelected'");
    target.selectPayIvSelected = finder.castView(view, R.id.select_pay_iv_selected, "field 'selectPayIvSelected'");
    // Both separator fields are plain View, so the found view is stored without a cast.
    view = finder.findRequiredView(source, R.id.select_pay_view_line1, "field 'selectPayViewLine1'");
    target.selectPayViewLine1 = view;
    view = finder.findRequiredView(source, R.id.select_pay_view_line2, "field 'selectPayViewLine2'");
    target.selectPayViewLine2 = view;
  }

  @Override
  public void unbind(T target) {
    // Nulling every field lets the holder drop its references to the row's views, and a later bind
    // assigns them again.
    target.selectPayIvBankIcon = null;
    target.selectPayTvBank = null;
    target.selectPayIvSelected = null;
    target.selectPayViewLine1 = null;
    target.selectPayViewLine2 = null;
  }
}
