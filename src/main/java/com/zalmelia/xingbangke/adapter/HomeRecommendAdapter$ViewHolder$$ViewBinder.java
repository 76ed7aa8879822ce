/*
 * Binds a HomeRecommendAdapter row's store image, store name text, store layout and nested
 * RecyclerView by resource id, and nulls the same four fields in unbind.
 */
package com.zalmelia.xingbangke.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.customview.WhiteLinearLayout;

public class HomeRecommendAdapter$ViewHolder$$ViewBinder<T extends com.zalmelia.xingbangke.adapter.HomeRecommendAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is missing, so the row layout must contain all four views.
   * castView converts them, in order, to ImageView, RegularTextView, WhiteLinearLayout and
   * RecyclerView, matching the holder's field types.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recommend_iv_store, "field 'recommendIvStore'");
    target.recommendIvStore = finder.castView(view, R.id.recommend_iv_store, "field 'recommendIvStore'");
    view = finder.findRequiredView(source, R.id.recommend_tv_store_name, "field 'recommendTvStoreName'");
    target.recommendTvStoreName = finder.castView(view, R.id.recommend_tv_store_name, "field 'recommendTvStoreName'");
    view = finder.findRequiredView(source, R.id.recommend_ll_store, "field 'recommendLlStore'");
    target.recommendLlStore = finder.castView(view, R.id.recommend_ll_store, "field 'recommendLlStore'");
    view = finder.findRequiredView(source, R.id.recommend_recyclerview, "field 'recommendRecyclerview'");
    target.recommendRecyclerview = finder.castView(view, R.id.recommend_recyclerview, "field 'recommendRecyclerview'");
  }

  @Override
  public void unbind(T target) {
    target.recommendIvStore = null;
    target.recommendTvStoreName = null;
    target.recommendLlStore = null;
    target.recommendRecyclerview = null;
  }
}
