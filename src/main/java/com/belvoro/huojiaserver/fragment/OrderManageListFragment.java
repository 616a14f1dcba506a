/*
 * Shows one tab of the driver's paged order list and lets the driver act on each order from its
 * row. The tab is chosen by the "type" and "type2" arguments. initData posts the sort, filter and
 * page values to the order-list endpoint, 10 rows at a time, and either replaces or extends
 * `list`, which the adapter displays. Visibility changes, pull gestures and the EventBus
 * subscriptions all reset or move `page` and then call initData. Row buttons branch on the order's
 * state2 and open an activity, show a dialog or send a request. Confirming loading or unloading
 * posts a MainLocationEvent with this fragment's "tag" argument; a later OrderEvent with the same
 * tag calls sureLoad for the row stored in curPosition.
 */
package com.belvoro.huojiaserver.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.BallPulseView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.activity.ApplyCancelActivity;
import com.belvoro.huojiaserver.activity.CancelReasonActivity;
import com.belvoro.huojiaserver.activity.EvaluateActivity;
import com.belvoro.huojiaserver.activity.OfferPayActivity;
import com.belvoro.huojiaserver.activity.OrderDetailActivity;
import com.belvoro.huojiaserver.activity.SignAgreementActivity;
import com.belvoro.huojiaserver.adapter.OrderAdapter;
import com.belvoro.huojiaserver.bean.BaseBean;
import com.belvoro.huojiaserver.bean.OrderEvent;
import com.belvoro.huojiaserver.bean.OrderListBean;
import com.belvoro.huojiaserver.event.MainLocationEvent;
import com.belvoro.huojiaserver.event.OrderListEvent;
import com.belvoro.huojiaserver.event.OrderListFilterEvent;
import com.belvoro.huojiaserver.event.OrderSortEvent;
import com.belvoro.huojiaserver.popupwindow.Dialog;
import com.belvoro.huojiaserver.popupwindow.DialogCancelReason;
import com.belvoro.huojiaserver.popupwindow.DialogLookOffer;
import com.belvoro.huojiaserver.utils.EVETAG;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderManageListFragment extends Fragment {


    @BindView(R.id.rv_order_manage_list)
    RecyclerView rvOrderManageList;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.iv_empty_data)
    ImageView ivEmptyData;
    Unbinder unbinder;
    private Context mContext;
    private OrderAdapter orderAdapter;
    /**
     * One-based page number. It goes back to 1 on every refresh, grows by one on load-more, and
     * steps back in initData's onError after a failed load-more.
     */
    private int page = 1;
    /**
     * Rows shown by orderAdapter. The callbacks below change this list and then notify the
     * adapter, so the adapter has to be built over this same instance, as initView does.
     */
    private List<OrderListBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Start and end region filters taken from OrderListFilterEvent. They start empty, so the first
     * request sends empty strings.
     */
    private String proId_s = "", cityId_s = "", townId_s = "";
    private String proId_e = "", cityId_e = "", townId_e = "";
    /**
     * Multi-value filters. initData drops the last character of each before sending.
     */
    private String carLength = "", carType = "", goodsType = "";
    /**
     * Default sort value. initView replaces it with the value saved under "OrderSort," plus this
     * tab's type.
     */
    private String sort = "2";//排序
    /**
     * Row that was clicked last. sureLoad (through OrderEvent) and the "ORDER_LOAD" string event
     * use it after the click handler has returned.
     */
    private int curPosition;//当前点击位置

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for inflating, dialogs, toasts and request callbacks, all of which run after
        // attachment.
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_order_manage_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Registration is paired with the unregister in onDestroyView, so the subscribers below
        // only receive events while the view and its bound fields exist.
        EventBus.getDefault().register(this);
        initView();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.e("可见隐藏", "setUserVisibleHint: " + isVisibleToUser);
        // Each time this tab becomes visible to the user, the list reloads from the first page so
        // its contents are current.
        if (isVisibleToUser) {//出现
            page = 1;
            initData();
        }
    }

    //排序
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(OrderSortEvent callBack) {
        // Sort events name a tab type. Only the fragment whose "type" argument matches applies the
        // new sort and reloads, so the other tabs keep their own order.
        if (callBack.getType().equals(getArguments().getString("type"))) {
            sort = callBack.getSort();
            page = 1;
            initData();
        }
    }

    //筛选
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(OrderListFilterEvent event) {
        // This handler does not check the tab, so every registered list fragment takes on the same
        // filter and reloads from page 1.
        proId_s = event.getProId_s();
        cityId_s = event.getCityId_s();
        townId_s = event.getTownId_s();
        proId_e = event.getProId_e();
        cityId_e = event.getCityId_e();
        townId_e = event.getTownId_e();
        carLength = event.getCarLength();
        carType = event.getCarType();
        goodsType = event.getGoodsType();
        page = 1;
        initData();

    }

    //未绑定定位刷新列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(String type) {
        // "ORDER_LIST" triggers a full reload. "ORDER_LOAD" only marks the last-clicked row as
        // loaded in memory, with no request sent.
        if ("ORDER_LIST".equals(type)) {
            page = 1;
            initData();
        } else if ("ORDER_LOAD".equals(type)) {
            // If curPosition no longer points into the list, for example after a reload shrank it,
            // the exception is swallowed and nothing changes.
            try {
                list.get(curPosition).setIsLoading(1);
            } catch (Exception e) {

            }
        }
    }

    //订单列表刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(OrderListEvent event) {
        String eventState = event.getState();
        String eventState2 = event.getState2();
        if (eventState.equals(getArguments().getString("type")) && eventState2.equals(getArguments().getString("type2"))) {
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.e("隐藏显示", "onHiddenChanged: " + hidden);
    }

    //订单状态改变
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(OrderEvent event) {
        // Only the fragment whose "tag" argument matches the event's tag confirms the action. The
        // event's type decides between loading and unloading, and ORDER_TAG is then reset to -1.
        if (!TextUtils.isEmpty(event.getTag()) && event.getTag().equals(getArguments().getString("tag"))) {
            sureLoad(curPosition, event.getType());
            EVETAG.ORDER_TAG = -1;
        }
    }


    private void initView() {
        // The saved sort is read before the first request. That request may come from
        // setUserVisibleHint or from an event.
        sort = SharedPreferenceUtil.getStringData("OrderSort," + getArguments().getString("type"));
        // The adapter receives both state arguments so that its rows can match this tab.
        orderAdapter = new OrderAdapter(mContext, list, getArguments().getString("type"), getArguments().getString("type2"));
        rvOrderManageList.setAdapter(orderAdapter);
        orderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, final int position) {
                // The clicked position is saved first because the dialog callbacks and later
                // events read it after this method returns.
                curPosition = position;
                final OrderListBean.DataBean.ListBean data = list.get(position);
                switch (v.getId()) {
                    case R.id.btn_item_order_ll://查看
                        startActivity(new Intent(mContext, OrderDetailActivity.class)
                                .putExtra("id", data.getId() + ""));
                        break;
                    case R.id.btn_item_order_left://取消订单
                        // The left button is only handled for state2 3 (awaiting payment) and 5.
                        // Any other state does nothing.
                        switch (data.getState2()) {
                            case 3://待支付
                                new Dialog(mContext, "确定", "取消订单将被记录取消订单次数统计，是否确定取消？", new Dialog.setOnDialogClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        waitPayCancel(position);
                                    }
                                });
                                break;
                            case 5:
                                // Once the goods are loaded, a warning dialog comes before the
                                // cancel-request screen. Otherwise that screen opens directly.
                                if (data.getIsLoading() == 1) {//货已装
                                    new Dialog(mContext, "确定", "因订单已生效，取消订单将扣减服务费，是否确认取消？", new Dialog.setOnDialogClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            startActivity(new Intent(mContext, ApplyCancelActivity.class)
                                                    .putExtra("id", list.get(position).getId() + "")
                                                    .putExtra("money", Double.valueOf(data.getDingjin()) - data.getCouponmoney()));
                                        }
                                    });
                                } else {
                                    startActivity(new Intent(mContext, ApplyCancelActivity.class)
                                            .putExtra("id", list.get(position).getId() + "")
                                            .putExtra("money", Double.valueOf(data.getDingjin()) - data.getCouponmoney()));
                                }
                                break;
                        }
                        break;
                    case R.id.btn_item_order_right://右侧按钮
                        switch (data.getState2()) {
                            case 2://待接单-查看报价
                                // The quote dialog gets the submit type, the formatted amount, and
                                // the submit time string parsed to a long before it is formatted
                                // as a date.
                                new DialogLookOffer(mContext, data.getSubmit().getSubmitType(), UtilBox.ddf2.format(data.getSubmit().getSubmitMoney()),
                                        UtilBox.dateformat2.format(Long.valueOf(data.getSubmit().getSubmitTime())));
                                break;
                            case 3://代支付
                                startActivity(new Intent(mContext, OfferPayActivity.class)
                                        .putExtra("id", list.get(position).getId() + ""));
                                break;
                            case 4://待签署
                                startActivity(new Intent(mContext, SignAgreementActivity.class)
                                        .putExtra("id", list.get(position).getId() + ""));
                                break;
                            case 5:
                                // While a negotiated cancellation has cancel state 3 or 4, the
                                // button shows the cancellation details (star rating and offer
                                // price) instead of a loading action.
                                if (data.getTo_cancelstate() == 3 || data.getTo_cancelstate() == 4) {//协商取消：待平台认证 平台已保留
                                    new DialogCancelReason(mContext, data.getCystar() + "星", "¥" + UtilBox.ddf2.format(data.getOfferPrice()));
                                } else if ("0".equals(data.getIsLoadState())) {//0：该订单未被装货
                                    new Dialog(mContext, "确定", "确认装货？", new Dialog.setOnDialogClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // ORDER_TAG 1 marks a loading confirmation in
                                            // progress. The posted event carries this fragment's
                                            // tag so that the matching OrderEvent comes back to
                                            // this same tab.
                                            EVETAG.ORDER_TAG = 1;
                                            MainLocationEvent event = new MainLocationEvent();
                                            event.setTag(getArguments().getString("tag"));
                                            EventBus.getDefault().post(event);
                                        }
                                    });
                                } else if ("1".equals(data.getIsLoadState())) {//1：该订单已被装货 自己未确认
                                    // Load state "1" means the order is marked loaded but the
                                    // driver has not confirmed it, so the cancel-reason screen
                                    // opens instead.
                                    startActivity(new Intent(mContext, CancelReasonActivity.class)
                                            .putExtra("id", list.get(position).getId() + ""));
                                } else if ("3".equals(data.getIsLoadState())) {//3：系统已自动装货，请确认装货
                                    // Load state "3" takes the same confirmation path as "0". Any
                                    // other load state does nothing.
                                    new Dialog(mContext, "确定", "确认装货？", new Dialog.setOnDialogClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            EVETAG.ORDER_TAG = 1;
                                            MainLocationEvent event = new MainLocationEvent();
                                            event.setTag(getArguments().getString("tag"));
                                            EventBus.getDefault().post(event);
                                        }
                                    });
                                }
                                break;
                            case 6://运输中
                                if (data.getTo_cancelstate() == 3 || data.getTo_cancelstate() == 4) {//3：待平台认证
                                    new DialogCancelReason(mContext, data.getCystar() + "星", "¥" + UtilBox.ddf2.format(data.getOfferPrice()));
                                } else if ("0".equals(data.getIsTransportState()) || "3".equals(data.getIsTransportState())
                                        || "4".equals(data.getIsTransportState())) {//0：该订单未被卸货
                                    new Dialog(mContext, "确定", "确认卸货？", new Dialog.setOnDialogClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // ORDER_TAG 2 marks an unloading confirmation, unlike
                                            // 1 for loading. It starts the same tag round trip.
                                            EVETAG.ORDER_TAG = 2;
                                            MainLocationEvent event = new MainLocationEvent();
                                            event.setTag(getArguments().getString("tag"));
                                            EventBus.getDefault().post(event);
                                        }
                                    });
                                } else if ("2".equals(data.getIsTransportState())) {
                                    startActivity(new Intent(mContext, CancelReasonActivity.class)
                                            .putExtra("id", list.get(position).getId() + ""));
                                }
                                break;
                            case 8://交易完成
                                // A completed order opens the evaluation screen with the
                                // counterpart's name and avatar.
                                startActivity(new Intent(mContext, EvaluateActivity.class).putExtra("id", data.getId() + "")
                                        .putExtra("name", data.getName())
                                        .putExtra("head", data.getHead()));
                                break;
                        }
                        break;
                }
            }
        });


        refresh.setHeaderView(new SinaRefreshView(mContext));
        refresh.setBottomView(new BallPulseView(mContext));
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Pull-down starts again from page 1, and initData then replaces the list.
                page = 1;
                initData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Pull-up asks for the next page, and initData then appends to the list.
                page++;
                initData();
            }
        });
    }

    /**
     * 代支付-取消订单
     */
    private void waitPayCancel(final int position) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        params.put("id", list.get(position).getId() + "");
        // State "2" is sent with the order id to cancel an order that is still awaiting payment.
        params.put("state", "2");
        OkHttpUtils.post().url("http://api.freight.example/api/shipper/cancelOrder").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
                UtilBox.dismissDialog();
            }

            @Override
            public void onResponse(String response) {
                UtilBox.dismissDialog();
                Log.e("取消订单", "onResponse: " + response);
                // The body is parsed and acted on only when UtilBox.isLogout returns true.
                if (UtilBox.isLogout(mContext, response)) {
                    BaseBean bean = JSON.parseObject(response, BaseBean.class);
                    ToastUtils.showToast(mContext, bean.getMsg());
                    // On result code 0 the row is removed locally and the adapter animates that
                    // single removal, without reloading the list.
                    if (bean.getResultCode() == 0) {
                        list.remove(position);
                        orderAdapter.notifyItemRemoved(position);
                    }
                }
            }
        });
    }

    /**
     * 装卸货
     */
    private void sureLoad(final int position, final String type) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        params.put("orderId", list.get(position).getId() + "");
        // The shipment confirmation reports the driver's last stored coordinates and address, read
        // from shared preferences rather than a fresh location fix.
        params.put("tag", "2");
        params.put("type", type);
        params.put("longitude", SharedPreferenceUtil.getStringData("locationLng"));
        params.put("latitude", SharedPreferenceUtil.getStringData("locationLat"));
        params.put("address", SharedPreferenceUtil.getStringData("address"));
        OkHttpUtils.post().url("https://api.freight.example/api/public/sureShipment").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
                UtilBox.dismissDialog();
            }

            @Override
            public void onResponse(String response) {
                UtilBox.dismissDialog();
                Log.e("确认装货", "onResponse: " + response);
                if (UtilBox.isLogout(mContext, response)) {
                    BaseBean bean = JSON.parseObject(response, BaseBean.class);
                    ToastUtils.showToast(mContext, bean.getMsg());
                    // Only a successful loading confirmation (type "1") changes local state, by
                    // setting isLoading to 1. Unloading only shows the server message.
                    if (bean.getResultCode() == 0 && type.equals("1")) {
                        list.get(position).setIsLoading(1);
                    }
                }
            }
        });
    }

    private void initData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        params.put("sort", sort);
        params.put("state1", getArguments().getString("type"));
        params.put("state2", getArguments().getString("type2"));
        params.put("province_S", proId_s);
        params.put("city_S", cityId_s);
        params.put("town_S", townId_s);
        params.put("province_E", proId_e);
        params.put("city_E", cityId_e);
        params.put("town_E", townId_e);
        // A non-empty filter loses its final character, so "A,B," is sent as "A,B". An empty
        // filter is sent as an empty string.
        params.put("carLength", TextUtils.isEmpty(carLength) ? "" : carLength.substring(0, carLength.length() - 1));
        params.put("carType", TextUtils.isEmpty(carType) ? "" : carType.substring(0, carType.length() - 1));
        params.put("goodsType", TextUtils.isEmpty(goodsType) ? "" : goodsType.substring(0, goodsType.length() - 1));
        params.put("page", page + "");
        // The fixed page size of 10 rows goes with `page` to select which slice the server
        // returns.
        params.put("rows", "10");
        OkHttpUtils.post().url("http://api.freight.example/api/driver/orderList").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
                UtilBox.dismissDialog();
                // A failed request rolls the page back so that the next load-more asks for the
                // same page again. For example, a failed page 3 leaves page at 2.
                if (page > 1) {
                    page--;
                }
                // Both indicators are stopped because a single callback serves refresh and
                // load-more alike. The null check covers callbacks that arrive after unbind has
                // cleared the views.
                if (refresh != null) {
                    refresh.finishLoadmore();
                    refresh.finishRefreshing();
                }
            }

            @Override
            public void onResponse(String response) {
                UtilBox.dismissDialog();
                if (refresh != null) {
                    refresh.finishLoadmore();
                    refresh.finishRefreshing();
                }
                Log.e("订单列表", "onResponse: " + response);
                if (UtilBox.isLogout(mContext, response)) {
                    OrderListBean bean = JSON.parseObject(response, OrderListBean.class);
                    if (bean.getResultCode() == 0) {
                        // Page 1 replaces the rows and later pages append to them, so a refresh
                        // never duplicates rows.
                        if (page == 1) {
                            list.clear();
                        }
                        list.addAll(bean.getData().getList());
                        orderAdapter.notifyDataSetChanged();
                        // The empty-state image follows the merged list size. It shows only when
                        // no rows remain after this response.
                        if (ivEmptyData != null) {
                            if (list.size() == 0) {
                                ivEmptyData.setVisibility(View.VISIBLE);
                            } else {
                                ivEmptyData.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering before unbinding stops further events from reaching handlers that would
        // use views ButterKnife has already cleared.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }
}
