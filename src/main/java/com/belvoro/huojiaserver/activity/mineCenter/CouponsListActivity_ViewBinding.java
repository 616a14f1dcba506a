/*
 * Finds CouponsListActivity's tab strip, pager and root layout by id and assigns them to its
 * fields, then nulls them on unbind. The one-argument constructor searches the activity's decor
 * view.
 */
package com.belvoro.huojiaserver.activity.mineCenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;

public class CouponsListActivity_ViewBinding implements Unbinder {
  private CouponsListActivity target;

  @UiThread
  public CouponsListActivity_ViewBinding(CouponsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponsListActivity_ViewBinding(CouponsListActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type fails with an error naming the field.
    target.tabCoupons = Utils.findRequiredViewAsType(source, R.id.tab_coupons, "field 'tabCoupons'", TabLayout.class);
    target.vpCoupons = Utils.findRequiredViewAsType(source, R.id.vp_coupons, "field 'vpCoupons'", ViewPager.class);
    target.activityCouponsList = Utils.findRequiredViewAsType(source, R.id.activity_coupons_list, "field 'activityCouponsList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponsListActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabCoupons = null;
    target.vpCoupons = null;
    target.activityCouponsList = null;
  }
}
