/*
 * Wires an OfferActivity to its views. The constructor fills twenty activity fields and sets a
 * click listener forwarding to onViewClicked on fourteen of them. Those fourteen are the eight pay
 * type buttons, the money image and label, the money range image and label, the discharge time
 * text and the commit button. The money number and range texts, their two rows, the amount input
 * and the remark have no listener. The clickable views are also kept in this object's fields so
 * unbind, which may run only once, can detach the listeners after nulling the activity's fields.
 */
package com.belvoro.huojiaserver.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;

public class OfferActivity_ViewBinding implements Unbinder {
  private OfferActivity target;

  /**
   * view2131230819 to view2131230832 follow binding order, not button numbering. The first six are
   * pay types one to six and the last two are types seven and eight, with the money, range,
   * discharge time and commit views in between.
   */
  private View view2131230819;

  private View view2131230820;

  private View view2131230821;

  private View view2131230822;

  private View view2131230823;

  private View view2131230824;

  private View view2131230825;

  private View view2131230826;

  private View view2131230827;

  private View view2131230828;

  private View view2131230829;

  private View view2131230830;

  private View view2131230831;

  private View view2131230832;

  /**
   * Searches the window's decor view, so the content layout must be set first; the first missing
   * id throws and leaves every later field unset.
   */
  @UiThread
  public OfferActivity_ViewBinding(OfferActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because all fourteen listeners capture it.
   */
  @UiThread
  public OfferActivity_ViewBinding(final OfferActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view follows the same pattern. It is found as a View, cast for the activity
    // field, kept under the same reference for unbind, and then given its listener.
    view = Utils.findRequiredView(source, R.id.btn_offer_payType1, "field 'btnOfferPayType1' and method 'onViewClicked'");
    target.btnOfferPayType1 = Utils.castView(view, R.id.btn_offer_payType1, "field 'btnOfferPayType1'", TextView.class);
    view2131230819 = view;
    // All fourteen listeners call the same onViewClicked with the tapped view, so the activity
    // decides which one fired by that view. The debouncing base ignores a tap on any debounced
    // view that comes before the main thread has handled the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_offer_payType2, "field 'btnOfferPayType2' and method 'onViewClicked'");
    target.btnOfferPayType2 = Utils.castView(view, R.id.btn_offer_payType2, "field 'btnOfferPayType2'", TextView.class);
    view2131230820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_offer_payType3, "field 'btnOfferPayType3' and method 'onViewClicked'");
    target.btnOfferPayType3 = Utils.castView(view, R.id.btn_offer_payType3, "field 'btnOfferPayType3'", TextView.class);
    view2131230821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_offer_payType4, "field 'btnOfferPayType4' and method 'onViewClicked'");
    target.btnOfferPayType4 = Utils.castView(view, R.id.btn_offer_payType4, "field 'btnOfferPayType4'", TextView.class);
    view2131230822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_offer_payType5, "field 'btnOfferPayType5' and method 'onViewClicked'");
    target.btnOfferPayType5 = Utils.castView(view, R.id.btn_offer_payType5, "field 'btnOfferPayType5'", TextView.class);
    view2131230823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_offer_payType6, "field 'btnOfferPayType6' and method 'onViewClicked'");
    target.btnOfferPayType6 = Utils.castView(view, R.id.btn_offer_payType6, "field 'btnOfferPayType6'", TextView.class);
    view2131230824 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The money image and the money label both get listeners and reach the same handler, each
    // passing itself as the view.
    view = Utils.findRequiredView(source, R.id.iv_offer_money, "field 'ivOfferMoney' and method 'onViewClicked'");
    target.ivOfferMoney = Utils.castView(view, R.id.iv_offer_money, "field 'ivOfferMoney'", ImageView.class);
    view2131230825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_offer_money_label, "field 'tvOfferMoneyLabel' and method 'onViewClicked'");
    target.tvOfferMoneyLabel = Utils.castView(view, R.id.tv_offer_money_label, "field 'tvOfferMoneyLabel'", TextView.class);
    view2131230826 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The money number text and its row are display only, with no listener and no stored reference
    // here.
    target.tvOfferMoneyNum = Utils.findRequiredViewAsType(source, R.id.tv_offer_money_num, "field 'tvOfferMoneyNum'", TextView.class);
    target.llOfferMoneyNum = Utils.findRequiredViewAsType(source, R.id.ll_offer_money_num, "field 'llOfferMoneyNum'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_offer_money_range, "field 'ivOfferMoneyRange' and method 'onViewClicked'");
    target.ivOfferMoneyRange = Utils.castView(view, R.id.iv_offer_money_range, "field 'ivOfferMoneyRange'", ImageView.class);
    view2131230827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivOfferMoneyRangeLabel is cast to TextView, so the view under this id must be a TextView or
    // a subclass, or castView throws.
    view = Utils.findRequiredView(source, R.id.iv_offer_money_range_label, "field 'ivOfferMoneyRangeLabel' and method 'onViewClicked'");
    target.ivOfferMoneyRangeLabel = Utils.castView(view, R.id.iv_offer_money_range_label, "field 'ivOfferMoneyRangeLabel'", TextView.class);
    view2131230828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOfferMoneyRange = Utils.findRequiredViewAsType(source, R.id.tv_offer_money_range, "field 'tvOfferMoneyRange'", TextView.class);
    target.llOfferRange = Utils.findRequiredViewAsType(source, R.id.ll_offer_range, "field 'llOfferRange'", LinearLayout.class);
    // The discharge time text is clickable, and its view is stored as view2131230829.
    view = Utils.findRequiredView(source, R.id.tv_offer_Discharge_time, "field 'tvOfferDischargeTime' and method 'onViewClicked'");
    target.tvOfferDischargeTime = Utils.castView(view, R.id.tv_offer_Discharge_time, "field 'tvOfferDischargeTime'", TextView.class);
    view2131230829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The amount input sits between the discharge time and commit bindings and has no listener.
    target.etOfferMoney = Utils.findRequiredViewAsType(source, R.id.et_offer_money, "field 'etOfferMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_offer_commit, "field 'btnOfferCommit' and method 'onViewClicked'");
    target.btnOfferCommit = Utils.castView(view, R.id.btn_offer_commit, "field 'btnOfferCommit'", TextView.class);
    view2131230830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOfferRemark = Utils.findRequiredViewAsType(source, R.id.tv_offer_remark, "field 'tvOfferRemark'", TextView.class);
    // Pay types seven and eight are bound after the remark, which is why their stored views come
    // last.
    view = Utils.findRequiredView(source, R.id.btn_offer_payType7, "field 'btnOfferPayType7' and method 'onViewClicked'");
    target.btnOfferPayType7 = Utils.castView(view, R.id.btn_offer_payType7, "field 'btnOfferPayType7'", TextView.class);
    view2131230831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_offer_payType8, "field 'btnOfferPayType8' and method 'onViewClicked'");
    target.btnOfferPayType8 = Utils.castView(view, R.id.btn_offer_payType8, "field 'btnOfferPayType8'", TextView.class);
    view2131230832 = view;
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
    OfferActivity target = this.target;
    // A null target marks a finished unbind, so a second call throws here before touching
    // anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnOfferPayType1 = null;
    target.btnOfferPayType2 = null;
    target.btnOfferPayType3 = null;
    target.btnOfferPayType4 = null;
    target.btnOfferPayType5 = null;
    target.btnOfferPayType6 = null;
    target.ivOfferMoney = null;
    target.tvOfferMoneyLabel = null;
    target.tvOfferMoneyNum = null;
    target.llOfferMoneyNum = null;
    target.ivOfferMoneyRange = null;
    target.ivOfferMoneyRangeLabel = null;
    target.tvOfferMoneyRange = null;
    target.llOfferRange = null;
    target.tvOfferDischargeTime = null;
    target.etOfferMoney = null;
    target.btnOfferCommit = null;
    target.tvOfferRemark = null;
    target.btnOfferPayType7 = null;
    target.btnOfferPayType8 = null;

    // Listeners are removed in the order the views were stored, each before its reference is
    // dropped, so no view keeps the captured activity reachable.
    view2131230819.setOnClickListener(null);
    view2131230819 = null;
    view2131230820.setOnClickListener(null);
    view2131230820 = null;
    view2131230821.setOnClickListener(null);
    view2131230821 = null;
    view2131230822.setOnClickListener(null);
    view2131230822 = null;
    view2131230823.setOnClickListener(null);
    view2131230823 = null;
    view2131230824.setOnClickListener(null);
    view2131230824 = null;
    view2131230825.setOnClickListener(null);
    view2131230825 = null;
    view2131230826.setOnClickListener(null);
    view2131230826 = null;
    view2131230827.setOnClickListener(null);
    view2131230827 = null;
    view2131230828.setOnClickListener(null);
    view2131230828 = null;
    view2131230829.setOnClickListener(null);
    view2131230829 = null;
    view2131230830.setOnClickListener(null);
    view2131230830 = null;
    view2131230831.setOnClickListener(null);
    view2131230831 = null;
    view2131230832.setOnClickListener(null);
    view2131230832 = null;
  }
}
