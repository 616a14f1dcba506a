/*
 * Shows the user's account balance and routes the two action buttons. onCreate binds views,
 * subscribes to EventBus and loads the balance, and refresh reloads it whenever one of three
 * string events arrives. initDate posts the stored userId with type "2", then on a successful
 * reply writes the total and the non-withdrawable share into the two text views and stores
 * isSetPassword. onViewClicked reads that stored flag to send the withdraw button either to
 * WithdrawActivity or to PayPasswordActivity. The EventBus registration made in onCreate is undone
 * in onDestroy.
 */
package com.belvoro.huojiaserver.activity.center;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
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
import com.belvoro.huojiaserver.utils.SharedPreferenceUtil;
import com.belvoro.huojiaserver.utils.StatusBarCompat;
import com.belvoro.huojiaserver.utils.ToastUtils;
import com.belvoro.huojiaserver.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AccountActivity extends BaseActivity {


    @BindView(R.id.activity_account)
    LinearLayout mActivityAccount;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_n0_money)
    TextView mTvN0Money;
    @BindView(R.id.btn_tv_tixian)
    TextView mBtnTvTixian;
    @BindView(R.id.btn_tv_chongzhi)
    TextView mBtnTvChongzhi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // This registration is paired with the unregister in onDestroy; without that pairing the
        // bus would keep a reference to this activity after it is destroyed and keep delivering
        // refresh events to it.
        EventBus.getDefault().register(this);
        setMoreText("明细");
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.themeColor));
        setTitleBackground(R.color.themeColor);
        initDate();
    }

    /**
     * Runs on the main thread because the reload it starts ends by updating views. Any String
     * posted on the default bus reaches this method, but only the three exact strings below
     * trigger a reload and every other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(String msg) {
        if ("refreshpass".equals(msg)) {
            initDate();
        } else if ("RreshMoney".equals(msg)) {
            initDate();
        } else if ("RefreshTop".equals(msg)) {
            initDate();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_account;
    }

    @Override
    public void moretextListener() {
        // The "more" text set in onCreate is the entry to the detail screen.
        startActivity(new Intent(mContext, AccountDetailsActivity.class));
    }

    @Override
    public String setTitleText() {
        return "账户";
    }


    /**
     * Holds isSetPassword from the last successful balance reply; it is 0 until such a reply
     * arrives, so a tap on withdraw before then goes to PayPasswordActivity.
     */
    private int isSetPassword;

    @OnClick({R.id.btn_tv_chongzhi, R.id.btn_tv_tixian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_tv_chongzhi:
                startActivity(new Intent(mContext, RechargeActivity.class));
                break;
            case R.id.btn_tv_tixian:
                // Only the exact value 1 counts as a set password; any other value sends the user
                // to set one first.
                if (isSetPassword == 1) {

                    startActivity(new Intent(mContext, WithdrawActivity.class));
                } else {
                    startActivity(new Intent(mContext, PayPasswordActivity.class));

                }
                break;
        }
    }

    //账户余额
    private void initDate() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        // type is always sent as the fixed value "2" from this screen.
        params.put("type", "2");

        OkHttpUtils.post()
                .url("http://service.freight.example/api/public/balance")
                .params(params)
                .tag(mContext)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                        UtilBox.Log(request.toString());
                    }

                    @Override
                    public void onResponse(String response) {

                        UtilBox.Log("账户余额" + response);

                        // The reply is parsed only when UtilBox.isLogout returns true for it;
                        // otherwise nothing on screen changes.
                        if (UtilBox.isLogout(mContext, response)) {
                            AccountActivityBean mAccountActivityBean = new Gson().fromJson(response, AccountActivityBean.class);
                            if (mAccountActivityBean.getError_code() == 0) {

                                // The big figure is balance plus noPice, e.g. balance 80.5 and
                                // noPice 20 show 100.5 formatted by ddf2, while the next line
                                // shows the 20 alone as the part that cannot be withdrawn.
                                mTvMoney.setText(UtilBox.ddf2.format (mAccountActivityBean.getData().getBalance() + mAccountActivityBean.getData().getNoPice()));
                                mTvN0Money.setText("其中" + UtilBox.ddf2.format (mAccountActivityBean.getData().getNoPice())+ "元不可提现货家币");
                                isSetPassword = mAccountActivityBean.getData().getIsSetPassword();

                            } else {
                                // On a non-zero error_code only the server's message is shown, and
                                // the money labels and isSetPassword keep their previous values.
                                ToastUtils.showToast(mContext, mAccountActivityBean.getMessage());
                            }
                        }


                    }
                });

    }
}
