/*
 * Fills the view fields of SourceInfoAdapter.ViewHolder from an inflated row and clears them
 * again. The constructor finds fifteen views by resource id under the source view with
 * Utils.findRequiredViewAsType and stores each one in the matching holder field. unbind later sets
 * those same fields to null. The holder is kept in target between the two calls. unbind works only
 * once: it clears target, so a second call throws.
 */
package com.belvoro.huojiaserver.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.view.RoundImageView;

public class SourceInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is non-null from construction until unbind, and null afterwards marks
   * the bindings as cleared.
   */
  private SourceInfoAdapter.ViewHolder target;

  /**
   * Must run on the main thread. Each lookup fails with an exception if the id is missing under
   * source or if the view is not of the requested class. The quoted field name is used in that
   * exception's message.
   */
  @UiThread
  public SourceInfoAdapter$ViewHolder_ViewBinding(SourceInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivItemSourceInfoHead = Utils.findRequiredViewAsType(source, R.id.iv_item_source_info_head, "field 'ivItemSourceInfoHead'", RoundImageView.class);
    target.ivItemSourceInfoLabel = Utils.findRequiredViewAsType(source, R.id.iv_item_source_info_label, "field 'ivItemSourceInfoLabel'", ImageView.class);
    target.flItemSourceInfoHead = Utils.findRequiredViewAsType(source, R.id.fl_item_source_info_head, "field 'flItemSourceInfoHead'", FrameLayout.class);
    target.tvItemSourceInfoState = Utils.findRequiredViewAsType(source, R.id.tv_item_source_info_state, "field 'tvItemSourceInfoState'", TextView.class);
    target.btnItemSourceInfoCall = Utils.findRequiredViewAsType(source, R.id.btn_item_source_info_call, "field 'btnItemSourceInfoCall'", ImageView.class);
    target.tvItemSourceInfoCallNum = Utils.findRequiredViewAsType(source, R.id.tv_item_source_info_call_num, "field 'tvItemSourceInfoCallNum'", TextView.class);
    target.llItemSourceInfoRight = Utils.findRequiredViewAsType(source, R.id.ll_item_source_info_right, "field 'llItemSourceInfoRight'", LinearLayout.class);
    target.tvItemSourceInfoStartAds = Utils.findRequiredViewAsType(source, R.id.tv_item_source_info_start_ads, "field 'tvItemSourceInfoStartAds'", TextView.class);
    target.tvItemSourceInfoEndAds = Utils.findRequiredViewAsType(source, R.id.tv_item_source_info_end_ads, "field 'tvItemSourceInfoEndAds'", TextView.class);
    target.tvItemSourceInfo = Utils.findRequiredViewAsType(source, R.id.tv_item_source_info, "field 'tvItemSourceInfo'", TextView.class);
    target.tvItemSourceInfoName = Utils.findRequiredViewAsType(source, R.id.tv_item_source_info_name, "field 'tvItemSourceInfoName'", TextView.class);
    target.tvItemSourceInfoPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_source_info_price, "field 'tvItemSourceInfoPrice'", TextView.class);
    target.llItemSourceInfoData = Utils.findRequiredViewAsType(source, R.id.ll_item_source_info_data, "field 'llItemSourceInfoData'", LinearLayout.class);
    target.tvItemSourceInfoTime = Utils.findRequiredViewAsType(source, R.id.tv_item_source_info_time, "field 'tvItemSourceInfoTime'", TextView.class);
    target.btnSourceInfoDetail = Utils.findRequiredViewAsType(source, R.id.btn_source_info_detail, "field 'btnSourceInfoDetail'", LinearLayout.class);
  }

  /**
   * Overrides must call this method. target is copied to a local and cleared before the fields are
   * nulled, so a repeated call hits the null check and throws IllegalStateException instead of
   * clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    SourceInfoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all fifteen fields that the constructor set, in the same order.
    target.ivItemSourceInfoHead = null;
    target.ivItemSourceInfoLabel = null;
    target.flItemSourceInfoHead = null;
    target.tvItemSourceInfoState = null;
    target.btnItemSourceInfoCall = null;
    target.tvItemSourceInfoCallNum = null;
    target.llItemSourceInfoRight = null;
    target.tvItemSourceInfoStartAds = null;
    target.tvItemSourceInfoEndAds = null;
    target.tvItemSourceInfo = null;
    target.tvItemSourceInfoName = null;
    target.tvItemSourceInfoPrice = null;
    target.llItemSourceInfoData = null;
    target.tvItemSourceInfoTime = null;
    target.btnSourceInfoDetail = null;
  }
}
