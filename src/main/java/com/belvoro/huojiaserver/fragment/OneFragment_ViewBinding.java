/*
 * Binds OneFragment's views from an inflated layout by id, assigns each one to a field of the
 * fragment and routes clicks on the button views to target.onViewClicked. The constructor does
 * every lookup at once and keeps its own reference to each clickable view. unbind needs those
 * references to remove the listeners after the fragment's fields have been nulled. unbind may run
 * only once per binding; a second call throws IllegalStateException.
 */
package com.belvoro.huojiaserver.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.belvoro.huojiaserver.R;

public class OneFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private OneFragment target;

  /**
   * Clickable views are kept apart from the fragment's fields so unbind can still clear their
   * listeners after those fields are nulled.
   */
  private View btnHomeMsgView;
  private View btnHomeHyInfoView;
  private View btnHomeSubscribeWayView;
  private View btnHomeHyTicketView;
  private View btnHomeHyInsuranceView;
  private View btnHomeMyEvaluateView;
  private View btnHomeInviteView;
  private View btnHomeMyCardManageView;
  private View btnHomeMyFixView;
  private View btnHomeTypeFilterView;
  private View btnHomeWayFilterView;

  /**
   * Must run on the UI thread. findRequiredView and findRequiredViewAsType throw when the id is
   * missing from source or the view has another type, and the error names the field from the
   * description string.
   */
  @UiThread
  public OneFragment_ViewBinding(final OneFragment target, View source) {
    this.target = target;

    // Reused for each clickable view across the lookup, the cast, the stored reference and the
    // listener setup.
    View view;
    target.ivHomeMsgPoint = Utils.findRequiredViewAsType(source, R.id.iv_home_msg_point, "field 'ivHomeMsgPoint'", ImageView.class);
    // The description names both the field and the method, so the error for a missing view
    // mentions both bindings.
    view = Utils.findRequiredView(source, R.id.btn_home_msg, "field 'btnHomeMsg' and method 'onViewClicked'");
    // The view is looked up and then cast separately because the raw View is also needed for the
    // listener and the stored reference.
    target.btnHomeMsg = Utils.castView(view, R.id.btn_home_msg, "field 'btnHomeMsg'", FrameLayout.class);
    btnHomeMsgView = view;
    // DebouncingOnClickListener ignores further clicks until the first one has been handled. Each
    // clickable view forwards to the same onViewClicked, which must tell them apart by the view
    // passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain field bindings like this one get no listener and no stored reference, so unbind only
    // nulls the field.
    target.cbHomeBanner = Utils.findRequiredViewAsType(source, R.id.cb_home_banner, "field 'cbHomeBanner'", ConvenientBanner.class);
    view = Utils.findRequiredView(source, R.id.btn_home_hy_info, "field 'btnHomeHyInfo' and method 'onViewClicked'");
    target.btnHomeHyInfo = Utils.castView(view, R.id.btn_home_hy_info, "field 'btnHomeHyInfo'", LinearLayout.class);
    btnHomeHyInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_home_subscribe_way, "field 'btnHomeSubscribeWay' and method 'onViewClicked'");
    target.btnHomeSubscribeWay = Utils.castView(view, R.id.btn_home_subscribe_way, "field 'btnHomeSubscribeWay'", LinearLayout.class);
    btnHomeSubscribeWayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_home_hy_ticket, "field 'btnHomeHyTicket' and method 'onViewClicked'");
    target.btnHomeHyTicket = Utils.castView(view, R.id.btn_home_hy_ticket, "field 'btnHomeHyTicket'", LinearLayout.class);
    btnHomeHyTicketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_home_hy_insurance, "field 'btnHomeHyInsurance' and method 'onViewClicked'");
    target.btnHomeHyInsurance = Utils.castView(view, R.id.btn_home_hy_insurance, "field 'btnHomeHyInsurance'", LinearLayout.class);
    btnHomeHyInsuranceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_home_my_evaluate, "field 'btnHomeMyEvaluate' and method 'onViewClicked'");
    target.btnHomeMyEvaluate = Utils.castView(view, R.id.btn_home_my_evaluate, "field 'btnHomeMyEvaluate'", LinearLayout.class);
    btnHomeMyEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_home_invite, "field 'btnHomeInvite' and method 'onViewClicked'");
    target.btnHomeInvite = Utils.castView(view, R.id.btn_home_invite, "field 'btnHomeInvite'", LinearLayout.class);
    btnHomeInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_home_my_card_manage, "field 'btnHomeMyCardManage' and method 'onViewClicked'");
    target.btnHomeMyCardManage = Utils.castView(view, R.id.btn_home_my_card_manage, "field 'btnHomeMyCardManage'", LinearLayout.class);
    btnHomeMyCardManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_home_my_fix, "field 'btnHomeMyFix' and method 'onViewClicked'");
    target.btnHomeMyFix = Utils.castView(view, R.id.btn_home_my_fix, "field 'btnHomeMyFix'", LinearLayout.class);
    btnHomeMyFixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These text and image views sit beside the filter buttons but are bound as fields only, with
    // no click handling.
    target.tvFundDetailType = Utils.findRequiredViewAsType(source, R.id.tv_fund_detail_type, "field 'tvFundDetailType'", TextView.class);
    target.ivFundDetailType = Utils.findRequiredViewAsType(source, R.id.iv_fund_detail_type, "field 'ivFundDetailType'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_home_type_filter, "field 'btnHomeTypeFilter' and method 'onViewClicked'");
    target.btnHomeTypeFilter = Utils.castView(view, R.id.btn_home_type_filter, "field 'btnHomeTypeFilter'", LinearLayout.class);
    btnHomeTypeFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFundDetailTime = Utils.findRequiredViewAsType(source, R.id.tv_fund_detail_time, "field 'tvFundDetailTime'", TextView.class);
    target.ivFundDetailTime = Utils.findRequiredViewAsType(source, R.id.iv_fund_detail_time, "field 'ivFundDetailTime'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_home_way_filter, "field 'btnHomeWayFilter' and method 'onViewClicked'");
    target.btnHomeWayFilter = Utils.castView(view, R.id.btn_home_way_filter, "field 'btnHomeWayFilter'", LinearLayout.class);
    btnHomeWayFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name is matched as written, underscores included, and it also appears in the error
    // description.
    target.ll_home_order_filter = Utils.findRequiredViewAsType(source, R.id.ll_home_order_filter, "field 'll_home_order_filter'", LinearLayout.class);
    target.rvHomeOrder = Utils.findRequiredViewAsType(source, R.id.rv_home_order, "field 'rvHomeOrder'", RecyclerView.class);
    target.llHome = Utils.findRequiredViewAsType(source, R.id.ll_home, "field 'llHome'", LinearLayout.class);
    target.homeAppbar = Utils.findRequiredViewAsType(source, R.id.home_appbar, "field 'homeAppbar'", AppBarLayout.class);
    target.homeCoor = Utils.findRequiredViewAsType(source, R.id.home_coor, "field 'homeCoor'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OneFragment target = this.target;
    // target also serves as the bound flag: a second unbind finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are nulled through the local copy, because this.target has already
    // been cleared.
    target.ivHomeMsgPoint = null;
    target.btnHomeMsg = null;
    target.cbHomeBanner = null;
    target.btnHomeHyInfo = null;
    target.btnHomeSubscribeWay = null;
    target.btnHomeHyTicket = null;
    target.btnHomeHyInsurance = null;
    target.btnHomeMyEvaluate = null;
    target.btnHomeInvite = null;
    target.btnHomeMyCardManage = null;
    target.btnHomeMyFix = null;
    target.tvFundDetailType = null;
    target.ivFundDetailType = null;
    target.btnHomeTypeFilter = null;
    target.tvFundDetailTime = null;
    target.ivFundDetailTime = null;
    target.btnHomeWayFilter = null;
    target.ll_home_order_filter = null;
    target.rvHomeOrder = null;
    target.llHome = null;
    target.homeAppbar = null;
    target.homeCoor = null;

    // Listeners are removed through the stored views, since the fragment's fields were nulled
    // above. Each listener holds the fragment, so leaving one set would keep the fragment
    // reachable from its view.
    btnHomeMsgView.setOnClickListener(null);
    btnHomeMsgView = null;
    btnHomeHyInfoView.setOnClickListener(null);
    btnHomeHyInfoView = null;
    btnHomeSubscribeWayView.setOnClickListener(null);
    btnHomeSubscribeWayView = null;
    btnHomeHyTicketView.setOnClickListener(null);
    btnHomeHyTicketView = null;
    btnHomeHyInsuranceView.setOnClickListener(null);
    btnHomeHyInsuranceView = null;
    btnHomeMyEvaluateView.setOnClickListener(null);
    btnHomeMyEvaluateView = null;
    btnHomeInviteView.setOnClickListener(null);
    btnHomeInviteView = null;
    btnHomeMyCardManageView.setOnClickListener(null);
    btnHomeMyCardManageView = null;
    btnHomeMyFixView.setOnClickListener(null);
    btnHomeMyFixView = null;
    btnHomeTypeFilterView.setOnClickListener(null);
    btnHomeTypeFilterView = null;
    btnHomeWayFilterView.setOnClickListener(null);
    btnHomeWayFilterView = null;
  }
}
