/*
 * Lets a user bind a phone number and password to an account reached through a third-party login,
 * whose openid and unionid arrive as Intent extras. onCreate binds the views and, when a unionid
 * is present, asks the server for an invite code to prefill. The get-code button validates the
 * phone and requests an SMS code, starting a countdown on success. The bind button validates every
 * field before posting them. A successful bind stores the returned token and user id in shared
 * preferences, opens TransportListActivity and finishes this screen, while each request is an
 * async OkHttpUtils post tagged with mContext whose callback parses the JSON with Gson.
 */
package com.belvoro.huojiaserver.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.activity.BaseActivity;
import com.belvoro.huojiaserver.bean.BindPhoneBean;
import com.belvoro.huojiaserver.bean.CodeBean;
import com.belvoro.huojiaserver.bean.InviteCodeBean;
import com.belvoro.huojiaserver.utils.SharedPreferenceUtil;
import com.belvoro.huojiaserver.utils.TimeCount;
import com.belvoro.huojiaserver.utils.ToastUtils;
import com.belvoro.huojiaserver.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;

public class BindPhoneActivity extends BaseActivity {


    @BindView(R.id.btn_bind_back)
    ImageView btnBindBack;
    @BindView(R.id.et_bind_phone)
    EditText etBindPhone;
    @BindView(R.id.et_bind_yanzheng)
    EditText etBindYanzheng;
    @BindView(R.id.btn_bind_get)
    TextView btnBindGet;
    @BindView(R.id.et_bind_first)
    EditText etBindFirst;
    @BindView(R.id.et_bind_twice)
    EditText etBindTwice;
    @BindView(R.id.et_bind_invite)
    EditText etBindInvite;
    @BindView(R.id.btn_bind_phone)
    TextView btnBindPhone;
    @BindView(R.id.activity_bind_phone)
    NestedScrollView activityBindPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes before huoquyqm so that etBindInvite is already set when that request's
        // response arrives.
        ButterKnife.bind(BindPhoneActivity.this);
        // Only a non-empty unionid extra starts the invite-code lookup; a missing extra gives
        // null, which TextUtils.isEmpty treats as empty, so nothing is sent.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("unionid"))) {
            huoquyqm();
        }
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    @OnClick({R.id.btn_bind_back, R.id.btn_bind_get, R.id.btn_bind_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_bind_back:
                finish();
                break;
            case R.id.btn_bind_get:
                // Emptiness is checked before format so each case gets its own toast, and getCode
                // runs only when UtilBox.isMobileNO accepts the text.
                if (TextUtils.isEmpty(etBindPhone.getText().toString())) {
                    ToastUtils.showToast(mContext, "手机号不能为空");
                } else if (!UtilBox.isMobileNO(etBindPhone.getText().toString())) {
                    ToastUtils.showToast(mContext, "手机号格式不正确");
                } else {
                    getCode();
                }
                break;
            case R.id.btn_bind_phone:
                // The keyboard is hidden whether or not the validation below passes.
                UtilBox.hintKeyboard(this);
                // Checks run in order and stop at the first failure, so only one toast shows:
                // phone empty, phone format, code empty, password empty, password under 6
                // characters, then a mismatch with the repeat field. A 5-character password, for
                // example, never reaches the mismatch check. The invite field is not checked and
                // is sent as typed, empty included.
                if (TextUtils.isEmpty(etBindPhone.getText().toString())) {
                    ToastUtils.showToast(mContext, "手机号不能为空");
                } else if (!UtilBox.isMobileNO(etBindPhone.getText().toString())) {
                    ToastUtils.showToast(mContext, "手机号格式不正确");
                } else if (TextUtils.isEmpty(etBindYanzheng.getText().toString())) {
                    ToastUtils.showToast(mContext, "验证码不能为空");
                } else if (TextUtils.isEmpty(etBindFirst.getText().toString())) {
                    ToastUtils.showToast(mContext, "密码不能为空");
                } else if (etBindFirst.getText().length() < 6) {
                    ToastUtils.showToast(mContext, "密码为6-20位字母数字组合");
                } else if (!etBindFirst.getText().toString().equals(etBindTwice.getText().toString())) {
                    ToastUtils.showToast(mContext, "两次密码不一致");
                } else {
                    bindPhone();
                }
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", etBindPhone.getText().toString());
        // The code request sends type 1 while bindPhone sends type 2; what each value means is
        // decided by the server.
        map.put("type", "1");
        UtilBox.Log("getCode" + map);
        OkHttpUtils
                .post()
                .url("http://service.freight.example/api/public/getCode")
                .params(map)
                .tag(mContext)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                    }

                    @Override
                    public void onResponse(String response) {
                        // When UtilBox.isLogout returns false the response is dropped with no
                        // parsing and no toast; the same guard opens each of the three callbacks.
                        if (!UtilBox.isLogout(mContext, response)) {
                            return;
                        }
                        UtilBox.Log("getCode" + response);
                        CodeBean bean = new Gson().fromJson(response, CodeBean.class);
                        // The server's message is shown whatever the result code.
                        ToastUtils.showToast(mContext, bean.getMsg());
                        if (bean.getResultCode() == 0) {
                            // Only resultCode 0 starts a TimeCount on the get-code button, with 60
                            // * 1000 = 60000 and 1000, so a failed request leaves the button as it
                            // was.
                            new TimeCount(60 * 1000, 1000, btnBindGet).start();
                        }
                    }
                });
    }

    /**
     * 绑定手机
     */
    private void bindPhone() {
        HashMap<String, String> map = new HashMap<>();
        // appId carries the openid extra, not the unionid that huoquyqm sends.
        map.put("appId", getIntent().getStringExtra("openid"));
        map.put("phone", etBindPhone.getText().toString());
        map.put("password", etBindFirst.getText().toString());
        map.put("code", etBindYanzheng.getText().toString());
        map.put("invitation", etBindInvite.getText().toString());
        map.put("type", "2");
        // JPushInterface.getRegistrationID supplies this device's push registration id, sent under
        // the key jiguang.
        map.put("jiguang", JPushInterface.getRegistrationID(mContext));
        // Keep the password out of the log
        HashMap<String, String> logMap = new HashMap<>(map);
        logMap.remove("password");
        UtilBox.Log("bindPhone" + logMap);

        OkHttpUtils
                .post()
                .url("http://service.freight.example/api/public/bindPhone")
                .params(map)
                .tag(mContext)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                    }

                    @Override
                    public void onResponse(String response) {
                        if (!UtilBox.isLogout(mContext, response)) {
                            return;
                        }
                        BindPhoneBean bindPhoneBean = new Gson().fromJson(response, BindPhoneBean.class);
                        // The response carries the login token, so only the result is logged
                        UtilBox.Log("bindPhone" + bindPhoneBean.getResultCode() + bindPhoneBean.getMsg());
                        if (bindPhoneBean.getResultCode() == 0) {
                            // The token is stored with a TOKEN= prefix, so a returned token abc is
                            // saved as TOKEN=abc and every reader of the token key gets the
                            // prefixed form.
                            SharedPreferenceUtil.SaveData("token", "TOKEN=" + bindPhoneBean.getData().getToken());
                            SharedPreferenceUtil.SaveData("userId", bindPhoneBean.getData().getUserId());
                            // Finishing after starting the next screen removes this one from the
                            // back stack, so Back does not return to the bind form.
                            startActivity(new Intent(mContext, TransportListActivity.class));
                            BindPhoneActivity.this.finish();
                        } else {
                            // On failure the fields keep their contents, so the user can correct
                            // them and press bind again.
                            ToastUtils.showToast(mContext, bindPhoneBean.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取邀请码
     */
    private void huoquyqm() {
        HashMap<String, String> map = new HashMap<>();
        map.put("unionid", getIntent().getStringExtra("unionid"));
        UtilBox.Log("huoquyqm" + map);

        OkHttpUtils
                .post()
                .url("http://service.freight.example/api/public/huoquyqm")
                .params(map)
                .tag(mContext)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                    }

                    @Override
                    public void onResponse(String response) {
                        if (!UtilBox.isLogout(mContext, response)) {
                            return;
                        }
                        UtilBox.Log("huoquyqm" + response);
                        InviteCodeBean inviteCodeBean = new Gson().fromJson(response, InviteCodeBean.class);
                        if (inviteCodeBean.getResultCode() == 0) {
                            // The field is filled only for resultCode 0 with a non-empty yqm;
                            // otherwise it is set to empty, which overwrites anything typed before
                            // the response arrived.
                            if (!TextUtils.isEmpty(inviteCodeBean.getData().getYqm()) && !"".equals(inviteCodeBean.getData().getYqm())) {
                                etBindInvite.setText(inviteCodeBean.getData().getYqm());
                            } else {
                                etBindInvite.setText("");
                            }
                        } else {
                            // A non-zero result only shows the server message and leaves the
                            // invite field untouched.
                            ToastUtils.showToast(mContext, inviteCodeBean.getMsg());
                        }
                    }
                });
    }
}
