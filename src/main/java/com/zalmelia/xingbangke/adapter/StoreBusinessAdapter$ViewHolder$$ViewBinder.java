/*
 * Binds the six views of a store business row to StoreBusinessAdapter.ViewHolder and nulls them on
 * unbind. Each id is required in the row layout. The store image is cast to ImageView, the name to
 * LightTextView, and the other four to RegularTextView. A view of another type under any of these
 * ids makes castView fail with the quoted field description.
 */
package com.zalmelia.xingbangke.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.customview.RegularTextView;

public class StoreBusinessAdapter$ViewHolder$$ViewBinder<T extends StoreBusinessAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.business_iv_store, "field 'businessIvStore'");
    target.businessIvStore = finder.castView(view, R.id.business_iv_store, "field 'businessIvStore'");
    view = finder.findRequiredView(source, R.id.business_tv_store_name, "field 'businessTvStoreName'");
    target.businessTvStoreName = finder.castView(view, R.id.business_tv_store_name, "field 'businessTvStoreName'");
    view = finder.findRequiredView(source, R.id.business_tv_store_distance, "field 'businessTvStoreDistance'");
    target.businessTvStoreDistance = finder.castView(view, R.id.business_tv_store_distance, "field 'businessTvStoreDistance'");
    view = finder.findRequiredView(source, R.id.business_tv_money, "field 'businessTvMoney'");
    target.businessTvMoney = finder.castView(view, R.id.business_tv_money, "field 'businessTvMoney'");
    view = finder.findRequiredView(source, R.id.business_tv_version, "field 'businessTvVersion'");
    target.businessTvVersion = finder.castView(view, R.id.business_tv_version, "field 'businessTvVersion'");
    view = finder.findRequiredView(source, R.id.business_tv_time, "field 'businessTvTime'");
    target.businessTvTime = finder.castView(view, R.id.business_tv_time, "field 'businessTvTime'");
  }

  @Override
  public void unbind(T target) {
    // Nulling each field lets the holder release the row's views until the next bind assigns them.
    target.businessIvStore = null;
    target.businessTvStoreName = null;
    target.businessTvStoreDistance = null;
    target.businessTvMoney = null;
    target.businessTvVersion = null;
    target.businessTvTime = null;
  }
}
