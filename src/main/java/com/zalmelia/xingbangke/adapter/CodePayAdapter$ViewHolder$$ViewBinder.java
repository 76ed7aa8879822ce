/*
 * Fills the nine view fields of a CodePayAdapter.ViewHolder from a row layout through ButterKnife,
 * and clears them again. bind looks up each resource id in the source view and casts it to the
 * field's declared type, either an ImageView or one of the two regular text view classes. unbind
 * sets the same nine fields back to null. CodePayAdapter.ViewHolder reaches this through
 * ButterKnife.bind in its constructor, so the fields are set before onBindViewHolder writes to
 * them.
 */
package com.zalmelia.xingbangke.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.customview.MyRegularTextView;
import com.zalmelia.xingbangke.customview.RegularTextView;

public class CodePayAdapter$ViewHolder$$ViewBinder<T extends CodePayAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is required: findRequiredView fails, naming the quoted field, if the layout lacks that
   * id, and castView fails if the view's type does not match the field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.code_iv_title, "field 'codeIvTitle'");
    target.codeIvTitle = finder.castView(view, R.id.code_iv_title, "field 'codeIvTitle'");
    view = finder.findRequiredView(source, R.id.code_tv_title, "field 'codeTvTitle'");
    target.codeTvTitle = finder.castView(view, R.id.code_tv_title, "field 'codeTvTitle'");
    view = finder.findRequiredView(source, R.id.code_tv_order, "field 'codeTvOrder'");
    target.codeTvOrder = finder.castView(view, R.id.code_tv_order, "field 'codeTvOrder'");
    view = finder.findRequiredView(source, R.id.code_tv_money, "field 'codeTvMoney'");
    target.codeTvMoney = finder.castView(view, R.id.code_tv_money, "field 'codeTvMoney'");
    view = finder.findRequiredView(source, R.id.code_tv_coupon, "field 'codeTvCoupon'");
    target.codeTvCoupon = finder.castView(view, R.id.code_tv_coupon, "field 'codeTvCoupon'");
    view = finder.findRequiredView(source, R.id.code_tv_voucher, "field 'codeTvVoucher'");
    target.codeTvVoucher = finder.castView(view, R.id.code_tv_voucher, "field 'codeTvVoucher'");
    view = finder.findRequiredView(source, R.id.code_tv_pay, "field 'codeTvPay'");
    target.codeTvPay = finder.castView(view, R.id.code_tv_pay, "field 'codeTvPay'");
    view = finder.findRequiredView(source, R.id.code_tv_score, "field 'codeTvScore'");
    target.codeTvScore = finder.castView(view, R.id.code_tv_score, "field 'codeTvScore'");
    view = finder.findRequiredView(source, R.id.code_tv_eva, "field 'codeTvEva'");
    target.codeTvEva = finder.castView(view, R.id.code_tv_eva, "field 'codeTvEva'");
  }

  /**
   * Drops the view references so the holder keeps none of them after unbinding; nothing else on
   * the holder is reset.
   */
  @Override public void unbind(T target) {
    target.codeIvTitle = null;
    target.codeTvTitle = null;
    target.codeTvOrder = null;
    target.codeTvMoney = null;
    target.codeTvCoupon = null;
    target.codeTvVoucher = null;
    target.codeTvPay = null;
    target.codeTvScore = null;
    target.codeTvEva = null;
  }
}
