/*
 * Shows advice entries in a RecyclerView, one row per list element, with the content text and its
 * creation time formatted as year-month-day hour:minute. The adapter reads the caller's list
 * directly, so changes to that list appear once the caller notifies the adapter. Rows are inflated
 * from item_advice_list, and the holder binds its two labels through ButterKnife when it is
 * constructed.
 */
package com.belvoro.huojiaserver.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.bean.AdviceListBean;
import com.belvoro.huojiaserver.utils.OnItemClickListener;
import com.belvoro.huojiaserver.utils.UtilBox;

import java.util.List;

public class AdviceListAdapter extends RecyclerView.Adapter<AdviceListAdapter.ViewHolder> {
    /**
     * This is the same list instance the caller passed in; getItemCount and binding read it on
     * every call, so it must not be null.
     */
    private List<AdviceListBean
            .DataBean.ListBean>
            mList;

    private Context mContext;

    OnItemClickListener itemClickListener;

    public AdviceListAdapter(Context context, List<AdviceListBean
            .DataBean.ListBean>
                                     list) {
        mContext = context;
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView attach the row itself, while the parent
        // still supplies the layout params.
        View viewItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_advice_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(viewItem);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The position comes from RecyclerView and stays within 0 to getItemCount()-1, so it
        // indexes the current list directly.
        AdviceListBean.DataBean.ListBean listBean = mList.get(position);
        holder.tvItemAdviceText.setText(listBean.getsContent());
        // The pattern yields a four-digit year, month, day, then 24-hour hours and minutes, such
        // as the shape yyyy-MM-dd HH:mm.
        holder.tvItemAdviceTime.setText(UtilBox.getDataStr(listBean.getsCreattime(), "yyyy-MM-dd HH:mm"));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_advice_text)
        TextView tvItemAdviceText;
        @BindView(R.id.tv_item_advice_time)
        TextView tvItemAdviceTime;

        public ViewHolder(View view) {
            super(view);
            // Binds the annotated fields against this row's view, so they are non-null by the time
            // onBindViewHolder runs.
            ButterKnife.bind(this, view);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

}
