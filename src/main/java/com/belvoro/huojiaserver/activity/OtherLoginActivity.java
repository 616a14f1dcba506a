/*
 * Full-screen prompt that forces the user to choose between leaving and logging in again. It shows
 * the optional "title" extra as its message. Both buttons post "MUSIC_STOP" on EventBus, set
 * MyApplication.state to 0 and clear the stored userId and Ustate. Cancel then exits the app,
 * while confirm restarts at the login screen in a fresh task. The back key is swallowed, so only
 * these buttons close it.
 */
package com.belvoro.huojiaserver.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvoro.huojiaserver.MyApplication;
import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.activity.login.LoginActivity;
import com.belvoro.huojiaserver.utils.SharedPreferenceUtil;
import com.belvoro.huojiaserver.utils.StatusBarCompat;
import com.belvoro.huojiaserver.utils.UtilBox;

import org.greenrobot.eventbus.EventBus;

/**
 * Extends FragmentActivity directly rather than BaseActivity, so it draws no shared title bar and
 * sets its own layout and status bar.
 */
public class OtherLoginActivity extends FragmentActivity {

    Context mContext;
    @BindView(R.id.tv_otherLogin_cancle)
    TextView tvOtherLoginCancle;
    @BindView(R.id.tv_otherLogin_confirm)
    TextView tvOtherLoginConfirm;
    @BindView(R.id.msg_tip_tv)
    TextView msgTipTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fade is applied on entry here and again in finish, so the prompt fades both in and
        // out.
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);//淡入淡出效果
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.transparent));
        setContentView(R.layout.activity_other_login);
        // Without a "title" extra, the message stays whatever the layout defines.
        String title = getIntent().getStringExtra("title");
        mContext = this;
        ButterKnife.bind(this);
        if (!TextUtils.isEmpty(title)) {
            msgTipTv.setText(title);
        }
    }


    @OnClick({R.id.tv_otherLogin_cancle, R.id.tv_otherLogin_confirm})
    public void OnClick(View view) {
        // Taps that UtilBox.isFastClick reports as too fast are ignored, so a double tap cannot
        // run the logout steps twice.
        if (!UtilBox.isFastClick()) {
            switch (view.getId()) {
                case R.id.tv_otherLogin_cancle://取消
                    // Both branches clear the same session state before acting, so the choice only
                    // decides what happens next: exit or log in.
                    EventBus.getDefault().post("MUSIC_STOP");
                    MyApplication.state = 0;
                    // 清空登录的用户Id
                    SharedPreferenceUtil.SaveData("userId", "");
                    SharedPreferenceUtil.SaveData("Ustate", 0);
                    // Cancel ends the whole app through the application object instead of just
                    // finishing this screen.
                    MyApplication.getApp().exit();
                    break;
                case R.id.tv_otherLogin_confirm://登录
                    EventBus.getDefault().post("MUSIC_STOP");
                    MyApplication.state = 0;
                    SharedPreferenceUtil.SaveData("userId", "");
                    SharedPreferenceUtil.SaveData("Ustate", 0);
                    // NEW_TASK together with CLEAR_TASK removes every activity in the task, so
                    // back from the login screen cannot return to a logged-out page.
                    startActivity(new Intent(mContext, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    break;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 屏蔽返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the back press, so the prompt cannot be dismissed without
            // choosing.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);//淡入淡出效果
    }
}
