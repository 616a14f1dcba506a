/*
 * Shows a list of loading and unloading records handed over in the launching intent. onCreate
 * binds the views, builds the adapter around the shared list field, then fills that list from the
 * intent extra and refreshes the adapter, so the adapter must exist before the data step runs.
 */
package com.belvoro.huojiaserver.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.adapter.TakeHistoryAdapter;
import com.belvoro.huojiaserver.bean.OrderDetailBean;
import com.belvoro.huojiaserver.utils.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class TakeHistoryActivity extends BaseActivity {
    private int page=1;
    @BindView(R.id.rv_take_history_list)
    RecyclerView rvTakeHistoryList;
    private TakeHistoryAdapter takeHistoryAdapter;
    /**
     * Backing list shared with the adapter by reference, so it is filled in place rather than
     * replaced.
     */
    private List<OrderDetailBean.DataBean.HandlingRecordBean> list=new ArrayList<>();

    @Override
    public int setBaseView() {
        return R.layout.activity_take_history;
    }

    @Override
    public String setTitleText() {
        return "装卸货记录";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Must run before initData, which calls notifyDataSetChanged on the adapter created here.
        initViews();
        initData();
    }

    private void initData() {
        List<OrderDetailBean.DataBean.HandlingRecordBean> data = (List<OrderDetailBean.DataBean.HandlingRecordBean>) getIntent()
                .getSerializableExtra("data");
        list.clear();
        // A missing 'data' extra leaves the list empty, so the screen shows no rows.
        if (data!=null){
            list.addAll(data);
        }
        takeHistoryAdapter.notifyDataSetChanged();
    }

    private void initViews() {
        takeHistoryAdapter = new TakeHistoryAdapter(mContext, list);
        rvTakeHistoryList.setAdapter(takeHistoryAdapter);
        takeHistoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
            }
        });
    }
}
