/*
 * Binds the two TextViews and the clickable RelativeLayout of a ServiceListAdapter.ViewHolder by
 * id from the row view, and unbind() clears them again. The target field doubles as the released
 * flag, so unbind() works once and then throws IllegalStateException.
 */
package com.belvoro.huojiaserver.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;

public class ServiceListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ServiceListAdapter.ViewHolder target;

  @UiThread
  public ServiceListAdapter$ViewHolder_ViewBinding(ServiceListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvItemServiceText = Utils.findRequiredViewAsType(source, R.id.tv_item_service_text, "field 'tvItemServiceText'", TextView.class);
    target.tvItemServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_item_service_time, "field 'tvItemServiceTime'", TextView.class);
    // btnItemService must be a RelativeLayout in the row layout, or the typed lookup fails.
    target.btnItemService = Utils.findRequiredViewAsType(source, R.id.btn_item_service, "field 'btnItemService'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemServiceText = null;
    target.tvItemServiceTime = null;
    target.btnItemService = null;
  }
}
