/*
 * Fills a FinishRedAdapter.ViewHolder's claim button and divider from a row view, and unbind nulls
 * both. The button must be a MyRegularButton, or castView fails. findRequiredView fails, naming
 * the field, if either id is absent.
 */
package com.zalmelia.xingbangke.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.customview.MyRegularButton;

public class FinishRedAdapter$ViewHolder$$ViewBinder<T extends com.zalmelia.xingbangke.adapter.FinishRedAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.finish_btn_take, "field 'finishBtnTake'");
    target.finishBtnTake = (MyRegularButton) finder.castView(view, R.id.finish_btn_take, "field 'finishBtnTake'");
    view = finder.findRequiredView(source, R.id.finish_line, "field 'finishLine'");
    target.finishLine = view;
  }

  @Override public void unbind(T target) {
    target.finishBtnTake = null;
    target.finishLine = null;
  }
}
