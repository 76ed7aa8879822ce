/*
 * Binds CouponInvalidFragment's one list view: bind finds the required fragment_lrv_check view in
 * source and casts it into fragmentLrvCheck, failing with the given description if it is absent.
 * unbind sets the field back to null.
 */
package com.zalmelia.xingbangke.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;

public class CouponInvalidFragment$$ViewBinder<T extends CouponInvalidFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_lrv_check, "field 'fragmentLrvCheck'");
    target.fragmentLrvCheck = finder.castView(view, R.id.fragment_lrv_check, "field 'fragmentLrvCheck'");
  }

  @Override public void unbind(T target) {
    target.fragmentLrvCheck = null;
  }
}
