/*
 * Fills a GoodsEvaAdapter.ViewHolder's seven review row fields from the row view and clears them
 * on unbind. ButterKnife.bind in the holder's constructor reaches bind, which fails if any id is
 * missing from the row layout or its view cannot be cast to the field type.
 */
package com.zalmelia.xingbangke.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.customview.CircleImage;
import com.zalmelia.xingbangke.customview.MyGridView;
import com.zalmelia.xingbangke.customview.RegularTextView;

public class GoodsEvaAdapter$ViewHolder$$ViewBinder<T extends GoodsEvaAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // evaIvUserPhoto must be a CircleImage in the layout, because castView checks the view against
    // the field's type.
    view = finder.findRequiredView(source, R.id.eva_iv_user_photo, "field 'evaIvUserPhoto'");
    target.evaIvUserPhoto = finder.castView(view, R.id.eva_iv_user_photo, "field 'evaIvUserPhoto'");
    view = finder.findRequiredView(source, R.id.eva_tv_user_name, "field 'evaTvUserName'");
    target.evaTvUserName = finder.castView(view, R.id.eva_tv_user_name, "field 'evaTvUserName'");
    view = finder.findRequiredView(source, R.id.eva_tv_time_norms, "field 'evaTvTimeNorms'");
    target.evaTvTimeNorms = finder.castView(view, R.id.eva_tv_time_norms, "field 'evaTvTimeNorms'");
    view = finder.findRequiredView(source, R.id.eva_tv_content, "field 'evaTvContent'");
    target.evaTvContent = finder.castView(view, R.id.eva_tv_content, "field 'evaTvContent'");
    view = finder.findRequiredView(source, R.id.eva_gv_photo, "field 'evaGvPhoto'");
    target.evaGvPhoto = finder.castView(view, R.id.eva_gv_photo, "field 'evaGvPhoto'");
    view = finder.findRequiredView(source, R.id.eva_tv_store_eva, "field 'evaTvStoreEva'");
    target.evaTvStoreEva = finder.castView(view, R.id.eva_tv_store_eva, "field 'evaTvStoreEva'");
    // The reply container evaLlStoreEva is bound separately from its text evaTvStoreEva, so the
    // adapter can hide the whole reply block.
    view = finder.findRequiredView(source, R.id.eva_ll_store_eva, "field 'evaLlStoreEva'");
    target.evaLlStoreEva = finder.castView(view, R.id.eva_ll_store_eva, "field 'evaLlStoreEva'");
  }

  @Override
  public void unbind(T target) {
    // Unbind nulls all seven references, so the views can be released with their row.
    target.evaIvUserPhoto = null;
    target.evaTvUserName = null;
    target.evaTvTimeNorms = null;
    target.evaTvContent = null;
    target.evaGvPhoto = null;
    target.evaTvStoreEva = null;
    target.evaLlStoreEva = null;
  }
}
