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
import com.belvoro.huojiaserver.utils.OnItemClickListener;

import java.util.List;

/**
 * A tag grid of the source filter, several tags may be chosen. The bean's flag (isChosen) picks
 * the yellow background or the bordered gray one; the listener changes the flag and notifies the
 * adapter.
 */
abstract class FilterTagAdapter<T> extends RecyclerView.Adapter<FilterTagAdapter.ViewHolder> {
    private Context mContext;
    private List<T> mList;
    OnItemClickListener itemClickListener;

    FilterTagAdapter(Context context, List<T> list) {
        this.mContext = context;
        this.mList = list;
    }

    abstract String getText(T bean);

    abstract boolean isChosen(T bean);

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_source_info_filter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        T bean = mList.get(position);
        holder.tvItemSourceInfoFilter.setText(getText(bean));
        if (isChosen(bean)) {
            holder.tvItemSourceInfoFilter.setBackgroundResource(R.drawable.bg_yellow_corner_5);
        } else {
            holder.tvItemSourceInfoFilter.setBackgroundResource(R.drawable.bg_gray_border2_5);
        }
        holder.tvItemSourceInfoFilter.setOnClickListener(new View.OnClickListener() {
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

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_source_info_filter)
        TextView tvItemSourceInfoFilter;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
