/*
 * Binds the four views of a branch row into ZLGW2BranchAdapter.ViewHolder by resource id: two
 * EditTexts, an address TextView and a delete icon. The constructor fills each field or throws if
 * an id is missing or has the wrong type. unbind nulls the fields and works once, then throws
 * IllegalStateException.
 */
package com.belvoro.huojiaserver.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;

public class ZLGW2BranchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ZLGW2BranchAdapter.ViewHolder target;

  @UiThread
  public ZLGW2BranchAdapter$ViewHolder_ViewBinding(ZLGW2BranchAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemZlgw2Man = Utils.findRequiredViewAsType(source, R.id.item_zlgw2_man, "field 'itemZlgw2Man'", EditText.class);
    target.itemZlgw2Phone = Utils.findRequiredViewAsType(source, R.id.item_zlgw2_phone, "field 'itemZlgw2Phone'", EditText.class);
    target.itemZlgw2Address = Utils.findRequiredViewAsType(source, R.id.item_zlgw2_address, "field 'itemZlgw2Address'", TextView.class);
    target.itemZlgw2Delete = Utils.findRequiredViewAsType(source, R.id.item_zlgw2_delete, "field 'itemZlgw2Delete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZLGW2BranchAdapter.ViewHolder target = this.target;
    // The fields below are cleared through the local copy after this.target is reset, which is
    // what makes any later unbind hit this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemZlgw2Man = null;
    target.itemZlgw2Phone = null;
    target.itemZlgw2Address = null;
    target.itemZlgw2Delete = null;
  }
}
