/*
 * Assigns OrderManageListFragment's order list, refresh layout and empty-data image from the
 * inflated layout, and clears them on unbind, which may run only once.
 */
package com.belvoro.huojiaserver.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class OrderManageListFragment_ViewBinding implements Unbinder {
  private OrderManageListFragment target;

  @UiThread
  public OrderManageListFragment_ViewBinding(OrderManageListFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks rv_order_manage_list or it is not a RecyclerView; the message
    // names the rvOrderManageList field.
    target.rvOrderManageList = Utils.findRequiredViewAsType(source, R.id.rv_order_manage_list, "field 'rvOrderManageList'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.ivEmptyData = Utils.findRequiredViewAsType(source, R.id.iv_empty_data, "field 'ivEmptyData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderManageListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are cleared, the fragment's view fields are null, so code that runs after
    // onDestroyView, such as network callbacks, must check them before use.
    target.rvOrderManageList = null;
    target.refresh = null;
    target.ivEmptyData = null;
  }
}
