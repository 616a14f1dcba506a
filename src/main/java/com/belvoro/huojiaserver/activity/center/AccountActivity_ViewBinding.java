/*
 * Binds the account screen's root layout, two amount text views and two text buttons onto the
 * activity, and sends clicks on either button to onViewClicked with the tapped view. The two
 * button views are kept privately so unbind can remove their listeners after nulling the
 * activity's fields. unbind works once, then throws.
 */
package com.belvoro.huojiaserver.activity.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;

public class AccountActivity_ViewBinding implements Unbinder {
  private AccountActivity target;

  private View view2131230866;

  private View view2131230867;

  @UiThread
  public AccountActivity_ViewBinding(AccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountActivity_ViewBinding(final AccountActivity target, View source) {
    this.target = target;

    // Holds each clickable view through its lookup, cast and listener setup.
    View view;
    target.mActivityAccount = Utils.findRequiredViewAsType(source, R.id.activity_account, "field 'mActivityAccount'", LinearLayout.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvN0Money = Utils.findRequiredViewAsType(source, R.id.tv_n0_money, "field 'mTvN0Money'", TextView.class);
    // Found as a plain View first, because the same object serves both the typed field and the
    // listener kept in view2131230866.
    view = Utils.findRequiredView(source, R.id.btn_tv_tixian, "field 'mBtnTvTixian' and method 'onViewClicked'");
    target.mBtnTvTixian = Utils.castView(view, R.id.btn_tv_tixian, "field 'mBtnTvTixian'", TextView.class);
    view2131230866 = view;
    // Both buttons share one handler, so onViewClicked has to branch on the view passed in.
    // Debouncing keeps a quick double tap from firing it twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tv_chongzhi, "field 'mBtnTvChongzhi' and method 'onViewClicked'");
    target.mBtnTvChongzhi = Utils.castView(view, R.id.btn_tv_chongzhi, "field 'mBtnTvChongzhi'", TextView.class);
    view2131230867 = view;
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
    AccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActivityAccount = null;
    target.mTvMoney = null;
    target.mTvN0Money = null;
    target.mBtnTvTixian = null;
    target.mBtnTvChongzhi = null;

    // Detaching the listeners stops clicks after unbind from calling onViewClicked.
    view2131230866.setOnClickListener(null);
    view2131230866 = null;
    view2131230867.setOnClickListener(null);
    view2131230867 = null;
  }
}
