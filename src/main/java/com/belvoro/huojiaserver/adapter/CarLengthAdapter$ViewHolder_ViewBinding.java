/*
 * Finds the single length label of a CarLengthAdapter holder by id, requiring it to be a TextView,
 * and clears it on unbind. A second unbind throws IllegalStateException.
 */
package com.belvoro.huojiaserver.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;

public class CarLengthAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CarLengthAdapter.ViewHolder target;

  @UiThread
  public CarLengthAdapter$ViewHolder_ViewBinding(CarLengthAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemCarLength = Utils.findRequiredViewAsType(source, R.id.item_car_length, "field 'itemCarLength'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarLengthAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemCarLength = null;
  }
}
