/*
 * Connects InforZLGW1Activity's annotated fields to views found under a root view, and routes
 * clicks on the avatar image, the card image and the Next button to onViewClicked. Each clickable
 * view is kept in its own field so that unbind can detach its listener. unbind works once: it
 * clears the target's view fields and listeners, and a second call throws.
 */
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

public class InforZLGW1Activity_ViewBinding implements Unbinder {
  private InforZLGW1Activity target;

  private View view2131689825;

  private View view2131689830;

  private View view2131689831;

  @UiThread
  public InforZLGW1Activity_ViewBinding(InforZLGW1Activity target) {
    // With no root view given, the window's decor view is searched, which covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InforZLGW1Activity_ViewBinding(final InforZLGW1Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout. The message string names the
    // field and method for that error.
    view = Utils.findRequiredView(source, R.id.iv_zlgw1_pic, "field 'ivZlgw1Pic' and method 'onViewClicked'");
    target.ivZlgw1Pic = Utils.castView(view, R.id.iv_zlgw1_pic, "field 'ivZlgw1Pic'", ImageView.class);
    // The view is kept only so that unbind can later remove its listener.
    view2131689825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etZlgw1Name = Utils.findRequiredViewAsType(source, R.id.et_zlgw1_name, "field 'etZlgw1Name'", EditText.class);
    target.etZlgw1Man = Utils.findRequiredViewAsType(source, R.id.et_zlgw1_man, "field 'etZlgw1Man'", EditText.class);
    target.etZlgw1Phone = Utils.findRequiredViewAsType(source, R.id.et_zlgw1_phone, "field 'etZlgw1Phone'", EditText.class);
    target.etZlgw1Num = Utils.findRequiredViewAsType(source, R.id.et_zlgw1_num, "field 'etZlgw1Num'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_zlgw1_card, "field 'ivZlgw1Card' and method 'onViewClicked'");
    target.ivZlgw1Card = Utils.castView(view, R.id.iv_zlgw1_card, "field 'ivZlgw1Card'", ImageView.class);
    view2131689830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_zlgw1_next, "field 'btnZlgw1Next' and method 'onViewClicked'");
    target.btnZlgw1Next = Utils.castView(view, R.id.btn_zlgw1_next, "field 'btnZlgw1Next'", TextView.class);
    view2131689831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityInforZlgw1 = Utils.findRequiredViewAsType(source, R.id.activity_infor_zlgw1, "field 'activityInforZlgw1'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InforZLGW1Activity target = this.target;
    // The target is cleared first, so the check turns a repeated unbind into an
    // IllegalStateException rather than a second clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivZlgw1Pic = null;
    target.etZlgw1Name = null;
    target.etZlgw1Man = null;
    target.etZlgw1Phone = null;
    target.etZlgw1Num = null;
    target.ivZlgw1Card = null;
    target.btnZlgw1Next = null;
    target.activityInforZlgw1 = null;

    // Removing each listener releases the anonymous class that holds the target activity.
    view2131689825.setOnClickListener(null);
    view2131689825 = null;
    view2131689830.setOnClickListener(null);
    view2131689830 = null;
    view2131689831.setOnClickListener(null);
    view2131689831 = null;
  }
}
