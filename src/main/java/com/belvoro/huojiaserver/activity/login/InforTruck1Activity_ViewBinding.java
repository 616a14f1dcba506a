/*
 * Binds the views of InforTruck1Activity's layout to the activity's fields with ButterKnife and
 * sends taps on eleven of them to the activity's single onViewClicked method. Each required id is
 * found under a root view and type-checked. Clickable views are also kept in a View field here and
 * given a debouncing listener. unbind clears the activity's fields and then detaches those
 * listeners, and it works only once. The clickable views include four TextViews (Jc, Model, Long,
 * Area) alongside the image views and the next button.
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

public class InforTruck1Activity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a later unbind sees null and throws.
   */
  private InforTruck1Activity target;

  /**
   * Listener holders for unbind, one per clickable view, all filled in by the constructor.
   */
  private View ivTruck1PicView;

  private View tvTruck1JcView;

  private View tvTruck1ModelView;

  private View tvTruck1LongView;

  private View tvTruck1AreaView;

  private View ivTruck1CardView;

  private View btnTruck1NextView;

  private View defaultPicXszView;

  private View deletePicXszView;

  private View defaultPicJszView;

  private View deletePicJszView;

  /**
   * Uses the window's decor view as the root, so the content view must be set before this runs or
   * the first lookup throws.
   */
  @UiThread
  public InforTruck1Activity_ViewBinding(InforTruck1Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run top to bottom. The first missing id or wrong view type throws
   * IllegalStateException with a message naming the quoted field, and every field after it stays
   * unset.
   */
  @UiThread
  public InforTruck1Activity_ViewBinding(final InforTruck1Activity target, View source) {
    this.target = target;

    View view;
    // The first lookup is a clickable ImageView. The plain View is cast for the activity field and
    // kept uncast in ivTruck1PicView.
    view = Utils.findRequiredView(source, R.id.iv_truck1_pic, "field 'ivTruck1Pic' and method 'onViewClicked'");
    target.ivTruck1Pic = Utils.castView(view, R.id.iv_truck1_pic, "field 'ivTruck1Pic'", ImageView.class);
    ivTruck1PicView = view;
    // The listener captures the final target and ignores a repeat tap that arrives before the main
    // thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this binding calls the same method with the tapped view, so the
        // activity must tell the views apart by that view.
        target.onViewClicked(p0);
      }
    });
    target.etTruck1Name = Utils.findRequiredViewAsType(source, R.id.et_truck1_name, "field 'etTruck1Name'", EditText.class);
    // tvTruck1Jc and the Model, Long and Area TextViews are click sources. They report taps to
    // onViewClicked, unlike the EditTexts, which are bound as fields only.
    view = Utils.findRequiredView(source, R.id.tv_truck1_jc, "field 'tvTruck1Jc' and method 'onViewClicked'");
    target.tvTruck1Jc = Utils.castView(view, R.id.tv_truck1_jc, "field 'tvTruck1Jc'", TextView.class);
    tvTruck1JcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etTruck1Car = Utils.findRequiredViewAsType(source, R.id.et_truck1_car, "field 'etTruck1Car'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_truck1_model, "field 'tvTruck1Model' and method 'onViewClicked'");
    target.tvTruck1Model = Utils.castView(view, R.id.tv_truck1_model, "field 'tvTruck1Model'", TextView.class);
    tvTruck1ModelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_truck1_long, "field 'tvTruck1Long' and method 'onViewClicked'");
    target.tvTruck1Long = Utils.castView(view, R.id.tv_truck1_long, "field 'tvTruck1Long'", TextView.class);
    tvTruck1LongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etTruck1Kg = Utils.findRequiredViewAsType(source, R.id.et_truck1_kg, "field 'etTruck1Kg'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_truck1_area, "field 'tvTruck1Area' and method 'onViewClicked'");
    target.tvTruck1Area = Utils.castView(view, R.id.tv_truck1_area, "field 'tvTruck1Area'", TextView.class);
    tvTruck1AreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etTruck1Idcard = Utils.findRequiredViewAsType(source, R.id.et_truck1_idcard, "field 'etTruck1Idcard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_truck1_card, "field 'ivTruck1Card' and method 'onViewClicked'");
    target.ivTruck1Card = Utils.castView(view, R.id.iv_truck1_card, "field 'ivTruck1Card'", ImageView.class);
    ivTruck1CardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_truck1_next, "field 'btnTruck1Next' and method 'onViewClicked'");
    target.btnTruck1Next = Utils.castView(view, R.id.btn_truck1_next, "field 'btnTruck1Next'", TextView.class);
    btnTruck1NextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The scroll container is bound without a listener.
    target.activityInforTruck1 = Utils.findRequiredViewAsType(source, R.id.activity_infor_truck1, "field 'activityInforTruck1'", NestedScrollView.class);
    // The ids for the Xsz and Jsz pictures end in 1 while the activity field names do not, so the
    // layout must provide ids such as itemPic_xsz1 for these lookups to succeed.
    target.itemPicXsz = Utils.findRequiredViewAsType(source, R.id.itemPic_xsz1, "field 'itemPicXsz'", ImageView.class);
    // defaultPic and deletePic are both click sources, and onViewClicked receives whichever one
    // was tapped.
    view = Utils.findRequiredView(source, R.id.defaultPic_xsz1, "field 'defaultPicXsz' and method 'onViewClicked'");
    target.defaultPicXsz = Utils.castView(view, R.id.defaultPic_xsz1, "field 'defaultPicXsz'", ImageView.class);
    defaultPicXszView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.deletePic_xsz1, "field 'deletePicXsz' and method 'onViewClicked'");
    target.deletePicXsz = Utils.castView(view, R.id.deletePic_xsz1, "field 'deletePicXsz'", ImageView.class);
    deletePicXszView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.itemPicJsz = Utils.findRequiredViewAsType(source, R.id.itemPic_jsz1, "field 'itemPicJsz'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.defaultPic_jsz1, "field 'defaultPicJsz' and method 'onViewClicked'");
    target.defaultPicJsz = Utils.castView(view, R.id.defaultPic_jsz1, "field 'defaultPicJsz'", ImageView.class);
    defaultPicJszView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.deletePic_jsz1, "field 'deletePicJsz' and method 'onViewClicked'");
    target.deletePicJsz = Utils.castView(view, R.id.deletePic_jsz1, "field 'deletePicJsz'", ImageView.class);
    deletePicJszView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the activity's fields and listeners. Calling it again throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    InforTruck1Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the steps below so that the guard still rejects a later call if one of those
    // steps throws.
    this.target = null;

    // After this the activity's view fields read null, so no code may use them once unbind has
    // run.
    target.ivTruck1Pic = null;
    target.etTruck1Name = null;
    target.tvTruck1Jc = null;
    target.etTruck1Car = null;
    target.tvTruck1Model = null;
    target.tvTruck1Long = null;
    target.etTruck1Kg = null;
    target.tvTruck1Area = null;
    target.etTruck1Idcard = null;
    target.ivTruck1Card = null;
    target.btnTruck1Next = null;
    target.activityInforTruck1 = null;
    target.itemPicXsz = null;
    target.defaultPicXsz = null;
    target.deletePicXsz = null;
    target.itemPicJsz = null;
    target.defaultPicJsz = null;
    target.deletePicJsz = null;

    // Each clickable view is reached through the binding's own field because the activity field is
    // already null. Removing the listener drops the view's hold on the captured activity.
    ivTruck1PicView.setOnClickListener(null);
    ivTruck1PicView = null;
    tvTruck1JcView.setOnClickListener(null);
    tvTruck1JcView = null;
    tvTruck1ModelView.setOnClickListener(null);
    tvTruck1ModelView = null;
    tvTruck1LongView.setOnClickListener(null);
    tvTruck1LongView = null;
    tvTruck1AreaView.setOnClickListener(null);
    tvTruck1AreaView = null;
    ivTruck1CardView.setOnClickListener(null);
    ivTruck1CardView = null;
    btnTruck1NextView.setOnClickListener(null);
    btnTruck1NextView = null;
    defaultPicXszView.setOnClickListener(null);
    defaultPicXszView = null;
    deletePicXszView.setOnClickListener(null);
    deletePicXszView = null;
    defaultPicJszView.setOnClickListener(null);
    defaultPicJszView = null;
    deletePicJszView.setOnClickListener(null);
    deletePicJszView = null;
  }
}
