/*
 * Feeds message records from a MessageListActivityBean list to item_message_list rows, showing the
 * title, the time through UtilBox.getDataStr and the content. Taps on a row go to an outside
 * listener with the row's position. The adapter keeps the caller's list rather than a copy, so
 * whoever changes it must notify the adapter; getItemCount reads its size on each call.
 */
package com.belvoro.huojiaserver.adapter.center;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.bean.MessageListActivityBean;
import com.belvoro.huojiaserver.utils.OnItemClickListener;
import com.belvoro.huojiaserver.utils.UtilBox;

import java.util.List;

/**
 * Messages of one type: title, time and content. A tap on a message reports its position.
 */
public class MessageListItemAdapter extends RecyclerView.Adapter<MessageListItemAdapter.ViewHolder> {
    private Context mContext;
    private List<MessageListActivityBean.DataBean.ListBean.RecordsBean> mList;
    /**
     * Package-visible and null until setOnItemClickListener is called; a tap before then throws
     * NullPointerException.
     */
    OnItemClickListener itemClickListener;

    public MessageListItemAdapter(Context context, List<MessageListActivityBean.DataBean.ListBean.RecordsBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_message_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        MessageListActivityBean.DataBean.ListBean.RecordsBean bean = mList.get(position);
        holder.tvItemMessageListTitle.setText(bean.getUmTitle());
        // The creation time is passed with the minute pattern yyyy-MM-dd HH:mm. Each text is set
        // on every bind, so a recycled row does not keep an older message.
        holder.tvItemMessageListTime.setText(UtilBox.getDataStr(bean.getUmCreattime(), "yyyy-MM-dd HH:mm"));
        holder.tvItemMessageListContent.setText(bean.getUmContent());
        // A fresh listener replaces the old one on each bind, so the position it reports is the
        // one from the latest bind; an insert or removal without a rebind leaves it stale.
        holder.llItemMessageList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_item_message_list)
        LinearLayout llItemMessageList;
        @BindView(R.id.tv_item_message_list_title)
        TextView tvItemMessageListTitle;
        @BindView(R.id.tv_item_message_list_time)
        TextView tvItemMessageListTime;
        @BindView(R.id.tv_item_message_list_content)
        TextView tvItemMessageListContent;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
