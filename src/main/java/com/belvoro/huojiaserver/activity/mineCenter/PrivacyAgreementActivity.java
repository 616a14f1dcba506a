/*
 * Shows the privacy agreement page by fetching its HTML from the server when the activity is
 * created. onCreate binds the views and then calls agreement(), which posts type "2" to the public
 * agreement endpoint. The HTML is rendered into the WebView only when UtilBox.isLogout returns
 * true and the parsed result code is 0. A network error is logged and passed to UtilBox.TER, while
 * a nonzero result code leaves the page empty with no message.
 */
package com.belvoro.huojiaserver.activity.mineCenter;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.activity.BaseActivity;
import com.belvoro.huojiaserver.bean.AgreementBean;
import com.belvoro.huojiaserver.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;

public class PrivacyAgreementActivity extends BaseActivity {

    @BindView(R.id.web_privacy)
    WebView webPrivacy;
    @BindView(R.id.activity_privacy_agreement)
    RelativeLayout activityPrivacyAgreement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to happen before agreement(), because the response callback writes into
        // webPrivacy, which would still be null without it.
        ButterKnife.bind(this);
        agreement();
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_privacy_agreement;
    }

    @Override
    public String setTitleText() {
        return "货家用户隐私权保护协议";
    }

    private void agreement() {
        HashMap<String, String> params = new HashMap<>();
        // The type value picks which agreement the shared endpoint returns: this page sends "2"
        // and ServiceAgreementActivity sends "1" to the same URL.
        params.put("type", "2");
        UtilBox.Log("待签协议" + params);
        OkHttpUtils
                .post()
                .url("http://service.freight.example/api/public/agreement")
                .tag(mContext)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.Log("Exception:" + e.toString());
                        UtilBox.TER(mContext);
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.Log("待签协议" + response);
                        // Parsing and display only go ahead when this check returns true;
                        // otherwise the response is dropped after being logged.
                        if (UtilBox.isLogout(mContext, response)) {
                            AgreementBean bean = new Gson().fromJson(response, AgreementBean.class);
                            // Any result code other than 0 is ignored silently, so the WebView
                            // stays blank.
                            if (bean.getResultCode() == 0) {
                                UtilBox.showInfo(webPrivacy, bean.getData().getHtml());
                            }
                        }
                    }
                });
    }
}
