/*
 * Finds the three views of AccountDetailsFragment by id in the inflated layout and assigns them to
 * its fields, then sets them back to null in unbind, which the fragment calls from onDestroyView.
 */
package com.belvoro.huojiaserver.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belvoro.huojiaserver.R;

public class AccountDetailsFragment_ViewBinding implements Unbinder {
  private AccountDetailsFragment target;

  @UiThread
  public AccountDetailsFragment_ViewBinding(AccountDetailsFragment target, View source) {
    this.target = target;

    target.mRecycleAccountDetail = Utils.findRequiredViewAsType(source, R.id.recycle_account_detail, "field 'mRecycleAccountDetail'", RecyclerView.class);
    target.mRefreshAccountDetail = Utils.findRequiredViewAsType(source, R.id.refresh_account_detail, "field 'mRefreshAccountDetail'", TwinklingRefreshLayout.class);
    target.mIvNoDate = Utils.findRequiredViewAsType(source, R.id.iv_no_date, "field 'mIvNoDate'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountDetailsFragment target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what lets the fragment's callbacks tell that its view is gone.
    target.mRecycleAccountDetail = null;
    target.mRefreshAccountDetail = null;
    target.mIvNoDate = null;
  }
}
