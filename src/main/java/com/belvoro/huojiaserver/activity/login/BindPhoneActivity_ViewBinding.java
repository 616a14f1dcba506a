/*
 * Connects BindPhoneActivity's annotated fields and click handler to its layout. The constructor
 * looks up each required view by id, casts it to the field's type and, for the back, get-code and
 * bind buttons, sets a DebouncingOnClickListener that forwards the click to onViewClicked. unbind
 * reverses this by nulling the fields and detaching the three listeners, and works once per
 * binding.
 */
package com.belvoro.huojiaserver.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  /**
   * The three clickable views are kept apart from the target's fields so unbind can still remove
   * their listeners after those fields are nulled.
   */
  private View viewBindBack;
  private View viewBindGet;
  private View viewBindPhone;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // With no explicit source view the activity's window decor view is searched, so the layout
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the id is absent, naming both the field
    // and the method bound to it.
    view = Utils.findRequiredView(source, R.id.btn_bind_back, "field 'btnBindBack' and method 'onViewClicked'");
    target.btnBindBack = Utils.castView(view, R.id.btn_bind_back, "field 'btnBindBack'", ImageView.class);
    viewBindBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are only looked up and cast to their field type in one call.
    target.etBindPhone = Utils.findRequiredViewAsType(source, R.id.et_bind_phone, "field 'etBindPhone'", EditText.class);
    target.etBindYanzheng = Utils.findRequiredViewAsType(source, R.id.et_bind_yanzheng, "field 'etBindYanzheng'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_bind_get, "field 'btnBindGet' and method 'onViewClicked'");
    target.btnBindGet = Utils.castView(view, R.id.btn_bind_get, "field 'btnBindGet'", TextView.class);
    viewBindGet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etBindFirst = Utils.findRequiredViewAsType(source, R.id.et_bind_first, "field 'etBindFirst'", EditText.class);
    target.etBindTwice = Utils.findRequiredViewAsType(source, R.id.et_bind_twice, "field 'etBindTwice'", EditText.class);
    target.etBindInvite = Utils.findRequiredViewAsType(source, R.id.et_bind_invite, "field 'etBindInvite'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_bind_phone, "field 'btnBindPhone' and method 'onViewClicked'");
    target.btnBindPhone = Utils.castView(view, R.id.btn_bind_phone, "field 'btnBindPhone'", TextView.class);
    viewBindPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityBindPhone = Utils.findRequiredViewAsType(source, R.id.activity_bind_phone, "field 'activityBindPhone'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneActivity target = this.target;
    // A second call finds target null and throws, so each binding is cleared exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBindBack = null;
    target.etBindPhone = null;
    target.etBindYanzheng = null;
    target.btnBindGet = null;
    target.etBindFirst = null;
    target.etBindTwice = null;
    target.etBindInvite = null;
    target.btnBindPhone = null;
    target.activityBindPhone = null;

    // Listeners are removed because each one captures the activity, and leaving them would keep
    // the views tied to it.
    viewBindBack.setOnClickListener(null);
    viewBindBack = null;
    viewBindGet.setOnClickListener(null);
    viewBindGet = null;
    viewBindPhone.setOnClickListener(null);
    viewBindPhone = null;
  }
}
