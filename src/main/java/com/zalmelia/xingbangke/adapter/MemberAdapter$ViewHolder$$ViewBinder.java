/*
 * Connects the five views of a MemberAdapter row, a head image and four text fields, to its
 * ViewHolder. bind looks each one up by id in the row and casts it to the field's type, and unbind
 * sets all five fields back to null.
 */
package com.zalmelia.xingbangke.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;

public class MemberAdapter$ViewHolder$$ViewBinder<T extends MemberAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, so every row
    // layout needs all five ids.
    view = finder.findRequiredView(source, R.id.member_iv_head, "field 'memberIvHead'");
    target.memberIvHead = finder.castView(view, R.id.member_iv_head, "field 'memberIvHead'");
    view = finder.findRequiredView(source, R.id.member_tv_name, "field 'memberTvName'");
    target.memberTvName = finder.castView(view, R.id.member_tv_name, "field 'memberTvName'");
    view = finder.findRequiredView(source, R.id.member_tv_money, "field 'memberTvMoney'");
    target.memberTvMoney = finder.castView(view, R.id.member_tv_money, "field 'memberTvMoney'");
    view = finder.findRequiredView(source, R.id.member_tv_order, "field 'memberTvOrder'");
    target.memberTvOrder = finder.castView(view, R.id.member_tv_order, "field 'memberTvOrder'");
    view = finder.findRequiredView(source, R.id.member_tv_time, "field 'memberTvTime'");
    target.memberTvTime = finder.castView(view, R.id.member_tv_time, "field 'memberTvTime'");
  }

  @Override public void unbind(T target) {
    target.memberIvHead = null;
    target.memberTvName = null;
    target.memberTvMoney = null;
    target.memberTvOrder = null;
    target.memberTvTime = null;
  }
}
