package com.belvoro.huojiaserver.activity.mineCenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;

public class ServiceActivity_ViewBinding implements Unbinder {
  private ServiceActivity target;

  private View view2131230883;

  private View view2131230884;

  @UiThread
  public ServiceActivity_ViewBinding(ServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceActivity_ViewBinding(final ServiceActivity target, View source) {
    this.target = target;

    View view;
    target.tvServicePhone = Utils.findRequiredViewAsType(source, R.id.tv_service_phone, "field 'tvServicePhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_service_call, "field 'btnServiceCall' and method 'onViewClicked'");
    target.btnServiceCall = Utils.castView(view, R.id.btn_service_call, "field 'btnServiceCall'", LinearLayout.class);
    view2131230883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycleQuestion = Utils.findRequiredViewAsType(source, R.id.recycle_question, "field 'recycleQuestion'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_service_wx, "field 'btnServiceWx' and method 'onViewClicked'");
    target.btnServiceWx = Utils.castView(view, R.id.btn_service_wx, "field 'btnServiceWx'", LinearLayout.class);
    view2131230884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvServiceWx = Utils.findRequiredViewAsType(source, R.id.tv_service_wx, "field 'tvServiceWx'", TextView.class);
    target.activityService = Utils.findRequiredViewAsType(source, R.id.activity_service, "field 'activityService'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvServicePhone = null;
    target.btnServiceCall = null;
    target.recycleQuestion = null;
    target.btnServiceWx = null;
    target.tvServiceWx = null;
    target.activityService = null;

    view2131230883.setOnClickListener(null);
    view2131230883 = null;
    view2131230884.setOnClickListener(null);
    view2131230884 = null;
  }
}
