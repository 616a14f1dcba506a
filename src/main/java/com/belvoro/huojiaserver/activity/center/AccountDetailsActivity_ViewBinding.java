/*
 * Binds the account-details screen onto the activity: a view pager, two clickable rows (each with
 * a text view and a separate line view), and the root layout. Taps on either row go to the
 * activity's onViewClicked with the row passed in. The two row views are held privately so unbind
 * can remove their listeners after it clears every activity field.
 */
package com.belvoro.huojiaserver.activity.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;

public class AccountDetailsActivity_ViewBinding implements Unbinder {
  private AccountDetailsActivity target;

  private View view2131230868;

  private View view2131230869;

  @UiThread
  public AccountDetailsActivity_ViewBinding(AccountDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountDetailsActivity_ViewBinding(final AccountDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mTvNowithdraw = Utils.findRequiredViewAsType(source, R.id.tv_nowithdraw, "field 'mTvNowithdraw'", TextView.class);
    // Bound as a plain View with no cast, so a view of any type is accepted here.
    target.mViewLine1 = Utils.findRequiredView(source, R.id.view_line_1, "field 'mViewLine1'");
    // The row's LinearLayout is the click target, so a tap anywhere in the row counts, not only on
    // its text.
    view = Utils.findRequiredView(source, R.id.btn_ll_not_withdraw, "field 'mBtnLlNotWithdraw' and method 'onViewClicked'");
    target.mBtnLlNotWithdraw = Utils.castView(view, R.id.btn_ll_not_withdraw, "field 'mBtnLlNotWithdraw'", LinearLayout.class);
    view2131230868 = view;
    // Both rows share one handler, and onViewClicked tells them apart by the view passed in.
    // Debouncing drops a rapid second tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvWithdraw = Utils.findRequiredViewAsType(source, R.id.tv_withdraw, "field 'mTvWithdraw'", TextView.class);
    target.mViewLine2 = Utils.findRequiredView(source, R.id.view_line_2, "field 'mViewLine2'");
    view = Utils.findRequiredView(source, R.id.btn_ll_withdraw, "field 'mBtnLlWithdraw' and method 'onViewClicked'");
    target.mBtnLlWithdraw = Utils.castView(view, R.id.btn_ll_withdraw, "field 'mBtnLlWithdraw'", LinearLayout.class);
    view2131230869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mActivityAccountDetails = Utils.findRequiredViewAsType(source, R.id.activity_account_details, "field 'mActivityAccountDetails'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so calling unbind again throws instead of clearing the views twice.
    this.target = null;

    target.mViewPager = null;
    target.mTvNowithdraw = null;
    target.mViewLine1 = null;
    target.mBtnLlNotWithdraw = null;
    target.mTvWithdraw = null;
    target.mViewLine2 = null;
    target.mBtnLlWithdraw = null;
    target.mActivityAccountDetails = null;

    // Listeners are removed last; until this point the two rows still reach the activity through
    // their click handlers.
    view2131230868.setOnClickListener(null);
    view2131230868 = null;
    view2131230869.setOnClickListener(null);
    view2131230869 = null;
  }
}
