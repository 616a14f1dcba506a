/*
 * Binds the views of InforAgent3Activity's layout into that activity's fields and sends clicks on
 * seven of them to its onViewClicked. The constructor looks up each id in source and casts it to
 * the field's type. For click targets it also attaches a debouncing listener and keeps the view in
 * one of the numbered fields. unbind reverses this: it nulls the activity's fields, detaches those
 * seven listeners and clears target, which marks the binding as used up.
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

public class InforAgent3Activity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, and a null value is how a second
   * unbind is detected.
   */
  private InforAgent3Activity target;

  /**
   * Each numbered field keeps one view that received a click listener, so unbind can detach it
   * later; views bound without a handler get no such field.
   */
  private View view2131689722;

  private View view2131689723;

  private View view2131689725;

  private View view2131689726;

  private View view2131689728;

  private View view2131689729;

  private View view2131689733;

  @UiThread
  public InforAgent3Activity_ViewBinding(InforAgent3Activity target) {
    // Uses the window's decor view as source, so every id below is searched in the activity's
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InforAgent3Activity_ViewBinding(final InforAgent3Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not found in source or the view is not of the
    // given class; the quoted text names the field in that error, so the layout must contain every
    // id bound here.
    target.etThird3One = Utils.findRequiredViewAsType(source, R.id.et_third3_one, "field 'etThird3One'", EditText.class);
    target.etThird3Two = Utils.findRequiredViewAsType(source, R.id.et_third3_two, "field 'etThird3Two'", EditText.class);
    target.itemPicYyzz = Utils.findRequiredViewAsType(source, R.id.itemPic_yyzz, "field 'itemPicYyzz'", ImageView.class);
    // A view that is both a field and a click target is looked up once, cast for the field, and
    // kept in a numbered field for detaching later; the description names both the field and the
    // method for error messages.
    view = Utils.findRequiredView(source, R.id.defaultPic_yyzz, "field 'defaultPicYyzz' and method 'onViewClicked'");
    target.defaultPicYyzz = Utils.castView(view, R.id.defaultPic_yyzz, "field 'defaultPicYyzz'", ImageView.class);
    view2131689722 = view;
    // DebouncingOnClickListener ignores clicks that follow in quick succession, so a fast double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click target shares this one handler; the activity tells them apart by the id of
        // the view passed as p0.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.deletePic_yyzz, "field 'deletePicYyzz' and method 'onViewClicked'");
    target.deletePicYyzz = Utils.castView(view, R.id.deletePic_yyzz, "field 'deletePicYyzz'", ImageView.class);
    view2131689723 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.itemPicCompany = Utils.findRequiredViewAsType(source, R.id.itemPic_company, "field 'itemPicCompany'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.defaultPic_company, "field 'defaultPicCompany' and method 'onViewClicked'");
    target.defaultPicCompany = Utils.castView(view, R.id.defaultPic_company, "field 'defaultPicCompany'", ImageView.class);
    view2131689725 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.deletePic_company, "field 'deletePicCompany' and method 'onViewClicked'");
    target.deletePicCompany = Utils.castView(view, R.id.deletePic_company, "field 'deletePicCompany'", ImageView.class);
    view2131689726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.itemPicBgs = Utils.findRequiredViewAsType(source, R.id.itemPic_bgs, "field 'itemPicBgs'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.defaultPic_bgs, "field 'defaultPicBgs' and method 'onViewClicked'");
    target.defaultPicBgs = Utils.castView(view, R.id.defaultPic_bgs, "field 'defaultPicBgs'", ImageView.class);
    view2131689728 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.deletePic_bgs, "field 'deletePicBgs' and method 'onViewClicked'");
    target.deletePicBgs = Utils.castView(view, R.id.deletePic_bgs, "field 'deletePicBgs'", ImageView.class);
    view2131689729 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three hc images are bound as fields only, with no click listener, so taps on them never
    // reach onViewClicked.
    target.itemPicHc = Utils.findRequiredViewAsType(source, R.id.itemPic_hc, "field 'itemPicHc'", ImageView.class);
    target.defaultPicHc = Utils.findRequiredViewAsType(source, R.id.defaultPic_hc, "field 'defaultPicHc'", ImageView.class);
    target.deletePicHc = Utils.findRequiredViewAsType(source, R.id.deletePic_hc, "field 'deletePicHc'", ImageView.class);
    target.activityInforAgent3 = Utils.findRequiredViewAsType(source, R.id.activity_infor_agent3, "field 'activityInforAgent3'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.btn_agent3_commit, "field 'btnAgent3Commit' and method 'onViewClicked'");
    target.btnAgent3Commit = Utils.castView(view, R.id.btn_agent3_commit, "field 'btnAgent3Commit'", TextView.class);
    view2131689733 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before clearing the field, so the activity's fields can still be
    // nulled below.
    InforAgent3Activity target = this.target;
    // A second call to unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the views after unbinding.
    target.etThird3One = null;
    target.etThird3Two = null;
    target.itemPicYyzz = null;
    target.defaultPicYyzz = null;
    target.deletePicYyzz = null;
    target.itemPicCompany = null;
    target.defaultPicCompany = null;
    target.deletePicCompany = null;
    target.itemPicBgs = null;
    target.defaultPicBgs = null;
    target.deletePicBgs = null;
    target.itemPicHc = null;
    target.defaultPicHc = null;
    target.deletePicHc = null;
    target.activityInforAgent3 = null;
    target.btnAgent3Commit = null;

    // Removing each listener drops the anonymous classes that hold the activity from the views.
    view2131689722.setOnClickListener(null);
    view2131689722 = null;
    view2131689723.setOnClickListener(null);
    view2131689723 = null;
    view2131689725.setOnClickListener(null);
    view2131689725 = null;
    view2131689726.setOnClickListener(null);
    view2131689726 = null;
    view2131689728.setOnClickListener(null);
    view2131689728 = null;
    view2131689729.setOnClickListener(null);
    view2131689729 = null;
    view2131689733.setOnClickListener(null);
    view2131689733 = null;
  }
}
