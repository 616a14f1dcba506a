package com.belvoro.huojiaserver.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;

public class FilterTagAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FilterTagAdapter.ViewHolder target;

  @UiThread
  public FilterTagAdapter$ViewHolder_ViewBinding(FilterTagAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvItemSourceInfoFilter = Utils.findRequiredViewAsType(source, R.id.tv_item_source_info_filter, "field 'tvItemSourceInfoFilter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterTagAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemSourceInfoFilter = null;
  }
}
