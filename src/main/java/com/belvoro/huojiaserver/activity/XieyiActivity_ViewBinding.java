/*
 * Assigns the layout's web view to the activity's webView field and clears it on unbind. The
 * lookup is required, so the layout must contain a WebView with that id.
 */
package com.belvoro.huojiaserver.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;

public class XieyiActivity_ViewBinding implements Unbinder {
  private XieyiActivity target;

  @UiThread
  public XieyiActivity_ViewBinding(XieyiActivity target) {
    // Searches from the decor view, so the activity's content view has to be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XieyiActivity_ViewBinding(XieyiActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XieyiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
