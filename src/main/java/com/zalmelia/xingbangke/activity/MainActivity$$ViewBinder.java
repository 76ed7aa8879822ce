/*
 * Binds the main screen's layout views into MainActivity fields and wires its four bottom-bar
 * containers to the activity's onClick. bind looks up each view by id on the given source, casts
 * it to the field's type and stores it on the target. Click listeners are debounced and pass the
 * clicked view straight through, so onClick tells the tabs apart by view id. unbind clears only
 * the view fields and leaves the click listeners in place.
 */
package com.zalmelia.xingbangke.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmelia.xingbangke.R;

public class MainActivity$$ViewBinder<T extends com.zalmelia.xingbangke.activity.MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each value is consumed right after it is found.
    View view;
    // findRequiredView fails with an error that includes the quoted description when the id is
    // missing from the layout, so a renamed id breaks binding at startup rather than leaving a
    // null field.
    view = finder.findRequiredView(source, R.id.mian_iv_home, "field 'mianIvHome'");
    target.mianIvHome = finder.castView(view, R.id.mian_iv_home, "field 'mianIvHome'");
    view = finder.findRequiredView(source, R.id.mian_tv_home, "field 'mianTvHome'");
    target.mianTvHome = finder.castView(view, R.id.mian_tv_home, "field 'mianTvHome'");
    view = finder.findRequiredView(source, R.id.mian_iv_two, "field 'mianIvTwo'");
    target.mianIvTwo = finder.castView(view, R.id.mian_iv_two, "field 'mianIvTwo'");
    view = finder.findRequiredView(source, R.id.mian_tv_two, "field 'mianTvTwo'");
    target.mianTvTwo = finder.castView(view, R.id.mian_tv_two, "field 'mianTvTwo'");
    view = finder.findRequiredView(source, R.id.mian_iv_more, "field 'mianIvMore'");
    target.mianIvMore = finder.castView(view, R.id.mian_iv_more, "field 'mianIvMore'");
    view = finder.findRequiredView(source, R.id.mian_tv_more, "field 'mianTvMore'");
    target.mianTvMore = finder.castView(view, R.id.mian_tv_more, "field 'mianTvMore'");
    view = finder.findRequiredView(source, R.id.mian_iv_mycenter, "field 'mianIvMycenter'");
    target.mianIvMycenter = finder.castView(view, R.id.mian_iv_mycenter, "field 'mianIvMycenter'");
    view = finder.findRequiredView(source, R.id.mian_tv_mycenter, "field 'mianTvMycenter'");
    target.mianTvMycenter = finder.castView(view, R.id.mian_tv_mycenter, "field 'mianTvMycenter'");
    // The pager's layout id is home_fragment, but it is stored in the orderViewpager field.
    view = finder.findRequiredView(source, R.id.home_fragment, "field 'orderViewpager'");
    target.orderViewpager = finder.castView(view, R.id.home_fragment, "field 'orderViewpager'");
    view = finder.findRequiredView(source, R.id.mian_ll_home, "method 'onClick'");
    // The debouncing listener drops further clicks until the main thread has handled the current
    // one, so a fast double tap switches tabs only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mian_ll_find, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mian_ll_shoppingcar, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mian_ll_mycenter, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing these references lets the views be collected with the layout after the activity
    // goes away.
    target.mianIvHome = null;
    target.mianTvHome = null;
    target.mianIvTwo = null;
    target.mianTvTwo = null;
    target.mianIvMore = null;
    target.mianTvMore = null;
    target.mianIvMycenter = null;
    target.mianTvMycenter = null;
    target.orderViewpager = null;
  }
}
