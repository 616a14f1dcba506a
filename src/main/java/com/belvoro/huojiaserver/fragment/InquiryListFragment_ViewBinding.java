/*
 * Fills InquiryListFragment's list, refresh layout and empty-data image from the inflated layout,
 * and sets them back to null on unbind. unbind may run only once; a second call throws.
 */
package com.belvoro.huojiaserver.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class InquiryListFragment_ViewBinding implements Unbinder {
  private InquiryListFragment target;

  @UiThread
  public InquiryListFragment_ViewBinding(InquiryListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, so a changed
    // layout fails at bind time rather than on first use.
    target.rvOfferList = Utils.findRequiredViewAsType(source, R.id.rv_offer_list, "field 'rvOfferList'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.ivEmptyData = Utils.findRequiredViewAsType(source, R.id.iv_empty_data, "field 'ivEmptyData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InquiryListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOfferList = null;
    target.refresh = null;
    target.ivEmptyData = null;
  }
}
