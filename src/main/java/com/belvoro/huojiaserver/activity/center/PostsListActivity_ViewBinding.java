/*
 * Binds the four views of the post list screen into PostsListActivity by id and type under the
 * activity's decor view, and nulls them again in unbind. No listeners are attached, so unbind only
 * has to clear fields. unbind may be called at most once.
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

public class PostsListActivity_ViewBinding implements Unbinder {
  private PostsListActivity target;

  @UiThread
  public PostsListActivity_ViewBinding(PostsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostsListActivity_ViewBinding(PostsListActivity target, View source) {
    this.target = target;

    target.mRecyclePost = Utils.findRequiredViewAsType(source, R.id.recycle_post, "field 'mRecyclePost'", RecyclerView.class);
    target.mRefreshPost = Utils.findRequiredViewAsType(source, R.id.refresh_post, "field 'mRefreshPost'", TwinklingRefreshLayout.class);
    target.mIvNoDate = Utils.findRequiredViewAsType(source, R.id.iv_no_date, "field 'mIvNoDate'", ImageView.class);
    target.mActivityPostsList = Utils.findRequiredViewAsType(source, R.id.activity_posts_list, "field 'mActivityPostsList'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostsListActivity target = this.target;
    // Clearing target first makes a second unbind throw IllegalStateException instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclePost = null;
    target.mRefreshPost = null;
    target.mIvNoDate = null;
    target.mActivityPostsList = null;
  }
}
