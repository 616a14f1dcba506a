/*
 * Shows location search results in a RecyclerView; each row has a title and an address. It has the
 * same shape as LocationPoiAdapter but no selection state. Rows bind from the caller's list, which
 * is held by reference. A tap on the row container hands the bound position to the listener from
 * setOnItemClickListener, which must be set before rows are tapped.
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
import com.belvoro.huojiaserver.bean.LocationBean;
import com.belvoro.huojiaserver.utils.OnItemClickListener;

import java.util.List;

public class LocationSearchAdapter extends RecyclerView.Adapter<LocationSearchAdapter.ViewHolder> {

    private Context mContext;
    private List<LocationBean> list;
    OnItemClickListener itemClickListener;

    public LocationSearchAdapter(Context context, List<LocationBean> list) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with the parent for layout params but not attached, since the
        // RecyclerView attaches rows itself.
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_location_search, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Callers must notify the adapter after changing the list, because getItemCount and this
        // lookup both read it live. A list that shrank while the count was stale would make get
        // throw IndexOutOfBoundsException.
        holder.tvLocationSearchTitle.setText(list.get(position).getTitle());

        holder.tvLocationSearchAddress.setText(list.get(position).getAddress());

        // The listener is reattached on every bind, so it always carries the current entry's
        // position rather than the one the holder showed before.
        holder.btnLocationSearchLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list yields zero rows, so nothing is bound.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_location_search_title)
        TextView tvLocationSearchTitle;
        @BindView(R.id.tv_location_search_address)
        TextView tvLocationSearchAddress;
        @BindView(R.id.btn_location_search_ll)
        LinearLayout btnLocationSearchLl;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
