/*
 * Shows the names of a list of TruckShortBean entries, one item_truck_short cell each, and passes
 * taps on a cell to an outside listener with the cell's position. The adapter keeps the caller's
 * list rather than a copy, so the caller changes it and then notifies the adapter.
 */
package com.belvoro.huojiaserver.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.bean.TruckShortBean;
import com.belvoro.huojiaserver.utils.OnItemClickListener;

import java.util.List;

/**
 * Grid of one-character province abbreviations for a plate number. A tap on a cell reports its
 * position.
 */
public class TruckShortAdapter extends RecyclerView.Adapter<TruckShortAdapter.ViewHolder> {
    private Context mContext;
    private List<TruckShortBean.DataBean> mList;
    /**
     * Set through setOnItemClickListener; it must be set before any cell is tapped, or the tap
     * throws NullPointerException.
     */
    OnItemClickListener itemClickListener;

    public TruckShortAdapter(Context context, List<TruckShortBean.DataBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_truck_short, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvItemTruckShort.setText(mList.get(position).getName());
        // The listener sits on the TextView itself, so only taps on the text cell count; it is
        // replaced on each bind and reports the position of that bind.
        holder.tvItemTruckShort.setOnClickListener(new View.OnClickListener() {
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
        @BindView(R.id.tv_item_truck_short)
        TextView tvItemTruckShort;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
