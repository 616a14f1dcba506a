/*
 * Binds SourceInfoDetailActivity's view fields to the views in its layout and sends clicks on
 * three buttons to its onViewClicked. The constructor looks up each view by resource id under a
 * root view and casts it to the field's type. It then assigns the view into the activity. A
 * missing id or wrong view type makes the lookup throw, and the error message carries the quoted
 * field description. unbind() reverses this once: it nulls every field the constructor set and
 * detaches the three click listeners, so the activity must not read these fields afterwards.
 */
package com.belvoro.huojiaserver.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;

/**
 * Implementing Unbinder lets the caller keep this object and call unbind() when the views are torn
 * down.
 */
public class SourceInfoDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind() sets it to null, which is how a second
   * unbind() call is detected.
   */
  private SourceInfoDetailActivity target;

  /**
   * The three click-bound buttons are also kept here as plain Views, so unbind() can remove their
   * listeners after the activity's own fields have been nulled.
   */
  private View viewBtnSourceInfoDetailMap;

  private View viewBtnSourceInfoDetailLeft;

  private View viewBtnSourceInfoDetailRight;

  @UiThread
  public SourceInfoDetailActivity_ViewBinding(SourceInfoDetailActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set before
    // binding, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SourceInfoDetailActivity_ViewBinding(final SourceInfoDetailActivity target, View source) {
    // Every lookup below searches only under source, so source must contain all the listed ids.
    this.target = target;

    // Temporary for the three buttons, which each need the raw View (for the listener and the
    // field above) as well as the typed field.
    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the id
    // is absent or the view is not a TextView; one missing id aborts the whole binding.
    target.tvSourceInfoDetailCancelTip = Utils.findRequiredViewAsType(source, R.id.tv_source_info_detail_cancel_tip, "field 'tvSourceInfoDetailCancelTip'", TextView.class);
    target.ivSourceInfoDetailState = Utils.findRequiredViewAsType(source, R.id.iv_source_info_detail_state, "field 'ivSourceInfoDetailState'", ImageView.class);
    target.tvSourceInfoDetailState = Utils.findRequiredViewAsType(source, R.id.tv_source_info_detail_state, "field 'tvSourceInfoDetailState'", TextView.class);
    target.tvSourceInfoDetailHh = Utils.findRequiredViewAsType(source, R.id.tv_source_info_detail_hh, "field 'tvSourceInfoDetailHh'", TextView.class);
    target.tvSourceInfoDetailMm = Utils.findRequiredViewAsType(source, R.id.tv_source_info_detail_mm, "field 'tvSourceInfoDetailMm'", TextView.class);
    target.tvSourceInfoDetailSs = Utils.findRequiredViewAsType(source, R.id.tv_source_info_detail_ss, "field 'tvSourceInfoDetailSs'", TextView.class);
    target.tvSourceInfoDetailStartCity = Utils.findRequiredViewAsType(source, R.id.tv_source_info_detail_startCity, "field 'tvSourceInfoDetailStartCity'", TextView.class);
    target.tvSourceInfoDetailStartAddress = Utils.findRequiredViewAsType(source, R.id.tv_source_info_detail_startAddress, "field 'tvSourceInfoDetailStartAddress'", TextView.class);
    target.tvSourceInfoDetailEndCity = Utils.findRequiredViewAsType(source, R.id.tv_source_info_detail_endCity, "field 'tvSourceInfoDetailEndCity'", TextView.class);
    // The button is fetched untyped first, and its description names both the field and
    // onViewClicked, so a missing-id error shows that the click binding failed too.
    view = Utils.findRequiredView(source, R.id.btn_source_info_detail_map, "field 'btnSourceInfoDetailMap' and method 'onViewClicked'");
    // Casts the same object to TextView for the activity field; the untyped reference is saved on
    // the next line for unbind().
    target.btnSourceInfoDetailMap = Utils.castView(view, R.id.btn_source_info_detail_map, "field 'btnSourceInfoDetailMap'", TextView.class);
    viewBtnSourceInfoDetailMap = view;
    // DebouncingOnClickListener lets one click through, then ignores further clicks on any view it
    // guards until a reset posted to the main thread runs, which blocks double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three buttons call the same onViewClicked and pass the clicked view, so the activity
        // must tell them apart by that view.
        target.onViewClicked(p0);
      }
    });
    target.tvSourceInfoDetailEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_source_info_detail_endAddress, "field 'tvSourceInfoDetailEndAddress'", TextView.class);
    target.tvSourceInfoDetailTakeTime = Utils.findRequiredViewAsType(source, R.id.tv_source_info_detail_takeTime, "field 'tvSourceInfoDetailTakeTime'", TextView.class);
    target.tvSourceInfoDetailSendTime = Utils.findRequiredViewAsType(source, R.id.tv_source_info_detail_sendTime, "field 'tvSourceInfoDetailSendTime'", TextView.class);
    target.tvSourceInfoDetailSendName = Utils.findRequiredViewAsType(source, R.id.tv_source_info_detail_sendName, "field 'tvSourceInfoDetailSendName'", TextView.class);
    target.tvSourceInfoDetailReceiveName = Utils.findRequiredViewAsType(source, R.id.tv_source_info_detail_receiveName, "field 'tvSourceInfoDetailReceiveName'", TextView.class);
    target.tvSourceInfoDetailSourceType = Utils.findRequiredViewAsType(source, R.id.tv_source_info_detail_sourceType, "field 'tvSourceInfoDetailSourceType'", TextView.class);
    target.tvSourceInfoDetailWeight = Utils.findRequiredViewAsType(source, R.id.tv_source_info_detail_weight, "field 'tvSourceInfoDetailWeight'", TextView.class);
    target.tvSourceInfoDetailSize = Utils.findRequiredViewAsType(source, R.id.tv_source_info_detail_size, "field 'tvSourceInfoDetailSize'", TextView.class);
    target.rvSourceInfoDetailImg = Utils.findRequiredViewAsType(source, R.id.rv_source_info_detail_img, "field 'rvSourceInfoDetailImg'", RecyclerView.class);
    target.tvSourceInfoDetailCarType = Utils.findRequiredViewAsType(source, R.id.tv_source_info_detail_carType, "field 'tvSourceInfoDetailCarType'", TextView.class);
    target.tvSourceInfoDetailCarNum = Utils.findRequiredViewAsType(source, R.id.tv_source_info_detail_carNum, "field 'tvSourceInfoDetailCarNum'", TextView.class);
    target.tvSourceInfoDetailTakeNum = Utils.findRequiredViewAsType(source, R.id.tv_source_info_detail_takeNum, "field 'tvSourceInfoDetailTakeNum'", TextView.class);
    target.tvSourceInfoDetailPayType = Utils.findRequiredViewAsType(source, R.id.tv_source_info_detail_payType, "field 'tvSourceInfoDetailPayType'", TextView.class);
    target.tvSourceInfoDetailPayNmae = Utils.findRequiredViewAsType(source, R.id.tv_source_info_detail_payNmae, "field 'tvSourceInfoDetailPayNmae'", TextView.class);
    target.tvSourceInfoDetailPayPhone = Utils.findRequiredViewAsType(source, R.id.tv_source_info_detail_payPhone, "field 'tvSourceInfoDetailPayPhone'", TextView.class);
    target.tvSourceInfoDetailPayTime = Utils.findRequiredViewAsType(source, R.id.tv_source_info_detail_payTime, "field 'tvSourceInfoDetailPayTime'", TextView.class);
    target.tvSourceInfoDetailFreight = Utils.findRequiredViewAsType(source, R.id.tv_source_info_detail_freight, "field 'tvSourceInfoDetailFreight'", TextView.class);
    target.tvSourceInfoDetailFreightRange = Utils.findRequiredViewAsType(source, R.id.tv_source_info_detail_freight_range, "field 'tvSourceInfoDetailFreightRange'", TextView.class);
    target.tvSourceInfoDetailValidityTime = Utils.findRequiredViewAsType(source, R.id.tv_source_info_detail_validityTime, "field 'tvSourceInfoDetailValidityTime'", TextView.class);
    target.tvSourceInfoDetailRemark = Utils.findRequiredViewAsType(source, R.id.tv_source_info_detail_remark, "field 'tvSourceInfoDetailRemark'", TextView.class);
    target.rvSourceInfoDetailRecommend = Utils.findRequiredViewAsType(source, R.id.rv_source_info_detail_recommend, "field 'rvSourceInfoDetailRecommend'", RecyclerView.class);
    // Same pattern as the map button: untyped lookup, typed field, saved raw view, debounced
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_source_info_detail_left, "field 'btnSourceInfoDetailLeft' and method 'onViewClicked'");
    target.btnSourceInfoDetailLeft = Utils.castView(view, R.id.btn_source_info_detail_left, "field 'btnSourceInfoDetailLeft'", TextView.class);
    viewBtnSourceInfoDetailLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Third and last click-bound button; adding another needs a new raw-view field and matching
    // cleanup in unbind().
    view = Utils.findRequiredView(source, R.id.btn_source_info_detail_right, "field 'btnSourceInfoDetailRight' and method 'onViewClicked'");
    target.btnSourceInfoDetailRight = Utils.castView(view, R.id.btn_source_info_detail_right, "field 'btnSourceInfoDetailRight'", TextView.class);
    viewBtnSourceInfoDetailRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining lookups only assign fields and attach no listeners; each lookup stands alone,
    // so their order does not matter.
    target.llSourceInfoDetailFreight = Utils.findRequiredViewAsType(source, R.id.ll_source_info_detail_freight, "field 'llSourceInfoDetailFreight'", LinearLayout.class);
    target.llSourceInfoDetailFreightRange = Utils.findRequiredViewAsType(source, R.id.ll_source_info_detail_freight_range, "field 'llSourceInfoDetailFreightRange'", LinearLayout.class);
    target.tvSourceDetailPrivateMoney = Utils.findRequiredViewAsType(source, R.id.tv_source_detail_private_money, "field 'tvSourceDetailPrivateMoney'", TextView.class);
    target.llSourceDetailTime = Utils.findRequiredViewAsType(source, R.id.ll_source_detail_time, "field 'llSourceDetailTime'", LinearLayout.class);
    target.llSourceDetailRecommend = Utils.findRequiredViewAsType(source, R.id.ll_source_detail_recommend, "field 'llSourceDetailRecommend'", LinearLayout.class);
    target.llSourceDetailBottom = Utils.findRequiredViewAsType(source, R.id.ll_source_detail_bottom, "field 'llSourceDetailBottom'", LinearLayout.class);
    target.tvSourceInfoDetailCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_source_info_detail_companyName, "field 'tvSourceInfoDetailCompanyName'", TextView.class);
    target.tvSourceInfoDetailPayType2 = Utils.findRequiredViewAsType(source, R.id.tv_source_info_detail_payType2, "field 'tvSourceInfoDetailPayType2'", TextView.class);
    target.llSourceInfoDetailPayType = Utils.findRequiredViewAsType(source, R.id.ll_source_info_detail_payType, "field 'llSourceInfoDetailPayType'", LinearLayout.class);
    target.llSourceInfoDetail = Utils.findRequiredViewAsType(source, R.id.ll_source_info_detail, "field 'llSourceInfoDetail'", LinearLayout.class);
    target.llSourceDetailWeight = Utils.findRequiredViewAsType(source, R.id.ll_source_detail_weight, "field 'llSourceDetailWeight'", LinearLayout.class);
    target.llSourceDetailSize = Utils.findRequiredViewAsType(source, R.id.ll_source_detail_size, "field 'llSourceDetailSize'", LinearLayout.class);
    target.llSourceInfoDetailPic = Utils.findRequiredViewAsType(source, R.id.ll_source_info_detail_pic, "field 'llSourceInfoDetailPic'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and cleared before any other work, so a second call fails at
    // the null check below.
    SourceInfoDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is nulled here; a new binding needs a matching line,
    // or the activity keeps holding its view after unbinding.
    target.tvSourceInfoDetailCancelTip = null;
    target.ivSourceInfoDetailState = null;
    target.tvSourceInfoDetailState = null;
    target.tvSourceInfoDetailHh = null;
    target.tvSourceInfoDetailMm = null;
    target.tvSourceInfoDetailSs = null;
    target.tvSourceInfoDetailStartCity = null;
    target.tvSourceInfoDetailStartAddress = null;
    target.tvSourceInfoDetailEndCity = null;
    // Only the activity's reference to the button is cleared here; its listener is removed further
    // down through the saved raw view.
    target.btnSourceInfoDetailMap = null;
    target.tvSourceInfoDetailEndAddress = null;
    target.tvSourceInfoDetailTakeTime = null;
    target.tvSourceInfoDetailSendTime = null;
    target.tvSourceInfoDetailSendName = null;
    target.tvSourceInfoDetailReceiveName = null;
    target.tvSourceInfoDetailSourceType = null;
    target.tvSourceInfoDetailWeight = null;
    target.tvSourceInfoDetailSize = null;
    target.rvSourceInfoDetailImg = null;
    target.tvSourceInfoDetailCarType = null;
    target.tvSourceInfoDetailCarNum = null;
    target.tvSourceInfoDetailTakeNum = null;
    target.tvSourceInfoDetailPayType = null;
    target.tvSourceInfoDetailPayNmae = null;
    target.tvSourceInfoDetailPayPhone = null;
    target.tvSourceInfoDetailPayTime = null;
    target.tvSourceInfoDetailFreight = null;
    target.tvSourceInfoDetailFreightRange = null;
    target.tvSourceInfoDetailValidityTime = null;
    target.tvSourceInfoDetailRemark = null;
    target.rvSourceInfoDetailRecommend = null;
    target.btnSourceInfoDetailLeft = null;
    target.btnSourceInfoDetailRight = null;
    target.llSourceInfoDetailFreight = null;
    target.llSourceInfoDetailFreightRange = null;
    target.tvSourceDetailPrivateMoney = null;
    target.llSourceDetailTime = null;
    target.llSourceDetailRecommend = null;
    target.llSourceDetailBottom = null;
    target.tvSourceInfoDetailCompanyName = null;
    target.tvSourceInfoDetailPayType2 = null;
    target.llSourceInfoDetailPayType = null;
    target.llSourceInfoDetail = null;
    target.llSourceDetailWeight = null;
    target.llSourceDetailSize = null;
    target.llSourceInfoDetailPic = null;

    // Each anonymous listener captures target, so it is detached to stop the views from keeping
    // the activity reachable.
    viewBtnSourceInfoDetailMap.setOnClickListener(null);
    viewBtnSourceInfoDetailMap = null;
    viewBtnSourceInfoDetailLeft.setOnClickListener(null);
    viewBtnSourceInfoDetailLeft = null;
    viewBtnSourceInfoDetailRight.setOnClickListener(null);
    viewBtnSourceInfoDetailRight = null;
  }
}
