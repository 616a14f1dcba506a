package com.belvoro.huojiaserver.activity.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belvoro.huojiaserver.R;

public class InvitedToRecordActivity_ViewBinding implements Unbinder {
  private InvitedToRecordActivity target;

  @UiThread
  public InvitedToRecordActivity_ViewBinding(InvitedToRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitedToRecordActivity_ViewBinding(InvitedToRecordActivity target, View source) {
    this.target = target;

    target.mRecycleInvitedRecord = Utils.findRequiredViewAsType(source, R.id.recycle_invited_record, "field 'mRecycleInvitedRecord'", RecyclerView.class);
    target.mRefreshInvitedRecord = Utils.findRequiredViewAsType(source, R.id.refresh_invited_record, "field 'mRefreshInvitedRecord'", TwinklingRefreshLayout.class);
    target.mIvNoDate = Utils.findRequiredViewAsType(source, R.id.iv_no_date, "field 'mIvNoDate'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitedToRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleInvitedRecord = null;
    target.mRefreshInvitedRecord = null;
    target.mIvNoDate = null;
  }
}
