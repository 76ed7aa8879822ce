/*
 * Binds the three views inside the cart header layout into a ShopCarActivity.ViewHolder: the cart
 * list, the llLike panel and the invalid-items list. unbind nulls them again. The source is the
 * inflated header view passed to the holder's constructor, not the activity window.
 */
package com.zalmelia.xingbangke.activity.center;

import android.view.View;

import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;

public class ShopCarActivity$ViewHolder$$ViewBinder<T extends ShopCarActivity.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.shopcar_superrv, "field 'shopcarSuperrv'");
    target.shopcarSuperrv = finder.castView(view, R.id.shopcar_superrv, "field 'shopcarSuperrv'");
    view = finder.findRequiredView(source, R.id.shop_ll_like, "field 'llLike'");
    target.llLike = finder.castView(view, R.id.shop_ll_like, "field 'llLike'");
    view = finder.findRequiredView(source, R.id.shopcar_invalid_superrv, "field 'shopcarInvalidSuperrv'");
    target.shopcarInvalidSuperrv = finder.castView(view, R.id.shopcar_invalid_superrv, "field 'shopcarInvalidSuperrv'");
  }

  @Override public void unbind(T target) {
    target.shopcarSuperrv = null;
    target.llLike = null;
    target.shopcarInvalidSuperrv = null;
  }
}
