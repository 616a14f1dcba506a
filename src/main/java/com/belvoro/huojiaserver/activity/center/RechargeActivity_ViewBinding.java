/*
 * Attaches RechargeActivity's annotated fields to its layout views, and forwards clicks on the
 * WeChat Pay row, the Alipay row and the submit button to onViewClicked. The constructor resolves
 * each view by id and checks its type. unbind clears every field and removes the three click
 * listeners installed here, and it can be called only once.
 */
package com.belvoro.huojiaserver.activity.center;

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

public class RechargeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null first and uses that to reject a second call.
   */
  private RechargeActivity target;

  /**
   * The three clickable views are held here only so that unbind can detach their listeners.
   */
  private View view2131690032;
  private View view2131690034;
  private View view2131690036;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // Lookups start at the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target, View source) {
    this.target = target;

    target.mRechargeMoneyEt = Utils.findRequiredViewAsType(source, R.id.recharge_money_et, "field 'mRechargeMoneyEt'", EditText.class);
    target.mRechargeWxPayIv = Utils.findRequiredViewAsType(source, R.id.recharge_wx_pay_iv, "field 'mRechargeWxPayIv'", ImageView.class);
    // Looked up once and reused for both the LinearLayout cast and the click listener. If the id
    // is missing, Utils throws with the field and method names in the message.
    View view = Utils.findRequiredView(source, R.id.btn_recharge_wx_pay_ll, "field 'mBtnRechargeWxPayLl' and method 'onViewClicked'");
    target.mBtnRechargeWxPayLl = Utils.castView(view, R.id.btn_recharge_wx_pay_ll, "field 'mBtnRechargeWxPayLl'", LinearLayout.class);
    view2131690032 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRechargeAliPayIv = Utils.findRequiredViewAsType(source, R.id.recharge_ali_pay_iv, "field 'mRechargeAliPayIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_recharge_ali_pay_ll, "field 'mBtnRechargeAliPayLl' and method 'onViewClicked'");
    target.mBtnRechargeAliPayLl = Utils.castView(view, R.id.btn_recharge_ali_pay_ll, "field 'mBtnRechargeAliPayLl'", LinearLayout.class);
    view2131690034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit control is cast to TextView, matching the field type declared in
    // RechargeActivity.
    view = Utils.findRequiredView(source, R.id.btn_recharge_commit_btn, "field 'mBtnRechargeCommitBtn' and method 'onViewClicked'");
    target.mBtnRechargeCommitBtn = Utils.castView(view, R.id.btn_recharge_commit_btn, "field 'mBtnRechargeCommitBtn'", TextView.class);
    view2131690036 = view;
    // Debounced so that rapid repeat taps on submit are filtered before onViewClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mActivityRecharge = Utils.findRequiredViewAsType(source, R.id.activity_recharge, "field 'mActivityRecharge'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRechargeMoneyEt = null;
    target.mRechargeWxPayIv = null;
    target.mBtnRechargeWxPayLl = null;
    target.mRechargeAliPayIv = null;
    target.mBtnRechargeAliPayLl = null;
    target.mBtnRechargeCommitBtn = null;
    target.mActivityRecharge = null;

    // Removing the listeners drops the anonymous callbacks, each of which holds a reference to the
    // activity.
    view2131690032.setOnClickListener(null);
    view2131690032 = null;
    view2131690034.setOnClickListener(null);
    view2131690034 = null;
    view2131690036.setOnClickListener(null);
    view2131690036 = null;
  }
}
