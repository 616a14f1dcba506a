/*
 * Shows a paged list of SourceInfoBean items, fetched by POST ten rows at a time. Pull-to-refresh
 * restarts at page 1 and load-more moves to the next page. Filter fields are replaced by a
 * SourceInfoEvent or cleared by certain String events on the EventBus, and each reloads page 1
 * through initData. The list field is the adapter's backing list, so initData changes it in place
 * and then notifies the adapter. Tapping call on an item either dials at once or runs userInfo, a
 * confirmation Dialog, a KeyboardDialog for the pay password and then lookPrivate, which marks the
 * item as unlocked on success.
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
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.BallPulseView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.activity.SourceInfoDetailActivity;
import com.belvoro.huojiaserver.activity.mineCenter.PayPasswordActivity;
import com.belvoro.huojiaserver.adapter.SourceInfoAdapter;
import com.belvoro.huojiaserver.bean.BaseBean;
import com.belvoro.huojiaserver.bean.SourceInfoBean;
import com.belvoro.huojiaserver.bean.UserInforBean;
import com.belvoro.huojiaserver.event.SourceInfoEvent;
import com.belvoro.huojiaserver.popupwindow.Dialog;
import com.belvoro.huojiaserver.utils.OnItemClickListener;
import com.belvoro.huojiaserver.utils.SharedPreferenceUtil;
import com.belvoro.huojiaserver.utils.ToastUtils;
import com.belvoro.huojiaserver.utils.UtilBox;
import com.belvoro.huojiaserver.utils.keyboard.KeyboardDialog;
import com.belvoro.huojiaserver.utils.keyboard.KeyboardView;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OfferListFragment extends Fragment {

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.rv_offer_list)
    RecyclerView rvOfferList;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    /**
     * Set in onAttach and used for inflation, the adapter, dialogs and as a request tag, so none
     * of those can be created before the fragment is attached.
     */
    private Context mContext;
    /**
     * Page number for the next list request: reset to 1 by every reload and pull-to-refresh,
     * increased by load-more and stepped back when a load-more fails.
     */
    private int page = 1;
    private SourceInfoAdapter sourceInfoAdapter;
    /**
     * The same instance is handed to the adapter and is only changed in place (clear, addAll), so
     * the adapter always sees the current rows.
     */
    private List<SourceInfoBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Kept in a field so the pay listener, which is built before the dialog exists, can dismiss it
     * when it fires.
     */
    private KeyboardDialog keyboardDialog;
    @BindView(R.id.iv_empty_data)
    ImageView ivEmptyData;
    /**
     * Region ids sent as the province, city and town _S and _E params; an empty string is still
     * sent as a value.
     */
    private String proId_s = "", cityId_s = "", townId_s = "", proId_e = "", cityId_e = "", townId_e = "";
    /**
     * Like carType and goodsType, initData drops the last character of this value before sending
     * it.
     */
    private String carLength = "";
    //车型
    private String carType = "";
    //货物类型
    private String goodsType = "";


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_offer_list, container, false);
        // Binding must come before initView, which uses rvOfferList and refresh. Registration is
        // paired with the unregister in onDestroyView, so each view lifetime registers once;
        // EventBus rejects a second registration of the same subscriber.
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        initView();
        initData();
        return view;
    }

    /**
     * Replaces all nine filter values with the event's values and reloads. Old values are not
     * merged, so a filter the event leaves empty is cleared.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(SourceInfoEvent event) {
        proId_s = event.getProId_s();
        cityId_s = event.getCityId_s();
        townId_s = event.getTownId_s();

        proId_e = event.getProId_e();
        cityId_e = event.getCityId_e();
        townId_e = event.getTownId_e();

        carLength = event.getCarLength();
        carType = event.getCarType();
        goodsType = event.getGoodsType();
        // Going back to page 1 makes the next response clear the list instead of appending, and it
        // makes any older in-flight page response stale.
        page = 1;
        initData();
    }

    //刷新报价货源
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(String eventString) {
        // Only these three strings trigger a reload; any other String posted on the bus is
        // ignored. All filters are cleared, so the list reloads unfiltered from page 1.
        if ("OFFER_SUCCESS".equals(eventString) || "ALI_OFFER".equals(eventString) || "WX_OFFER".equals(eventString)) {
            proId_s = "";
            cityId_s = "";
            townId_s = "";
            proId_e = "";
            cityId_e = "";
            townId_e = "";
            carLength = "";
            carType = "";
            goodsType = "";
            page = 1;
            initData();
        }
    }

    private void initView() {
        sourceInfoAdapter = new SourceInfoAdapter(mContext, list);
        rvOfferList.setAdapter(sourceInfoAdapter);
        sourceInfoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The adapter reports which child view was tapped, and the switch picks the action
                // by its id.
                switch (v.getId()) {
                    case R.id.btn_source_info_detail:
                        startActivity(new Intent(mContext, SourceInfoDetailActivity.class).putExtra("id", list.get(position).getId() + "").putExtra("isBaojia", true).putExtra("isSource", true));
                        break;
                    case R.id.btn_item_source_info_call:
                        // An isPrivacy of 1 lets the number be dialed directly; any other value
                        // starts the paid unlock flow.
                        if (list.get(position).getIsPrivacy() == 1) {
                            UtilBox.callPhone(mContext, list.get(position).getPhone());
                        } else {
                            userInfo(position);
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
                page = 1;
                initData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // For example, when page 2 is showing, load-more requests page 3. If that fails,
                // initData's error handler sets page back to 2.
                page++;
                initData();
            }
        });
    }

    /**
     * Fetches the current user's info to see whether a pay password exists before asking the user
     * to pay for this item's private details.
     */
    private void userInfo(final int position) {
        final SourceInfoBean.DataBean.ListBean item = list.get(position);
        final HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        UtilBox.Log("userInfo" + map);
        OkHttpUtils
                .post()
                .url("https://service.freight.example/api/driver/userInfo")
                .params(map)
                .tag(mContext)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                    }

                    @Override
                    public void onResponse(final String response) {
                        // The response is handled only when UtilBox.isLogout returns true.
                        if (UtilBox.isLogout(mContext, response)) {
                            UtilBox.Log("userInfo" + response);
                            UserInforBean bean = new Gson().fromJson(response, UserInforBean.class);
                            if (bean.getResultCode() == 0) {
                                // A paypass of "1" leads to the price confirmation; any other
                                // value opens a dialog that leads to PayPasswordActivity.
                                if ("1".equals(bean.getData().getPaypass())) {
                                    // The item was captured when it was clicked, and the price
                                    // shown is read from that item.
                                    new Dialog(mContext, "确定", "需扣减" + item.getPrivacyPrice() + "货家币", new Dialog.setOnDialogClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // The keyboard listener is created inside the
                                            // constructor call, before keyboardDialog is assigned,
                                            // but it runs only after show, so the field is set by
                                            // then.
                                            keyboardDialog = new KeyboardDialog(getActivity(), KeyboardView.getInstance(mContext, new KeyboardView.OnPayListener() {
                                                @Override
                                                public void onCancelPay() {
                                                    keyboardDialog.dismiss();
                                                }

                                                @Override
                                                public void onSurePay(String password) {
                                                    keyboardDialog.dismiss();
                                                    // The position is looked up again because the list
                                                    // may have been cleared or reloaded since the click.
                                                    // If the item is gone (index -1), no payment is
                                                    // sent.
                                                    int index = list.indexOf(item);
                                                    if (index >= 0) {
                                                        lookPrivate(index, password);
                                                    }
                                                }
                                            }).getView());
                                            keyboardDialog.show();
                                        }
                                    });
                                } else
                                    new Dialog(mContext, "去设置", "请先设置支付密码", new Dialog.setOnDialogClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            startActivity(new Intent(mContext, PayPasswordActivity.class));
                                        }
                                    });
                            } else {
                                ToastUtils.showToast(mContext, bean.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Posts the payment with the user id, the item id, its privacyPrice and the entered password.
     * On resultCode 0 it sets isPrivacy to 1 on that item, so the next call tap dials directly;
     * the adapter is not notified here.
     */
    private void lookPrivate(final int position, String payPass) {
        final SourceInfoBean.DataBean.ListBean item = list.get(position);
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        params.put("orderId", list.get(position).getId() + "");
        params.put("privacyPrice", list.get(position).getPrivacyPrice());
        params.put("password", payPass);
        OkHttpUtils
                .post()
                .url("https://service.freight.example/api/driver/payPrivacy")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                        // The shared UtilBox dialog is dismissed on both the error and the
                        // response path.
                        UtilBox.dismissDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.dismissDialog();
                        Log.e("私密信息支付", "onResponse: " + response);
                        if (UtilBox.isLogout(mContext, response)) {
                            BaseBean bean = JSON.parseObject(response, BaseBean.class);
                            // The server message is shown whether the payment succeeded or not.
                            ToastUtils.showToast(mContext, bean.getMsg());
                            if (bean.getResultCode() == 0) {
                                item.setIsPrivacy(1);
                            }
                        }
                    }
                });
    }

    /**
     * Builds the filter params and requests the current page of 10 rows. Whether the response
     * replaces the list, extends it or is dropped depends on requestPage.
     */
    private void initData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        params.put("type", "2");
        // The fragment must be created with an arguments bundle, which is dereferenced here; its
        // "type" entry, default "1", is sent as sort.
        params.put("sort", getArguments().getString("type", "1"));
        params.put("province_S", proId_s);
        params.put("city_S", cityId_s);
        params.put("town_S", townId_s);

        params.put("province_E", proId_e);
        params.put("city_E", cityId_e);
        params.put("town_E", townId_e);

        // Empty values go out as "". Otherwise the last character is dropped, for example "ab," is
        // sent as "ab".
        params.put("carLength", TextUtils.isEmpty(carLength) ? "" : carLength.substring(0, carLength.length() - 1));
        params.put("carType", TextUtils.isEmpty(carType) ? "" : carType.substring(0, carType.length() - 1));
        params.put("goodsType", TextUtils.isEmpty(goodsType) ? "" : goodsType.substring(0, goodsType.length() - 1));

        params.put("page", page + "");
        params.put("rows", "10");
        // Captured so the callbacks can tell whether page has moved on since this request was
        // sent.
        final int requestPage = page;
        OkHttpUtils
                .post()
                .url("https://service.freight.example/api/driver/goodsBoxList")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                        UtilBox.dismissDialog();
                        // Rolls back only a failed load-more that is still the latest request. If
                        // page 3 fails while page is still 3, page goes back to 2. If a refresh
                        // has set page to 1 meanwhile, it is left alone.
                        if (requestPage > 1 && requestPage == page) {
                            page--;
                        }
                        // refresh is checked for null because the callback can arrive after the
                        // view is gone.
                        if (null != refresh) {
                            refresh.finishLoadmore();
                            refresh.finishRefreshing();
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.dismissDialog();
                        // The indicators are stopped before parsing, so they stop even when the
                        // body is not handled.
                        if (null != refresh) {
                            refresh.finishLoadmore();
                            refresh.finishRefreshing();
                        }
                        Log.e("货源信息", "onResponse: " + response);
                        if (UtilBox.isLogout(mContext, response)) {
                            SourceInfoBean sourceInfoBean = JSON.parseObject(response, SourceInfoBean.class);
                            if (sourceInfoBean.getResultCode() == 0) {
                                // A response for any page other than the current one is dropped.
                                // For example, a page-2 response that arrives after a refresh
                                // reset page to 1 is ignored.
                                if (requestPage != page) {
                                    return;
                                }
                                // Page 1 replaces the rows and later pages append to them.
                                if (requestPage == 1) {
                                    list.clear();
                                }
                                list.addAll(sourceInfoBean.getData().getList());
                                if (null != ivEmptyData) {
                                    // The empty image depends on the whole accumulated list, so an
                                    // empty later page keeps it hidden while earlier rows remain.
                                    if (list.size() == 0) {
                                        ivEmptyData.setVisibility(View.VISIBLE);
                                    } else {
                                        ivEmptyData.setVisibility(View.GONE);
                                    }
                                }
                                sourceInfoAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }
}
