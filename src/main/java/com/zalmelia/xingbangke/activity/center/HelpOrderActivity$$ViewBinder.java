/*
 * Wires HelpOrderActivity to its layout. bind finds nine views by id and stores each in the
 * matching activity field, then gives the header back icon, the search row and the three tab rows
 * click listeners that all call target.onClick, which tells them apart by view id. unbind nulls
 * the nine fields and leaves the listeners on their views.
 */
package com.zalmelia.xingbangke.activity.center;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmelia.xingbangke.R;

public class HelpOrderActivity$$ViewBinder<T extends HelpOrderActivity> implements ButterKnife.ViewBinder<T>
{

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source)
  {
    View view;
    // Each findRequiredView fails with an error quoting the description if the id is missing, so
    // all of these ids must be present in the layout being bound.
    view = finder.findRequiredView(source, R.id.header_tv_center, "field 'headerTvCenter'");
    target.headerTvCenter = finder.castView(view, R.id.header_tv_center, "field 'headerTvCenter'");
    view = finder.findRequiredView(source, R.id.help_tv_wait, "field 'helpTvWait'");
    target.helpTvWait = finder.castView(view, R.id.help_tv_wait, "field 'helpTvWait'");
    view = finder.findRequiredView(source, R.id.help_tv_wait1, "field 'helpTvWait1'");
    target.helpTvWait1 = finder.castView(view, R.id.help_tv_wait1, "field 'helpTvWait1'");
    view = finder.findRequiredView(source, R.id.help_tv_receive, "field 'helpTvReceive'");
    target.helpTvReceive = finder.castView(view, R.id.help_tv_receive, "field 'helpTvReceive'");
    view = finder.findRequiredView(source, R.id.help_tv_receive1, "field 'helpTvReceive1'");
    target.helpTvReceive1 = finder.castView(view, R.id.help_tv_receive1, "field 'helpTvReceive1'");
    view = finder.findRequiredView(source, R.id.help_tv_return, "field 'helpTvReturn'");
    target.helpTvReturn = finder.castView(view, R.id.help_tv_return, "field 'helpTvReturn'");
    view = finder.findRequiredView(source, R.id.help_tv_return1, "field 'helpTvReturn1'");
    target.helpTvReturn1 = finder.castView(view, R.id.help_tv_return1, "field 'helpTvReturn1'");
    // The field name differs from the id here: help_iv_select is stored as orderImage, the image
    // the activity slides under the tabs while paging.
    view = finder.findRequiredView(source, R.id.help_iv_select, "field 'orderImage'");
    target.orderImage = finder.castView(view, R.id.help_iv_select, "field 'orderImage'");
    view = finder.findRequiredView(source, R.id.order_viewpager, "field 'orderViewpager'");
    target.orderViewpager = finder.castView(view, R.id.order_viewpager, "field 'orderViewpager'");
    // From here on the views get only listeners and no field, which is why unbind lists none of
    // them.
    view = finder.findRequiredView(source, R.id.header_iv_left, "method 'onClick'");
    // DebouncingOnClickListener drops repeat clicks that arrive before the main thread has handled
    // the current one, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.help_ll_search, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.help_ll_wait, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.help_ll_receive, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.help_ll_return, "method 'onClick'");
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
    // Clears exactly the fields set in bind, so the activity keeps no references to its views
    // after unbinding.
    target.headerTvCenter = null;
    target.helpTvWait = null;
    target.helpTvWait1 = null;
    target.helpTvReceive = null;
    target.helpTvReceive1 = null;
    target.helpTvReturn = null;
    target.helpTvReturn1 = null;
    target.orderImage = null;
    target.orderViewpager = null;
  }
}
