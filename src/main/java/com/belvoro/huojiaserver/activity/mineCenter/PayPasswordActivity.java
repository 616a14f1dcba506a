/*
 * Screen for setting a six-character payment password after a verification code. It follows the
 * flow of LoginPasswordActivity: userInfo fills the phone TextView on creation, onViewClicked
 * validates the input, getCode requests a code and payPassword submits. It differs in a few ways:
 * it sends code type "3" and a different parameter set, and it hides the keyboard before
 * validating a save. On success it posts the string "refreshpass" on the default EventBus before
 * finishing.
 */
package com.belvoro.huojiaserver.activity.mineCenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.activity.BaseActivity;
import com.belvoro.huojiaserver.bean.CodeBean;
import com.belvoro.huojiaserver.bean.UserInforBean;
import com.belvoro.huojiaserver.utils.SharedPreferenceUtil;
import com.belvoro.huojiaserver.utils.TimeCount;
import com.belvoro.huojiaserver.utils.ToastUtils;
import com.belvoro.huojiaserver.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * The fields are filled by PayPasswordActivity_ViewBinding during ButterKnife.bind and cleared by
 * its unbind.
 */
public class PayPasswordActivity extends BaseActivity {

    @BindView(R.id.tv_paypass_phone)
    TextView tvPaypassPhone;
    @BindView(R.id.et_paypass_yanzheng)
    EditText etPaypassYanzheng;
    @BindView(R.id.tv_paypass_get)
    TextView tvPaypassGet;
    @BindView(R.id.et_paypass_first)
    EditText etPaypassFirst;
    @BindView(R.id.et_paypass_twice)
    EditText etPaypassTwice;
    @BindView(R.id.tv_paypass_save)
    TextView tvPaypassSave;
    @BindView(R.id.activity_pay_password)
    LinearLayout activityPayPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before userInfo, whose callback writes the phone into tvPaypassPhone.
        ButterKnife.bind(this);
        // Until this reply arrives, the phone field is empty and both buttons stop at the
        // empty-phone toast.
        userInfo();
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_pay_password;
    }

    @Override
    public String setTitleText() {
        return "支付密码";
    }

    @OnClick({R.id.tv_paypass_get, R.id.tv_paypass_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_paypass_get:
                if (TextUtils.isEmpty(tvPaypassPhone.getText().toString())) {
                    ToastUtils.showToast(mContext, "手机号不能为空");
                } else if (!UtilBox.isMobileNO(tvPaypassPhone.getText().toString())) {
                    ToastUtils.showToast(mContext, "手机号格式不正确");
                } else {
                    getCode();
                }
                break;
            case R.id.tv_paypass_save:
                // The keyboard is hidden before any check, so it closes even when validation then
                // fails.
                UtilBox.hintKeyboard(this);
                if (TextUtils.isEmpty(tvPaypassPhone.getText().toString())) {
                    ToastUtils.showToast(mContext, "手机号不能为空");
                } else if (!UtilBox.isMobileNO(tvPaypassPhone.getText().toString())) {
                    ToastUtils.showToast(mContext, "手机号格式不正确");
                } else if (TextUtils.isEmpty(etPaypassYanzheng.getText().toString())) {
                    ToastUtils.showToast(mContext, "验证码不能为空");
                } else if (TextUtils.isEmpty(etPaypassFirst.getText().toString())) {
                    ToastUtils.showToast(mContext, "密码不能为空");
                } else if (TextUtils.isEmpty(etPaypassTwice.getText().toString())) {
                    ToastUtils.showToast(mContext, "密码不能为空");
                } else if (etPaypassFirst.getText().length() != 6) {
                    ToastUtils.showToast(mContext, "支付密码为6位数字");
                } else if (!etPaypassTwice.getText().toString().equals(etPaypassFirst.getText().toString())) {
                    ToastUtils.showToast(mContext, "两次密码不一致");
                } else {
                    payPassword();
                }
                break;
        }
    }

    /**
     * 获取验证码请求
     */
    private void getCode() {
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("phone", tvPaypassPhone.getText().toString());
        // LoginPasswordActivity sends "2" to the same endpoint.
        mapParams.put("type", "3");
        UtilBox.Log("getCode" + mapParams);
        OkHttpUtils.post().url("http://backend.example/api/public/getCode")
                .params(mapParams)
                .tag(mContext)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                    }

                    @Override
                    public void onResponse(String response) {
                        // The body is parsed only when UtilBox.isLogout returns true.
                        if (UtilBox.isLogout(mContext, response)) {
                            UtilBox.Log("getCode" + response);

                            CodeBean bean = new Gson().fromJson(response, CodeBean.class);
                            if (bean.getResultCode() == 0) {
                                // The button's TimeCount starts only on resultCode 0; other codes
                                // show the server msg.
                                new TimeCount(60000, 1000, tvPaypassGet).start();
                            } else {
                                ToastUtils.showToast(mContext, bean.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * 支付密码请求
     */
    private void payPassword() {
        Map<String, String> mapParams = new HashMap<>();
        // These keys use different capitalisation from the other requests (UserId, Code,
        // NewPayPwd), and the shown phone is sent as well.
        mapParams.put("UserId", SharedPreferenceUtil.getStringData("userId"));
        mapParams.put("Code", etPaypassYanzheng.getText().toString());
        mapParams.put("NewPayPwd", etPaypassFirst.getText().toString());
        mapParams.put("phone", tvPaypassPhone.getText().toString());
        // only the parameter names are logged, the values hold the code and the password
        UtilBox.Log("payPassword" + mapParams.keySet());
        OkHttpUtils.post().url("https://backend.example/api/lmyapi/setpaypwd")
                .params(mapParams)
                .tag(mContext)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                    }

                    @Override
                    public void onResponse(String response) {
                        // Logged before the isLogout check, so every reply body reaches the log.
                        UtilBox.Log("payPassword" + response);
                        if (UtilBox.isLogout(mContext, response)) {
                            CodeBean bean = new Gson().fromJson(response, CodeBean.class);
                            ToastUtils.showToast(mContext, bean.getMsg());
                            if (bean.getResultCode() == 0) {
                                // Posted before finish so that any EventBus subscriber to
                                // "refreshpass" learns of the change. Nothing is posted when
                                // resultCode is not 0.
                                EventBus.getDefault().post("refreshpass");
                                finish();
                            }
                        }
                    }
                });
    }

    /**
     * 获取个人信息
     */
    private void userInfo() {
        // Runs once, from onCreate. A failed or non-zero reply leaves the phone empty and blocks
        // both buttons.
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userId", SharedPreferenceUtil.getStringData("userId"));
        UtilBox.Log("userInfo" + mapParams);
        OkHttpUtils.post().url("http://backend.example/api/driver/userInfo")
                .params(mapParams)
                .tag(mContext)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                    }

                    @Override
                    public void onResponse(String response) {
                        if (UtilBox.isLogout(mContext, response)) {
                            UtilBox.Log("userInfo" + response);
                            UserInforBean bean = new Gson().fromJson(response, UserInforBean.class);

                            if (bean.getResultCode() == 0) {
                                // getData() is read only when resultCode is 0.
                                tvPaypassPhone.setText(bean.getData().getPhone());
                            } else {
                                ToastUtils.showToast(mContext, bean.getMsg());
                            }
                        }
                    }
                });
    }

}
