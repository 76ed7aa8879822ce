/*
 * Binds the map screen's name and address labels and map view to the activity's fields. It routes
 * clicks on the back and look buttons to the activity's onClick, using ButterKnife's debouncing
 * listener, which drops rapid repeat clicks. Each lookup is required, so a missing view throws
 * during binding.
 */
package com.zalmelia.xingbangke.test;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.amap.api.maps.MapView;
import com.zalmelia.xingbangke.R;

public class MapActivity$$ViewBinder<T extends com.zalmelia.xingbangke.test.MapActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.map_tv_name, "field 'mapTvName'");
    target.mapTvName = finder.castView(view, R.id.map_tv_name, "field 'mapTvName'");
    view = finder.findRequiredView(source, R.id.map_tv_address, "field 'mapTvAddress'");
    target.mapTvAddress = finder.castView(view, R.id.map_tv_address, "field 'mapTvAddress'");
    view = finder.findRequiredView(source, R.id.map_mapview, "field 'mapView'");
    target.mapView = finder.castView(view, R.id.map_mapview, "field 'mapView'");
    view = finder.findRequiredView(source, R.id.map_iv_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.map_btn_look, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the three view fields are cleared; the click listeners stay on their views.
   */
  @Override public void unbind(T target) {
    target.mapTvName = null;
    target.mapTvAddress = null;
    target.mapView = null;
  }
}
