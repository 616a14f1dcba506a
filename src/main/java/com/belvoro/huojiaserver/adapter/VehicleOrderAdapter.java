/*
 * Feeds a RecyclerView with one item_vehicle_order row per entry of the supplied list, filling
 * name, avatar, card number, phone, a vehicle summary and a locate icon and text in
 * onBindViewHolder. Clicks on the locate icon, the locate text and the whole row all go to one
 * OnItemClickListener with the row position, so the listener has to tell them apart by the clicked
 * view. The list is kept as the same object the caller passed, so changes to it appear only after
 * the caller notifies the adapter.
 */
package com.belvoro.huojiaserver.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.bean.ReceivingOrderBean;
import com.belvoro.huojiaserver.utils.Glide.GlideUtil;
import com.belvoro.huojiaserver.utils.OnItemClickListener;

import java.util.List;

public class VehicleOrderAdapter extends RecyclerView.Adapter<VehicleOrderAdapter.ViewHolder> {
    /**
     * getItemCount reads this list's size on every call, so it must not be null once the
     * RecyclerView asks for items.
     */
    private List<ReceivingOrderBean.DataBean.ListBean> list;
    private Context mContext;

    public VehicleOrderAdapter(Context context, List<ReceivingOrderBean.DataBean.ListBean> mDatas) {
        mContext = context;
        list = mDatas;
    }

    @Override
    public VehicleOrderAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only so
        // the XML layout params are applied.
        VehicleOrderAdapter.ViewHolder holder = new VehicleOrderAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vehicle_order, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(VehicleOrderAdapter.ViewHolder holder, final int position) {
        holder.tvVehicleOrderName.setText(list.get(position).getName());
        // The avatar URL is the fixed host prefix plus getHead(). The corner radius is the px_10
        // dimension converted to pixels.
        GlideUtil.ShowRoundCornerImg(mContext, "http://service.example/" + list.get(position).getHead(), holder.ivVehicleOrderPic, mContext.getResources().getDimensionPixelSize(R.dimen.px_10));
        // The card line uses GONE so an empty card number takes no space. Both branches set
        // visibility because holders are reused and would otherwise keep the previous row's state.
        if (TextUtils.isEmpty(list.get(position).getCardNum())) {
            holder.tvVehicleOrderCard.setVisibility(View.GONE);
        } else {
            holder.tvVehicleOrderCard.setVisibility(View.VISIBLE);
            holder.tvVehicleOrderCard.setText(list.get(position).getCardNum());
        }
        holder.tvVehicleOrderPhone.setText(list.get(position).getPhone());
        // Joins five fields with spaces and adds the units 米, 吨 and m³. For example, Van, 4.2,
        // Flatbed, 5 and 20 give "Van 4.2米 Flatbed 5吨 20m³". A null field prints as "null".
        holder.tvVehicleOrderSize.setText(list.get(position).getTransportType()
                + " " + list.get(position).getCarLength() + "米"
                + " " + list.get(position).getCarType()
                + " " + list.get(position).getCarWeight() + "吨"
                + " " + list.get(position).getToVolume() + "m³");

        // The literal is on the left so a null user type gives false rather than a
        // NullPointerException. INVISIBLE keeps the space of the locate views, so rows of other
        // types keep the same layout.
        if ("货车司机".equals(list.get(position).getUc_type())) {
            holder.ivVehicleOrderDw.setVisibility(View.VISIBLE);
            holder.tvVehicleOrderDw.setVisibility(View.VISIBLE);
        } else {
            holder.ivVehicleOrderDw.setVisibility(View.INVISIBLE);
            holder.tvVehicleOrderDw.setVisibility(View.INVISIBLE);
        }
        // Each bind replaces the listeners on the reused views, so a click reports the position
        // captured when this row was last bound.
        holder.ivVehicleOrderDw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });
        holder.tvVehicleOrderDw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });
        holder.rlayoutVehicleOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * One callback shared by every row and all three click targets; it stays null until
     * setOnItemClickListener is called, and the handlers call it without checking.
     */
    OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        itemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_vehicle_order_pic)
        ImageView ivVehicleOrderPic;
        @BindView(R.id.tv_vehicle_order_name)
        TextView tvVehicleOrderName;
        @BindView(R.id.tv_vehicle_order_card)
        TextView tvVehicleOrderCard;
        @BindView(R.id.tv_vehicle_order_phone)
        TextView tvVehicleOrderPhone;
        @BindView(R.id.tv_vehicle_order_size)
        TextView tvVehicleOrderSize;
        @BindView(R.id.tv_vehicle_order_state)
        TextView tvVehicleOrderState;
        @BindView(R.id.iv_vehicle_order_dw)
        ImageView ivVehicleOrderDw;
        @BindView(R.id.tv_vehicle_order_dw)
        TextView tvVehicleOrderDw;
        @BindView(R.id.llayout_dw)
        LinearLayout llayoutDw;
        @BindView(R.id.rlayout_vehicle_order)
        RelativeLayout rlayoutVehicleOrder;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
