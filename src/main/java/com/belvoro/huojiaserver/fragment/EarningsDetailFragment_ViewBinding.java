/*
 * Binds four views of the earnings-detail layout into fields of the given fragment, and clears
 * those fields again on unbind. The constructor looks up each view by id in the source view and
 * casts it to the field's type. The lookup fails if an id is absent. unbind is meant to run once
 * per binding, after which all four fields are null.
 */
package com.belvoro.huojiaserver.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belvoro.huojiaserver.R;

public class EarningsDetailFragment_ViewBinding implements Unbinder {
  private EarningsDetailFragment target;

  @UiThread
  public EarningsDetailFragment_ViewBinding(EarningsDetailFragment target, View source) {
    this.target = target;

    target.mRecycleBuyHistoryDetail = Utils.findRequiredViewAsType(source, R.id.recycle_buy_history_detail, "field 'mRecycleBuyHistoryDetail'", RecyclerView.class);
    target.mRefreshBuyHistoryDetail = Utils.findRequiredViewAsType(source, R.id.refresh_buy_history_detail, "field 'mRefreshBuyHistoryDetail'", TwinklingRefreshLayout.class);
    target.mIvNoDate = Utils.findRequiredViewAsType(source, R.id.iv_no_date, "field 'mIvNoDate'", ImageView.class);
    target.llayoutEarningsDetails = Utils.findRequiredViewAsType(source, R.id.llayout_earningsDetails, "field 'llayoutEarningsDetails'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EarningsDetailFragment target = this.target;
    // A second call finds target already null and throws, so the fragment must pair each binding
    // with exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleBuyHistoryDetail = null;
    target.mRefreshBuyHistoryDetail = null;
    target.mIvNoDate = null;
    target.llayoutEarningsDetails = null;
  }
}
