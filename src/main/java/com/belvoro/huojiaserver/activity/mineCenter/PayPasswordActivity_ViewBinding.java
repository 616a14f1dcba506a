/*
 * Binds PayPasswordActivity's annotated fields to its layout views and routes clicks on the
 * get-code and save views to onViewClicked. unbind clears the fields and listeners and throws if
 * called a second time.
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

public class PayPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; that null is what the double-unbind check tests.
   */
  private PayPasswordActivity target;

  /**
   * Kept so the listeners can be detached after the target's fields are cleared.
   */
  private View tvPaypassGetView;
  private View tvPaypassSaveView;

  @UiThread
  public PayPasswordActivity_ViewBinding(PayPasswordActivity target) {
    // The one-argument form searches the activity's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayPasswordActivity_ViewBinding(final PayPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has another view type, quoting the
    // field name.
    target.tvPaypassPhone = Utils.findRequiredViewAsType(source, R.id.tv_paypass_phone, "field 'tvPaypassPhone'", TextView.class);
    target.etPaypassYanzheng = Utils.findRequiredViewAsType(source, R.id.et_paypass_yanzheng, "field 'etPaypassYanzheng'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_paypass_get, "field 'tvPaypassGet' and method 'onViewClicked'");
    target.tvPaypassGet = Utils.castView(view, R.id.tv_paypass_get, "field 'tvPaypassGet'", TextView.class);
    tvPaypassGetView = view;
    // The debouncing listener ignores a second tap in the same main-thread pass, so getCode is not
    // triggered twice by a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPaypassFirst = Utils.findRequiredViewAsType(source, R.id.et_paypass_first, "field 'etPaypassFirst'", EditText.class);
    target.etPaypassTwice = Utils.findRequiredViewAsType(source, R.id.et_paypass_twice, "field 'etPaypassTwice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_paypass_save, "field 'tvPaypassSave' and method 'onViewClicked'");
    target.tvPaypassSave = Utils.castView(view, R.id.tv_paypass_save, "field 'tvPaypassSave'", TextView.class);
    tvPaypassSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityPayPassword = Utils.findRequiredViewAsType(source, R.id.activity_pay_password, "field 'activityPayPassword'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayPasswordActivity target = this.target;
    // A repeated unbind throws here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPaypassPhone = null;
    target.etPaypassYanzheng = null;
    target.tvPaypassGet = null;
    target.etPaypassFirst = null;
    target.etPaypassTwice = null;
    target.tvPaypassSave = null;
    target.activityPayPassword = null;

    // Detaching the listeners drops their hold on the activity.
    tvPaypassGetView.setOnClickListener(null);
    tvPaypassGetView = null;
    tvPaypassSaveView.setOnClickListener(null);
    tvPaypassSaveView = null;
  }
}
