/*
 * Binds each reply to a post comment to an item_comment_reply row, joining name and content into
 * one text and formatting the time with UtilBox.getDataStr. Rows take no clicks. The adapter keeps
 * the caller's reply list rather than a copy, so the owner of the list must notify the adapter
 * after changing it.
 */
package com.belvoro.huojiaserver.adapter.center;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.bean.PostsDetailsActivityBean;
import com.belvoro.huojiaserver.utils.UtilBox;

import java.util.List;

/**
 * Replies under one comment of a post: "name：content" and the time. Display only.
 */
public class CommentPostsItemAdapter extends RecyclerView.Adapter<CommentPostsItemAdapter.ViewHolder> {
    private Context mContext;
    private List<PostsDetailsActivityBean.DataBean.ListBean.ReplyListBean> mList;

    public CommentPostsItemAdapter(Context context, List<PostsDetailsActivityBean.DataBean.ListBean.ReplyListBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_comment_reply, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PostsDetailsActivityBean.DataBean.ListBean.ReplyListBean bean = mList.get(position);
        // The separator is the full-width colon, not ':'. Java string concatenation turns a null
        // name or content into the text "null", so a reply with no name shows as null：content.
        holder.tvItemCommentReplyContent.setText(bean.getName() + "：" + bean.getContent());
        // The time is passed with the yyyy-MM-dd HH:mm pattern, which stops at minutes.
        holder.tvItemCommentReplyTime.setText(UtilBox.getDataStr(bean.getTime(), "yyyy-MM-dd HH:mm"));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_comment_reply_content)
        TextView tvItemCommentReplyContent;
        @BindView(R.id.tv_item_comment_reply_time)
        TextView tvItemCommentReplyTime;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
