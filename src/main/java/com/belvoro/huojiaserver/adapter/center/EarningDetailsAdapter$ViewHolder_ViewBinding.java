/*
 * Connects the invitee name, time and amount views of an earnings row to
 * EarningDetailsAdapter.ViewHolder and clears them on unbind; ButterKnife.bind in the holder's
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

public class EarningDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EarningDetailsAdapter.ViewHolder target;

  @UiThread
  public EarningDetailsAdapter$ViewHolder_ViewBinding(EarningDetailsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, quoting the field, if item_earning_detail lacks the id or the view has
    // another type.
    target.tvItemEarningDetailName = Utils.findRequiredViewAsType(source, R.id.tv_item_earning_detail_name, "field 'tvItemEarningDetailName'", TextView.class);
    target.tvItemEarningDetailTime = Utils.findRequiredViewAsType(source, R.id.tv_item_earning_detail_time, "field 'tvItemEarningDetailTime'", TextView.class);
    target.tvItemEarningDetailMoney = Utils.findRequiredViewAsType(source, R.id.tv_item_earning_detail_money, "field 'tvItemEarningDetailMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EarningDetailsAdapter.ViewHolder target = this.target;
    // A second unbind throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemEarningDetailName = null;
    target.tvItemEarningDetailTime = null;
    target.tvItemEarningDetailMoney = null;
  }
}
