package com.belvoro.huojiaserver.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;

public class BankListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BankListAdapter.ViewHolder target;

  @UiThread
  public BankListAdapter$ViewHolder_ViewBinding(BankListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.rlayoutItemBank = Utils.findRequiredViewAsType(source, R.id.rlayout_item_bank, "field 'rlayoutItemBank'", RelativeLayout.class);
    target.tvItemBankName = Utils.findRequiredViewAsType(source, R.id.tv_item_bank_name, "field 'tvItemBankName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlayoutItemBank = null;
    target.tvItemBankName = null;
  }
}
