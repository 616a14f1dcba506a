/*
 * Wires a LocationPoiAdapter row holder to its layout. The constructor finds the title and address
 * text views, the selector image and the clickable row container under the source view, and
 * assigns them to the holder. unbind nulls those four fields. A missing id or a view of the wrong
 * type makes the lookup throw, with the field's name in the message.
 */
package com.belvoro.huojiaserver.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;

public class LocationPoiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LocationPoiAdapter.ViewHolder target;

  @UiThread
  public LocationPoiAdapter$ViewHolder_ViewBinding(LocationPoiAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvItemLocationPoiTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_location_poi_title, "field 'tvItemLocationPoiTitle'", TextView.class);
    target.tvItemLocationPoiAddress = Utils.findRequiredViewAsType(source, R.id.tv_item_location_poi_address, "field 'tvItemLocationPoiAddress'", TextView.class);
    target.ivItemLocationPoiSelector = Utils.findRequiredViewAsType(source, R.id.iv_item_location_poi_selector, "field 'ivItemLocationPoiSelector'", ImageView.class);
    target.btnItemLocationPoiLl = Utils.findRequiredViewAsType(source, R.id.btn_item_location_poi_ll, "field 'btnItemLocationPoiLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationPoiAdapter.ViewHolder target = this.target;
    // Clearing target first makes it a one-time switch: any later unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemLocationPoiTitle = null;
    target.tvItemLocationPoiAddress = null;
    target.ivItemLocationPoiSelector = null;
    target.btnItemLocationPoiLl = null;
  }
}
