package com.belvoro.huojiaserver.activity.center;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.activity.BaseActivity;
import com.belvoro.huojiaserver.bean.MessageBean;
import com.belvoro.huojiaserver.bean.MessageReadBean;
import com.belvoro.huojiaserver.utils.SharedPreferenceUtil;
import com.belvoro.huojiaserver.utils.StatusBarCompat;
import com.belvoro.huojiaserver.utils.ToastUtils;
import com.belvoro.huojiaserver.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息中心：各类消息入口（type 1订单 2提现 3系统 4货源），未读红点
 */
public class MessageActivity extends BaseActivity {

    @BindView(R.id.iv_message_order_point)
    View mIvMessageOrderPoint;
    @BindView(R.id.iv_message_withdrawal_point)
    View mIvMessageWithdrawalPoint;
    @BindView(R.id.iv_message_source_point)
    View mIvMessageSourcePoint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.themeColor));
        setTitleBackground(R.color.themeColor);
        EventBus.getDefault().register(this);
        isHaveNews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reFash(MessageBean messageBean) {
        if ("updateMessageActivity".equals(messageBean.getType())) {
            isHaveNews();
        }
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_message;
    }

    @Override
    public String setTitleText() {
        return "消息中心";
    }

    @OnClick({R.id.btn_message_order, R.id.btn_message_withdrawal, R.id.btn_message_system, R.id.btn_message_source})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_message_order://订单消息
                startActivity(new Intent(mContext, MessageListActivity.class).putExtra("type", "1"));
                break;
            case R.id.btn_message_withdrawal://提现消息
                startActivity(new Intent(mContext, MessageListActivity.class).putExtra("type", "2"));
                break;
            case R.id.btn_message_system://系统消息
                startActivity(new Intent(mContext, MessageListActivity.class).putExtra("type", "3"));
                break;
            case R.id.btn_message_source://货源消息
                startActivity(new Intent(mContext, MessageListActivity.class).putExtra("type", "4"));
                break;
        }
    }

    //判断是否有消息
    private void isHaveNews() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("type", "2");
        OkHttpUtils.post().url("http://service.freight.example/api/public/isHaveNews").params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                if (UtilBox.isLogout(mContext, response)) {
                    MessageReadBean bean = new Gson().fromJson(response, MessageReadBean.class);
                    if (bean.getResultCode() == 0) {
                        mIvMessageOrderPoint.setVisibility("1".equals(bean.getData().getOrder()) ? View.VISIBLE : View.INVISIBLE);
                        mIvMessageWithdrawalPoint.setVisibility("1".equals(bean.getData().getWithdrawal()) ? View.VISIBLE : View.INVISIBLE);
                        mIvMessageSourcePoint.setVisibility("1".equals(bean.getData().getCar()) ? View.VISIBLE : View.INVISIBLE);
                    } else {
                        ToastUtils.showToast(mContext, bean.getMsg());
                    }
                }
            }
        });
    }
}
