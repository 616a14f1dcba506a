/*
 * Loads one freight order for the signed-in driver and renders it, then routes the bottom buttons
 * to the action that fits the order's state. initData posts the stored userId and the intent's
 * "id" extra, parses the reply into OrderDetailBean and keeps it in data. It then sets visibility,
 * texts and icons from abnormalstate, isCancel and state2, and onViewClicked reads the same data
 * to decide what each button does. Confirming load or unload sets loadType, checks permissions and
 * takes one location fix that saves the coordinates to shared preferences; only then is sureLoad
 * called, and it reads them back. After a successful action, on an EventBus refresh string, or
 * when the deposit countdown ends, initData runs again and redraws the same views.
 */
package com.belvoro.huojiaserver.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.permission.EasyPermissions;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.belvoro.huojiaserver.MyApplication;
import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.activity.login.LoginActivity;
import com.belvoro.huojiaserver.adapter.OrderDetailLabelAdapter;
import com.belvoro.huojiaserver.adapter.OrderEvaluateLabelAdapter;
import com.belvoro.huojiaserver.bean.BaseBean;
import com.belvoro.huojiaserver.bean.OrderDetailBean;
import com.belvoro.huojiaserver.popupwindow.Dialog;
import com.belvoro.huojiaserver.popupwindow.DialogCancelReason;
import com.belvoro.huojiaserver.popupwindow.DialogLookOffer;
import com.belvoro.huojiaserver.utils.Glide.GlideUtil;
import com.belvoro.huojiaserver.utils.SharedPreferenceUtil;
import com.belvoro.huojiaserver.utils.TimeCountDown;
import com.belvoro.huojiaserver.utils.ToastUtils;
import com.belvoro.huojiaserver.utils.UtilBox;
import com.belvoro.huojiaserver.view.flowtag.FlowTagLayout;
import com.belvoro.huojiaserver.view.flowtag.OnTagSelectListener;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单详情
 */
public class OrderDetailActivity extends BaseActivity {
    /**
     * Each view field below is injected by ButterKnife.bind in onCreate from the layout returned
     * by setBaseView, so none of them may be used before that call.
     */
    @BindView(R.id.btn_order_detail_source_detail)
    TextView btnOrderDetailSourceDetail;
    @BindView(R.id.btn_call)
    ImageView btnCall;
    @BindView(R.id.tv_order_detail_state)
    TextView tvOrderDetailState;
    @BindView(R.id.btn_order_detail_zhuangHistory)
    LinearLayout btnOrderDetailZhuangHistory;
    @BindView(R.id.tv_order_detail_label)
    TextView tvOrderDetailLabel;
    /**
     * The hour, minute and second fields receive the strings passed to the countdown callback in
     * state 3, and only there.
     */
    @BindView(R.id.tv_order_detail_hh)
    TextView tvOrderDetailHh;
    @BindView(R.id.tv_order_detail_mm)
    TextView tvOrderDetailMm;
    @BindView(R.id.tv_order_detail_ss)
    TextView tvOrderDetailSs;
    @BindView(R.id.llayout_orderDetail_abnormal)
    LinearLayout llayoutOrderDetailAbnormal;
    @BindView(R.id.ll_order_detail_time)
    LinearLayout llOrderDetailTime;
    @BindView(R.id.tv_order_detail_zhuangTime)
    TextView tvOrderDetailZhuangTime;
    @BindView(R.id.tv_order_detail_startAds)
    TextView tvOrderDetailStartAds;
    @BindView(R.id.tv_order_detail_endAds)
    TextView tvOrderDetailEndAds;
    @BindView(R.id.tv_order_detail_sourceName)
    TextView tvOrderDetailSourceName;
    @BindView(R.id.tv_order_detail_weight)
    TextView tvOrderDetailWeight;
    @BindView(R.id.tv_order_detail_zhaungxie)
    TextView tvOrderDetailZhaungxie;
    @BindView(R.id.iv_order_detail_sourceHead)
    ImageView ivOrderDetailSourceHead;
    @BindView(R.id.tv_order_detail_sourcePerson)
    TextView tvOrderDetailSourcePerson;
    @BindView(R.id.tv_order_detail_starNum)
    TextView tvOrderDetailStarNum;
    @BindView(R.id.tv_order_detail_finishOrderNum)
    TextView tvOrderDetailFinishOrderNum;
    @BindView(R.id.tv_order_detail_registerTime)
    TextView tvOrderDetailRegisterTime;
    @BindView(R.id.fl_order_detail_label)
    FlowTagLayout flOrderDetailLabel;
    @BindView(R.id.tv_order_detail_payTime)
    TextView tvOrderDetailPayTime;
    @BindView(R.id.tv_order_detail_preMoney)
    TextView tvOrderDetailPreMoney;
    @BindView(R.id.tv_order_detail_freight)
    TextView tvOrderDetailFreight;
    @BindView(R.id.tv_order_detail_bankInfo)
    TextView tvOrderDetailBankInfo;
    @BindView(R.id.iv_order_detail_evaluate_head)
    ImageView ivOrderDetailEvaluateHead;
    @BindView(R.id.tv_order_detail_evaluateName)
    TextView tvOrderDetailEvaluateName;
    /**
     * setStar reads star1 only to reach its parent, whose children are toggled as the row of
     * stars.
     */
    @BindView(R.id.iv_order_detail_evaluate_star1)
    ImageView ivOrderDetailEvaluateStar1;
    @BindView(R.id.iv_order_detail_evaluate_star2)
    ImageView ivOrderDetailEvaluateStar2;
    @BindView(R.id.iv_order_detail_evaluate_star3)
    ImageView ivOrderDetailEvaluateStar3;
    @BindView(R.id.iv_order_detail_evaluate_star4)
    ImageView ivOrderDetailEvaluateStar4;
    @BindView(R.id.iv_order_detail_evaluate_star5)
    ImageView ivOrderDetailEvaluateStar5;
    @BindView(R.id.tv_order_detail_evaluate_content)
    TextView tvOrderDetailEvaluateContent;
    @BindView(R.id.fl_order_detail_evaluate_label)
    FlowTagLayout flOrderDetailEvaluateLabel;
    @BindView(R.id.tv_order_detail_orderNum)
    TextView tvOrderDetailOrderNum;
    @BindView(R.id.tv_order_detail_order_createTime)
    TextView tvOrderDetailOrderCreateTime;
    /**
     * The texts and click actions of the left and right buttons both depend on state2, so a state
     * that changes a text here needs a matching case in onViewClicked.
     */
    @BindView(R.id.btn_order_detail_left)
    TextView btnOrderDetailLeft;
    @BindView(R.id.btn_order_detail_right)
    TextView btnOrderDetailRight;
    @BindView(R.id.ll_order_detail_bottom)
    LinearLayout llOrderDetailBottom;
    @BindView(R.id.ll_order_detail)
    LinearLayout llOrderDetail;
    @BindView(R.id.ll_order_detail_preMoney_time)
    LinearLayout llOrderDetailPreMoneyTime;
    @BindView(R.id.tv_order_detail_preMoneyTime)
    TextView tvOrderDetailPreMoneyTime;
    @BindView(R.id.ll_order_detail_preMoney_price)
    LinearLayout llOrderDetailPreMoneyPrice;
    @BindView(R.id.tv_order_detail_preMoneyType)
    TextView tvOrderDetailPreMoneyType;
    @BindView(R.id.tv_orderDetail_abnormal)
    TextView tvOrderDetailAbnormal;
    @BindView(R.id.iv_order_detail_state)
    ImageView ivOrderDetailState;
    @BindView(R.id.ll_order_detail_bankInfo)
    LinearLayout llOrderDetailBankInfo;
    @BindView(R.id.ll_order_detail_evaluateInfo)
    LinearLayout llOrderDetailEvaluateInfo;
    @BindView(R.id.ll_order_detail_pay_info)
    LinearLayout llOrderDetailPayInfo;
    /**
     * Shows the coupon amount, data.getCouponMoney() formatted with UtilBox.ddf2 and prefixed with
     * ¥.
     */
    @BindView(R.id.tv_order_detail_ticket)
    TextView tvOrderDetailTicket;
    /**
     * Backing list for the shipper's label tags; each successful load clears and refills it before
     * handing it to adapterLabel, so tags do not pile up across refreshes.
     */
    private ArrayList<OrderDetailBean.DataBean.ShipperBean.LabelBean> listLabel = new ArrayList<>();
    /**
     * Adapter for the shipper tags; it is refilled from listLabel on each load whose resultCode is
     * 0.
     */
    private OrderDetailLabelAdapter<Object> adapterLabel;
    /**
     * Adapter for the evaluation tags; it is refilled only when a type 1 evaluation is found, so
     * with no such entry it keeps earlier tags while the section is hidden.
     */
    private OrderEvaluateLabelAdapter<Object> adapterLabe2;
    /**
     * Scratch list of evaluation tags built from the comma-separated label string; it is cleared
     * at the start of each evaluation pass.
     */
    private ArrayList<String> evaluateLabel = new ArrayList<>();

    /**
     * Layout id handed to BaseActivity; the ButterKnife bindings above resolve against this
     * layout.
     */
    @Override
    public int setBaseView() {
        return R.layout.activity_order_detail;
    }

    /**
     * Title shown by BaseActivity (运单详情, waybill detail).
     */
    @Override
    public String setTitleText() {
        return "运单详情";
    }

    /**
     * The order matters: views must be bound before initViews sets up the tag layouts, and the
     * adapters that initViews creates must exist before initData's reply calls clearAndAddAll on
     * them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // From here until onDestroy, any String posted on the default bus, by this screen or
        // another, reaches onRefresh; the unregister in onDestroy pairs with this call.
        EventBus.getDefault().register(this);
        initViews();
        initData();
    }

    /**
     * Runs on the main thread for every String posted on the default bus; only "ORDER_DETAIL",
     * "ALI_OFFER" and "WX_OFFER" trigger a reload, and other strings such as "ORDER_LOAD" or
     * "ORDER_LIST" are ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(String type) {
        if ("ORDER_DETAIL".equals(type)) {
            initData();
        }
        if ("ALI_OFFER".equals(type) || "WX_OFFER".equals(type)) {
            initData();
        }
    }

    /**
     * Countdown for the deposit window in state 3; it is kept as a field so a reload can cancel
     * the previous timer before starting a new one, and so onDestroy can cancel it.
     */
    private TimeCountDown timeCountDown;

    /**
     * Action waiting for a location fix: 1 confirm load, 2 confirm unload, -1 none. The confirm
     * dialogs set it, and the location listener passes it to sureLoad and then resets it.
     */
    private int loadType = -1;// 1 确认装货 2 确认卸货

    /**
     * One location client at a time: initLocation destroys any earlier instance before creating a
     * new one, and onDestroy releases the last one.
     */
    AMapLocationClient mlocationClient;

    /**
     * Starts a single high-accuracy fix. Each call builds a fresh client with its own listener, so
     * repeated confirm taps do not stack listeners on one client.
     */
    private void initLocation() {
        // Releases the client from an earlier call, so its listener can no longer fire sureLoad a
        // second time.
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
        mlocationClient = new AMapLocationClient(this);
        AMapLocationClientOption mLocationOption = null;
        mlocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // A null location is ignored without a message, and loadType stays as it was.
                if (aMapLocation != null) {
                    if (aMapLocation.getErrorCode() == 0) {
                        // Stops right after the first good fix; the stored coordinates below come
                        // from this one result.
                        mlocationClient.stopLocation();
                        UtilBox.Log("定位城市" + aMapLocation.getProvince()
                                + "；" + aMapLocation.getCity() + "；" + aMapLocation.getDistrict());
                        double locationLat = aMapLocation.getLatitude();
                        double locationLng = aMapLocation.getLongitude();
                        // Coordinates are saved twice, as numbers under "lng"/"lat" and as strings
                        // under "locationLng"/"locationLat". sureLoad reads only the string keys
                        // and "address", so these writes must come before it is called.
                        SharedPreferenceUtil.SaveData("lng", locationLng);
                        SharedPreferenceUtil.SaveData("lat", locationLat);
                        SharedPreferenceUtil.SaveData("locationLng", "" + locationLng);
                        SharedPreferenceUtil.SaveData("locationLat", "" + locationLat);
                        SharedPreferenceUtil.SaveData("address", aMapLocation.getAddress());
                        // Sends the pending action only after the coordinates are stored, then
                        // resets loadType to -1 so a later fix does not resend it. Example:
                        // tapping confirm unload sets loadType 2, the fix arrives, sureLoad("2")
                        // runs, and loadType becomes -1.
                        if (loadType != -1) {
                            sureLoad("" + loadType);
                            loadType = -1;
                        }
                    } else {
                        // A nonzero error code dismisses the dialog and shows a failure toast.
                        // loadType is not reset here, so the action stays pending until a later
                        // successful fix in this activity.
                        UtilBox.dismissDialog();
                        mlocationClient.stopLocation();
                        ToastUtils.showToast(mContext, "定位失败");
                        UtilBox.Log("location Error, ErrCode:"
                                + aMapLocation.getErrorCode() + ", errInfo:"
                                + aMapLocation.getErrorInfo());

                    }
                }
            }
        });
        // High accuracy mode is combined with once location, which asks the client for a single
        // result; the stopLocation calls in the listener end the request in both outcomes.
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setInterval(2000);
        mLocationOption.setOnceLocation(true);

        mlocationClient.setLocationOption(mLocationOption);
        // The options are set on the client before startLocation, so this request uses them.
        mlocationClient.startLocation();
    }

    /**
     * Fetches the order and redraws every section. It runs many times: from onCreate, onRefresh
     * and the countdown finish, and after a successful sureLoad or waitPayCancel. Each branch must
     * therefore set every view it relies on rather than assume a fresh layout.
     */
    private void initData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        params.put("id", getIntent().getStringExtra("id"));
        // POST with form params userId, from preferences, and id, the intent extra that identifies
        // this order; the same extra is forwarded to most follow-up screens.
        OkHttpUtils.post().url("https://service.freight.example/api/driver/orderDetail")
                .params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                // On a network failure nothing is redrawn, so the screen keeps whatever the last
                // successful load showed.
                UtilBox.TER(mContext);
                UtilBox.dismissDialog();
            }

            @Override
            public void onResponse(String response) {
                // The dialog is dismissed first, so it closes even when the body is not parsed
                // below.
                UtilBox.dismissDialog();
                Log.e("订单详情", "onResponse: " + response);
                // The body is parsed only when UtilBox.isLogout returns true for it; on false
                // nothing below runs.
                if (UtilBox.isLogout(mContext, response)) {
                    OrderDetailBean bean = JSON.parseObject(response, OrderDetailBean.class);
                    // The detail container is shown once a reply is parsed, and the call button
                    // starts hidden; states 3 through 9 turn it back on, while the abnormal and
                    // cancelled branches leave it hidden.
                    llOrderDetail.setVisibility(View.VISIBLE);
                    btnCall.setVisibility(View.GONE);
                    // A nonzero resultCode leaves every content view as it was, even though the
                    // container has just been made visible.
                    if (bean.getResultCode() == 0) {
                        data = bean.getData();
                        // When the order carries a cyuid that differs from the stored userId,
                        // state2 is forced to 11. The order then renders as cancelled with the
                        // cancel-reason button, and onViewClicked treats it the same way because
                        // it reads this modified data. An empty cyuid keeps the server's state.
                        String cyuid = data.getCyuid();
                        if (!TextUtils.isEmpty(cyuid)) {
                            if (!SharedPreferenceUtil.getStringData("userId").equals(cyuid)) {
                                // 不是自己的单
                                data.setState2(11);
                            }
                        }

                        // Pay info starts hidden on every render; states 4, 5, 6, 7, 8, 9 and 10
                        // switch it back on.
                        llOrderDetailPayInfo.setVisibility(View.GONE);// 默认隐藏
                        // Priority order: abnormalstate 1 overrides everything, then isCancel 3 or
                        // 4 overrides state2, and only after that does state2 choose the layout.
                        // In the abnormal case the server's abnormal text replaces the normal
                        // state panel.
                        if (data.getAbnormalstate() == 1) {// 存在异常
                            btnOrderDetailZhuangHistory.setVisibility(View.GONE);
                            tvOrderDetailState.setText("异常");
                            tvOrderDetailLabel.setVisibility(View.GONE);
                            llayoutOrderDetailAbnormal.setVisibility(View.VISIBLE);
                            // 隐藏部分信息
                            llOrderDetailTime.setVisibility(View.GONE);
                            llOrderDetailPayInfo.setVisibility(View.GONE);
                            btnOrderDetailLeft.setVisibility(View.GONE);
                            llOrderDetailBottom.setVisibility(View.GONE);
                            ivOrderDetailState.setImageResource(R.mipmap.icon_yc);
                            tvOrderDetailAbnormal.setText(data.getAbnormal());
                        } else {
                            // 如果订单取消
                            if (data.getIsCancel() == 3 || data.getIsCancel() == 4) {
                                btnOrderDetailZhuangHistory.setVisibility(View.GONE);
                                tvOrderDetailState.setText("已取消");
                                tvOrderDetailLabel.setVisibility(View.GONE);
                                llOrderDetailTime.setVisibility(View.GONE);
                                btnOrderDetailLeft.setVisibility(View.GONE);
                                llOrderDetailBottom.setVisibility(View.GONE);
                                btnOrderDetailRight.setVisibility(View.GONE);

                                ivOrderDetailState.setImageResource(R.mipmap.icon_qx);
                            } else {
                                llayoutOrderDetailAbnormal.setVisibility(View.GONE);
                                // Each case sets the state text and icon and the visibility of the
                                // label, timer row, bottom bar and buttons. Views a case does not
                                // mention keep their previous visibility, and case 1 sets only the
                                // text. Values outside 1 to 12 change nothing here.
                                switch (data.getState2()) {
                                    case 1:
                                        tvOrderDetailState.setText("待报价");
                                        break;
                                    // Quoted: only the right button is shown, labelled to view the
                                    // quote, which onViewClicked maps to DialogLookOffer.
                                    case 2:
                                        tvOrderDetailState.setText("已报价");
                                        btnOrderDetailLeft.setVisibility(View.GONE);
                                        llOrderDetailTime.setVisibility(View.GONE);
                                        tvOrderDetailLabel.setVisibility(View.GONE);
                                        btnOrderDetailZhuangHistory.setVisibility(View.GONE);
                                        llOrderDetailBottom.setVisibility(View.VISIBLE);
                                        btnOrderDetailRight.setVisibility(View.VISIBLE);
                                        btnOrderDetailRight.setText("查看报价");
                                        ivOrderDetailState.setImageResource(R.mipmap.icon_ybj);
                                        break;
                                    // Awaiting deposit: cancel on the left, pay deposit on the
                                    // right, with a 30-minute countdown in the timer row.
                                    case 3:
                                        btnOrderDetailZhuangHistory.setVisibility(View.GONE);
                                        btnCall.setVisibility(View.VISIBLE);

                                        // 取消交易
                                        if (data.getIsCancel() == 3 || data.getIsCancel() == 4) {// 取消交易
                                            btnOrderDetailZhuangHistory.setVisibility(View.GONE);
                                            tvOrderDetailState.setText("已取消");
                                            tvOrderDetailLabel.setVisibility(View.GONE);
                                            llOrderDetailTime.setVisibility(View.GONE);
                                            btnOrderDetailLeft.setVisibility(View.GONE);
                                            llOrderDetailBottom.setVisibility(View.GONE);
                                            btnOrderDetailRight.setVisibility(View.GONE);

                                            ivOrderDetailState.setImageResource(R.mipmap.icon_qx);
                                        } else {
                                            tvOrderDetailState.setText("待付定金");
                                            tvOrderDetailLabel.setVisibility(View.GONE);
                                            btnOrderDetailLeft.setVisibility(View.VISIBLE);
                                            llOrderDetailTime.setVisibility(View.VISIBLE);
                                            llOrderDetailBottom.setVisibility(View.VISIBLE);
                                            btnOrderDetailRight.setVisibility(View.VISIBLE);

                                            btnOrderDetailLeft.setText("取消订单");
                                            btnOrderDetailRight.setText("付定金");

                                            ivOrderDetailState.setImageResource(R.mipmap.icon_dfdj);

                                            // Without this cancel, a reload would leave the old
                                            // timer running; both timers would write to the same
                                            // three text views and each would call initData when
                                            // it ends.
                                            if (timeCountDown != null) {
                                                timeCountDown.cancel();
                                            }
                                            // Remaining milliseconds of a 30-minute window that
                                            // starts at choiceDriverTime. Example:
                                            // choiceDriverTime 1,000,000 and now 2,500,000 give
                                            // 1,000,000 + 1,800,000 − 2,500,000 = 300,000 ms, five
                                            // minutes. A negative result means the window has
                                            // passed.
                                            long time = data.getChoiceDriverTime() + 30 * 60 * 1000 - System.currentTimeMillis();
                                            timeCountDown = new TimeCountDown(time, 1000, new TimeCountDown.CallBackCountDownTime() {
                                                @Override
                                                public void countDownTime(String hh, String mm, String ss) {
                                                    // Ticks with an empty minute or second string are
                                                    // skipped, so the display keeps its last values.
                                                    if (!TextUtils.isEmpty(mm) && !TextUtils.isEmpty(ss)) {
                                                        tvOrderDetailHh.setText(hh);
                                                        tvOrderDetailMm.setText(mm);
                                                        tvOrderDetailSs.setText(ss);
                                                    }
                                                }

                                                @Override
                                                public void countDownTimeFinish(String time) {
                                                    // When the countdown ends the order is reloaded;
                                                    // that render starts another timer only if the
                                                    // recomputed time is still positive.
                                                    initData();
                                                }
                                            });
                                            // The timer is built in every case but started only
                                            // while time is positive, so a passed window shows
                                            // whatever digits were already there and triggers no
                                            // reload.
                                            if (time > 0) {
                                                timeCountDown.start();
                                            }
                                        }
                                        break;
                                    // Awaiting agreement: the label and right button depend on
                                    // isExamine, which is compared as text after concatenation
                                    // with "".
                                    case 4:
                                        tvOrderDetailState.setText("待签协议");
                                        btnCall.setVisibility(View.VISIBLE);
                                        btnOrderDetailLeft.setVisibility(View.GONE);
                                        llOrderDetailTime.setVisibility(View.GONE);
                                        llOrderDetailBottom.setVisibility(View.VISIBLE);
                                        ivOrderDetailState.setImageResource(R.mipmap.icon_dqxy);
                                        llOrderDetailPayInfo.setVisibility(View.VISIBLE);
                                        btnOrderDetailZhuangHistory.setVisibility(View.GONE);
                                        // Values -1 and 2 show the sign button with no label; 0
                                        // hides the button and shows the waiting text. Any other
                                        // value leaves the label and button as they were.
                                        if ("-1".equals("" + data.getIsExamine()) || "2".equals("" + data.getIsExamine())) {
                                            // -1 未上传 2 审核未通过
                                            tvOrderDetailLabel.setVisibility(View.GONE);
                                            btnOrderDetailRight.setVisibility(View.VISIBLE);
                                            btnOrderDetailRight.setText("签订协议");
                                        } else if ("0".equals("" + data.getIsExamine())) {
                                            // 0 提交成功，等待审核
                                            tvOrderDetailLabel.setVisibility(View.VISIBLE);
                                            tvOrderDetailLabel.setText("提交成功，等待审核...");
                                            btnOrderDetailRight.setVisibility(View.GONE);
                                        }
                                        break;
                                    // Awaiting loading: pay info, the history button and the call
                                    // button are shown; cancelled orders show the cancel-reason
                                    // button instead of load actions.
                                    case 5:
                                        llOrderDetailPayInfo.setVisibility(View.VISIBLE);
                                        btnOrderDetailZhuangHistory.setVisibility(View.VISIBLE);
                                        tvOrderDetailLabel.setVisibility(View.GONE);
                                        btnCall.setVisibility(View.VISIBLE);
                                        // 是否有取消交易
                                        if (data.getIsCancel() == 3 || data.getIsCancel() == 4) {// 取消交易
                                            btnOrderDetailZhuangHistory.setVisibility(View.GONE);
                                            tvOrderDetailState.setText("已取消");
                                            tvOrderDetailLabel.setVisibility(View.GONE);
                                            llOrderDetailTime.setVisibility(View.GONE);
                                            btnOrderDetailLeft.setVisibility(View.GONE);
                                            llOrderDetailBottom.setVisibility(View.VISIBLE);
                                            btnOrderDetailRight.setVisibility(View.VISIBLE);
                                            btnOrderDetailRight.setText("取消原因");
                                            ivOrderDetailState.setImageResource(R.mipmap.icon_qx);
                                        } else {
                                            tvOrderDetailState.setText("待装货");
                                            llOrderDetailTime.setVisibility(View.GONE);
                                            ivOrderDetailState.setImageResource(R.mipmap.icon_dzh);

                                            // isLoadState "0", "3" or "4" shows cancel and confirm
                                            // load; "2" shows only the cancel-reason button; "5"
                                            // shows no buttons and a waiting label. Any other
                                            // value falls to the isCancel 5 check below, or else
                                            // leaves the bottom bar as it was.
                                            if ("0".equals(data.getIsLoadState())
                                                    || "3".equals(data.getIsLoadState())
                                                    || "4".equals(data.getIsLoadState())) {
                                                btnOrderDetailLeft.setVisibility(View.VISIBLE);
                                                llOrderDetailBottom.setVisibility(View.VISIBLE);
                                                btnOrderDetailRight.setVisibility(View.VISIBLE);

                                                btnOrderDetailLeft.setText("取消订单");
                                                btnOrderDetailRight.setText("确认装货");
                                            } else if ("2".equals(data.getIsLoadState())) {
                                                btnOrderDetailLeft.setVisibility(View.GONE);
                                                llOrderDetailBottom.setVisibility(View.VISIBLE);
                                                btnOrderDetailRight.setVisibility(View.VISIBLE);

                                                btnOrderDetailRight.setText("取消原因");
                                            } else if ("5".equals(data.getIsLoadState())) {
                                                btnOrderDetailLeft.setVisibility(View.GONE);
                                                llOrderDetailBottom.setVisibility(View.VISIBLE);
                                                btnOrderDetailRight.setVisibility(View.GONE);

                                                tvOrderDetailLabel.setVisibility(View.VISIBLE);
                                                tvOrderDetailLabel.setText("等待对方审核...");
                                            } else if ("5".equals("" + data.getIsCancel())) {
                                                // Reached only when isLoadState is none of "0", "2",
                                                // "3", "4" or "5". The right button's click is still
                                                // decided by isLoadState in onViewClicked, where
                                                // only "1" among these leads to the load
                                                // confirmation.
                                                btnOrderDetailLeft.setVisibility(View.VISIBLE);
                                                llOrderDetailBottom.setVisibility(View.VISIBLE);
                                                btnOrderDetailRight.setVisibility(View.VISIBLE);

                                                tvOrderDetailLabel.setVisibility(View.VISIBLE);
                                                tvOrderDetailLabel.setText("货主拒绝，请电话联系货主协商");

                                                btnOrderDetailLeft.setText("取消订单");
                                                btnOrderDetailRight.setText("确认装货");
                                            }
                                        }
                                        break;
                                    // In transit: pay info, history and call are shown; cancelled
                                    // orders get the cancel-reason button instead.
                                    case 6:
                                        llOrderDetailPayInfo.setVisibility(View.VISIBLE);
                                        btnOrderDetailZhuangHistory.setVisibility(View.VISIBLE);
                                        btnCall.setVisibility(View.VISIBLE);
                                        // 取消交易
                                        if (data.getIsCancel() == 3 || data.getIsCancel() == 4) {// 取消交易
                                            btnOrderDetailZhuangHistory.setVisibility(View.GONE);
                                            tvOrderDetailState.setText("已取消");
                                            tvOrderDetailLabel.setVisibility(View.GONE);
                                            llOrderDetailTime.setVisibility(View.GONE);
                                            btnOrderDetailLeft.setVisibility(View.GONE);
                                            llOrderDetailBottom.setVisibility(View.VISIBLE);
                                            btnOrderDetailRight.setVisibility(View.VISIBLE);
                                            btnOrderDetailRight.setText("取消原因");
                                            ivOrderDetailState.setImageResource(R.mipmap.icon_qx);
                                        } else {
                                            tvOrderDetailState.setText("运输中");
                                            tvOrderDetailLabel.setVisibility(View.GONE);
                                            llOrderDetailTime.setVisibility(View.GONE);
                                            llOrderDetailBottom.setVisibility(View.VISIBLE);
                                            ivOrderDetailState.setImageResource(R.mipmap.icon_ysz);

                                            // These three values get the unload button;
                                            // onViewClicked tests the same three values, so the
                                            // two lists must change together. Values other than
                                            // these and "2" keep the buttons from before.
                                            if ("0".equals(data.getIsTransportState())
                                                    || "3".equals(data.getIsTransportState())
                                                    || "4".equals(data.getIsTransportState())) {
                                                btnOrderDetailLeft.setVisibility(View.GONE);
                                                btnOrderDetailRight.setVisibility(View.VISIBLE);
                                                btnOrderDetailRight.setText("确认卸货");
                                            } else if ("2".equals(data.getIsTransportState())) {
                                                btnOrderDetailLeft.setVisibility(View.GONE);
                                                btnOrderDetailRight.setVisibility(View.VISIBLE);
                                                btnOrderDetailRight.setText("取消原因");
                                            }
                                        }

                                        break;
                                    // Awaiting payment: information only, with the bottom bar
                                    // hidden.
                                    case 7:
                                        tvOrderDetailState.setText("待支付");
                                        btnCall.setVisibility(View.VISIBLE);
                                        btnOrderDetailZhuangHistory.setVisibility(View.VISIBLE);
                                        tvOrderDetailLabel.setVisibility(View.GONE);
                                        llOrderDetailTime.setVisibility(View.GONE);
                                        btnOrderDetailLeft.setVisibility(View.GONE);
                                        llOrderDetailPayInfo.setVisibility(View.VISIBLE);
                                        llOrderDetailBottom.setVisibility(View.GONE);
                                        ivOrderDetailState.setImageResource(R.mipmap.icon_dzf);
                                        break;
                                    // Awaiting evaluation: the evaluate button appears only while
                                    // cypjstate is "0"; any other value, including null, hides the
                                    // bar.
                                    case 8:
                                        btnOrderDetailZhuangHistory.setVisibility(View.VISIBLE);
                                        tvOrderDetailState.setText("待评价");
                                        btnCall.setVisibility(View.VISIBLE);
                                        ivOrderDetailState.setImageResource(R.mipmap.icon_dpj);
                                        tvOrderDetailLabel.setVisibility(View.GONE);
                                        llOrderDetailPayInfo.setVisibility(View.VISIBLE);
                                        llOrderDetailTime.setVisibility(View.GONE);
                                        btnOrderDetailLeft.setVisibility(View.GONE);
                                        if ("0".equals(data.getCypjstate())) {
                                            llOrderDetailBottom.setVisibility(View.VISIBLE);
                                            btnOrderDetailRight.setVisibility(View.VISIBLE);
                                            btnOrderDetailRight.setText("评价");
                                        } else {
                                            llOrderDetailBottom.setVisibility(View.GONE);
                                            btnOrderDetailRight.setVisibility(View.GONE);
                                        }
                                        break;
                                    // Completed: information only, with history and call shown and
                                    // no bottom bar.
                                    case 9:
                                        btnOrderDetailZhuangHistory.setVisibility(View.VISIBLE);
                                        tvOrderDetailState.setText("已完成");
                                        btnCall.setVisibility(View.VISIBLE);
                                        tvOrderDetailLabel.setVisibility(View.GONE);
                                        llOrderDetailTime.setVisibility(View.GONE);
                                        btnOrderDetailLeft.setVisibility(View.GONE);
                                        llOrderDetailPayInfo.setVisibility(View.VISIBLE);
                                        llOrderDetailBottom.setVisibility(View.GONE);
                                        ivOrderDetailState.setImageResource(R.mipmap.icon_ywc);
                                        break;
                                    // Overdue: history hidden, pay info shown, no bottom bar.
                                    case 10:
                                        btnOrderDetailZhuangHistory.setVisibility(View.GONE);
                                        tvOrderDetailState.setText("已逾期");
                                        tvOrderDetailLabel.setVisibility(View.GONE);
                                        llOrderDetailTime.setVisibility(View.GONE);
                                        llOrderDetailPayInfo.setVisibility(View.VISIBLE);
                                        btnOrderDetailLeft.setVisibility(View.GONE);
                                        llOrderDetailBottom.setVisibility(View.GONE);
                                        ivOrderDetailState.setImageResource(R.mipmap.icon_yq);
                                        break;
                                    // Cancelled; also reached when the cyuid check above forced
                                    // state2 to 11. The right button opens the cancel-reason
                                    // dialog.
                                    case 11:
                                        btnOrderDetailZhuangHistory.setVisibility(View.GONE);
                                        tvOrderDetailState.setText("已取消");
                                        tvOrderDetailLabel.setVisibility(View.GONE);
                                        llOrderDetailTime.setVisibility(View.GONE);
                                        btnOrderDetailLeft.setVisibility(View.GONE);
                                        llOrderDetailBottom.setVisibility(View.VISIBLE);
                                        btnOrderDetailRight.setVisibility(View.VISIBLE);
                                        btnOrderDetailRight.setText("取消原因");
                                        ivOrderDetailState.setImageResource(R.mipmap.icon_qx);
                                        break;
                                    // Overdue and unpaid: pay info and bottom bar are hidden; the
                                    // source detail screen opens with isCancel true here, as it
                                    // does for 10 and 11.
                                    case 12:
                                        btnOrderDetailZhuangHistory.setVisibility(View.VISIBLE);
                                        tvOrderDetailState.setText("逾期未支付");
                                        tvOrderDetailLabel.setVisibility(View.GONE);
                                        llOrderDetailTime.setVisibility(View.GONE);
                                        llOrderDetailPayInfo.setVisibility(View.GONE);
                                        btnOrderDetailLeft.setVisibility(View.GONE);
                                        llOrderDetailBottom.setVisibility(View.GONE);
                                        ivOrderDetailState.setImageResource(R.mipmap.icon_yqwzf);
                                        break;
                                }
                            }
                        }
                        // The fields from here on are filled for every state, including abnormal
                        // and cancelled orders. loadTime, createTime and registerTime are epoch
                        // milliseconds wrapped in Date and formatted with UtilBox.dateformat2.
                        tvOrderDetailZhuangTime.setText("装" + UtilBox.dateformat2.format(new Date(data.getLoadTime())));
                        // Start and end addresses join province, city and town with no separator
                        // between them.
                        tvOrderDetailStartAds.setText(data.getProvince_S() + data.getCity_S() + data.getTown_S());
                        tvOrderDetailEndAds.setText(data.getProvince_E() + data.getCity_E() + data.getTown_E());
                        tvOrderDetailSourceName.setText(data.getTransporttwoType());
                        // Weight text examples: min "10" and car "15" give "10-15吨"; car "15" with
                        // min empty gives "15吨"; min "0" with car empty is hidden. Both values
                        // present, even "0", always take the range form.
                        String carWeight = data.getCarWeight();
                        String mincarWeight = data.getMincarWeight();
                        if (!TextUtils.isEmpty(carWeight) && !TextUtils.isEmpty(mincarWeight)) {
                            tvOrderDetailWeight.setText(mincarWeight + "-" + carWeight + "吨");
                            tvOrderDetailWeight.setVisibility(View.VISIBLE);
                        } else if ((!TextUtils.isEmpty(carWeight) && !"0".equals(carWeight))
                                || (!TextUtils.isEmpty(mincarWeight) && !"0".equals(mincarWeight))) {
                            tvOrderDetailWeight.setVisibility(View.VISIBLE);
                            tvOrderDetailWeight.setText((TextUtils.isEmpty(mincarWeight) ? carWeight : mincarWeight) + "吨");
                        } else {
                            tvOrderDetailWeight.setVisibility(View.GONE);
                        }
                        tvOrderDetailZhaungxie.setText(data.getHandling());
                        // Head paths are relative and prefixed with the service base URL; the
                        // evaluator's head later uses the same prefix.
                        GlideUtil.ShowCircleImg(mContext, "http://service.freight.example/" + data.getShipper().getHead(), ivOrderDetailSourceHead);
                        String name = data.getShipper().getName();
                        // Shows only the first character of the shipper's name followed by 经理; an
                        // empty or null name shows nothing.
                        tvOrderDetailSourcePerson.setText(TextUtils.isEmpty(name) ? "" : name.substring(0, 1) + "经理");
                        tvOrderDetailStarNum.setText(data.getShipper().getStar() + "星");
                        tvOrderDetailFinishOrderNum.setText("完成订单\t" + data.getShipper().getCarInfoFinishNum());
                        tvOrderDetailRegisterTime.setText("注册时间：" + UtilBox.dateformat2.format(new Date(data.getShipper().getRegisterTime())));
                        // Clear then addAll, so a reload replaces the tags instead of appending to
                        // them.
                        listLabel.clear();
                        listLabel.addAll(data.getShipper().getLabel());
                        adapterLabel.clearAndAddAll(listLabel);
                        tvOrderDetailPayTime.setText(data.getPayType());
                        // Deposit is a number formatted with UtilBox.ddf2 and prefixed with ¥, as
                        // is the coupon amount on the next line.
                        tvOrderDetailPreMoney.setText("¥" + UtilBox.ddf2.format(data.getDeposit()));
                        tvOrderDetailTicket.setText("¥" + UtilBox.ddf2.format(data.getCouponMoney()));
                        // The freight shown is the driver's quote (submit.submitMoney) for states
                        // 2, 3 and 4, or whenever freight is empty; otherwise the freight string
                        // goes through Double.valueOf. Example: state2 5 with freight "1200" shows
                        // ¥ plus ddf2 of 1200.0, while state2 3 shows the quote whatever freight
                        // holds. A non-numeric freight makes Double.valueOf throw
                        // NumberFormatException.
                        tvOrderDetailFreight.setText("¥" + ((data.getState2() == 2 || data.getState2() == 3 || data.getState2() == 4 || TextUtils.isEmpty(data.getFreight()))
                                ? UtilBox.ddf2.format(data.getSubmit().getSubmitMoney())
                                : UtilBox.ddf2.format(Double.valueOf(data.getFreight()))));
                        // The bank row is hidden when bankName is empty; otherwise it shows
                        // name/title/branch on one line and the account number on the next.
                        String bankName = data.getBankName();
                        if (TextUtils.isEmpty(bankName)) {
                            llOrderDetailBankInfo.setVisibility(View.GONE);
                        } else {
                            llOrderDetailBankInfo.setVisibility(View.VISIBLE);
                            tvOrderDetailBankInfo.setText(bankName + "/" + data.getBankTitle() + "/" + data.getBankBranch() + "\n" + data.getBankNum());
                        }
                        // Picks the first evaluation whose type is 1 and stops there; evaluations
                        // of other types are skipped, and the section is shown only if one was
                        // found.
                        List<OrderDetailBean.DataBean.EvaluateBean> evaluate = data.getEvaluate();
                        boolean hasEvaluate = false;
                        evaluateLabel.clear();
                        for (OrderDetailBean.DataBean.EvaluateBean evaluateBean : evaluate) {
                            // 只显示第一条 type 为 1 的评价
                            if (evaluateBean.getType() == 1) {
                                hasEvaluate = true;
                                GlideUtil.ShowCircleImg(mContext, "http://service.freight.example/" + evaluateBean.getEvaluateHead(), ivOrderDetailEvaluateHead);
                                tvOrderDetailEvaluateName.setText(evaluateBean.getEvaluateName());
                                setStar(evaluateBean.getEvaluateStar());
                                tvOrderDetailEvaluateContent.setText(evaluateBean.getEvaluateContent());
                                // Example: "a,b" yields two tags and "a" yields one; an empty
                                // string has no comma, so it yields one empty tag.
                                if (evaluateBean.getEvaluateLabel().contains(",")) {
                                    String[] split = evaluateBean.getEvaluateLabel().split(",");
                                    for (String s : split) {
                                        evaluateLabel.add(s);
                                    }
                                } else {
                                    evaluateLabel.add(evaluateBean.getEvaluateLabel());
                                }
                                adapterLabe2.clearAndAddAll(evaluateLabel);
                                break;
                            }
                        }
                        if (!hasEvaluate) {
                            llOrderDetailEvaluateInfo.setVisibility(View.GONE);
                        } else {
                            llOrderDetailEvaluateInfo.setVisibility(View.VISIBLE);
                        }
                        // Order number and creation time close the page; the time uses the same
                        // dateformat2 as the other dates.
                        tvOrderDetailOrderNum.setText(data.getOrderNum());
                        tvOrderDetailOrderCreateTime.setText(UtilBox.dateformat2.format(new Date(data.getCreateTime())));


                        // The earnest-money rows appear only when earnestMoneyTime is nonzero. The
                        // payment method reads 余额 for type 1, 支付宝 for 2 and 微信 for any other
                        // value, including 0.
                        int earnestMoneyType = data.getEarnestMoneyType();
                        long earnestMoneyTime = data.getEarnestMoneyTime();
                        if (earnestMoneyTime == 0) {
                            llOrderDetailPreMoneyTime.setVisibility(View.GONE);
                            llOrderDetailPreMoneyPrice.setVisibility(View.GONE);
                        } else {
                            llOrderDetailPreMoneyTime.setVisibility(View.VISIBLE);
                            llOrderDetailPreMoneyPrice.setVisibility(View.VISIBLE);
                            tvOrderDetailPreMoneyTime.setText(UtilBox.dateformat2.format(new Date(earnestMoneyTime)));
                            tvOrderDetailPreMoneyType.setText(earnestMoneyType == 1 ? "余额" : (earnestMoneyType == 2) ? "支付宝" : "微信");
                        }
                    }
                }
            }
        });
    }

    /**
     * Last payload with resultCode 0; it is null until the first such reply. moreImgListener and
     * the call button check it for null before use.
     */
    private OrderDetailBean.DataBean data;

    /**
     * Selects the first evaluateStar children of the stars' parent and deselects the rest, so that
     * parent is expected to hold only the star views. Example: 3 with five stars selects indices
     * 0, 1 and 2 and clears 3 and 4; 0 or less clears all; more than the child count selects all.
     */
    private void setStar(int evaluateStar) {
        ViewGroup parent = (ViewGroup) ivOrderDetailEvaluateStar1.getParent();
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (i < evaluateStar) {
                parent.getChildAt(i).setSelected(true);
            } else {
                parent.getChildAt(i).setSelected(false);
            }
        }
    }

    /**
     * Share action behind the title bar's icon; it does nothing until data is loaded. The route
     * text joins start city and town, an arrow, then end city and town, and carType, carLength,
     * goods type, minfreight and freight go along as extras.
     */
    @Override
    public void moreImgListener() {
        super.moreImgListener();
        if (data != null) {
            startActivity(new Intent(mContext, ShareActivity.class)
                    .putExtra("city", data.getCity_S() + data.getTown_S() + "→" + data.getCity_E() + data.getTown_E())
                    .putExtra("carType", data.getCarType())
                    .putExtra("carLength", data.getCarLength())
                    .putExtra("goodsType", data.getTransportoneType() + data.getTransporttwoType())
                    .putExtra("minMoney", data.getMinfreight())
                    .putExtra("money", data.getFreight())

            );
        }
    }

    /**
     * Sets the share icon and binds both tag layouts to their adapters with checked mode 1; both
     * select listeners have empty bodies, so selecting a tag triggers nothing in this class.
     */
    private void initViews() {
        setMoreImg(R.mipmap.icon_fenxiang);
        setTitleBarWhite();
        // Both lists are replaced here after the field initialisers run; initData later only
        // clears and refills them.
        listLabel = new ArrayList<>();
        adapterLabel = new OrderDetailLabelAdapter<>(mContext);
        flOrderDetailLabel.setTagCheckedMode(1);
        flOrderDetailLabel.setAdapter(adapterLabel);
        flOrderDetailLabel.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {

            }
        });
        evaluateLabel = new ArrayList<>();
        adapterLabe2 = new OrderEvaluateLabelAdapter<>(mContext);
        flOrderDetailEvaluateLabel.setTagCheckedMode(1);
        flOrderDetailEvaluateLabel.setAdapter(adapterLabe2);
        flOrderDetailEvaluateLabel.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {

            }
        });
    }


    /**
     * Dispatches the five bound clicks. For the left and right buttons the action is chosen from
     * state2 and the sub-state fields, following the same branches initData uses to set the button
     * texts.
     */
    @OnClick({R.id.btn_order_detail_source_detail, R.id.btn_call, R.id.btn_order_detail_zhuangHistory, R.id.btn_order_detail_left, R.id.btn_order_detail_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The source detail screen gets the same order id, a "from" value of "order", and
            // isCancel true when state2 is 10, 11 or 12.
            case R.id.btn_order_detail_source_detail:
                //查看货源详情

                startActivity(new Intent(mContext, SourceInfoDetailActivity.class)
                        .putExtra("id", getIntent().getStringExtra("id"))
                        .putExtra("from", "order")
                        .putExtra("isCancel", (data.getState2() == 10 ||
                                data.getState2() == 11 ||
                                data.getState2() == 12) ? true : false));
                break;
            // Calls the shipper's phone only once data has loaded.
            case R.id.btn_call:
                if (data != null) {
                    UtilBox.callPhone(mContext, data.getShipper().getPhone());
                }
                break;
            // Passes the handling record list to the history screen as a Serializable extra.
            case R.id.btn_order_detail_zhuangHistory:
                startActivity(new Intent(mContext, TakeHistoryActivity.class).putExtra("data", (Serializable) data.getHandlingRecord()));
                break;
            // Left button: state 3 cancels through waitPayCancel after a confirmation dialog;
            // state 5 leads to the cancel application screen with the deposit amount; other states
            // do nothing.
            case R.id.btn_order_detail_left:// 取消订单
                switch (data.getState2()) {
                    case 3:
                        new Dialog(mContext, "确定", "取消订单将被记录取消订单次数统计，是否确定取消？"
                                , new Dialog.setOnDialogClickListener() {
                            @Override
                            public void onClick(View v) {
                                waitPayCancel();
                            }
                        });
                        break;
                    case 5:
                        // isLoading 1 first shows a dialog warning that a service fee will be
                        // deducted, then opens the same screen; any other value opens it directly.
                        if (data.getIsLoading() == 1) {// 判定是否生效
                            new Dialog(mContext, "确定", "因订单已生效，取消订单将扣减服务费，是否确认取消？", new Dialog.setOnDialogClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(new Intent(mContext, ApplyCancelActivity.class)
                                            .putExtra("id", getIntent().getStringExtra("id"))
                                            .putExtra("money", data.getDeposit()));
                                }
                            });
                        } else {// 未生效直接进入申请取消页面
                            startActivity(new Intent(mContext, ApplyCancelActivity.class)
                                    .putExtra("id", getIntent().getStringExtra("id"))
                                    .putExtra("money", data.getDeposit()));
                        }
                        break;
                }
                break;
            case R.id.btn_order_detail_right:
                // Right button: the cases match the texts initData set, so both sides must be kept
                // in step.
                switch (data.getState2()) {
                    // Shows the submitted quote: its type, the amount formatted with ddf2, and
                    // submitTime parsed from a string with Long.valueOf and then formatted with
                    // dateformat2.
                    case 2:
                        new DialogLookOffer(mContext,
                                data.getSubmit().getSubmitType(),
                                UtilBox.ddf2.format(data.getSubmit().getSubmitMoney()),
                                UtilBox.dateformat2.format(Long.valueOf(data.getSubmit().getSubmitTime())));
                        break;
                    // Opens deposit payment for this order with isDetail set to true.
                    case 3:
                        startActivity(new Intent(mContext, OfferPayActivity.class)
                                .putExtra("id", getIntent().getStringExtra("id"))
                                .putExtra("isDetail", true));
                        break;
                    case 4:
                        startActivity(new Intent(mContext, SignAgreementActivity.class)
                                .putExtra("id", getIntent().getStringExtra("id"))
                        );
                        break;
                    // For state 5, cancelled orders show the cancel-reason dialog. Otherwise
                    // isLoadState decides: "0", "3", "4" or "1" ask to confirm loading, and "2"
                    // opens the cancel-reason screen.
                    case 5:
                        // 是否有取消交易
                        if (data.getIsCancel() == 3 || data.getIsCancel() == 4) {// 取消交易
                            // The cancel-reason dialog gets cystar followed by 星 and offerPrice
                            // formatted with ddf2 after ¥; states 6 and 11 make the same call.
                            new DialogCancelReason(mContext, data.getCystar() + "星", "¥" + UtilBox.ddf2.format(data.getOfferPrice()));
                        } else {
                            if ("0".equals(data.getIsLoadState())
                                    || "3".equals(data.getIsLoadState())
                                    || "4".equals(data.getIsLoadState())) {
                                new Dialog(mContext, "确定", "确认装货？"
                                        , new Dialog.setOnDialogClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        // Records the action before asking for permissions,
                                        // because the location listener is where sureLoad finally
                                        // runs with this value.
                                        loadType = 1;// 申请确认装货
                                        // 定位
                                        requestPermissions(new String[]{
                                                        Manifest.permission.ACCESS_COARSE_LOCATION,
                                                        Manifest.permission.ACCESS_FINE_LOCATION,
                                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                                        Manifest.permission.CAMERA,
                                                        Manifest.permission.READ_PHONE_STATE},
                                                "PermissionMain");
                                    }
                                });
                            } else if ("2".equals(data.getIsLoadState())) {// 取消原因
                                startActivity(new Intent(mContext, CancelReasonActivity.class)
                                        .putExtra("id", getIntent().getStringExtra("id")));
                            } else if ("1".equals(data.getIsLoadState())) {
                                // Gives isLoadState "1" the same loading confirmation and location
                                // flow as the branch above.
                                new Dialog(mContext, "确定", "确认装货？"
                                        , new Dialog.setOnDialogClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        loadType = 1;// 申请确认装货
                                        // 定位
                                        requestPermissions(new String[]{
                                                        Manifest.permission.ACCESS_COARSE_LOCATION,
                                                        Manifest.permission.ACCESS_FINE_LOCATION,
                                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                                        Manifest.permission.CAMERA,
                                                        Manifest.permission.READ_PHONE_STATE},
                                                "PermissionMain");
                                    }
                                });
                            }
                        }
                        break;
                    // In transit: cancelled orders show the cancel-reason dialog; isTransportState
                    // "0", "3" or "4" asks to confirm unloading, and "2" opens the cancel-reason
                    // screen.
                    case 6:
                        if (data.getIsCancel() == 3 || data.getIsCancel() == 4) {// 取消交易
                            new DialogCancelReason(mContext, data.getCystar() + "星", "¥" + UtilBox.ddf2.format(data.getOfferPrice()));
                        } else {
                            if ("0".equals(data.getIsTransportState())
                                    || "3".equals(data.getIsTransportState())
                                    || "4".equals(data.getIsTransportState())) {
                                new Dialog(mContext, "确定", "确认卸货？"
                                        , new Dialog.setOnDialogClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // loadType 2 makes the location listener call
                                        // sureLoad("2") once a fix arrives.
                                        loadType = 2;// 申请确认卸货
                                        // 定位
                                        requestPermissions(new String[]{
                                                        Manifest.permission.ACCESS_COARSE_LOCATION,
                                                        Manifest.permission.ACCESS_FINE_LOCATION,
                                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                                        Manifest.permission.CAMERA,
                                                        Manifest.permission.READ_PHONE_STATE},
                                                "PermissionMain");
                                    }
                                });
                            } else if ("2".equals(data.getIsTransportState())) {// 取消原因
                                startActivity(new Intent(mContext, CancelReasonActivity.class)
                                        .putExtra("id", getIntent().getStringExtra("id")));
                            }
                        }
                        break;
                    // The evaluation screen gets the order id from data rather than from the
                    // intent extra, plus the shipper's name and head path.
                    case 8:// 评价
                        startActivity(new Intent(mContext, EvaluateActivity.class)
                                .putExtra("id", data.getId() + "")
                                .putExtra("name", data.getShipper().getName())
                                .putExtra("head", data.getShipper().getHead()));
                        break;
                    // State 11, including orders forced to 11 because the cyuid belongs to another
                    // user, shows the cancel-reason dialog.
                    case 11:
                        new DialogCancelReason(mContext, data.getCystar() + "星", "¥" + UtilBox.ddf2.format(data.getOfferPrice()));
                        break;
                }
                break;
        }
    }

    /**
     * Submits a load (type "1") or unload (type "2") confirmation with the coordinates and address
     * the location listener has just stored; in this class only that listener calls it.
     */
    private void sureLoad(String type) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        params.put("orderId", getIntent().getStringExtra("id"));
        // tag is always "2" from this screen.
        params.put("tag", "2");
        params.put("type", type);
        // Coordinates are sent as the strings saved under "locationLng" and "locationLat"; the
        // numeric "lng"/"lat" entries are not read here.
        params.put("longitude", SharedPreferenceUtil.getStringData("locationLng"));
        params.put("latitude", SharedPreferenceUtil.getStringData("locationLat"));
        params.put("address", SharedPreferenceUtil.getStringData("address"));
        OkHttpUtils.post().url("https://service.freight.example/api/public/sureShipment")
                .params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
                UtilBox.dismissDialog();
            }

            @Override
            public void onResponse(String response) {
                UtilBox.dismissDialog();
                Log.e("确认装货", "onResponse: " + response);
                // An exact match with this fixed string posts "MUSIC_STOP", sets
                // MyApplication.state to 0, blanks the stored userId, sets Ustate to 0, and opens
                // LoginActivity with flags that clear the task; any other body is parsed as
                // BaseBean.
                if (response.equals("--7416eb26796641e19f80ecdb79b12d3c--wdl--")) {
                    EventBus.getDefault().post("MUSIC_STOP");
                    MyApplication.state = 0;
                    SharedPreferenceUtil.SaveData("userId", "");
                    SharedPreferenceUtil.SaveData("Ustate", 0);
                    startActivity(new Intent(mContext, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                } else {
                    // The server's message is shown whatever the result code; only code 0
                    // broadcasts "ORDER_LOAD" and reloads the order.
                    BaseBean bean = JSON.parseObject(response, BaseBean.class);
                    ToastUtils.showToast(mContext, bean.getMsg());
                    if (bean.getResultCode() == 0) {
                        EventBus.getDefault().post("ORDER_LOAD");
                        initData();
                    }
                }
            }
        });
    }

    /**
     * Cancels an order in the awaiting-deposit state after the user confirms, sending the user id,
     * the order id and a fixed state.
     */
    private void waitPayCancel() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        params.put("id", getIntent().getStringExtra("id"));
        // "2" is the only state value this screen sends to the cancel endpoint.
        params.put("state", "2");
        OkHttpUtils.post().url("http://service.freight.example/api/shipper/cancelOrder")
                .params(params).build().execute(new StringCallback() {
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
                        // On success "ORDER_DETAIL" and "ORDER_LIST" are broadcast. Because this
                        // activity is subscribed, the "ORDER_DETAIL" post also reaches onRefresh
                        // here, which calls initData in addition to the direct call below.
                        EventBus.getDefault().post("ORDER_DETAIL");
                        EventBus.getDefault().post("ORDER_LIST");
                        initData();
                    }
                }
            }
        });
    }

    /**
     * Holds the label last passed to requestPermissions, such as "PermissionMain".
     */
    String requestPermission;

    /**
     * 动态申请权限
     *
     * @param permission
     */
    private void requestPermissions(String[] permission, String requestPermission) {
        // An empty array does nothing at all, not even location. When the requested permissions
        // are already held, location starts at once; otherwise the system prompt is shown and
        // onRequestPermissionsResult continues the flow.
        if (permission.length != 0) {
            this.requestPermission = requestPermission;
            if (EasyPermissions.hasPermissions(mContext, permission)) {
                initLocation();
            } else {
                // Request code 1 is the only code onRequestPermissionsResult acts on.
                ActivityCompat.requestPermissions(OrderDetailActivity.this, permission, 1);
            }
        }
    }

    /**
     * Results for other request codes are passed only to the superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                // Only the two location permissions decide whether to continue, so storage, camera
                // and phone-state may be refused and the fix still starts. On refusal a toast asks
                // the user to enable the permission manually, and loadType stays set.
                if (EasyPermissions.hasPermissions(mContext, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    initLocation();
                } else {
                    ToastUtils.showToast(mContext, "权限获取失败,为了不影响您的使用,请手动开启");
                }
                break;
        }
    }

    /**
     * Unregistering stops onRefresh, cancelling the timer stops a late countdownTimeFinish from
     * calling initData, and destroying the client stops a late fix from calling sureLoad after the
     * activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (timeCountDown != null) {
            timeCountDown.cancel();
        }
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
    }
}
