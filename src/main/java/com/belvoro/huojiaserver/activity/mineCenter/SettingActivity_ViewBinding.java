package com.belvoro.huojiaserver.activity.mineCenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View view2131230885;

  private View view2131230886;

  private View view2131230887;

  private View view2131230888;

  private View view2131230889;

  private View view2131230890;

  private View view2131230891;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_setting_infor, "field 'tvSettingInfor' and method 'onViewClicked'");
    target.tvSettingInfor = Utils.castView(view, R.id.tv_setting_infor, "field 'tvSettingInfor'", TextView.class);
    view2131230885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting_loginpass, "field 'tvSettingLoginpass' and method 'onViewClicked'");
    target.tvSettingLoginpass = Utils.castView(view, R.id.tv_setting_loginpass, "field 'tvSettingLoginpass'", TextView.class);
    view2131230886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting_paypass, "field 'tvSettingPaypass' and method 'onViewClicked'");
    target.tvSettingPaypass = Utils.castView(view, R.id.tv_setting_paypass, "field 'tvSettingPaypass'", TextView.class);
    view2131230887 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting_about, "field 'tvSettingAbout' and method 'onViewClicked'");
    target.tvSettingAbout = Utils.castView(view, R.id.tv_setting_about, "field 'tvSettingAbout'", TextView.class);
    view2131230888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting_czzn, "field 'tvSettingCzzn' and method 'onViewClicked'");
    target.tvSettingCzzn = Utils.castView(view, R.id.tv_setting_czzn, "field 'tvSettingCzzn'", TextView.class);
    view2131230889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting_clear, "field 'tvSettingClear' and method 'onViewClicked'");
    target.tvSettingClear = Utils.castView(view, R.id.tv_setting_clear, "field 'tvSettingClear'", TextView.class);
    view2131230890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting_cancel, "field 'tvSettingCancel' and method 'onViewClicked'");
    target.tvSettingCancel = Utils.castView(view, R.id.tv_setting_cancel, "field 'tvSettingCancel'", TextView.class);
    view2131230891 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activitySetting = Utils.findRequiredViewAsType(source, R.id.activity_setting, "field 'activitySetting'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSettingInfor = null;
    target.tvSettingLoginpass = null;
    target.tvSettingPaypass = null;
    target.tvSettingAbout = null;
    target.tvSettingCzzn = null;
    target.tvSettingClear = null;
    target.tvSettingCancel = null;
    target.activitySetting = null;

    view2131230885.setOnClickListener(null);
    view2131230885 = null;
    view2131230886.setOnClickListener(null);
    view2131230886 = null;
    view2131230887.setOnClickListener(null);
    view2131230887 = null;
    view2131230888.setOnClickListener(null);
    view2131230888 = null;
    view2131230889.setOnClickListener(null);
    view2131230889 = null;
    view2131230890.setOnClickListener(null);
    view2131230890 = null;
    view2131230891.setOnClickListener(null);
    view2131230891 = null;
  }
}
