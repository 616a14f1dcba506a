/*
 * Lists car length options as labels whose background reflects each element's choice flag: the
 * yellow rounded shape when chosen, the gray bordered shape when not. A tap on a label goes to the
 * registered OnItemClickListener with its position. The adapter never changes a choice flag, so
 * the listener's owner must update the list and notify the adapter before the new background
 * appears.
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

public class CarLengthAdapter extends RecyclerView.Adapter<CarLengthAdapter.ViewHolder> {
    private List<CarType1Bean
            .DataBean.CarLengthBean>
            mList;

    private Context mContext;

    OnItemClickListener itemClickListener;

    public CarLengthAdapter(Context context, List<CarType1Bean
            .DataBean.CarLengthBean>
                                     list) {
        mContext = context;
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates from the parent's context with attachToRoot false, leaving RecyclerView to
        // attach the row.
        View viewItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_length, parent, false);
        ViewHolder viewHolder = new ViewHolder(viewItem);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        CarType1Bean.DataBean.CarLengthBean listBean = mList.get(position);
        holder.itemCarLength.setText(listBean.getType());

        // Both branches set a background because recycled holders would otherwise keep the last
        // one applied.
        if (listBean.isChoice()) {
            holder.itemCarLength.setBackgroundResource(R.drawable.bg_yellow_corner_5);
        } else {
            holder.itemCarLength.setBackgroundResource(R.drawable.bg_gray_border2_5);
        }
        // The label itself is the tap target. The listener field is read without a null check, so
        // one must be registered before the first tap.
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

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The click handlers read this field at tap time, so a listener set after rows are bound still
     * receives their taps.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

}
