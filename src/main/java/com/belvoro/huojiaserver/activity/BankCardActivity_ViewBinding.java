/*
 * Looks up the four views of a BankCardActivity by id under a root view and stores them in the
 * activity's fields; Utils throws if a view is missing or has the wrong type. unbind clears these
 * fields and can run only once.
 */
package com.belvoro.huojiaserver.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belvoro.huojiaserver.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class BankCardActivity_ViewBinding implements Unbinder {
  private BankCardActivity target;

  @UiThread
  public BankCardActivity_ViewBinding(BankCardActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCardActivity_ViewBinding(BankCardActivity target, View source) {
    this.target = target;

    target.recycleBank = Utils.findRequiredViewAsType(source, R.id.recycle_bank, "field 'recycleBank'", SwipeMenuRecyclerView.class);
    target.refreshBank = Utils.findRequiredViewAsType(source, R.id.refresh_bank, "field 'refreshBank'", TwinklingRefreshLayout.class);
    target.activityBankCard = Utils.findRequiredViewAsType(source, R.id.activity_bank_card, "field 'activityBankCard'", RelativeLayout.class);
    target.ivNoDate = Utils.findRequiredViewAsType(source, R.id.iv_no_date, "field 'ivNoDate'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleBank = null;
    target.refreshBank = null;
    target.activityBankCard = null;
    target.ivNoDate = null;
  }
}
