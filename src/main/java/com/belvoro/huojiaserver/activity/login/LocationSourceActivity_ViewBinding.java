package com.belvoro.huojiaserver.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;

public class LocationSourceActivity_ViewBinding implements Unbinder {
  private LocationSourceActivity target;

  private View btnLocationSourceSearchView;

  @UiThread
  public LocationSourceActivity_ViewBinding(LocationSourceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocationSourceActivity_ViewBinding(final LocationSourceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_location_source_search, "method 'onViewClicked'");
    btnLocationSourceSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rvLocationSourceList = Utils.findRequiredViewAsType(source, R.id.rv_location_source_list, "field 'rvLocationSourceList'", RecyclerView.class);
    target.mIvNoDate = Utils.findRequiredViewAsType(source, R.id.iv_no_date, "field 'mIvNoDate'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationSourceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLocationSourceList = null;
    target.mIvNoDate = null;

    btnLocationSourceSearchView.setOnClickListener(null);
    btnLocationSourceSearchView = null;
  }
}
