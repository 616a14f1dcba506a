/*
 * Finds the activity's views by id, stores them in its fields and routes clicks on both phone
 * fields and the commit button to onViewClicked. unbind reverses all of this. The three view
 * fields keep the clicked views so their listeners can be removed later.
 */
package com.belvoro.huojiaserver.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;

public class InforRailway3Activity_ViewBinding implements Unbinder {
  private InforRailway3Activity target;

  private View view2131689759;

  private View view2131689760;

  private View view2131689762;

  @UiThread
  public InforRailway3Activity_ViewBinding(InforRailway3Activity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InforRailway3Activity_ViewBinding(final InforRailway3Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in the error.
    view = Utils.findRequiredView(source, R.id.et_railway3_one, "field 'etRailway3One' and method 'onViewClicked'");
    target.etRailway3One = Utils.castView(view, R.id.et_railway3_one, "field 'etRailway3One'", EditText.class);
    view2131689759 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_railway3_two, "field 'etRailway3Two' and method 'onViewClicked'");
    target.etRailway3Two = Utils.castView(view, R.id.et_railway3_two, "field 'etRailway3Two'", EditText.class);
    view2131689760 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The grid and the root scroll view only get their fields set; they have no click handling.
    target.recycleRailway3 = Utils.findRequiredViewAsType(source, R.id.recycle_railway3, "field 'recycleRailway3'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_railway3_commit, "field 'btnRailway3Commit' and method 'onViewClicked'");
    target.btnRailway3Commit = Utils.castView(view, R.id.btn_railway3_commit, "field 'btnRailway3Commit'", TextView.class);
    view2131689762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityInforRailway3 = Utils.findRequiredViewAsType(source, R.id.activity_infor_railway3, "field 'activityInforRailway3'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InforRailway3Activity target = this.target;
    // A second unbind throws because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etRailway3One = null;
    target.etRailway3Two = null;
    target.recycleRailway3 = null;
    target.btnRailway3Commit = null;
    target.activityInforRailway3 = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // callbacks.
    view2131689759.setOnClickListener(null);
    view2131689759 = null;
    view2131689760.setOnClickListener(null);
    view2131689760 = null;
    view2131689762.setOnClickListener(null);
    view2131689762 = null;
  }
}
