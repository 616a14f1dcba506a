/*
 * Wires a LocationSearchAdapter row holder to its layout. The constructor finds the title and
 * address text views and the row container by id under the source view and assigns them to the
 * holder, and unbind clears them.
 */
package com.belvoro.huojiaserver.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;

public class LocationSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LocationSearchAdapter.ViewHolder target;

  @UiThread
  public LocationSearchAdapter$ViewHolder_ViewBinding(LocationSearchAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvLocationSearchTitle = Utils.findRequiredViewAsType(source, R.id.tv_location_search_title, "field 'tvLocationSearchTitle'", TextView.class);
    target.tvLocationSearchAddress = Utils.findRequiredViewAsType(source, R.id.tv_location_search_address, "field 'tvLocationSearchAddress'", TextView.class);
    target.btnLocationSearchLl = Utils.findRequiredViewAsType(source, R.id.btn_location_search_ll, "field 'btnLocationSearchLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationSearchAdapter.ViewHolder target = this.target;
    // Because target is nulled before the fields, unbind works once; a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLocationSearchTitle = null;
    target.tvLocationSearchAddress = null;
    target.btnLocationSearchLl = null;
  }
}
