/*
 * Generated ButterKnife binder that connects the views of one store-review row to the fields of
 * StoreEvaAdapter.ViewHolder. bind() looks up each view by resource id in the row view and writes
 * it into the holder, and unbind() clears the same eight fields. ButterKnife.bind in the holder's
 * constructor runs bind(), so every field is set before onBindViewHolder reads it.
 */
package com.zalmelia.xingbangke.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.customview.CircleImage;
import com.zalmelia.xingbangke.customview.MyGridView;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.customview.StarBar;

public class StoreEvaAdapter$ViewHolder$$ViewBinder<T extends StoreEvaAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up with findRequiredView and then cast to the field's declared type by
   * castView. The quoted field name is only used in the error message if a view is missing or has
   * the wrong type, so binding fails at inflation rather than later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.eva_iv_user_photo, "field 'evaIvUserPhoto'");
    target.evaIvUserPhoto = finder.castView(view, R.id.eva_iv_user_photo, "field 'evaIvUserPhoto'");
    view = finder.findRequiredView(source, R.id.eva_tv_user_name, "field 'evaTvUserName'");
    target.evaTvUserName = finder.castView(view, R.id.eva_tv_user_name, "field 'evaTvUserName'");
    view = finder.findRequiredView(source, R.id.eva_tv_time_norms, "field 'evaTvTimeNorms'");
    target.evaTvTimeNorms = finder.castView(view, R.id.eva_tv_time_norms, "field 'evaTvTimeNorms'");
    // The storeRbSocre field is bound from the view with id store_rb_level; the field name and the
    // id differ, and a rename in one must be matched in the other.
    view = finder.findRequiredView(source, R.id.store_rb_level, "field 'storeRbSocre'");
    target.storeRbSocre = finder.castView(view, R.id.store_rb_level, "field 'storeRbSocre'");
    view = finder.findRequiredView(source, R.id.eva_tv_content, "field 'evaTvContent'");
    target.evaTvContent = finder.castView(view, R.id.eva_tv_content, "field 'evaTvContent'");
    view = finder.findRequiredView(source, R.id.eva_gv_photo, "field 'evaGvPhoto'");
    target.evaGvPhoto = finder.castView(view, R.id.eva_gv_photo, "field 'evaGvPhoto'");
    view = finder.findRequiredView(source, R.id.eva_tv_store_eva, "field 'evaTvStoreEva'");
    target.evaTvStoreEva = finder.castView(view, R.id.eva_tv_store_eva, "field 'evaTvStoreEva'");
    view = finder.findRequiredView(source, R.id.eva_ll_store_eva, "field 'evaLlStoreEva'");
    target.evaLlStoreEva = finder.castView(view, R.id.eva_ll_store_eva, "field 'evaLlStoreEva'");
  }

  /**
   * Sets the same eight fields back to null so the holder no longer holds references to the row's
   * views.
   */
  @Override public void unbind(T target) {
    target.evaIvUserPhoto = null;
    target.evaTvUserName = null;
    target.evaTvTimeNorms = null;
    target.storeRbSocre = null;
    target.evaTvContent = null;
    target.evaGvPhoto = null;
    target.evaTvStoreEva = null;
    target.evaLlStoreEva = null;
  }
}
