/*
 * Connects SettingsActivity to its layout. bind stores the header title, cache-size and version
 * text views in the activity's fields. It then attaches a listener to the back icon and nine
 * settings rows, and each one forwards the click to the activity's onClick, where a switch on the
 * view id picks the action. Because all ten share one handler, the id is the only thing that tells
 * the rows apart. unbind clears only the three view fields; the listeners stay attached to the
 * views.
 */
package com.zalmelia.xingbangke.activity.center;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmelia.xingbangke.R;

public class SettingsActivity$$ViewBinder<T extends SettingsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView raises an error naming the quoted field or method when the id is
    // missing from the inflated layout, so all thirteen ids must exist in activity_settings.
    view = finder.findRequiredView(source, R.id.header_tv_center, "field 'headerTvCenter'");
    target.headerTvCenter = finder.castView(view, R.id.header_tv_center, "field 'headerTvCenter'");
    view = finder.findRequiredView(source, R.id.settings_tv_acache, "field 'settingsTvAcache'");
    target.settingsTvAcache = finder.castView(view, R.id.settings_tv_acache, "field 'settingsTvAcache'");
    view = finder.findRequiredView(source, R.id.settings_tv_version, "field 'settingsTvVersion'");
    target.settingsTvVersion = finder.castView(view, R.id.settings_tv_version, "field 'settingsTvVersion'");
    view = finder.findRequiredView(source, R.id.header_iv_left, "method 'onClick'");
    // DebouncingOnClickListener ignores a repeat click that comes before the previous one has been
    // processed, so a quick double tap on a row opens one screen rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.settings_ll_acc, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.settings_ll_address, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.settings_ll_feedback, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.settings_ll_clear, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.settings_ll_contact, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.settings_ll_about, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.settings_ll_agreement, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The logout row only opens a confirmation dialog through onClick; the actual sign-out steps
    // run in that dialog's callback.
    view = finder.findRequiredView(source, R.id.settings_ll_logout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.settings_ll_version, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.headerTvCenter = null;
    target.settingsTvAcache = null;
    target.settingsTvVersion = null;
  }
}
