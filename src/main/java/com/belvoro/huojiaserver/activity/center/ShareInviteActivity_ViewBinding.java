/*
 * Connects ShareInviteActivity's fields to views in its layout and routes two clicks to the
 * activity, and unbind undoes both. The constructor fills each field, throwing if a required view
 * is missing or has the wrong type. It keeps the two clickable views so unbind can later detach
 * their listeners. unbind may run only once, because it nulls target and a second call then
 * throws.
 */
package com.belvoro.huojiaserver.activity.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.view.RoundImageView10;

public class ShareInviteActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind has run, which is what marks the bindings as already cleared.
   */
  private ShareInviteActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View ivInviteShareHuanView;
  private View tvInviteShareConfirmView;

  @UiThread
  public ShareInviteActivity_ViewBinding(ShareInviteActivity target) {
    // With only an activity given, the window's decor view is the search root, so every bound id
    // must be in the activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareInviteActivity_ViewBinding(final ShareInviteActivity target, View source) {
    this.target = target;

    View view;
    target.mIvInviteShare = Utils.findRequiredViewAsType(source, R.id.iv_inviteShare, "field 'mIvInviteShare'", RoundImageView10.class);
    target.mIvInviteShareCode = Utils.findRequiredViewAsType(source, R.id.iv_inviteShare_code, "field 'mIvInviteShareCode'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mLlayoutInviteShareShadow = Utils.findRequiredViewAsType(source, R.id.llayout_inviteShare_shadow, "field 'mLlayoutInviteShareShadow'", LinearLayout.class);
    target.mLlayoutInviteShare = Utils.findRequiredViewAsType(source, R.id.llayout_inviteShare, "field 'mLlayoutInviteShare'", LinearLayout.class);
    // Looked up untyped first because the same view is needed both as the typed field and as the
    // host of the click listener.
    view = Utils.findRequiredView(source, R.id.iv_inviteShare_huan, "field 'mIvInviteShareHuan' and method 'OnClick'");
    target.mIvInviteShareHuan = Utils.castView(view, R.id.iv_inviteShare_huan, "field 'mIvInviteShareHuan'", ImageView.class);
    ivInviteShareHuanView = view;
    // Both clickable views call the same OnClick(View), so the activity tells them apart by the
    // view passed in; the debouncing listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_inviteShare_confirm, "field 'mTvInviteShareConfirm' and method 'OnClick'");
    target.mTvInviteShareConfirm = Utils.castView(view, R.id.tv_inviteShare_confirm, "field 'mTvInviteShareConfirm'", TextView.class);
    tvInviteShareConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mActivityShareInvite = Utils.findRequiredViewAsType(source, R.id.activity_share_invite, "field 'mActivityShareInvite'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareInviteActivity target = this.target;
    // Calling unbind a second time fails here instead of clearing fields on a stale target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvInviteShare = null;
    target.mIvInviteShareCode = null;
    target.mTvName = null;
    target.mLlayoutInviteShareShadow = null;
    target.mLlayoutInviteShare = null;
    target.mIvInviteShareHuan = null;
    target.mTvInviteShareConfirm = null;
    target.mActivityShareInvite = null;

    // Detaching the listeners removes the anonymous classes' reference to target, so these views
    // stop reaching the activity.
    ivInviteShareHuanView.setOnClickListener(null);
    ivInviteShareHuanView = null;
    tvInviteShareConfirmView.setOnClickListener(null);
    tvInviteShareConfirmView = null;
  }
}
