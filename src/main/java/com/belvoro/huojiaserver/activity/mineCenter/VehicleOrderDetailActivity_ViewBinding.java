/*
 * Wires a VehicleOrderDetailActivity to its layout. The constructor looks up each required view by
 * id, stores it in the activity's fields and hooks both clickable rows to the activity's
 * onViewClicked; unbind undoes all of it. The one-argument constructor searches from the window's
 * decor view, so it works only after the activity's content view is set. The binding keeps the two
 * clickable views itself so it can detach their listeners later. unbind may run only once, and a
 * second call throws.
 */
package com.belvoro.huojiaserver.activity.mineCenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;

public class VehicleOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value marks this binding as already cleared.
   */
  private VehicleOrderDetailActivity target;

  /**
   * These are kept apart from the activity's fields because unbind nulls those fields first and
   * still needs these views to remove their click listeners.
   */
  private View btnVehicleDetailDwView;
  private View btnVehicleDetailDhView;

  @UiThread
  public VehicleOrderDetailActivity_ViewBinding(VehicleOrderDetailActivity target) {
    // The search covers the whole window, so any id in the activity's layout resolves; called
    // before setContentView, the required lookups below find nothing and fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VehicleOrderDetailActivity_ViewBinding(final VehicleOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception that names the quoted field if the id is
    // missing or the view has another type. The layout must therefore contain every id bound here.
    target.tvVehicleDetailShi = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_detail_shi, "field 'tvVehicleDetailShi'", TextView.class);
    target.tvVehicleDetailShi1 = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_detail_shi1, "field 'tvVehicleDetailShi1'", TextView.class);
    target.tvVehicleDetailMu = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_detail_mu, "field 'tvVehicleDetailMu'", TextView.class);
    target.tvVehicleDetailMu1 = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_detail_mu1, "field 'tvVehicleDetailMu1'", TextView.class);
    target.ivVehicleDetailPic = Utils.findRequiredViewAsType(source, R.id.iv_vehicle_detail_pic, "field 'ivVehicleDetailPic'", ImageView.class);
    target.tvVehicleDetailName = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_detail_name, "field 'tvVehicleDetailName'", TextView.class);
    target.tvVehicleDetailPhone = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_detail_phone, "field 'tvVehicleDetailPhone'", TextView.class);
    // The view is fetched untyped first because it serves both the LinearLayout field and the
    // click hookup; castView then checks its type against LinearLayout.
    view = Utils.findRequiredView(source, R.id.btn_vehicle_detail_dw, "field 'btnVehicleDetailDw' and method 'onViewClicked'");
    target.btnVehicleDetailDw = Utils.castView(view, R.id.btn_vehicle_detail_dw, "field 'btnVehicleDetailDw'", LinearLayout.class);
    btnVehicleDetailDwView = view;
    // Both rows call the same onViewClicked, which must tell them apart by the clicked view. The
    // debouncing listener drops a repeat click that arrives before the previous one has finished
    // being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_vehicle_detail_dh, "field 'btnVehicleDetailDh' and method 'onViewClicked'");
    target.btnVehicleDetailDh = Utils.castView(view, R.id.btn_vehicle_detail_dh, "field 'btnVehicleDetailDh'", LinearLayout.class);
    btnVehicleDetailDhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVehicleDetailHwlx = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_detail_hwlx, "field 'tvVehicleDetailHwlx'", TextView.class);
    target.tvVehicleDetailZl = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_detail_zl, "field 'tvVehicleDetailZl'", TextView.class);
    target.tvVehicleDetailTj = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_detail_tj, "field 'tvVehicleDetailTj'", TextView.class);
    target.tvVehicleDetailXhsj = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_detail_xhsj, "field 'tvVehicleDetailXhsj'", TextView.class);
    target.tvVehicleDetailCph = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_detail_cph, "field 'tvVehicleDetailCph'", TextView.class);
    target.tvVehicleDetailCx = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_detail_cx, "field 'tvVehicleDetailCx'", TextView.class);
    target.tvVehicleDetailCc = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_detail_cc, "field 'tvVehicleDetailCc'", TextView.class);
    target.tvVehicleDetailXm = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_detail_xm, "field 'tvVehicleDetailXm'", TextView.class);
    target.tvVehicleDetailSjh = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_detail_sjh, "field 'tvVehicleDetailSjh'", TextView.class);
    target.tvVehicleDetailGsmc = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_detail_gsmc, "field 'tvVehicleDetailGsmc'", TextView.class);
    target.activityVehicleOrderDetail = Utils.findRequiredViewAsType(source, R.id.activity_vehicle_order_detail, "field 'activityVehicleOrderDetail'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleOrderDetailActivity target = this.target;
    // Because target is cleared on the next line, any second call to unbind always lands on this
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to the old views; code in the activity
    // that reads them after unbind sees null.
    target.tvVehicleDetailShi = null;
    target.tvVehicleDetailShi1 = null;
    target.tvVehicleDetailMu = null;
    target.tvVehicleDetailMu1 = null;
    target.ivVehicleDetailPic = null;
    target.tvVehicleDetailName = null;
    target.tvVehicleDetailPhone = null;
    target.btnVehicleDetailDw = null;
    target.btnVehicleDetailDh = null;
    target.tvVehicleDetailHwlx = null;
    target.tvVehicleDetailZl = null;
    target.tvVehicleDetailTj = null;
    target.tvVehicleDetailXhsj = null;
    target.tvVehicleDetailCph = null;
    target.tvVehicleDetailCx = null;
    target.tvVehicleDetailCc = null;
    target.tvVehicleDetailXm = null;
    target.tvVehicleDetailSjh = null;
    target.tvVehicleDetailGsmc = null;
    target.activityVehicleOrderDetail = null;

    // Removing the listeners cuts the link from each view back to the activity, which the
    // anonymous listeners hold through target.
    btnVehicleDetailDwView.setOnClickListener(null);
    btnVehicleDetailDwView = null;
    btnVehicleDetailDhView.setOnClickListener(null);
    btnVehicleDetailDhView = null;
  }
}
