/*
 * Finds the list and the empty-state image in the inflated layout and assigns them to
 * communityFragment's fields; unbind later nulls them, and communityFragment keeps this object as
 * its Unbinder.
 */
package com.belvoro.huojiaserver.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.view.NoScrollRecycleView;

public class communityFragment_ViewBinding implements Unbinder {
  private communityFragment target;

  @UiThread
  public communityFragment_ViewBinding(communityFragment target, View source) {
    this.target = target;

    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecycleView'", NoScrollRecycleView.class);
    target.mIvNoDate = Utils.findRequiredViewAsType(source, R.id.iv_no_date, "field 'mIvNoDate'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    communityFragment target = this.target;
    // target is nulled below, so a second unbind call fails here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.mIvNoDate = null;
  }
}
