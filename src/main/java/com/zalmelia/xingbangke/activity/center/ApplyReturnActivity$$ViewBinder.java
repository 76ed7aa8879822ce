/*
 * Connects ApplyReturnActivity's layout to its fields and to its click handler. bind looks up each
 * view by id through the finder, casts it to the field's type and stores it on the target. It then
 * hooks four views to target.onClick through debouncing listeners. unbind clears the ten view
 * fields but leaves the click listeners on the views. bind has to run once the layout exists and
 * before any of these fields is read; a missing view or one of the wrong type makes
 * findRequiredView or castView fail with the description string passed alongside it.
 */
package com.zalmelia.xingbangke.activity.center;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.customview.MyRegularButton;
import com.zalmelia.xingbangke.customview.MyRegularTextView;
import com.zalmelia.xingbangke.customview.RegularTextView;

/**
 * Generic over T, so the same binder serves ApplyReturnActivity and any subclass of it.
 */
public class ApplyReturnActivity$$ViewBinder<T extends com.zalmelia.xingbangke.activity.center.ApplyReturnActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup passes a description naming the field so that a failure can say which binding
    // broke. Required lookups treat a missing id as an error rather than leaving the field null.
    view = finder.findRequiredView(source, R.id.header_tv_center, "field 'headerTvCenter'");
    target.headerTvCenter = (LightTextView) finder.castView(view, R.id.header_tv_center, "field 'headerTvCenter'");
    view = finder.findRequiredView(source, R.id.header_tv_right, "field 'headerTvRight'");
    target.headerTvRight = (MyRegularTextView) finder.castView(view, R.id.header_tv_right, "field 'headerTvRight'");
    view = finder.findRequiredView(source, R.id.return_tv_service, "field 'returnTvService'");
    target.returnTvService = (RegularTextView) finder.castView(view, R.id.return_tv_service, "field 'returnTvService'");
    view = finder.findRequiredView(source, R.id.return_tv_reason, "field 'returnTvReason'");
    target.returnTvReason = (RegularTextView) finder.castView(view, R.id.return_tv_reason, "field 'returnTvReason'");
    view = finder.findRequiredView(source, R.id.return_tv_money, "field 'returnTvMoney'");
    target.returnTvMoney = (EditText) finder.castView(view, R.id.return_tv_money, "field 'returnTvMoney'");
    view = finder.findRequiredView(source, R.id.return_tv_more, "field 'returnTvMore'");
    target.returnTvMore = (RegularTextView) finder.castView(view, R.id.return_tv_more, "field 'returnTvMore'");
    view = finder.findRequiredView(source, R.id.return_et_intro, "field 'returnEtIntro'");
    target.returnEtIntro = (EditText) finder.castView(view, R.id.return_et_intro, "field 'returnEtIntro'");
    view = finder.findRequiredView(source, R.id.return_rv_photo, "field 'returnRvPhoto'");
    target.returnRvPhoto = (RecyclerView) finder.castView(view, R.id.return_rv_photo, "field 'returnRvPhoto'");
    // The confirm button is both a field and a click target, so the one found view gets both the
    // cast and the listener.
    view = finder.findRequiredView(source, R.id.include_confirm, "field 'includeConfirm' and method 'onClick'");
    target.includeConfirm = (MyRegularButton) finder.castView(view, R.id.include_confirm, "field 'includeConfirm'");
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast double
    // tap on submit reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.return_ll_service_layout, "field 'returnLlServiceLayout'");
    target.returnLlServiceLayout = (LinearLayout) finder.castView(view, R.id.return_ll_service_layout, "field 'returnLlServiceLayout'");
    // The back arrow, the service row and the reason row are bound only for clicks; the activity
    // keeps no field for them.
    view = finder.findRequiredView(source, R.id.header_iv_left, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.return_ll_service, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.return_ll_reason, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls only the fields set in bind. The listeners stay attached to their views and still
   * capture target.
   */
  @Override public void unbind(T target) {
    target.headerTvCenter = null;
    target.headerTvRight = null;
    target.returnTvService = null;
    target.returnTvReason = null;
    target.returnTvMoney = null;
    target.returnTvMore = null;
    target.returnEtIntro = null;
    target.returnRvPhoto = null;
    target.includeConfirm = null;
    target.returnLlServiceLayout = null;
  }
}
