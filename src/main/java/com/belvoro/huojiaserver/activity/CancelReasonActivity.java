/*
 * Shows an order's cancellation request and lets the user accept it with the ok button or reject
 * it with the refuse button. onCreate binds the views, then sets up a three-column picture grid
 * over the shared list, then calls initData. initData posts the order id and the stored userId,
 * fills the reason, remark, two amounts and pictures from the reply, and starts a countdown to 48
 * hours after the request's creation time. Each button opens a confirmation dialog whose confirm
 * calls dealCancel, and a result code of 0 there broadcasts two refresh events and closes the
 * screen. timeCountDown is cancelled before it is replaced and again in onDestroy.
 */
package com.belvoro.huojiaserver.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.adapter.CancelReasonPicAdapter;
import com.belvoro.huojiaserver.bean.BaseBean;
import com.belvoro.huojiaserver.bean.OrderDetailBean;
import com.belvoro.huojiaserver.popupwindow.Dialog;
import com.belvoro.huojiaserver.utils.OnItemClickListener;
import com.belvoro.huojiaserver.utils.SharedPreferenceUtil;
import com.belvoro.huojiaserver.utils.TimeCountDown;
import com.belvoro.huojiaserver.utils.ToastUtils;
import com.belvoro.huojiaserver.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CancelReasonActivity extends BaseActivity {

    @BindView(R.id.tv_cancel_reason_hh)
    TextView tvCancelReasonHh;
    @BindView(R.id.tv_cancel_reason_mm)
    TextView tvCancelReasonMm;
    @BindView(R.id.tv_cancel_reason_ss)
    TextView tvCancelReasonSs;
    @BindView(R.id.tv_cancel_reason_rea)
    TextView tvCancelReasonRea;
    @BindView(R.id.rv_cancel_reason_pic)
    RecyclerView rvCancelReasonPic;
    @BindView(R.id.tv_cancel_reason_yunliMoney)
    TextView tvCancelReasonYunliMoney;
    @BindView(R.id.tv_cancel_reason_huozhuMoney)
    TextView tvCancelReasonHuozhuMoney;
    @BindView(R.id.tv_cancel_reason_remark)
    TextView tvCancelReasonRemark;
    @BindView(R.id.btn_cancel_reason_refuse)
    TextView btnCancelReasonRefuse;
    @BindView(R.id.btn_cancel_reason_ok)
    TextView btnCancelReasonOk;
    @BindView(R.id.ll_cancel_reason_pic)
    LinearLayout llCancelReasonPic;
    /**
     * Kept in a field so that a later reply or onDestroy can cancel the running countdown.
     */
    private TimeCountDown timeCountDown;
    private CancelReasonPicAdapter cancelReasonPicAdapter;
    /**
     * Picture URLs for the grid. The adapter receives this same list object in initViews, so
     * initData appends to it and then calls notifyDataSetChanged instead of handing over a new
     * list.
     */
    private List<String> list = new ArrayList<>();

    @Override
    public int setBaseView() {
        return R.layout.activity_cancel_reason;
    }

    @Override
    public String setTitleText() {
        return "货主取消原因";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initViews, which uses the bound RecyclerView.
        ButterKnife.bind(this);
        // initViews must run first so that cancelReasonPicAdapter exists when the reply calls
        // notifyDataSetChanged on it.
        initViews();
        initData();
    }

    private void initData() {
        // The progress dialog opened here is dismissed in both onError and onResponse.
        UtilBox.showDialog(mContext, "");
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        params.put("id", getIntent().getStringExtra("id"));
        OkHttpUtils.post().url("https://service.cargo.example/api/driver/orderDetail").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
                UtilBox.dismissDialog();
            }

            @Override
            public void onResponse(String response) {
                UtilBox.dismissDialog();
                Log.e("订单详情", "onResponse: " + response);
                // The reply is parsed only when this check returns true, and only result code 0
                // updates the screen; any other code leaves the views unchanged.
                if (UtilBox.isLogout(mContext, response)) {
                    OrderDetailBean bean = JSON.parseObject(response, OrderDetailBean.class);
                    switch (bean.getResultCode()) {
                        case 0:
                            OrderDetailBean.DataBean.CancelLoadData data = bean.getData().getCancelLoad();
                            String tcImg = data.getTcImg();
                            // tcImg holds one or more relative paths separated by commas, and each
                            // path becomes an entry by prefixing the server base; for example
                            // "a.jpg,b.jpg" adds two URLs. A null or empty value hides the picture
                            // section.
                            if (!TextUtils.isEmpty(tcImg)) {
                                if (tcImg.contains(",")) {
                                    String[] split = tcImg.split(",");
                                    for (String s : split) {
                                        list.add("http://service.cargo.example/" + s);
                                    }
                                } else {
                                    list.add("http://service.cargo.example/" + tcImg);
                                }
                                llCancelReasonPic.setVisibility(View.VISIBLE);
                            } else {
                                llCancelReasonPic.setVisibility(View.GONE);
                            }
                            cancelReasonPicAdapter.notifyDataSetChanged();
                            tvCancelReasonRea.setText(data.getTcReason());
                            tvCancelReasonRemark.setText(UtilBox.formatNum2(data.getTcMark()));
                            tvCancelReasonYunliMoney.setText("¥" + UtilBox.ddf2.format(data.getTcYunlimoney()));
                            tvCancelReasonHuozhuMoney.setText("¥" + UtilBox.ddf2.format(data.getTcHuozhumoney()));

                            // Cancels any earlier timer so that two countdowns never write to the
                            // same three views.
                            if (timeCountDown != null) {
                                timeCountDown.cancel();
                            }
                            //计算剩余时间
                            long endTime = data.getTcCreattime() + (long) (2 * 24 * 60 * 60) * 1000;
                            // endTime is the creation time, treated as epoch milliseconds, plus
                            // 2*24*60*60*1000 = 172,800,000 ms, which is 48 hours, computed in
                            // long arithmetic. offset is the time left now, and it is negative
                            // once those 48 hours have passed.
                            long offset = endTime - System.currentTimeMillis();
                            // Ticks every 1000 ms. The views are updated only when both minutes
                            // and seconds are non-empty, so an empty tick leaves the last shown
                            // time in place.
                            timeCountDown = new TimeCountDown(offset, 1000, new TimeCountDown.CallBackCountDownTime() {
                                @Override
                                public void countDownTime(String hh, String mm, String ss) {
                                    if (!(TextUtils.isEmpty(mm) || TextUtils.isEmpty(ss))) {
                                        tvCancelReasonHh.setText(hh);
                                        tvCancelReasonMm.setText(mm);
                                        tvCancelReasonSs.setText(ss);
                                    }
                                }

                                // Nothing changes when the countdown ends, so the last tick's
                                // values stay on screen.
                                @Override
                                public void countDownTimeFinish(String time) {

                                }
                            });
                            timeCountDown.start();
                            break;
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so that its callbacks no longer touch this activity's views after
        // destruction.
        if (timeCountDown != null) {
            timeCountDown.cancel();
        }
        super.onDestroy();
    }

    private void initViews() {
        //货主取消图片
        rvCancelReasonPic.setNestedScrollingEnabled(false);
        // Nested scrolling is off and focus is disabled, so the grid scrolls with its parent and
        // does not grab focus when the screen opens.
        rvCancelReasonPic.setFocusable(false);
        rvCancelReasonPic.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The adapter shares the list field, so entries added later appear after
        // notifyDataSetChanged.
        cancelReasonPicAdapter = new CancelReasonPicAdapter(mContext, list, "1");
        rvCancelReasonPic.setAdapter(cancelReasonPicAdapter);
        cancelReasonPicAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
            }
        });
    }

    @OnClick({R.id.btn_cancel_reason_refuse, R.id.btn_cancel_reason_ok})
    public void onViewClicked(View view) {
        // The refuse button leads to dealCancel("2") and the ok button to dealCancel("1"), each
        // only after the user confirms the dialog.
        switch (view.getId()) {
            case R.id.btn_cancel_reason_refuse:
                new Dialog(mContext, "确定", "确认驳回取消申请？", new Dialog.setOnDialogClickListener() {
                    @Override
                    public void onClick(View v) {
                        dealCancel("2");
                    }
                });
                break;
            case R.id.btn_cancel_reason_ok:
                new Dialog(mContext, "确定", "确认通过取消申请？", new Dialog.setOnDialogClickListener() {
                    @Override
                    public void onClick(View v) {
                        dealCancel("1");
                    }
                });
                break;
        }
    }

    //处理取消
    private void dealCancel(String type) {

        // Posts the order id, the stored userId and the decision type. The progress dialog is
        // dismissed on error and on reply.
        UtilBox.showDialog(mContext, "");
        HashMap<String, String> params = new HashMap<>();
        params.put("orderId", getIntent().getStringExtra("id"));
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        params.put("type", type);
        OkHttpUtils.post().url("https://service.cargo.example/api/public/statementcaozuo").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
                UtilBox.dismissDialog();
            }

            @Override
            public void onResponse(String response) {
                UtilBox.dismissDialog();
                Log.e("取消审核", "onResponse: " + response);
                if (UtilBox.isLogout(mContext, response)) {
                    BaseBean bean = JSON.parseObject(response, BaseBean.class);
                    // The server message is toasted whatever the result code, but only code 0
                    // posts the refresh events and closes the screen.
                    ToastUtils.showToast(mContext, bean.getMsg());
                    switch (bean.getResultCode()) {
                        case 0:
                            // Both events are posted before finish so that any subscriber keyed on
                            // these strings can reload the order detail and the list.
                            EventBus.getDefault().post("ORDER_DETAIL");
                            EventBus.getDefault().post("ORDER_LIST");
                            finish();
                            break;
                    }
                }
            }
        });
    }
}
