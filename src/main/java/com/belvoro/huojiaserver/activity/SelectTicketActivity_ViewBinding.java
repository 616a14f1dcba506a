/*
 * Butter Knife binding that finds the required RecyclerView under the given root and assigns it to
 * rvSelectTicketList; unbind clears that field.
 */
package com.belvoro.huojiaserver.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;

public class SelectTicketActivity_ViewBinding implements Unbinder {
  private SelectTicketActivity target;

  @UiThread
  public SelectTicketActivity_ViewBinding(SelectTicketActivity target) {
    // The one-argument form uses the activity window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectTicketActivity_ViewBinding(SelectTicketActivity target, View source) {
    this.target = target;

    target.rvSelectTicketList = Utils.findRequiredViewAsType(source, R.id.rv_select_ticket_list, "field 'rvSelectTicketList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectTicketActivity target = this.target;
    // target is nulled right after this check, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSelectTicketList = null;
  }
}
