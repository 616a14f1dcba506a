/*
 * Wires a CouponsYAdapter row holder to its layout. The constructor finds seven views under the
 * source view by id and assigns them, with their expected types, to the holder's fields, and
 * unbind sets them all back to null. findRequiredViewAsType throws an exception naming the field
 * if an id is missing from the inflated layout or the view has the wrong type.
 */
package com.belvoro.huojiaserver.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;

public class CouponsYAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CouponsYAdapter.ViewHolder target;

  @UiThread
  public CouponsYAdapter$ViewHolder_ViewBinding(CouponsYAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvBiao = Utils.findRequiredViewAsType(source, R.id.tv_biao, "field 'tvBiao'", TextView.class);
    target.tvItemCouponsMoney = Utils.findRequiredViewAsType(source, R.id.tv_item_coupons_money, "field 'tvItemCouponsMoney'", TextView.class);
    target.tvItemCouponsState = Utils.findRequiredViewAsType(source, R.id.tv_item_coupons_state, "field 'tvItemCouponsState'", TextView.class);
    target.tvItemCouponsDie = Utils.findRequiredViewAsType(source, R.id.tv_item_coupons_die, "field 'tvItemCouponsDie'", TextView.class);
    target.ivItemCouponsState = Utils.findRequiredViewAsType(source, R.id.iv_item_coupons_state, "field 'ivItemCouponsState'", ImageView.class);
    target.tvItemCouponsText = Utils.findRequiredViewAsType(source, R.id.tv_item_coupons_text, "field 'tvItemCouponsText'", TextView.class);
    target.llayoutText = Utils.findRequiredViewAsType(source, R.id.llayout_text, "field 'llayoutText'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponsYAdapter.ViewHolder target = this.target;
    // The stored target doubles as a bound flag. It is cleared before the fields, so a second
    // unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBiao = null;
    target.tvItemCouponsMoney = null;
    target.tvItemCouponsState = null;
    target.tvItemCouponsDie = null;
    target.ivItemCouponsState = null;
    target.tvItemCouponsText = null;
    target.llayoutText = null;
  }
}
