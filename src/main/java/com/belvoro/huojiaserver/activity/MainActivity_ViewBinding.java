/*
 * Binds a MainActivity. The root LinearLayout and the FrameLayout go into the activity's fields.
 * The three views ly1, ly2 and ly3 get click listeners that forward to the activity's OnClick with
 * the clicked view. Those three have no activity field, so this object's fields are the only place
 * they are kept for unbind. unbind nulls the two fields, detaches the listeners and throws if it
 * is called twice.
 */
package com.belvoro.huojiaserver.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View view2131230833;

  private View view2131230834;

  private View view2131230835;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.activityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", LinearLayout.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", FrameLayout.class);
    // Looked up only for its listener, so no cast is done; a missing ly1 still throws.
    view = Utils.findRequiredView(source, R.id.ly1, "method 'OnClick'");
    view2131230833 = view;
    // Debounced, so a tap that arrives before the main thread has handled the previous debounced
    // tap is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly2, "method 'OnClick'");
    view2131230834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly3, "method 'OnClick'");
    view2131230835 = view;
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
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityMain = null;
    target.mainLayout = null;

    // Listeners must come off here because ly1 to ly3 are not cleared anywhere else.
    view2131230833.setOnClickListener(null);
    view2131230833 = null;
    view2131230834.setOnClickListener(null);
    view2131230834 = null;
    view2131230835.setOnClickListener(null);
    view2131230835 = null;
  }
}
