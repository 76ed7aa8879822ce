/*
 * Fills the two view fields of one SmallClassifyAdapter.ViewHolder from its cell view on bind, and
 * clears them on unbind.
 */
package com.zalmelia.xingbangke.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;

public class SmallClassifyAdapter$ViewHolder$$ViewBinder<T extends SmallClassifyAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field text when the id is missing from source, so
    // both ids must exist in the cell layout.
    view = finder.findRequiredView(source, R.id.small_classify_iv, "field 'smallClassifyIv'");
    target.smallClassifyIv = finder.castView(view, R.id.small_classify_iv, "field 'smallClassifyIv'");
    view = finder.findRequiredView(source, R.id.small_classify_tv, "field 'smallClassifyTv'");
    target.smallClassifyTv = finder.castView(view, R.id.small_classify_tv, "field 'smallClassifyTv'");
  }

  @Override
  public void unbind(T target) {
    // Nulling both fields lets the holder drop its view references once unbound.
    target.smallClassifyIv = null;
    target.smallClassifyTv = null;
  }
}
