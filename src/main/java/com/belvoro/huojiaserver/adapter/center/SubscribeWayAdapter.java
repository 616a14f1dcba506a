/*
 * Shows each subscribed route as a row with a start text and an end text. Taps on a row go to one
 * listener, which gets the row's position. The listener must be registered with
 * setOnItemClickListener before any row is tapped, because the click handler calls it directly.
 * The list is held as passed in, not copied, so the caller's changes to it are what the adapter
 * shows.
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
import com.belvoro.huojiaserver.bean.SubscribeWayActivityBean;
import com.belvoro.huojiaserver.utils.OnItemClickListener;

import java.util.List;

/**
 * Subscribed routes: start (province, city, town) to end. A null part shows as nothing. A tap on a
 * route reports its position.
 */
public class SubscribeWayAdapter extends RecyclerView.Adapter<SubscribeWayAdapter.ViewHolder> {
    private Context mContext;
    private List<SubscribeWayActivityBean.DataBean.ListBean> mList;
    /**
     * This field is package-visible and unset until setOnItemClickListener. Each row's click
     * handler reads it at tap time, so a later registration still reaches rows that are already
     * bound.
     */
    OnItemClickListener itemClickListener;

    public SubscribeWayAdapter(Context context, List<SubscribeWayActivityBean.DataBean.ListBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_subscribe_way, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        SubscribeWayActivityBean.DataBean.ListBean bean = mList.get(position);
        // Place names are joined with no separator. For example, "A", null and "C" give "AC", and
        // all three null give an empty text.
        holder.tvItemSubscribeWayStart.setText(join(bean.getProvince_S(), bean.getCity_S(), bean.getTown_S()));
        holder.tvItemSubscribeWayEnd.setText(join(bean.getProvince_E(), bean.getCity_E(), bean.getTown_E()));
        // A fresh listener is set on every bind, so a recycled row replaces the position it
        // captured before with the one for its new item.
        holder.llItemSubscribeWay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });
    }

    /**
     * Appends the non-null parts in their given order and skips nulls. The result is an empty
     * string rather than null when nothing is left, so setText always gets a value.
     */
    private String join(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (part != null) {
                sb.append(part);
            }
        }
        return sb.toString();
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the held list, so that list must not be null.
        return mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_item_subscribe_way)
        LinearLayout llItemSubscribeWay;
        @BindView(R.id.tv_item_subscribe_way_start)
        TextView tvItemSubscribeWayStart;
        @BindView(R.id.tv_item_subscribe_way_end)
        TextView tvItemSubscribeWayEnd;

        public ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through the generated
            // SubscribeWayAdapter$ViewHolder_ViewBinding. Those fields stay null until this line
            // has run.
            ButterKnife.bind(this, view);
        }
    }
}
