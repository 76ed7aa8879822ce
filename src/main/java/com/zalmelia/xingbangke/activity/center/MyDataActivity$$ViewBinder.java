/*
 * Wires the views of MyDataActivity's layout into its fields and sends clicks on eight views to
 * the activity's single onClick method, which tells them apart by view id. bind() runs each lookup
 * in turn against the given source and assigns or attaches as it goes. unbind() sets the nine view
 * fields back to null.
 */
package com.zalmelia.xingbangke.activity.center;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.customview.CircleImage;

/**
 * Type parameter T lets the same binder fill any MyDataActivity subclass, since it only touches
 * fields and onClick declared there.
 */
public class MyDataActivity$$ViewBinder<T extends MyDataActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the layout, so
    // every id used here must exist in activity_my_data.
    view = finder.findRequiredView(source, R.id.header_tv_center, "field 'headerTvCenter'");
    target.headerTvCenter = (TextView) finder.castView(view, R.id.header_tv_center, "field 'headerTvCenter'");
    // header_tv_right is bound both as a field and as a click target, which is why its description
    // names both.
    view = finder.findRequiredView(source, R.id.header_tv_right, "field 'headerTvRight' and method 'onClick'");
    target.headerTvRight = (TextView) finder.castView(view, R.id.header_tv_right, "field 'headerTvRight'");
    // DebouncingOnClickListener drops a click that arrives too soon after one it has just handled,
    // so a double tap on save or back reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.data_iv_head, "field 'dataIvHead'");
    target.dataIvHead = (CircleImage) finder.castView(view, R.id.data_iv_head, "field 'dataIvHead'");
    view = finder.findRequiredView(source, R.id.data_tv_nick, "field 'dataTvNick'");
    target.dataTvNick = (TextView) finder.castView(view, R.id.data_tv_nick, "field 'dataTvNick'");
    view = finder.findRequiredView(source, R.id.data_tv_age, "field 'dataTvAge'");
    target.dataTvAge = (TextView) finder.castView(view, R.id.data_tv_age, "field 'dataTvAge'");
    view = finder.findRequiredView(source, R.id.data_tv_sex, "field 'dataTvSex'");
    target.dataTvSex = (TextView) finder.castView(view, R.id.data_tv_sex, "field 'dataTvSex'");
    view = finder.findRequiredView(source, R.id.data_tv_industry, "field 'dataTvIndustry'");
    target.dataTvIndustry = (TextView) finder.castView(view, R.id.data_tv_industry, "field 'dataTvIndustry'");
    view = finder.findRequiredView(source, R.id.data_tv_education, "field 'dataTvEducation'");
    target.dataTvEducation = (TextView) finder.castView(view, R.id.data_tv_education, "field 'dataTvEducation'");
    view = finder.findRequiredView(source, R.id.data_tv_marriage, "field 'dataTvMarriage'");
    target.dataTvMarriage = (TextView) finder.castView(view, R.id.data_tv_marriage, "field 'dataTvMarriage'");
    // These seven views are not kept as fields; only their click listeners are set, and each
    // forwards the clicked view so onClick can switch on its id.
    view = finder.findRequiredView(source, R.id.header_iv_left, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.data_ll_head, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.data_ll_education, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.data_ll_marriage, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.data_ll_age, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.data_ll_sex, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.data_ll_industry, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are cleared; the click listeners stay attached to their views.
   */
  @Override
  public void unbind(T target) {
    target.headerTvCenter = null;
    target.headerTvRight = null;
    target.dataIvHead = null;
    target.dataTvNick = null;
    target.dataTvAge = null;
    target.dataTvSex = null;
    target.dataTvIndustry = null;
    target.dataTvEducation = null;
    target.dataTvMarriage = null;
  }
}
