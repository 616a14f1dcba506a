/*
 * Binds each account ledger entry to an item_account_detail row: the title as given, the creation
 * time through UtilBox.getDataStr with a minute pattern, and the money through the UtilBox.ddf2
 * formatter. No click handling is set. The adapter keeps the caller's list rather than a copy, so
 * the caller must notify the adapter after changing it.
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
import com.belvoro.huojiaserver.bean.AccountDetailsFragmentBean;
import com.belvoro.huojiaserver.utils.UtilBox;

import java.util.List;

/**
 * Ledger entries of the account: title, time and amount (two decimals). Display only.
 */
public class AccountDetailItemAdapter extends RecyclerView.Adapter<AccountDetailItemAdapter.ViewHolder> {
    private Context mContext;
    private List<AccountDetailsFragmentBean.DataBean.ListBean> mList;

    public AccountDetailItemAdapter(Context context, List<AccountDetailsFragmentBean.DataBean.ListBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_account_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AccountDetailsFragmentBean.DataBean.ListBean bean = mList.get(position);
        holder.tvItemAccountDetailTitle.setText(bean.getTitle());
        // getDataStr receives the creation time and a pattern; the row shows whatever string it
        // returns, with the pattern stopping at minutes.
        holder.tvItemAccountDetailTime.setText(UtilBox.getDataStr(bean.getCreattime(), "yyyy-MM-dd HH:mm"));
        // ddf2 is a static field of UtilBox, so all rows use the same formatter object, and
        // changing its settings changes every amount shown.
        holder.tvItemAccountDetailMoney.setText(UtilBox.ddf2.format(bean.getMoney()));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_account_detail_title)
        TextView tvItemAccountDetailTitle;
        @BindView(R.id.tv_item_account_detail_time)
        TextView tvItemAccountDetailTime;
        @BindView(R.id.tv_item_account_detail_money)
        TextView tvItemAccountDetailMoney;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
