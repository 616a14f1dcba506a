/*
 * Lets the user submit a price offer for an order. onCreate fills read-only fields from intent
 * extras: "num", "money", "remark" and "releaseTime". The user picks one of eight payment types,
 * picks an unloading time, and types an amount. On commit, the three inputs are checked in order
 * before rangeOffer posts them with the "id" extra as the order id. On a zero result code, it
 * posts two EventBus string events and closes.
 */
package com.belvoro.huojiaserver.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.toolsfinal.DateUtils;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.TimePickerView;
import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.bean.BaseBean;
import com.belvoro.huojiaserver.utils.SharedPreferenceUtil;
import com.belvoro.huojiaserver.utils.ToastUtils;
import com.belvoro.huojiaserver.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class InquiryOfferActivity extends BaseActivity {
    @BindView(R.id.et_offer_money)
    EditText etOfferMoney;
    @BindView(R.id.btn_offer_payType1)
    TextView btnOfferPayType1;
    @BindView(R.id.btn_offer_payType2)
    TextView btnOfferPayType2;
    @BindView(R.id.btn_offer_payType3)
    TextView btnOfferPayType3;
    @BindView(R.id.btn_offer_payType4)
    TextView btnOfferPayType4;
    @BindView(R.id.btn_offer_payType5)
    TextView btnOfferPayType5;
    @BindView(R.id.btn_offer_payType6)
    TextView btnOfferPayType6;
    @BindView(R.id.btn_offer_payType7)
    TextView btnOfferPayType7;
    @BindView(R.id.btn_offer_payType8)
    TextView btnOfferPayType8;
    @BindView(R.id.tv_offer_Discharge_time)
    TextView tvOfferDischargeTime;
    @BindView(R.id.btn_offer_commit)
    TextView btnOfferCommit;
    @BindView(R.id.tv_offer_person_num)
    TextView tvOfferPersonNum;
    @BindView(R.id.tv_offer_average_money)
    TextView tvOfferAverageMoney;
    @BindView(R.id.tv_offer_remark)
    TextView tvOfferRemark;
    @BindView(R.id.textView)
    TextView textView;
    /**
     * Holds the label of the last tapped payment button and is sent as payType. While it is empty,
     * commit stops with a prompt.
     */
    private String patType = "";
    private boolean isSelect;
    @BindView(R.id.ll_inquiry_offer_money)
    LinearLayout llInquiryOfferMoney;

    @Override
    public int setBaseView() {
        return R.layout.activity_inquiry_offer;
    }

    @Override
    public String setTitleText() {
        return "报价";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        UtilBox.setTwoPoint(etOfferMoney,7);
        Intent intent = getIntent();
        // num defaults to 0 when the extra is absent. Only a value of exactly 1 hides the
        // average-money row; 0 and values above 1 show it with the "money" extra.
        int num = intent.getIntExtra("num", 0);
        tvOfferPersonNum.setText("" + num);
        if (num == 1) {
            llInquiryOfferMoney.setVisibility(View.GONE);
        } else {
            tvOfferAverageMoney.setText(intent.getStringExtra("money"));
            llInquiryOfferMoney.setVisibility(View.VISIBLE);
        }
        tvOfferRemark.setText(intent.getStringExtra("remark"));
        tvOfferDischargeTime.setText(intent.getStringExtra("releaseTime"));

    }

    @OnClick({R.id.btn_offer_payType1, R.id.btn_offer_payType2, R.id.btn_offer_payType3,
            R.id.btn_offer_payType4, R.id.btn_offer_payType5, R.id.btn_offer_payType6,
            R.id.btn_offer_payType7, R.id.btn_offer_payType8, R.id.tv_offer_Discharge_time, R.id.btn_offer_commit})
    public void onViewClicked(View view) {
        // Each payment case first calls setView to gray all eight buttons and then highlights the
        // tapped one, so only one appears selected. Reversing the order would clear the new
        // highlight.
        switch (view.getId()) {
            case R.id.btn_offer_payType1:
                setView();
                patType = "货到付款";
                btnOfferPayType1.setBackgroundResource(R.drawable.bg_theme_corner_5);
                break;
            case R.id.btn_offer_payType2:
                setView();
                patType = "现付";
                btnOfferPayType2.setBackgroundResource(R.drawable.bg_theme_corner_5);
                break;
            case R.id.btn_offer_payType3:
                setView();
                patType = "回单付";
                btnOfferPayType3.setBackgroundResource(R.drawable.bg_theme_corner_5);
                break;
            case R.id.btn_offer_payType4:
                setView();
                patType = "周付";
                btnOfferPayType4.setBackgroundResource(R.drawable.bg_theme_corner_5);
                break;
            case R.id.btn_offer_payType5:
                setView();
                patType = "月结";
                btnOfferPayType5.setBackgroundResource(R.drawable.bg_theme_corner_5);
                break;
            case R.id.btn_offer_payType6:
                setView();
                patType = "到付月结";
                btnOfferPayType6.setBackgroundResource(R.drawable.bg_theme_corner_5);
                break;
            case R.id.btn_offer_payType7:
                setView();
                patType = "三段付";
                btnOfferPayType7.setBackgroundResource(R.drawable.bg_theme_corner_5);
                break;
            case R.id.btn_offer_payType8:
                setView();
                patType = "到付+现付";
                btnOfferPayType8.setBackgroundResource(R.drawable.bg_theme_corner_5);
                break;
            case R.id.tv_offer_Discharge_time:
                checkTime(tvOfferDischargeTime);
                break;
            // The checks run as payment type, then unloading time, then amount, and the first
            // empty one shows its prompt and returns. The request is sent only when
            // UtilBox.isFastClick returns false. The progress dialog opened here is closed in both
            // request callbacks.
            case R.id.btn_offer_commit:
                if (TextUtils.isEmpty(patType)) {
                    ToastUtils.showToast(mContext, "请选择付款方式");
                    return;
                }
                if (TextUtils.isEmpty(tvOfferDischargeTime.getText().toString().trim())) {
                    ToastUtils.showToast(mContext, "请选择卸货时间");
                    return;
                }
                if (TextUtils.isEmpty(etOfferMoney.getText().toString().trim())) {
                    ToastUtils.showToast(mContext, "请输入报价");
                    return;
                }
                if (!UtilBox.isFastClick()) {
                    UtilBox.showDialog(mContext, "");
                    rangeOffer();
                }
                break;
        }
    }

    /**
     * 时间选择器
     */
    private void checkTime(final TextView textView) {
        // The picker's range starts at the current moment with no upper bound, and the year,
        // month, day and hour columns are enabled.
        Calendar startDate = Calendar.getInstance();
        startDate.setTime(new Date(System.currentTimeMillis()));
        TimePickerView pickerView = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                isSelect = true;
                // Writes into the TextView passed in, not into the field of the same name, and
                // formats the value as yyyy-MM-dd HH:mm.
                textView.setText(DateUtils.format(date, "yyyy-MM-dd HH:mm"));
            }
        }).setType(new boolean[]{true, true, true, true, false, false})
                .setLabel("", "", "", "", "", "")
                .setCancelText(" ")
                .setTitleText("预计卸货时间")
                .setSubmitText("确定")
                .setCancelColor(Color.parseColor("#666666"))
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.themeColor))
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setBgColor(Color.WHITE)
                .setRangDate(startDate, null)
                .build();
        pickerView.show();
    }

    /**
     * 报价
     */
    private void rangeOffer() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        // The order id is read from the "id" extra at send time, not stored in onCreate.
        params.put("orderId", getIntent().getStringExtra("id"));
        params.put("payType", patType);
        // Adds seconds to the picked value, so text in the form yyyy-MM-dd HH:mm is sent as
        // yyyy-MM-dd HH:mm:00.
        params.put("uninstallTime", tvOfferDischargeTime.getText().toString().trim() + ":00");
        params.put("money", etOfferMoney.getText().toString().trim());
        OkHttpUtils.post().url("http://service.freight.example/api/driver/submitOffer2")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // After a network error, the dialog closes and the form stays open with
                        // its inputs, so the user can commit again.
                        UtilBox.TER(mContext);
                        UtilBox.dismissDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.dismissDialog();
                        Log.e("询价报价", "onResponse: " + response);
                        // When UtilBox.isLogout returns true, the server message is shown for
                        // every result code. Only code 0 posts "SOURCE_DETAIL" and then
                        // "OFFER_SUCCESS" before finishing; any other code leaves the form open.
                        if (UtilBox.isLogout(mContext, response)) {
                            BaseBean bean = JSON.parseObject(response, BaseBean.class);
                            ToastUtils.showToast(mContext, bean.getMsg());
                            if (bean.getResultCode() == 0) {
                                EventBus.getDefault().post("SOURCE_DETAIL");
                                EventBus.getDefault().post("OFFER_SUCCESS");
                                finish();
                            }
                        }
                    }
                });
    }

    /**
     * Resets all eight payment buttons to the gray border. It is called before each new highlight
     * and does not change patType.
     */
    private void setView() {
        btnOfferPayType1.setBackgroundResource(R.drawable.bg_gray_border2_5);
        btnOfferPayType2.setBackgroundResource(R.drawable.bg_gray_border2_5);
        btnOfferPayType3.setBackgroundResource(R.drawable.bg_gray_border2_5);
        btnOfferPayType4.setBackgroundResource(R.drawable.bg_gray_border2_5);
        btnOfferPayType5.setBackgroundResource(R.drawable.bg_gray_border2_5);
        btnOfferPayType6.setBackgroundResource(R.drawable.bg_gray_border2_5);
        btnOfferPayType7.setBackgroundResource(R.drawable.bg_gray_border2_5);
        btnOfferPayType8.setBackgroundResource(R.drawable.bg_gray_border2_5);
    }
}
