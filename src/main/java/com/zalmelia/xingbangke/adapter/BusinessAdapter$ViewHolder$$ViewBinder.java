/*
 * Fills the view fields of a BusinessAdapter row holder from the row's layout, and clears them
 * again. bind looks up each id in source through the finder, casts the view to the field's
 * declared type and stores it on target. unbind nulls the same twelve fields. ButterKnife.bind in
 * the holder's constructor calls bind on this class, so every field is set before onBindViewHolder
 * reads it.
 */
package com.zalmelia.xingbangke.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;

public class BusinessAdapter$ViewHolder$$ViewBinder<T extends BusinessAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field if the id is not in the layout,
    // so a holder is never left with only some of its fields set.
    view = finder.findRequiredView(source, R.id.business_product, "field 'itemHomeProduct'");
    target.itemHomeProduct = finder.castView(view, R.id.business_product, "field 'itemHomeProduct'");
    view = finder.findRequiredView(source, R.id.business_tv_name, "field 'itemHomeTvName'");
    target.itemHomeTvName = finder.castView(view, R.id.business_tv_name, "field 'itemHomeTvName'");
    view = finder.findRequiredView(source, R.id.business_tv_classify, "field 'itemHomeTvClassify'");
    target.itemHomeTvClassify = finder.castView(view, R.id.business_tv_classify, "field 'itemHomeTvClassify'");
    view = finder.findRequiredView(source, R.id.business_tv_distance, "field 'itemHomeTvDistance'");
    target.itemHomeTvDistance = finder.castView(view, R.id.business_tv_distance, "field 'itemHomeTvDistance'");
    // The five star images are bound one by one, and onBindViewHolder puts them into an array in
    // this order, iv1 to iv5, to show the rating.
    view = finder.findRequiredView(source, R.id.business_iv1, "field 'itemHomeIv1'");
    target.itemHomeIv1 = finder.castView(view, R.id.business_iv1, "field 'itemHomeIv1'");
    view = finder.findRequiredView(source, R.id.business_iv2, "field 'itemHomeIv2'");
    target.itemHomeIv2 = finder.castView(view, R.id.business_iv2, "field 'itemHomeIv2'");
    view = finder.findRequiredView(source, R.id.business_iv3, "field 'itemHomeIv3'");
    target.itemHomeIv3 = finder.castView(view, R.id.business_iv3, "field 'itemHomeIv3'");
    view = finder.findRequiredView(source, R.id.business_iv4, "field 'itemHomeIv4'");
    target.itemHomeIv4 = finder.castView(view, R.id.business_iv4, "field 'itemHomeIv4'");
    view = finder.findRequiredView(source, R.id.business_iv5, "field 'itemHomeIv5'");
    target.itemHomeIv5 = finder.castView(view, R.id.business_iv5, "field 'itemHomeIv5'");
    // The score text id has no business_ prefix, so the layout must still define tv_score or
    // binding fails here.
    view = finder.findRequiredView(source, R.id.tv_score, "field 'tvScore'");
    target.tvScore = finder.castView(view, R.id.tv_score, "field 'tvScore'");
    view = finder.findRequiredView(source, R.id.business_iv_collect, "field 'itemHomeIvCollect'");
    target.itemHomeIvCollect = finder.castView(view, R.id.business_iv_collect, "field 'itemHomeIvCollect'");
    // The separator is stored as a plain View with no cast, because the adapter only changes its
    // visibility.
    view = finder.findRequiredView(source, R.id.business_view_line, "field 'businessViewLine'");
    target.businessViewLine = view;
  }

  /**
   * unbind drops each view reference the holder kept, so the holder no longer holds on to the
   * row's views; no field is used after this.
   */
  @Override public void unbind(T target) {
    target.itemHomeProduct = null;
    target.itemHomeTvName = null;
    target.itemHomeTvClassify = null;
    target.itemHomeTvDistance = null;
    target.itemHomeIv1 = null;
    target.itemHomeIv2 = null;
    target.itemHomeIv3 = null;
    target.itemHomeIv4 = null;
    target.itemHomeIv5 = null;
    target.tvScore = null;
    target.itemHomeIvCollect = null;
    target.businessViewLine = null;
  }
}
