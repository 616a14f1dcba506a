/*
 * Hooks a DialogOrderSendWayFilter up to its layout. Four text buttons are each stored in a field
 * of the dialog and wired to its single onViewClicked. unbind clears the fields and detaches the
 * listeners in the same order. The four view fields here mirror the dialog's fields, so unbind can
 * still reach the views after it has nulled the dialog's references.
 */
package com.belvoro.huojiaserver.popupwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;

public class DialogOrderSendWayFilter_ViewBinding implements Unbinder {
  private DialogOrderSendWayFilter target;

  /**
   * Same view as btnTypeFilterClear; the next three hold the sure, start and end buttons, in that
   * order.
   */
  private View view2131230815;

  private View view2131230816;

  private View view2131230817;

  private View view2131230818;

  @UiThread
  public DialogOrderSendWayFilter_ViewBinding(final DialogOrderSendWayFilter target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener; it throws if the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.btn_type_filter_clear, "field 'btnTypeFilterClear' and method 'onViewClicked'");
    // castView throws if the view is not a TextView, so a change of widget type in the layout
    // fails here.
    target.btnTypeFilterClear = Utils.castView(view, R.id.btn_type_filter_clear, "field 'btnTypeFilterClear'", TextView.class);
    view2131230815 = view;
    // Every button calls the same onViewClicked with the tapped view, and the debouncing base
    // class drops fast repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ype_filter_sure, "field 'btnYpeFilterSure' and method 'onViewClicked'");
    target.btnYpeFilterSure = Utils.castView(view, R.id.btn_ype_filter_sure, "field 'btnYpeFilterSure'", TextView.class);
    view2131230816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send_way_filter_start_ads, "field 'btnSendWayFilterStartAds' and method 'onViewClicked'");
    target.btnSendWayFilterStartAds = Utils.castView(view, R.id.btn_send_way_filter_start_ads, "field 'btnSendWayFilterStartAds'", TextView.class);
    view2131230817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send_way_filter_end_ads, "field 'btnSendWayFilterEndAds' and method 'onViewClicked'");
    target.btnSendWayFilterEndAds = Utils.castView(view, R.id.btn_send_way_filter_end_ads, "field 'btnSendWayFilterEndAds'", TextView.class);
    view2131230818 = view;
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
    DialogOrderSendWayFilter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a second unbind throws at the check above.
    this.target = null;

    target.btnTypeFilterClear = null;
    target.btnYpeFilterSure = null;
    target.btnSendWayFilterStartAds = null;
    target.btnSendWayFilterEndAds = null;

    // The listeners capture the dialog, so detaching them keeps the views from holding it after
    // unbind.
    view2131230815.setOnClickListener(null);
    view2131230815 = null;
    view2131230816.setOnClickListener(null);
    view2131230816 = null;
    view2131230817.setOnClickListener(null);
    view2131230817 = null;
    view2131230818.setOnClickListener(null);
    view2131230818 = null;
  }
}
