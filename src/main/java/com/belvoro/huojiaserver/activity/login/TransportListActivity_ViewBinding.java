/*
 * Binds TransportListActivity's annotated fields to views looked up by ID in a source view. Clicks
 * on the two option buttons reach onViewClicked through debouncing listeners. The two clickable
 * views are kept in view2131690178 and view2131690181 so that unbind can detach their listeners
 * after nulling each bound field.
 */
package com.belvoro.huojiaserver.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;

public class TransportListActivity_ViewBinding implements Unbinder {
  private TransportListActivity target;

  private View view2131690178;

  private View view2131690181;

  @UiThread
  public TransportListActivity_ViewBinding(TransportListActivity target) {
    // Uses the window's decor view as the source, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransportListActivity_ViewBinding(final TransportListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the ID is absent from the source, so each bound view must exist
    // in the layout.
    target.ivTransWlgs = Utils.findRequiredViewAsType(source, R.id.iv_trans_wlgs, "field 'ivTransWlgs'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_trans_wlgs, "field 'btnTransWlgs' and method 'onViewClicked'");
    target.btnTransWlgs = Utils.castView(view, R.id.btn_trans_wlgs, "field 'btnTransWlgs'", RelativeLayout.class);
    view2131690178 = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable runnable posted to the
    // view has run, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivTransDriver = Utils.findRequiredViewAsType(source, R.id.iv_trans_driver, "field 'ivTransDriver'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_trans_driver, "field 'btnTransDriver' and method 'onViewClicked'");
    target.btnTransDriver = Utils.castView(view, R.id.btn_trans_driver, "field 'btnTransDriver'", RelativeLayout.class);
    view2131690181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityTransportList = Utils.findRequiredViewAsType(source, R.id.activity_transport_list, "field 'activityTransportList'", NestedScrollView.class);
    target.tvWlgs = Utils.findRequiredViewAsType(source, R.id.tv_wlgs, "field 'tvWlgs'", TextView.class);
    target.tvHcsj = Utils.findRequiredViewAsType(source, R.id.tv_hcsj, "field 'tvHcsj'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransportListActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTransWlgs = null;
    target.btnTransWlgs = null;
    target.ivTransDriver = null;
    target.btnTransDriver = null;
    target.activityTransportList = null;
    target.tvWlgs = null;
    target.tvHcsj = null;

    // Clearing the listeners stops the views from holding the anonymous listeners that reference
    // target.
    view2131690178.setOnClickListener(null);
    view2131690178 = null;
    view2131690181.setOnClickListener(null);
    view2131690181 = null;
  }
}
