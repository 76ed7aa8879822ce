/*
 * Binds the seven view fields of a PostalRecordAdapter.ViewHolder to views in the withdrawal
 * record row, and clears them on unbind. Each id is looked up with findRequiredView, which fails
 * with the quoted field description if the layout lacks it. castView then converts the view to the
 * field's RegularTextView or LinearLayout type.
 */
package com.zalmelia.xingbangke.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.customview.RegularTextView;

public class PostalRecordAdapter$ViewHolder$$ViewBinder<T extends PostalRecordAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.record_tv_name, "field 'recordTvName'");
    target.recordTvName = finder.castView(view, R.id.record_tv_name, "field 'recordTvName'");
    view = finder.findRequiredView(source, R.id.record_tv_price, "field 'recordTvPrice'");
    target.recordTvPrice = finder.castView(view, R.id.record_tv_price, "field 'recordTvPrice'");
    view = finder.findRequiredView(source, R.id.record_tv_number, "field 'recordTvNumber'");
    target.recordTvNumber = finder.castView(view, R.id.record_tv_number, "field 'recordTvNumber'");
    view = finder.findRequiredView(source, R.id.record_tv_price_charge, "field 'recordTvPriceCharge'");
    target.recordTvPriceCharge = finder.castView(view, R.id.record_tv_price_charge, "field 'recordTvPriceCharge'");
    view = finder.findRequiredView(source, R.id.record_tv_time, "field 'recordTvTime'");
    target.recordTvTime = finder.castView(view, R.id.record_tv_time, "field 'recordTvTime'");
    // recordLlTime is the row section that PostalRecordAdapter shows only for the pending status.
    view = finder.findRequiredView(source, R.id.record_ll_time, "field 'recordLlTime'");
    target.recordLlTime = finder.castView(view, R.id.record_ll_time, "field 'recordLlTime'");
    view = finder.findRequiredView(source, R.id.record_tv_status, "field 'recordTvStatus'");
    target.recordTvStatus = finder.castView(view, R.id.record_tv_status, "field 'recordTvStatus'");
  }

  /**
   * Nulling the fields drops the holder's references to the row views. Filling the row with data
   * afterwards needs a new bind.
   */
  @Override public void unbind(T target) {
    target.recordTvName = null;
    target.recordTvPrice = null;
    target.recordTvNumber = null;
    target.recordTvPriceCharge = null;
    target.recordTvTime = null;
    target.recordLlTime = null;
    target.recordTvStatus = null;
  }
}
