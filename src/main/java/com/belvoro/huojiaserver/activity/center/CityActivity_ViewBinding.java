/*
 * Connects CityActivity's three RecyclerView fields to the views with matching ids, and sets them
 * back to null on unbind.
 */
package com.belvoro.huojiaserver.activity.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;

public class CityActivity_ViewBinding implements Unbinder {
  private CityActivity target;

  @UiThread
  public CityActivity_ViewBinding(CityActivity target) {
    // When no root view is given, the lookups search under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityActivity_ViewBinding(CityActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent or the view found is
    // not a RecyclerView.
    target.rvCityProvince = Utils.findRequiredViewAsType(source, R.id.rv_city_province, "field 'rvCityProvince'", RecyclerView.class);
    target.rvCityCity = Utils.findRequiredViewAsType(source, R.id.rv_city_city, "field 'rvCityCity'", RecyclerView.class);
    target.rvCityTown = Utils.findRequiredViewAsType(source, R.id.rv_city_town, "field 'rvCityTown'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityActivity target = this.target;
    // unbind works once: the first call nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCityProvince = null;
    target.rvCityCity = null;
    target.rvCityTown = null;
  }
}
