/*
 * Connects the five views of an InvalidAdapter row to its ViewHolder fields. bind looks each one
 * up by id in the row's view, and unbind clears the same fields so the holder stops referencing
 * them.
 */
package com.zalmelia.xingbangke.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;

public class InvalidAdapter$ViewHolder$$ViewBinder<T extends InvalidAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name is the description the finder reports if this required id is absent
    // from the row.
    view = finder.findRequiredView(source, R.id.shopcar_iv_picture, "field 'shopcarIvPicture'");
    target.shopcarIvPicture = finder.castView(view, R.id.shopcar_iv_picture, "field 'shopcarIvPicture'");
    view = finder.findRequiredView(source, R.id.shopcar_tv_name, "field 'shopcarTvName'");
    target.shopcarTvName = finder.castView(view, R.id.shopcar_tv_name, "field 'shopcarTvName'");
    view = finder.findRequiredView(source, R.id.shopcar_ll_bg, "field 'shopcarLlBg'");
    target.shopcarLlBg = finder.castView(view, R.id.shopcar_ll_bg, "field 'shopcarLlBg'");
    // The separator and the delete button are kept as plain View fields, so no cast is needed for
    // them.
    view = finder.findRequiredView(source, R.id.shopcar_view_line, "field 'shopcarViewLine'");
    target.shopcarViewLine = view;
    view = finder.findRequiredView(source, R.id.item_btn_delete, "field 'shopcarDelete'");
    target.shopcarDelete = view;
  }

  @Override public void unbind(T target) {
    target.shopcarIvPicture = null;
    target.shopcarTvName = null;
    target.shopcarLlBg = null;
    target.shopcarViewLine = null;
    target.shopcarDelete = null;
  }
}
