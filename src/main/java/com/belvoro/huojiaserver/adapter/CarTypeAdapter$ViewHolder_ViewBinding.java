/*
 * Wires a CarTypeAdapter row holder to its layout. The constructor finds the view with id
 * item_car_length under the source view and stores it in the holder's itemCarLength field. unbind
 * clears that field and the stored holder reference, so it works only once.
 */
package com.belvoro.huojiaserver.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;

public class CarTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CarTypeAdapter.ViewHolder target;

  @UiThread
  public CarTypeAdapter$ViewHolder_ViewBinding(CarTypeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemCarLength = Utils.findRequiredViewAsType(source, R.id.item_car_length, "field 'itemCarLength'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarTypeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemCarLength = null;
  }
}
