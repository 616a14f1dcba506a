/*
 * Binds and releases the three ImageView fields of a PicEditTaskAdapter.ViewHolder. The
 * constructor finds each view by id in the row view and stores it on the holder. unbind() sets
 * those fields to null and clears target, so it can run only once per instance.
 */
package com.belvoro.huojiaserver.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;

public class PicEditTaskAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PicEditTaskAdapter.ViewHolder target;

  @UiThread
  public PicEditTaskAdapter$ViewHolder_ViewBinding(PicEditTaskAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each typed lookup fails if the id is missing from source or the view is not an ImageView, so
    // the row layout must hold all three ids.
    target.itemPic = Utils.findRequiredViewAsType(source, R.id.itemPic, "field 'itemPic'", ImageView.class);
    target.defaultPic = Utils.findRequiredViewAsType(source, R.id.defaultPic, "field 'defaultPic'", ImageView.class);
    target.deletePic = Utils.findRequiredViewAsType(source, R.id.deletePic, "field 'deletePic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PicEditTaskAdapter.ViewHolder target = this.target;
    // target doubles as the released flag: after the first unbind() it is null, and a second call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemPic = null;
    target.defaultPic = null;
    target.deletePic = null;
  }
}
