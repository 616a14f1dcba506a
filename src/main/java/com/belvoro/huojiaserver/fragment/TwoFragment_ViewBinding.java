/*
 * Connects a TwoFragment to its inflated view tree. The constructor writes five views into the
 * fragment's fields and sends taps on three buttons to the fragment's onViewClicked. unbind
 * reverses both steps. The button views are held here only so unbind can reach them, since the
 * fragment gets no field for them. Each binding may be unbound once.
 */
package com.belvoro.huojiaserver.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.view.CustomViewPager2;

public class TwoFragment_ViewBinding implements Unbinder {
  private TwoFragment target;

  private View btnTwoMsgView;
  private View btnTwoManageView;
  private View btnTwoClassView;

  @UiThread
  public TwoFragment_ViewBinding(final TwoFragment target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout has no view with this id, naming onViewClicked in the
    // message.
    view = Utils.findRequiredView(source, R.id.btn_two_msg, "method 'onViewClicked'");
    btnTwoMsgView = view;
    // All three buttons share one handler, which gets the tapped view so it can tell them apart;
    // the debouncing base class drops quick repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Also throws if the view found is not an ImageView.
    target.ivTwoMsgPoint = Utils.findRequiredViewAsType(source, R.id.iv_two_msg_point, "field 'ivTwoMsgPoint'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_two_manage, "method 'onViewClicked'");
    btnTwoManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshTwo = Utils.findRequiredViewAsType(source, R.id.refresh_two, "field 'refreshTwo'", TwinklingRefreshLayout.class);
    target.cbTwoBanner = Utils.findRequiredViewAsType(source, R.id.cb_two_banner, "field 'cbTwoBanner'", ConvenientBanner.class);
    view = Utils.findRequiredView(source, R.id.btn_two_class, "method 'onViewClicked'");
    btnTwoClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabTwo = Utils.findRequiredViewAsType(source, R.id.tab_two, "field 'tabTwo'", TabLayout.class);
    target.vpTwo = Utils.findRequiredViewAsType(source, R.id.vp_two, "field 'vpTwo'", CustomViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TwoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind hits the check above instead of touching nulled fields.
    this.target = null;

    target.ivTwoMsgPoint = null;
    target.refreshTwo = null;
    target.cbTwoBanner = null;
    target.tabTwo = null;
    target.vpTwo = null;

    // The anonymous listeners hold the fragment, so they are detached to stop these views keeping
    // it reachable after unbind.
    btnTwoMsgView.setOnClickListener(null);
    btnTwoMsgView = null;
    btnTwoManageView.setOnClickListener(null);
    btnTwoManageView = null;
    btnTwoClassView.setOnClickListener(null);
    btnTwoClassView = null;
  }
}
