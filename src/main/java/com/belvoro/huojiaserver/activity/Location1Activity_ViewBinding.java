/*
 * Fills a Location1Activity's address and coordinate text fields from its views, searching the
 * window's decor view by default; a missing id or a non-TextView throws. unbind nulls both fields
 * and throws on a repeat call.
 */
package com.belvoro.huojiaserver.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;

public class Location1Activity_ViewBinding implements Unbinder {
  private Location1Activity target;

  @UiThread
  public Location1Activity_ViewBinding(Location1Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Location1Activity_ViewBinding(Location1Activity target, View source) {
    this.target = target;

    target.tvLocation1Address = Utils.findRequiredViewAsType(source, R.id.tv_location1_address, "field 'tvLocation1Address'", TextView.class);
    target.tvLocation1Coordinate = Utils.findRequiredViewAsType(source, R.id.tv_location1_coordinate, "field 'tvLocation1Coordinate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Location1Activity target = this.target;
    // target doubles as the bound flag, and null means it has already been unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLocation1Address = null;
    target.tvLocation1Coordinate = null;
  }
}
