/*
 * Fills the eight view fields of a CommentMoreAdapter.ViewHolder from a row layout through
 * ButterKnife, and clears them again. bind resolves the goods image, five star images, the comment
 * EditText and the photo RecyclerView by resource id and casts each to its field's type. unbind
 * nulls the same eight fields. The holder's constructor calls ButterKnife.bind before adding its
 * text watcher, so commentEtContent is set by then.
 */
package com.zalmelia.xingbangke.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;

public class CommentMoreAdapter$ViewHolder$$ViewBinder<T extends CommentMoreAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * All ids are required: a missing id or a view of the wrong type fails with the quoted field
   * name.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.comment_iv_goods, "field 'commentIvGoods'");
    target.commentIvGoods = finder.castView(view, R.id.comment_iv_goods, "field 'commentIvGoods'");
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
  }

  /**
   * Only the references are cleared; listeners already added to the views stay on them.
   */
  @Override public void unbind(T target) {
    target.commentIvGoods = null;
    target.commentIv1 = null;
    target.commentIv2 = null;
    target.commentIv3 = null;
    target.commentIv4 = null;
    target.commentIv5 = null;
    target.commentEtContent = null;
    target.commentGvPhoto = null;
  }
}
