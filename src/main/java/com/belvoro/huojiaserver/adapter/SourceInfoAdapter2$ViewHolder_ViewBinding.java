/*
 * Fills the view fields of SourceInfoAdapter2.ViewHolder from an inflated row and clears them
 * again. The constructor looks up fifteen views by resource id under the source view, checks each
 * view's class with Utils.findRequiredViewAsType and writes it into the holder. unbind nulls the
 * same fields. target keeps the holder between the two calls, and clearing it in unbind makes any
 * later unbind throw.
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

public class SourceInfoAdapter2$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It is set in the constructor and set to null by unbind, which
   * uses null to detect a repeated call.
   */
  private SourceInfoAdapter2.ViewHolder target;

  /**
   * Main-thread only. A missing id or a view of the wrong class makes the lookup throw, and the
   * message names the field given in quotes.
   */
  @UiThread
  public SourceInfoAdapter2$ViewHolder_ViewBinding(SourceInfoAdapter2.ViewHolder target,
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
   * Subclasses overriding this must call it. The holder is read into a local and target is cleared
   * first, so a second call fails the null check with IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    SourceInfoAdapter2.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field that the constructor filled, so the holder keeps no reference to the
    // row's views.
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
