/*
 * Looks up each view of a vehicle-order row by its resource id and stores it in the matching field
 * of VehicleOrderAdapter.ViewHolder, and unbind later clears those fields again. The constructor
 * fills every field or throws; unbind may be called once, since a second call finds target null
 * and throws.
 */
package com.belvoro.huojiaserver.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;

public class VehicleOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets this to null, which marks the bindings as
   * released.
   */
  private VehicleOrderAdapter.ViewHolder target;

  @UiThread
  public VehicleOrderAdapter$ViewHolder_ViewBinding(VehicleOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws, naming the quoted field, when the id is not
    // found under source or the view is not of the given class. A layout missing any of these ten
    // ids therefore cannot be bound.
    target.ivVehicleOrderPic = Utils.findRequiredViewAsType(source, R.id.iv_vehicle_order_pic, "field 'ivVehicleOrderPic'", ImageView.class);
    target.tvVehicleOrderName = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_order_name, "field 'tvVehicleOrderName'", TextView.class);
    target.tvVehicleOrderCard = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_order_card, "field 'tvVehicleOrderCard'", TextView.class);
    target.tvVehicleOrderPhone = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_order_phone, "field 'tvVehicleOrderPhone'", TextView.class);
    target.tvVehicleOrderSize = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_order_size, "field 'tvVehicleOrderSize'", TextView.class);
    target.tvVehicleOrderState = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_order_state, "field 'tvVehicleOrderState'", TextView.class);
    target.ivVehicleOrderDw = Utils.findRequiredViewAsType(source, R.id.iv_vehicle_order_dw, "field 'ivVehicleOrderDw'", ImageView.class);
    target.tvVehicleOrderDw = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_order_dw, "field 'tvVehicleOrderDw'", TextView.class);
    target.llayoutDw = Utils.findRequiredViewAsType(source, R.id.llayout_dw, "field 'llayoutDw'", LinearLayout.class);
    target.rlayoutVehicleOrder = Utils.findRequiredViewAsType(source, R.id.rlayout_vehicle_order, "field 'rlayoutVehicleOrder'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before this.target is cleared so its fields can still be
    // nulled below. The null check makes a repeated unbind throw IllegalStateException instead of
    // passing silently.
    VehicleOrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the row's views be released even while the holder object
    // itself is still reachable.
    target.ivVehicleOrderPic = null;
    target.tvVehicleOrderName = null;
    target.tvVehicleOrderCard = null;
    target.tvVehicleOrderPhone = null;
    target.tvVehicleOrderSize = null;
    target.tvVehicleOrderState = null;
    target.ivVehicleOrderDw = null;
    target.tvVehicleOrderDw = null;
    target.llayoutDw = null;
    target.rlayoutVehicleOrder = null;
  }
}
