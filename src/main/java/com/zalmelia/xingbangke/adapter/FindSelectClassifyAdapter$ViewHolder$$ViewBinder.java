/*
 * Fills a FindSelectClassifyAdapter.ViewHolder's check icon, name and divider fields from a row
 * view, and unbind nulls the same three. The check icon must be an ImageView and the name a
 * RegularTextView, or castView fails. A missing id makes findRequiredView fail with a message
 * naming the field.
 */
package com.zalmelia.xingbangke.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.customview.RegularTextView;

public class FindSelectClassifyAdapter$ViewHolder$$ViewBinder<T extends com.zalmelia.xingbangke.adapter.FindSelectClassifyAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.find_iv_select, "field 'findIvSelect'");
    target.findIvSelect = (ImageView) finder.castView(view, R.id.find_iv_select, "field 'findIvSelect'");
    view = finder.findRequiredView(source, R.id.find_tv_name, "field 'findTvName'");
    target.findTvName = (RegularTextView) finder.castView(view, R.id.find_tv_name, "field 'findTvName'");
    view = finder.findRequiredView(source, R.id.find_view_line, "field 'findViewLine'");
    target.findViewLine = view;
  }

  @Override public void unbind(T target) {
    target.findIvSelect = null;
    target.findTvName = null;
    target.findViewLine = null;
  }
}
