/*
 * Connects SubscribeWayActivity's fields to views in its layout and routes taps on the selector
 * button to onViewClicked. The constructor throws if a required view is missing or has the wrong
 * type. unbind clears the fields and the button's listener and may run only once.
 */
package com.belvoro.huojiaserver.activity.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belvoro.huojiaserver.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class SubscribeWayActivity_ViewBinding implements Unbinder {
  private SubscribeWayActivity target;

  /**
   * Kept only so unbind can remove the click listener from the button.
   */
  private View btnIvSelectView;

  @UiThread
  public SubscribeWayActivity_ViewBinding(SubscribeWayActivity target) {
    // With only an activity given, the window's decor view is the root searched for each id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubscribeWayActivity_ViewBinding(final SubscribeWayActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_iv_select, "field 'mBtnIvSelect' and method 'onViewClicked'");
    target.mBtnIvSelect = Utils.castView(view, R.id.btn_iv_select, "field 'mBtnIvSelect'", ImageView.class);
    btnIvSelectView = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mRecycleWayManager = Utils.findRequiredViewAsType(source, R.id.recycle_way_manager, "field 'mRecycleWayManager'", SwipeMenuRecyclerView.class);
    target.mRefreshWayManager = Utils.findRequiredViewAsType(source, R.id.refresh_way_manager, "field 'mRefreshWayManager'", TwinklingRefreshLayout.class);
    target.mIvNoDate = Utils.findRequiredViewAsType(source, R.id.iv_no_date, "field 'mIvNoDate'", ImageView.class);
    target.mActivitySubscribeWay = Utils.findRequiredViewAsType(source, R.id.activity_subscribe_way, "field 'mActivitySubscribeWay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubscribeWayActivity target = this.target;
    // A second unbind fails here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnIvSelect = null;
    target.mRecycleWayManager = null;
    target.mRefreshWayManager = null;
    target.mIvNoDate = null;
    target.mActivitySubscribeWay = null;

    // Removing the listener drops its reference to target.
    btnIvSelectView.setOnClickListener(null);
    btnIvSelectView = null;
  }
}
