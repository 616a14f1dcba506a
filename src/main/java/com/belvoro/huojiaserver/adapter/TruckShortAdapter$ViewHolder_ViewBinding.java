/*
 * Connects the single abbreviation cell of TruckShortAdapter.ViewHolder to its TextView and clears
 * it on unbind; ButterKnife.bind reaches this class by its name.
 */
package com.belvoro.huojiaserver.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;

public class TruckShortAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TruckShortAdapter.ViewHolder target;

  @UiThread
  public TruckShortAdapter$ViewHolder_ViewBinding(TruckShortAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvItemTruckShort = Utils.findRequiredViewAsType(source, R.id.tv_item_truck_short, "field 'tvItemTruckShort'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TruckShortAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemTruckShort = null;
  }
}
