/*
 * Lets the user withdraw an amount from their balance after entering a payment password. initDate
 * fetches the balance and the password flag into yue and isSetPassword, both on create and on
 * every restart, so returning from the password-setup screen refreshes the flag. The submit button
 * checks the typed amount against 1 and against yue with compare. It then either opens the
 * password keypad or sends the user to PayPasswordActivity. Confirming on the keypad passes the
 * password to getCode, which posts the withdrawal and, on success, posts two refresh events and
 * closes the screen.
 */
package com.belvoro.huojiaserver.activity.center;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.activity.BaseActivity;
import com.belvoro.huojiaserver.activity.mineCenter.PayPasswordActivity;
import com.belvoro.huojiaserver.bean.AccountActivityBean;
import com.belvoro.huojiaserver.bean.WithdrawBean;
import com.belvoro.huojiaserver.utils.SharedPreferenceUtil;
import com.belvoro.huojiaserver.utils.StatusBarCompat;
import com.belvoro.huojiaserver.utils.ToastUtils;
import com.belvoro.huojiaserver.utils.UtilBox;
import com.belvoro.huojiaserver.utils.keyboard.KeyboardDialog;
import com.belvoro.huojiaserver.utils.keyboard.KeyboardView;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class WithdrawActivity extends BaseActivity {

    @BindView(R.id.recharge_money_et)
    EditText mRechargeMoneyEt;
    @BindView(R.id.btn_withdraw_commit_btn)
    TextView mBtnWithdrawCommitBtn;
    @BindView(R.id.activity_withdraw)
    LinearLayout mActivityWithdraw;
    @BindView(R.id.tv_yue)
    TextView mTvYue;
    /**
     * Stays -1 until the balance reply arrives, and only 1 counts as set, so taps before that go
     * to PayPasswordActivity.
     */
    int isSetPassword = -1;

    /**
     * Stays 0 until the balance reply arrives; for example, an input of "5" compared with "0.0"
     * gives 1, so the upper-bound check rejects it.
     */
    double yue = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initDate();
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.themeColor));
        setTitleBackground(R.color.themeColor);

        UtilBox.setTwoPoint(mRechargeMoneyEt);

    }

    @Override
    protected void onRestart() {
        // Refetches the balance and password flag whenever the activity comes back from being
        // stopped.
        super.onRestart();
        initDate();
    }


    /**
     * 用于两数据大小对比
     *
     * @param data1
     * @param data2
     * @return 返回结果为-1，表示data1小于data2；返回结果为0，表示data1等于data2；返回结果为1，表示data1大于data2
     */
    private int compare(String data1, String data2) {

        int compareResult;
        // Both strings go through Double.parseDouble, so text that is not a number throws
        // NumberFormatException; compareTo then returns -1, 0 or 1 by numeric value.
        double xianX = Double.parseDouble(data1);
        double xianY = Double.parseDouble(data2);
        BigDecimal v1 = new BigDecimal(xianX);
        BigDecimal v2 = new BigDecimal(xianY);

        compareResult = v1.compareTo(v2);
        return (compareResult);
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_withdraw;
    }

    @Override
    public String setTitleText() {
        return "提现";
    }

    private KeyboardDialog keyboardDialog;
    @OnClick(R.id.btn_withdraw_commit_btn)
    public void onViewClicked() {
        if (TextUtils.isEmpty(mRechargeMoneyEt.getText().toString())) {
            ToastUtils.showToast(mContext,"提现金额不能为空");
        } else if(-1==compare(mRechargeMoneyEt.getText().toString(),"1")){
            ToastUtils.showToast(mContext,"提现金额必须大于1元");
        }else if(1==compare(mRechargeMoneyEt.getText().toString(),yue+"")){
            ToastUtils.showToast(mContext,"提现金额不能大于可提现金额");
        }
        else {
            if (isSetPassword == 1) {
                // The dialog is held in a field so the keypad callbacks can dismiss the dialog
                // they belong to.
                keyboardDialog = new KeyboardDialog(this, KeyboardView.getInstance(mContext, new KeyboardView.OnPayListener() {
                    @Override
                    public void onCancelPay() {
                        keyboardDialog.dismiss();
                    }

                    @Override
                    public void onSurePay(String password) {
                        // getCode only starts an asynchronous request, so the dialog closes before
                        // any reply arrives.
                        getCode(password);
                        keyboardDialog.dismiss();
                    }
                }).getView());
                keyboardDialog.show();
            } else {
                startActivity(new Intent(mContext, PayPasswordActivity.class));
            }
        }
    }

    private void getCode(String password) {
        HashMap<String, String> mparams = new HashMap<>();
        mparams.put("userId", SharedPreferenceUtil.getStringData("userId"));
        mparams.put("money", mRechargeMoneyEt.getText().toString());
        // Uses the same "type" value of "2" as the balance request in initDate.
        mparams.put("type", "2");
        mparams.put("password", password);
        // 日志中不输出支付密码
        HashMap<String, String> logParams = new HashMap<>(mparams);
        logParams.remove("password");
        UtilBox.Log("getCode" + logParams);
        OkHttpUtils.post().url("https://service.cargo.example/api/public/withdrawal").params(mparams).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);

            }

            @Override
            public void onResponse(String response) {

                UtilBox.Log("getCode" + response);
                if (UtilBox.isLogout(mContext, response)) {
                    WithdrawBean bean = new Gson().fromJson(response, WithdrawBean.class);
                    // The server's message is shown for both success and failure.
                    ToastUtils.showToast(mContext, bean.getMessage());

                    if (bean.getError_code() == 0) {
                        // Two string events are posted for whatever screens listen for them, then
                        // finish closes this screen.
                        EventBus.getDefault().post("RreshMoney");
                        EventBus.getDefault().post("RreshMoneyMain");
                        finish();
                    }

                }

            }
        });
    }

    private void initDate() {

        Map<String, String> mParams = new HashMap<>();
        mParams.put("userId", SharedPreferenceUtil.getStringData("userId"));
        mParams.put("type", "2");

        // Fetches the balance and password flag for the stored userId.
        OkHttpUtils.post().url("http://service.cargo.example/api/public/balance").params(mParams).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
                UtilBox.Log(request.toString());
            }

            @Override
            public void onResponse(String response) {

                UtilBox.Log("账户余额" + response);

                if (UtilBox.isLogout(mContext, response)) {
                    AccountActivityBean bean = new Gson().fromJson(response, AccountActivityBean.class);
                    if (bean.getError_code() == 0) {
                        // yue and isSetPassword change only when error_code is 0; on any other
                        // reply they keep their previous values.
                        yue = bean.getData().getBalance();
                        mTvYue.setText("货家币余额¥" + bean.getData().getBalance());
                        isSetPassword = bean.getData().getIsSetPassword();
                    } else {
                        ToastUtils.showToast(mContext, bean.getMessage());
                    }

                }
            }
        });

    }


}
