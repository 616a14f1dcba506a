/*
 * Feeds label beans to an AdapterView, showing each as its name followed by its count in
 * full-width parentheses, and passes taps to an optional listener. The list starts empty and fills
 * only through onlyAddAll or clearAndAddAll; both refresh the view afterwards.
 */
package com.belvoro.huojiaserver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.bean.OrderDetailBean;
import com.belvoro.huojiaserver.utils.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailLabelAdapter<T> extends BaseAdapter {

    private final Context mContext;
    private final List<OrderDetailBean.DataBean.ShipperBean.LabelBean> list;

    OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public OrderDetailLabelAdapter(Context context) {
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call instead of reusing convertView, so no state from an
        // earlier row carries over. A null root means layout params from the row's XML root are
        // not applied.
        convertView = LayoutInflater.from(mContext).inflate(R.layout.item_order_detail_label, null);
        TextView tvItemOrderDetailLabel = (TextView) convertView.findViewById(R.id.item_tv_order_detail_label);
        // For example, a label named A with num 3 shows as "A（3）".
        tvItemOrderDetailLabel.setText(list.get(position).getName() + "（"+list.get(position).getNum()+"）");
        tvItemOrderDetailLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until a listener has been set.
                if (onItemClickListener!=null){
                    onItemClickListener.onItemClick(v,position);
                }
            }
        });
        return convertView;
    }

    public void onlyAddAll(List<OrderDetailBean.DataBean.ShipperBean.LabelBean> datas){
        // Appends in the given order and then asks the attached view to redraw.
        list.addAll(datas);
        notifyDataSetChanged();
    }
    public void clearAndAddAll(List<OrderDetailBean.DataBean.ShipperBean.LabelBean> datas){
        // Empties the list first, so the result holds only the new items, with the same redraw as
        // onlyAddAll.
        list.clear();
        onlyAddAll(datas);
    }
}
