/*
 * Binds and unbinds the three views of one subscribed-route row for ButterKnife. The constructor
 * looks up each view by id in the row's root and stores it in the holder's fields. unbind clears
 * those fields again, and it may run only once per binding.
 */
package com.belvoro.huojiaserver.adapter.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;

public class SubscribeWayAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubscribeWayAdapter.ViewHolder target;

  @UiThread
  public SubscribeWayAdapter$ViewHolder_ViewBinding(SubscribeWayAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the inflated layout or the view is
    // not of the given class. A layout change therefore shows up when the row is created, not
    // later.
    target.llItemSubscribeWay = Utils.findRequiredViewAsType(source, R.id.ll_item_subscribe_way, "field 'llItemSubscribeWay'", LinearLayout.class);
    target.tvItemSubscribeWayStart = Utils.findRequiredViewAsType(source, R.id.tv_item_subscribe_way_start, "field 'tvItemSubscribeWayStart'", TextView.class);
    target.tvItemSubscribeWayEnd = Utils.findRequiredViewAsType(source, R.id.tv_item_subscribe_way_end, "field 'tvItemSubscribeWayEnd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubscribeWayAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so a second call finds null here and fails at once instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so even an unbind that throws part
    // way cannot be repeated.
    this.target = null;

    target.llItemSubscribeWay = null;
    target.tvItemSubscribeWayStart = null;
    target.tvItemSubscribeWayEnd = null;
  }
}
