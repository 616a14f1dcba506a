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
import com.belvoro.huojiaserver.bean.CarType1Bean;
import com.belvoro.huojiaserver.utils.OnItemClickListener;

import java.util.List;

/**
 * Car lengths in the source filter, several may be chosen. The bean's isChoice flag picks the
 * yellow background or the bordered gray one; the listener changes the flag and notifies the
 * adapter.
 */
public class SourceInfoFilterAdapter extends RecyclerView.Adapter<SourceInfoFilterAdapter.ViewHolder> {
    private Context mContext;
    private List<CarType1Bean.DataBean.CarLengthBean> mList;
    OnItemClickListener itemClickListener;

    public SourceInfoFilterAdapter(Context context, List<CarType1Bean.DataBean.CarLengthBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_source_info_filter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        CarType1Bean.DataBean.CarLengthBean bean = mList.get(position);
        holder.tvItemSourceInfoFilter.setText(bean.getType());
        if (bean.isChoice()) {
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

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_source_info_filter)
        TextView tvItemSourceInfoFilter;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
