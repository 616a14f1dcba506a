/*
 * Connects PrivacyAgreementActivity's two view fields to views in its layout, and clears them
 * again on unbind. The one-argument constructor searches the activity window's decor view.
 * findRequiredViewAsType throws if an id is missing or the view has another type.
 */
package com.belvoro.huojiaserver.activity.mineCenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;

public class PrivacyAgreementActivity_ViewBinding implements Unbinder {
  private PrivacyAgreementActivity target;

  @UiThread
  public PrivacyAgreementActivity_ViewBinding(PrivacyAgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivacyAgreementActivity_ViewBinding(PrivacyAgreementActivity target, View source) {
    this.target = target;

    target.webPrivacy = Utils.findRequiredViewAsType(source, R.id.web_privacy, "field 'webPrivacy'", WebView.class);
    target.activityPrivacyAgreement = Utils.findRequiredViewAsType(source, R.id.activity_privacy_agreement, "field 'activityPrivacyAgreement'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacyAgreementActivity target = this.target;
    // Unbinding works only once: target is cleared before the fields, so a second call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webPrivacy = null;
    target.activityPrivacyAgreement = null;
  }
}
