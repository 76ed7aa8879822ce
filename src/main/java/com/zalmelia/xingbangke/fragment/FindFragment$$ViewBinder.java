/*
 * Binds FindFragment's widgets and click handlers to the views of a layout. bind looks up each
 * required id in source and casts it into the matching field of target. It then attaches a
 * debouncing listener to six container ids, and every one of those listeners forwards to
 * target.onClick. unbind clears the nine bound fields again. bind must run after the fragment's
 * layout exists, since a missing id stops binding with an exception.
 */
package com.zalmelia.xingbangke.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.customview.RegularTextView;

/**
 * Because T only has to extend FindFragment, the same binder also fills these fields on any
 * subclass of it.
 */
public class FindFragment$$ViewBinder<T extends FindFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the view tree that finder searches. The quoted description strings are used only to
   * name the field or method in the finder's error messages.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent, naming 'couponTvCity', so every id in this
    // method must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.coupon_tv_city, "field 'couponTvCity'");
    // castView turns the plain View into the field's declared type, here RegularTextView. If the
    // layout has a different class at this id, binding fails here.
    target.couponTvCity = finder.castView(view, R.id.coupon_tv_city, "field 'couponTvCity'");
    view = finder.findRequiredView(source, R.id.find_tv_nearby, "field 'findTvNearby'");
    target.findTvNearby = finder.castView(view, R.id.find_tv_nearby, "field 'findTvNearby'");
    view = finder.findRequiredView(source, R.id.find_iv_nearby, "field 'findIvNearby'");
    target.findIvNearby = finder.castView(view, R.id.find_iv_nearby, "field 'findIvNearby'");
    view = finder.findRequiredView(source, R.id.find_tv_classify, "field 'findTvClassify'");
    target.findTvClassify = finder.castView(view, R.id.find_tv_classify, "field 'findTvClassify'");
    view = finder.findRequiredView(source, R.id.find_iv_classify, "field 'findIvClassify'");
    target.findIvClassify = finder.castView(view, R.id.find_iv_classify, "field 'findIvClassify'");
    view = finder.findRequiredView(source, R.id.find_tv_sort, "field 'findTvSort'");
    target.findTvSort = finder.castView(view, R.id.find_tv_sort, "field 'findTvSort'");
    view = finder.findRequiredView(source, R.id.find_iv_sort, "field 'findIvSort'");
    target.findIvSort = finder.castView(view, R.id.find_iv_sort, "field 'findIvSort'");
    view = finder.findRequiredView(source, R.id.find_lrv_content, "field 'findLrvContent'");
    target.findLrvContent = finder.castView(view, R.id.find_lrv_content, "field 'findLrvContent'");
    // home_view_header is declared as a plain View, so it is assigned without a cast.
    view = finder.findRequiredView(source, R.id.home_view_header, "field 'home_view_header'");
    target.home_view_header = view;
    // Each of the six click ids gets its own listener. All of them call the same target.onClick,
    // which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.coupon_ll_city, "method 'onClick'");
    // DebouncingOnClickListener ignores further clicks until it has re-enabled itself after the
    // one being handled, so a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.coupon_ll_search, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.coupon_ll_code, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.find_ll_nearby, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.find_ll_classify, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.find_ll_sort, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the nine fields are set to null here. The click listeners set in bind stay attached to
   * their views.
   */
  @Override public void unbind(T target) {
    target.couponTvCity = null;
    target.findTvNearby = null;
    target.findIvNearby = null;
    target.findTvClassify = null;
    target.findIvClassify = null;
    target.findTvSort = null;
    target.findIvSort = null;
    target.findLrvContent = null;
    target.home_view_header = null;
  }
}
