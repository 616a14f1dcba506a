/*
 * Connects the row container, class name and tick views of ClassificationItemAdapter.ViewHolder
 * and clears them on unbind; ButterKnife.bind in the holder's constructor locates this class by
 * its name.
 */
package com.belvoro.huojiaserver.adapter.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;

public class ClassificationItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClassificationItemAdapter.ViewHolder target;

  @UiThread
  public ClassificationItemAdapter$ViewHolder_ViewBinding(ClassificationItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if item_classification lacks the id or the view has
    // another type; the row container must be a RelativeLayout.
    target.rlItemClassification = Utils.findRequiredViewAsType(source, R.id.rl_item_classification, "field 'rlItemClassification'", RelativeLayout.class);
    target.tvItemClassificationName = Utils.findRequiredViewAsType(source, R.id.tv_item_classification_name, "field 'tvItemClassificationName'", TextView.class);
    target.tvItemClassificationCheck = Utils.findRequiredViewAsType(source, R.id.tv_item_classification_check, "field 'tvItemClassificationCheck'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassificationItemAdapter.ViewHolder target = this.target;
    // unbind may run once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlItemClassification = null;
    target.tvItemClassificationName = null;
    target.tvItemClassificationCheck = null;
  }
}
