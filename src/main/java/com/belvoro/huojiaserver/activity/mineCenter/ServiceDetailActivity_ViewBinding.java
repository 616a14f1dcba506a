/*
 * Connects ServiceDetailActivity's title TextView, content WebView and root layout to their views,
 * and clears all three on unbind. The one-argument constructor uses the window's decor view as the
 * search root. Each lookup throws if its id is missing or the view's type does not match the
 * field.
 */
package com.belvoro.huojiaserver.activity.mineCenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;

public class ServiceDetailActivity_ViewBinding implements Unbinder {
  private ServiceDetailActivity target;

  @UiThread
  public ServiceDetailActivity_ViewBinding(ServiceDetailActivity target) {
    // The decor view is the window's top-level view, so every view in the activity's layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceDetailActivity_ViewBinding(ServiceDetailActivity target, View source) {
    this.target = target;

    target.tvServiceTitle = Utils.findRequiredViewAsType(source, R.id.tv_service_title, "field 'tvServiceTitle'", TextView.class);
    target.webServiceContent = Utils.findRequiredViewAsType(source, R.id.web_service_content, "field 'webServiceContent'", WebView.class);
    target.activityServiceDetail = Utils.findRequiredViewAsType(source, R.id.activity_service_detail, "field 'activityServiceDetail'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceDetailActivity target = this.target;
    // Unbind may run only once: the first call nulls target, so any later call fails here before
    // touching the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvServiceTitle = null;
    target.webServiceContent = null;
    target.activityServiceDetail = null;
  }
}
