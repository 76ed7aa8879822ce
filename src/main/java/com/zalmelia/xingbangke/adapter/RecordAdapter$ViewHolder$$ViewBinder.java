/*
 * Fills the eleven view fields of RecordAdapter.ViewHolder from a row's view tree and clears them
 * again. bind looks up each id through the ButterKnife Finder, which fails if a required view is
 * absent, and castView converts the view to the field's declared type. unbind sets every field
 * back to null. RecordAdapter.ViewHolder calls ButterKnife.bind in its constructor, so all fields
 * are set before onBindViewHolder uses them.
 */
package com.zalmelia.xingbangke.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;

public class RecordAdapter$ViewHolder$$ViewBinder<T extends RecordAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name only feeds the error message raised when record_tv_time is missing
    // from the row. castView on the next line reports a type mismatch the same way.
    view = finder.findRequiredView(source, R.id.record_tv_time, "field 'recordTvTime'");
    target.recordTvTime = finder.castView(view, R.id.record_tv_time, "field 'recordTvTime'");
    view = finder.findRequiredView(source, R.id.record_cb_select, "field 'recordCbSelect'");
    target.recordCbSelect = finder.castView(view, R.id.record_cb_select, "field 'recordCbSelect'");
    view = finder.findRequiredView(source, R.id.record_ll_select, "field 'recordLlSelect'");
    target.recordLlSelect = finder.castView(view, R.id.record_ll_select, "field 'recordLlSelect'");
    view = finder.findRequiredView(source, R.id.record_iv_picture, "field 'recordIvPicture'");
    target.recordIvPicture = finder.castView(view, R.id.record_iv_picture, "field 'recordIvPicture'");
    view = finder.findRequiredView(source, R.id.record_tv_name, "field 'recordTvName'");
    target.recordTvName = finder.castView(view, R.id.record_tv_name, "field 'recordTvName'");
    view = finder.findRequiredView(source, R.id.record_tv_status, "field 'recordTvStatus'");
    target.recordTvStatus = finder.castView(view, R.id.record_tv_status, "field 'recordTvStatus'");
    view = finder.findRequiredView(source, R.id.record_tv_price_integer, "field 'recordTvPriceInteger'");
    target.recordTvPriceInteger = finder.castView(view, R.id.record_tv_price_integer, "field 'recordTvPriceInteger'");
    view = finder.findRequiredView(source, R.id.record_tv_price_decimal, "field 'recordTvPriceDecimal'");
    target.recordTvPriceDecimal = finder.castView(view, R.id.record_tv_price_decimal, "field 'recordTvPriceDecimal'");
    view = finder.findRequiredView(source, R.id.record_iv_share, "field 'recordIvShare'");
    target.recordIvShare = finder.castView(view, R.id.record_iv_share, "field 'recordIvShare'");
    view = finder.findRequiredView(source, R.id.record_view_line, "field 'recordViewLine'");
    // recordViewLine and recordLlBg are declared as plain View, so they are assigned directly
    // without castView.
    target.recordViewLine = view;
    view = finder.findRequiredView(source, R.id.record_ll_bg, "field 'recordLlBg'");
    target.recordLlBg = view;
  }

  @Override public void unbind(T target) {
    // Nulling the references lets the holder drop the row's views; reading any of these fields
    // after unbind gives null.
    target.recordTvTime = null;
    target.recordCbSelect = null;
    target.recordLlSelect = null;
    target.recordIvPicture = null;
    target.recordTvName = null;
    target.recordTvStatus = null;
    target.recordTvPriceInteger = null;
    target.recordTvPriceDecimal = null;
    target.recordIvShare = null;
    target.recordViewLine = null;
    target.recordLlBg = null;
  }
}
