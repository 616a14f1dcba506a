/*
 * Shows the account settings screen: it fetches the user's carrier type when created, then sends
 * each tapped row to a matching screen. onCreate binds the views and calls getCode, which posts
 * the stored userId and, on a zero result code, stores the returned type in ucType. onViewClicked
 * reads ucType later to pick which profile screen to open. The clear-cache and logout rows both go
 * through a confirmation Dialog. A confirmed logout resets stored session values and restarts at
 * LoginActivity with the task cleared.
 */
package com.belvoro.huojiaserver.activity.mineCenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belvoro.huojiaserver.MyApplication;
import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.activity.BaseActivity;
import com.belvoro.huojiaserver.activity.login.InforAgent1Activity;
import com.belvoro.huojiaserver.activity.login.InforRailway1Activity;
import com.belvoro.huojiaserver.activity.login.InforThird1Activity;
import com.belvoro.huojiaserver.activity.login.InforTruck1Activity;
import com.belvoro.huojiaserver.activity.login.InforZLGW1Activity;
import com.belvoro.huojiaserver.activity.login.LoginActivity;
import com.belvoro.huojiaserver.bean.InforBean;
import com.belvoro.huojiaserver.popupwindow.Dialog;
import com.belvoro.huojiaserver.utils.DataCleanManager;
import com.belvoro.huojiaserver.utils.SharedPreferenceUtil;
import com.belvoro.huojiaserver.utils.ToastUtils;
import com.belvoro.huojiaserver.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseActivity {


    @BindView(R.id.tv_setting_infor)
    TextView tvSettingInfor;
    @BindView(R.id.tv_setting_loginpass)
    TextView tvSettingLoginpass;
    @BindView(R.id.tv_setting_paypass)
    TextView tvSettingPaypass;
    @BindView(R.id.tv_setting_about)
    TextView tvSettingAbout;
    @BindView(R.id.tv_setting_czzn)
    TextView tvSettingCzzn;
    @BindView(R.id.tv_setting_clear)
    TextView tvSettingClear;
    @BindView(R.id.tv_setting_cancel)
    TextView tvSettingCancel;
    @BindView(R.id.activity_setting)
    LinearLayout activitySetting;
    /**
     * Stays empty until getCode's response arrives. While it is empty, or when the server returns
     * a type not listed in onViewClicked, tapping the profile row opens nothing.
     */
    String ucType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come before anything reads the annotated view fields.
        ButterKnife.bind(this);
        // The request runs asynchronously, so onCreate returns before ucType is set.
        getCode();
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_setting;
    }

    @Override
    public String setTitleText() {
        return "设置";
    }

    /**
     * One handler serves all seven rows and branches on the clicked view's id.
     */
    @OnClick({R.id.tv_setting_infor, R.id.tv_setting_loginpass, R.id.tv_setting_paypass, R.id.tv_setting_about, R.id.tv_setting_czzn, R.id.tv_setting_clear, R.id.tv_setting_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_setting_infor:
                // Several types share a screen: four open InforZLGW1Activity and two open
                // InforThird1Activity. Every branch passes ucType plus state 3 as extras.
                // Comparing as "literal".equals(ucType) means a null ucType would also just fall
                // through.
                if ("专线物流".equals(ucType)) {
                    startActivity(new Intent(mContext, InforZLGW1Activity.class).putExtra("ucType", ucType).putExtra("state", 3));
                } else if ("物流公司".equals(ucType)) {
                    startActivity(new Intent(mContext, InforThird1Activity.class).putExtra("ucType", ucType).putExtra("state", 3));
                } else if ("三方物流".equals(ucType)) {
                    startActivity(new Intent(mContext, InforThird1Activity.class).putExtra("ucType", ucType).putExtra("state", 3));
                } else if ("经纪人模式".equals(ucType)) {
                    startActivity(new Intent(mContext, InforAgent1Activity.class).putExtra("ucType", ucType).putExtra("state", 3));
                } else if ("货车司机".equals(ucType)) {
                    startActivity(new Intent(mContext, InforTruck1Activity.class).putExtra("ucType", ucType).putExtra("state", 3));
                } else if ("铁路物流".equals(ucType)) {
                    startActivity(new Intent(mContext, InforRailway1Activity.class).putExtra("ucType", ucType).putExtra("state", 3));
                } else if ("冷链物流".equals(ucType)) {
                    startActivity(new Intent(mContext, InforZLGW1Activity.class).putExtra("ucType", ucType).putExtra("state", 3));
                } else if ("GSP物流".equals(ucType)) {
                    startActivity(new Intent(mContext, InforZLGW1Activity.class).putExtra("ucType", ucType).putExtra("state", 3));
                } else if ("危险品物流".equals(ucType)) {
                    startActivity(new Intent(mContext, InforZLGW1Activity.class).putExtra("ucType", ucType).putExtra("state", 3));
                }
                break;
            case R.id.tv_setting_loginpass:
                startActivity(new Intent(mContext, LoginPasswordActivity.class));
                break;
            case R.id.tv_setting_paypass:
                startActivity(new Intent(mContext, PayPasswordActivity.class));
                break;
            case R.id.tv_setting_about:
                startActivity(new Intent(mContext, AboutUsActivity.class));
                break;
            case R.id.tv_setting_czzn:
                startActivity(new Intent(mContext, InstructionsActivity.class));
                break;
            case R.id.tv_setting_clear:
                // The cache directory path is built by appending an empty string to the File.
                // Deletion happens only inside the dialog's click callback.
                new Dialog(mContext, "确认", "确认清除缓存吗？",
                        new Dialog.setOnDialogClickListener() {
                            @Override
                            public void onClick(View view) {
                                DataCleanManager.deleteFolderFile(mContext.getCacheDir() + "", true, SettingActivity.this.mContext);
                            }
                        });
                break;
            case R.id.tv_setting_cancel:
                new Dialog(mContext, "确定", "确认要退出登录？",
                        new Dialog.setOnDialogClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Only the confirm button's id triggers logout; clicks reported
                                // with any other id do nothing.
                                switch (view.getId()) {
                                    case R.id.pw_dialog_confirm:
                                        // Posts the "MUSIC_STOP" string on the default EventBus,
                                        // so subscribers to that event get it before the session
                                        // values are reset.
                                        EventBus.getDefault().post("MUSIC_STOP");
                                        MyApplication.state = 0;
                                        // After this, code that reads "userId" gets an empty
                                        // string. "week" and "Ustate" go back to 0.
                                        SharedPreferenceUtil.SaveData("userId", "");
                                        SharedPreferenceUtil.SaveData("week",0);
                                        SharedPreferenceUtil.SaveData("Ustate",0);
                                        // NEW_TASK combined with CLEAR_TASK removes every existing
                                        // activity in the task, so Back cannot return to this
                                        // screen after logout.
                                        startActivity(new Intent(SettingActivity.this.mContext,
                                                LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                        break;
                                    default:
                                        break;
                                }
                            }
                        });
                break;
        }
    }


    /**
     * Posts uid set to the stored userId, and network errors go to UtilBox.TER. The body is parsed
     * only when UtilBox.isLogout returns true. A non-zero resultCode shows the server's msg as a
     * toast and leaves ucType unchanged.
     */
    private void getCode() {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", SharedPreferenceUtil.getStringData("userId"));
        UtilBox.Log("usercyview" + map);
        OkHttpUtils.post().url("http://api.freight.example/api/usercyview").params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String s) {
                UtilBox.Log("usercyview" + s);
                if (UtilBox.isLogout(mContext, s)) {
                    InforBean cyBean = new Gson().fromJson(s, InforBean.class);
                    if (cyBean.getResultCode() == 0) {
                        // This is the only place ucType gets a value, so profile taps before this
                        // callback runs do nothing.
                        ucType = cyBean.getData().getUcType();
                    } else {
                        ToastUtils.showToast(mContext, cyBean.getMsg());
                    }
                }
            }
        });
    }
}
