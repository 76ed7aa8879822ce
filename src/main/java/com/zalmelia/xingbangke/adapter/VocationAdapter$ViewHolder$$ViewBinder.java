/*
 * Binds and releases the single text view of a VocationAdapter row for ButterKnife. bind fails
 * with the quoted field name if vocation_tv_it is missing, and unbind nulls the field.
 */
package com.zalmelia.xingbangke.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;

public class VocationAdapter$ViewHolder$$ViewBinder<T extends VocationAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vocation_tv_it, "field 'vocationTvIt'");
    target.vocationTvIt = finder.castView(view, R.id.vocation_tv_it, "field 'vocationTvIt'");
  }

  @Override public void unbind(T target) {
    target.vocationTvIt = null;
  }
}
