/*
 * Screen for setting a new login password with a verification code. On creation it binds the views
 * and posts the stored userId to the userInfo endpoint, whose reply fills the phone TextView. Both
 * buttons route through onViewClicked, which checks that phone before requesting a code (getCode)
 * or before submitting the code and the new password (changePhone). All three requests follow one
 * pattern: a POST built from a HashMap, tagged with mContext, parsed with Gson only when
 * UtilBox.isLogout returns true, and answered with a toast of the server msg. A successful
 * changePhone closes the screen.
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

/**
 * The fields are filled by LoginPasswordActivity_ViewBinding when ButterKnife.bind runs. They are
 * null before that call and again after unbind.
 */
public class LoginPasswordActivity extends BaseActivity {

    @BindView(R.id.tv_loginpass_phone)
    TextView tvLoginpassPhone;
    @BindView(R.id.et_loginpass_yanzheng)
    EditText etLoginpassYanzheng;
    @BindView(R.id.tv_loginpass_get)
    TextView tvLoginpassGet;
    @BindView(R.id.et_loginpass_first)
    EditText etLoginpassFirst;
    @BindView(R.id.et_loginpass_twice)
    EditText etLoginpassTwice;
    @BindView(R.id.tv_loginpass_save)
    TextView tvLoginpassSave;
    @BindView(R.id.activity_login_password)
    LinearLayout activityLoginPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before userInfo, because that request's callback writes into
        // tvLoginpassPhone. ButterKnife throws if a required id is missing from the layout.
        ButterKnife.bind(this);
        // The phone field stays empty until this request answers. A tap on either button before
        // then stops at the first empty-phone check.
        userInfo();
    }

    @Override
    public int setBaseView() {
        // Layout id returned to BaseActivity through this override; every id bound in the
        // ViewBinding class must exist in it.
        return R.layout.activity_login_password;
    }

    @Override
    public String setTitleText() {
        return "登录密码";
    }

    @OnClick({R.id.tv_loginpass_get, R.id.tv_loginpass_save})
    public void onViewClicked(View view) {
        // The checks run in order and stop at the first failure, each showing one toast. A request
        // is sent only when all of them pass.
        switch (view.getId()) {
            case R.id.tv_loginpass_get:
                // The phone checked here is the one userInfo filled in, so the code request
                // depends on that earlier reply having succeeded.
                if (TextUtils.isEmpty(tvLoginpassPhone.getText().toString())) {
                    ToastUtils.showToast(mContext, "手机号不能为空");
                } else if (!UtilBox.isMobileNO(tvLoginpassPhone.getText().toString())) {
                    ToastUtils.showToast(mContext, "手机号格式不正确");
                } else {
                    getCode();
                }
                break;
            case R.id.tv_loginpass_save:
                if (TextUtils.isEmpty(tvLoginpassPhone.getText().toString())) {
                    ToastUtils.showToast(mContext, "手机号不能为空");
                } else if (!UtilBox.isMobileNO(tvLoginpassPhone.getText().toString())) {
                    ToastUtils.showToast(mContext, "手机号格式不正确");
                } else if (TextUtils.isEmpty(etLoginpassYanzheng.getText().toString())) {
                    ToastUtils.showToast(mContext, "验证码不能为空");
                } else if (TextUtils.isEmpty(etLoginpassFirst.getText().toString())) {
                    ToastUtils.showToast(mContext, "密码不能为空");
                } else if (TextUtils.isEmpty(etLoginpassTwice.getText().toString())) {
                    ToastUtils.showToast(mContext, "密码不能为空");
                } else if (etLoginpassFirst.getText().length() < 6) {
                    ToastUtils.showToast(mContext, "密码为6-20位字母数字组合");
                } else if (!etLoginpassTwice.getText().toString().equals(etLoginpassFirst.getText().toString())) {
                    ToastUtils.showToast(mContext, "两次密码不一致");
                } else {
                    changePhone();
                }
                break;
        }
    }

    /**
     * 获取验证码请求
     */
    private void getCode() {
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("phone", tvLoginpassPhone.getText().toString());
        // The same endpoint gets "3" from PayPasswordActivity; the reply handling is the same in
        // both.
        mapParams.put("type", "2");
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
                        // The body is logged and parsed only when UtilBox.isLogout returns true;
                        // otherwise the callback does nothing more.
                        if (UtilBox.isLogout(mContext, response)) {
                            UtilBox.Log("getCode" + response);

                            CodeBean bean = new Gson().fromJson(response, CodeBean.class);
                            if (bean.getResultCode() == 0) {
                                // On resultCode 0 a new TimeCount is started on the get-code
                                // button. Any other code shows the server msg instead.
                                new TimeCount(60000, 1000, tvLoginpassGet).start();
                            } else {
                                ToastUtils.showToast(mContext, bean.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * 修改登录密码请求
     */
    private void changePhone() {
        Map<String, String> mapParams = new HashMap<>();
        // The userId comes from SharedPreferenceUtil rather than from the screen. The phone is not
        // sent, only the code and the first password field.
        mapParams.put("userId", SharedPreferenceUtil.getStringData("userId"));
        mapParams.put("type", "1");
        mapParams.put("code", etLoginpassYanzheng.getText().toString());
        mapParams.put("password", etLoginpassFirst.getText().toString());
        // only the parameter names are logged, the values hold the code and the password
        UtilBox.Log("changePhone" + mapParams.keySet());
        OkHttpUtils.post().url("http://backend.example/api/public/changePhone")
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
                        // The raw response is logged before the isLogout check, unlike getCode and
                        // userInfo, which log only after it passes.
                        UtilBox.Log("changePhone" + response);
                        if (UtilBox.isLogout(mContext, response)) {
                            CodeBean bean = new Gson().fromJson(response, CodeBean.class);
                            // The msg is shown for success and failure alike. Only resultCode 0
                            // finishes the activity, so a rejected code leaves the form filled for
                            // another try.
                            ToastUtils.showToast(mContext, bean.getMsg());
                            if (bean.getResultCode() == 0) {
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
        // Runs once, from onCreate. A failed or non-zero reply leaves the phone field empty, which
        // then blocks both the code request and the save.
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
                                // getData() is read only on resultCode 0.
                                tvLoginpassPhone.setText(bean.getData().getPhone());
                            } else {
                                ToastUtils.showToast(mContext, bean.getMsg());
                            }
                        }
                    }
                });
    }

}
