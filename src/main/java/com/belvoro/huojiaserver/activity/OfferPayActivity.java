/*
 * Collects the deposit payment that goes with an offer on an order. On creation it fetches the
 * deposit amount into extra and money. A coupon chosen in SelectTicketActivity lowers money, and
 * clicks pick the payment type ("1" balance, "2" Alipay, "3" WeChat) and toggle agreement to the
 * order notes. Confirm sends everything to the pay-earnest endpoint through payOfferMoney; the
 * balance path first checks through userInfo that a pay password exists and collects it on a
 * keyboard dialog. Balance or zero-amount results finish here, while Alipay and WeChat hand off to
 * their SDKs, and the screen closes only when an "ALI_OFFER" or "WX_OFFER" string arrives on
 * EventBus.
 */
package com.belvoro.huojiaserver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.activity.mineCenter.PayPasswordActivity;
import com.belvoro.huojiaserver.alipay.AlipayUtils;
import com.belvoro.huojiaserver.bean.AliPayBean2;
import com.belvoro.huojiaserver.bean.BaseBean;
import com.belvoro.huojiaserver.bean.DingjinBean;
import com.belvoro.huojiaserver.bean.UserInforBean;
import com.belvoro.huojiaserver.bean.WxPayBean2;
import com.belvoro.huojiaserver.popupwindow.Dialog;
import com.belvoro.huojiaserver.utils.SharedPreferenceUtil;
import com.belvoro.huojiaserver.utils.ToastUtils;
import com.belvoro.huojiaserver.utils.UtilBox;
import com.belvoro.huojiaserver.utils.keyboard.KeyboardDialog;
import com.belvoro.huojiaserver.utils.keyboard.KeyboardView;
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
 * 报价支付
 */
public class OfferPayActivity extends BaseActivity {
    @BindView(R.id.tv_offer_pay_preMoney)
    TextView tvOfferPayPreMoney;
    @BindView(R.id.tv_offer_pay_ticket)
    TextView tvOfferPayTicket;
    @BindView(R.id.btn_offer_pay_select_ticket)
    LinearLayout btnOfferPaySelectTicket;
    @BindView(R.id.iv_offer_pay_balance)
    ImageView ivOfferPayBalance;
    @BindView(R.id.btn_offer_pay_balance)
    LinearLayout btnOfferPayBalance;
    @BindView(R.id.iv_offer_pay_wx)
    ImageView ivOfferPayWx;
    @BindView(R.id.btn_offer_pay_wx)
    LinearLayout btnOfferPayWx;
    @BindView(R.id.iv_offer_pay_ali)
    ImageView ivOfferPayAli;
    @BindView(R.id.btn_offer_pay_ali)
    LinearLayout btnOfferPayAli;
    @BindView(R.id.btn_offer_pay_tip)
    TextView btnOfferPayTip;
    @BindView(R.id.btn_offer_pay_confirm)
    TextView btnOfferPayConfirm;
    @BindView(R.id.btn_offer_pay_selector)
    ImageView btnOfferPaySelector;
    /**
     * 服务器返回的定金金额
     */
    private String extra;
    /**
     * Built anew on each balance confirm; its listener callbacks dismiss it through this field, so
     * it must be assigned before they run.
     */
    private KeyboardDialog keyboardDialog;
    /**
     * Coupon id sent as "coupon". It stays empty unless a coupon was returned from
     * SelectTicketActivity, and it is passed back there when the picker opens again.
     */
    private String ticketId = "";
    /**
     * Payment type code: "1" balance, "2" Alipay, "3" WeChat. It stays empty until a method row is
     * tapped, and confirm refuses to proceed while it is empty.
     */
    private String payType = "";
    /**
     * Amount actually charged: the deposit minus any coupon value, formatted with UtilBox.ddf2
     * when sent.
     */
    private double money;

    @Override
    public int setBaseView() {
        return R.layout.activity_offer_pay;
    }

    @Override
    public String setTitleText() {
        return "支付";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registration lets onRefresh receive the payment-result strings; onDestroy undoes it.
        EventBus.getDefault().register(this);
        initDingjin();
    }

    /**
     * Receives string events on the main thread; only the two third-party payment results act, and
     * other strings are ignored. When the screen was not opened from order detail (isDetail
     * false), it opens the order detail for the same id before closing, so the user lands there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(String type) {
        if ("ALI_OFFER".equals(type) || "WX_OFFER".equals(type)) {
            if (!getIntent().getBooleanExtra("isDetail", false)) {
                startActivity(new Intent(OfferPayActivity.this, OrderDetailActivity.class).putExtra("id", getIntent().getStringExtra("id")));
            }
            OfferPayActivity.this.finish();
        }
    }

    /**
     * 获取定金
     */
    private void initDingjin() {
        HashMap<String, String> params = new HashMap<>();
        params.put("", "");
        // On failure or a nonzero resultCode, extra and money keep their defaults (null and 0) and
        // the price text is left as laid out.
        OkHttpUtils.post().url("http://service.freight.example/api/driver/getdingjin").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
                UtilBox.dismissDialog();
            }

            @Override
            public void onResponse(String response) {
                UtilBox.dismissDialog();
                // The body is parsed only when isLogout returns true.
                if (UtilBox.isLogout(mContext, response)) {
                    Log.e("获取定金", "onResponse: " + response);
                    DingjinBean bean = JSON.parseObject(response, DingjinBean.class);
                    if (bean.getResultCode() == 0) {
                        extra = bean.getData().getMoney();
                        // money starts equal to the deposit, and extra keeps the unreduced amount
                        // so a later coupon pick can recompute from it; for example, "100" parses
                        // to 100.0.
                        money = Double.valueOf(extra);
                        tvOfferPayPreMoney.setText("¥" + UtilBox.ddf2.format(money));
                    }
                }
            }
        });


    }

    @OnClick({R.id.btn_offer_pay_select_ticket, R.id.btn_offer_pay_confirm, R.id.btn_offer_pay_balance, R.id.btn_offer_pay_wx, R.id.btn_offer_pay_ali, R.id.btn_offer_pay_tip, R.id.btn_offer_pay_selector, R.id.tv_offer_pay_selector})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_offer_pay_select_ticket:
                // onActivityResult matches request code 4097 to apply the chosen coupon.
                startActivityForResult(new Intent(mContext, SelectTicketActivity.class).putExtra("id", ticketId), 4097);
                break;
            case R.id.btn_offer_pay_confirm://确认
                // Two guards run in order: a payment method must be chosen, then the agreement
                // checkbox must be ticked. Either failure shows a toast and sends nothing.
                if (TextUtils.isEmpty(payType)) {
                    ToastUtils.showToast(mContext, "请选择支付方式");
                    return;
                } else if (!btnOfferPaySelector.isSelected()) {
                    ToastUtils.showToast(mContext, "请阅读并已同意《接单须知》");
                    return;
                }
                // Balance payments need a password, so they go through userInfo first; Alipay and
                // WeChat submit at once with an empty password.
                if (payType.equals("1")) {
                    UtilBox.showDialog(mContext, "");
                    userInfo();
                } else if (payType.equals("2")) {
                    payOfferMoney("");
                } else if (payType.equals("3")) {
                    payOfferMoney("");
                }
                break;
            case R.id.btn_offer_pay_balance:
                payType = "1";
                // setView clears all three icons first, so only the tapped method appears
                // selected.
                setView();
                ivOfferPayBalance.setSelected(true);
                break;
            case R.id.btn_offer_pay_wx:
                payType = "3";
                setView();
                ivOfferPayWx.setSelected(true);
                break;
            case R.id.btn_offer_pay_ali:
                payType = "2";
                setView();
                ivOfferPayAli.setSelected(true);
                break;
            case R.id.btn_offer_pay_selector:
            case R.id.tv_offer_pay_selector:
                // Both the checkbox image and its label toggle the same agreement state that
                // confirm checks.
                btnOfferPaySelector.setSelected(!btnOfferPaySelector.isSelected());
                break;
            case R.id.btn_offer_pay_tip://接单须知
                startActivity(new Intent(mContext, XieyiActivity.class).putExtra("type", "4").putExtra("title", "接单须知"));

                break;
        }
    }

    /**
     * 获取用户信息
     */
    private void userInfo() {
        HashMap<String, String> map = new HashMap<>();
        // Uses the user id stored in SharedPreferences. The progress dialog shown by the confirm
        // branch is dismissed in both callbacks.
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        UtilBox.Log("userInfo" + map);
        OkHttpUtils.post().url("http://service.freight.example/api/driver/userInfo").params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.dismissDialog();
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                UtilBox.dismissDialog();
                if (UtilBox.isLogout(mContext, response)) {
                    UtilBox.Log("userInfo" + response);
                    UserInforBean bean = new Gson().fromJson(response, UserInforBean.class);
                    if (bean.getResultCode() == 0) {
                        // Paypass "1" means a pay password is set: the keyboard is shown and the
                        // typed password is submitted. Otherwise a dialog offers to open
                        // PayPasswordActivity, and nothing is paid.
                        if ("1".equals(bean.getData().getPaypass())) {
                            keyboardDialog = new KeyboardDialog(OfferPayActivity.this, KeyboardView.getInstance(mContext, new KeyboardView.OnPayListener() {
                                @Override
                                public void onCancelPay() {
                                    keyboardDialog.dismiss();
                                }

                                @Override
                                public void onSurePay(String password) {
                                    keyboardDialog.dismiss();
                                    payOfferMoney(password);
                                }
                            }).getView());
                            keyboardDialog.show();
                        } else {
                            new Dialog(mContext, "去设置", "请先设置支付密码", new Dialog.setOnDialogClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(new Intent(mContext, PayPasswordActivity.class));
                                }
                            });
                        }
                    } else {
                        ToastUtils.showToast(mContext, bean.getMsg());
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Applies a coupon only on RESULT_OK with data; cancelling keeps the previous coupon and
        // amount.
        if (requestCode == 4097 && resultCode == RESULT_OK && data != null) {
            ticketId = data.getStringExtra("id");
            double ticketMoney = data.getDoubleExtra("money", 0);
            // Recomputes from the original deposit, so picking another coupon replaces the old
            // discount instead of stacking. Example: deposit "100" with a coupon of 30 gives money
            // 70; choosing a coupon of 10 afterwards gives 90.
            money = Double.valueOf(extra) - ticketMoney;
            tvOfferPayTicket.setText("-¥" + UtilBox.ddf2.format(ticketMoney));
        }
    }

    /**
     * 提交报价
     */
    private void payOfferMoney(String password) {
        // Shows the progress dialog, which both callbacks dismiss.
        UtilBox.showDialog(mContext, "");
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        params.put("orderId", getIntent().getStringExtra("id"));
        params.put("money", UtilBox.ddf2.format(money));
        params.put("coupon", ticketId);
        params.put("type", payType);
        // Empty for Alipay and WeChat; the keyboard-entered password for balance.
        params.put("password", password);
        // "type" carries the chosen payment method, while "payType" carries the intent's "patType"
        // extra, or empty when it is absent.
        String patType = getIntent().getStringExtra("patType");
        if (TextUtils.isEmpty(patType)) {
            patType = "";
        }
        params.put("payType", patType);
        String uninstallTime = getIntent().getStringExtra("uninstallTime");
        // Appends ":00" to the passed time; a missing value is sent as empty.
        params.put("uninstallTime", TextUtils.isEmpty(uninstallTime) ? "" : uninstallTime + ":00");
        OkHttpUtils.post().url("https://service.freight.example/api/driver/payEarnest").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
                UtilBox.dismissDialog();
            }

            @Override
            public void onResponse(String response) {
                UtilBox.dismissDialog();
                Log.e("报价支付", "onResponse: " + response);
                // A zero amount is treated as a finished payment whatever the method, so a 50
                // deposit fully covered by a 50 coupon never launches an SDK. Balance results use
                // the same branch.
                if (money == 0d || payType.equals("1")) {
                    BaseBean bean = JSON.parseObject(response, BaseBean.class);
                    ToastUtils.showToast(mContext, bean.getMsg());
                    if (bean.getResultCode() == 0) {
                        // Broadcasts several refresh strings so other subscribed screens update,
                        // then runs the same navigation as onRefresh.
                        EventBus.getDefault().post("ORDER_DETAIL");
                        EventBus.getDefault().post("BalanceSuccess");
                        EventBus.getDefault().post("ORDER_LIST");
                        EventBus.getDefault().post("SOURCE_DETAIL");
                        EventBus.getDefault().post("OFFER_SUCCESS");
                        if (!getIntent().getBooleanExtra("isDetail", false)) {
                            startActivity(new Intent(OfferPayActivity.this, OrderDetailActivity.class).putExtra("id", getIntent().getStringExtra("id")));
                        }
                        OfferPayActivity.this.finish();
                    }
                } else if (payType.equals("2")) {//支付宝
                    // Alipay: the order info from the server is passed to AlipayUtils. The result
                    // arrives later as "ALI_OFFER" on EventBus.
                    AliPayBean2 bean = JSON.parseObject(response, AliPayBean2.class);
                    if (bean.getResultCode() == 0) {
                        AlipayUtils alipayUtils = new AlipayUtils(mContext);
                        alipayUtils.pay(bean.getData().getOrderinfo());
                    } else {
                        ToastUtils.showToast(mContext, bean.getMsg());
                    }
                } else if (payType.equals("3")) { //微信
                    WxPayBean2 bean = new Gson().fromJson(response, WxPayBean2.class);
                    if (bean.getResultCode() == 0) {
                        // WeChat: the signed order fields are handed to payWeChat, and finishing
                        // waits for "WX_OFFER".
                        payWeChat(bean.getData().getOrderinfo());
                    } else {
                        ToastUtils.showToast(mContext, bean.getMsg());
                    }
                }

            }
        });
    }

    /**
     * 微信支付
     */
    private void payWeChat(WxPayBean2.DataBean.OrderinfoBean sdkParams) {
        //微信支付
        IWXAPI msgApi = WXAPIFactory.createWXAPI(mContext, null);
        // Registers the app id from the server response before sending. Each PayReq field set here
        // comes from the server data except packageValue, which is fixed to "Sign=WXPay".
        msgApi.registerApp(sdkParams.getAppId());
        PayReq request = new PayReq();
        request.appId = sdkParams.getAppId();
        request.partnerId = sdkParams.getPartnerId();
        request.prepayId = sdkParams.getPrepayId();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = sdkParams.getNonceStr();
        request.timeStamp = sdkParams.getTimeStamp();
        request.sign = sdkParams.getSign();
        msgApi.sendReq(request);
    }


    /**
     * 清除支付方式的选中状态
     */
    private void setView() {
        ivOfferPayBalance.setSelected(false);
        ivOfferPayWx.setSelected(false);
        ivOfferPayAli.setSelected(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so EventBus stops delivering to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
