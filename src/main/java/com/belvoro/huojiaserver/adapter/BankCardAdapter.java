package com.belvoro.huojiaserver.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.bean.BankCardBean;
import com.belvoro.huojiaserver.utils.OnItemClickListener;

import java.util.List;

/**
 * The user's bank cards: bank, holder and card number (only the last four digits shown). A tap on
 * a card reports its position.
 */
public class BankCardAdapter extends RecyclerView.Adapter<BankCardAdapter.ViewHolder> {
    private Context mContext;
    private List<BankCardBean.DataBean.ListBean> mList;
    OnItemClickListener itemClickListener;

    public BankCardAdapter(Context context, List<BankCardBean.DataBean.ListBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_bank_card, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        BankCardBean.DataBean.ListBean data = mList.get(position);
        holder.tvItemBankCardName.setText(data.getBankName());
        holder.tvItemBankCardPerson.setText(data.getName());
        String cardNum = data.getCardNum();
        if (!TextUtils.isEmpty(cardNum) && cardNum.length() > 4) {
            cardNum = "**** **** **** " + cardNum.substring(cardNum.length() - 4);
        }
        holder.tvItemBankCardNum.setText(cardNum);
        holder.llItemBankCard.setOnClickListener(new View.OnClickListener() {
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
        @BindView(R.id.ll_item_bank_card)
        LinearLayout llItemBankCard;
        @BindView(R.id.tv_item_bank_card_name)
        TextView tvItemBankCardName;
        @BindView(R.id.tv_item_bank_card_person)
        TextView tvItemBankCardPerson;
        @BindView(R.id.tv_item_bank_card_num)
        TextView tvItemBankCardNum;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
