package com.belvoro.huojiaserver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belvoro.huojiaserver.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the labels of an evaluation in a FlowTagLayout. The adapter owns its list; callers fill it
 * through clearAndAddAll.
 */
public class OrderEvaluateLabelAdapter<T> extends BaseAdapter {

    private final Context mContext;
    private final List<String> list;

    public OrderEvaluateLabelAdapter(Context context) {
        mContext = context;
        list = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        convertView = LayoutInflater.from(mContext).inflate(R.layout.item_order_evaluate_label, null);
        TextView tvItemOrderEvaluateLabel = (TextView) convertView.findViewById(R.id.tv_item_order_evaluate_label);
        tvItemOrderEvaluateLabel.setText(list.get(position));
        return convertView;
    }

    /**
     * Replaces all labels and then redraws.
     */
    public void clearAndAddAll(List<String> datas) {
        list.clear();
        list.addAll(datas);
        notifyDataSetChanged();
    }
}
