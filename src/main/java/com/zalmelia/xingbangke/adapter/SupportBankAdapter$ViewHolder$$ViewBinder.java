/*
 * Connects a SupportBankAdapter.ViewHolder to its icon and name views. bind finds each required
 * view by id in source, casts it to the field's type and stores it on the target. unbind clears
 * both fields back to null.
 */
package com.zalmelia.xingbangke.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.customview.RegularTextView;

public class SupportBankAdapter$ViewHolder$$ViewBinder<T extends com.zalmelia.xingbangke.adapter.SupportBankAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.support_iv_icon, "field 'supportIvIcon'");
    target.supportIvIcon = (ImageView) finder.castView(view, R.id.support_iv_icon, "field 'supportIvIcon'");
    view = finder.findRequiredView(source, R.id.support_tv_name, "field 'supportTvName'");
    target.supportTvName = (RegularTextView) finder.castView(view, R.id.support_tv_name, "field 'supportTvName'");
  }

  @Override public void unbind(T target) {
    target.supportIvIcon = null;
    target.supportTvName = null;
  }
}
