/*
 * Binds the root layout, two clickable rows for start and end, a confirm text button, and the
 * start and end text views of AddSubscribeWayActivity. Taps on the three clickable views go to its
 * onViewClicked with the tapped view. Each clickable view is kept in a private field so unbind,
 * after nulling all six activity fields, can remove its listener. A second unbind throws.
 */
package com.belvoro.huojiaserver.activity.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;

public class AddSubscribeWayActivity_ViewBinding implements Unbinder {
  private AddSubscribeWayActivity target;

  private View view2131230863;

  private View view2131230864;

  private View view2131230865;

  @UiThread
  public AddSubscribeWayActivity_ViewBinding(AddSubscribeWayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddSubscribeWayActivity_ViewBinding(final AddSubscribeWayActivity target, View source) {
    this.target = target;

    // Reused across the three clickable lookups; each pass finds, casts, remembers and attaches a
    // listener.
    View view;
    target.mActivityAddSubscribeWay = Utils.findRequiredViewAsType(source, R.id.activity_add_subscribe_way, "field 'mActivityAddSubscribeWay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_start_way, "field 'mBtnStartWay' and method 'onViewClicked'");
    target.mBtnStartWay = Utils.castView(view, R.id.btn_start_way, "field 'mBtnStartWay'", LinearLayout.class);
    view2131230863 = view;
    // All three listeners forward to the same method, which must branch on the view's id. The
    // debouncing wrapper drops a tap that comes before the previous one has finished.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_end_way, "field 'mBtnEndWay' and method 'onViewClicked'");
    target.mBtnEndWay = Utils.castView(view, R.id.btn_end_way, "field 'mBtnEndWay'", LinearLayout.class);
    view2131230864 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tv_queding, "field 'mBtnTvQueding' and method 'onViewClicked'");
    target.mBtnTvQueding = Utils.castView(view, R.id.btn_tv_queding, "field 'mBtnTvQueding'", TextView.class);
    view2131230865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two text views get no listener, so no private reference is kept for them.
    target.mTvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'mTvStart'", TextView.class);
    target.mTvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'mTvEnd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddSubscribeWayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActivityAddSubscribeWay = null;
    target.mBtnStartWay = null;
    target.mBtnEndWay = null;
    target.mBtnTvQueding = null;
    target.mTvStart = null;
    target.mTvEnd = null;

    // Without this, later taps would still reach onViewClicked after the binding is cleared.
    view2131230863.setOnClickListener(null);
    view2131230863 = null;
    view2131230864.setOnClickListener(null);
    view2131230864 = null;
    view2131230865.setOnClickListener(null);
    view2131230865 = null;
  }
}
