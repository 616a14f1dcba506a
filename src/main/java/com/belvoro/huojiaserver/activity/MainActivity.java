/*
 * Hosts the app's three-tab home screen and its background location tracking. onCreate binds the
 * views, builds the tabs and asks for location, storage, camera and phone-state permissions. The
 * AMap location client is created only when the matching PermissionEvent arrives. Each good
 * location fix is written to SharedPreferenceUtil, uploaded for "货车司机" users and announced over
 * EventBus; other users get a single fix. EventBus strings also start and stop MusicService, and
 * onDestroy releases both the location client and the service.
 */
package com.belvoro.huojiaserver.activity;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.belvoro.huojiaserver.MyApplication;
import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.bean.OrderEvent;
import com.belvoro.huojiaserver.event.MainLocationEvent;
import com.belvoro.huojiaserver.event.PermissionEvent;
import com.belvoro.huojiaserver.fragment.OneFragment;
import com.belvoro.huojiaserver.fragment.ThreeFragment;
import com.belvoro.huojiaserver.fragment.TwoFragment;
import com.belvoro.huojiaserver.service.MusicService;
import com.belvoro.huojiaserver.utils.EVETAG;
import com.belvoro.huojiaserver.utils.SharedPreferenceUtil;
import com.belvoro.huojiaserver.utils.StatusBarCompat;
import com.belvoro.huojiaserver.utils.ToastUtils;
import com.belvoro.huojiaserver.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */
public class MainActivity extends BaseActivity {

    @BindView(R.id.activity_main)
    LinearLayout activityMain;
    @BindView(R.id.main_layout)
    FrameLayout mainLayout;
    private ComponentName componentName;
    OneFragment fragment1;
    TwoFragment fragment2;
    ThreeFragment fragment3;
    private int prePosition = -1;
    private Fragment[] fragment;
    private ImageView img1, img2, img3;
    private TextView tv1, tv2, tv3;
    private long mExitTime = 0;

    private String tag;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity must be registered before the PermissionEvent is posted; otherwise
        // refreshEventBus never runs and the location client is never built.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        StatusBarCompat.translucentStatusBar(this);
        initView();
        // refreshEventBus compares against the "PermissionMain" code passed here, so the two
        // strings must change together.
        requestPermission(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_PHONE_STATE},
                "PermissionMain");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // mlocationClient stays null if the permission event never arrived, so the guard skips a
        // client that was never built. Setting it to null also turns later MainLocationEvent
        // restarts into no-ops.
        if (null != mlocationClient) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
        // MusicService may have been started by a "MUSIC_SATRT" event, and stopping it here keeps
        // it from outliving the activity. Stopping a service that is not running does nothing.
        stopService(new Intent(mContext, MusicService.class));
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(PermissionEvent callBack) {
        // Only this request code creates the location client. PermissionEvents carrying any other
        // code pass through unused.
        if ("PermissionMain".equals(callBack.getRequestCode())) {
            //初始化定位
            initLocation();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(MainLocationEvent event) {
        // A null or empty tag is ignored entirely, so neither the stored tag nor the location
        // client changes.
        if (!TextUtils.isEmpty(event.getTag())) {
            // The tag is kept until the next successful fix, which copies it into the posted
            // OrderEvent and then clears it.
            tag = event.getTag();
            if (null != mlocationClient) {
                // Non-driver clients run in single-shot mode and stop after their fix, so this
                // restart asks for exactly one more fix. Before the permission callback the client
                // is null and nothing happens.
                mlocationClient.startLocation();
            }
        }
    }

    /**
     * 启动/停止提示音服务
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(String type) {
        // The string must match the sender's text exactly, spelling included.
        if ("MUSIC_SATRT".equals(type)) {
            startService(new Intent(mContext, MusicService.class));
        } else if ("MUSIC_STOP".equals(type)) {
            stopService(new Intent(mContext, MusicService.class));
        }
    }

    private void initView() {
        // Only slots 0 to 2 are filled. They match the positions that initView and OnClick pass to
        // changeFragment.
        fragment = new Fragment[5];
        fragment1 = new OneFragment();
        fragment2 = new TwoFragment();
        fragment3 = new ThreeFragment();
        fragment[0] = fragment1;
        fragment[1] = fragment2;
        fragment[2] = fragment3;
        img1 = findViewById(R.id.img1);
        img2 = findViewById(R.id.img2);
        img3 = findViewById(R.id.img3);
        tv1 = findViewById(R.id.tv1);
        tv2 = findViewById(R.id.tv2);
        tv3 = findViewById(R.id.tv3);
        // All tabs are first reset to their normal look and then the first tab is highlighted, the
        // same reset-then-highlight order OnClick uses.
        setView();
        img1.setImageResource(R.mipmap.icon_sy_pre);
        tv1.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
        changeFragment(0);
    }

    @OnClick({R.id.ly1, R.id.ly2, R.id.ly3})
    public void OnClick(View v) {
        // Each branch calls setView before highlighting the tapped tab, so exactly one tab ever
        // looks selected.
        switch (v.getId()) {
            case R.id.ly1:
                setView();
                img1.setImageResource(R.mipmap.icon_sy_pre);
                tv1.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
                changeFragment(0);
                break;
            case R.id.ly2:
                setView();
                img2.setImageResource(R.mipmap.icon_sq_pre);
                tv2.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
                changeFragment(1);
                break;
            case R.id.ly3:
                setView();
                img3.setImageResource(R.mipmap.icon_wd_pre);
                tv3.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
                // This is posted before the switch, so the third tab's subscribers refresh on
                // every tap, even when that tab is already showing.
                EventBus.getDefault().post("RefreshMain");
                changeFragment(2);
                break;
        }
    }

    private void setView() {
        tv1.setTextColor(ContextCompat.getColor(mContext, R.color.text_navigation));
        tv2.setTextColor(ContextCompat.getColor(mContext, R.color.text_navigation));
        tv3.setTextColor(ContextCompat.getColor(mContext, R.color.text_navigation));
        img1.setImageResource(R.mipmap.icon_sy_nor);
        img2.setImageResource(R.mipmap.icon_sq_nor);
        img3.setImageResource(R.mipmap.icon_wd_nor);
    }

    private void changeFragment(int curPosition) {
        // Tapping the tab already shown does nothing, so no empty transaction is committed.
        // Example: moving from 0 to 2 hides fragment[0]; the first visit adds fragment[2] into
        // main_layout, and later visits only show it.
        if (curPosition != prePosition) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // prePosition is -1 only before the first call, when there is nothing to hide yet.
            if (prePosition != -1) {
                transaction.hide(fragment[prePosition]);
            }
            if (fragment[curPosition].isAdded()) {
                transaction.show(fragment[curPosition]);
            } else {
                // Each fragment is added once and then only hidden or shown, so its views and
                // state survive tab switches.
                transaction.add(R.id.main_layout, fragment[curPosition]).show(fragment[curPosition]);
            }
            // This lets the switch go through even after the activity's state has been saved. The
            // cost is that such a change is not restored.
            transaction.commitAllowingStateLoss();
            prePosition = curPosition;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is always consumed, and the app exits only when two presses fall within 2000
            // ms. Example: the first press, with mExitTime still 0, is outside the window, so it
            // shows the hint and records the time. A second press 1500 ms later calls exit.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                ToastUtils.showToast(mContext, "再按一次退出程序");
                mExitTime = System.currentTimeMillis();
            } else {
                MyApplication.getApp().exit();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_main;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    /**
     * 定位客户端
     */
    AMapLocationClient mlocationClient;
    //是否为首次
    private boolean isFirst = false;

    private void initLocation() {
        // Every call builds and starts a new client with a fresh listener.
        mlocationClient = new AMapLocationClient(this);
        //初始化定位参数
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation != null) {
                    if (aMapLocation.getErrorCode() == 0) {
                        //定位成功回调信息，设置相关消息
                        if (!"货车司机".equals(SharedPreferenceUtil.getStringData("userType"))) {
                            // Non-driver users stop after their first good fix, while drivers keep
                            // receiving fixes at the five-minute interval.
                            mlocationClient.stopLocation();
                        }
                        UtilBox.Log("定位城市"
                                + aMapLocation.getProvince() + "；" +
                                aMapLocation.getCity() + "；" + aMapLocation.getDistrict());
                        double locationLat = aMapLocation.getLatitude();//获取纬度
                        double locationLng = aMapLocation.getLongitude();//获取经度
                        // Coordinates are stored twice: as doubles under "lng"/"lat" and as
                        // strings under "locationLng"/"locationLat". uploadLocation reads the
                        // string keys, so these writes must come before the upload call below.
                        SharedPreferenceUtil.SaveData("lng", locationLng);
                        SharedPreferenceUtil.SaveData("lat", locationLat);
                        SharedPreferenceUtil.SaveData("locationLng", locationLng + "");
                        SharedPreferenceUtil.SaveData("locationLat", locationLat + "");
                        SharedPreferenceUtil.SaveData("locationProvince", aMapLocation.getProvince());
                        SharedPreferenceUtil.SaveData("locationCity", aMapLocation.getCity());
                        SharedPreferenceUtil.SaveData("locationDistrict", aMapLocation.getDistrict());
                        if ("货车司机".equals(SharedPreferenceUtil.getStringData("userType"))) {
                            //上传位置
                            uploadLocation();
                        }
                        // isFirst belongs to this activity instance, so "LOCATION_SUCCESS" is
                        // posted only for the first good fix.
                        if (!isFirst) {//首次定位成功
                            isFirst = true;
                            EventBus.getDefault().post("LOCATION_SUCCESS");
                        }
                        SharedPreferenceUtil.SaveData("address", aMapLocation.getAddress());
                        // While EVETAG.ORDER_TAG is not -1, every successful fix posts an
                        // OrderEvent with the tag saved by onRefresh(MainLocationEvent) and
                        // ORDER_TAG as a string. The tag is then cleared, so a later fix sends an
                        // empty tag unless a new event sets one.
                        if (EVETAG.ORDER_TAG != -1) {
                            OrderEvent orderEvent = new OrderEvent();
                            orderEvent.setTag(tag);
                            orderEvent.setType(EVETAG.ORDER_TAG + "");
                            EventBus.getDefault().post(orderEvent);
                            tag = "";
                        }
                    } else {
                        // Any nonzero error code stops updates for every user type, drivers
                        // included. Updates stay stopped until something calls startLocation
                        // again, such as a MainLocationEvent.
                        mlocationClient.stopLocation();
                        ToastUtils.showToast(mContext, "定位失败");
                        UtilBox.Log("location Error, ErrCode:"
                                + aMapLocation.getErrorCode() + ", errInfo:"
                                + aMapLocation.getErrorInfo());
                    }
                }
            }
        });
        //设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //每五分钟定位一次
        mLocationOption.setInterval(5 * 60 * 1000);
        //非货车司机用户单次定位
        if (!"货车司机".equals(SharedPreferenceUtil.getStringData("userType"))) {
            // The user type is read only once here, so a later change does not switch this client
            // between single and repeated mode. The listener reads it again on every fix.
            mLocationOption.setOnceLocation(true);
        }
        //给定位客户端对象设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        //启动定位客户端
        mlocationClient.startLocation();
    }

    /**
     * 货车司机上传位置
     */
    private void uploadLocation() {
        // Values are read back from SharedPreferenceUtil rather than taken from the fix, so the
        // strings written just before the call are the ones sent.
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        params.put("longitude", SharedPreferenceUtil.getStringData("locationLng"));
        params.put("latitude", SharedPreferenceUtil.getStringData("locationLat"));
        OkHttpUtils.post().url("http://service.example/api/driver/location")
                .params(params)
                .build().execute(new StringCallback() {
            // A failed upload is dropped without retry; for drivers, the next periodic fix sends a
            // fresh position.
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(String response) {
                // Only the raw response is logged; the result is not parsed or acted on.
                UtilBox.dismissDialog();
                Log.e("上传货车司机位置", "onResponse: " + response);
            }
        });
    }

}
