/*
 * Lists coupons for selection, one item_select_ticket row per CouponlistBean.DataBean.ListBean.
 * Each row shows the amount formatted with UtilBox.ddf2, the coupon name and a stacking hint taken
 * from uc_type. The selector icon mirrors the bean's isSelect flag. The adapter never changes
 * isSelect itself: a tap on the row button only reports the position to the OnItemClickListener.
 * The caller must update the bean and notify the adapter before the icon changes.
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
import com.belvoro.huojiaserver.bean.CouponlistBean;
import com.belvoro.huojiaserver.utils.OnItemClickListener;
import com.belvoro.huojiaserver.utils.UtilBox;

import java.util.List;

public class SelectTicketAdapter extends RecyclerView.Adapter<SelectTicketAdapter.ViewHolder> {
    private Context mContext;
    /**
     * The caller's list object; its size() is the row count, and the adapter only reads it.
     */
    private List<CouponlistBean.DataBean.ListBean> mList;

    OnItemClickListener itemClickListener;

    public SelectTicketAdapter(Context context, List<CouponlistBean.DataBean.ListBean> list) {
        mContext = context;
        mList = list;
    }


    @Override
    public SelectTicketAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectTicketAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_ticket, parent, false));
    }

    @Override
    public void onBindViewHolder(SelectTicketAdapter.ViewHolder holder, final int position) {
        CouponlistBean.DataBean.ListBean listBean = mList.get(position);
        holder.tvItemCouponsMoney.setText(UtilBox.ddf2.format(listBean.getUc_money()));
        holder.tvItemCouponsState.setText(listBean.getUc_name());
        // Only a uc_type of exactly "0" gives the non-stackable text (不可叠加使用). Any other value,
        // null included, shows the stackable text (可叠加使用).
        if ("0".equals(listBean.getUc_type())){
            holder.tvItemCouponsDie.setText("不可叠加使用");
        }else {
            holder.tvItemCouponsDie.setText("可叠加使用");
        }
        // Set on every bind, so a recycled row never keeps the previous coupon's selected mark.
        holder.ivItemSelectTicketSelector.setSelected(listBean.isSelect());

        holder.btnSelectTicket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set through setOnItemClickListener before the first tap, or
                // this throws NullPointerException.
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

        @BindView(R.id.iv_item_select_ticket_selector)
        ImageView ivItemSelectTicketSelector;
        @BindView(R.id.tv_biao)
        TextView tvBiao;
        @BindView(R.id.tv_item_coupons_money)
        TextView tvItemCouponsMoney;
        @BindView(R.id.tv_item_coupons_state)
        TextView tvItemCouponsState;
        @BindView(R.id.tv_item_coupons_die)
        TextView tvItemCouponsDie;
        @BindView(R.id.iv_item_coupons_state)
        ImageView ivItemCouponsState;
        @BindView(R.id.tv_item_coupons_text)
        TextView tvItemCouponsText;
        @BindView(R.id.btn_select_ticket)
        LinearLayout btnSelectTicket;
        @BindView(R.id.llayout_text)
        LinearLayout llayoutText;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
