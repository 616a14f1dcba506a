/*
 * Finds the web view that WebHtmlActivity renders into, assigns it to the activity's field, and
 * clears it again on unbind. If no view with that id exists, or it is not a WebView, the
 * constructor throws.
 */
package com.belvoro.huojiaserver.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;

public class WebHtmlActivity_ViewBinding implements Unbinder {
  private WebHtmlActivity target;

  @UiThread
  public WebHtmlActivity_ViewBinding(WebHtmlActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebHtmlActivity_ViewBinding(WebHtmlActivity target, View source) {
    this.target = target;

    target.webHtmlContent = Utils.findRequiredViewAsType(source, R.id.web_html_content, "field 'webHtmlContent'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebHtmlActivity target = this.target;
    // A second unbind throws here, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webHtmlContent = null;
  }
}
