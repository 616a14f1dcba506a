package com.belvoro.huojiaserver.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.bean.BankListBean;
import com.belvoro.huojiaserver.utils.OnItemClickListener;

import java.util.List;

/**
 * Bank names to pick from. A tap on a row reports the row view (id rlayout_item_bank) and its
 * position.
 */
public class BankListAdapter extends RecyclerView.Adapter<BankListAdapter.ViewHolder> {
    private Context mContext;
    private List<BankListBean.DataBean.ListBean> mList;
    OnItemClickListener itemClickListener;

    public BankListAdapter(Context context, List<BankListBean.DataBean.ListBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_bank_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvItemBankName.setText(mList.get(position).getBankName());
        holder.rlayoutItemBank.setOnClickListener(new View.OnClickListener() {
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
        @BindView(R.id.rlayout_item_bank)
        RelativeLayout rlayoutItemBank;
        @BindView(R.id.tv_item_bank_name)
        TextView tvItemBankName;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
