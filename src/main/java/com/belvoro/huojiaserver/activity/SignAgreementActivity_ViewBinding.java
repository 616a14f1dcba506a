/*
 * Binds the views of a signing-agreement screen to the fields of a SignAgreementActivity and
 * routes their clicks back to it. The constructor looks up each view by resource id under a root
 * view, casts it to the field's declared type and stores it on the activity. Eleven of those views
 * also get a debouncing click listener that forwards to the activity's single onViewClicked
 * method, and this binding keeps its own reference to each of them. unbind reverses that work
 * once, nulling the activity's fields and detaching every listener, so construction must happen on
 * the UI thread after the layout exists, and unbind may run only once.
 */
package com.belvoro.huojiaserver.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;

/**
 * Implements Butter Knife's Unbinder, so the owner keeps the returned instance and calls unbind
 * when the screen's views are torn down.
 */
public class SignAgreementActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, and the only record of whether binding is live: unbind sets it to null,
   * and a second unbind sees that and throws.
   */
  private SignAgreementActivity target;

  /**
   * Each of the eleven clickable views is also kept here, separate from the activity's typed
   * fields, so unbind can still reach them to remove their listeners after those fields have been
   * nulled.
   */
  private View ivSignAgreementPayBankView;
  private View tvSignAgreementPayBankView;
  private View ivSignAgreementUnLineView;
  private View tvSignAgreementUnLineView;
  private View btnSignAgreementSelectBankCardView;
  private View btnSignAgreementPayTimeView;
  private View btnSignAgreementSelectorView;
  private View btnSignAgreementTipView;
  private View btnSignAgreementCommitView;
  private View tvSignAgreementLoadTimeView;
  private View tvSignAgreementReleaseTimeView;

  @UiThread
  public SignAgreementActivity_ViewBinding(SignAgreementActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, or the first required lookup fails and throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignAgreementActivity_ViewBinding(final SignAgreementActivity target, View source) {
    this.target = target;

    // Reused scratch reference for the clickable views, each found as a plain View first so one
    // instance is both cast into its field and given a listener.
    View view;
    // findRequiredViewAsType finds and casts in one step, and the quoted description only feeds
    // the exception message if the id is absent or the view has another type.
    target.tvSignAgreementStartAds = Utils.findRequiredViewAsType(source, R.id.tv_sign_agreement_startAds, "field 'tvSignAgreementStartAds'", TextView.class);
    // The start-detail field is bound as an EditText, so the activity must declare it with a
    // compatible type or the cast fails when binding.
    target.tvSignAgreementStartDetail = Utils.findRequiredViewAsType(source, R.id.tv_sign_agreement_startDetail, "field 'tvSignAgreementStartDetail'", EditText.class);
    target.tvSignAgreementEndAds = Utils.findRequiredViewAsType(source, R.id.tv_sign_agreement_endAds, "field 'tvSignAgreementEndAds'", TextView.class);
    target.tvSignAgreementEndDetail = Utils.findRequiredViewAsType(source, R.id.tv_sign_agreement_endDetail, "field 'tvSignAgreementEndDetail'", EditText.class);
    target.etSignAgreementLowWeight = Utils.findRequiredViewAsType(source, R.id.et_sign_agreement_lowWeight, "field 'etSignAgreementLowWeight'", EditText.class);
    target.etSignAgreementHighWeight = Utils.findRequiredViewAsType(source, R.id.et_sign_agreement_highWeight, "field 'etSignAgreementHighWeight'", EditText.class);
    target.etSignAgreementLowSize = Utils.findRequiredViewAsType(source, R.id.et_sign_agreement_lowSize, "field 'etSignAgreementLowSize'", EditText.class);
    target.etSignAgreementHighSize = Utils.findRequiredViewAsType(source, R.id.et_sign_agreement_highSize, "field 'etSignAgreementHighSize'", EditText.class);
    target.tvSignAgreementYunliType = Utils.findRequiredViewAsType(source, R.id.tv_sign_agreement_yunliType, "field 'tvSignAgreementYunliType'", TextView.class);
    target.tvSignAgreementSourceType = Utils.findRequiredViewAsType(source, R.id.tv_sign_agreement_sourceType, "field 'tvSignAgreementSourceType'", TextView.class);
    // From here each clickable view follows the same three steps: a required lookup, a cast into
    // the activity field, and a copy kept in this binding for unbind.
    view = Utils.findRequiredView(source, R.id.iv_sign_agreement_payBank, "field 'ivSignAgreementPayBank' and method 'onViewClicked'");
    target.ivSignAgreementPayBank = Utils.castView(view, R.id.iv_sign_agreement_payBank, "field 'ivSignAgreementPayBank'", ImageView.class);
    ivSignAgreementPayBankView = view;
    // Butter Knife's debouncing listener drops a click that arrives while an earlier debounced
    // click is still pending, which guards against double taps on actions such as committing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view to the one shared handler, so onViewClicked must
        // tell the eleven sources apart, for example by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_agreement_payBank, "field 'tvSignAgreementPayBank' and method 'onViewClicked'");
    target.tvSignAgreementPayBank = Utils.castView(view, R.id.tv_sign_agreement_payBank, "field 'tvSignAgreementPayBank'", TextView.class);
    tvSignAgreementPayBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The unLine icon and label get the same handler as the payBank pair, so either one of a pair
    // reaches onViewClicked with its own view.
    view = Utils.findRequiredView(source, R.id.iv_sign_agreement_unLine, "field 'ivSignAgreementUnLine' and method 'onViewClicked'");
    target.ivSignAgreementUnLine = Utils.castView(view, R.id.iv_sign_agreement_unLine, "field 'ivSignAgreementUnLine'", ImageView.class);
    ivSignAgreementUnLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_agreement_unLine, "field 'tvSignAgreementUnLine' and method 'onViewClicked'");
    target.tvSignAgreementUnLine = Utils.castView(view, R.id.tv_sign_agreement_unLine, "field 'tvSignAgreementUnLine'", TextView.class);
    tvSignAgreementUnLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The bank-info text is bound for display only and gets no listener.
    target.tvSignAgreementBankInfo = Utils.findRequiredViewAsType(source, R.id.tv_sign_agreement_bankInfo, "field 'tvSignAgreementBankInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_sign_agreement_select_bankCard, "field 'btnSignAgreementSelectBankCard' and method 'onViewClicked'");
    // The bank-card selector is a LinearLayout, so taps anywhere in that row reach the handler,
    // not just taps on its children.
    target.btnSignAgreementSelectBankCard = Utils.castView(view, R.id.btn_sign_agreement_select_bankCard, "field 'btnSignAgreementSelectBankCard'", LinearLayout.class);
    btnSignAgreementSelectBankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four fields, including the shown pay time, are plain lookups, while the separate
    // pay-time row below is the clickable one.
    target.tvSignAgreementNum = Utils.findRequiredViewAsType(source, R.id.tv_sign_agreement_num, "field 'tvSignAgreementNum'", TextView.class);
    target.tvSignAgreementPayName = Utils.findRequiredViewAsType(source, R.id.tv_sign_agreement_payName, "field 'tvSignAgreementPayName'", TextView.class);
    target.tvSignAgreementPayPhone = Utils.findRequiredViewAsType(source, R.id.tv_sign_agreement_payPhone, "field 'tvSignAgreementPayPhone'", TextView.class);
    target.tvSignAgreementPayTime = Utils.findRequiredViewAsType(source, R.id.tv_sign_agreement_payTime, "field 'tvSignAgreementPayTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_sign_agreement_payTime, "field 'btnSignAgreementPayTime' and method 'onViewClicked'");
    target.btnSignAgreementPayTime = Utils.castView(view, R.id.btn_sign_agreement_payTime, "field 'btnSignAgreementPayTime'", LinearLayout.class);
    btnSignAgreementPayTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Freight and car number are bound as EditText, so those values are typed in on this screen
    // rather than only shown.
    target.tvSignAgreementFreight = Utils.findRequiredViewAsType(source, R.id.tv_sign_agreement_freight, "field 'tvSignAgreementFreight'", EditText.class);
    target.tvSignAgreementPayType = Utils.findRequiredViewAsType(source, R.id.tv_sign_agreement_payType, "field 'tvSignAgreementPayType'", TextView.class);
    target.tvSignAgreementPayTypeDes = Utils.findRequiredViewAsType(source, R.id.tv_sign_agreement_payTypeDes, "field 'tvSignAgreementPayTypeDes'", TextView.class);
    target.tvSignAgreementCarNum = Utils.findRequiredViewAsType(source, R.id.tv_sign_agreement_carNum, "field 'tvSignAgreementCarNum'", EditText.class);
    target.tvSignAgreementRemark = Utils.findRequiredViewAsType(source, R.id.tv_sign_agreement_remark, "field 'tvSignAgreementRemark'", TextView.class);
    // Only the RecyclerView reference is bound here; this class sets no adapter or layout manager
    // for it.
    target.rvSignAgreementPic = Utils.findRequiredViewAsType(source, R.id.rv_sign_agreement_pic, "field 'rvSignAgreementPic'", RecyclerView.class);
    target.etSignAgreementSupplement = Utils.findRequiredViewAsType(source, R.id.et_sign_agreement_supplement, "field 'etSignAgreementSupplement'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_sign_agreement_selector, "field 'btnSignAgreementSelector' and method 'onViewClicked'");
    target.btnSignAgreementSelector = Utils.castView(view, R.id.btn_sign_agreement_selector, "field 'btnSignAgreementSelector'", ImageView.class);
    btnSignAgreementSelectorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sign_agreement_tip, "field 'btnSignAgreementTip' and method 'onViewClicked'");
    target.btnSignAgreementTip = Utils.castView(view, R.id.btn_sign_agreement_tip, "field 'btnSignAgreementTip'", TextView.class);
    btnSignAgreementTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sign_agreement_commit, "field 'btnSignAgreementCommit' and method 'onViewClicked'");
    target.btnSignAgreementCommit = Utils.castView(view, R.id.btn_sign_agreement_commit, "field 'btnSignAgreementCommit'", TextView.class);
    btnSignAgreementCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The load-time and release-time fields are themselves clickable TextViews, so tapping the
    // displayed value calls onViewClicked directly.
    view = Utils.findRequiredView(source, R.id.tv_sign_agreement_loadTime, "field 'tvSignAgreementLoadTime' and method 'onViewClicked'");
    target.tvSignAgreementLoadTime = Utils.castView(view, R.id.tv_sign_agreement_loadTime, "field 'tvSignAgreementLoadTime'", TextView.class);
    tvSignAgreementLoadTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_agreement_releaseTime, "field 'tvSignAgreementReleaseTime' and method 'onViewClicked'");
    target.tvSignAgreementReleaseTime = Utils.castView(view, R.id.tv_sign_agreement_releaseTime, "field 'tvSignAgreementReleaseTime'", TextView.class);
    tvSignAgreementReleaseTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last two lookups are display-only, so they appear among the nulled fields in unbind but
    // not among the listener clean-ups.
    target.tvSignAgreementSendInfo = Utils.findRequiredViewAsType(source, R.id.tv_sign_agreement_send_info, "field 'tvSignAgreementSendInfo'", TextView.class);
    target.tvSignAgreementReceiveInfo = Utils.findRequiredViewAsType(source, R.id.tv_sign_agreement_receive_info, "field 'tvSignAgreementReceiveInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignAgreementActivity target = this.target;
    // Guards against a second unbind; the null check on the local copy is what turns a repeated
    // call into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work, using the local copy, so the binding counts as released even
    // while the rest of the method runs.
    this.target = null;

    // Nulls all thirty-five view fields on the activity, so code that touches one after unbind
    // gets null rather than a view from a destroyed layout.
    target.tvSignAgreementStartAds = null;
    target.tvSignAgreementStartDetail = null;
    target.tvSignAgreementEndAds = null;
    target.tvSignAgreementEndDetail = null;
    target.etSignAgreementLowWeight = null;
    target.etSignAgreementHighWeight = null;
    target.etSignAgreementLowSize = null;
    target.etSignAgreementHighSize = null;
    target.tvSignAgreementYunliType = null;
    target.tvSignAgreementSourceType = null;
    target.ivSignAgreementPayBank = null;
    target.tvSignAgreementPayBank = null;
    target.ivSignAgreementUnLine = null;
    target.tvSignAgreementUnLine = null;
    target.tvSignAgreementBankInfo = null;
    target.btnSignAgreementSelectBankCard = null;
    target.tvSignAgreementNum = null;
    target.tvSignAgreementPayName = null;
    target.tvSignAgreementPayPhone = null;
    target.tvSignAgreementPayTime = null;
    target.btnSignAgreementPayTime = null;
    target.tvSignAgreementFreight = null;
    target.tvSignAgreementPayType = null;
    target.tvSignAgreementPayTypeDes = null;
    target.tvSignAgreementCarNum = null;
    target.tvSignAgreementRemark = null;
    target.rvSignAgreementPic = null;
    target.etSignAgreementSupplement = null;
    target.btnSignAgreementSelector = null;
    target.btnSignAgreementTip = null;
    target.btnSignAgreementCommit = null;
    target.tvSignAgreementLoadTime = null;
    target.tvSignAgreementReleaseTime = null;
    target.tvSignAgreementSendInfo = null;
    target.tvSignAgreementReceiveInfo = null;

    // Each anonymous listener captures the final target parameter, so detaching it breaks the path
    // from a surviving view back to the activity.
    ivSignAgreementPayBankView.setOnClickListener(null);
    ivSignAgreementPayBankView = null;
    tvSignAgreementPayBankView.setOnClickListener(null);
    tvSignAgreementPayBankView = null;
    ivSignAgreementUnLineView.setOnClickListener(null);
    ivSignAgreementUnLineView = null;
    tvSignAgreementUnLineView.setOnClickListener(null);
    tvSignAgreementUnLineView = null;
    btnSignAgreementSelectBankCardView.setOnClickListener(null);
    btnSignAgreementSelectBankCardView = null;
    btnSignAgreementPayTimeView.setOnClickListener(null);
    btnSignAgreementPayTimeView = null;
    btnSignAgreementSelectorView.setOnClickListener(null);
    btnSignAgreementSelectorView = null;
    btnSignAgreementTipView.setOnClickListener(null);
    btnSignAgreementTipView = null;
    btnSignAgreementCommitView.setOnClickListener(null);
    btnSignAgreementCommitView = null;
    tvSignAgreementLoadTimeView.setOnClickListener(null);
    tvSignAgreementLoadTimeView = null;
    tvSignAgreementReleaseTimeView.setOnClickListener(null);
    // The last pair of clean-up steps, leaving every kept view reference null so this binding
    // holds no views after unbind returns.
    tvSignAgreementReleaseTimeView = null;
  }
}
