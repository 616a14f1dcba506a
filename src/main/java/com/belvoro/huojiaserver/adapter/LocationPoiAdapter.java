/*
 * Lists location points in a RecyclerView; each row shows a title, an address and a selector icon.
 * The list given to the constructor is held by reference. onBindViewHolder reads the title,
 * address and selection state from the entry at the row's position. A tap on the row container
 * passes that position to the listener set by setOnItemClickListener, which has to be set before
 * rows can be tapped.
 */
package com.belvoro.huojiaserver.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.bean.LocationBean;
import com.belvoro.huojiaserver.utils.OnItemClickListener;

import java.util.List;

public class LocationPoiAdapter extends RecyclerView.Adapter<LocationPoiAdapter.ViewHolder> {

    private Context mContext;
    private List<LocationBean> list;
    OnItemClickListener itemClickListener;

    public LocationPoiAdapter(Context context, List<LocationBean> list) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the RecyclerView's layout
        // params and leaves attaching it to the RecyclerView.
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_location_source, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.tvItemLocationPoiTitle.setText(list.get(position).getTitle());

        holder.tvItemLocationPoiAddress.setText(list.get(position).getAddress());

        // The selected state is set on every bind, true or false, so a recycled row never keeps
        // the previous entry's selection.
        holder.ivItemLocationPoiSelector.setSelected(list.get(position).isSelect());

        // The click is taken on the row container rather than the whole item view, and it reports
        // the position captured at this bind.
        holder.btnItemLocationPoiLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The live size of the caller's list, so an empty list shows no rows.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_item_location_poi_title)
        TextView tvItemLocationPoiTitle;
        @BindView(R.id.tv_item_location_poi_address)
        TextView tvItemLocationPoiAddress;
        @BindView(R.id.iv_item_location_poi_selector)
        ImageView ivItemLocationPoiSelector;
        @BindView(R.id.btn_item_location_poi_ll)
        LinearLayout btnItemLocationPoiLl;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
