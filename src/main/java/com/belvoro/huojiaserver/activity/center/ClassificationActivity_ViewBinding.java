/*
 * Connects ClassificationActivity's list, refresh layout, image view and root layout fields to
 * their views by id, and sets them back to null on unbind.
 */
package com.belvoro.huojiaserver.activity.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belvoro.huojiaserver.R;

public class ClassificationActivity_ViewBinding implements Unbinder {
  private ClassificationActivity target;

  @UiThread
  public ClassificationActivity_ViewBinding(ClassificationActivity target) {
    // When no root view is given, the lookups search under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassificationActivity_ViewBinding(ClassificationActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if its id is absent or the view has another type; the
    // lookups run in order, so the first failure stops the rest.
    target.mRecycleAccountDetail = Utils.findRequiredViewAsType(source, R.id.recycle_account_detail, "field 'mRecycleAccountDetail'", RecyclerView.class);
    target.mRefreshAccountDetail = Utils.findRequiredViewAsType(source, R.id.refresh_account_detail, "field 'mRefreshAccountDetail'", TwinklingRefreshLayout.class);
    target.mIvNoDate = Utils.findRequiredViewAsType(source, R.id.iv_no_date, "field 'mIvNoDate'", ImageView.class);
    target.mActivityClassification = Utils.findRequiredViewAsType(source, R.id.activity_classification, "field 'mActivityClassification'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassificationActivity target = this.target;
    // unbind works once: the first call nulls target, so a repeat call throws here instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling mRefreshAccountDetail is what the activity's null checks look for, so network
    // callbacks that arrive late skip the refresh layout.
    target.mRecycleAccountDetail = null;
    target.mRefreshAccountDetail = null;
    target.mIvNoDate = null;
    target.mActivityClassification = null;
  }
}
