/*
 * Wires OnlineSingleEvaActivity's layout to its fields. bind looks up each view by resource id in
 * the source, casts it to the field's type and stores it on the target. It also attaches click
 * handlers to the two header views, and unbind clears the same fields afterwards. Every lookup is
 * required, so bind can only succeed once the activity's layout holds all these ids. Both header
 * controls send taps to the single target.onClick, which tells them apart by view id.
 */
package com.zalmelia.xingbangke.activity.center;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmelia.xingbangke.R;

public class OnlineSingleEvaActivity$$ViewBinder<T extends OnlineSingleEvaActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView raises an error quoting the description string when the id is absent, so
    // every view listed here must exist in the layout. castView likewise fails if the view is not
    // of the field's declared type.
    view = finder.findRequiredView(source, R.id.header_tv_center, "field 'headerTvCenter'");
    target.headerTvCenter = finder.castView(view, R.id.header_tv_center, "field 'headerTvCenter'");
    // header_tv_right is both stored as a field and given a click handler, so its description
    // names both uses, and the same View object then receives the listener.
    view = finder.findRequiredView(source, R.id.header_tv_right, "field 'headerTvRight' and method 'onClick'");
    target.headerTvRight = finder.castView(view, R.id.header_tv_right, "field 'headerTvRight'");
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a fast double tap on this header view does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_iv1, "field 'commentIv1'");
    target.commentIv1 = finder.castView(view, R.id.comment_iv1, "field 'commentIv1'");
    view = finder.findRequiredView(source, R.id.comment_iv2, "field 'commentIv2'");
    target.commentIv2 = finder.castView(view, R.id.comment_iv2, "field 'commentIv2'");
    view = finder.findRequiredView(source, R.id.comment_iv3, "field 'commentIv3'");
    target.commentIv3 = finder.castView(view, R.id.comment_iv3, "field 'commentIv3'");
    view = finder.findRequiredView(source, R.id.comment_iv4, "field 'commentIv4'");
    target.commentIv4 = finder.castView(view, R.id.comment_iv4, "field 'commentIv4'");
    view = finder.findRequiredView(source, R.id.comment_iv5, "field 'commentIv5'");
    target.commentIv5 = finder.castView(view, R.id.comment_iv5, "field 'commentIv5'");
    view = finder.findRequiredView(source, R.id.comment_iv_service1, "field 'commentIvService1'");
    target.commentIvService1 = finder.castView(view, R.id.comment_iv_service1, "field 'commentIvService1'");
    view = finder.findRequiredView(source, R.id.comment_iv_service2, "field 'commentIvService2'");
    target.commentIvService2 = finder.castView(view, R.id.comment_iv_service2, "field 'commentIvService2'");
    view = finder.findRequiredView(source, R.id.comment_iv_service3, "field 'commentIvService3'");
    target.commentIvService3 = finder.castView(view, R.id.comment_iv_service3, "field 'commentIvService3'");
    view = finder.findRequiredView(source, R.id.comment_iv_service4, "field 'commentIvService4'");
    target.commentIvService4 = finder.castView(view, R.id.comment_iv_service4, "field 'commentIvService4'");
    view = finder.findRequiredView(source, R.id.comment_iv_service5, "field 'commentIvService5'");
    target.commentIvService5 = finder.castView(view, R.id.comment_iv_service5, "field 'commentIvService5'");
    view = finder.findRequiredView(source, R.id.comment_iv_speed1, "field 'commentIvSpeed1'");
    target.commentIvSpeed1 = finder.castView(view, R.id.comment_iv_speed1, "field 'commentIvSpeed1'");
    view = finder.findRequiredView(source, R.id.comment_iv_speed2, "field 'commentIvSpeed2'");
    target.commentIvSpeed2 = finder.castView(view, R.id.comment_iv_speed2, "field 'commentIvSpeed2'");
    view = finder.findRequiredView(source, R.id.comment_iv_speed3, "field 'commentIvSpeed3'");
    target.commentIvSpeed3 = finder.castView(view, R.id.comment_iv_speed3, "field 'commentIvSpeed3'");
    view = finder.findRequiredView(source, R.id.comment_iv_speed4, "field 'commentIvSpeed4'");
    target.commentIvSpeed4 = finder.castView(view, R.id.comment_iv_speed4, "field 'commentIvSpeed4'");
    view = finder.findRequiredView(source, R.id.comment_iv_speed5, "field 'commentIvSpeed5'");
    target.commentIvSpeed5 = finder.castView(view, R.id.comment_iv_speed5, "field 'commentIvSpeed5'");
    view = finder.findRequiredView(source, R.id.comment_et_content, "field 'commentEtContent'");
    target.commentEtContent = finder.castView(view, R.id.comment_et_content, "field 'commentEtContent'");
    view = finder.findRequiredView(source, R.id.comment_gv_photo, "field 'commentGvPhoto'");
    target.commentGvPhoto = finder.castView(view, R.id.comment_gv_photo, "field 'commentGvPhoto'");
    // header_iv_left has no field: it is looked up only to attach the listener, which is why
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.header_iv_left, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls every field bind set, so the activity no longer refers to the views; the click listeners
   * stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.headerTvCenter = null;
    target.headerTvRight = null;
    target.commentIv1 = null;
    target.commentIv2 = null;
    target.commentIv3 = null;
    target.commentIv4 = null;
    target.commentIv5 = null;
    target.commentIvService1 = null;
    target.commentIvService2 = null;
    target.commentIvService3 = null;
    target.commentIvService4 = null;
    target.commentIvService5 = null;
    target.commentIvSpeed1 = null;
    target.commentIvSpeed2 = null;
    target.commentIvSpeed3 = null;
    target.commentIvSpeed4 = null;
    target.commentIvSpeed5 = null;
    target.commentEtContent = null;
    target.commentGvPhoto = null;
  }
}
