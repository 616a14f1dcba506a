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

public class InforTruck3Activity_ViewBinding implements Unbinder {
  private InforTruck3Activity target;

  private View view2131230871;

  private View view2131230872;

  private View view2131230873;

  private View view2131230874;

  @UiThread
  public InforTruck3Activity_ViewBinding(InforTruck3Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InforTruck3Activity_ViewBinding(final InforTruck3Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_truck3_baodan, "field 'ivTruck3Baodan' and method 'onViewClicked'");
    target.ivTruck3Baodan = Utils.castView(view, R.id.iv_truck3_baodan, "field 'ivTruck3Baodan'", ImageView.class);
    view2131230871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etTruck3Baoe = Utils.findRequiredViewAsType(source, R.id.et_truck3_baoe, "field 'etTruck3Baoe'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_truck3_time, "field 'tvTruck3Time' and method 'onViewClicked'");
    target.tvTruck3Time = Utils.castView(view, R.id.tv_truck3_time, "field 'tvTruck3Time'", TextView.class);
    view2131230872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_truck3_yyz, "field 'ivTruck3Yyz' and method 'onViewClicked'");
    target.ivTruck3Yyz = Utils.castView(view, R.id.iv_truck3_yyz, "field 'ivTruck3Yyz'", ImageView.class);
    view2131230873 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_truck3_commit, "field 'btnTruck3Commit' and method 'onViewClicked'");
    target.btnTruck3Commit = Utils.castView(view, R.id.btn_truck3_commit, "field 'btnTruck3Commit'", TextView.class);
    view2131230874 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityInforTruck3 = Utils.findRequiredViewAsType(source, R.id.activity_infor_truck3, "field 'activityInforTruck3'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InforTruck3Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTruck3Baodan = null;
    target.etTruck3Baoe = null;
    target.tvTruck3Time = null;
    target.ivTruck3Yyz = null;
    target.btnTruck3Commit = null;
    target.activityInforTruck3 = null;

    view2131230871.setOnClickListener(null);
    view2131230871 = null;
    view2131230872.setOnClickListener(null);
    view2131230872 = null;
    view2131230873.setOnClickListener(null);
    view2131230873 = null;
    view2131230874.setOnClickListener(null);
    view2131230874 = null;
  }
}
