package com.belvoro.huojiaserver.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;

public class BankCardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BankCardAdapter.ViewHolder target;

  @UiThread
  public BankCardAdapter$ViewHolder_ViewBinding(BankCardAdapter.ViewHolder target, View source) {
    this.target = target;

    target.llItemBankCard = Utils.findRequiredViewAsType(source, R.id.ll_item_bank_card, "field 'llItemBankCard'", LinearLayout.class);
    target.tvItemBankCardName = Utils.findRequiredViewAsType(source, R.id.tv_item_bank_card_name, "field 'tvItemBankCardName'", TextView.class);
    target.tvItemBankCardPerson = Utils.findRequiredViewAsType(source, R.id.tv_item_bank_card_person, "field 'tvItemBankCardPerson'", TextView.class);
    target.tvItemBankCardNum = Utils.findRequiredViewAsType(source, R.id.tv_item_bank_card_num, "field 'tvItemBankCardNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llItemBankCard = null;
    target.tvItemBankCardName = null;
    target.tvItemBankCardPerson = null;
    target.tvItemBankCardNum = null;
  }
}
