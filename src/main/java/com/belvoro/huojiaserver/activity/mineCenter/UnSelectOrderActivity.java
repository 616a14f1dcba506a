/*
 * Shows a paged, filterable list of orders from the failorderList endpoint, ten rows per request,
 * with pull-to-refresh and load-more. onCreate sets up the list and the refresh layout, then
 * starts three independent requests: goods types, car lengths and types for the filter dialog, and
 * the first page of orders. The filter dialog and the city picker write shared fields (region
 * codes and three selection strings) that initData reads on every request. The page field decides
 * whether a response replaces list or extends it. Every loaded order is marked state 11, so the
 * adapter's quote button opens the price dialog.
 */
package com.belvoro.huojiaserver.activity.mineCenter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.BallPulseView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.activity.BaseActivity;
import com.belvoro.huojiaserver.activity.OrderDetailActivity;
import com.belvoro.huojiaserver.activity.center.CityActivity;
import com.belvoro.huojiaserver.adapter.OrderAdapter;
import com.belvoro.huojiaserver.bean.CarType1Bean;
import com.belvoro.huojiaserver.bean.OrderListBean;
import com.belvoro.huojiaserver.bean.SourceTypeBean;
import com.belvoro.huojiaserver.popupwindow.DialogCancelReason;
import com.belvoro.huojiaserver.popupwindow.DialogSourceInfoFilter;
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

public class UnSelectOrderActivity extends BaseActivity {
    @BindView(R.id.rv_unselect_order_list)
    RecyclerView mRvUnselectOrderList;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout mRefresh;
    @BindView(R.id.iv_empty_data)
    ImageView mIvEmptyData;
    /**
     * The adapter was built on list itself, so the callbacks change list in place and then call
     * notifyDataSetChanged.
     */
    private OrderAdapter orderAdapter;
    /**
     * One-based. Refresh and a new filter reset it to 1, load-more increments it, and a failed
     * request above page 1 steps it back by one so a retry asks for the same page.
     */
    private int page = 1;
    private List<OrderListBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * These three lists are cleared and refilled in place, never reassigned, so they remain the
     * same objects that were handed to the filter dialog.
     */
    private List<CarType1Bean.DataBean.CarLengthBean> carLength = new ArrayList<>();
    private List<CarType1Bean.DataBean.CarTypeBean> carType = new ArrayList<>();
    private List<SourceTypeBean.DataBean.ListBean> sourceType = new ArrayList<>();
    private DialogSourceInfoFilter dialogSourceInfoFilter;
    /**
     * Province, city and town codes for the start (_s) and end (_e) of the route. They are filled
     * from CityActivity results and sent unchanged by initData.
     */
    private String proId_s = "";
    private String cityId_s = "";
    private String townId_s = "";
    private String proId_e = "";
    private String cityId_e = "";
    private String townId_e = "";
    /**
     * Raw selection strings from the filter dialog. initData drops the last character of each
     * before sending.
     */
    private String carLengthStr = "";
    private String carTypeStr = "";
    private String goodsTypeStr = "";
    private int curPosition;

    @Override
    public int setBaseView() {
        return R.layout.activity_unselect_order;
    }

    @Override
    public String setTitleText() {
        return "未接订单";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        setTitleBarWhite();
        setMoreImg(R.mipmap.icon_sx);
        // initViews must run before initData, because the order response uses orderAdapter and
        // mRefresh.
        initViews();
        initSourceType();
        initCarData();
        initData();
    }

    private void initViews() {
        mRvUnselectOrderList.setLayoutManager(new LinearLayoutManager(mContext));
        orderAdapter = new OrderAdapter(mContext, list, "", "");
        mRvUnselectOrderList.setAdapter(orderAdapter);
        orderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                curPosition = position;
                // position indexes list directly, since the adapter shows this same list.
                OrderListBean.DataBean.ListBean bean = list.get(position);
                switch (view.getId()) {
                    case R.id.btn_item_order_ll:
                        startActivity(new Intent(mContext, OrderDetailActivity.class).putExtra("id", "" + bean.getId())
                                .putExtra("isUnSelect", true));
                        break;
                    case R.id.btn_item_order_right://报价
                        // initData forces state2 to 11 on every row, so each quote tap reaches
                        // case 11. The dialog receives the rating as cystar followed by 星, and the
                        // offer price formatted with UtilBox.ddf2 after a ¥ sign.
                        switch (bean.getState2()) {
                            case 11://未接订单
                                new DialogCancelReason(mContext, bean.getCystar() + "星", "¥" + UtilBox.ddf2.format(bean.getOfferPrice()));
                                break;
                        }
                        break;
                }
            }
        });
        mRefresh.setHeaderView(new SinaRefreshView(mContext));
        mRefresh.setBottomView(new BallPulseView(mContext));
        mRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A refresh restarts at page 1, so the response clears list before adding rows.
                page = 1;
                initData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Load-more advances page before requesting. If the request fails, onError steps
                // page back.
                page++;
                initData();
            }
        });
    }

    //货物类型
    private void initSourceType() {
        // On resultCode 0 the goods types replace sourceType. On any other code the previous list
        // stays, with no toast, unlike initCarData.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        OkHttpUtils
                .post()
                .url("http://api.freight.example/api/shipper/goodsType")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                        UtilBox.dismissDialog();
                    }

                    @Override
                    public void onResponse(String s) {
                        UtilBox.dismissDialog();
                        Log.e("货物类型", "onResponse: " + s);
                        if (UtilBox.isLogout(mContext, s)) {
                            SourceTypeBean msgBean = JSON.parseObject(s, SourceTypeBean.class);
                            if (msgBean.getResultCode() == 0) {
                                sourceType.clear();
                                sourceType.addAll(msgBean.getData().getList());
                            }
                        }
                    }
                });
    }

    //查询可接车型
    private void initCarData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        UtilBox.Log("bankList" + map);
        OkHttpUtils.post().url("http://api.freight.example/api/shipper/userCar").params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String s) {
                UtilBox.Log("bankList" + s);
                if (UtilBox.isLogout(mContext, s)) {
                    CarType1Bean carBean = new Gson().fromJson(s, CarType1Bean.class);
                    // A zero result code replaces both car lists together. Otherwise the server
                    // message is toasted and both lists keep their earlier contents.
                    if (carBean.getResultCode() == 0) {
                        carLength.clear();
                        carType.clear();
                        carLength.addAll(carBean.getData().getCarLength());
                        carType.addAll(carBean.getData().getCarType());
                    } else {
                        ToastUtils.showToast(mContext, carBean.getMsg());
                    }
                }
            }
        });
    }

    @Override
    public void moreImgListener() {
        super.moreImgListener();
        // The dialog is created once and reused, so later taps reopen the same dialog. Its
        // callbacks write this activity's filter fields.
        if (dialogSourceInfoFilter == null) {
            dialogSourceInfoFilter = new DialogSourceInfoFilter(mContext, carLength, carType, sourceType, new DialogSourceInfoFilter.setOnDialogClickListener() {//筛选完成
                @Override
                public void onFilterResult(String cityStart, String cityTo, String carLengthStr, String carTypeStr, String goodsTypeStr) {
                    // Clearing the start text in the dialog wipes the stored start codes.
                    // Non-empty text keeps whatever codes the last city pick stored.
                    if (TextUtils.isEmpty(cityStart)) {
                        proId_s = "";
                        cityId_s = "";
                        townId_s = "";
                    }
                    if (TextUtils.isEmpty(cityTo)) {
                        proId_e = "";
                        cityId_e = "";
                        townId_e = "";
                    }
                    UnSelectOrderActivity.this.carLengthStr = carLengthStr;
                    UnSelectOrderActivity.this.carTypeStr = carTypeStr;
                    UnSelectOrderActivity.this.goodsTypeStr = goodsTypeStr;
                    // Applying a filter always restarts at page 1, so the new results replace the
                    // old rows instead of being appended.
                    page = 1;
                    initData();
                }

                @Override
                public void onStartCity() {
                    // The request codes 4097 (start) and 4098 (end) tell onActivityResult which
                    // end of the route the picked city belongs to.
                    startActivityForResult(new Intent(mContext, CityActivity.class), 4097);
                }

                @Override
                public void onEndCity() {
                    startActivityForResult(new Intent(mContext, CityActivity.class), 4098);
                }
            });
            dialogSourceInfoFilter.show();
        } else {
            dialogSourceInfoFilter.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4097) {//出发城市
            if (resultCode == RESULT_OK && data != null && dialogSourceInfoFilter != null) {
                // A pick is applied only while the dialog is showing. A result that arrives after
                // the dialog was dismissed is dropped, and the stored codes stay as they were.
                if (dialogSourceInfoFilter.isShowing()) {
                    // The dialog shows the city and town names joined together. The three codes
                    // are stored separately for the request.
                    dialogSourceInfoFilter.setStart(data.getStringExtra("city") + data.getStringExtra("town"));
                    proId_s = data.getStringExtra("provinceCode");
                    cityId_s = data.getStringExtra("cityCode");
                    townId_s = data.getStringExtra("townCode");
                }
            }
        } else if (requestCode == 4098) {//到达城市 4098
            if (resultCode == RESULT_OK && data != null && dialogSourceInfoFilter != null) {
                if (dialogSourceInfoFilter.isShowing()) {
                    dialogSourceInfoFilter.setEnd(data.getStringExtra("city") + data.getStringExtra("town"));
                    proId_e = data.getStringExtra("provinceCode");
                    cityId_e = data.getStringExtra("cityCode");
                    townId_e = data.getStringExtra("townCode");
                }
            }
        }
    }

    private void initData() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        // sort 2 and the empty state1/state2 values are the same on every request. Only the
        // filters and page vary.
        params.put("sort", "2");
        params.put("state1", "");
        params.put("state2", "");
        params.put("province_S", proId_s);
        params.put("city_S", cityId_s);
        params.put("town_S", townId_s);
        params.put("province_E", proId_e);
        params.put("city_E", cityId_e);
        params.put("town_E", townId_e);
        // Example: a carLengthStr of "A,B," is sent as "A,B". A one-character string is sent as
        // "", and so is an empty string. The same trimming applies to carType and goodsType.
        params.put("carLength", TextUtils.isEmpty(carLengthStr) ? "" : carLengthStr.substring(0, carLengthStr.length() - 1));//可接车长
        params.put("carType", TextUtils.isEmpty(carTypeStr) ? "" : carTypeStr.substring(0, carTypeStr.length() - 1));//可接车辆
        params.put("goodsType", TextUtils.isEmpty(goodsTypeStr) ? "" : goodsTypeStr.substring(0, goodsTypeStr.length() - 1));//货物类型
        params.put("page", "" + page);
        params.put("rows", "10");
        OkHttpUtils
                .post()
                .url("http://api.freight.example/api/driver/failorderList")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                        UtilBox.dismissDialog();
                        // The step-back happens only above page 1, so page never drops below 1.
                        if (page > 1) {
                            page--;
                        }
                        // The null checks skip the view calls when the callback arrives after the
                        // views have been unbound.
                        if (mRefresh != null) {
                            mRefresh.finishLoadmore();
                            mRefresh.finishRefreshing();
                        }
                    }

                    @Override
                    public void onResponse(String s) {
                        UtilBox.dismissDialog();
                        // Both indicators are stopped whichever gesture started the request.
                        if (mRefresh != null) {
                            mRefresh.finishLoadmore();
                            mRefresh.finishRefreshing();
                        }
                        Log.e("订单列表", "onResponse: " + s);
                        if (UtilBox.isLogout(mContext, s)) {
                            OrderListBean msgBean = JSON.parseObject(s, OrderListBean.class);
                            if (msgBean.getResultCode() == 0) {
                                // Page 1 replaces the list; later pages append to it.
                                if (page == 1) {
                                    list.clear();
                                }
                                for (OrderListBean.DataBean.ListBean listBean : msgBean.getData().getList()) {
                                    // Marks every row as state 11, which the quote-button branch
                                    // in the item click handler depends on.
                                    listBean.setState2(11);
                                    list.add(listBean);
                                }
                                orderAdapter.notifyDataSetChanged();
                                if (mIvEmptyData != null) {
                                    // The check uses the combined list. For example, a page 2 that
                                    // returns zero rows keeps the earlier rows, so the empty image
                                    // stays hidden.
                                    if (list.size() == 0) {
                                        mIvEmptyData.setVisibility(View.VISIBLE);
                                    } else {
                                        mIvEmptyData.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                    }
                });
    }
}
