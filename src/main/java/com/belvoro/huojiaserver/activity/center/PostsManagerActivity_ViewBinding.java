/*
 * Connects PostsManagerActivity's annotated fields to the views of its layout, and routes clicks
 * on the two tab header layouts to onViewClicked. The constructor looks up each required view by
 * id and casts it to the field's type. unbind reverses this by clearing the fields and detaching
 * both click listeners, and it may run only once per binding.
 */
package com.belvoro.huojiaserver.activity.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;

public class PostsManagerActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  private PostsManagerActivity target;

  /**
   * Kept so that unbind can remove the click listeners set on the two header layouts.
   */
  private View view2131689603;
  private View view2131689606;

  @UiThread
  public PostsManagerActivity_ViewBinding(PostsManagerActivity target) {
    // With no explicit root, lookups start from the window's decor view, so the layout must
    // already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostsManagerActivity_ViewBinding(PostsManagerActivity target, View source) {
    this.target = target;

    target.mTvNowithdraw = Utils.findRequiredViewAsType(source, R.id.tv_nowithdraw, "field 'mTvNowithdraw'", TextView.class);
    target.mViewLine1 = Utils.findRequiredView(source, R.id.view_line_1, "field 'mViewLine1'");
    // The same view is looked up once and used both for the field cast and as the click source. A
    // missing or wrongly typed view makes Utils throw, and the message names the field.
    View view = Utils.findRequiredView(source, R.id.btn_ll_not_withdraw, "field 'mBtnLlNotWithdraw' and method 'onViewClicked'");
    target.mBtnLlNotWithdraw = Utils.castView(view, R.id.btn_ll_not_withdraw, "field 'mBtnLlNotWithdraw'", LinearLayout.class);
    view2131689603 = view;
    // The debouncing listener filters rapid repeat taps before forwarding the tapped view to
    // onViewClicked, which switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvWithdraw = Utils.findRequiredViewAsType(source, R.id.tv_withdraw, "field 'mTvWithdraw'", TextView.class);
    target.mViewLine2 = Utils.findRequiredView(source, R.id.view_line_2, "field 'mViewLine2'");
    view = Utils.findRequiredView(source, R.id.btn_ll_withdraw, "field 'mBtnLlWithdraw' and method 'onViewClicked'");
    target.mBtnLlWithdraw = Utils.castView(view, R.id.btn_ll_withdraw, "field 'mBtnLlWithdraw'", LinearLayout.class);
    view2131689606 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mActivityPostsManager = Utils.findRequiredViewAsType(source, R.id.activity_posts_manager, "field 'mActivityPostsManager'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostsManagerActivity target = this.target;
    // A second call fails here instead of reaching the listener views that were already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNowithdraw = null;
    target.mViewLine1 = null;
    target.mBtnLlNotWithdraw = null;
    target.mTvWithdraw = null;
    target.mViewLine2 = null;
    target.mBtnLlWithdraw = null;
    target.mViewPager = null;
    target.mActivityPostsManager = null;

    view2131689603.setOnClickListener(null);
    view2131689603 = null;
    view2131689606.setOnClickListener(null);
    view2131689606 = null;
  }
}
