/*
 * Runs the driver home screen: a paged and filterable order list, a banner carousel, an
 * unread-message dot, and a chain of statement and weekly-notice dialogs. Each feature sends a
 * form POST through OkHttpUtils and parses the JSON reply with Gson or fastjson. The result then
 * updates fields shared by the fragment, such as the order list that the adapter also holds.
 * EventBus events trigger list reloads and the load or unload confirmation request for the order
 * last tapped. The filter buttons do not open their popups directly: they record a pending popup
 * in `type` and collapse the app bar, and an offset listener opens the popup once the bar is fully
 * collapsed.
 */
package com.belvoro.huojiaserver.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.activity.ApplyCancelActivity;
import com.belvoro.huojiaserver.activity.BankCardActivity;
import com.belvoro.huojiaserver.activity.CancelReasonActivity;
import com.belvoro.huojiaserver.activity.EvaluateActivity;
import com.belvoro.huojiaserver.activity.OfferPayActivity;
import com.belvoro.huojiaserver.activity.OrderDetailActivity;
import com.belvoro.huojiaserver.activity.PhoneActivity;
import com.belvoro.huojiaserver.activity.SignAgreementActivity;
import com.belvoro.huojiaserver.activity.SourceInfoActivity;
import com.belvoro.huojiaserver.activity.WebHtmlActivity;
import com.belvoro.huojiaserver.activity.center.CityActivity;
import com.belvoro.huojiaserver.activity.center.EvaluationListActivity;
import com.belvoro.huojiaserver.activity.center.MessageActivity;
import com.belvoro.huojiaserver.activity.center.ShareInviteActivity;
import com.belvoro.huojiaserver.activity.center.SubscribeWayActivity;
import com.belvoro.huojiaserver.adapter.OrderAdapter;
import com.belvoro.huojiaserver.bean.BannerBean;
import com.belvoro.huojiaserver.bean.BaseBean;
import com.belvoro.huojiaserver.bean.HomeBannerBean;
import com.belvoro.huojiaserver.bean.MessageBean;
import com.belvoro.huojiaserver.bean.MessageReadBean;
import com.belvoro.huojiaserver.bean.OrderEvent;
import com.belvoro.huojiaserver.bean.OrderListBean;
import com.belvoro.huojiaserver.bean.RolHintBean;
import com.belvoro.huojiaserver.event.MainLocationEvent;
import com.belvoro.huojiaserver.popupwindow.Dialog;
import com.belvoro.huojiaserver.popupwindow.DialogCancelReason;
import com.belvoro.huojiaserver.popupwindow.DialogLookOffer;
import com.belvoro.huojiaserver.popupwindow.DialogOrderSendWayFilter;
import com.belvoro.huojiaserver.popupwindow.DialogOrderTypeFilter;
import com.belvoro.huojiaserver.popupwindow.DialogStatement;
import com.belvoro.huojiaserver.popupwindow.DialogWeek;
import com.belvoro.huojiaserver.utils.BannerHolder;
import com.belvoro.huojiaserver.utils.EVETAG;
import com.belvoro.huojiaserver.utils.OnDialogClickListener;
import com.belvoro.huojiaserver.utils.SharedPreferenceUtil;
import com.belvoro.huojiaserver.utils.ToastUtils;
import com.belvoro.huojiaserver.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * View fields are injected by ButterKnife in onCreateView and released by the Unbinder in
 * onDestroyView, so callbacks that arrive after that must not rely on them.
 */
public class OneFragment extends Fragment {
    @BindView(R.id.rv_home_order)
    RecyclerView rvHomeOrder;

    @BindView(R.id.iv_fund_detail_time)
    ImageView ivFundDetailTime;
    @BindView(R.id.tv_fund_detail_time)
    TextView tvFundDetailTime;
    @BindView(R.id.iv_fund_detail_type)
    ImageView ivFundDetailType;
    @BindView(R.id.tv_fund_detail_type)
    TextView tvFundDetailType;
    @BindView(R.id.cb_home_banner)
    ConvenientBanner cbHomeBanner;
    @BindView(R.id.btn_home_msg)
    FrameLayout btnHomeMsg;
    @BindView(R.id.iv_home_msg_point)
    ImageView ivHomeMsgPoint;
    @BindView(R.id.home_coor)
    CoordinatorLayout homeCoor;
    @BindView(R.id.home_appbar)
    AppBarLayout homeAppbar;
    @BindView(R.id.ll_home)
    LinearLayout llHome;
    @BindView(R.id.ll_home_order_filter)
    LinearLayout ll_home_order_filter;
    @BindView(R.id.btn_home_hy_info)
    LinearLayout btnHomeHyInfo;
    @BindView(R.id.btn_home_subscribe_way)
    LinearLayout btnHomeSubscribeWay;
    @BindView(R.id.btn_home_hy_ticket)
    LinearLayout btnHomeHyTicket;
    @BindView(R.id.btn_home_hy_insurance)
    LinearLayout btnHomeHyInsurance;
    @BindView(R.id.btn_home_my_evaluate)
    LinearLayout btnHomeMyEvaluate;
    @BindView(R.id.btn_home_invite)
    LinearLayout btnHomeInvite;
    @BindView(R.id.btn_home_my_card_manage)
    LinearLayout btnHomeMyCardManage;
    @BindView(R.id.btn_home_my_fix)
    LinearLayout btnHomeMyFix;
    @BindView(R.id.btn_home_type_filter)
    LinearLayout btnHomeTypeFilter;
    @BindView(R.id.btn_home_way_filter)
    LinearLayout btnHomeWayFilter;
    /**
     * Set in onAttach and used as the context for every request tag, dialog, intent and toast in
     * this class.
     */
    Context mContext;
    Unbinder unbinder;

    private DialogWeek dialogWeek;
    private DialogStatement dialogStatement;
    /**
     * One-based page number sent to the order list request; every reload in this class sets it to
     * 1 first, which makes initData replace the list instead of appending.
     */
    private int page = 1;
    private OrderAdapter orderAdapter;
    /**
     * The same list instance is handed to OrderAdapter, so each change here must be followed by a
     * notify call. Item clicks index into it by adapter position.
     */
    private List<OrderListBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Rebuilt from scratch by getBanner, then read by initBanner and by the banner click listener.
     */
    private List<BannerBean> banners = new ArrayList<>();
    /**
     * Pending filter popup: -1 for none, 1 for the order type filter, 2 for the route filter.
     * onViewClicked sets it and the app bar offset listener consumes it.
     */
    private int type = -1;

    private DialogOrderSendWayFilter dialogOrderSendWayFilter;
    private DialogOrderTypeFilter dialogOrderTyoeFilter;
    /**
     * Sent as state2; the values "10" and "11" also make initData send state1 as "5". An empty
     * string sends no type filter.
     */
    private String orderTypeFilter = "";
    /**
     * Start-region codes (_s) and end-region codes (_e) come from CityActivity results in
     * onActivityResult. An empty string means no filter on that level.
     */
    private String proId_s = "";
    private String cityId_s = "";
    private String townId_s = "";
    private String proId_e = "";
    private String cityId_e = "";
    private String townId_e = "";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_one, container, false);
        // Binding must come before initView, which uses rvHomeOrder and homeAppbar right away.
        unbinder = ButterKnife.bind(this, view);
        // onCreateView can run again for the same instance when its view is recreated, while
        // unregistering happens only in onDestroy. Registering the same subscriber twice makes
        // EventBus throw, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // initView creates orderAdapter, which the initData response calls notifyDataSetChanged
        // on, so it must run first.
        initView();
        initData();
        getBanner();
        isHaveNews();

        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(String type) {
        if ("ORDER_LIST".equals(type)) {
            page = 1;
            initData();
        } else if ("ALI_OFFER".equals(type) || "WX_OFFER".equals(type)) {
            page = 1;
            initData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checks the statement on every resume; a successful reply then chains into weekNews.
        statement();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only when the fragment becomes visible again after being hidden. It refreshes
        // orders, banners, the message dot and the statement check.
        if (!hidden) {
            initData();
            getBanner();
            isHaveNews();
            statement();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reFash(MessageBean messageBean) {
        // Only messages of type "updateOneFragment" refresh the unread dot.
        if ("updateOneFragment".equals(messageBean.getType())) {
            isHaveNews();
        }
    }

    /**
     * 订单操作
     */
    private int curPosition;

    /**
     * Completes a load or unload confirmation. The confirm dialogs in initView set
     * EVETAG.ORDER_TAG to 1 or 2 and post a MainLocationEvent tagged "home". An OrderEvent tagged
     * "home" then sends sureLoad for curPosition, the row tapped last, using the event's type. The
     * tag is reset to -1 afterwards.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(OrderEvent event) {
        if (!TextUtils.isEmpty(event.getTag()) && event.getTag().equals("home")) {
            sureLoad(curPosition, event.getType());
            EVETAG.ORDER_TAG = -1;
        }
    }

    /**
     * Latest weekly-notice data stored by weekNews. The statement dialog's dismiss listener reads
     * it to show a weekly notice that was held back while the statement was on screen.
     */
    private RolHintBean.DataBean statementData;

    //    免责申明
    private void statement() {
        // Asks the server whether the user still has to accept the statement. If the state is
        // anything but "1", it shows DialogStatement, and its button calls statementAccept. A
        // successful reply always goes on to weekNews, whether the dialog was shown or not.
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("type", "2");
        UtilBox.Log("免责申明" + map);
        OkHttpUtils.post().url("http://service.freight.example/api/public/statement").params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.Log("Exception:" + e.toString());
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("免责申明" + response);
                // The reply is handled only when UtilBox.isLogout returns true.
                if (UtilBox.isLogout(mContext, response)) {
                    Gson gson = new Gson();
                    final RolHintBean bean = gson.fromJson(response, RolHintBean.class);
                    if (bean.getResultCode() == 0) {
                        //0：需要接受 1：不需要接受
                        if (!"1".equals(bean.getData().getState())) {
                            // onResume and onHiddenChanged can both start this request, so a
                            // dialog that is already showing is not stacked with a second one.
                            if (dialogStatement == null || !dialogStatement.isShowing()) {
                                dialogStatement = new DialogStatement(mContext, R.style.custom_dialog);
                                // The dialog is created right away but shown in a Runnable posted
                                // through a view of this fragment, so show runs on a later pass of
                                // the main loop.
                                btnHomeWayFilter.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        dialogStatement.show(mContext, bean.getData().getContent(), new OnDialogClickListener() {
                                            @Override
                                            public void onDialogClick(View v) {
                                                statementAccept();
                                            }
                                        });
                                        dialogStatement.setDismissListener(new DialogInterface.OnDismissListener() {
                                            @Override
                                            public void onDismiss(DialogInterface dialog) {
                                                // Shows the held-back weekly notice only when its
                                                // creattime differs from the one stored under
                                                // "week". The new value is saved first, so it
                                                // appears once. Example: stored 0, creattime 5 →
                                                // save 5 and show; the next dismissal compares 5
                                                // with 5 and skips.
                                                if (statementData != null && SharedPreferenceUtil.getLongData("week") != statementData.getCreattime()) {
                                                    SharedPreferenceUtil.SaveData("week", statementData.getCreattime());
                                                    btnHomeWayFilter.post(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            new DialogWeek(mContext, statementData.getContent());
                                                        }
                                                    });
                                                }
                                            }
                                        });
                                    }
                                });
                            }
                        }

                        weekNews();
                    }
                }
            }
        });
    }

    //    免责申明---接受
    private void statementAccept() {
        // Tells the server the statement was accepted. On resultCode 0 it closes the statement
        // dialog, which fires the dismiss listener set in statement and may then bring up the
        // weekly notice.
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("type", "2");
        UtilBox.Log("免责声明-接受" + map);
        OkHttpUtils.post().url("http://service.freight.example/api/public/statementAccept").params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.Log("Exception:" + e.toString());
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("免责声明-接受" + response);
                if (UtilBox.isLogout(mContext, response)) {
                    Gson gson = new Gson();
                    BaseBean bean = gson.fromJson(response, BaseBean.class);
                    if (bean.getResultCode() == 0) {
                        if (dialogStatement != null && dialogStatement.isShowing()) {
                            dialogStatement.dismiss();
                        }
                    }
                }
            }
        });
    }

    //    周更弹框
    private void weekNews() {
        // Fetches the weekly notice without a userId. The data is stored in statementData even
        // when nothing is shown, so the statement dismiss listener can use it later.
        Map<String, String> map = new HashMap<>();
        map.put("type", "2");
        UtilBox.Log("周更弹框" + map);
        OkHttpUtils.post().url("http://service.freight.example/api/public/weekNews").params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.Log("Exception:" + e.toString());
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("周更弹框" + response);
                if (UtilBox.isLogout(mContext, response)) {
                    Gson gson = new Gson();
                    final RolHintBean bean = gson.fromJson(response, RolHintBean.class);
                    if (bean.getResultCode() == 0) {
                        statementData = bean.getData();
                        // While the statement dialog is showing, the notice is left for that
                        // dialog's dismiss listener instead of being shown on top of it.
                        if (dialogStatement == null || !dialogStatement.isShowing()) {
                            // A notice is shown only once per creattime: an older weekly dialog is
                            // closed, the new creattime is saved under "week", and a new dialog is
                            // posted.
                            if (SharedPreferenceUtil.getLongData("week") != bean.getData().getCreattime()) {
                                if (dialogWeek != null && dialogWeek.isShowing()) {
                                    dialogWeek.dismiss();
                                }
                                SharedPreferenceUtil.SaveData("week", bean.getData().getCreattime());
                                btnHomeWayFilter.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        dialogWeek = new DialogWeek(mContext, bean.getData().getContent());
                                    }
                                });
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * 请求轮播图
     */
    private void getBanner() {
        // Loads banner type "1". This reply is checked through error_code, not resultCode. The
        // request has no tag, unlike the statement and message calls.
        Map<String, String> params = new HashMap<>();
        params.put("type", "1");
        OkHttpUtils.post().url("http://service.freight.example/api/driver/banner").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
                UtilBox.dismissDialog();
            }

            @Override
            public void onResponse(String response) {
                UtilBox.dismissDialog();
                Log.e("轮播图", "onResponse: " + response);
                if (UtilBox.isLogout(mContext, response)) {
                    HomeBannerBean bean = JSON.parseObject(response, HomeBannerBean.class);
                    if (bean.getError_code() == 0) {
                        // Clearing first keeps repeated calls from onCreateView and
                        // onHiddenChanged from piling up duplicate banners.
                        banners.clear();
                        for (HomeBannerBean.DataBean.ListBean listBean : bean.getData().getList()) {
                            BannerBean bannerBean = new BannerBean();
                            // Image paths from the server are relative, so the server base is put
                            // in front. isContent becomes the page opened when the banner is
                            // tapped.
                            bannerBean.setImgUrl("http://service.freight.example/" + listBean.getImage());
                            bannerBean.setWebUrl(listBean.getIsContent());
                            banners.add(bannerBean);
                        }
                        initBanner();
                    }
                }
            }
        });
    }

    private void initBanner() {
        // Sets up the carousel: two indicator drawables, auto-turning every 3000 ms, and looping
        // only when there are at least two pages. For example, one banner gives setCanLoop(false).
        cbHomeBanner.setPages(new CBViewHolderCreator() {
            @Override
            public Object createHolder() {
                return new BannerHolder();
            }
        }, banners).setPointViewVisible(true).setPageIndicator(new int[]{R.drawable.banner_gray, R.drawable.banner_white}).startTurning(3000).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL).setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A banner with an empty link does nothing when tapped; otherwise its link opens
                // in WebHtmlActivity.
                String url = banners.get(position).getWebUrl();
                if (!TextUtils.isEmpty(url)) {
                    startActivity(new Intent(mContext, WebHtmlActivity.class).putExtra("html", url).putExtra("title", "详情"));
                }
            }
        }).setCanLoop(banners.size() > 1);
    }

    private void initView() {
        // The adapter gets the shared list, and its click callback passes the clicked child view
        // together with the row position.
        orderAdapter = new OrderAdapter(mContext, list, "", "");
        rvHomeOrder.setAdapter(orderAdapter);
        orderAdapter.setOnItemClickListener(new com.belvoro.huojiaserver.utils.OnItemClickListener() {
            @Override
            public void onItemClick(final View v, final int position) {
                // Stored for the OrderEvent handler, which sends the load or unload request later,
                // after the location event comes back.
                curPosition = position;
                // Snapshot of the row at click time. Some dialog callbacks read list.get(position)
                // again when confirmed, so the list must still have that index then.
                final OrderListBean.DataBean.ListBean data = list.get(position);
                switch (v.getId()) {
                    // Tapping the row body opens its details, with the numeric id passed as a
                    // string.
                    case R.id.btn_item_order_ll:
                        startActivity(new Intent(mContext, OrderDetailActivity.class).putExtra("id", data.getId() + ""));
                        break;
                    // The left button acts only when state2 is 3 or 5. For 3, confirming cancels
                    // the unpaid order through waitPayCancel. For 5, it opens ApplyCancelActivity,
                    // with a confirmation first only when isLoading is 1.
                    case R.id.btn_item_order_left:
                        switch (data.getState2()) {
                            case 3:
                                new Dialog(mContext, "确定", "取消订单将被记录取消订单次数统计，是否确定取消？", new Dialog.setOnDialogClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        waitPayCancel(position);
                                    }
                                });
                                break;
                            case 5:
                                if (data.getIsLoading() == 1) {
                                    new Dialog(mContext, "确定", "因订单已生效，取消订单将扣减服务费，是否确认取消？", new Dialog.setOnDialogClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The amount passed is the deposit string parsed as a
                                            // double minus the coupon. For example, dingjin "100"
                                            // and couponmoney 20 give 80.0. A non-numeric deposit
                                            // makes Double.valueOf throw.
                                            startActivity(new Intent(mContext, ApplyCancelActivity.class).putExtra("id", list.get(position).getId() + "").putExtra("money", Double.valueOf(data.getDingjin()) - data.getCouponmoney()));
                                        }
                                    });
                                } else {
                                    startActivity(new Intent(mContext, ApplyCancelActivity.class).putExtra("id", list.get(position).getId() + "").putExtra("money", Double.valueOf(data.getDingjin()) - data.getCouponmoney()));
                                }
                                break;
                        }
                        break;
                    // The right button's action depends on state2; values without a case here do
                    // nothing.
                    case R.id.btn_item_order_right:
                        switch (data.getState2()) {
                            case 2:
                                // submitTime arrives as a string and is parsed with Long.valueOf
                                // before date formatting, so it has to be numeric.
                                new DialogLookOffer(mContext, data.getSubmit().getSubmitType(), UtilBox.ddf2.format(data.getSubmit().getSubmitMoney()), UtilBox.dateformat2.format(Long.valueOf(data.getSubmit().getSubmitTime())));
                                break;
                            case 3:
                                startActivity(new Intent(mContext, OfferPayActivity.class).putExtra("id", list.get(position).getId() + ""));
                                break;
                            case 4:
                                startActivity(new Intent(mContext, SignAgreementActivity.class).putExtra("id", list.get(position).getId() + ""));
                                break;
                            case 5:
                                // Cancel states 3 and 4 take precedence over the load state and
                                // show the cancel reason dialog with the star rating and price.
                                if (data.getTo_cancelstate() == 3 || data.getTo_cancelstate() == 4) {
                                    new DialogCancelReason(mContext, data.getCystar() + "星", "¥" + UtilBox.ddf2.format(data.getOfferPrice()));
                                } else if ("0".equals(data.getIsLoadState())) {
                                    new Dialog(mContext, "确定", "确认装货？", new Dialog.setOnDialogClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // No request is sent here. The tag 1 and the location
                                            // event hand off to the OrderEvent handler, which
                                            // calls sureLoad.
                                            EVETAG.ORDER_TAG = 1;
                                            MainLocationEvent mainLocationEvent = new MainLocationEvent();
                                            mainLocationEvent.setTag("home");
                                            EventBus.getDefault().post(mainLocationEvent);
                                        }
                                    });
                                } else if ("1".equals(data.getIsLoadState())) {
                                    startActivity(new Intent(mContext, CancelReasonActivity.class).putExtra("id", list.get(position).getId() + ""));
                                } else if ("3".equals(data.getIsLoadState())) {
                                    new Dialog(mContext, "确定", "确认装货？", new Dialog.setOnDialogClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            EVETAG.ORDER_TAG = 1;
                                            MainLocationEvent mainLocationEvent = new MainLocationEvent();
                                            mainLocationEvent.setTag("home");

                                            EventBus.getDefault().post(mainLocationEvent);
                                        }
                                    });
                                }
                                break;
                            case 6:
                                // The same pattern as state 5, keyed on isTransportState: "0", "3"
                                // and "4" ask to confirm unloading with tag 2, and "2" opens
                                // CancelReasonActivity.
                                if (data.getTo_cancelstate() == 3 || data.getTo_cancelstate() == 4) {
                                    new DialogCancelReason(mContext, data.getCystar() + "星", "¥" + UtilBox.ddf2.format(data.getOfferPrice()));
                                } else if ("0".equals(data.getIsTransportState()) || "3".equals(data.getIsTransportState()) || "4".equals(data.getIsTransportState())) {
                                    new Dialog(mContext, "确定", "确认卸货？", new Dialog.setOnDialogClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            EVETAG.ORDER_TAG = 2;
                                            MainLocationEvent mainLocationEvent = new MainLocationEvent();
                                            mainLocationEvent.setTag("home");
                                            EventBus.getDefault().post(mainLocationEvent);
                                        }
                                    });
                                } else if ("2".equals(data.getIsTransportState())) {
                                    startActivity(new Intent(mContext, CancelReasonActivity.class).putExtra("id", list.get(position).getId() + ""));
                                }
                                break;
                            case 8:
                                // State 8 opens the evaluation screen with the order id, name and
                                // avatar.
                                startActivity(new Intent(mContext, EvaluateActivity.class).putExtra("id", data.getId() + "").putExtra("name", data.getName()).putExtra("head", data.getHead()));
                                break;
                        }
                        break;

                }
            }
        });

        // Opens the pending filter popup only once the bar is fully collapsed, then sets type back
        // to -1 so one click opens it once. Example: total scroll range 300 and offset -300 →
        // |−300| ≥ 300 → popup shown.
        homeAppbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    if (type != -1) {
                        if (type == 1) {
                            showTypeFilter();
                        } else if (type == 2) {
                            showCityFilter();
                        }
                        type = -1;
                    }
                }
            }
        });
    }

    /**
     * Sends the load or unload confirmation for the row at position, with tag "2", the given type
     * and the location and address stored in SharedPreferences. The server message is shown as a
     * toast whatever the result. position must still be a valid index into list.
     */
    private void sureLoad(int position, String type) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        params.put("orderId", "" + list.get(position).getId());
        params.put("tag", "2");
        params.put("type", type);
        params.put("longitude", SharedPreferenceUtil.getStringData("locationLng"));
        params.put("latitude", SharedPreferenceUtil.getStringData("locationLat"));
        params.put("address", SharedPreferenceUtil.getStringData("address"));

        OkHttpUtils.post().url("https://service.freight.example/api/public/sureShipment").params(params).build().execute(new StringCallback() {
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
                }
            }
        });
    }

    /**
     * Cancels the order with state "2". On resultCode 0 the row is removed from the shared list
     * and the adapter is told about that single removal, so position must still point at the same
     * order.
     */
    private void waitPayCancel(final int position) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        params.put("id", "" + list.get(position).getId());
        params.put("state", "2");

        OkHttpUtils.post().url("http://service.freight.example/api/shipper/cancelOrder").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
                UtilBox.dismissDialog();
            }

            @Override
            public void onResponse(String response) {
                UtilBox.dismissDialog();
                Log.e("取消订单", "onResponse: " + response);
                if (UtilBox.isLogout(mContext, response)) {
                    BaseBean bean = JSON.parseObject(response, BaseBean.class);
                    ToastUtils.showToast(mContext, bean.getMsg());
                    if (bean.getResultCode() == 0) {
                        list.remove(position);
                        orderAdapter.notifyItemRemoved(position);
                    }
                }
            }
        });
    }

    /**
     * Builds the order query from the current filters and page, with 10 rows per page. Example:
     * filter "10" sends state1 "5" and state2 "10"; filter "3" sends state1 "" and state2 "3". The
     * car and goods filters are always sent empty.
     */
    private void initData() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        params.put("sort", "2");
        params.put("state1", "10".equals(orderTypeFilter) || "11".equals(orderTypeFilter) ? "5" : "");
        params.put("state2", orderTypeFilter);
        //地区过滤
        params.put("province_S", proId_s);
        params.put("city_S", cityId_s);
        params.put("town_S", townId_s);
        //地区过滤
        params.put("province_E", proId_e);
        params.put("city_E", cityId_e);
        params.put("town_E", townId_e);
        //其他过滤
        params.put("carLength", "");
        params.put("carType", "");
        params.put("goodsType", "");
        params.put("page", page + "");
        params.put("rows", "10");
        OkHttpUtils.post().url("http://service.freight.example/api/driver/orderList").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
                UtilBox.dismissDialog();
            }

            @Override
            public void onResponse(String response) {
                UtilBox.dismissDialog();
                Log.e("订单列表", "onResponse: " + response);
                if (UtilBox.isLogout(mContext, response)) {
                    OrderListBean bean = JSON.parseObject(response, OrderListBean.class);

                    if (bean.getResultCode() == 0) {
                        // Page 1 replaces the list; any other page is appended to it.
                        if (page == 1) {
                            list.clear();
                        }
                        list.addAll(bean.getData().getList());
                        orderAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // ButterKnife sets the bound view fields back to null here, while EventBus and any pending
        // requests can still call back afterwards.
        unbinder.unbind();
    }

    @OnClick({R.id.btn_home_msg, R.id.btn_home_hy_info, R.id.btn_home_subscribe_way, R.id.btn_home_hy_ticket, R.id.btn_home_hy_insurance,
            R.id.btn_home_my_evaluate, R.id.btn_home_invite, R.id.btn_home_my_card_manage, R.id.btn_home_my_fix, R.id.btn_home_type_filter,
            R.id.btn_home_way_filter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_home_msg:
                startActivity(new Intent(mContext, MessageActivity.class));
                break;
            case R.id.btn_home_hy_info://货源信息
                startActivity(new Intent(mContext, SourceInfoActivity.class));
                break;
            case R.id.btn_home_subscribe_way://预约方式
                startActivity(new Intent(mContext, SubscribeWayActivity.class));
                break;
            case R.id.btn_home_hy_ticket:
                startActivity(new Intent(mContext, PhoneActivity.class));
                break;
            case R.id.btn_home_hy_insurance:
                ToastUtils.showToast(mContext, "待开通");
                break;
            case R.id.btn_home_my_evaluate://我的评价
                startActivity(new Intent(getActivity(), EvaluationListActivity.class));
                break;
            case R.id.btn_home_invite://邀请有奖
                startActivity(new Intent(mContext, ShareInviteActivity.class).putExtra("code", "1"));
                break;
            case R.id.btn_home_my_card_manage:
                startActivity(new Intent(mContext, BankCardActivity.class));
                break;
            case R.id.btn_home_my_fix://我的维修
                ToastUtils.showToast(mContext, "待开通");
                break;
            case R.id.btn_home_type_filter://订单类型过滤
                homeAppbar.setExpanded(false);
                type = 1;
                break;
            case R.id.btn_home_way_filter://发车方式过滤
                homeAppbar.setExpanded(false);
                type = 2;
                break;
        }
    }

    /**
     * Creates the route filter popup on first use and reuses it after that. The label and icon are
     * highlighted while it is open, and its dismiss listener restores them.
     */
    private void showCityFilter() {
        if (dialogOrderSendWayFilter != null) {
            dialogOrderSendWayFilter.show();
        } else {
            dialogOrderSendWayFilter = new DialogOrderSendWayFilter(mContext, ll_home_order_filter, new DialogOrderSendWayFilter.setOnDialogClickListener() {
                @Override
                public void onClick(String start, String end) {
                    // The region codes themselves are filled in by onActivityResult, so confirming
                    // here only clears the codes of a side whose text is empty, then reloads from
                    // page 1.
                    if (TextUtils.isEmpty(start)) {
                        proId_s = "";
                        cityId_s = "";
                        townId_s = "";
                    }
                    if (TextUtils.isEmpty(end)) {
                        proId_e = "";
                        cityId_e = "";
                        townId_e = "";
                    }
                    page = 1;
                    initData();
                }

                @Override
                public void onStartCity() {
                    // Request code 0x1001 picks the start city and 0x1002 the end city;
                    // onActivityResult tells them apart by this code.
                    startActivityForResult(new Intent(mContext, CityActivity.class), 0x1001);
                }

                @Override
                public void onEndCity() {
                    startActivityForResult(new Intent(mContext, CityActivity.class), 0x1002);
                }
            });

            dialogOrderSendWayFilter.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    tvFundDetailTime.setTextColor(mContext.getResources().getColor(R.color.color3));
                    ivFundDetailTime.setImageResource(R.mipmap.btn_sx_nor);
                }
            });
            dialogOrderSendWayFilter.show();
        }
        // Runs on both the create and the reuse path, so the highlight is applied every time the
        // popup opens.
        tvFundDetailTime.setTextColor(mContext.getResources().getColor(R.color.themeColor));
        ivFundDetailTime.setImageResource(R.mipmap.btn_sx_pre);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A city result is applied only while the route popup is still showing; otherwise it is
        // dropped. The popup shows city plus town concatenated, and the three codes are kept for
        // initData.
        if (requestCode == 0x1001) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null && dialogOrderSendWayFilter != null && dialogOrderSendWayFilter.isShowing()) {
                    dialogOrderSendWayFilter.setStart(data.getStringExtra("city") + data.getStringExtra("town"));
                    proId_s = data.getStringExtra("provinceCode");
                    cityId_s = data.getStringExtra("cityCode");
                    townId_s = data.getStringExtra("townCode");
                }
            }
        } else if (requestCode == 0x1002) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null && dialogOrderSendWayFilter != null && dialogOrderSendWayFilter.isShowing()) {
                    dialogOrderSendWayFilter.setEnd(data.getStringExtra("city") + data.getStringExtra("town"));
                    proId_e = data.getStringExtra("provinceCode");
                    cityId_e = data.getStringExtra("cityCode");
                    townId_e = data.getStringExtra("townCode");
                }
            }
        }
    }

    //判断是否有消息
    private void isHaveNews() {
        // Shows the unread dot when any of the car, order or withdrawal flags equals "1", and
        // hides it otherwise. INVISIBLE keeps its layout space. A non-zero resultCode shows the
        // server message instead.
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("type", "2");
        UtilBox.Log("isHaveNews" + map.toString());
        OkHttpUtils.post().url("http://service.freight.example/api/public/isHaveNews").params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
                UtilBox.Log(request.toString());
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("isHaveNews" + response);
                if (UtilBox.isLogout(mContext, response)) {
                    Gson gson = new Gson();
                    MessageReadBean messageReadBean = gson.fromJson(response, MessageReadBean.class);
                    if (messageReadBean.getResultCode() == 0) {
                        // The reply can arrive after onDestroyView has nulled the bound views, so
                        // it stops here in that case.
                        if (ivHomeMsgPoint == null) {
                            return;
                        }
                        if ("1".equals(messageReadBean.getData().getCar()) || "1".equals(messageReadBean.getData().getOrder())
                                || "1".equals(messageReadBean.getData().getWithdrawal())) {
                            ivHomeMsgPoint.setVisibility(View.VISIBLE);
                        } else {
                            ivHomeMsgPoint.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        ToastUtils.showToast(mContext, messageReadBean.getMsg());
                    }
                }
            }
        });
    }


    /**
     * Same lazy create-and-reuse pattern as showCityFilter. The current selection is passed on
     * every show so the popup opens with it marked.
     */
    private void showTypeFilter() {
        if (dialogOrderTyoeFilter != null) {
            dialogOrderTyoeFilter.show(orderTypeFilter);
        } else {
            dialogOrderTyoeFilter = new DialogOrderTypeFilter(mContext, ll_home_order_filter, new DialogOrderTypeFilter.setOnDialogClickListener() {
                @Override
                public void onClick(String type) {
                    // The chosen type becomes the state2 filter, and the list reloads from page 1.
                    orderTypeFilter = type;
                    page = 1;
                    initData();
                }
            });

            dialogOrderTyoeFilter.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    tvFundDetailType.setTextColor(mContext.getResources().getColor(R.color.color3));
                    ivFundDetailType.setImageResource(R.mipmap.btn_sx_nor);
                }
            });
            dialogOrderTyoeFilter.show(orderTypeFilter);
        }
        tvFundDetailType.setTextColor(mContext.getResources().getColor(R.color.themeColor));
        ivFundDetailType.setImageResource(R.mipmap.btn_sx_pre);
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreateView. After this, no EventBus handler in this
        // class runs.
        super.onDestroy();
        //反注册EventBus
        EventBus.getDefault().unregister(this);
    }
}
