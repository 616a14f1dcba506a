/*
 * Connects the single name cell of CitySelectAdapter.ViewHolder to its TextView and clears it on
 * unbind; one binding serves every subclass, since they all share that holder.
 */
package com.belvoro.huojiaserver.adapter.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;

public class CitySelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CitySelectAdapter.ViewHolder target;

  @UiThread
  public CitySelectAdapter$ViewHolder_ViewBinding(CitySelectAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvItemCitySelect = Utils.findRequiredViewAsType(source, R.id.tv_item_city_select, "field 'tvItemCitySelect'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CitySelectAdapter.ViewHolder target = this.target;
    // A second unbind throws because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemCitySelect = null;
  }
}
