/*
 * Binds the eight views of MyMemberActivity's list header onto a ViewHolder: two count labels and
 * three sort rows, each row with its arrow icon. Only fields are set here. The ViewHolder
 * constructor attaches the click listeners to the three rows itself, and unbind sets every field
 * back to null.
 */
package com.zalmelia.xingbangke.activity.center;

import android.view.View;

import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;

public class MyMemberActivity$ViewHolder$$ViewBinder<T extends com.zalmelia.xingbangke.activity.center.MyMemberActivity.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Field names do not follow the ids here: menberTvNumber takes menber_tv_all_count and
    // menberTvAdd takes menber_tv_today. MyMemberActivity fills them from getUser_count_all and
    // getUser_count_day respectively.
    view = finder.findRequiredView(source, R.id.menber_tv_all_count, "field 'menberTvNumber'");
    target.menberTvNumber = finder.castView(view, R.id.menber_tv_all_count, "field 'menberTvNumber'");
    view = finder.findRequiredView(source, R.id.menber_tv_today, "field 'menberTvAdd'");
    target.menberTvAdd = finder.castView(view, R.id.menber_tv_today, "field 'menberTvAdd'");
    // castView checks the found view against the field's type, so an icon id that points at a view
    // of another type fails here, at bind time, rather than later when its image is set.
    view = finder.findRequiredView(source, R.id.menber_iv_time, "field 'menberIvTime'");
    target.menberIvTime = finder.castView(view, R.id.menber_iv_time, "field 'menberIvTime'");
    view = finder.findRequiredView(source, R.id.menber_ll_time, "field 'menberLlTime'");
    target.menberLlTime = finder.castView(view, R.id.menber_ll_time, "field 'menberLlTime'");
    view = finder.findRequiredView(source, R.id.menber_iv_order, "field 'menberIvOrder'");
    target.menberIvOrder = finder.castView(view, R.id.menber_iv_order, "field 'menberIvOrder'");
    view = finder.findRequiredView(source, R.id.menber_ll_order, "field 'menberLlOrder'");
    target.menberLlOrder = finder.castView(view, R.id.menber_ll_order, "field 'menberLlOrder'");
    view = finder.findRequiredView(source, R.id.menber_iv_money, "field 'menberIvMoney'");
    target.menberIvMoney = finder.castView(view, R.id.menber_iv_money, "field 'menberIvMoney'");
    view = finder.findRequiredView(source, R.id.menber_ll_money, "field 'menberLlMoney'");
    target.menberLlMoney = finder.castView(view, R.id.menber_ll_money, "field 'menberLlMoney'");
  }

  @Override
  public void unbind(T target) {
    target.menberTvNumber = null;
    target.menberTvAdd = null;
    target.menberIvTime = null;
    target.menberLlTime = null;
    target.menberIvOrder = null;
    target.menberLlOrder = null;
    target.menberIvMoney = null;
    target.menberLlMoney = null;
  }
}
