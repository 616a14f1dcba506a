/*
 * Assigns CancelReasonActivity's annotated fields from views found by id and routes both button
 * clicks to onViewClicked. The constructor looks up each view and keeps the two button views so
 * that unbind can detach their listeners. unbind clears every field and listener once, and a
 * second call throws.
 */
package com.belvoro.huojiaserver.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;

public class CancelReasonActivity_ViewBinding implements Unbinder {
  private CancelReasonActivity target;

  /**
   * The refuse button, kept so that unbind can remove its click listener.
   */
  private View view2131689662;

  /**
   * The ok button, kept so that unbind can remove its click listener.
   */
  private View view2131689663;

  @UiThread
  public CancelReasonActivity_ViewBinding(CancelReasonActivity target) {
    // Searches the activity's whole decor view, so each view is found only if the layout is
    // already in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancelReasonActivity_ViewBinding(final CancelReasonActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the quoted field if the id is absent or the view is
    // not of the stated class.
    target.tvCancelReasonHh = Utils.findRequiredViewAsType(source, R.id.tv_cancel_reason_hh, "field 'tvCancelReasonHh'", TextView.class);
    target.tvCancelReasonMm = Utils.findRequiredViewAsType(source, R.id.tv_cancel_reason_mm, "field 'tvCancelReasonMm'", TextView.class);
    target.tvCancelReasonSs = Utils.findRequiredViewAsType(source, R.id.tv_cancel_reason_ss, "field 'tvCancelReasonSs'", TextView.class);
    target.tvCancelReasonRea = Utils.findRequiredViewAsType(source, R.id.tv_cancel_reason_rea, "field 'tvCancelReasonRea'", TextView.class);
    target.rvCancelReasonPic = Utils.findRequiredViewAsType(source, R.id.rv_cancel_reason_pic, "field 'rvCancelReasonPic'", RecyclerView.class);
    target.tvCancelReasonYunliMoney = Utils.findRequiredViewAsType(source, R.id.tv_cancel_reason_yunliMoney, "field 'tvCancelReasonYunliMoney'", TextView.class);
    target.tvCancelReasonHuozhuMoney = Utils.findRequiredViewAsType(source, R.id.tv_cancel_reason_huozhuMoney, "field 'tvCancelReasonHuozhuMoney'", TextView.class);
    target.tvCancelReasonRemark = Utils.findRequiredViewAsType(source, R.id.tv_cancel_reason_remark, "field 'tvCancelReasonRemark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel_reason_refuse, "field 'btnCancelReasonRefuse' and method 'onViewClicked'");
    target.btnCancelReasonRefuse = Utils.castView(view, R.id.btn_cancel_reason_refuse, "field 'btnCancelReasonRefuse'", TextView.class);
    view2131689662 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel_reason_ok, "field 'btnCancelReasonOk' and method 'onViewClicked'");
    target.btnCancelReasonOk = Utils.castView(view, R.id.btn_cancel_reason_ok, "field 'btnCancelReasonOk'", TextView.class);
    view2131689663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCancelReasonPic = Utils.findRequiredViewAsType(source, R.id.ll_cancel_reason_pic, "field 'llCancelReasonPic'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelReasonActivity target = this.target;
    // target is set to null right after this check, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancelReasonHh = null;
    target.tvCancelReasonMm = null;
    target.tvCancelReasonSs = null;
    target.tvCancelReasonRea = null;
    target.rvCancelReasonPic = null;
    target.tvCancelReasonYunliMoney = null;
    target.tvCancelReasonHuozhuMoney = null;
    target.tvCancelReasonRemark = null;
    target.btnCancelReasonRefuse = null;
    target.btnCancelReasonOk = null;
    target.llCancelReasonPic = null;

    // Detaching the listeners means the button views no longer hold a reference to target.
    view2131689662.setOnClickListener(null);
    view2131689662 = null;
    view2131689663.setOnClickListener(null);
    view2131689663 = null;
  }
}
