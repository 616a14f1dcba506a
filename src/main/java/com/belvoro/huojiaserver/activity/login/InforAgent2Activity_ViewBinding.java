/*
 * Connects InforAgent2Activity's annotated fields to views looked up by id under a root view, and
 * routes clicks on the address, add-route and Next views to its onViewClicked. Those three
 * clickable views are kept in fields so unbind can detach their listeners. unbind also nulls every
 * bound field on the activity and may run only once.
 */
package com.belvoro.huojiaserver.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;

public class InforAgent2Activity_ViewBinding implements Unbinder {
  private InforAgent2Activity target;

  /**
   * Held only so unbind can remove this view's click listener; the other two view fields serve the
   * same purpose.
   */
  private View view2131689713;

  private View view2131689715;

  private View view2131689717;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set.
   */
  @UiThread
  public InforAgent2Activity_ViewBinding(InforAgent2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: if an id is absent, or its view has the wrong type, ButterKnife
   * throws, naming the field in the message.
   */
  @UiThread
  public InforAgent2Activity_ViewBinding(final InforAgent2Activity target, View source) {
    this.target = target;

    View view;
    target.etAgent2Name = Utils.findRequiredViewAsType(source, R.id.et_agent2_name, "field 'etAgent2Name'", EditText.class);
    target.etAgent2Phone = Utils.findRequiredViewAsType(source, R.id.et_agent2_phone, "field 'etAgent2Phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_agent2_address, "field 'btnAgent2Address' and method 'onViewClicked'");
    target.btnAgent2Address = Utils.castView(view, R.id.btn_agent2_address, "field 'btnAgent2Address'", RelativeLayout.class);
    view2131689713 = view;
    // The debouncing listener filters rapid repeat taps before calling onViewClicked, so a fast
    // double tap does not, for example, add two routes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_agent2_range, "field 'btnAgent2Range' and method 'onViewClicked'");
    target.btnAgent2Range = Utils.castView(view, R.id.btn_agent2_range, "field 'btnAgent2Range'", TextView.class);
    view2131689715 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycleAgent2Range = Utils.findRequiredViewAsType(source, R.id.recycle_agent2_range, "field 'recycleAgent2Range'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_agent2_next, "field 'btnAgent2Next' and method 'onViewClicked'");
    target.btnAgent2Next = Utils.castView(view, R.id.btn_agent2_next, "field 'btnAgent2Next'", TextView.class);
    view2131689717 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityInforAgent2 = Utils.findRequiredViewAsType(source, R.id.activity_infor_agent2, "field 'activityInforAgent2'", NestedScrollView.class);
    target.tvAgent2Address = Utils.findRequiredViewAsType(source, R.id.tv_agent2_address, "field 'tvAgent2Address'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InforAgent2Activity target = this.target;
    // Clearing target first makes a second unbind call throw instead of running against fields
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAgent2Name = null;
    target.etAgent2Phone = null;
    target.btnAgent2Address = null;
    target.btnAgent2Range = null;
    target.recycleAgent2Range = null;
    target.btnAgent2Next = null;
    target.activityInforAgent2 = null;
    target.tvAgent2Address = null;

    // Removing the listeners drops their references to the activity, so it is no longer reachable
    // through these views.
    view2131689713.setOnClickListener(null);
    view2131689713 = null;
    view2131689715.setOnClickListener(null);
    view2131689715 = null;
    view2131689717.setOnClickListener(null);
    view2131689717 = null;
  }
}
