/*
 * Base for the picker's list columns. A subclass says how to read a name and a check flag from its
 * item type, and this class inflates item_city_select cells, styles each cell by that flag and
 * forwards taps with their position. Which entry is selected is not stored in this class; it lives
 * in the items, so styling changes only after the items change and the adapter is notified.
 */
package com.belvoro.huojiaserver.adapter.center;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.utils.OnItemClickListener;

import java.util.List;

/**
 * One column of the city picker. The checked entry is shown in the theme colour on white, the
 * others on light gray. A tap reports the position; the listener sets the check flags and
 * notifies the adapter.
 */
abstract class CitySelectAdapter<T> extends RecyclerView.Adapter<CitySelectAdapter.ViewHolder> {
    private Context mContext;
    private List<T> mList;
    OnItemClickListener itemClickListener;

    CitySelectAdapter(Context context, List<T> list) {
        this.mContext = context;
        this.mList = list;
    }

    /**
     * Called once per bind with the item at that position; the result goes straight to setText.
     */
    abstract String getName(T bean);

    abstract boolean isCheck(T bean);

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_city_select, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        T bean = mList.get(position);
        holder.tvItemCitySelect.setText(getName(bean));
        // Both branches set text colour and background, since a recycled cell would otherwise keep
        // the highlight of the item it showed before.
        if (isCheck(bean)) {
            holder.tvItemCitySelect.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
            holder.tvItemCitySelect.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        } else {
            holder.tvItemCitySelect.setTextColor(ContextCompat.getColor(mContext, R.color.color3));
            // A raw opaque ARGB value rather than a colour resource, so it does not follow
            // resource overrides the way the other colours do.
            holder.tvItemCitySelect.setBackgroundColor(0xFFF5F5F5);
        }
        // A tap before setOnItemClickListener throws NullPointerException; the position reported
        // is the one from this bind.
        holder.tvItemCitySelect.setOnClickListener(new View.OnClickListener() {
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

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_city_select)
        TextView tvItemCitySelect;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
