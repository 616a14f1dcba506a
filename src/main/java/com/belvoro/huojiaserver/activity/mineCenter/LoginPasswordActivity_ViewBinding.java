/*
 * Binds LoginPasswordActivity's annotated fields to the views in its layout and wires the two
 * clickable views to onViewClicked. unbind undoes both steps and may run only once.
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

public class LoginPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can clear the activity's fields. Setting it to null marks the binding as
   * released.
   */
  private LoginPasswordActivity target;

  /**
   * Kept apart from the target's fields so that the listeners can still be removed after those
   * fields are nulled.
   */
  private View tvLoginpassGetView;
  private View tvLoginpassSaveView;

  @UiThread
  public LoginPasswordActivity_ViewBinding(LoginPasswordActivity target) {
    // Used by ButterKnife.bind(Activity). It searches from the decor view, so the content view
    // must already be set when it runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginPasswordActivity_ViewBinding(final LoginPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is absent or the view has another type, and the
    // quoted field name goes into that error message.
    target.tvLoginpassPhone = Utils.findRequiredViewAsType(source, R.id.tv_loginpass_phone, "field 'tvLoginpassPhone'", TextView.class);
    target.etLoginpassYanzheng = Utils.findRequiredViewAsType(source, R.id.et_loginpass_yanzheng, "field 'etLoginpassYanzheng'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_loginpass_get, "field 'tvLoginpassGet' and method 'onViewClicked'");
    target.tvLoginpassGet = Utils.castView(view, R.id.tv_loginpass_get, "field 'tvLoginpassGet'", TextView.class);
    tvLoginpassGetView = view;
    // DebouncingOnClickListener drops a second tap that arrives before it re-enables itself on the
    // main thread, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etLoginpassFirst = Utils.findRequiredViewAsType(source, R.id.et_loginpass_first, "field 'etLoginpassFirst'", EditText.class);
    target.etLoginpassTwice = Utils.findRequiredViewAsType(source, R.id.et_loginpass_twice, "field 'etLoginpassTwice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_loginpass_save, "field 'tvLoginpassSave' and method 'onViewClicked'");
    target.tvLoginpassSave = Utils.castView(view, R.id.tv_loginpass_save, "field 'tvLoginpassSave'", TextView.class);
    tvLoginpassSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityLoginPassword = Utils.findRequiredViewAsType(source, R.id.activity_login_password, "field 'activityLoginPassword'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginPasswordActivity target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLoginpassPhone = null;
    target.etLoginpassYanzheng = null;
    target.tvLoginpassGet = null;
    target.etLoginpassFirst = null;
    target.etLoginpassTwice = null;
    target.tvLoginpassSave = null;
    target.activityLoginPassword = null;

    // Removing the listeners drops their references to the activity.
    tvLoginpassGetView.setOnClickListener(null);
    tvLoginpassGetView = null;
    tvLoginpassSaveView.setOnClickListener(null);
    tvLoginpassSaveView = null;
  }
}
