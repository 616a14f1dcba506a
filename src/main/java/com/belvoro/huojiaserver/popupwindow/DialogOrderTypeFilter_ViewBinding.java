/*
 * Hooks a DialogOrderTypeFilter up to its layout. Fifteen text buttons, thirteen numbered type
 * choices plus clear and sure, are each looked up once, stored in the dialog's matching field and
 * wired to its single onViewClicked. unbind nulls those dialog fields, then detaches every
 * listener through the view fields kept here, because the dialog's own references are already gone
 * by then. Bind order and unbind order match, which keeps each field's position in the lists easy
 * to check.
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

public class DialogOrderTypeFilter_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null marks a binding already unbound.
   */
  private DialogOrderTypeFilter target;

  /**
   * Holds btnTypeFilter1's view and the next field holds btnTypeFilter2's; each is read only by
   * unbind to detach its listener.
   */
  private View view2131230800;

  private View view2131230801;

  /**
   * Holds the clear button, which is bound third, between btnTypeFilter2 and btnTypeFilter3.
   */
  private View view2131230802;

  /**
   * Holds the sure button, whose id and field keep the spelling btn_ype_filter_sure and
   * btnYpeFilterSure.
   */
  private View view2131230803;

  /**
   * This field and the ten after it hold btnTypeFilter3 to btnTypeFilter13, one each, in that
   * order.
   */
  private View view2131230804;

  private View view2131230805;

  private View view2131230806;

  private View view2131230807;

  private View view2131230808;

  private View view2131230809;

  private View view2131230810;

  private View view2131230811;

  private View view2131230812;

  private View view2131230813;

  private View view2131230814;

  /**
   * Must run on the UI thread with source already holding the dialog's layout; the first missing
   * id or wrong widget type throws, leaving the dialog partly bound.
   */
  @UiThread
  public DialogOrderTypeFilter_ViewBinding(final DialogOrderTypeFilter target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id, naming both the field and onViewClicked in
    // the message.
    view = Utils.findRequiredView(source, R.id.btn_type_filter1, "field 'btnTypeFilter1' and method 'onViewClicked'");
    // castView throws if the view is not a TextView.
    target.btnTypeFilter1 = Utils.castView(view, R.id.btn_type_filter1, "field 'btnTypeFilter1'", TextView.class);
    view2131230800 = view;
    // Every button shares onViewClicked and passes the tapped view, so the dialog tells the
    // choices apart by that view; the debouncing base class drops fast repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_type_filter2, "field 'btnTypeFilter2' and method 'onViewClicked'");
    target.btnTypeFilter2 = Utils.castView(view, R.id.btn_type_filter2, "field 'btnTypeFilter2'", TextView.class);
    view2131230801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clear and sure sit between the second and third choice here and in unbind, so their view
    // fields are the third and fourth.
    view = Utils.findRequiredView(source, R.id.btn_type_filter_clear, "field 'btnTypeFilterClear' and method 'onViewClicked'");
    target.btnTypeFilterClear = Utils.castView(view, R.id.btn_type_filter_clear, "field 'btnTypeFilterClear'", TextView.class);
    view2131230802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id and field name keep the btn_ype spelling, so the layout's id must match it exactly.
    view = Utils.findRequiredView(source, R.id.btn_ype_filter_sure, "field 'btnYpeFilterSure' and method 'onViewClicked'");
    target.btnYpeFilterSure = Utils.castView(view, R.id.btn_ype_filter_sure, "field 'btnYpeFilterSure'", TextView.class);
    view2131230803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Choices 3 to 13 repeat the same three steps as choice 1: find and cast, remember the view,
    // attach the shared listener.
    view = Utils.findRequiredView(source, R.id.btn_type_filter3, "field 'btnTypeFilter3' and method 'onViewClicked'");
    target.btnTypeFilter3 = Utils.castView(view, R.id.btn_type_filter3, "field 'btnTypeFilter3'", TextView.class);
    view2131230804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_type_filter4, "field 'btnTypeFilter4' and method 'onViewClicked'");
    target.btnTypeFilter4 = Utils.castView(view, R.id.btn_type_filter4, "field 'btnTypeFilter4'", TextView.class);
    view2131230805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_type_filter5, "field 'btnTypeFilter5' and method 'onViewClicked'");
    target.btnTypeFilter5 = Utils.castView(view, R.id.btn_type_filter5, "field 'btnTypeFilter5'", TextView.class);
    view2131230806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_type_filter6, "field 'btnTypeFilter6' and method 'onViewClicked'");
    target.btnTypeFilter6 = Utils.castView(view, R.id.btn_type_filter6, "field 'btnTypeFilter6'", TextView.class);
    view2131230807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_type_filter7, "field 'btnTypeFilter7' and method 'onViewClicked'");
    target.btnTypeFilter7 = Utils.castView(view, R.id.btn_type_filter7, "field 'btnTypeFilter7'", TextView.class);
    view2131230808 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_type_filter8, "field 'btnTypeFilter8' and method 'onViewClicked'");
    target.btnTypeFilter8 = Utils.castView(view, R.id.btn_type_filter8, "field 'btnTypeFilter8'", TextView.class);
    view2131230809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_type_filter9, "field 'btnTypeFilter9' and method 'onViewClicked'");
    target.btnTypeFilter9 = Utils.castView(view, R.id.btn_type_filter9, "field 'btnTypeFilter9'", TextView.class);
    view2131230810 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_type_filter10, "field 'btnTypeFilter10' and method 'onViewClicked'");
    target.btnTypeFilter10 = Utils.castView(view, R.id.btn_type_filter10, "field 'btnTypeFilter10'", TextView.class);
    view2131230811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_type_filter11, "field 'btnTypeFilter11' and method 'onViewClicked'");
    target.btnTypeFilter11 = Utils.castView(view, R.id.btn_type_filter11, "field 'btnTypeFilter11'", TextView.class);
    view2131230812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_type_filter12, "field 'btnTypeFilter12' and method 'onViewClicked'");
    target.btnTypeFilter12 = Utils.castView(view, R.id.btn_type_filter12, "field 'btnTypeFilter12'", TextView.class);
    view2131230813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last button; a new choice would need the same block, a new view field, and matching lines in
    // both halves of unbind.
    view = Utils.findRequiredView(source, R.id.btn_type_filter13, "field 'btnTypeFilter13' and method 'onViewClicked'");
    target.btnTypeFilter13 = Utils.castView(view, R.id.btn_type_filter13, "field 'btnTypeFilter13'", TextView.class);
    view2131230814 = view;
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
    DialogOrderTypeFilter target = this.target;
    // Throws on a second call instead of failing on the nulled view fields further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above catches every later call.
    this.target = null;

    // Dialog fields are cleared in bind order, so the dialog keeps no view after unbinding.
    target.btnTypeFilter1 = null;
    target.btnTypeFilter2 = null;
    target.btnTypeFilterClear = null;
    target.btnYpeFilterSure = null;
    target.btnTypeFilter3 = null;
    target.btnTypeFilter4 = null;
    target.btnTypeFilter5 = null;
    target.btnTypeFilter6 = null;
    target.btnTypeFilter7 = null;
    target.btnTypeFilter8 = null;
    target.btnTypeFilter9 = null;
    target.btnTypeFilter10 = null;
    target.btnTypeFilter11 = null;
    target.btnTypeFilter12 = null;
    target.btnTypeFilter13 = null;

    // Each listener captures the dialog, so it is detached before the view field is dropped; with
    // the dialog fields already nulled, these fields are the only way left to reach the views.
    view2131230800.setOnClickListener(null);
    view2131230800 = null;
    view2131230801.setOnClickListener(null);
    view2131230801 = null;
    view2131230802.setOnClickListener(null);
    view2131230802 = null;
    view2131230803.setOnClickListener(null);
    view2131230803 = null;
    view2131230804.setOnClickListener(null);
    view2131230804 = null;
    view2131230805.setOnClickListener(null);
    view2131230805 = null;
    view2131230806.setOnClickListener(null);
    view2131230806 = null;
    view2131230807.setOnClickListener(null);
    view2131230807 = null;
    view2131230808.setOnClickListener(null);
    view2131230808 = null;
    view2131230809.setOnClickListener(null);
    view2131230809 = null;
    view2131230810.setOnClickListener(null);
    view2131230810 = null;
    view2131230811.setOnClickListener(null);
    view2131230811 = null;
    view2131230812.setOnClickListener(null);
    view2131230812 = null;
    view2131230813.setOnClickListener(null);
    view2131230813 = null;
    // Last of the fifteen; this one pairs with btnTypeFilter13.
    view2131230814.setOnClickListener(null);
    view2131230814 = null;
  }
}
