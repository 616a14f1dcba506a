/*
 * Fills the two view fields of an OrderManageFragment from its inflated view, and as the Unbinder
 * that fragment keeps, clears them again.
 */
package com.belvoro.huojiaserver.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;

public class OrderManageFragment_ViewBinding implements Unbinder {
  private OrderManageFragment target;

  @UiThread
  public OrderManageFragment_ViewBinding(OrderManageFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a TabLayout, naming the field in the message.
    target.tabOrderManage = Utils.findRequiredViewAsType(source, R.id.tab_order_manage, "field 'tabOrderManage'", TabLayout.class);
    target.pagerOrderManage = Utils.findRequiredViewAsType(source, R.id.pager_order_manage, "field 'pagerOrderManage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderManageFragment target = this.target;
    // A second unbind call throws instead of passing quietly, because the first call nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabOrderManage = null;
    target.pagerOrderManage = null;
  }
}
