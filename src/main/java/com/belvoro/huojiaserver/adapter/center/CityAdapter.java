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
import com.belvoro.huojiaserver.bean.CityActivityBean;
import com.belvoro.huojiaserver.utils.OnItemClickListener;

import java.util.List;

/**
 * Cities of the chosen province. The checked entry is shown in the theme colour on white, the others on light gray. A tap
 * reports the position; the listener sets the check flags and notifies the adapter.
 */
public class CityAdapter extends RecyclerView.Adapter<CityAdapter.ViewHolder> {
    private Context mContext;
    private List<CityActivityBean.DataBean.ProvinceListBean.CityListBean> mList;
    OnItemClickListener itemClickListener;

    public CityAdapter(Context context, List<CityActivityBean.DataBean.ProvinceListBean.CityListBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_city_select, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        CityActivityBean.DataBean.ProvinceListBean.CityListBean bean = mList.get(position);
        holder.tvItemCitySelect.setText(bean.getCity());
        if (bean.isCheck()) {
            holder.tvItemCitySelect.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
            holder.tvItemCitySelect.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        } else {
            holder.tvItemCitySelect.setTextColor(ContextCompat.getColor(mContext, R.color.color3));
            holder.tvItemCitySelect.setBackgroundColor(0xFFF5F5F5);
        }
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

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_city_select)
        TextView tvItemCitySelect;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
