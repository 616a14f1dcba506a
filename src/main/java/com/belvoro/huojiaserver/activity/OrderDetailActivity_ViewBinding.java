/*
 * Binds the views of an order-detail screen into the fields of OrderDetailActivity through the
 * ButterKnife Unbinder contract, and sends clicks on five of those views to the activity's single
 * onViewClicked method. The constructor finds every view by id under one root view, casts it to
 * the field's type and assigns it; the five clickable views are also kept in this object so their
 * listeners can be removed later. The activity's layout must already be in place when the binding
 * is built. unbind clears the activity's fields and the listeners, and it may run only once per
 * binding.
 */
package com.belvoro.huojiaserver.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.view.flowtag.FlowTagLayout;

/**
 * Holds the only link between the activity and its bound views; after unbind, neither the activity
 * fields nor the stored click views point at anything.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so a null value marks a binding that is already
   * cleared and makes a second unbind throw.
   */
  private OrderDetailActivity target;

  /**
   * The view found for btn_order_detail_source_detail, kept only so unbind can remove its click
   * listener; the other stored views follow the same pattern for the history row, the left and
   * right buttons, and the call button.
   */
  private View view2131689954;

  private View view2131689969;

  private View view2131689990;

  private View view2131689991;

  private View view2131689958;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Uses the window's decor view as the search root, so the whole activity hierarchy is
    // searched; called before the content view is set, the required lookups find nothing and
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step; if the layout declares a different
    // widget type for the id, the cast fails instead of assigning the wrong type.
    target.ivOrderDetailState = Utils.findRequiredViewAsType(source, R.id.iv_order_detail_state, "field 'ivOrderDetailState'", ImageView.class);
    target.tvOrderDetailState = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_state, "field 'tvOrderDetailState'", TextView.class);
    target.tvOrderDetailHh = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_hh, "field 'tvOrderDetailHh'", TextView.class);
    target.tvOrderDetailMm = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_mm, "field 'tvOrderDetailMm'", TextView.class);
    target.tvOrderDetailSs = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_ss, "field 'tvOrderDetailSs'", TextView.class);
    target.tvOrderDetailZhuangTime = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_zhuangTime, "field 'tvOrderDetailZhuangTime'", TextView.class);
    target.tvOrderDetailStartAds = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_startAds, "field 'tvOrderDetailStartAds'", TextView.class);
    target.tvOrderDetailEndAds = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_endAds, "field 'tvOrderDetailEndAds'", TextView.class);
    target.tvOrderDetailSourceName = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_sourceName, "field 'tvOrderDetailSourceName'", TextView.class);
    target.tvOrderDetailWeight = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_weight, "field 'tvOrderDetailWeight'", TextView.class);
    target.tvOrderDetailZhaungxie = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_zhaungxie, "field 'tvOrderDetailZhaungxie'", TextView.class);
    // Clickable views take two steps: a plain View lookup first, so the same instance can be cast
    // into the field, stored for unbind and given a listener; the description names both the field
    // and the handler for error messages.
    view = Utils.findRequiredView(source, R.id.btn_order_detail_source_detail, "field 'btnOrderDetailSourceDetail' and method 'onViewClicked'");
    target.btnOrderDetailSourceDetail = Utils.castView(view, R.id.btn_order_detail_source_detail, "field 'btnOrderDetailSourceDetail'", TextView.class);
    view2131689954 = view;
    // The debouncing listener calls doClick only for the first of a quick run of taps, so a double
    // tap on any bound button reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same handler with the clicked view, so onViewClicked must
        // tell them apart by that view; the anonymous class holds the final target reference,
        // which is why unbind detaches it.
        target.onViewClicked(p0);
      }
    });
    target.ivOrderDetailSourceHead = Utils.findRequiredViewAsType(source, R.id.iv_order_detail_sourceHead, "field 'ivOrderDetailSourceHead'", ImageView.class);
    target.tvOrderDetailSourcePerson = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_sourcePerson, "field 'tvOrderDetailSourcePerson'", TextView.class);
    target.tvOrderDetailStarNum = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_starNum, "field 'tvOrderDetailStarNum'", TextView.class);
    target.tvOrderDetailFinishOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_finishOrderNum, "field 'tvOrderDetailFinishOrderNum'", TextView.class);
    target.tvOrderDetailRegisterTime = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_registerTime, "field 'tvOrderDetailRegisterTime'", TextView.class);
    // FlowTagLayout is the app's own tag container; the field type must match the layout's widget
    // or the cast throws.
    target.flOrderDetailLabel = Utils.findRequiredViewAsType(source, R.id.fl_order_detail_label, "field 'flOrderDetailLabel'", FlowTagLayout.class);
    target.tvOrderDetailPayTime = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_payTime, "field 'tvOrderDetailPayTime'", TextView.class);
    target.tvOrderDetailPreMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_preMoney, "field 'tvOrderDetailPreMoney'", TextView.class);
    target.tvOrderDetailTicket = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_ticket, "field 'tvOrderDetailTicket'", TextView.class);
    target.tvOrderDetailFreight = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_freight, "field 'tvOrderDetailFreight'", TextView.class);
    target.tvOrderDetailBankInfo = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_bankInfo, "field 'tvOrderDetailBankInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_order_detail_zhuangHistory, "field 'btnOrderDetailZhuangHistory' and method 'onViewClicked'");
    // This click target is cast as a LinearLayout, not a TextView, so the whole row is clickable
    // and the field must keep that type.
    target.btnOrderDetailZhuangHistory = Utils.castView(view, R.id.btn_order_detail_zhuangHistory, "field 'btnOrderDetailZhuangHistory'", LinearLayout.class);
    view2131689969 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivOrderDetailEvaluateHead = Utils.findRequiredViewAsType(source, R.id.iv_order_detail_evaluate_head, "field 'ivOrderDetailEvaluateHead'", ImageView.class);
    target.tvOrderDetailEvaluateName = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_evaluateName, "field 'tvOrderDetailEvaluateName'", TextView.class);
    // The five evaluation stars are bound one field each, in order star1 to star5; nothing here
    // groups them, so code that fills a rating must address each field.
    target.ivOrderDetailEvaluateStar1 = Utils.findRequiredViewAsType(source, R.id.iv_order_detail_evaluate_star1, "field 'ivOrderDetailEvaluateStar1'", ImageView.class);
    target.ivOrderDetailEvaluateStar2 = Utils.findRequiredViewAsType(source, R.id.iv_order_detail_evaluate_star2, "field 'ivOrderDetailEvaluateStar2'", ImageView.class);
    target.ivOrderDetailEvaluateStar3 = Utils.findRequiredViewAsType(source, R.id.iv_order_detail_evaluate_star3, "field 'ivOrderDetailEvaluateStar3'", ImageView.class);
    target.ivOrderDetailEvaluateStar4 = Utils.findRequiredViewAsType(source, R.id.iv_order_detail_evaluate_star4, "field 'ivOrderDetailEvaluateStar4'", ImageView.class);
    target.ivOrderDetailEvaluateStar5 = Utils.findRequiredViewAsType(source, R.id.iv_order_detail_evaluate_star5, "field 'ivOrderDetailEvaluateStar5'", ImageView.class);
    target.flOrderDetailEvaluateLabel = Utils.findRequiredViewAsType(source, R.id.fl_order_detail_evaluate_label, "field 'flOrderDetailEvaluateLabel'", FlowTagLayout.class);
    target.tvOrderDetailEvaluateContent = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_evaluate_content, "field 'tvOrderDetailEvaluateContent'", TextView.class);
    target.llOrderDetailEvaluateInfo = Utils.findRequiredViewAsType(source, R.id.ll_order_detail_evaluateInfo, "field 'llOrderDetailEvaluateInfo'", LinearLayout.class);
    target.tvOrderDetailOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_orderNum, "field 'tvOrderDetailOrderNum'", TextView.class);
    target.tvOrderDetailOrderCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_order_createTime, "field 'tvOrderDetailOrderCreateTime'", TextView.class);
    target.tvOrderDetailPreMoneyTime = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_preMoneyTime, "field 'tvOrderDetailPreMoneyTime'", TextView.class);
    target.tvOrderDetailPreMoneyType = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_preMoneyType, "field 'tvOrderDetailPreMoneyType'", TextView.class);
    // The left and right bottom buttons share the one handler with the other click targets, so
    // adding another button means adding its case to onViewClicked as well.
    view = Utils.findRequiredView(source, R.id.btn_order_detail_left, "field 'btnOrderDetailLeft' and method 'onViewClicked'");
    target.btnOrderDetailLeft = Utils.castView(view, R.id.btn_order_detail_left, "field 'btnOrderDetailLeft'", TextView.class);
    view2131689990 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_order_detail_right, "field 'btnOrderDetailRight' and method 'onViewClicked'");
    target.btnOrderDetailRight = Utils.castView(view, R.id.btn_order_detail_right, "field 'btnOrderDetailRight'", TextView.class);
    view2131689991 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout containers bound from here on carry no listeners; they exist so the activity can
    // show or hide whole sections, such as the bottom bar, the pay info or the abnormal notice.
    target.llOrderDetailBottom = Utils.findRequiredViewAsType(source, R.id.ll_order_detail_bottom, "field 'llOrderDetailBottom'", LinearLayout.class);
    target.llOrderDetailTime = Utils.findRequiredViewAsType(source, R.id.ll_order_detail_time, "field 'llOrderDetailTime'", LinearLayout.class);
    target.tvOrderDetailLabel = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_label, "field 'tvOrderDetailLabel'", TextView.class);
    target.llOrderDetailPayInfo = Utils.findRequiredViewAsType(source, R.id.ll_order_detail_pay_info, "field 'llOrderDetailPayInfo'", LinearLayout.class);
    target.llOrderDetailPreMoneyTime = Utils.findRequiredViewAsType(source, R.id.ll_order_detail_preMoney_time, "field 'llOrderDetailPreMoneyTime'", LinearLayout.class);
    target.llOrderDetailPreMoneyPrice = Utils.findRequiredViewAsType(source, R.id.ll_order_detail_preMoney_price, "field 'llOrderDetailPreMoneyPrice'", LinearLayout.class);
    target.llOrderDetailBankInfo = Utils.findRequiredViewAsType(source, R.id.ll_order_detail_bankInfo, "field 'llOrderDetailBankInfo'", LinearLayout.class);
    target.tvOrderDetailAbnormal = Utils.findRequiredViewAsType(source, R.id.tv_orderDetail_abnormal, "field 'tvOrderDetailAbnormal'", TextView.class);
    target.llayoutOrderDetailAbnormal = Utils.findRequiredViewAsType(source, R.id.llayout_orderDetail_abnormal, "field 'llayoutOrderDetailAbnormal'", LinearLayout.class);
    target.llOrderDetail = Utils.findRequiredViewAsType(source, R.id.ll_order_detail, "field 'llOrderDetail'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_call, "field 'btnCall' and method 'onViewClicked'");
    // The call button is an ImageView; like the other click targets it is stored in view2131689958
    // as well as the activity field.
    target.btnCall = Utils.castView(view, R.id.btn_call, "field 'btnCall'", ImageView.class);
    view2131689958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local before clearing the field, so the rest of the method can still
    // reach the activity while the binding already reads as cleared.
    OrderDetailActivity target = this.target;
    // A second call finds target null and throws instead of failing later on the already nulled
    // click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views; after unbind, any activity
    // code that still reads these fields gets null.
    target.ivOrderDetailState = null;
    target.tvOrderDetailState = null;
    target.tvOrderDetailHh = null;
    target.tvOrderDetailMm = null;
    target.tvOrderDetailSs = null;
    target.tvOrderDetailZhuangTime = null;
    target.tvOrderDetailStartAds = null;
    target.tvOrderDetailEndAds = null;
    target.tvOrderDetailSourceName = null;
    target.tvOrderDetailWeight = null;
    target.tvOrderDetailZhaungxie = null;
    target.btnOrderDetailSourceDetail = null;
    target.ivOrderDetailSourceHead = null;
    target.tvOrderDetailSourcePerson = null;
    target.tvOrderDetailStarNum = null;
    target.tvOrderDetailFinishOrderNum = null;
    target.tvOrderDetailRegisterTime = null;
    target.flOrderDetailLabel = null;
    target.tvOrderDetailPayTime = null;
    target.tvOrderDetailPreMoney = null;
    target.tvOrderDetailTicket = null;
    target.tvOrderDetailFreight = null;
    target.tvOrderDetailBankInfo = null;
    target.btnOrderDetailZhuangHistory = null;
    target.ivOrderDetailEvaluateHead = null;
    target.tvOrderDetailEvaluateName = null;
    target.ivOrderDetailEvaluateStar1 = null;
    target.ivOrderDetailEvaluateStar2 = null;
    target.ivOrderDetailEvaluateStar3 = null;
    target.ivOrderDetailEvaluateStar4 = null;
    target.ivOrderDetailEvaluateStar5 = null;
    target.flOrderDetailEvaluateLabel = null;
    target.tvOrderDetailEvaluateContent = null;
    target.llOrderDetailEvaluateInfo = null;
    target.tvOrderDetailOrderNum = null;
    target.tvOrderDetailOrderCreateTime = null;
    target.tvOrderDetailPreMoneyTime = null;
    target.tvOrderDetailPreMoneyType = null;
    target.btnOrderDetailLeft = null;
    target.btnOrderDetailRight = null;
    target.llOrderDetailBottom = null;
    target.llOrderDetailTime = null;
    target.tvOrderDetailLabel = null;
    target.llOrderDetailPayInfo = null;
    target.llOrderDetailPreMoneyTime = null;
    target.llOrderDetailPreMoneyPrice = null;
    target.llOrderDetailBankInfo = null;
    target.tvOrderDetailAbnormal = null;
    target.llayoutOrderDetailAbnormal = null;
    target.llOrderDetail = null;
    target.btnCall = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // captured target, and nulling the stored view then drops this binding's own reference; each
    // pair runs in this order because the stored view is needed to reach the listener.
    view2131689954.setOnClickListener(null);
    view2131689954 = null;
    view2131689969.setOnClickListener(null);
    view2131689969 = null;
    view2131689990.setOnClickListener(null);
    view2131689990 = null;
    view2131689991.setOnClickListener(null);
    view2131689991 = null;
    view2131689958.setOnClickListener(null);
    view2131689958 = null;
  }
}
