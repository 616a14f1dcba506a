/*
 * Shows post classes from a ClassificationActivityBean list, one item_classification row each.
 * Taps on the whole row go to an outside listener. The adapter never changes the check flags, so
 * the listener must update them and notify the adapter for the tick to move. The adapter keeps the
 * caller's list rather than a copy.
 */
package com.belvoro.huojiaserver.adapter.center;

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
import com.belvoro.huojiaserver.bean.ClassificationActivityBean;
import com.belvoro.huojiaserver.utils.OnItemClickListener;

import java.util.List;

/**
 * Post classes to pick from; the checked one shows a tick. A tap on a row reports its position.
 */
public class ClassificationItemAdapter extends RecyclerView.Adapter<ClassificationItemAdapter.ViewHolder> {
    private Context mContext;
    private List<ClassificationActivityBean.DataBean.ListBean> mList;
    /**
     * Must be set through setOnItemClickListener before a row is tapped; otherwise the tap throws
     * NullPointerException.
     */
    OnItemClickListener itemClickListener;

    public ClassificationItemAdapter(Context context, List<ClassificationActivityBean.DataBean.ListBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_classification, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ClassificationActivityBean.DataBean.ListBean bean = mList.get(position);
        holder.tvItemClassificationName.setText(bean.getClassName());
        // GONE rather than INVISIBLE frees the tick's space in the row, and setting visibility on
        // each bind clears a tick that a recycled row may still carry.
        holder.tvItemClassificationCheck.setVisibility(bean.isCheck() ? View.VISIBLE : View.GONE);
        // The listener covers the whole RelativeLayout, not just the name, and reports the
        // position from this bind.
        holder.rlItemClassification.setOnClickListener(new View.OnClickListener() {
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
        @BindView(R.id.rl_item_classification)
        RelativeLayout rlItemClassification;
        @BindView(R.id.tv_item_classification_name)
        TextView tvItemClassificationName;
        @BindView(R.id.tv_item_classification_check)
        TextView tvItemClassificationCheck;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
