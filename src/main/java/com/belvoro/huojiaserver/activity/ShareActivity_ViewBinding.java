/*
 * Butter Knife binding for ShareActivity: it looks up each required view under the source root,
 * assigns the activity's fields, and routes clicks on the two share buttons to onViewClicked
 * through DebouncingOnClickListener. The button views are kept in their own fields so unbind can
 * detach their listeners after nulling the activity's fields. unbind nulls target first, so a
 * second call throws IllegalStateException.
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

public class ShareActivity_ViewBinding implements Unbinder {
  private ShareActivity target;

  /**
   * Kept only so unbind can remove the click listener from the WeChat button.
   */
  private View view2131690072;

  /**
   * Kept only so unbind can remove the click listener from the Moments button.
   */
  private View view2131690073;

  @UiThread
  public ShareActivity_ViewBinding(ShareActivity target) {
    // The one-argument form searches from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    View view;
    target.tvShareLabel1 = Utils.findRequiredViewAsType(source, R.id.tv_share_label1, "field 'tvShareLabel1'", TextView.class);
    target.tvShareLabel2 = Utils.findRequiredViewAsType(source, R.id.tv_share_label2, "field 'tvShareLabel2'", TextView.class);
    target.tvShareCity = Utils.findRequiredViewAsType(source, R.id.tv_share_city, "field 'tvShareCity'", TextView.class);
    target.tvShareCarType = Utils.findRequiredViewAsType(source, R.id.tv_share_carType, "field 'tvShareCarType'", TextView.class);
    target.tvShareCarLength = Utils.findRequiredViewAsType(source, R.id.tv_share_carLength, "field 'tvShareCarLength'", TextView.class);
    target.tvShareGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_share_goodsType, "field 'tvShareGoodsType'", TextView.class);
    target.tvShareMoney = Utils.findRequiredViewAsType(source, R.id.tv_share_money, "field 'tvShareMoney'", TextView.class);
    target.llShareMoney = Utils.findRequiredViewAsType(source, R.id.ll_share_money, "field 'llShareMoney'", LinearLayout.class);
    target.tvShareNickname = Utils.findRequiredViewAsType(source, R.id.tv_share_nickname, "field 'tvShareNickname'", TextView.class);
    // Found as a plain View first because the same instance also receives a listener; the message
    // names both the field and the method in case the view is missing.
    view = Utils.findRequiredView(source, R.id.btn_share_wx, "field 'btnShareWx' and method 'onViewClicked'");
    target.btnShareWx = Utils.castView(view, R.id.btn_share_wx, "field 'btnShareWx'", TextView.class);
    view2131690072 = view;
    // Butter Knife's debouncing listener drops a second click that arrives before the first has
    // been handled, so one tap starts only one share.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as the WeChat button, sending Moments clicks to the same handler.
    view = Utils.findRequiredView(source, R.id.btn_share_circle, "field 'btnShareCircle' and method 'onViewClicked'");
    target.btnShareCircle = Utils.castView(view, R.id.btn_share_circle, "field 'btnShareCircle'", TextView.class);
    view2131690073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    target.mIvShareQrCode = Utils.findRequiredViewAsType(source, R.id.iv_share_qrCode, "field 'mIvShareQrCode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling fields makes any repeat call fail the check above.
    this.target = null;

    target.tvShareLabel1 = null;
    target.tvShareLabel2 = null;
    target.tvShareCity = null;
    target.tvShareCarType = null;
    target.tvShareCarLength = null;
    target.tvShareGoodsType = null;
    target.tvShareMoney = null;
    target.llShareMoney = null;
    target.tvShareNickname = null;
    target.btnShareWx = null;
    target.btnShareCircle = null;
    target.llShare = null;
    target.mIvShareQrCode = null;

    // Listeners are removed so the buttons no longer hold the anonymous listeners, which capture
    // the activity.
    view2131690072.setOnClickListener(null);
    view2131690072 = null;
    view2131690073.setOnClickListener(null);
    view2131690073 = null;
  }
}
