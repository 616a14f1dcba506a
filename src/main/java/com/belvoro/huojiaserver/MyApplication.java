/*
 * Sets up process-wide services: social platform keys at construction, then in onCreate the
 * preferences, the GalleryFinal picker, an OkHttp network interceptor and JPush. A static
 * reference lets other code reach the instance through getApp. Activities registered through
 * addActivity are finished together by exit before the process stops. The interceptor adds the
 * stored token to every request as a Cookie. It also rewrites two fixed marker bodies into a
 * generic error JSON after opening the login screen.
 */
package com.belvoro.huojiaserver;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.multidex.MultiDex;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.ImageLoader;
import cn.finalteam.galleryfinal.ThemeConfig;
import cn.jpush.android.api.JPushInterface;

import com.belvoro.huojiaserver.activity.OtherLoginActivity;
import com.belvoro.huojiaserver.utils.Glide.GlideImageLoader;
import com.belvoro.huojiaserver.utils.SharedPreferenceUtil;
import com.belvoro.huojiaserver.utils.UtilBox;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.ResponseBody;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MyApplication extends Application {

    private static MyApplication app;

    public static int state = 0;

    /**
     * Stays null until onCreate creates the list.
     */
    private List<Activity> activitys = null;

    public MyApplication() {
        //各平台的配置，建议放在全局Application或者程序入口
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setSinaWeibo("YOUR_SINA_APP_KEY", "YOUR_SINA_APP_SECRET", "http://sns.whalecloud.com");
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed here, before onCreate runs, so classes kept in secondary dex files
        // can load.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        activitys = new ArrayList<>();
        //umeng
        UMShareAPI.get(this);
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY",
                "loveswallow", UMConfigure.DEVICE_TYPE_PHONE, "");

        // Preferences are opened before the interceptor is registered, because every request reads
        // the token from them.
        SharedPreferenceUtil.init(this, UtilBox.getProjectName());

        configurationGallerFinal();

        // As a network interceptor it runs for each request actually sent over the network.
        OkHttpUtils.getInstance().getOkHttpClient().networkInterceptors().add(new MyInterceptor());

        //jPush
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
    }

    public static MyApplication getApp() {
        // When onCreate has not stored an instance yet, a new one is constructed and initialised
        // by hand.
        if (app == null || !(app instanceof MyApplication)) {
            app = new MyApplication();
            app.onCreate();
            return app;
        } else {
            return app;
        }
    }

    /**
     * 配置GalleryFinal
     */
    private void configurationGallerFinal() {
        //配置功能
        FunctionConfig functionConfig = new FunctionConfig.Builder()
                .setEnableCamera(false)
                .setEnableCrop(false)
                .setEnableEdit(false)
                .setEnablePreview(false)
                .setEnableRotate(false)
                .setCropSquare(false)
                .setForceCrop(false)
                .setForceCropEdit(false)
                .build();
//配置imageloader
        ImageLoader imageLoader = new GlideImageLoader();

        // Photos taken are saved in the pic folder under the path UtilBox returns.
        CoreConfig coreConfig = new CoreConfig.Builder(this, imageLoader, ThemeConfig.DARK)
                .setFunctionConfig(functionConfig)
                .setTakePhotoFolder(new File(UtilBox.getPath(this,"pic")))
                .build();
        GalleryFinal.init(coreConfig);
    }

    public void addActivity(Activity activity) {
        // Duplicates are skipped; on an empty list the contains check is skipped because nothing
        // could match.
        if (activitys != null && activitys.size() > 0) {
            if (!activitys.contains(activity)) {
                activitys.add(activity);
            }
        } else {
            activitys.add(activity);
        }
    }

    public void exit() {
        if (activitys != null && activitys.size() > 0) {
            for (Activity activity : activitys) {
                activity.finish();
            }
        }
        // Ends the process with status 0 after asking each recorded activity to finish.
        System.exit(0);
    }


    class MyInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // Copies the request with a Cookie header set to the stored token value.
            Request quest=request.newBuilder().addHeader("Cookie",SharedPreferenceUtil.getStringData("token")).build();
            Response response = chain.proceed(quest);
            MediaType mediaType=response.body().contentType();
            // string() consumes the body, so the response is rebuilt below with a fresh body that
            // keeps the original media type.
            String content = response.body().string();
            // A body equal to this marker opens the login screen; NEW_TASK is needed because the
            // start comes from the application context.
            if ("--7416eb26796641e19f80ecdb79b12d3c--wdl--".equals(content)) {
                MyApplication.this.startActivity(new Intent(MyApplication.getApp(), OtherLoginActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                // Callers then receive a JSON error with error_code and resultCode both 1 instead
                // of the marker.
                content = "{\"msg\": \"\",\"message\": \"\",\"error_code\": 1,\"resultCode\": 1}";
            } else if ("--7416eb26796641e19f80ecdb79b12d3c--dongjie--".equals(content)) {
                // The second marker does the same but also passes a title extra for the login
                // screen.
                MyApplication.this.startActivity(new Intent(MyApplication.getApp(), OtherLoginActivity.class)
                        .putExtra("title", "您的账号已冻结")
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                content = "{\"msg\": \"\",\"message\": \"\",\"error_code\": 1,\"resultCode\": 1}";
            }
            return response.newBuilder().body(ResponseBody.create(mediaType,content)).build();
        }
    }
}
