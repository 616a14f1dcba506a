/*
 * Wires an OfferPayActivity to its views, filling twelve activity fields. Click listeners
 * forwarding to onViewClicked go on eight views. These are the select ticket, balance,
 * btnOfferPayWx and btnOfferPayAli rows, the tip, confirm and selector buttons, and
 * tv_offer_pay_selector, which has no activity field. The three icons and the two leading texts
 * get no listener. unbind runs once: it nulls the twelve fields, then removes every listener.
 */
package com.belvoro.huojiaserver.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;

public class OfferPayActivity_ViewBinding implements Unbinder {
  private OfferPayActivity target;

  /**
   * view2131230845 to view2131230852 hold the eight clickable views in binding order, and the last
   * is the only reference to tv_offer_pay_selector.
   */
  private View view2131230845;

  private View view2131230846;

  private View view2131230847;

  private View view2131230848;

  private View view2131230849;

  private View view2131230850;

  private View view2131230851;

  private View view2131230852;

  /**
   * Looks views up under the window's decor view, which needs the content layout already set.
   */
  @UiThread
  public OfferPayActivity_ViewBinding(OfferPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfferPayActivity_ViewBinding(final OfferPayActivity target, View source) {
    this.target = target;

    View view;
    target.tvOfferPayPreMoney = Utils.findRequiredViewAsType(source, R.id.tv_offer_pay_preMoney, "field 'tvOfferPayPreMoney'", TextView.class);
    target.tvOfferPayTicket = Utils.findRequiredViewAsType(source, R.id.tv_offer_pay_ticket, "field 'tvOfferPayTicket'", TextView.class);
    // The select ticket target is cast to LinearLayout, so the whole row takes the tap; castView
    // throws if the view under this id is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.btn_offer_pay_select_ticket, "field 'btnOfferPaySelectTicket' and method 'onViewClicked'");
    target.btnOfferPaySelectTicket = Utils.castView(view, R.id.btn_offer_pay_select_ticket, "field 'btnOfferPaySelectTicket'", LinearLayout.class);
    view2131230845 = view;
    // Every listener passes the tapped view to the single onViewClicked. A tap that comes before
    // the main thread has handled the previous debounced tap is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each icon is bound just before its row and has no listener of its own.
    target.ivOfferPayBalance = Utils.findRequiredViewAsType(source, R.id.iv_offer_pay_balance, "field 'ivOfferPayBalance'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_offer_pay_balance, "field 'btnOfferPayBalance' and method 'onViewClicked'");
    target.btnOfferPayBalance = Utils.castView(view, R.id.btn_offer_pay_balance, "field 'btnOfferPayBalance'", LinearLayout.class);
    view2131230846 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivOfferPayWx = Utils.findRequiredViewAsType(source, R.id.iv_offer_pay_wx, "field 'ivOfferPayWx'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_offer_pay_wx, "field 'btnOfferPayWx' and method 'onViewClicked'");
    target.btnOfferPayWx = Utils.castView(view, R.id.btn_offer_pay_wx, "field 'btnOfferPayWx'", LinearLayout.class);
    view2131230847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivOfferPayAli = Utils.findRequiredViewAsType(source, R.id.iv_offer_pay_ali, "field 'ivOfferPayAli'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_offer_pay_ali, "field 'btnOfferPayAli' and method 'onViewClicked'");
    target.btnOfferPayAli = Utils.castView(view, R.id.btn_offer_pay_ali, "field 'btnOfferPayAli'", LinearLayout.class);
    view2131230848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_offer_pay_tip, "field 'btnOfferPayTip' and method 'onViewClicked'");
    target.btnOfferPayTip = Utils.castView(view, R.id.btn_offer_pay_tip, "field 'btnOfferPayTip'", TextView.class);
    view2131230849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_offer_pay_confirm, "field 'btnOfferPayConfirm' and method 'onViewClicked'");
    target.btnOfferPayConfirm = Utils.castView(view, R.id.btn_offer_pay_confirm, "field 'btnOfferPayConfirm'", TextView.class);
    view2131230850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btnOfferPaySelector is an ImageView, and tv_offer_pay_selector bound right after it also
    // calls onViewClicked, so the activity may receive either view.
    view = Utils.findRequiredView(source, R.id.btn_offer_pay_selector, "field 'btnOfferPaySelector' and method 'onViewClicked'");
    target.btnOfferPaySelector = Utils.castView(view, R.id.btn_offer_pay_selector, "field 'btnOfferPaySelector'", ImageView.class);
    view2131230851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Listener only, so this view is found without a cast and never reaches an activity field.
    view = Utils.findRequiredView(source, R.id.tv_offer_pay_selector, "method 'onViewClicked'");
    view2131230852 = view;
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
    OfferPayActivity target = this.target;
    // A null target means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOfferPayPreMoney = null;
    target.tvOfferPayTicket = null;
    target.btnOfferPaySelectTicket = null;
    target.ivOfferPayBalance = null;
    target.btnOfferPayBalance = null;
    target.ivOfferPayWx = null;
    target.btnOfferPayWx = null;
    target.ivOfferPayAli = null;
    target.btnOfferPayAli = null;
    target.btnOfferPayTip = null;
    target.btnOfferPayConfirm = null;
    target.btnOfferPaySelector = null;

    // Listeners come off in binding order, including the one on tv_offer_pay_selector, whose
    // stored reference is the only one to clear.
    view2131230845.setOnClickListener(null);
    view2131230845 = null;
    view2131230846.setOnClickListener(null);
    view2131230846 = null;
    view2131230847.setOnClickListener(null);
    view2131230847 = null;
    view2131230848.setOnClickListener(null);
    view2131230848 = null;
    view2131230849.setOnClickListener(null);
    view2131230849 = null;
    view2131230850.setOnClickListener(null);
    view2131230850 = null;
    view2131230851.setOnClickListener(null);
    view2131230851 = null;
    view2131230852.setOnClickListener(null);
    view2131230852 = null;
  }
}
