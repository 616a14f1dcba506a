/*
 * Signs a user in either with a phone number and password or through WEIXIN authorization via
 * UMShareAPI, and posts the credentials together with the JPush registration ID to the server.
 * Both paths parse the JSON reply with Gson and store the token, user ID, user type and state
 * through SharedPreferenceUtil. They then route by state: -1 or 2 opens TransportListActivity with
 * that state, 0 shows a pending-review toast, and 1 opens MainActivity. The WEIXIN path needs
 * onActivityResult to forward results to UMShareAPI so that authListener gets its callback, and it
 * sends accounts whose reply has isBind 0 to BindPhoneActivity instead.
 */
package com.belvoro.huojiaserver.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.belvoro.huojiaserver.MyApplication;
import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.activity.BaseActivity;
import com.belvoro.huojiaserver.activity.MainActivity;
import com.belvoro.huojiaserver.bean.LoginBean;
import com.belvoro.huojiaserver.bean.WechatBean;
import com.belvoro.huojiaserver.utils.SharedPreferenceUtil;
import com.belvoro.huojiaserver.utils.ToastUtils;
import com.belvoro.huojiaserver.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.btn_login_back)
    ImageView btnLoginBack;
    @BindView(R.id.et_login_phone)
    EditText etLoginPhone;
    @BindView(R.id.et_login_password)
    EditText etLoginPassword;
    @BindView(R.id.btn_login)
    TextView btnLogin;
    @BindView(R.id.btn_login_wx)
    ImageView btnLoginWx;

    /**
     * Set in onCreate by initUMLogin. The WEIXIN click case dereferences it, so it is non-null
     * only once onCreate has run.
     */
    private UMShareAPI umShareAPI;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife finds each annotated view in the activity's window, so the layout has to be
        // in place first; here the binding runs after super.onCreate.
        ButterKnife.bind(this);
        initUMLogin();
    }

    @Override
    public int setBaseView() {

        return R.layout.activity_login;
    }

    @Override
    public String setTitleText() {
        return null;
    }


    /**
     * R.id.btn_login_wx_tv has no bound field in this class; the click binding alone wires it, and
     * it shares the image button's WEIXIN path.
     */
    @OnClick({R.id.btn_login_back, R.id.btn_login, R.id.btn_login_wx_tv, R.id.btn_login_wx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login_back:
                finish();
                break;
            case R.id.btn_login:
                UtilBox.hintKeyboard(this);
                // The checks run in order and stop at the first failure. With both fields empty,
                // only the phone-number message appears.
                if (TextUtils.isEmpty(etLoginPhone.getText().toString())) {
                    ToastUtils.showToast(mContext, "手机号不能为空");
                } else if (TextUtils.isEmpty(etLoginPassword.getText().toString())) {
                    ToastUtils.showToast(mContext, "密码不能为空");
                } else if (!UtilBox.isMobileNO(etLoginPhone.getText().toString())) {
                    ToastUtils.showToast(mContext, "手机号格式不正确");
                } else if (etLoginPassword.getText().length() < 6) {
                    ToastUtils.showToast(mContext, "密码为6-20位字母数字组合");
                } else {
                    login();
                }
                break;
            case R.id.btn_login_wx_tv:
            case R.id.btn_login_wx:
                UtilBox.hintKeyboard(this);
                // Authorization is attempted only when the WEIXIN client is installed. Otherwise a
                // toast asks the user to install it and nothing is sent.
                if (umShareAPI.isInstall(this, SHARE_MEDIA.WEIXIN)) {
                    umShareAPI.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
                } else {
                    ToastUtils.showToast(mContext, "请安装微信客户端");
                }
                break;
        }
    }

    /**
     * Builds a config that asks for authorization when fetching user info, then gets the API with
     * the application context rather than this activity and applies the config to it.
     */
    private void initUMLogin() {
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        umShareAPI = UMShareAPI.get(MyApplication.getApp());
        umShareAPI.setShareConfig(config);
    }


    /**
     * Receives the outcome of getPlatformInfo. As a field initializer it already exists before
     * onCreate, so any click can use it.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, final Map<String, String> map) {
            // only the keys are logged, the values hold access tokens
            UtilBox.Log(map.keySet().toString());
            // openid and unionid are read by key; a missing key yields null, which is passed on
            // unchanged.
            weChatLogin(map.get("openid"), map.get("unionid"));
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            // An error or a cancel only logs and shows a toast; neither reaches the server.
            Log.e("登录", "onError: " + throwable.toString());
            Toast.makeText(mContext, "失败：" + throwable.getMessage(), Toast.LENGTH_LONG).show();

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            Toast.makeText(mContext, "取消了", Toast.LENGTH_LONG).show();

        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every activity result on to UMShareAPI. The WEIXIN authorization result arrives
        // through this method, and this call is what leads to authListener's onComplete.
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 登录
     */
    private void login() {
        // Form fields are posted as strings. type is the fixed value 2, and jiguang carries this
        // device's JPush registration ID.
        Map<String, String> data = new HashMap<String, String>();
        data.put("phone", etLoginPhone.getText().toString());
        data.put("password", etLoginPassword.getText().toString());
        data.put("type", "2");
        data.put("jiguang", JPushInterface.getRegistrationID(mContext));
        UtilBox.Log("login" + data.get("phone"));
        // Posts asynchronously and tags the request with mContext so it can be cancelled by that
        // tag. A failure of the call itself goes to UtilBox.TER.
        OkHttpUtils
                .post()
                .url("http://api.freight.example/api/public/login")
                .params(data)
                .tag(mContext)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                    }

                    @Override
                    public void onResponse(String response) {
                        // The reply is parsed only when UtilBox.isLogout returns true; otherwise
                        // this callback does nothing more.
                        if (UtilBox.isLogout(mContext, response)) {
                            UtilBox.Log("login" + response);
                            LoginBean bean = new Gson().fromJson(response, LoginBean.class);
                            if (bean.getResultCode() == 0) {
                                // The token is stored with a TOKEN= prefix, so a token abc is
                                // saved as TOKEN=abc. userId is saved before routing, and
                                // TransportListActivity.getCode reads it back.
                                SharedPreferenceUtil.SaveData("token", "TOKEN=" + bean.getData().getToken());
                                SharedPreferenceUtil.SaveData("userId", bean.getData().getUserId());
                                SharedPreferenceUtil.SaveData("userType", bean.getData().getType());
                                SharedPreferenceUtil.SaveData("Ustate", bean.getData().getState());
                                // Routing by state: -1 and 2 both open TransportListActivity with
                                // the state extra, 0 only shows a waiting toast, and 1 opens
                                // MainActivity. Any other value stores the data and leaves the
                                // user on this screen.
                                if (-1 == bean.getData().getState()) {
                                    //下一步
                                    startActivity(new Intent(mContext, TransportListActivity.class)
                                            .putExtra("state", bean.getData().getState()));
                                } else if (bean.getData().getState() == 0) {
                                    ToastUtils.showToast(mContext, "审核中，请稍等");
                                } else if (1 == bean.getData().getState()) {
                                    startActivity(new Intent(mContext, MainActivity.class));
                                } else if (2 == bean.getData().getState()) {
                                    //下一步
                                    startActivity(new Intent(mContext, TransportListActivity.class)
                                            .putExtra("state", bean.getData().getState()));
                                }
                            } else {
                                // A non-zero resultCode shows the server's msg and stores nothing.
                                ToastUtils.showToast(mContext, bean.getMsg());
                            }
                        }
                    }
                });
    }


    /**
     * 微信第三方登录
     *
     * @param openId  微信授权返回的 openid
     * @param unionId 微信授权返回的 unionid
     */
    private void weChatLogin(final String openId, final String unionId) {
        // openid is sent under the key appId. unionid is not posted but kept for
        // BindPhoneActivity.
        Map<String, String> data = new HashMap<String, String>();
        data.put("appId", openId);
        data.put("type", "2");
        data.put("jiguang", JPushInterface.getRegistrationID(mContext));
        UtilBox.Log("weChatLogin" + data);
        OkHttpUtils
                .post()
                .url("http://api.freight.example/api/public/weChatLogin")
                .params(data)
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
                            UtilBox.Log("weChatLogin" + response);
                            WechatBean bean = new Gson().fromJson(response, WechatBean.class);
                            if (bean.getResultCode() == 0) {
                                // Unlike login, only the token is saved before the isBind check.
                                // userId, Ustate and userType are saved only when isBind is 1.
                                SharedPreferenceUtil.SaveData("token", "TOKEN=" + bean.getData().getToken());
                                // isBind 0 opens BindPhoneActivity with the openid and unionid
                                // from authorization. An isBind other than 0 or 1 stores the token
                                // and does nothing else.
                                if (bean.getData().getIsBind() == 0) {
                                    //下一步
                                    startActivity(new Intent(mContext, BindPhoneActivity.class)
                                            .putExtra("openid", openId)
                                            .putExtra("unionid", unionId));

                                } else if (1 == bean.getData().getIsBind()) {
                                    SharedPreferenceUtil.SaveData("userId", bean.getData().getUserId());
                                    SharedPreferenceUtil.SaveData("Ustate", bean.getData().getState());
                                    SharedPreferenceUtil.SaveData("userType", bean.getData().getType());
                                    // Same state routing as login: -1 and 2 open
                                    // TransportListActivity, 0 shows a toast, and 1 opens
                                    // MainActivity.
                                    if (-1 == bean.getData().getState()) {
                                        //下一步
                                        startActivity(new Intent(mContext, TransportListActivity.class)
                                                .putExtra("state", bean.getData().getState()));
                                    } else if (bean.getData().getState() == 0) {
                                        ToastUtils.showToast(mContext, "审核中，请稍等");
                                    } else if (1 == bean.getData().getState()) {
                                        startActivity(new Intent(mContext, MainActivity.class));
                                    } else if (2 == bean.getData().getState()) {
                                        //下一步
                                        startActivity(new Intent(mContext, TransportListActivity.class)
                                                .putExtra("state", bean.getData().getState()));
                                    }
                                }

                            } else {
                                // A non-zero resultCode shows the server's msg, and the token is
                                // not saved.
                                ToastUtils.showToast(mContext, bean.getMsg());
                            }
                        }
                    }
                });
    }


}
