/*
 * Shows an agreement page whose HTML is fetched from the server. onCreate takes the title from the
 * 'title' extra, falling back to a default. It then configures the WebView and posts the 'type'
 * extra to the agreement endpoint. On a successful reply the returned HTML is rendered in the
 * WebView through UtilBox.showInfo.
 */
package com.belvoro.huojiaserver.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.bean.AgreementBean;
import com.belvoro.huojiaserver.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

public class XieyiActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView webView;
    @Override
    public int setBaseView() {
        return R.layout.activity_xieyi;
    }

    @Override
    public String setTitleText() {
        return "关于我们";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        String title = getIntent().getStringExtra("title");
        // An empty or missing title extra falls back to the default agreement title.
        if (TextUtils.isEmpty(title)) {
            title = "协议";
        }
        setTitle(title);
        initViews();
    }
    private void initViews() {
        WebSettings settings = webView.getSettings();

        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        settings.setJavaScriptEnabled(true); // 设置支持javascript脚本
        settings.setBuiltInZoomControls(false); // 设置是否显示缩放按钮，默认false
        settings.setDisplayZoomControls(false); // 设置是否显示缩放按钮图标，默认false
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setBlockNetworkImage(false);
        settings.setLoadWithOverviewMode(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // This later call replaces LOAD_DEFAULT: cached content is used when available, otherwise
        // the network.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setUseWideViewPort(true);
        // Text is drawn at the largest preset size and wrapped to narrow columns, and zoom is
        // turned off just below.
        settings.setTextSize(WebSettings.TextSize.LARGEST);

        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setSupportZoom(false);
        //Android5.0 webview默认不允许加载Http与Https混合内容,需要设置webview允许其加载混合网络协议内容

        if (Build.VERSION.SDK_INT >= 21) {
            // setMixedContentMode exists only from API 21, hence the version check around it.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        Map<String, String> params = new HashMap<>();
        // A missing 'type' extra puts a null value into the request parameters.
        params.put("type", getIntent().getStringExtra("type"));
        OkHttpUtils.post().url("http://service.example/api/public/agreement").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
                UtilBox.dismissDialog();
            }

            @Override
            public void onResponse(String response) {
                UtilBox.dismissDialog();
                Log.e("协议", "onResponse: " + response);
                // The body is parsed only when UtilBox.isLogout returns true, and it is rendered
                // only when resultCode is 0; any other code leaves the WebView blank.
                if (UtilBox.isLogout(mContext, response)) {
                    AgreementBean bean = new Gson().fromJson(response, AgreementBean.class);
                    if (bean.getResultCode()==0){
                        UtilBox.showInfo(webView,bean.getData().getHtml());
                    }
                }
            }
        });
    }
}
