/*
 * Wires the views of InforThird2Activity's layout into the activity's fields with ButterKnife,
 * sends taps on twelve of them to the activity's single onViewClicked method, and undoes both in
 * unbind. The constructor looks up each id under a root view, checks its type and stores it on the
 * target. For clickable views it also keeps the View in a field of this binding and attaches a
 * debouncing listener. unbind may run only once; afterwards the target's fields are null and the
 * listeners are detached. Because the binding writes the activity's fields directly, none of them
 * can be private.
 */
package com.belvoro.huojiaserver.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;

public class InforThird2Activity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private InforThird2Activity target;

  /**
   * Each of these View fields holds a clickable view so that unbind can still detach its listener
   * after the matching activity field has been set to null.
   */
  private View btnThird2AddressView;

  private View btnThird2BranchView;

  private View btnThird2RangeView;

  private View defaultPicYyzzView;

  private View deletePicYyzzView;

  private View defaultPicHcView;

  private View deletePicHcView;

  private View defaultPicCompanyView;

  private View deletePicCompanyView;

  private View defaultPicBgsView;

  private View deletePicBgsView;

  private View btnThird2NextView;

  /**
   * Binds against the window's decor view, so every id is searched for across the whole window.
   * The content view must already be set, or the first required lookup fails.
   */
  @UiThread
  public InforThird2Activity_ViewBinding(InforThird2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs on the main thread and performs lookups in the order below. The first missing id or wrong
   * view type throws IllegalStateException from ButterKnife's Utils, naming the field from the
   * quoted description, and every field after it stays unassigned.
   */
  @UiThread
  public InforThird2Activity_ViewBinding(final InforThird2Activity target, View source) {
    this.target = target;

    // Reused for each clickable view so that the same object can be cast for the activity, stored
    // for unbind and given a listener.
    View view;
    target.etThird2Name = Utils.findRequiredViewAsType(source, R.id.et_third2_name, "field 'etThird2Name'", EditText.class);
    target.etThird2Phone = Utils.findRequiredViewAsType(source, R.id.et_third2_phone, "field 'etThird2Phone'", EditText.class);
    // findRequiredView returns a plain View. castView then checks that it is a RelativeLayout
    // before assigning it to the activity field, while the uncast View is kept here for unbind.
    view = Utils.findRequiredView(source, R.id.btn_third2_address, "field 'btnThird2Address' and method 'onViewClicked'");
    target.btnThird2Address = Utils.castView(view, R.id.btn_third2_address, "field 'btnThird2Address'", RelativeLayout.class);
    btnThird2AddressView = view;
    // The anonymous listener captures the final target, so this view keeps the activity reachable
    // until unbind removes the listener. DebouncingOnClickListener ignores a repeat click that
    // arrives before the main thread re-enables clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls this same method with itself as p0, so the activity must tell
        // them apart by the view. For example, a tap on deletePic_hc passes the deletePicHc view.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_third2_branch, "field 'btnThird2Branch' and method 'onViewClicked'");
    target.btnThird2Branch = Utils.castView(view, R.id.btn_third2_branch, "field 'btnThird2Branch'", TextView.class);
    btnThird2BranchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The RecyclerViews are only looked up and type-checked. No listener is attached here, so
    // their adapters and item clicks are left to the activity.
    target.recycleThird2Branch = Utils.findRequiredViewAsType(source, R.id.recycle_third2_branch, "field 'recycleThird2Branch'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_third2_range, "field 'btnThird2Range' and method 'onViewClicked'");
    target.btnThird2Range = Utils.castView(view, R.id.btn_third2_range, "field 'btnThird2Range'", TextView.class);
    btnThird2RangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycleThird2Range = Utils.findRequiredViewAsType(source, R.id.recycle_third2_range, "field 'recycleThird2Range'", RecyclerView.class);
    // Each picture group binds three ImageViews. itemPic is bound as a field only, while
    // defaultPic and deletePic are both fields and click sources reported to onViewClicked.
    target.itemPicYyzz = Utils.findRequiredViewAsType(source, R.id.itemPic_yyzz, "field 'itemPicYyzz'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.defaultPic_yyzz, "field 'defaultPicYyzz' and method 'onViewClicked'");
    target.defaultPicYyzz = Utils.castView(view, R.id.defaultPic_yyzz, "field 'defaultPicYyzz'", ImageView.class);
    defaultPicYyzzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.deletePic_yyzz, "field 'deletePicYyzz' and method 'onViewClicked'");
    target.deletePicYyzz = Utils.castView(view, R.id.deletePic_yyzz, "field 'deletePicYyzz'", ImageView.class);
    deletePicYyzzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.itemPicHc = Utils.findRequiredViewAsType(source, R.id.itemPic_hc, "field 'itemPicHc'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.defaultPic_hc, "field 'defaultPicHc' and method 'onViewClicked'");
    target.defaultPicHc = Utils.castView(view, R.id.defaultPic_hc, "field 'defaultPicHc'", ImageView.class);
    defaultPicHcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.deletePic_hc, "field 'deletePicHc' and method 'onViewClicked'");
    target.deletePicHc = Utils.castView(view, R.id.deletePic_hc, "field 'deletePicHc'", ImageView.class);
    deletePicHcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.itemPicCompany = Utils.findRequiredViewAsType(source, R.id.itemPic_company, "field 'itemPicCompany'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.defaultPic_company, "field 'defaultPicCompany' and method 'onViewClicked'");
    target.defaultPicCompany = Utils.castView(view, R.id.defaultPic_company, "field 'defaultPicCompany'", ImageView.class);
    defaultPicCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.deletePic_company, "field 'deletePicCompany' and method 'onViewClicked'");
    target.deletePicCompany = Utils.castView(view, R.id.deletePic_company, "field 'deletePicCompany'", ImageView.class);
    deletePicCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.itemPicBgs = Utils.findRequiredViewAsType(source, R.id.itemPic_bgs, "field 'itemPicBgs'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.defaultPic_bgs, "field 'defaultPicBgs' and method 'onViewClicked'");
    target.defaultPicBgs = Utils.castView(view, R.id.defaultPic_bgs, "field 'defaultPicBgs'", ImageView.class);
    defaultPicBgsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.deletePic_bgs, "field 'deletePicBgs' and method 'onViewClicked'");
    target.deletePicBgs = Utils.castView(view, R.id.deletePic_bgs, "field 'deletePicBgs'", ImageView.class);
    deletePicBgsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_third2_next, "field 'btnThird2Next' and method 'onViewClicked'");
    target.btnThird2Next = Utils.castView(view, R.id.btn_third2_next, "field 'btnThird2Next'", TextView.class);
    btnThird2NextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These last two views are bound without listeners, so they are never reported to
    // onViewClicked.
    target.activityInforThird2 = Utils.findRequiredViewAsType(source, R.id.activity_infor_third2, "field 'activityInforThird2'", NestedScrollView.class);
    target.tvThird2Address = Utils.findRequiredViewAsType(source, R.id.tv_third2_address, "field 'tvThird2Address'", TextView.class);
  }

  /**
   * Releases the bindings. A second call finds target null and throws IllegalStateException
   * instead of touching views that were already released.
   */
  @Override
  @CallSuper
  public void unbind() {
    InforThird2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the steps below so that the guard rejects any later call even if one of those
    // steps throws.
    this.target = null;

    // Setting the activity's view fields to null stops the activity from holding its views. Any
    // code that reads these fields afterwards gets null.
    target.etThird2Name = null;
    target.etThird2Phone = null;
    target.btnThird2Address = null;
    target.btnThird2Branch = null;
    target.recycleThird2Branch = null;
    target.btnThird2Range = null;
    target.recycleThird2Range = null;
    target.itemPicYyzz = null;
    target.defaultPicYyzz = null;
    target.deletePicYyzz = null;
    target.itemPicHc = null;
    target.defaultPicHc = null;
    target.deletePicHc = null;
    target.itemPicCompany = null;
    target.defaultPicCompany = null;
    target.deletePicCompany = null;
    target.itemPicBgs = null;
    target.defaultPicBgs = null;
    target.deletePicBgs = null;
    target.btnThird2Next = null;
    target.activityInforThird2 = null;
    target.tvThird2Address = null;

    // Removing each listener breaks the link from the view to a listener whose captured target
    // would otherwise keep the activity reachable for as long as the view lives. The View field is
    // then cleared as well.
    btnThird2AddressView.setOnClickListener(null);
    btnThird2AddressView = null;
    btnThird2BranchView.setOnClickListener(null);
    btnThird2BranchView = null;
    btnThird2RangeView.setOnClickListener(null);
    btnThird2RangeView = null;
    defaultPicYyzzView.setOnClickListener(null);
    defaultPicYyzzView = null;
    deletePicYyzzView.setOnClickListener(null);
    deletePicYyzzView = null;
    defaultPicHcView.setOnClickListener(null);
    defaultPicHcView = null;
    deletePicHcView.setOnClickListener(null);
    deletePicHcView = null;
    defaultPicCompanyView.setOnClickListener(null);
    defaultPicCompanyView = null;
    deletePicCompanyView.setOnClickListener(null);
    deletePicCompanyView = null;
    defaultPicBgsView.setOnClickListener(null);
    defaultPicBgsView = null;
    deletePicBgsView.setOnClickListener(null);
    deletePicBgsView = null;
    btnThird2NextView.setOnClickListener(null);
    btnThird2NextView = null;
  }
}
