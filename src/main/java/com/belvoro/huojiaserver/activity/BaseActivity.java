/*
 * Abstract activity that supplies a shared screen frame: a title bar with a back button, text and
 * image action slots, and a container into which each subclass's own layout is inflated. onCreate
 * registers the activity with the application, forces portrait orientation, hides the keyboard and
 * sets the status-bar colour, then calls initView. initView calls setBaseView and setTitleText
 * during super.onCreate, so neither may rely on state that a subclass sets later in its own
 * onCreate. Title-bar clicks go to backListener, moreImgListener and moretextListener, which
 * subclasses override. Permission requests use request code 1 and report success by posting a
 * PermissionEvent that carries the caller's description.
 */
package com.belvoro.huojiaserver.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.finalteam.galleryfinal.permission.EasyPermissions;

import com.belvoro.huojiaserver.MyApplication;
import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.event.PermissionEvent;
import com.belvoro.huojiaserver.utils.StatusBarCompat;
import com.belvoro.huojiaserver.utils.ToastUtils;
import com.belvoro.huojiaserver.utils.UtilBox;

import org.greenrobot.eventbus.EventBus;

/**
 * Description:基类,扩展性较强
 */
public abstract class BaseActivity extends FragmentActivity {
    /**
     * Set to this in onCreate; subclasses use it as their Context.
     */
    protected Context mContext;
    //  主体内容
    private FrameLayout flayout_base_father;
    //  标题
    private RelativeLayout rlayout_base_title;
    private TextView tv_base_title;
    //  标题左返回ImageView
    private ImageView iv_base_back;
    //  其他功能
    private TextView tv_base_more;
    private ImageView iv_base_more;
    private View view_base_line;
    /**
     * Description from the latest requestPermission call, sent back in the PermissionEvent when
     * the result arrives. A new request made before that overwrites it.
     */
    String requestPermission;

    /**
     * （1）在onCreate()执行的时候你要设置setContentView()
     */
    public abstract int setBaseView();

    /**
     * （1）在onCreate()执行的时候你要设置setTitleText()，如果要使标题消失的的话，return null值即可
     */
    public abstract String setTitleText();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 获取当前上下文
        mContext = this;
        // 将当前Activity登记到MyApplication
        MyApplication.getApp().addActivity(this);

        // A non-null state means the activity is being recreated. StartActivity is then launched
        // in a new task that clears the existing one, and this onCreate still runs to the end.
        if (savedInstanceState != null) {
            Intent intent = new Intent(mContext, StartActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }

        // The shared frame is set first; initView then places the subclass layout inside
        // flayout_base_father.
        setContentView(R.layout.activity_base);
        UtilBox.Log("BaseActivity" + getClass().getName());
        // 键盘默认隐藏,并调整布局大小
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // 界面强制约束竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        StatusBarCompat.setStatusBarColor(BaseActivity.this, ContextCompat.getColor(BaseActivity.this, R.color.statusBar));
        initView();
    }

    protected void setTitleBarWhite() {
        rlayout_base_title.setBackgroundColor(mContext.getResources().getColor(R.color.white));
    }

    /**
     * 物理返回键
     */
    @Override
    public void onBackPressed() {
        // Hides the soft keyboard before finishing, as the title-bar back button also does.
        UtilBox.hintKeyboard(BaseActivity.this);
        finish();
    }

    @Override
    public Resources getResources() {
        // 固定字体缩放比例,不跟随系统字体大小
        Resources res = super.getResources();
        Configuration config = res.getConfiguration();
        // Every call forces the font scale back to 1.0, so text sizes ignore the system font-size
        // setting, including text in subclass screens.
        config.fontScale = 1.0f;
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    /**
     * 初始化View
     */
    private void initView() {
        // 标题 state bar下的线
        view_base_line = findViewById(R.id.view_base_line);
        // 标题多功能TextView
        tv_base_more = (TextView) findViewById(R.id.tv_base_more);
        // 标题左返回ImageView
        iv_base_back = (ImageView) findViewById(R.id.iv_base_back);
        flayout_base_father = (FrameLayout) findViewById(R.id.flayout_base_father);
        // 标题多功能ImageView
        iv_base_more = (ImageView) findViewById(R.id.iv_base_more);
        // 标题栏RelativeLayout
        rlayout_base_title = (RelativeLayout) findViewById(R.id.rlayout_base_title);
        // 标题TextView
        tv_base_title = (TextView) findViewById(R.id.tv_base_title);
        // Inflated without a parent and then added, so the FrameLayout gives the subclass's root
        // view its default layout params.
        flayout_base_father.addView(View.inflate(BaseActivity.this, setBaseView(), null));


        // A null or empty title hides both the title bar and the line beneath it. setTitleText is
        // called again just below, so it should return the same value both times.
        if (TextUtils.isEmpty(setTitleText())) {
            rlayout_base_title.setVisibility(View.GONE);
            view_base_line.setVisibility(View.GONE);
        } else {
            rlayout_base_title.setVisibility(View.VISIBLE);
        }
        tv_base_title.setText(setTitleText());
        /*  设置关闭界面事件  */
        iv_base_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backListener();
            }
        });

        //设置右边图片按钮点击事件
        iv_base_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moreImgListener();
            }
        });
        //设置右边文字按钮点击事件
        tv_base_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moretextListener();
            }
        });

    }

    // 点击事件
    public void backListener() {
        UtilBox.hintKeyboard(BaseActivity.this);
        /*    事件 关闭当前界面   */
        finish();
    }

    public void moreImgListener() {
    }

    public void moretextListener() {
    }

    public void setTitle(String title) {
        tv_base_title.setText(title);
    }

    // 更多按钮设置隐藏显示
    public void setMoreImg(int drawable) {
        // The text and image action slots are exclusive here; setMoreImgText is the only way to
        // show both.
        tv_base_more.setVisibility(View.GONE);
        iv_base_more.setVisibility(View.VISIBLE);
        iv_base_more.setImageResource(drawable);
    }

    public void setMoreText(String more) {
        tv_base_more.setVisibility(View.VISIBLE);
        iv_base_more.setVisibility(View.GONE);
        tv_base_more.setText(more);
    }

    public void setMoreImgText(int drawable, String more) {
        tv_base_more.setVisibility(View.VISIBLE);
        iv_base_more.setVisibility(View.VISIBLE);
        iv_base_more.setImageResource(drawable);
        tv_base_more.setText(more);
    }

    //设置内容布局背景图
    public void setBaseBackground(int drawable) {
        flayout_base_father.setBackgroundResource(drawable);
    }


    //    此方法是设置所有toolbar的theme背景
    public void setTheme() {
        // Applies themeColor to both the status bar and the title bar, replacing the colours set
        // in onCreate.
        StatusBarCompat.setStatusBarColor(BaseActivity.this, ContextCompat.getColor(BaseActivity.this, R.color.themeColor));
        rlayout_base_title.setBackgroundColor(ContextCompat.getColor(this, R.color.themeColor));
    }

    //    此方法是设置toolbar是否显示返回按钮
    public void showBack(boolean isShow) {
        if (isShow) {
            iv_base_back.setVisibility(View.VISIBLE);
        } else {
            iv_base_back.setVisibility(View.GONE);
        }
    }

    // 设置返回按钮图片
    public void setBackImg(int img) {
        iv_base_back.setImageResource(img);
    }

    //    此方法是设置toolbar字体颜色
    public void setTitleTextColor(int textColor) {
        // textColor is a colour resource id, which is resolved to a colour value here.
        tv_base_title.setTextColor(ContextCompat.getColor(mContext, textColor));
    }

    //    此方法是设置toolbar背景
    public void setTitleBackground(int drawable) {
        rlayout_base_title.setBackgroundResource(drawable);
    }

    /**
     * 设置状态栏颜色
     *
     * @param color
     */
    protected void SetStatusBarColor(int color) {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, color));
    }

    /**
     * 设置透明状态栏
     */
    protected void SetTranslanteBar() {
        StatusBarCompat.translucentStatusBar(this);
    }

    /**
     * 请求权限,已全部授予时直接发送PermissionEvent
     */
    public void requestPermission(String[] permissions, String description) {
        // An empty array does nothing: no request is made, no event is posted, and
        // requestPermission keeps its old value.
        if (permissions.length != 0) {

            requestPermission = description;
            // If every permission is already granted, the event is posted right away with no
            // system dialog; otherwise the answer arrives in onRequestPermissionsResult under
            // request code 1.
            if (!EasyPermissions.hasPermissions(mContext, permissions)) {
                ActivityCompat.requestPermissions(this, permissions, 1);
            } else {
                EventBus.getDefault().post(new PermissionEvent(description));
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is handled; results for other codes go only to the superclass.
        switch (requestCode) {
            case 1:
                int count = 0;
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        count++;
                    }
                }
                // Succeeds only when every requested permission was granted. For example, if 2 are
                // requested and 1 is granted, count is 1, not 2, so a toast appears and no event
                // is posted.
                if (permissions.length == count) {
                    EventBus.getDefault().post(new PermissionEvent(requestPermission));
                } else {
                    ToastUtils.showToast(mContext, "权限获取失败,为了不影响您的使用,请手动开启");
                }
                break;
        }
    }


}
