/*
 * Renders cancellation reasons as selectable rows. Each row shows its element's content, and the
 * element's select flag decides whether the marker image is visible and whether the text is drawn
 * in yellow or color3. A tap on a row goes to the registered OnItemClickListener with the row's
 * position. The adapter never changes a select flag itself, so the listener's owner must update
 * the list and refresh the adapter to move the highlight.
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
import com.belvoro.huojiaserver.bean.CancelReasonBean;
import com.belvoro.huojiaserver.utils.OnItemClickListener;

import java.util.List;

public class ApplyCancelReasonAdapter extends RecyclerView.Adapter<ApplyCancelReasonAdapter.ViewHolder> {
    Context mContext;
    List<CancelReasonBean.DataBean.ListBean> list;


    OnItemClickListener itemClickListener;

    public ApplyCancelReasonAdapter(Context context, List<CancelReasonBean.DataBean.ListBean> list) {
        mContext = context;
        this.list = list;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the context given to the constructor rather than the parent's, so that
        // context's theme applies to the row.
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_cancel_reason_select, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvItemApplyCancelReason.setText(list.get(position).getClContent());
        // Both branches set visibility and text color because holders are recycled. A row shown as
        // selected earlier would otherwise keep its marker and yellow text.
        if (list.get(position).isSelect()) {
            holder.ivItemApplyCancelReason.setVisibility(View.VISIBLE);
            holder.tvItemApplyCancelReason.setTextColor(mContext.getResources().getColor(R.color.yellow));
        } else {
            holder.tvItemApplyCancelReason.setTextColor(mContext.getResources().getColor(R.color.color3));
            holder.ivItemApplyCancelReason.setVisibility(View.GONE);
        }

        // A fresh listener replaces the old one on each bind, so the captured position matches the
        // row as last bound. setOnItemClickListener must be called before any tap, since the
        // listener is invoked without a null check.
        holder.btnItemApplyCancelReason.setOnClickListener(new View.OnClickListener() {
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

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_apply_cancel_reason)
        TextView tvItemApplyCancelReason;
        @BindView(R.id.iv_item_apply_cancel_reason)
        ImageView ivItemApplyCancelReason;
        @BindView(R.id.btn_item_apply_cancel_reason)
        LinearLayout btnItemApplyCancelReason;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }
}
