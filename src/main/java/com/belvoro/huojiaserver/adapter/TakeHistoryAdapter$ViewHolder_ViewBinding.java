/*
 * Connects the four views of one loading/unloading record row to the fields of
 * TakeHistoryAdapter.ViewHolder, and clears them again on unbind. ButterKnife.bind in the holder's
 * constructor reaches this class by its name, so the name must follow the holder's binary name.
 */
package com.belvoro.huojiaserver.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;

public class TakeHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TakeHistoryAdapter.ViewHolder target;

  @UiThread
  public TakeHistoryAdapter$ViewHolder_ViewBinding(TakeHistoryAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception quoting the field text if item_take_history has no view
    // with that id or the view is of another type.
    target.llItemTakeHistory = Utils.findRequiredViewAsType(source, R.id.ll_item_take_history, "field 'llItemTakeHistory'", LinearLayout.class);
    target.tvItemTakeHistoryType = Utils.findRequiredViewAsType(source, R.id.tv_item_take_history_type, "field 'tvItemTakeHistoryType'", TextView.class);
    target.tvItemTakeHistoryTime = Utils.findRequiredViewAsType(source, R.id.tv_item_take_history_time, "field 'tvItemTakeHistoryTime'", TextView.class);
    target.tvItemTakeHistoryAddress = Utils.findRequiredViewAsType(source, R.id.tv_item_take_history_address, "field 'tvItemTakeHistoryAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TakeHistoryAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llItemTakeHistory = null;
    target.tvItemTakeHistoryType = null;
    target.tvItemTakeHistoryTime = null;
    target.tvItemTakeHistoryAddress = null;
  }
}
