/*
 * Ties three views of FiveFragment's layout, tv_pic1, tv_pic2 and tv_alipay, to its OnClick
 * handler and later undoes that. The constructor looks up each view, keeps it in a field and sets
 * a debouncing listener. unbind clears the target, then removes each listener and drops each view.
 * It may run only once.
 */
package com.belvoro.huojiaserver.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;

public class FiveFragment_ViewBinding implements Unbinder {
  private FiveFragment target;

  private View view2131230894;

  private View view2131230895;

  private View view2131230896;

  @UiThread
  public FiveFragment_ViewBinding(final FiveFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and names the OnClick method in its
    // message.
    view = Utils.findRequiredView(source, R.id.tv_pic1, "method 'OnClick'");
    view2131230894 = view;
    // DebouncingOnClickListener ignores clicks that follow each other too quickly, so a fast
    // double tap calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pic2, "method 'OnClick'");
    view2131230895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_alipay, "method 'OnClick'");
    view2131230896 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FiveFragment target = this.target;
    // A second unbind call throws here, before any listener or field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131230894.setOnClickListener(null);
    view2131230894 = null;
    view2131230895.setOnClickListener(null);
    view2131230895 = null;
    view2131230896.setOnClickListener(null);
    view2131230896 = null;
  }
}
