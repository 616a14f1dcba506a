/*
 * Binds the views of the post details screen into a PostsDetailsActivity and releases them again.
 * The constructor looks up each view by id under a root view, stores it in the activity's field,
 * and gives five of them a click listener that forwards to the activity's onViewClicked. unbind
 * must be called at most once, after the constructor. It nulls the activity's fields and removes
 * those listeners, using its own copies of the clickable views because the activity's references
 * are already cleared by then.
 */
package com.belvoro.huojiaserver.activity.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belvoro.huojiaserver.R;

public class PostsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind; a null value is how unbind detects
   * that it was already called.
   */
  private PostsDetailsActivity target;

  /**
   * The clickable views are kept here, apart from the activity's fields, so unbind can still reach
   * them to remove their listeners after it has nulled the activity's references.
   */
  private View btnLiuyanView;
  private View btnShareView;
  private View btnCollectView;
  private View btnDianzanView;
  private View tvAddressView;

  @UiThread
  public PostsDetailsActivity_ViewBinding(PostsDetailsActivity target) {
    // The window's decor view is the lookup root, so every id below must be somewhere in the
    // activity's content; a required lookup that finds no view fails during construction.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostsDetailsActivity_ViewBinding(final PostsDetailsActivity target, View source) {
    this.target = target;

    View view;
    // A view that has both a field and a handler is looked up once, cast to the field's type,
    // remembered for unbind, and then given its listener; the description string names both, so a
    // failed lookup says which binding broke.
    view = Utils.findRequiredView(source, R.id.btn_liuyan, "field 'mBtnLiuyan' and method 'onViewClicked'");
    target.mBtnLiuyan = Utils.castView(view, R.id.btn_liuyan, "field 'mBtnLiuyan'", LinearLayout.class);
    btnLiuyanView = view;
    // DebouncingOnClickListener drops a click that comes too soon after the previous one. All five
    // listeners call the same onViewClicked with the clicked view, so that method has to tell the
    // buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Count labels and other display-only views are bound by id and type only; they get no
    // listener, so unbind only has to null their fields.
    target.mTvShareNum = Utils.findRequiredViewAsType(source, R.id.tv_share_num, "field 'mTvShareNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'mBtnShare' and method 'onViewClicked'");
    target.mBtnShare = Utils.castView(view, R.id.btn_share, "field 'mBtnShare'", LinearLayout.class);
    btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCollectNum = Utils.findRequiredViewAsType(source, R.id.tv_collect_num, "field 'mTvCollectNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_collect, "field 'mBtnCollect' and method 'onViewClicked'");
    target.mBtnCollect = Utils.castView(view, R.id.btn_collect, "field 'mBtnCollect'", LinearLayout.class);
    btnCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvDianzanNum = Utils.findRequiredViewAsType(source, R.id.tv_dianzan_num, "field 'mTvDianzanNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_dianzan, "field 'mBtnDianzan' and method 'onViewClicked'");
    target.mBtnDianzan = Utils.castView(view, R.id.btn_dianzan, "field 'mBtnDianzan'", LinearLayout.class);
    btnDianzanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'mTvText'", TextView.class);
    target.mRecyclePic = Utils.findRequiredViewAsType(source, R.id.recycle_pic, "field 'mRecyclePic'", RecyclerView.class);
    // The address text is clickable as well and shares the same handler as the four bottom
    // buttons.
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'mTvAddress' and method 'onViewClicked'");
    target.mTvAddress = Utils.castView(view, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvPinglunNum = Utils.findRequiredViewAsType(source, R.id.tv_pinglun_num, "field 'mTvPinglunNum'", TextView.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecycleView'", RecyclerView.class);
    target.mItemLlItem = Utils.findRequiredViewAsType(source, R.id.item_ll_item, "field 'mItemLlItem'", LinearLayout.class);
    target.mActivityPostsDetails = Utils.findRequiredViewAsType(source, R.id.activity_posts_details, "field 'mActivityPostsDetails'", RelativeLayout.class);
    target.mIvShoucang = Utils.findRequiredViewAsType(source, R.id.iv_shoucang, "field 'mIvShoucang'", ImageView.class);
    target.mIvDianzan = Utils.findRequiredViewAsType(source, R.id.iv_dianzan, "field 'mIvDianzan'", ImageView.class);
    target.mRefreshDetail = Utils.findRequiredViewAsType(source, R.id.refresh_detail, "field 'mRefreshDetail'", TwinklingRefreshLayout.class);
    target.llNest = Utils.findRequiredViewAsType(source, R.id.ll_nest, "field 'llNest'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostsDetailsActivity target = this.target;
    // Clearing target before doing anything else means a second unbind throws at once instead of
    // touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled so the activity stops referring to views that
    // belong to the layout.
    target.mBtnLiuyan = null;
    target.mTvShareNum = null;
    target.mBtnShare = null;
    target.mTvCollectNum = null;
    target.mBtnCollect = null;
    target.mTvDianzanNum = null;
    target.mBtnDianzan = null;
    target.mLlBottom = null;
    target.mIvHead = null;
    target.mTvName = null;
    target.mTvTime = null;
    target.mTvType = null;
    target.mTvText = null;
    target.mRecyclePic = null;
    target.mTvAddress = null;
    target.mTvPinglunNum = null;
    target.mRecycleView = null;
    target.mItemLlItem = null;
    target.mActivityPostsDetails = null;
    target.mIvShoucang = null;
    target.mIvDianzan = null;
    target.mRefreshDetail = null;
    target.llNest = null;

    // Listeners are removed as well, because each anonymous listener reaches the activity through
    // the captured target.
    btnLiuyanView.setOnClickListener(null);
    btnLiuyanView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;
    btnCollectView.setOnClickListener(null);
    btnCollectView = null;
    btnDianzanView.setOnClickListener(null);
    btnDianzanView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
  }
}
