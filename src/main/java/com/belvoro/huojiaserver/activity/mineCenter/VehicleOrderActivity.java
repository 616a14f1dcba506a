/*
 * Shows a paged list of receiving orders for the stored user, fetched by POST and merged into one
 * list that the adapter renders. onCreate binds the views, wires the adapter and pull-to-refresh
 * in initView, then loads the first page. Refresh resets page to 1 and load-more advances it, and
 * both then call receivingOrders, whose callback clears the list only for page 1 and otherwise
 * appends. Tapping a row opens VehicleOrderDetailActivity with that row's id and ucType. Tapping
 * its location icon or text opens Location1Activity with the row's coordinates.
 */
package com.belvoro.huojiaserver.activity.mineCenter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.activity.BaseActivity;
import com.belvoro.huojiaserver.activity.Location1Activity;
import com.belvoro.huojiaserver.adapter.VehicleOrderAdapter;
import com.belvoro.huojiaserver.bean.ReceivingOrderBean;
import com.belvoro.huojiaserver.utils.OnItemClickListener;
import com.belvoro.huojiaserver.utils.SharedPreferenceUtil;
import com.belvoro.huojiaserver.utils.ToastUtils;
import com.belvoro.huojiaserver.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * description: 收货订单
 */
public class VehicleOrderActivity extends BaseActivity {
    @BindView(R.id.recycle_vehicle_order)
    RecyclerView recycleVehicleOrder;
    @BindView(R.id.refresh_vehicle_order)
    TwinklingRefreshLayout refreshVehicleOrder;
    @BindView(R.id.activity_vehicle_order)
    RelativeLayout activityVehicleOrder;
    @BindView(R.id.iv_include_noData)
    ImageView ivIncludeNoData;
    /**
     * Given to the adapter and changed only in place (clear, addAll) before notifyDataSetChanged;
     * the click handler indexes it by adapter position, so its order must match the displayed
     * rows.
     */
    private List<ReceivingOrderBean.DataBean.ListBean> mDatas = new ArrayList<>();
    VehicleOrderAdapter adapter;
    /**
     * One-based page number sent as the page parameter; each request asks for 10 rows.
     */
    int page=1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView, which uses the bound refresh layout and recycler
        // view.
        ButterKnife.bind(this);
        initView();
        // Loads the first page, since page starts at 1.
        receivingOrders();

    }

    private void initView() {
        refreshVehicleOrder.setHeaderView(new SinaRefreshView(mContext));
        refreshVehicleOrder.setBottomView(new LoadingView(mContext));
        recycleVehicleOrder.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new VehicleOrderAdapter(mContext, mDatas);
        recycleVehicleOrder.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The listener gets the clicked child view, so its id picks the action: open the
                // row's detail or open its location.
                switch (v.getId()) {
                    case R.id.rlayout_vehicle_order:
                        startActivity(new Intent(mContext,VehicleOrderDetailActivity.class)
                                .putExtra("id",mDatas.get(position).getId())
                                .putExtra("ucType",mDatas.get(position).getUc_type()));
                        break;

                    case R.id.iv_vehicle_order_dw:
                    case R.id.tv_vehicle_order_dw:
                        String longitude = mDatas.get(position).getLongitude();
                        // An empty or null coordinate becomes "0" so it can be compared and parsed
                        // below; for example latitude "31.2" with an empty longitude gives
                        // longitude "0", which is not a double zero, so the map opens at 0.0,
                        // 31.2.
                        if (TextUtils.isEmpty(longitude)){
                            longitude="0";
                        }
                        String latitude = mDatas.get(position).getLatitude();
                        if (TextUtils.isEmpty(latitude)){
                            latitude="0";
                        }
                        // When both coordinates are "0" a toast is shown and no map opens; return
                        // leaves the listener before reaching break.
                        if ("0".equals(latitude)&&"0".equals(longitude)){
                            ToastUtils.showToast(mContext,"暂未确认装卸货");
                            return;
                        }
                        // Both coordinates are sent as doubles, so a non-numeric string from the
                        // server makes Double.parseDouble throw here.
                        startActivity(new Intent(mContext, Location1Activity.class)
                                .putExtra("longitude",Double.parseDouble(longitude))
                                .putExtra("latitude",Double.parseDouble(latitude)));

                        break;
                }

            }
        });

        refreshVehicleOrder.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A refresh restarts at page 1, which makes the response handler clear the old
                // rows before adding new ones.
                page = 1;
                receivingOrders();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Load-more advances the page before the request; onError rolls it back, so a
                // failed request for page 3 leaves page at 2 and the next load-more asks for 3
                // again.
                page++;
                receivingOrders();
            }
        });
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_vehicle_order;
    }

    @Override
    public String setTitleText() {
        return "收货订单";
    }
    /**
     * 收货订单
     */
    private void receivingOrders() {
        // Form parameters: the stored userId, a fixed type "2", the current page and a page size
        // of 10.
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("type", "2");
        map.put("page",page+"");
        map.put("rows","10");
        UtilBox.Log("收货订单"+map);
        OkHttpUtils.post().url("http://service.freight-app.example/api/public/receivingOrders")
                .params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.Log("Exception:" + e.toString());
                UtilBox.TER(mContext);
                // Undoes the increment made by load-more; page 1 is never lowered below 1.
                if (page > 1) {
                    page--;
                }
                // Both the footer and the header animation are stopped, since either a refresh or
                // a load-more may have started this request; the null check guards views that were
                // cleared.
                if(refreshVehicleOrder!=null) {
                    refreshVehicleOrder.finishLoadmore();
                    refreshVehicleOrder.finishRefreshing();
                }
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("收货订单"+response);
                // The body is parsed only when UtilBox.isLogout returns true; otherwise nothing
                // else runs, including stopping the refresh animations.
                if (UtilBox.isLogout(mContext, response)) {
                    if(refreshVehicleOrder!=null) {
                        refreshVehicleOrder.finishLoadmore();
                        refreshVehicleOrder.finishRefreshing();
                    }
                    ReceivingOrderBean bean = new Gson().fromJson(response, ReceivingOrderBean.class);
                    if (bean.getError_code()==0){
                        // Page 1 replaces the list contents; any later page appends to them.
                        if (page==1) {
                            mDatas.clear();
                        }
                        mDatas.addAll(bean.getData().getList());
                        adapter.notifyDataSetChanged();
                        if(ivIncludeNoData!=null){
                            // The empty-state image shows only when the whole list has no rows,
                            // for example when the first page returns an empty list.
                            if (mDatas.size()==0){
                                ivIncludeNoData.setVisibility(View.VISIBLE);
                            }else {
                                ivIncludeNoData.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        });
    }
}
