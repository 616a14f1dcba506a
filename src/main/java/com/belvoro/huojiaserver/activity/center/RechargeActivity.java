/*
 * Lets the user enter a recharge amount, pick WeChat Pay or Alipay, and submit. On submit it posts
 * the money, the method code and the stored userId to the recharge endpoint with OkHttpUtils. A
 * successful response is parsed into AlipayBean or WxPayBean, depending on which method icon is
 * selected. The order info is then handed to AlipayUtils, or to the WeChat SDK through payWeChat.
 * Between onCreate and onDestroy the activity listens on the default EventBus; when it receives
 * "RechargePay" it posts "RefreshTop" and finishes.
 */
package com.belvoro.huojiaserver.activity.center;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.activity.BaseActivity;
import com.belvoro.huojiaserver.alipay.AlipayUtils;
import com.belvoro.huojiaserver.bean.AlipayBean;
import com.belvoro.huojiaserver.bean.WxPayBean;
import com.belvoro.huojiaserver.utils.SharedPreferenceUtil;
import com.belvoro.huojiaserver.utils.StatusBarCompat;
import com.belvoro.huojiaserver.utils.ToastUtils;
import com.belvoro.huojiaserver.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description:充值中心
 */
public class RechargeActivity extends BaseActivity {

    @BindView(R.id.recharge_money_et)
    EditText mRechargeMoneyEt;
    @BindView(R.id.recharge_wx_pay_iv)
    ImageView mRechargeWxPayIv;
    @BindView(R.id.btn_recharge_wx_pay_ll)
    LinearLayout mBtnRechargeWxPayLl;
    @BindView(R.id.recharge_ali_pay_iv)
    ImageView mRechargeAliPayIv;
    @BindView(R.id.btn_recharge_ali_pay_ll)
    LinearLayout mBtnRechargeAliPayLl;
    @BindView(R.id.btn_recharge_commit_btn)
    TextView mBtnRechargeCommitBtn;
    @BindView(R.id.activity_recharge)
    LinearLayout mActivityRecharge;

    /**
     * Payment method code, sent as the type parameter. 0 means nothing is chosen yet and blocks
     * submission; 2 is WeChat Pay and 3 is Alipay, as set in onViewClicked.
     */
    int type = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy; refresh receives events only while the activity
        // is registered.
        EventBus.getDefault().register(this);
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.themeColor));
        setTitleBackground(R.color.themeColor);
        UtilBox.setTwoPoint(mRechargeMoneyEt,9);
    }

    /**
     * Receives every String posted on the default EventBus, on the main thread. Any string other
     * than "RechargePay" is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(String type) {
        if ("RechargePay".equals(type)) {
            // Other subscribers are notified with "RefreshTop" before this screen closes.
            EventBus.getDefault().post("RefreshTop");
            this.finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_recharge;
    }

    @Override
    public String setTitleText() {
        return "充值";
    }


    @OnClick({R.id.btn_recharge_wx_pay_ll, R.id.btn_recharge_ali_pay_ll, R.id.btn_recharge_commit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_recharge_wx_pay_ll:
                // Choosing a method updates both icons, so exactly one appears selected. The
                // response handler later branches on the Alipay icon's selected state, which is
                // set together with type.
                type = 2;
                mRechargeAliPayIv.setSelected(false);
                mRechargeWxPayIv.setSelected(true);
                break;
            case R.id.btn_recharge_ali_pay_ll:
                type = 3;
                mRechargeAliPayIv.setSelected(true);
                mRechargeWxPayIv.setSelected(false);
                break;
            case R.id.btn_recharge_commit_btn:
                // Checks run in this order: empty amount, zero amount, then no payment method. The
                // request is sent only when all three pass.
                if (TextUtils.isEmpty(mRechargeMoneyEt.getText().toString().trim())) {
                    ToastUtils.showToast(mContext, "请输入充值金额");
                } else if(Double.valueOf(mRechargeMoneyEt.getText().toString().trim()) == 0){
                    ToastUtils.showToast(mContext,"充值金额不能为0");
                }
                else {
                    if (type == 0) {
                        ToastUtils.showToast(mContext, "请选择充值方式");
                    } else {
                        final HashMap<String, String> params = new HashMap<>();
                        // The amount is sent as the trimmed text the user typed, not as the parsed
                        // number, so "10.50" goes out as "10.50". userId is read from shared
                        // preferences.
                        params.put("money", mRechargeMoneyEt.getText().toString().trim());
                        params.put("type", type + "");
                        params.put("userId",SharedPreferenceUtil.getStringData("userId"));
                        //充值中心
                        OkHttpUtils
                                .post()
                                .url("https://service.example/api/public/recharge")
                                .params(params)
                                .build()
                                .execute(new StringCallback() {
                                    @Override
                                    public void onError(Request request, Exception e) {
                                        // On request failure, UtilBox.TER is called with the
                                        // context and the dialog is dismissed; no payment is
                                        // started.
                                        UtilBox.TER(mContext);
                                        UtilBox.dismissDialog();
                                    }

                                    @Override
                                    public void onResponse(String response) {
                                        UtilBox.dismissDialog();
                                        // Processing continues only when UtilBox.isLogout returns
                                        // true for this response; otherwise nothing more happens
                                        // here.
                                        if (UtilBox.isLogout(mContext,response)) {
                                            Log.e("充值", "onResponse: " + response);
                                            if (mRechargeAliPayIv.isSelected()) {
                                                AlipayBean bean = new Gson().fromJson(response, AlipayBean.class);
                                                // error_code 0 is the only success case. Any other
                                                // value shows bean.getMessage() as a toast.
                                                if (bean.getError_code() == 0) {
                                                    AlipayUtils alipayUtils = new AlipayUtils(mContext);
                                                    // The order info from the response is passed
                                                    // unchanged to AlipayUtils.pay.
                                                    alipayUtils.pay(bean.getData().getOrderinfo());
                                                } else {
                                                    ToastUtils.showToast(mContext, bean.getMessage());
                                                }
                                            } else {
                                                WxPayBean bean = new Gson().fromJson(response, WxPayBean.class);
                                                if (bean.getError_code() == 0) {
                                                    payWeChat(bean.getData().getOrderinfo());
                                                } else {
                                                    ToastUtils.showToast(mContext, bean.getMessage());
                                                }
                                            }
                                        }
                                    }
                                });
                    }
                }
                break;
        }
    }

    /**
     * Builds a WeChat Pay request from the order fields returned by the server and sends it
     * through the WeChat SDK.
     */
    private void payWeChat(WxPayBean.DataBean.OrderinfoBean orderinfoBean) {
        // The API is created without an app id, then registered with the id from the order, so the
        // id returned by the server decides which app registration is used.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(mContext, null);
        msgApi.registerApp(orderinfoBean.getAppId());
        PayReq request = new PayReq();
        request.appId = orderinfoBean.getAppId();
        request.partnerId = orderinfoBean.getPartnerId();
        request.prepayId = orderinfoBean.getPrepayId();
        // packageValue is the fixed constant "Sign=WXPay", not a value taken from the order.
        request.packageValue = "Sign=WXPay";
        request.nonceStr = orderinfoBean.getNonceStr();
        request.timeStamp = orderinfoBean.getTimeStamp();
        request.sign = orderinfoBean.getSign();
        msgApi.sendReq(request);

    }
}
