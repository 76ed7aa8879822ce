/*
 * Connects a SubmitGoodsAdapter.ViewHolder to the six views of its row. bind looks up each id in
 * source through the Finder's required-view lookup, casts the result to the field's declared type
 * and stores it on the target. unbind sets the same six fields back to null. Each quoted field
 * name goes along with its lookup and cast as a description of the field being filled.
 */
package com.zalmelia.xingbangke.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.customview.RoundAngleImageView;

public class SubmitGoodsAdapter$ViewHolder$$ViewBinder<T extends com.zalmelia.xingbangke.adapter.SubmitGoodsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field takes two calls with the same id. The two price fields use the ids ending in 1,
    // so a changed layout id has to be changed in both calls of its pair.
    view = finder.findRequiredView(source, R.id.submit_iv_goods, "field 'submitIvGoods'");
    target.submitIvGoods = (RoundAngleImageView) finder.castView(view, R.id.submit_iv_goods, "field 'submitIvGoods'");
    view = finder.findRequiredView(source, R.id.submit_tv_gname, "field 'submitTvGname'");
    target.submitTvGname = (RegularTextView) finder.castView(view, R.id.submit_tv_gname, "field 'submitTvGname'");
    view = finder.findRequiredView(source, R.id.submit_tv_nors, "field 'submitTvNors'");
    target.submitTvNors = (RegularTextView) finder.castView(view, R.id.submit_tv_nors, "field 'submitTvNors'");
    view = finder.findRequiredView(source, R.id.submit_tv_integer1, "field 'submitTvInteger'");
    target.submitTvInteger = (RegularTextView) finder.castView(view, R.id.submit_tv_integer1, "field 'submitTvInteger'");
    view = finder.findRequiredView(source, R.id.submit_tv_decimal1, "field 'submitTvDecimal'");
    target.submitTvDecimal = (RegularTextView) finder.castView(view, R.id.submit_tv_decimal1, "field 'submitTvDecimal'");
    view = finder.findRequiredView(source, R.id.submit_tv_number, "field 'submitTvNumber'");
    target.submitTvNumber = (RegularTextView) finder.castView(view, R.id.submit_tv_number, "field 'submitTvNumber'");
  }

  @Override public void unbind(T target) {
    target.submitIvGoods = null;
    target.submitTvGname = null;
    target.submitTvNors = null;
    target.submitTvInteger = null;
    target.submitTvDecimal = null;
    target.submitTvNumber = null;
  }
}
