/*
 * Binds AddBankcardActivity's views into its fields and wires its two buttons to onViewClicked,
 * which tells them apart by view id. Every lookup is required, so a missing id or a view of the
 * wrong type throws while the binding is built. unbind may run once: it clears the activity's
 * fields and removes the click listeners, and a second call throws.
 */
package com.belvoro.huojiaserver.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;

public class AddBankcardActivity_ViewBinding implements Unbinder {
  private AddBankcardActivity target;

  /**
   * Kept only so unbind can remove the click listeners set on these buttons.
   */
  private View btnAddBankListView;
  private View btnAddBankSaveView;

  @UiThread
  public AddBankcardActivity_ViewBinding(AddBankcardActivity target) {
    // Uses the activity's whole window as the search root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankcardActivity_ViewBinding(final AddBankcardActivity target, View source) {
    this.target = target;

    View view;
    target.tvAddBankBank = Utils.findRequiredViewAsType(source, R.id.tv_add_bank_bank, "field 'tvAddBankBank'", TextView.class);
    // The description names both the field and the method, so a missing view produces an error
    // that points at both.
    view = Utils.findRequiredView(source, R.id.btn_add_bank_list, "field 'btnAddBankList' and method 'onViewClicked'");
    target.btnAddBankList = Utils.castView(view, R.id.btn_add_bank_list, "field 'btnAddBankList'", RelativeLayout.class);
    btnAddBankListView = view;
    // DebouncingOnClickListener drops clicks that follow each other too quickly, so a fast double
    // tap on a button reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAddBankName = Utils.findRequiredViewAsType(source, R.id.et_add_bank_name, "field 'etAddBankName'", EditText.class);
    target.etAddBankArea = Utils.findRequiredViewAsType(source, R.id.et_add_bank_area, "field 'etAddBankArea'", EditText.class);
    target.etAddBankNum = Utils.findRequiredViewAsType(source, R.id.et_add_bank_num, "field 'etAddBankNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_add_bank_save, "field 'btnAddBankSave' and method 'onViewClicked'");
    target.btnAddBankSave = Utils.castView(view, R.id.btn_add_bank_save, "field 'btnAddBankSave'", TextView.class);
    btnAddBankSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityAddBankcard = Utils.findRequiredViewAsType(source, R.id.activity_add_bankcard, "field 'activityAddBankcard'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBankcardActivity target = this.target;
    // Nulling target first makes any later unbind fail here instead of touching fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddBankBank = null;
    target.btnAddBankList = null;
    target.etAddBankName = null;
    target.etAddBankArea = null;
    target.etAddBankNum = null;
    target.btnAddBankSave = null;
    target.activityAddBankcard = null;

    btnAddBankListView.setOnClickListener(null);
    btnAddBankListView = null;
    btnAddBankSaveView.setOnClickListener(null);
    btnAddBankSaveView = null;
  }
}
