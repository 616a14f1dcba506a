/*
 * Fills the two text fields of an AdviceListAdapter row holder from its item view, and clears them
 * again on unbind. Both ids must exist in the row layout, or construction fails with an exception
 * that names the field. Calling unbind a second time throws IllegalStateException.
 */
package com.belvoro.huojiaserver.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;

public class AdviceListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AdviceListAdapter.ViewHolder target;

  @UiThread
  public AdviceListAdapter$ViewHolder_ViewBinding(AdviceListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvItemAdviceText = Utils.findRequiredViewAsType(source, R.id.tv_item_advice_text, "field 'tvItemAdviceText'", TextView.class);
    target.tvItemAdviceTime = Utils.findRequiredViewAsType(source, R.id.tv_item_advice_time, "field 'tvItemAdviceTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdviceListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemAdviceText = null;
    target.tvItemAdviceTime = null;
  }
}
