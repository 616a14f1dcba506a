/*
 * Looks up each of the seven child views of an inflated comment row by id and stores them in the
 * matching CommentPostsAdapter.ViewHolder fields, then sets them all back to null on unbind. The
 * constructor must run before the holder's fields are read, and unbind can succeed only once per
 * binding.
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

public class CommentPostsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CommentPostsAdapter.ViewHolder target;

    /**
     * Utils.findRequiredViewAsType throws if an id is absent from the row or its view has another
     * type, using the quoted field name in the message, so the layout and the field types must
     * agree.
     */
    @UiThread
    public CommentPostsAdapter$ViewHolder_ViewBinding(CommentPostsAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'mTvText'", TextView.class);
        target.mHuiRecycleView = Utils.findRequiredViewAsType(source, R.id.hui_recycleView, "field 'mHuiRecycleView'", RecyclerView.class);
        target.mLlFhuiItem = Utils.findRequiredViewAsType(source, R.id.ll_fhui_item, "field 'mLlFhuiItem'", LinearLayout.class);
        target.itemTvManagerPostDel = Utils.findRequiredViewAsType(source, R.id.item_tv_managerPost_del, "field 'itemTvManagerPostDel'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommentPostsAdapter.ViewHolder target = this.target;
        // After the first unbind the reference is null, so a second call throws instead of doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding drops its own reference before clearing the fields, so it keeps nothing of
        // the holder afterwards.
        this.target = null;

        target.mIvHead = null;
        target.mTvName = null;
        target.mTvTime = null;
        target.mTvText = null;
        target.mHuiRecycleView = null;
        target.mLlFhuiItem = null;
        target.itemTvManagerPostDel = null;
    }
}
