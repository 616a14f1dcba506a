/*
 * Connects the three view fields of DialogSelectCancelReason to views in its inflated layout, and
 * releases them again on unbind.
 */
package com.belvoro.huojiaserver.popupwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;

public class DialogSelectCancelReason_ViewBinding implements Unbinder {
  private DialogSelectCancelReason target;

  @UiThread
  public DialogSelectCancelReason_ViewBinding(DialogSelectCancelReason target, View source) {
    this.target = target;

    target.btnCancelReasonSure = Utils.findRequiredViewAsType(source, R.id.btn_cancel_reason_sure, "field 'btnCancelReasonSure'", TextView.class);
    target.rvCancelReasonList = Utils.findRequiredViewAsType(source, R.id.rv_cancel_reason_list, "field 'rvCancelReasonList'", RecyclerView.class);
    target.btnCancelReason = Utils.findRequiredViewAsType(source, R.id.btn_cancel_reason, "field 'btnCancelReason'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second unbind throw rather than repeat; the fields are then
    // nulled so the popup no longer holds its views.
    DialogSelectCancelReason target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCancelReasonSure = null;
    target.rvCancelReasonList = null;
    target.btnCancelReason = null;
  }
}
