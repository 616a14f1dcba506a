/*
 * Shows a paged list of freight source entries from the goodsBoxList endpoint, filtered by start
 * and end region, car length, car type and goods type. Filters arrive over EventBus: a
 * SourceInfoEvent replaces them, and certain string events clear them. Either kind reloads page 1.
 * Pull-to-refresh resets to page 1, and load-more moves to the next page. initData replaces or
 * extends the list that backs the adapter. Calling an entry whose isPrivacy is not 1 goes through
 * userInfo and a password dialog to lookPrivate, which pays and marks the entry as bought.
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

/**
 * 我要询价
 */
public class InquiryListFragment extends Fragment {

    @BindView(R.id.rv_offer_list)
    RecyclerView rvOfferList;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.iv_empty_data)
    ImageView ivEmptyData;

    private Context mContext;
    Unbinder unbinder;
    /**
     * Page number sent to the server, starting at 1. Page 1 replaces the list and later pages
     * append to it. A failed or rejected later page steps the number back, so the next load-more
     * asks for the same page again.
     */
    private int page = 1;
    /**
     * Handed to the adapter in initView. Positions from item clicks are used as indexes into this
     * list.
     */
    private List<SourceInfoBean.DataBean.ListBean> list = new ArrayList<SourceInfoBean.DataBean.ListBean>();
    private SourceInfoAdapter sourceInfoAdapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_offer_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroyView, so filter events reach the fragment
        // only while its views exist.
        EventBus.getDefault().register(this);
        initView();
        initData();
        return view;
    }


    //刷新搜索
    private String proId_s = "";
    /**
     * Filter values sent by initData. An empty string sends an empty parameter. carLength, carType
     * and goodsType lose their last character before sending.
     */
    private String cityId_s = "";
    private String townId_s = "";
    private String proId_e = "";
    private String cityId_e = "";
    private String townId_e = "";
    private String carLength = "";
    private String carType = "";
    private String goodsType = "";

    /**
     * Takes all nine filter values from the event and reloads from page 1, so the filtered result
     * replaces the current list.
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
        page = 1;
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(String result) {
        // Any of the three strings clears every filter and reloads page 1; other strings are
        // ignored. The non-short-circuit | gives the same result as || here.
        if ("OFFER_SUCCESS".equals(result) | "ALI_OFFER".equals(result) | "WX_OFFER".equals(result)) {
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
            public void onItemClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.btn_source_info_detail:
                        // Opens the detail screen for the tapped entry, sending its id as a string
                        // along with the isBaojia, isSource and isXunJia flags.
                        startActivity(new Intent(mContext, SourceInfoDetailActivity.class)
                                .putExtra("id", list.get(position).getId() + "")
                                .putExtra("isBaojia", false)
                                .putExtra("isSource", true)
                                .putExtra("isXunJia", true));
                        break;
                    case R.id.btn_item_source_info_call:
                        // isPrivacy 1 marks a contact already paid for (lookPrivate sets it on
                        // success), so the phone is dialled directly. Any other value starts the
                        // paid unlock flow.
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
                // A pull-down always restarts at page 1, so initData clears the list before adding
                // results.
                page = 1;
                initData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The page is advanced before the request. initData undoes this if the request
                // fails or the server rejects it.
                page++;
                initData();
            }
        });
    }

    /**
     * Fetches the current user's profile. If the pay password flag is "1", a dialog shows the
     * entry's price, and confirming it opens a keyboard dialog for the password. Otherwise a
     * dialog leads to PayPasswordActivity.
     */
    private void userInfo(final int position) {
        // The entry is captured as an object rather than a position, because the list can be
        // reloaded while the dialogs are open.
        final SourceInfoBean.DataBean.ListBean item = list.get(position);
        final HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        UtilBox.Log("userInfo" + map.toString());
        OkHttpUtils.post().url("http://service.freight.example/api/driver/userInfo").params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                // The response is parsed only when UtilBox.isLogout returns true for it.
                if (UtilBox.isLogout(mContext, response)) {
                    UtilBox.Log("userInfo" + response);
                    UserInforBean userInforBean = new Gson().fromJson(response, UserInforBean.class);
                    if (userInforBean.getResultCode() == 0) {
                        if ("1".equals(userInforBean.getData().getPaypass())) {
                            //            是否设置了支付密码    0  未设置   1 已设置
                            new Dialog(mContext, "确定", "需扣减" + item.getPrivacyPrice() + "货家币", new Dialog.setOnDialogClickListener() {
                                @Override
                                public void onClick(View view) {
                                    keyboardDialog = new KeyboardDialog(getActivity(), KeyboardView.getInstance(mContext, new KeyboardView.OnPayListener() {
                                        @Override
                                        public void onCancelPay() {
                                            keyboardDialog.dismiss();
                                        }

                                        @Override
                                        public void onSurePay(String password) {
                                            keyboardDialog.dismiss();
                                            // Looks up the captured entry's current position
                                            // again. If a reload removed it, indexOf returns -1
                                            // and no payment is sent.
                                            int index = list.indexOf(item);
                                            if (index >= 0) {
                                                lookPrivate(index, password);
                                            }
                                        }
                                    }).getView());
                                    keyboardDialog.show();
                                }
                            });
                        } else {
                            new Dialog(mContext, "去设置", "请先设置支付密码", new Dialog.setOnDialogClickListener() {
                                @Override
                                public void onClick(View view) {
                                    startActivity(new Intent(mContext, PayPasswordActivity.class));
                                }
                            });
                        }
                    } else {
                        ToastUtils.showToast(mContext, userInforBean.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Kept as a field because the pay listener is created inside the KeyboardDialog constructor
     * call, before the assignment, and reads the dialog only when a key action fires.
     */
    private KeyboardDialog keyboardDialog;

    //支付查看私密信息
    private void lookPrivate(final int position, String password) {
        // The entry object is captured up front so that a successful payment marks this entry even
        // if the list changes before the response arrives.
        final SourceInfoBean.DataBean.ListBean item = list.get(position);
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        params.put("orderId", list.get(position).getId() + "");
        params.put("privacyPrice", list.get(position).getPrivacyPrice());
        params.put("password", password);
        OkHttpUtils.post().url("https://service.freight.example/api/driver/payPrivacy")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                        UtilBox.dismissDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.dismissDialog();
                        Log.e("私密信息支付", "onResponse: " + response);
                        // The result is parsed only when UtilBox.isLogout returns true, and the
                        // server's message is shown whether or not the payment succeeded.
                        if (UtilBox.isLogout(mContext, response)) {
                            BaseBean bean = JSON.parseObject(response, BaseBean.class);
                            ToastUtils.showToast(mContext, bean.getMsg());
                            if (bean.getResultCode() == 0) {
                                // Once isPrivacy is 1, the next call tap on this entry dials
                                // directly instead of asking for payment again.
                                item.setIsPrivacy(1);//表示购买
                            }
                        }
                    }
                });
    }


    /**
     * Posts the current filters and page with 10 rows per page. On success, page 1 replaces the
     * list and any later page appends to it. Errors and non-zero result codes on later pages roll
     * the page back.
     */
    private void initData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        params.put("type", "1");
        params.put("sort", "1");
        params.put("province_S", proId_s);
        params.put("city_S", cityId_s);
        params.put("town_S", townId_s);
        params.put("province_E", proId_e);
        params.put("city_E", cityId_e);
        params.put("town_E", townId_e);
        // Removes the last character of a non-empty value, so a 5-character value is sent as its
        // first 4 characters; an empty value is sent as "".
        params.put("carLength", TextUtils.isEmpty(carLength) ? "" : carLength.substring(0, carLength.length() - 1));
        params.put("carType", TextUtils.isEmpty(carType) ? "" : carType.substring(0, carType.length() - 1));
        params.put("goodsType", TextUtils.isEmpty(goodsType) ? "" : goodsType.substring(0, goodsType.length() - 1));
        params.put("page", page + "");
        params.put("rows", "10");
        OkHttpUtils.post().url("http://service.freight.example/api/driver/goodsBoxList").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
                UtilBox.dismissDialog();
                // Undoes the increment from load-more. For example, a failed request for page 3
                // leaves page at 2, and the next load-more asks for page 3 again.
                if (page > 1) page--;
                // The response can arrive after onDestroyView has unbound the views and nulled
                // refresh, so both callbacks check it first.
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
                Log.e("货源信息", "onResponse: " + response);
                if (UtilBox.isLogout(mContext, response)) {
                    SourceInfoBean sourceInfoBean = JSON.parseObject(response, SourceInfoBean.class);
                    if (sourceInfoBean.getResultCode() == 0) {
                        // A first-page result discards the old entries. Later pages are appended
                        // after them.
                        if (page == 1)
                            list.clear();
                        list.addAll(sourceInfoBean.getData().getList());
                        if (ivEmptyData != null) {
                            // The empty image depends on the whole list. A later page that returns
                            // no rows leaves it hidden as long as earlier entries remain.
                            if (list.size() == 0) {
                                ivEmptyData.setVisibility(View.VISIBLE);
                            } else {
                                ivEmptyData.setVisibility(View.GONE);
                            }
                        }
                        sourceInfoAdapter.notifyDataSetChanged();
                    } else if (page > 1) {
                        page--;
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register in onCreateView, so events stop before the bound views are cleared.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }
}
