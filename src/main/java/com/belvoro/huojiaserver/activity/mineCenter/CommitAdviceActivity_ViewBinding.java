/*
 * Binds CommitAdviceActivity's edit box, button text and root layout, and attaches the button's
 * click handler to onViewClicked. The button view is also kept privately so unbind can detach that
 * listener as well as nulling the fields.
 */
package com.belvoro.huojiaserver.activity.mineCenter;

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

public class CommitAdviceActivity_ViewBinding implements Unbinder {
  private CommitAdviceActivity target;

  /**
   * Held only so unbind can remove the listener, because target.tvAdvice is nulled first.
   */
  private View tvAdviceView;

  @UiThread
  public CommitAdviceActivity_ViewBinding(CommitAdviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommitAdviceActivity_ViewBinding(final CommitAdviceActivity target, View source) {
    this.target = target;

    View view;
    target.etAdviceCommit = Utils.findRequiredViewAsType(source, R.id.et_advice_commit, "field 'etAdviceCommit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_advice, "field 'tvAdvice' and method 'onViewClicked'");
    target.tvAdvice = Utils.castView(view, R.id.tv_advice, "field 'tvAdvice'", TextView.class);
    tvAdviceView = view;
    // Routes each accepted click to onViewClicked. The debouncing listener suppresses a click that
    // arrives while another is still being handled, and this sits in front of the activity's own
    // isFastClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.activityCommitAdvice = Utils.findRequiredViewAsType(source, R.id.activity_commit_advice, "field 'activityCommitAdvice'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommitAdviceActivity target = this.target;
    // Repeating unbind throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAdviceCommit = null;
    target.tvAdvice = null;
    target.activityCommitAdvice = null;

    // Clearing the listener stops the view from keeping a reference to the target through the
    // anonymous class.
    tvAdviceView.setOnClickListener(null);
    tvAdviceView = null;
  }
}
