package com.belvoro.huojiaserver.activity.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  private View btnMessageOrderView;
  private View btnMessageWithdrawalView;
  private View btnMessageSystemView;
  private View btnMessageSourceView;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_message_order, "method 'onViewClicked'");
    btnMessageOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvMessageOrderPoint = Utils.findRequiredView(source, R.id.iv_message_order_point, "field 'mIvMessageOrderPoint'");
    view = Utils.findRequiredView(source, R.id.btn_message_withdrawal, "method 'onViewClicked'");
    btnMessageWithdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvMessageWithdrawalPoint = Utils.findRequiredView(source, R.id.iv_message_withdrawal_point, "field 'mIvMessageWithdrawalPoint'");
    view = Utils.findRequiredView(source, R.id.btn_message_system, "method 'onViewClicked'");
    btnMessageSystemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_message_source, "method 'onViewClicked'");
    btnMessageSourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvMessageSourcePoint = Utils.findRequiredView(source, R.id.iv_message_source_point, "field 'mIvMessageSourcePoint'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvMessageOrderPoint = null;
    target.mIvMessageWithdrawalPoint = null;
    target.mIvMessageSourcePoint = null;

    btnMessageOrderView.setOnClickListener(null);
    btnMessageOrderView = null;
    btnMessageWithdrawalView.setOnClickListener(null);
    btnMessageWithdrawalView = null;
    btnMessageSystemView.setOnClickListener(null);
    btnMessageSystemView = null;
    btnMessageSourceView.setOnClickListener(null);
    btnMessageSourceView = null;
  }
}
