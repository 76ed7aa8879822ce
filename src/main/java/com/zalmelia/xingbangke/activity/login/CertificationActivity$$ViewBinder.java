/*
 * Links the views of a CertificationActivity to its fields and its click handler. bind finds and
 * casts each view by id and stores it on target. The header back view and the confirm view each
 * get a debouncing listener that calls target.onClick. unbind clears the four fields.
 */
package com.zalmelia.xingbangke.activity.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.customview.DeleteEditText;

public class CertificationActivity$$ViewBinder<T extends CertificationActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id or a wrong view type throws at once, and the error message uses the quoted
    // field name.
    view = finder.findRequiredView(source, R.id.header_tv_center, "field 'headerTvCenter'");
    target.headerTvCenter = finder.castView(view, R.id.header_tv_center, "field 'headerTvCenter'");
    // headerIvLeft is both a stored field and a click source. The same view object serves both.
    view = finder.findRequiredView(source, R.id.header_iv_left, "field 'headerIvLeft' and method 'onClick'");
    target.headerIvLeft = finder.castView(view, R.id.header_iv_left, "field 'headerIvLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fix_pay_id, "field 'fixPayID'");
    target.fixPayID = finder.castView(view, R.id.fix_pay_id, "field 'fixPayID'");
    view = finder.findRequiredView(source, R.id.fix_pay_name, "field 'fixPayName'");
    target.fixPayName = finder.castView(view, R.id.fix_pay_name, "field 'fixPayName'");
    // The confirm button has no field. It only receives the listener.
    view = finder.findRequiredView(source, R.id.fix_pay_confirm, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.headerTvCenter = null;
    target.headerIvLeft = null;
    target.fixPayID = null;
    target.fixPayName = null;
  }
}
