/*
 * Connects each view field of a PostsManagerItemAdapter row holder to its child view, and clears
 * them again. The constructor looks up eighteen ids in the source view: the sixteen of the plain
 * posts row, plus the action button and the delete marker. unbind nulls all eighteen fields and
 * drops the holder, so a binding can be unbound once.
 */
package com.belvoro.huojiaserver.adapter.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.huojiaserver.R;

public class PostsManagerItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is null after unbind, so a second call is rejected.
   */
  private PostsManagerItemAdapter.ViewHolder target;

  /**
   * Must run on the UI thread. Any id missing from posts_manager_item, or a view of another class,
   * makes the lookup throw with the quoted field name in the message.
   */
  @UiThread
  public PostsManagerItemAdapter$ViewHolder_ViewBinding(PostsManagerItemAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    // The action button is bound as a TextView, so the row layout only needs a text view with this
    // id.
    target.mBtnCaozuo = Utils.findRequiredViewAsType(source, R.id.btn_caozuo, "field 'mBtnCaozuo'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'mTvText'", TextView.class);
    target.mRecyclePic = Utils.findRequiredViewAsType(source, R.id.recycle_pic, "field 'mRecyclePic'", RecyclerView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvChakanNum = Utils.findRequiredViewAsType(source, R.id.tv_chakan_num, "field 'mTvChakanNum'", TextView.class);
    target.mTvShareNum = Utils.findRequiredViewAsType(source, R.id.tv_share_num, "field 'mTvShareNum'", TextView.class);
    target.mTvLiuyanNum = Utils.findRequiredViewAsType(source, R.id.tv_liuyan_num, "field 'mTvLiuyanNum'", TextView.class);
    target.mTvDianzanNum = Utils.findRequiredViewAsType(source, R.id.tv_dianzan_num, "field 'mTvDianzanNum'", TextView.class);
    target.mItemLlItem = Utils.findRequiredViewAsType(source, R.id.item_ll_item, "field 'mItemLlItem'", LinearLayout.class);
    target.ivItemDz = Utils.findRequiredViewAsType(source, R.id.iv_item_dz, "field 'ivItemDz'", ImageView.class);
    target.llayoutShareNum = Utils.findRequiredViewAsType(source, R.id.llayout_share_num, "field 'llayoutShareNum'", LinearLayout.class);
    target.llayoutLiuyanNum = Utils.findRequiredViewAsType(source, R.id.llayout_liuyan_num, "field 'llayoutLiuyanNum'", LinearLayout.class);
    target.llayoutDianzanNum = Utils.findRequiredViewAsType(source, R.id.llayout_dianzan_num, "field 'llayoutDianzanNum'", LinearLayout.class);
    // The delete marker is shown or hidden per post by the adapter, so it must always be present
    // in the layout.
    target.itemTvManagerPostDel = Utils.findRequiredViewAsType(source, R.id.item_tv_managerPost_del, "field 'itemTvManagerPostDel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostsManagerItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHead = null;
    target.mTvName = null;
    target.mTvTime = null;
    target.mBtnCaozuo = null;
    target.mTvType = null;
    target.mTvText = null;
    target.mRecyclePic = null;
    target.mTvAddress = null;
    target.mTvChakanNum = null;
    target.mTvShareNum = null;
    target.mTvLiuyanNum = null;
    target.mTvDianzanNum = null;
    target.mItemLlItem = null;
    target.ivItemDz = null;
    target.llayoutShareNum = null;
    target.llayoutLiuyanNum = null;
    target.llayoutDianzanNum = null;
    target.itemTvManagerPostDel = null;
  }
}
