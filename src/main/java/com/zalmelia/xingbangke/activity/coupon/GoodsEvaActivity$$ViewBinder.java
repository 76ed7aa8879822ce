/*
 * Connects GoodsEvaActivity to its layout through ButterKnife. bind finds the title text view and
 * the review list by id and stores them in the activity's fields. It also sends back-arrow clicks
 * to onClick, and unbind clears the two fields again.
 */
package com.zalmelia.xingbangke.activity.coupon;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmelia.xingbangke.R;

public class GoodsEvaActivity$$ViewBinder<T extends com.zalmelia.xingbangke.activity.coupon.GoodsEvaActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_tv_center, "field 'headerTvCenter'");
    target.headerTvCenter = finder.castView(view, R.id.header_tv_center, "field 'headerTvCenter'");
    view = finder.findRequiredView(source, R.id.goods_eva_lrv, "field 'goodsEvaLrv'");
    target.goodsEvaLrv = finder.castView(view, R.id.goods_eva_lrv, "field 'goodsEvaLrv'");
    // The back arrow gets only a debounced click listener and no field, so unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.header_iv_left, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick();
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.headerTvCenter = null;
    target.goodsEvaLrv = null;
  }
}
