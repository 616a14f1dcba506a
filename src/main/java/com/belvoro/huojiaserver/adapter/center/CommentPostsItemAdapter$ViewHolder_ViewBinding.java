/*
 * Connects the content and time views of a comment reply row to CommentPostsItemAdapter.ViewHolder
 * and clears them on unbind; ButterKnife.bind in the holder's constructor finds this class by its
 * name.
 */
package com.belvoro.huojiaserver.adapter.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;

public class CommentPostsItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommentPostsItemAdapter.ViewHolder target;

  @UiThread
  public CommentPostsItemAdapter$ViewHolder_ViewBinding(CommentPostsItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // If item_comment_reply has no view with that id, or the view is of another type, the lookup
    // throws and names the field.
    target.tvItemCommentReplyContent = Utils.findRequiredViewAsType(source, R.id.tv_item_comment_reply_content, "field 'tvItemCommentReplyContent'", TextView.class);
    target.tvItemCommentReplyTime = Utils.findRequiredViewAsType(source, R.id.tv_item_comment_reply_time, "field 'tvItemCommentReplyTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentPostsItemAdapter.ViewHolder target = this.target;
    // Throws on a second unbind because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemCommentReplyContent = null;
    target.tvItemCommentReplyTime = null;
  }
}
