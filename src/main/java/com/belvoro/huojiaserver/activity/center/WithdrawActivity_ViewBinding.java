package com.belvoro.huojiaserver.activity.center;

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

public class WithdrawActivity_ViewBinding implements Unbinder {
  private WithdrawActivity target;

  private View view2131230870;

  @UiThread
  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    target.mRechargeMoneyEt = Utils.findRequiredViewAsType(source, R.id.recharge_money_et, "field 'mRechargeMoneyEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_withdraw_commit_btn, "field 'mBtnWithdrawCommitBtn' and method 'onViewClicked'");
    target.mBtnWithdrawCommitBtn = Utils.castView(view, R.id.btn_withdraw_commit_btn, "field 'mBtnWithdrawCommitBtn'", TextView.class);
    view2131230870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mActivityWithdraw = Utils.findRequiredViewAsType(source, R.id.activity_withdraw, "field 'mActivityWithdraw'", LinearLayout.class);
    target.mTvYue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'mTvYue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRechargeMoneyEt = null;
    target.mBtnWithdrawCommitBtn = null;
    target.mActivityWithdraw = null;
    target.mTvYue = null;

    view2131230870.setOnClickListener(null);
    view2131230870 = null;
  }
}
