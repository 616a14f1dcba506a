/*
 * Binds invitation earnings from an InvitationProfitBean list to item_earning_detail rows: the
 * name as given, the creation time via UtilBox.getDataStr with a minute pattern, and the amount
 * via the static UtilBox.ddf2 formatter. Rows have no click handling. The adapter keeps the
 * caller's list rather than a copy, so its owner must notify the adapter after changes.
 */
package com.belvoro.huojiaserver.adapter.center;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.bean.InvitationProfitBean;
import com.belvoro.huojiaserver.utils.UtilBox;

import java.util.List;

/**
 * Invitation earnings: invitee name, time and amount (two decimals). Display only.
 */
public class EarningDetailsAdapter extends RecyclerView.Adapter<EarningDetailsAdapter.ViewHolder> {
    private Context mContext;
    private List<InvitationProfitBean.DataBean.ListBean> mList;

    public EarningDetailsAdapter(Context context, List<InvitationProfitBean.DataBean.ListBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_earning_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        InvitationProfitBean.DataBean.ListBean bean = mList.get(position);
        holder.tvItemEarningDetailName.setText(bean.getName());
        // Time and amount go through UtilBox the same way as in AccountDetailItemAdapter, so a
        // change to those helpers changes both lists alike.
        holder.tvItemEarningDetailTime.setText(UtilBox.getDataStr(bean.getCreattime(), "yyyy-MM-dd HH:mm"));
        // ddf2 is one static object shared by all rows, and its settings decide the text of every
        // amount.
        holder.tvItemEarningDetailMoney.setText(UtilBox.ddf2.format(bean.getMoney()));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_earning_detail_name)
        TextView tvItemEarningDetailName;
        @BindView(R.id.tv_item_earning_detail_time)
        TextView tvItemEarningDetailTime;
        @BindView(R.id.tv_item_earning_detail_money)
        TextView tvItemEarningDetailMoney;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
