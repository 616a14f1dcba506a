package com.belvoro.huojiaserver.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;

public class SourceInfoImgAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SourceInfoImgAdapter.ViewHolder target;

  @UiThread
  public SourceInfoImgAdapter$ViewHolder_ViewBinding(SourceInfoImgAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivItemSourceInfoImg = Utils.findRequiredViewAsType(source, R.id.iv_item_source_info_img, "field 'ivItemSourceInfoImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SourceInfoImgAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemSourceInfoImg = null;
  }
}
