/*
 * Connects the title, time and amount views of an account ledger row to
 * AccountDetailItemAdapter.ViewHolder and clears them on unbind. ButterKnife.bind in the holder's
 * constructor finds this class by its name.
 */
package com.belvoro.huojiaserver.adapter.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;

public class AccountDetailItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AccountDetailItemAdapter.ViewHolder target;

  @UiThread
  public AccountDetailItemAdapter$ViewHolder_ViewBinding(AccountDetailItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, quoting the field, if item_account_detail lacks the id or holds a view
    // of another type.
    target.tvItemAccountDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_account_detail_title, "field 'tvItemAccountDetailTitle'", TextView.class);
    target.tvItemAccountDetailTime = Utils.findRequiredViewAsType(source, R.id.tv_item_account_detail_time, "field 'tvItemAccountDetailTime'", TextView.class);
    target.tvItemAccountDetailMoney = Utils.findRequiredViewAsType(source, R.id.tv_item_account_detail_money, "field 'tvItemAccountDetailMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountDetailItemAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemAccountDetailTitle = null;
    target.tvItemAccountDetailTime = null;
    target.tvItemAccountDetailMoney = null;
  }
}
