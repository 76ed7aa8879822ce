/*
 * Binds a FindSelectAddressDAdapter.ViewHolder's text and divider fields from a row view, and
 * nulls them on unbind. The text field is looked up under find_tv_address and must be a
 * RegularTextView, or castView fails. The divider is kept as a plain View.
 */
package com.zalmelia.xingbangke.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.customview.RegularTextView;

public class FindSelectAddressDAdapter$ViewHolder$$ViewBinder<T extends com.zalmelia.xingbangke.adapter.FindSelectAddressDAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.find_tv_address, "field 'findTvName'");
    target.findTvName = (RegularTextView) finder.castView(view, R.id.find_tv_address, "field 'findTvName'");
    view = finder.findRequiredView(source, R.id.find_view_line, "field 'findViewLine'");
    target.findViewLine = view;
  }

  @Override public void unbind(T target) {
    target.findTvName = null;
    target.findViewLine = null;
  }
}
