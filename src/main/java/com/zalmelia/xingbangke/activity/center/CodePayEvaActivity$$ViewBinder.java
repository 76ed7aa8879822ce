/*
 * Binds CodePayEvaActivity's rating form. The header title and submit text, five star images, the
 * comment box and the photo grid are looked up by id, cast and stored on the target. The submit
 * text and the header back icon forward clicks to target.onClick. unbind nulls the nine stored
 * fields afterwards.
 */
package com.zalmelia.xingbangke.activity.center;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.customview.LightTextView;

public class CodePayEvaActivity$$ViewBinder<T extends CodePayEvaActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_tv_center, "field 'headerTvCenter'");
    target.headerTvCenter = finder.castView(view, R.id.header_tv_center, "field 'headerTvCenter'");
    // header_tv_right serves as the submit button, so the same view instance is both stored and
    // given a click listener.
    view = finder.findRequiredView(source, R.id.header_tv_right, "field 'headerTvRight' and method 'onClick'");
    target.headerTvRight = finder.castView(view, R.id.header_tv_right, "field 'headerTvRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The five star images are only stored here; their touch handling is attached by the activity
    // in initDatas.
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
    view = finder.findRequiredView(source, R.id.comment_et_content, "field 'commentEtContent'");
    target.commentEtContent = finder.castView(view, R.id.comment_et_content, "field 'commentEtContent'");
    view = finder.findRequiredView(source, R.id.comment_gv_photo, "field 'commentGvPhoto'");
    target.commentGvPhoto = finder.castView(view, R.id.comment_gv_photo, "field 'commentGvPhoto'");
    // The back icon has no field, so its view is used only to attach the listener and is not kept.
    view = finder.findRequiredView(source, R.id.header_iv_left, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the listeners on header_tv_right and header_iv_left stay on their
   * views.
   */
  @Override public void unbind(T target) {
    target.headerTvCenter = null;
    target.headerTvRight = null;
    target.commentIv1 = null;
    target.commentIv2 = null;
    target.commentIv3 = null;
    target.commentIv4 = null;
    target.commentIv5 = null;
    target.commentEtContent = null;
    target.commentGvPhoto = null;
  }
}
