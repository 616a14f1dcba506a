/*
 * Looks up each bound view of VehicleOrderActivity by id in the given root, checks its type, and
 * assigns it to the matching activity field. unbind clears those fields again. The single-argument
 * constructor uses the window's decor view as the root. A missing id or wrong type fails at
 * construction through findRequiredViewAsType.
 */
package com.belvoro.huojiaserver.activity.mineCenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belvoro.huojiaserver.R;

public class VehicleOrderActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which nulls it so that a second unbind throws IllegalStateException.
   */
  private VehicleOrderActivity target;

  @UiThread
  public VehicleOrderActivity_ViewBinding(VehicleOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VehicleOrderActivity_ViewBinding(VehicleOrderActivity target, View source) {
    this.target = target;

    target.recycleVehicleOrder = Utils.findRequiredViewAsType(source, R.id.recycle_vehicle_order, "field 'recycleVehicleOrder'", RecyclerView.class);
    target.refreshVehicleOrder = Utils.findRequiredViewAsType(source, R.id.refresh_vehicle_order, "field 'refreshVehicleOrder'", TwinklingRefreshLayout.class);
    target.activityVehicleOrder = Utils.findRequiredViewAsType(source, R.id.activity_vehicle_order, "field 'activityVehicleOrder'", RelativeLayout.class);
    target.ivIncludeNoData = Utils.findRequiredViewAsType(source, R.id.iv_include_noData, "field 'ivIncludeNoData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that repeated unbinding is caught by the check above.
    this.target = null;

    target.recycleVehicleOrder = null;
    target.refreshVehicleOrder = null;
    target.activityVehicleOrder = null;
    target.ivIncludeNoData = null;
  }
}
