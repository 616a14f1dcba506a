package com.belvoro.huojiaserver.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;

public class InforAddressActivity_ViewBinding implements Unbinder {
  private InforAddressActivity target;

  private View view2131230879;

  private View view2131230880;

  private View view2131230881;

  private View view2131230882;

  @UiThread
  public InforAddressActivity_ViewBinding(InforAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InforAddressActivity_ViewBinding(final InforAddressActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_infor_start, "field 'btnInforStart' and method 'onViewClicked'");
    target.btnInforStart = Utils.castView(view, R.id.btn_infor_start, "field 'btnInforStart'", TextView.class);
    view2131230879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_infor_center, "field 'btnInforCenter' and method 'onViewClicked'");
    target.btnInforCenter = Utils.castView(view, R.id.btn_infor_center, "field 'btnInforCenter'", TextView.class);
    view2131230880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_infor_end, "field 'btnInforEnd' and method 'onViewClicked'");
    target.btnInforEnd = Utils.castView(view, R.id.btn_infor_end, "field 'btnInforEnd'", TextView.class);
    view2131230881 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_infor_commit, "field 'btnInforCommit' and method 'onViewClicked'");
    target.btnInforCommit = Utils.castView(view, R.id.btn_infor_commit, "field 'btnInforCommit'", TextView.class);
    view2131230882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityInforAddress = Utils.findRequiredViewAsType(source, R.id.activity_infor_address, "field 'activityInforAddress'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InforAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnInforStart = null;
    target.btnInforCenter = null;
    target.btnInforEnd = null;
    target.btnInforCommit = null;
    target.activityInforAddress = null;

    view2131230879.setOnClickListener(null);
    view2131230879 = null;
    view2131230880.setOnClickListener(null);
    view2131230880 = null;
    view2131230881.setOnClickListener(null);
    view2131230881 = null;
    view2131230882.setOnClickListener(null);
    view2131230882 = null;
  }
}
