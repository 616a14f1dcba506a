/*
 * Binds the nine views of a SelectTicketAdapter.ViewHolder from its row view and releases them
 * again. The constructor looks up each id in source and stores the cast view on the holder.
 * unbind() nulls all nine fields and drops target, so a second unbind() throws
 * IllegalStateException.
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

public class SelectTicketAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectTicketAdapter.ViewHolder target;

  @UiThread
  public SelectTicketAdapter$ViewHolder_ViewBinding(SelectTicketAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if its id is absent from source or its view has another type. The row
    // layout must therefore hold two ImageViews, five TextViews and two LinearLayouts with these
    // ids.
    target.ivItemSelectTicketSelector = Utils.findRequiredViewAsType(source, R.id.iv_item_select_ticket_selector, "field 'ivItemSelectTicketSelector'", ImageView.class);
    target.tvBiao = Utils.findRequiredViewAsType(source, R.id.tv_biao, "field 'tvBiao'", TextView.class);
    target.tvItemCouponsMoney = Utils.findRequiredViewAsType(source, R.id.tv_item_coupons_money, "field 'tvItemCouponsMoney'", TextView.class);
    target.tvItemCouponsState = Utils.findRequiredViewAsType(source, R.id.tv_item_coupons_state, "field 'tvItemCouponsState'", TextView.class);
    target.tvItemCouponsDie = Utils.findRequiredViewAsType(source, R.id.tv_item_coupons_die, "field 'tvItemCouponsDie'", TextView.class);
    target.ivItemCouponsState = Utils.findRequiredViewAsType(source, R.id.iv_item_coupons_state, "field 'ivItemCouponsState'", ImageView.class);
    target.tvItemCouponsText = Utils.findRequiredViewAsType(source, R.id.tv_item_coupons_text, "field 'tvItemCouponsText'", TextView.class);
    target.btnSelectTicket = Utils.findRequiredViewAsType(source, R.id.btn_select_ticket, "field 'btnSelectTicket'", LinearLayout.class);
    target.llayoutText = Utils.findRequiredViewAsType(source, R.id.llayout_text, "field 'llayoutText'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectTicketAdapter.ViewHolder target = this.target;
    // Guards against a second release: the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's view fields are null, so the holder must not touch its views after
    // unbind().
    target.ivItemSelectTicketSelector = null;
    target.tvBiao = null;
    target.tvItemCouponsMoney = null;
    target.tvItemCouponsState = null;
    target.tvItemCouponsDie = null;
    target.ivItemCouponsState = null;
    target.tvItemCouponsText = null;
    target.btnSelectTicket = null;
    target.llayoutText = null;
  }
}
