/*
 * Wires an InquiryOfferActivity to its views. The constructor looks up sixteen views by resource
 * id into the activity's fields. Ten of them get a click listener that calls onViewClicked with
 * the clicked view: the eight pay type buttons, the discharge time text and the commit button.
 * Those ten are also kept in this object's fields, in binding order, because unbind needs them to
 * remove the listeners. unbind can run only once; it nulls the activity's fields, then detaches
 * and drops each listener.
 */
package com.belvoro.huojiaserver.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;

public class InquiryOfferActivity_ViewBinding implements Unbinder {
  private InquiryOfferActivity target;

  /**
   * view2131230853 to view2131230860 hold pay type buttons one to eight, view2131230861 the
   * discharge time text and view2131230862 the commit button; only unbind reads them.
   */
  private View view2131230853;

  private View view2131230854;

  private View view2131230855;

  private View view2131230856;

  private View view2131230857;

  private View view2131230858;

  private View view2131230859;

  private View view2131230860;

  private View view2131230861;

  private View view2131230862;

  /**
   * Binding from the decor view requires the content layout to be set first, or the first required
   * lookup throws.
   */
  @UiThread
  public InquiryOfferActivity_ViewBinding(InquiryOfferActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the listeners can capture it; they keep calling into it until unbind
   * removes them.
   */
  @UiThread
  public InquiryOfferActivity_ViewBinding(final InquiryOfferActivity target, View source) {
    this.target = target;

    View view;
    // The amount input is looked up and cast in one step; a missing id or a view that is not an
    // EditText throws with the field name in the message.
    target.etOfferMoney = Utils.findRequiredViewAsType(source, R.id.et_offer_money, "field 'etOfferMoney'", EditText.class);
    // Clickable views follow a two-step lookup. Each is found as a View, cast for the field,
    // stored under the same reference for unbind, then given its listener.
    view = Utils.findRequiredView(source, R.id.btn_offer_payType1, "field 'btnOfferPayType1' and method 'onViewClicked'");
    target.btnOfferPayType1 = Utils.castView(view, R.id.btn_offer_payType1, "field 'btnOfferPayType1'", TextView.class);
    view2131230853 = view;
    // All ten listeners share onViewClicked, so the activity must branch on the view it is passed.
    // The debouncing base drops a tap on any debounced view that arrives before the main thread
    // handles the previous one. For example, a tap on type 1 followed immediately by a tap on type
    // 2 produces only the first call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_offer_payType2, "field 'btnOfferPayType2' and method 'onViewClicked'");
    target.btnOfferPayType2 = Utils.castView(view, R.id.btn_offer_payType2, "field 'btnOfferPayType2'", TextView.class);
    view2131230854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_offer_payType3, "field 'btnOfferPayType3' and method 'onViewClicked'");
    target.btnOfferPayType3 = Utils.castView(view, R.id.btn_offer_payType3, "field 'btnOfferPayType3'", TextView.class);
    view2131230855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_offer_payType4, "field 'btnOfferPayType4' and method 'onViewClicked'");
    target.btnOfferPayType4 = Utils.castView(view, R.id.btn_offer_payType4, "field 'btnOfferPayType4'", TextView.class);
    view2131230856 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_offer_payType5, "field 'btnOfferPayType5' and method 'onViewClicked'");
    target.btnOfferPayType5 = Utils.castView(view, R.id.btn_offer_payType5, "field 'btnOfferPayType5'", TextView.class);
    view2131230857 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_offer_payType6, "field 'btnOfferPayType6' and method 'onViewClicked'");
    target.btnOfferPayType6 = Utils.castView(view, R.id.btn_offer_payType6, "field 'btnOfferPayType6'", TextView.class);
    view2131230858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_offer_payType7, "field 'btnOfferPayType7' and method 'onViewClicked'");
    target.btnOfferPayType7 = Utils.castView(view, R.id.btn_offer_payType7, "field 'btnOfferPayType7'", TextView.class);
    view2131230859 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_offer_payType8, "field 'btnOfferPayType8' and method 'onViewClicked'");
    target.btnOfferPayType8 = Utils.castView(view, R.id.btn_offer_payType8, "field 'btnOfferPayType8'", TextView.class);
    view2131230860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The discharge time text is clickable as well as displayed, so it is both an activity field
    // and one of the stored listener views.
    view = Utils.findRequiredView(source, R.id.tv_offer_Discharge_time, "field 'tvOfferDischargeTime' and method 'onViewClicked'");
    target.tvOfferDischargeTime = Utils.castView(view, R.id.tv_offer_Discharge_time, "field 'tvOfferDischargeTime'", TextView.class);
    view2131230861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound after the discharge time text, so the commit button takes the last stored view,
    // view2131230862.
    view = Utils.findRequiredView(source, R.id.btn_offer_commit, "field 'btnOfferCommit' and method 'onViewClicked'");
    target.btnOfferCommit = Utils.castView(view, R.id.btn_offer_commit, "field 'btnOfferCommit'", TextView.class);
    view2131230862 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These last five views are display or input only and are not stored here; unbind clears them
    // only through the activity's fields.
    target.tvOfferPersonNum = Utils.findRequiredViewAsType(source, R.id.tv_offer_person_num, "field 'tvOfferPersonNum'", TextView.class);
    target.tvOfferAverageMoney = Utils.findRequiredViewAsType(source, R.id.tv_offer_average_money, "field 'tvOfferAverageMoney'", TextView.class);
    target.tvOfferRemark = Utils.findRequiredViewAsType(source, R.id.tv_offer_remark, "field 'tvOfferRemark'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.llInquiryOfferMoney = Utils.findRequiredViewAsType(source, R.id.ll_inquiry_offer_money, "field 'llInquiryOfferMoney'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InquiryOfferActivity target = this.target;
    // The throw on a null target turns a second unbind into an immediate error rather than a null
    // dereference on the stored views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etOfferMoney = null;
    target.btnOfferPayType1 = null;
    target.btnOfferPayType2 = null;
    target.btnOfferPayType3 = null;
    target.btnOfferPayType4 = null;
    target.btnOfferPayType5 = null;
    target.btnOfferPayType6 = null;
    target.btnOfferPayType7 = null;
    target.btnOfferPayType8 = null;
    target.tvOfferDischargeTime = null;
    target.btnOfferCommit = null;
    target.tvOfferPersonNum = null;
    target.tvOfferAverageMoney = null;
    target.tvOfferRemark = null;
    target.textView = null;
    target.llInquiryOfferMoney = null;

    // Each stored view has its listener removed before its reference is dropped, so the views no
    // longer hold the captured activity.
    view2131230853.setOnClickListener(null);
    view2131230853 = null;
    view2131230854.setOnClickListener(null);
    view2131230854 = null;
    view2131230855.setOnClickListener(null);
    view2131230855 = null;
    view2131230856.setOnClickListener(null);
    view2131230856 = null;
    view2131230857.setOnClickListener(null);
    view2131230857 = null;
    view2131230858.setOnClickListener(null);
    view2131230858 = null;
    view2131230859.setOnClickListener(null);
    view2131230859 = null;
    view2131230860.setOnClickListener(null);
    view2131230860 = null;
    view2131230861.setOnClickListener(null);
    view2131230861 = null;
    view2131230862.setOnClickListener(null);
    view2131230862 = null;
  }
}
