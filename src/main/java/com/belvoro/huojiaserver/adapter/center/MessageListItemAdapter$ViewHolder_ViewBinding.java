/*
 * Connects the row container and the title, time and content views of a message row to
 * MessageListItemAdapter.ViewHolder, and clears all four on unbind. ButterKnife.bind in the
 * holder's constructor finds this class by its name, so renaming the holder needs a matching
 * rename here.
 */
package com.belvoro.huojiaserver.adapter.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;

public class MessageListItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MessageListItemAdapter.ViewHolder target;

  @UiThread
  public MessageListItemAdapter$ViewHolder_ViewBinding(MessageListItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if item_message_list lacks the id or the view has
    // another type; the container must be a LinearLayout.
    target.llItemMessageList = Utils.findRequiredViewAsType(source, R.id.ll_item_message_list, "field 'llItemMessageList'", LinearLayout.class);
    target.tvItemMessageListTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_message_list_title, "field 'tvItemMessageListTitle'", TextView.class);
    target.tvItemMessageListTime = Utils.findRequiredViewAsType(source, R.id.tv_item_message_list_time, "field 'tvItemMessageListTime'", TextView.class);
    target.tvItemMessageListContent = Utils.findRequiredViewAsType(source, R.id.tv_item_message_list_content, "field 'tvItemMessageListContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageListItemAdapter.ViewHolder target = this.target;
    // unbind runs once; a repeat call throws since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llItemMessageList = null;
    target.tvItemMessageListTitle = null;
    target.tvItemMessageListTime = null;
    target.tvItemMessageListContent = null;
  }
}
