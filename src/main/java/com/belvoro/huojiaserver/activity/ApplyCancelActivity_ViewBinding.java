/*
 * Binds the views of an ApplyCancelActivity layout to the activity's fields and routes clicks on
 * its two clickable views to the activity's onViewClicked method. The constructor looks up each
 * view by id under a root view, and Utils throws if a view is missing or has the wrong type. The
 * two clickable views are also kept in this object's own fields so that unbind can remove their
 * listeners. unbind can run only once, because a second call finds target already null and throws
 * IllegalStateException.
 */
package com.belvoro.huojiaserver.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;

public class ApplyCancelActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, which is how it detects a
   * repeated call.
   */
  private ApplyCancelActivity target;

  /**
   * Kept so unbind can detach the listener even after the matching activity field has been
   * cleared.
   */
  private View btnApplyCancelReasonView;
  private View btnApplyCancelCommitView;

  @UiThread
  public ApplyCancelActivity_ViewBinding(ApplyCancelActivity target) {
    // Searches from the window's decor view, so the activity's content must already be in place
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyCancelActivity_ViewBinding(final ApplyCancelActivity target, View source) {
    this.target = target;

    View view;
    target.tvApplyCancelReason = Utils.findRequiredViewAsType(source, R.id.tv_apply_cancel_reason, "field 'tvApplyCancelReason'", TextView.class);
    // Fetched as a plain View first so the same object can be cast into the field and also receive
    // the click listener.
    view = Utils.findRequiredView(source, R.id.btn_apply_cancel_reason, "field 'btnApplyCancelReason' and method 'onViewClicked'");
    target.btnApplyCancelReason = Utils.castView(view, R.id.btn_apply_cancel_reason, "field 'btnApplyCancelReason'", LinearLayout.class);
    btnApplyCancelReasonView = view;
    // The debouncing listener filters out rapid repeated clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views call this one handler, and only the view passed in tells it which
        // one was clicked.
        target.onViewClicked(p0);
      }
    });
    target.rvCancelReasonPic = Utils.findRequiredViewAsType(source, R.id.rv_cancel_reason_pic, "field 'rvCancelReasonPic'", RecyclerView.class);
    target.etCancelReasonYunliMoney = Utils.findRequiredViewAsType(source, R.id.et_cancel_reason_yunliMoney, "field 'etCancelReasonYunliMoney'", EditText.class);
    target.etCancelReasonHuozhuMoney = Utils.findRequiredViewAsType(source, R.id.et_cancel_reason_huozhuMoney, "field 'etCancelReasonHuozhuMoney'", EditText.class);
    target.etCancelReasonRemark = Utils.findRequiredViewAsType(source, R.id.et_cancel_reason_remark, "field 'etCancelReasonRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_apply_cancel_commit, "field 'btnApplyCancelCommit' and method 'onViewClicked'");
    target.btnApplyCancelCommit = Utils.castView(view, R.id.btn_apply_cancel_commit, "field 'btnApplyCancelCommit'", TextView.class);
    btnApplyCancelCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvApplyCancelMoney = Utils.findRequiredViewAsType(source, R.id.tv_apply_cancel_money, "field 'tvApplyCancelMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyCancelActivity target = this.target;
    // Rejects a second unbind, since the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvApplyCancelReason = null;
    target.btnApplyCancelReason = null;
    target.rvCancelReasonPic = null;
    target.etCancelReasonYunliMoney = null;
    target.etCancelReasonHuozhuMoney = null;
    target.etCancelReasonRemark = null;
    target.btnApplyCancelCommit = null;
    target.tvApplyCancelMoney = null;

    // The anonymous listeners capture target, so clearing them stops these views from keeping the
    // activity reachable.
    btnApplyCancelReasonView.setOnClickListener(null);
    btnApplyCancelReasonView = null;
    btnApplyCancelCommitView.setOnClickListener(null);
    btnApplyCancelCommitView = null;
  }
}
