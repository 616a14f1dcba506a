/*
 * Supplies evaluation labels to an AdapterView through BaseAdapter. The adapter owns its list,
 * which starts empty and is filled only through onlyAddAll or clearAndAddAll; each refreshes the
 * widget. getView shows a label's content with a selected or normal background and reports taps by
 * position to an optional listener.
 */
package com.belvoro.huojiaserver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.bean.EvaluateLabelBean;
import com.belvoro.huojiaserver.utils.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class EvaluateLabelAdapter<T> extends BaseAdapter {
    private final Context mContext;

    private final List<EvaluateLabelBean.DataBean.ListBean> list;

    OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public EvaluateLabelAdapter(Context context) {
        this.mContext = context;
        list = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int index, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call instead of reusing the passed-in view, so background
        // and click handling never carry over from another label.
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_order_detail_label, null);
        final TextView textView = (TextView) v.findViewById(R.id.item_tv_order_detail_label);
        textView.setText(list.get(index).getElContent());

        // The background comes from the bean's select flag on each call, so toggling the flag and
        // then refreshing updates the row.
        if (list.get(index).isSelect()) {
            textView.setBackgroundResource(R.drawable.bg_order_detail_label_sel);
        } else {
            textView.setBackgroundResource(R.drawable.bg_order_detail_label);
        }

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is optional here; if none is set, taps do nothing.
                if (onItemClickListener != null){
                    onItemClickListener.onItemClick(view, index);
                }
            }
        });
        return v;
    }

    /**
     * Appends after the existing items and refreshes. datas must not be null, since
     * ArrayList.addAll throws on a null collection.
     */
    public void onlyAddAll(List<EvaluateLabelBean.DataBean.ListBean> datas){
        list.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Clears first and then delegates, so the widget is notified only once, after the new contents
     * are in place.
     */
    public void clearAndAddAll(List<EvaluateLabelBean.DataBean.ListBean> datas){
        list.clear();
        onlyAddAll(datas);
    }


}
