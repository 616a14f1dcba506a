/*
 * Lists route ranges in a RecyclerView, one item_zlgw2_range row per RangeBean. A range with no
 * start, middle or end province shows only the tvZlgw2Moren label. Otherwise it shows start and
 * end as province plus city, together with the tupian image. Clicks on btnItemZlgw2Sc and on the
 * row layout both go to one OnItemClickListener with the row position.
 */
package com.belvoro.huojiaserver.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.bean.RangeBean;
import com.belvoro.huojiaserver.utils.OnItemClickListener;

import java.util.List;

public class ZLGW2RangeAdapter extends RecyclerView.Adapter<ZLGW2RangeAdapter.ViewHolder> {
    private List<RangeBean> mList;
    private Context mContext;

    public ZLGW2RangeAdapter(Context context, List<RangeBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public ZLGW2RangeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        ZLGW2RangeAdapter.ViewHolder holder = new ZLGW2RangeAdapter.ViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zlgw2_range, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(ZLGW2RangeAdapter.ViewHolder holder, final int position) {
        RangeBean rangeBean = mList.get(position);
        // All three provinces must be null or "" to take the label branch. A range with only a
        // middle province still goes to the else branch and shows start and end.
        if (TextUtils.isEmpty(rangeBean.getStartprovince()) &&
                TextUtils.isEmpty(rangeBean.getMiddleprovince()) &&
                TextUtils.isEmpty(rangeBean.getEndprovince())) {
            // Both branches set all four visibilities because recycled holders would otherwise
            // keep the last row's state. GONE also removes the views from the layout.
            holder.tvZlgw2Moren.setVisibility(View.VISIBLE);
            holder.itemZlgw2Start.setVisibility(View.GONE);
            holder.itemZlgw2End.setVisibility(View.GONE);
            holder.tupian.setVisibility(View.GONE);
        } else {
            holder.tvZlgw2Moren.setVisibility(View.GONE);
            holder.itemZlgw2Start.setVisibility(View.VISIBLE);
            holder.itemZlgw2End.setVisibility(View.VISIBLE);
            holder.tupian.setVisibility(View.VISIBLE);
            // Concatenation has no separator, so "Guangdong" and "Shenzhen" become
            // "GuangdongShenzhen", and a null part prints as "null".
            holder.itemZlgw2Start.setText(rangeBean.getStartprovince() + rangeBean.getStartcity());
            holder.itemZlgw2End.setText(rangeBean.getEndprovince() + rangeBean.getEndcity());
        }
        // The position is captured at bind time; rebinding a recycled holder replaces these
        // listeners with ones carrying the new position.
        holder.btnItemZlgw2Sc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });
        holder.llayoutZlgw2.setOnClickListener(new View.OnClickListener() {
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

    /**
     * One callback for all rows and both click targets; null until setOnItemClickListener runs,
     * and the handlers call it without a check.
     */
    OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        itemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text)
        TextView text;
        @BindView(R.id.item_zlgw2_start)
        TextView itemZlgw2Start;
        @BindView(R.id.tupian)
        ImageView tupian;
        @BindView(R.id.item_zlgw2_end)
        TextView itemZlgw2End;
        @BindView(R.id.tv_zlgw2_moren)
        TextView tvZlgw2Moren;
        @BindView(R.id.jiao)
        ImageView jiao;
        @BindView(R.id.llayout_zlgw2)
        RelativeLayout llayoutZlgw2;
        @BindView(R.id.btn_item_zlgw2_sc)
        ImageView btnItemZlgw2Sc;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
