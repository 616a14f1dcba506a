/*
 * Binds InforRailway2Activity's layout: two text inputs, clickable address, branch and range
 * selectors with their two recycler lists, four picture groups, the next button, the scroll
 * container and the address label. Each picture group has a shown image that takes no clicks, plus
 * a default image and a delete image that both take clicks. All twelve clickable views forward to
 * the activity's one onViewClicked method. unbind then clears the 22 assigned fields and the
 * twelve listeners, once only.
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

public class InforRailway2Activity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which rejects any later call.
   */
  private InforRailway2Activity target;
  /**
   * Each clickable view is also kept here, because unbind clears the activity's fields before it
   * detaches listeners and so can no longer reach them through target.
   */
  private View btnRailway2AddressView;
  private View btnRailway2BranchView;
  private View btnRailway2RangeView;
  private View defaultPicYyzzView;
  private View deletePicYyzzView;
  private View defaultPicRailView;
  private View deletePicRailView;
  private View defaultPicCompanyView;
  private View deletePicCompanyView;
  private View defaultPicCkView;
  private View deletePicCkView;
  private View btnRailway2NextView;

  @UiThread
  public InforRailway2Activity_ViewBinding(InforRailway2Activity target) {
    // Looks up views under the window's decor view, so the activity's content view must already be
    // set or the first required lookup throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InforRailway2Activity_ViewBinding(final InforRailway2Activity target, View source) {
    this.target = target;

    View view;
    // Lookups run in the listed order; if any id is missing, the exception stops the constructor
    // midway, leaving earlier fields assigned and earlier listeners attached, with no binding
    // object returned to unbind them.
    target.etRailway2Name = Utils.findRequiredViewAsType(source, R.id.et_railway2_name, "field 'etRailway2Name'", EditText.class);
    target.etRailway2Phone = Utils.findRequiredViewAsType(source, R.id.et_railway2_phone, "field 'etRailway2Phone'", EditText.class);
    // The address selector is cast to RelativeLayout, so a different view type under this id makes
    // castView throw instead of binding.
    view = Utils.findRequiredView(source, R.id.btn_railway2_address, "field 'btnRailway2Address' and method 'onViewClicked'");
    target.btnRailway2Address = Utils.castView(view, R.id.btn_railway2_address, "field 'btnRailway2Address'", RelativeLayout.class);
    btnRailway2AddressView = view;
    // Clicks reach onViewClicked with the clicked view, which the activity has to tell apart by id
    // because all twelve listeners share that method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_railway2_branch, "field 'btnRailway2Branch' and method 'onViewClicked'");
    target.btnRailway2Branch = Utils.castView(view, R.id.btn_railway2_branch, "field 'btnRailway2Branch'", TextView.class);
    btnRailway2BranchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The branch list is bound without a listener; only the branch selector above takes clicks.
    target.recycleRailway2Branch = Utils.findRequiredViewAsType(source, R.id.recycle_railway2_branch, "field 'recycleRailway2Branch'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_railway2_range, "field 'btnRailway2Range' and method 'onViewClicked'");
    target.btnRailway2Range = Utils.castView(view, R.id.btn_railway2_range, "field 'btnRailway2Range'", TextView.class);
    btnRailway2RangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycleRailway2Range = Utils.findRequiredViewAsType(source, R.id.recycle_railway2_range, "field 'recycleRailway2Range'", RecyclerView.class);
    // The shown image of the first picture group is bound without a listener, unlike the default
    // and delete images that follow it.
    target.itemPicYyzz = Utils.findRequiredViewAsType(source, R.id.itemPic_yyzz, "field 'itemPicYyzz'", ImageView.class);
    // Each default picture image gets its own debouncing listener, so a quick second tap is
    // dropped while the first is still being handled.
    view = Utils.findRequiredView(source, R.id.defaultPic_yyzz, "field 'defaultPicYyzz' and method 'onViewClicked'");
    target.defaultPicYyzz = Utils.castView(view, R.id.defaultPic_yyzz, "field 'defaultPicYyzz'", ImageView.class);
    defaultPicYyzzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The delete image goes to the same handler, so separating add and delete actions depends
    // entirely on the view id inside onViewClicked.
    view = Utils.findRequiredView(source, R.id.deletePic_yyzz, "field 'deletePicYyzz' and method 'onViewClicked'");
    target.deletePicYyzz = Utils.castView(view, R.id.deletePic_yyzz, "field 'deletePicYyzz'", ImageView.class);
    deletePicYyzzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The second, third and fourth picture groups repeat the same pattern: a shown image, then a
    // clickable default image and a clickable delete image.
    target.itemPicRail = Utils.findRequiredViewAsType(source, R.id.itemPic_rail, "field 'itemPicRail'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.defaultPic_rail, "field 'defaultPicRail' and method 'onViewClicked'");
    target.defaultPicRail = Utils.castView(view, R.id.defaultPic_rail, "field 'defaultPicRail'", ImageView.class);
    defaultPicRailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.deletePic_rail, "field 'deletePicRail' and method 'onViewClicked'");
    target.deletePicRail = Utils.castView(view, R.id.deletePic_rail, "field 'deletePicRail'", ImageView.class);
    deletePicRailView = view;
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
    target.itemPicCk = Utils.findRequiredViewAsType(source, R.id.itemPic_ck, "field 'itemPicCk'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.defaultPic_ck, "field 'defaultPicCk' and method 'onViewClicked'");
    target.defaultPicCk = Utils.castView(view, R.id.defaultPic_ck, "field 'defaultPicCk'", ImageView.class);
    defaultPicCkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.deletePic_ck, "field 'deletePicCk' and method 'onViewClicked'");
    target.deletePicCk = Utils.castView(view, R.id.deletePic_ck, "field 'deletePicCk'", ImageView.class);
    deletePicCkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The next button is cast to TextView; its click also goes through the shared handler.
    view = Utils.findRequiredView(source, R.id.btn_railway2_next, "field 'btnRailway2Next' and method 'onViewClicked'");
    target.btnRailway2Next = Utils.castView(view, R.id.btn_railway2_next, "field 'btnRailway2Next'", TextView.class);
    btnRailway2NextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The scroll container and the address label are looked up last, so a missing address label
    // fails only after every listener has been attached.
    target.activityInforRailway2 = Utils.findRequiredViewAsType(source, R.id.activity_infor_railway2, "field 'activityInforRailway2'", NestedScrollView.class);
    target.tvRailway2Address = Utils.findRequiredViewAsType(source, R.id.tv_railway2_address, "field 'tvRailway2Address'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InforRailway2Activity target = this.target;
    // Guards against a second unbind, which would otherwise throw a NullPointerException on the
    // view references already cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding is marked as released even if a later
    // step throws.
    this.target = null;

    // All 22 fields assigned by the constructor are reset here, including the non-clickable
    // images, lists, label and container.
    target.etRailway2Name = null;
    target.etRailway2Phone = null;
    target.btnRailway2Address = null;
    target.btnRailway2Branch = null;
    target.recycleRailway2Branch = null;
    target.btnRailway2Range = null;
    target.recycleRailway2Range = null;
    target.itemPicYyzz = null;
    target.defaultPicYyzz = null;
    target.deletePicYyzz = null;
    target.itemPicRail = null;
    target.defaultPicRail = null;
    target.deletePicRail = null;
    target.itemPicCompany = null;
    target.defaultPicCompany = null;
    target.deletePicCompany = null;
    target.itemPicCk = null;
    target.defaultPicCk = null;
    target.deletePicCk = null;
    target.btnRailway2Next = null;
    target.activityInforRailway2 = null;
    target.tvRailway2Address = null;

    // Each listener captures the activity, so removing the twelve listeners keeps views that
    // outlive the activity from holding it in memory.
    btnRailway2AddressView.setOnClickListener(null);
    btnRailway2AddressView = null;
    btnRailway2BranchView.setOnClickListener(null);
    btnRailway2BranchView = null;
    btnRailway2RangeView.setOnClickListener(null);
    btnRailway2RangeView = null;
    defaultPicYyzzView.setOnClickListener(null);
    defaultPicYyzzView = null;
    deletePicYyzzView.setOnClickListener(null);
    deletePicYyzzView = null;
    defaultPicRailView.setOnClickListener(null);
    defaultPicRailView = null;
    deletePicRailView.setOnClickListener(null);
    deletePicRailView = null;
    defaultPicCompanyView.setOnClickListener(null);
    defaultPicCompanyView = null;
    deletePicCompanyView.setOnClickListener(null);
    deletePicCompanyView = null;
    defaultPicCkView.setOnClickListener(null);
    defaultPicCkView = null;
    deletePicCkView.setOnClickListener(null);
    deletePicCkView = null;
    // The last stored view is released, so this binding keeps no view references after unbind.
    btnRailway2NextView.setOnClickListener(null);
    btnRailway2NextView = null;
  }
}
