/*
 * Binds the sixteen views of a community post row by id into CommunityAdapter.ViewHolder fields,
 * and sets them all back to null on unbind. The holder's fields refer to the row's views only
 * between construction and unbind, and unbind can succeed once.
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

public class CommunityAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CommunityAdapter.ViewHolder target;

    /**
     * Each lookup throws if its id is missing from the row or the found view is not the declared
     * type; the quoted field name identifies the failing field in that message.
     */
    @UiThread
    public CommunityAdapter$ViewHolder_ViewBinding(CommunityAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
        target.mTvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'mTvText'", TextView.class);
        target.mRecyclePic = Utils.findRequiredViewAsType(source, R.id.recycle_pic, "field 'mRecyclePic'", RecyclerView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        target.mTvChakanNum = Utils.findRequiredViewAsType(source, R.id.tv_chakan_num, "field 'mTvChakanNum'", TextView.class);
        target.mTvShareNum = Utils.findRequiredViewAsType(source, R.id.tv_share_num, "field 'mTvShareNum'", TextView.class);
        target.mTvLiuyanNum = Utils.findRequiredViewAsType(source, R.id.tv_liuyan_num, "field 'mTvLiuyanNum'", TextView.class);
        target.mTvDianzanNum = Utils.findRequiredViewAsType(source, R.id.tv_dianzan_num, "field 'mTvDianzanNum'", TextView.class);
        target.mItemLlItem = Utils.findRequiredViewAsType(source, R.id.item_ll_item, "field 'mItemLlItem'", LinearLayout.class);
        // The like icon and the three count layouts below are the views CommunityAdapter changes
        // the image on and attaches click listeners to.
        target.ivItemDz = Utils.findRequiredViewAsType(source, R.id.iv_item_dz, "field 'ivItemDz'", ImageView.class);
        target.llayoutShareNum = Utils.findRequiredViewAsType(source, R.id.llayout_share_num, "field 'llayoutShareNum'", LinearLayout.class);
        target.llayoutLiuyanNum = Utils.findRequiredViewAsType(source, R.id.llayout_liuyan_num, "field 'llayoutLiuyanNum'", LinearLayout.class);
        target.llayoutDianzanNum = Utils.findRequiredViewAsType(source, R.id.llayout_dianzan_num, "field 'llayoutDianzanNum'", LinearLayout.class);
    }

    /**
     * The binding's own reference is cleared first and then every view field, so neither the
     * binding nor the holder keeps the row's views.
     */
    @Override
    @CallSuper
    public void unbind() {
        CommunityAdapter.ViewHolder target = this.target;
        // The reference becomes null after the first unbind, so calling unbind again throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvHead = null;
        target.mTvName = null;
        target.mTvTime = null;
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
    }
}
