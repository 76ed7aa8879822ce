/*
 * Binds the express name text and the divider view of a SelectExpressAdapter holder by id, and
 * clears both on unbind. The divider field is a plain View, so its lookup needs no cast, but a
 * missing id still fails in findRequiredView.
 */
package com.zalmelia.xingbangke.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.customview.RegularTextView;

public class SelectExpressAdapter$ViewHolder$$ViewBinder<T extends SelectExpressAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.express_tv_name, "field 'expressTvName'");
    target.expressTvName = finder.castView(view, R.id.express_tv_name, "field 'expressTvName'");
    view = finder.findRequiredView(source, R.id.express_view_line, "field 'expressViewLine'");
    target.expressViewLine = view;
  }

  @Override public void unbind(T target) {
    target.expressTvName = null;
    target.expressViewLine = null;
  }
}
