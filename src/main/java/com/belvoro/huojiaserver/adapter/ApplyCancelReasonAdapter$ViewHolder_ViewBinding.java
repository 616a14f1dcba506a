/*
 * Looks up the reason text, the marker image and the clickable row container for an
 * ApplyCancelReasonAdapter holder, and nulls the three fields on unbind. Any missing id or wrong
 * view type makes construction fail with an exception naming the field; a second unbind throws.
 */
package com.belvoro.huojiaserver.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;

public class ApplyCancelReasonAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ApplyCancelReasonAdapter.ViewHolder target;

  @UiThread
  public ApplyCancelReasonAdapter$ViewHolder_ViewBinding(ApplyCancelReasonAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvItemApplyCancelReason = Utils.findRequiredViewAsType(source, R.id.tv_item_apply_cancel_reason, "field 'tvItemApplyCancelReason'", TextView.class);
    target.ivItemApplyCancelReason = Utils.findRequiredViewAsType(source, R.id.iv_item_apply_cancel_reason, "field 'ivItemApplyCancelReason'", ImageView.class);
    // The container must be a LinearLayout in the row layout, since the lookup checks this type
    // and fails otherwise.
    target.btnItemApplyCancelReason = Utils.findRequiredViewAsType(source, R.id.btn_item_apply_cancel_reason, "field 'btnItemApplyCancelReason'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyCancelReasonAdapter.ViewHolder target = this.target;
    // Reaching this throw means unbind already ran, because the first call nulls target just
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemApplyCancelReason = null;
    target.ivItemApplyCancelReason = null;
    target.btnItemApplyCancelReason = null;
  }
}
