/*
 * Attaches FailActivity's views and clicks to a view hierarchy. bind looks up each view by id,
 * casts it into the matching activity field, and sends clicks on the retry text and the header
 * back icon to target.onClick. unbind clears the same three fields so the activity no longer holds
 * its views.
 */
package com.zalmelia.xingbangke.activity.center;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmelia.xingbangke.R;

public class FailActivity$$ViewBinder<T extends FailActivity> implements ButterKnife.ViewBinder<T>
{

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source)
  {
    View view;
    // findRequiredView fails with an error quoting the description text if the id is absent, so
    // every listed id must exist in the layout.
    view = finder.findRequiredView(source, R.id.header_tv_center, "field 'headerTvCenter'");
    target.headerTvCenter = finder.castView(view, R.id.header_tv_center, "field 'headerTvCenter'");
    view = finder.findRequiredView(source, R.id.fail_tv_title, "field 'failTvTitle'");
    target.failTvTitle = finder.castView(view, R.id.fail_tv_title, "field 'failTvTitle'");
    view = finder.findRequiredView(source, R.id.fail_tv_again, "field 'failTvAgain' and method 'onClick'");
    target.failTvAgain = finder.castView(view, R.id.fail_tv_again, "field 'failTvAgain'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back icon gets only a click handler and no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.header_iv_left, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target)
  {
    target.headerTvCenter = null;
    target.failTvTitle = null;
    target.failTvAgain = null;
  }
}
