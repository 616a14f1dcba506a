/*
 * Feeds an order's handling records to a RecyclerView, one item_take_history row per record, and
 * forwards taps on a row to a listener set from outside. The constructor keeps the list it is
 * given rather than a copy, so the caller owns the list and must notify the adapter after changing
 * it. getItemCount reads the list's size on each call.
 */
package com.belvoro.huojiaserver.adapter;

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
import com.belvoro.huojiaserver.bean.OrderDetailBean;
import com.belvoro.huojiaserver.utils.OnItemClickListener;
import com.belvoro.huojiaserver.utils.UtilBox;

import java.util.List;

/**
 * Loading and unloading records of an order: kind (trType 1 装货, 2 卸货), time and address. A tap
 * on a record reports its position.
 */
public class TakeHistoryAdapter extends RecyclerView.Adapter<TakeHistoryAdapter.ViewHolder> {
    private Context mContext;
    private List<OrderDetailBean.DataBean.HandlingRecordBean> mList;
    /**
     * Package-visible and unset until setOnItemClickListener is called; a tap on a row before then
     * throws NullPointerException.
     */
    OnItemClickListener itemClickListener;

    public TakeHistoryAdapter(Context context, List<OrderDetailBean.DataBean.HandlingRecordBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_take_history, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        OrderDetailBean.DataBean.HandlingRecordBean data = mList.get(position);
        // Every branch writes the text, including the empty one, because a recycled holder would
        // otherwise still show the kind of the record it held before; for example, trType 3 shows
        // nothing.
        if (data.getTrType() == 1) {
            holder.tvItemTakeHistoryType.setText("装货");
        } else if (data.getTrType() == 2) {
            holder.tvItemTakeHistoryType.setText("卸货");
        } else {
            holder.tvItemTakeHistoryType.setText("");
        }
        holder.tvItemTakeHistoryTime.setText(UtilBox.getDataStr(data.getTrCreattime(), "yyyy-MM-dd HH:mm"));
        holder.tvItemTakeHistoryAddress.setText(data.getTrAddress());
        // A new listener is attached on each bind, so a tap reports the position as of the last
        // bind; after an insert or move without a rebind, the reported position can be stale.
        holder.llItemTakeHistory.setOnClickListener(new View.OnClickListener() {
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
        @BindView(R.id.ll_item_take_history)
        LinearLayout llItemTakeHistory;
        @BindView(R.id.tv_item_take_history_type)
        TextView tvItemTakeHistoryType;
        @BindView(R.id.tv_item_take_history_time)
        TextView tvItemTakeHistoryTime;
        @BindView(R.id.tv_item_take_history_address)
        TextView tvItemTakeHistoryAddress;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
