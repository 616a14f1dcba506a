/*
 * Connects EarningsDetailsActivity's tab strip, pager and root layout fields to their views by id,
 * and sets them back to null on unbind.
 */
package com.belvoro.huojiaserver.activity.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;

public class EarningsDetailsActivity_ViewBinding implements Unbinder {
  private EarningsDetailsActivity target;

  @UiThread
  public EarningsDetailsActivity_ViewBinding(EarningsDetailsActivity target) {
    // When no root view is given, the lookups search under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EarningsDetailsActivity_ViewBinding(EarningsDetailsActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, with the field's name in the
    // message.
    target.tabEarningsDetail = Utils.findRequiredViewAsType(source, R.id.tab_earningsDetail, "field 'tabEarningsDetail'", TabLayout.class);
    target.vpEarningsDetail = Utils.findRequiredViewAsType(source, R.id.vp_earningsDetail, "field 'vpEarningsDetail'", ViewPager.class);
    target.activityEarningsDetails = Utils.findRequiredViewAsType(source, R.id.activity_earnings_details, "field 'activityEarningsDetails'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EarningsDetailsActivity target = this.target;
    // unbind runs once: the first call nulls target, so a second call finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabEarningsDetail = null;
    target.vpEarningsDetail = null;
    target.activityEarningsDetails = null;
  }
}
