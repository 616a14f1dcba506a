/*
 * Assigns the five view fields of a DialogCancelReason from a source view by id, and clears them
 * again in unbind. findRequiredViewAsType looks up each id and casts the view, throwing with the
 * field's name if the view is missing or of another type. The binding holds the target until
 * unbind, and a second unbind throws.
 */
package com.belvoro.huojiaserver.popupwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;

public class DialogCancelReason_ViewBinding implements Unbinder {
  private DialogCancelReason target;

  @UiThread
  public DialogCancelReason_ViewBinding(DialogCancelReason target, View source) {
    this.target = target;

    target.tvCancelReasonStar = Utils.findRequiredViewAsType(source, R.id.tv_cancel_reason_star, "field 'tvCancelReasonStar'", TextView.class);
    target.tvCancelReasonMoney = Utils.findRequiredViewAsType(source, R.id.tv_cancel_reason_money, "field 'tvCancelReasonMoney'", TextView.class);
    target.btnCancelReasonClose = Utils.findRequiredViewAsType(source, R.id.btn_cancel_reason_close, "field 'btnCancelReasonClose'", TextView.class);
    target.llCancelReason = Utils.findRequiredViewAsType(source, R.id.ll_cancel_reason, "field 'llCancelReason'", LinearLayout.class);
    target.tvCancelReasonLabel = Utils.findRequiredViewAsType(source, R.id.tv_cancel_reason_label, "field 'tvCancelReasonLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogCancelReason target = this.target;
    // target is null once unbind has run, so a second call is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so the binding no longer holds the dialog; each view field
    // is then set to null.
    this.target = null;

    target.tvCancelReasonStar = null;
    target.tvCancelReasonMoney = null;
    target.btnCancelReasonClose = null;
    target.llCancelReason = null;
    target.tvCancelReasonLabel = null;
  }
}
