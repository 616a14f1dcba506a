/*
 * Connects each field of OrderAdapter.ViewHolder to the view with the matching id inside an
 * inflated item row, and sets those fields back to null on unbind. The constructor runs once for
 * each holder. After that, unbind may run only once, because the target reference is its only
 * record of whether the bindings are still live.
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

public class OrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; a null here marks the bindings as already cleared.
   */
  private OrderAdapter.ViewHolder target;

  @UiThread
  public OrderAdapter$ViewHolder_ViewBinding(OrderAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is absent or the view has another
    // type. The quoted description names this field in that exception's message.
    target.tvItemOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_item_order_code, "field 'tvItemOrderCode'", TextView.class);
    target.tvItemOrderState = Utils.findRequiredViewAsType(source, R.id.tv_item_order_state, "field 'tvItemOrderState'", TextView.class);
    target.ivItemOrderImg = Utils.findRequiredViewAsType(source, R.id.iv_item_order_img, "field 'ivItemOrderImg'", ImageView.class);
    target.tvItemOrderStartAds = Utils.findRequiredViewAsType(source, R.id.tv_item_order_start_ads, "field 'tvItemOrderStartAds'", TextView.class);
    target.tvItemOrderEndAds = Utils.findRequiredViewAsType(source, R.id.tv_item_order_end_ads, "field 'tvItemOrderEndAds'", TextView.class);
    target.tvItemOrderInfo = Utils.findRequiredViewAsType(source, R.id.tv_item_order_info, "field 'tvItemOrderInfo'", TextView.class);
    target.tvItemOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_item_order_time, "field 'tvItemOrderTime'", TextView.class);
    target.tvItemOrderLabel = Utils.findRequiredViewAsType(source, R.id.tv_item_order_label, "field 'tvItemOrderLabel'", TextView.class);
    // Both action buttons are bound as TextView, so the layout may use a TextView or any subclass
    // of it for them.
    target.btnItemOrderLeft = Utils.findRequiredViewAsType(source, R.id.btn_item_order_left, "field 'btnItemOrderLeft'", TextView.class);
    target.btnItemOrderRight = Utils.findRequiredViewAsType(source, R.id.btn_item_order_right, "field 'btnItemOrderRight'", TextView.class);
    target.llItemOrderBtnBox = Utils.findRequiredViewAsType(source, R.id.ll_item_order_btn_box, "field 'llItemOrderBtnBox'", LinearLayout.class);
    target.btnItemOrderLl = Utils.findRequiredViewAsType(source, R.id.btn_item_order_ll, "field 'btnItemOrderLl'", LinearLayout.class);
    target.tvItemOrderEvaluateLabel = Utils.findRequiredViewAsType(source, R.id.tv_item_order_evaluate_label, "field 'tvItemOrderEvaluateLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAdapter.ViewHolder target = this.target;
    // A second unbind call throws instead of quietly nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the check above catches any later
    // call.
    this.target = null;

    target.tvItemOrderCode = null;
    target.tvItemOrderState = null;
    target.ivItemOrderImg = null;
    target.tvItemOrderStartAds = null;
    target.tvItemOrderEndAds = null;
    target.tvItemOrderInfo = null;
    target.tvItemOrderTime = null;
    target.tvItemOrderLabel = null;
    target.btnItemOrderLeft = null;
    target.btnItemOrderRight = null;
    target.llItemOrderBtnBox = null;
    target.btnItemOrderLl = null;
    target.tvItemOrderEvaluateLabel = null;
  }
}
