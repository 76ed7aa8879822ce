/*
 * Connects the home fragment's fields and click handlers to its inflated layout. bind looks up
 * each view by id in source, casts it to the field's declared type and stores it on the target.
 * For five ids it also attaches a debounced listener that forwards to target.onClick, three of
 * them without storing any field. unbind only nulls the stored fields.
 */
package com.zalmelia.xingbangke.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmelia.xingbangke.R;

public class HomeFragment$$ViewBinder<T extends com.zalmelia.xingbangke.fragment.HomeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming this description string when the id is absent
    // from source, so any layout that drops one of these ids breaks bind rather than leaving a
    // null field.
    view = finder.findRequiredView(source, R.id.home_lrv_content, "field 'homeLrvContent'");
    target.homeLrvContent = finder.castView(view, R.id.home_lrv_content, "field 'homeLrvContent'");
    view = finder.findRequiredView(source, R.id.home_hongbao, "field 'home_hongbao' and method 'onClick'");
    target.home_hongbao = finder.castView(view, R.id.home_hongbao, "field 'home_hongbao'");
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, then passes the view to target.onClick, where the switch on view id picks the
    // action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.home_view_header, "field 'homeViewHeader'");
    // This field is typed as a plain View, so the found view is stored without the castView step
    // the other fields go through.
    target.homeViewHeader = view;
    view = finder.findRequiredView(source, R.id.home_ll_header, "field 'homeLlHeader'");
    target.homeLlHeader = finder.castView(view, R.id.home_ll_header, "field 'homeLlHeader'");
    view = finder.findRequiredView(source, R.id.home_ll_search, "field 'homeLlSearch' and method 'onClick'");
    target.homeLlSearch = finder.castView(view, R.id.home_ll_search, "field 'homeLlSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.home_tv_city, "field 'homeTvCity'");
    target.homeTvCity = finder.castView(view, R.id.home_tv_city, "field 'homeTvCity'");
    view = finder.findRequiredView(source, R.id.home_iv_city, "field 'homeIvCity'");
    target.homeIvCity = finder.castView(view, R.id.home_iv_city, "field 'homeIvCity'");
    view = finder.findRequiredView(source, R.id.home_tv_search, "field 'homeTvSearch'");
    target.homeTvSearch = finder.castView(view, R.id.home_tv_search, "field 'homeTvSearch'");
    view = finder.findRequiredView(source, R.id.home_iv_classify, "field 'homeIvClassify'");
    target.homeIvClassify = finder.castView(view, R.id.home_iv_classify, "field 'homeIvClassify'");
    view = finder.findRequiredView(source, R.id.home_tv_classify, "field 'homeTvClassify'");
    target.homeTvClassify = finder.castView(view, R.id.home_tv_classify, "field 'homeTvClassify'");
    view = finder.findRequiredView(source, R.id.home_iv_car, "field 'homeIvCar'");
    target.homeIvCar = finder.castView(view, R.id.home_iv_car, "field 'homeIvCar'");
    view = finder.findRequiredView(source, R.id.home_tv_car_count, "field 'homeTvCarCount'");
    target.homeTvCarCount = finder.castView(view, R.id.home_tv_car_count, "field 'homeTvCarCount'");
    view = finder.findRequiredView(source, R.id.home_tv_car, "field 'homeTvCar'");
    target.homeTvCar = finder.castView(view, R.id.home_tv_car, "field 'homeTvCar'");
    // This id only gets a click listener and no field, so unbind has nothing to clear for it; the
    // same holds for home_ll_classify and home_ll_car below.
    view = finder.findRequiredView(source, R.id.home_ll_city, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.home_ll_classify, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.home_ll_car, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears every field set in bind so the fragment stops holding the views. The click listeners
   * stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.homeLrvContent = null;
    target.home_hongbao = null;
    target.homeViewHeader = null;
    target.homeLlHeader = null;
    target.homeLlSearch = null;
    target.homeTvCity = null;
    target.homeIvCity = null;
    target.homeTvSearch = null;
    target.homeIvClassify = null;
    target.homeTvClassify = null;
    target.homeIvCar = null;
    target.homeTvCarCount = null;
    target.homeTvCar = null;
  }
}
