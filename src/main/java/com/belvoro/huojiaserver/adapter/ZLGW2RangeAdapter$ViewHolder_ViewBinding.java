/*
 * Binds the eight views of a route-range row into ZLGW2RangeAdapter.ViewHolder by resource id,
 * then clears them again in unbind. These are the start, end and default labels, the text label,
 * the tupian and jiao images, the llayoutZlgw2 row layout and the btnItemZlgw2Sc image. The
 * constructor fills each field or throws if an id is missing or has the wrong type. unbind works
 * only once.
 */
package com.belvoro.huojiaserver.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;

public class ZLGW2RangeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind, which marks this binder as used up.
   */
  private ZLGW2RangeAdapter.ViewHolder target;

  @UiThread
  public ZLGW2RangeAdapter$ViewHolder_ViewBinding(ZLGW2RangeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is absent under source or the view
    // is not of the stated class.
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.itemZlgw2Start = Utils.findRequiredViewAsType(source, R.id.item_zlgw2_start, "field 'itemZlgw2Start'", TextView.class);
    target.tupian = Utils.findRequiredViewAsType(source, R.id.tupian, "field 'tupian'", ImageView.class);
    target.itemZlgw2End = Utils.findRequiredViewAsType(source, R.id.item_zlgw2_end, "field 'itemZlgw2End'", TextView.class);
    target.tvZlgw2Moren = Utils.findRequiredViewAsType(source, R.id.tv_zlgw2_moren, "field 'tvZlgw2Moren'", TextView.class);
    target.jiao = Utils.findRequiredViewAsType(source, R.id.jiao, "field 'jiao'", ImageView.class);
    target.llayoutZlgw2 = Utils.findRequiredViewAsType(source, R.id.llayout_zlgw2, "field 'llayoutZlgw2'", RelativeLayout.class);
    target.btnItemZlgw2Sc = Utils.findRequiredViewAsType(source, R.id.btn_item_zlgw2_sc, "field 'btnItemZlgw2Sc'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied before this.target is reset so the fields can still be cleared; a
    // repeated unbind throws here.
    ZLGW2RangeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.itemZlgw2Start = null;
    target.tupian = null;
    target.itemZlgw2End = null;
    target.tvZlgw2Moren = null;
    target.jiao = null;
    target.llayoutZlgw2 = null;
    target.btnItemZlgw2Sc = null;
  }
}
