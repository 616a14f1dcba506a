/*
 * Connects the four @BindView fields of MessageListActivity to their views by id and disconnects
 * them later. The one-argument constructor searches the activity window's decor view.
 * Utils.findRequiredViewAsType fails when a view with that id is missing or has another type.
 */
package com.belvoro.huojiaserver.activity.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belvoro.huojiaserver.R;

public class MessageListActivity_ViewBinding implements Unbinder {
  private MessageListActivity target;

  @UiThread
  public MessageListActivity_ViewBinding(MessageListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageListActivity_ViewBinding(MessageListActivity target, View source) {
    this.target = target;

    target.mRecycleBuyHistoryDetail = Utils.findRequiredViewAsType(source, R.id.recycle_buy_history_detail, "field 'mRecycleBuyHistoryDetail'", RecyclerView.class);
    target.mRefreshBuyHistoryDetail = Utils.findRequiredViewAsType(source, R.id.refresh_buy_history_detail, "field 'mRefreshBuyHistoryDetail'", TwinklingRefreshLayout.class);
    target.mIvNoDate = Utils.findRequiredViewAsType(source, R.id.iv_no_date, "field 'mIvNoDate'", ImageView.class);
    target.mActivityMessageList = Utils.findRequiredViewAsType(source, R.id.activity_message_list, "field 'mActivityMessageList'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target makes a second unbind throw the IllegalStateException above.
    this.target = null;

    // After this the activity's view fields are null, which is why its request callbacks check
    // mRefreshBuyHistoryDetail before use.
    target.mRecycleBuyHistoryDetail = null;
    target.mRefreshBuyHistoryDetail = null;
    target.mIvNoDate = null;
    target.mActivityMessageList = null;
  }
}
