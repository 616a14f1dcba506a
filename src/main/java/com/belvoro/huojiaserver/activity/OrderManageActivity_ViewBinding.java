/*
 * Binds the order-management screen's tab strip and pager from the layout into the activity's
 * fields, and clears them again on unbind. Either constructor looks both views up under a root
 * view. unbind can run only once per binding; a second call throws.
 */
package com.belvoro.huojiaserver.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;

public class OrderManageActivity_ViewBinding implements Unbinder {
  private OrderManageActivity target;

  @UiThread
  public OrderManageActivity_ViewBinding(OrderManageActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderManageActivity_ViewBinding(OrderManageActivity target, View source) {
    this.target = target;

    target.tabOrderManage = Utils.findRequiredViewAsType(source, R.id.tab_order_manage, "field 'tabOrderManage'", TabLayout.class);
    target.pagerOrderManage = Utils.findRequiredViewAsType(source, R.id.pager_order_manage, "field 'pagerOrderManage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabOrderManage = null;
    target.pagerOrderManage = null;
  }
}
