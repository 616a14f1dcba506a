/*
 * Shows a post's comments in a RecyclerView, one row per PostsDetailsActivityBean list entry. Each
 * row gets the commenter's avatar, name, formatted time and text, and a nested list of replies
 * driven by its own CommentPostsItemAdapter. The constructor keeps the caller's list by reference,
 * so later changes to it appear once the adapter is notified. Taps on the comment text go to the
 * listener given to setOnItemClickListener, which must be set before any row is tapped.
 */
package com.belvoro.huojiaserver.adapter.center;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.bean.PostsDetailsActivityBean;
import com.belvoro.huojiaserver.utils.Glide.GlideUtil;
import com.belvoro.huojiaserver.utils.OnItemClickListener;
import com.belvoro.huojiaserver.utils.UtilBox;

import java.util.List;

public class CommentPostsAdapter extends RecyclerView.Adapter<CommentPostsAdapter.ViewHolder> {

    private Context mContext;
    private List<PostsDetailsActivityBean.DataBean.ListBean> mList;
    /**
     * Null until setOnItemClickListener is called, and called directly from the text click
     * handler.
     */
    OnItemClickListener mOnItemClickListener;

    public CommentPostsAdapter(Context context, List<PostsDetailsActivityBean.DataBean.ListBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public CommentPostsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing attachToRoot false leaves adding the row to the parent to the RecyclerView,
        // while the parent still supplies layout parameters.
        return new CommentPostsAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.comment_posts_item, parent, false));

    }

    /**
     * Every view state, including both visibility toggles and the click listener, is set on each
     * bind, so a reused holder carries nothing over from the row it showed before.
     */
    @Override
    public void onBindViewHolder(CommentPostsAdapter.ViewHolder holder, final int position) {
        //头像
        GlideUtil.ShowCircleImg(mContext, "http://api.example/" + mList.get(position).getHead(), holder.mIvHead);
        //姓名（对应评论人）
        holder.mTvName.setText(mList.get(position).getName());
        //时间
        holder.mTvTime.setText(UtilBox.getDataStr(mList.get(position).getTime(), "yyyy-MM-dd HH:mm"));
        //内容
        holder.mTvText.setText(mList.get(position).getContent());
        // The click reports the position captured when the row was bound, not the holder's current
        // adapter position.
        holder.mTvText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position);
            }
        });
        //回复列表
        if (mList.get(position).getReplyList().size() == 0) {
            // The reply block is hidden when the reply list is empty and shown otherwise;
            // getReplyList is read without a null check, so it must return a list.
            holder.mLlFhuiItem.setVisibility(View.GONE);
        } else {
            holder.mLlFhuiItem.setVisibility(View.VISIBLE);
        }

        // A fresh reply adapter and layout manager are attached on every bind, so the nested list
        // always shows the current row's replies rather than those of a recycled row.
        CommentPostsItemAdapter adapter = new CommentPostsItemAdapter(mContext, mList.get(position).getReplyList());
        holder.mHuiRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
        // With nested scrolling off, the reply list moves with the outer list instead of scrolling
        // on its own.
        holder.mHuiRecycleView.setNestedScrollingEnabled(false);
        holder.mHuiRecycleView.setAdapter(adapter);

        // The delete label shows only when the delete field is exactly "0"; null, an empty string
        // or any other value hides it.
        if (!TextUtils.isEmpty(mList.get(position).getDelete()) && "0".equals(mList.get(position).getDelete())) {
            holder.itemTvManagerPostDel.setVisibility(View.VISIBLE);
        } else {
            holder.itemTvManagerPostDel.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // The count follows the shared list's current size.
        return mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        ImageView mIvHead;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_text)
        TextView mTvText;
        @BindView(R.id.hui_recycleView)
        RecyclerView mHuiRecycleView;
        @BindView(R.id.ll_fhui_item)
        LinearLayout mLlFhuiItem;
        @BindView(R.id.item_tv_managerPost_del)
        TextView itemTvManagerPostDel;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills every @BindView field from itemView, so the fields are usable
            // once the constructor returns.
            ButterKnife.bind(this, itemView);
        }
    }
}
