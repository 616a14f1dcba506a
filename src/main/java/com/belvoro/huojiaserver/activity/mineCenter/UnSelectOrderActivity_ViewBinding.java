/*
 * Connects UnSelectOrderActivity's three view fields to views in its layout by id, and sets them
 * back to null on unbind.
 */
package com.belvoro.huojiaserver.activity.mineCenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belvoro.huojiaserver.R;

public class UnSelectOrderActivity_ViewBinding implements Unbinder {
  private UnSelectOrderActivity target;

  @UiThread
  public UnSelectOrderActivity_ViewBinding(UnSelectOrderActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnSelectOrderActivity_ViewBinding(UnSelectOrderActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing or the view is not of the given
    // class. The quoted field name identifies the field in that error.
    target.mRvUnselectOrderList = Utils.findRequiredViewAsType(source, R.id.rv_unselect_order_list, "field 'mRvUnselectOrderList'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", TwinklingRefreshLayout.class);
    target.mIvEmptyData = Utils.findRequiredViewAsType(source, R.id.iv_empty_data, "field 'mIvEmptyData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnSelectOrderActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind these fields are null, which is what the activity's null checks on mRefresh and
    // mIvEmptyData look for in late network callbacks.
    target.mRvUnselectOrderList = null;
    target.mRefresh = null;
    target.mIvEmptyData = null;
  }
}
