/*
 * Binds the picture row holder used by the read-only grid to the item, default and delete images
 * of the shared row layout, and clears the fields on unbind. Lookups by id throw if a view is
 * missing or has another type. A repeated unbind throws.
 */
package com.belvoro.huojiaserver.adapter.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;

public class PicShowAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PicShowAdapter.ViewHolder target;

  @UiThread
  public PicShowAdapter$ViewHolder_ViewBinding(PicShowAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemPic = Utils.findRequiredViewAsType(source, R.id.itemPic, "field 'itemPic'", ImageView.class);
    target.defaultPic = Utils.findRequiredViewAsType(source, R.id.defaultPic, "field 'defaultPic'", ImageView.class);
    target.deletePic = Utils.findRequiredViewAsType(source, R.id.deletePic, "field 'deletePic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind keeps the holder in a local, clears the stored reference, then nulls the three fields
    // through the local.
    PicShowAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemPic = null;
    target.defaultPic = null;
    target.deletePic = null;
  }
}
