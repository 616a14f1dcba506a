/*
 * Form for sending a suggestion, with a header link that opens AdviceListActivity. Tapping
 * tv_advice passes through a fast-click guard and an empty-text check, then posts the user id and
 * text. On success the input is cleared, and the server message is shown as a toast whatever the
 * result code.
 */
package com.belvoro.huojiaserver.activity.mineCenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.activity.BaseActivity;
import com.belvoro.huojiaserver.bean.CommitAdviceBean;
import com.belvoro.huojiaserver.utils.SharedPreferenceUtil;
import com.belvoro.huojiaserver.utils.ToastUtils;
import com.belvoro.huojiaserver.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;

/**
 * @class name： 提交建议
 */
public class CommitAdviceActivity extends BaseActivity {


    @BindView(R.id.et_advice_commit)
    EditText etAdviceCommit;
    @BindView(R.id.tv_advice)
    TextView tvAdvice;
    @BindView(R.id.activity_commit_advice)
    LinearLayout activityCommitAdvice;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // The header label set here is what makes the moretextListener override reachable.
        setMoreText("我的建议");

    }

    @Override
    public void moretextListener() {
        super.moretextListener();
        startActivity(new Intent(mContext, AdviceListActivity.class));
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_commit_advice;
    }

    @Override
    public String setTitleText() {
        return "我有建议";
    }


    @OnClick(R.id.tv_advice)
    public void onViewClicked() {
        // Taps that isFastClick flags are dropped, so rapid repeated taps cannot send duplicate
        // suggestions.
        if (!UtilBox.isFastClick()) {
            // isEmpty rejects only zero-length text, so input made only of spaces is still sent.
            if (TextUtils.isEmpty(etAdviceCommit.getText().toString())) {
                ToastUtils.showToast(mContext, "建议不能为空");
            } else {
                mycouponlist();
            }
        }
    }

    //添加建议
    private void mycouponlist() {
        HashMap<String, String> map = new HashMap<>();
        // Sends sUid from stored preferences and sContent from the input box as read at the moment
        // the request is built.
        map.put("sUid", SharedPreferenceUtil.getStringData("userId"));
        map.put("sContent", etAdviceCommit.getText().toString());
        UtilBox.Log("addsuggest" + map);
        OkHttpUtils
                .post()
                .url("http://service.freight.example/api/addsuggest")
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
                        if (UtilBox.isLogout(mContext, response)) {
                            UtilBox.Log("addsuggest" + response);
                            CommitAdviceBean bean = new Gson().fromJson(response, CommitAdviceBean.class);
                            // Only a zero resultCode clears the box, so after a failure the text
                            // stays there to retry. The toast below runs in both cases.
                            if (bean.getResultCode() == 0) {
                                etAdviceCommit.setText("");
                            }
                            ToastUtils.showToast(mContext, bean.getMsg());
                        }
                    }
                });
    }

}
