/*
 * Binds City1Activity's three RecyclerView fields to their layout ids and clears them again. The
 * one-argument constructor looks the views up in the window's decor view, and
 * findRequiredViewAsType fails if an id is missing or of another type. unbind works once: it drops
 * the target, and a second call throws IllegalStateException.
 */
package com.belvoro.huojiaserver.activity.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;

public class City1Activity_ViewBinding implements Unbinder {
  private City1Activity target;

  @UiThread
  public City1Activity_ViewBinding(City1Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public City1Activity_ViewBinding(City1Activity target, View source) {
    this.target = target;

    target.rvCityProvince = Utils.findRequiredViewAsType(source, R.id.rv_city_province, "field 'rvCityProvince'", RecyclerView.class);
    target.rvCityCity = Utils.findRequiredViewAsType(source, R.id.rv_city_city, "field 'rvCityCity'", RecyclerView.class);
    target.rvCityTown = Utils.findRequiredViewAsType(source, R.id.rv_city_town, "field 'rvCityTown'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    City1Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind stops at the check above
    // instead of touching the activity again.
    this.target = null;

    target.rvCityProvince = null;
    target.rvCityCity = null;
    target.rvCityTown = null;
  }
}
