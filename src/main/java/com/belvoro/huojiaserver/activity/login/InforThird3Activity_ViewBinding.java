/*
 * Connects the views of InforThird3Activity's layout to the activity's fields with ButterKnife and
 * sends taps on five of them to the activity's onViewClicked. The clickable views are three
 * ImageViews, the time TextView and the commit TextView. The constructor finds and type-checks
 * each id under a root view, stores it on the target, and for clickable ones keeps the View here
 * and attaches a debouncing listener. unbind reverses this exactly once.
 */
package com.belvoro.huojiaserver.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;

public class InforThird3Activity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and the null check there relies on this to reject a repeat call.
   */
  private InforThird3Activity target;

  /**
   * Kept so that unbind can remove the listener after the activity's own field has been nulled.
   */
  private View ivThird3BaodanView;

  private View tvThird3TimeView;

  private View ivThird3GsryView;

  private View ivThird3HczpView;

  private View btnThird3CommitView;

  /**
   * Searches the whole window from its decor view, so setContentView must already have run.
   */
  @UiThread
  public InforThird3Activity_ViewBinding(InforThird3Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InforThird3Activity_ViewBinding(final InforThird3Activity target, View source) {
    this.target = target;

    View view;
    // The EditTexts are bound as fields only. A missing id or a view of another type throws
    // IllegalStateException and stops binding at that field.
    target.etThird3Content = Utils.findRequiredViewAsType(source, R.id.et_third3_content, "field 'etThird3Content'", EditText.class);
    target.etThird3One = Utils.findRequiredViewAsType(source, R.id.et_third3_one, "field 'etThird3One'", EditText.class);
    target.etThird3Two = Utils.findRequiredViewAsType(source, R.id.et_third3_two, "field 'etThird3Two'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_third3_baodan, "field 'ivThird3Baodan' and method 'onViewClicked'");
    target.ivThird3Baodan = Utils.castView(view, R.id.iv_third3_baodan, "field 'ivThird3Baodan'", ImageView.class);
    ivThird3BaodanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, so onViewClicked must branch on it to know which of the five
        // clickable views was pressed.
        target.onViewClicked(p0);
      }
    });
    target.etThird3Baoe = Utils.findRequiredViewAsType(source, R.id.et_third3_baoe, "field 'etThird3Baoe'", EditText.class);
    // tvThird3Time is a TextView but is still a click source, so taps on it arrive in
    // onViewClicked just like taps on the image views.
    view = Utils.findRequiredView(source, R.id.tv_third3_time, "field 'tvThird3Time' and method 'onViewClicked'");
    target.tvThird3Time = Utils.castView(view, R.id.tv_third3_time, "field 'tvThird3Time'", TextView.class);
    tvThird3TimeView = view;
    // The debouncing listener drops a repeat tap that arrives before the main thread re-enables
    // clicks, so a double tap yields one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_third3_gsry, "field 'ivThird3Gsry' and method 'onViewClicked'");
    target.ivThird3Gsry = Utils.castView(view, R.id.iv_third3_gsry, "field 'ivThird3Gsry'", ImageView.class);
    ivThird3GsryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_third3_hczp, "field 'ivThird3Hczp' and method 'onViewClicked'");
    target.ivThird3Hczp = Utils.castView(view, R.id.iv_third3_hczp, "field 'ivThird3Hczp'", ImageView.class);
    ivThird3HczpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The RecyclerView gets no listener here, so anything it handles is set up by the activity.
    target.recycleThird3 = Utils.findRequiredViewAsType(source, R.id.recycle_third3, "field 'recycleThird3'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_third3_commit, "field 'btnThird3Commit' and method 'onViewClicked'");
    target.btnThird3Commit = Utils.castView(view, R.id.btn_third3_commit, "field 'btnThird3Commit'", TextView.class);
    btnThird3CommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityInforThird3 = Utils.findRequiredViewAsType(source, R.id.activity_infor_third3, "field 'activityInforThird3'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InforThird3Activity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are nulled first, which is why the separate View fields below are
    // needed to reach the clickable views.
    target.etThird3Content = null;
    target.etThird3One = null;
    target.etThird3Two = null;
    target.ivThird3Baodan = null;
    target.etThird3Baoe = null;
    target.tvThird3Time = null;
    target.ivThird3Gsry = null;
    target.ivThird3Hczp = null;
    target.recycleThird3 = null;
    target.btnThird3Commit = null;
    target.activityInforThird3 = null;

    // Detaching each listener drops the view's reference to that listener and to the activity it
    // captured.
    ivThird3BaodanView.setOnClickListener(null);
    ivThird3BaodanView = null;
    tvThird3TimeView.setOnClickListener(null);
    tvThird3TimeView = null;
    ivThird3GsryView.setOnClickListener(null);
    ivThird3GsryView = null;
    ivThird3HczpView.setOnClickListener(null);
    ivThird3HczpView = null;
    btnThird3CommitView.setOnClickListener(null);
    btnThird3CommitView = null;
  }
}
