/*
 * Shows a list of car-type entries in a RecyclerView as tappable length labels. The list passed to
 * the constructor is held by reference, so the caller's later changes show up once the adapter is
 * notified. Each row shows the entry's length text, with a yellow or gray background chosen by its
 * choice flag. A tap passes the row position to the listener given to setOnItemClickListener,
 * which must be set before any row is tapped.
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
import com.belvoro.huojiaserver.bean.CarType1Bean;
import com.belvoro.huojiaserver.utils.OnItemClickListener;

import java.util.List;

public class CarTypeAdapter extends RecyclerView.Adapter<CarTypeAdapter.ViewHolder> {

    private Context mContext;
    private List<CarType1Bean.DataBean.CarTypeBean> mList;
    OnItemClickListener itemClickListener;

    public CarTypeAdapter(Context context, List<CarType1Bean.DataBean.CarTypeBean> mList) {
        this.mContext = context;
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_length, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // The row's data is read live from the caller's list at the bound position, so the list
        // must not shrink without notifying the adapter.
        CarType1Bean.DataBean.CarTypeBean bean = mList.get(position);

        holder.itemCarLength.setText(bean.getLength());

        // Both branches set a background because a recycled holder keeps whatever background the
        // previous row gave it.
        if (bean.isChoice()) {
            holder.itemCarLength.setBackgroundResource(R.drawable.bg_yellow_corner_5);
        } else {
            holder.itemCarLength.setBackgroundResource(R.drawable.bg_gray_border2_5);
        }

        // A new listener is attached on every bind, so the position it reports is the one captured
        // at this bind.
        holder.itemCarLength.setOnClickListener(new View.OnClickListener() {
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

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_car_length)
        TextView itemCarLength;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        itemClickListener = onItemClickListener;
    }
}
