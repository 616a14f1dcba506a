/*
 * Lets a driver quote for an order whose id, remark, minimum and maximum fare and latest unloading
 * time arrive as Intent extras. Two modes are toggled by icons or labels, and ivOfferMoney's
 * selected state is the flag read at commit. Fixed mode forwards minMoney and the chosen payment
 * method to OfferPayActivity. Range mode checks the unloading time, amount and payment method,
 * then posts the quote itself in rangeOffer. The screen closes on its own success or when any
 * component posts "OFFER_SUCCESS", "ALI_OFFER" or "WX_OFFER", and the payment buttons act as a
 * radio group through setView and patType.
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
import android.widget.ImageView;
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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 报价 Activity
 */

public class OfferActivity extends BaseActivity {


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
    @BindView(R.id.iv_offer_money)
    ImageView ivOfferMoney;
    @BindView(R.id.tv_offer_money_label)
    TextView tvOfferMoneyLabel;
    @BindView(R.id.tv_offer_money_num)
    TextView tvOfferMoneyNum;
    @BindView(R.id.ll_offer_money_num)
    LinearLayout llOfferMoneyNum;
    @BindView(R.id.iv_offer_money_range)
    ImageView ivOfferMoneyRange;
    @BindView(R.id.iv_offer_money_range_label)
    TextView ivOfferMoneyRangeLabel;
    @BindView(R.id.tv_offer_money_range)
    TextView tvOfferMoneyRange;
    @BindView(R.id.ll_offer_range)
    LinearLayout llOfferRange;
    @BindView(R.id.tv_offer_Discharge_time)
    TextView tvOfferDischargeTime;
    @BindView(R.id.et_offer_money)
    EditText etOfferMoney;
    @BindView(R.id.btn_offer_commit)
    TextView btnOfferCommit;
    @BindView(R.id.tv_offer_remark)
    TextView tvOfferRemark;
    @BindView(R.id.btn_offer_payType7)
    TextView btnOfferPayType7;
    @BindView(R.id.btn_offer_payType8)
    TextView btnOfferPayType8;

    /**
     * Empty until a payment button is tapped, and both commit paths stop while it is empty. It
     * holds the exact text sent as payType.
     */
    private String patType = "";//付款方式

    @Override
    public int setBaseView() {
        return R.layout.activity_offer;
    }

    @Override
    public String setTitleText() {
        return "报价";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registration is paired with the unregister in onDestroy. Without it, the string events
        // handled by onRefresh could never close this screen.
        EventBus.getDefault().register(this);
        initViews();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(String type) {
        //报价成功
        if ("OFFER_SUCCESS".equals(type)) {
            // Any of the three strings closes the screen. rangeOffer also posts "OFFER_SUCCESS"
            // and calls finish itself.
            finish();
        } else if ("ALI_OFFER".equals(type)) {
            finish();
        } else if ("WX_OFFER".equals(type)) {
            finish();
        }
    }

    private void initViews() {
        // Fixed mode is the default, so the fixed-fare panel is visible and the range panel
        // hidden.
        ivOfferMoney.setSelected(true);
        ivOfferMoneyRange.setSelected(false);
        llOfferMoneyNum.setVisibility(View.VISIBLE);
        llOfferRange.setVisibility(View.GONE);

        tvOfferRemark.setText(UtilBox.formatNum2(getIntent().getStringExtra("remark")));//备注
        tvOfferMoneyNum.setText(getIntent().getStringExtra("minMoney"));//固定运费
        tvOfferDischargeTime.setText(getIntent().getStringExtra("releaseTime"));//要求最晚卸货时间
        // Shown as min-max; for example, minMoney "100" and maxMoney "300" give "100-300". The
        // same two extras bound the amount check in range mode.
        tvOfferMoneyRange.setText(getIntent().getStringExtra("minMoney") + "-" + getIntent().getStringExtra("maxMoney"));//心愿运费范围
    }

    @OnClick({R.id.btn_offer_payType1, R.id.btn_offer_payType2, R.id.btn_offer_payType3, R.id.btn_offer_payType4, R.id.btn_offer_payType5
            , R.id.btn_offer_payType6
            , R.id.tv_offer_Discharge_time, R.id.btn_offer_commit, R.id.iv_offer_money, R.id.iv_offer_money_range, R.id.tv_offer_money_label, R.id.iv_offer_money_range_label, R.id.btn_offer_payType7, R.id.btn_offer_payType8})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.btn_offer_payType1://货到付款
                // Each payment case clears all eight backgrounds first, so only the tapped button
                // stays highlighted and patType holds only the last choice.
                setView();
                patType = "货到付款";
                btnOfferPayType1.setBackgroundResource(R.drawable.bg_theme_corner_5);
                break;
            case R.id.btn_offer_payType2://现付
                setView();
                patType = "现付";
                btnOfferPayType2.setBackgroundResource(R.drawable.bg_theme_corner_5);
                break;
            case R.id.btn_offer_payType3://回单付
                setView();
                patType = "回单付";
                btnOfferPayType3.setBackgroundResource(R.drawable.bg_theme_corner_5);
                break;
            case R.id.btn_offer_payType4://周付
                setView();
                patType = "周付";
                btnOfferPayType4.setBackgroundResource(R.drawable.bg_theme_corner_5);
                break;
            case R.id.btn_offer_payType5://月结
                setView();
                patType = "月结";
                btnOfferPayType5.setBackgroundResource(R.drawable.bg_theme_corner_5);
                break;
            case R.id.btn_offer_payType6: //到付+月结
                setView();
                patType = "到付月结";
                btnOfferPayType6.setBackgroundResource(R.drawable.bg_theme_corner_5);
                break;
            case R.id.btn_offer_payType7: //三段付
                setView();
                patType = "三段付";
                btnOfferPayType7.setBackgroundResource(R.drawable.bg_theme_corner_5);
                break;
            case R.id.btn_offer_payType8: //到付+现付
                setView();
                patType = "到付+现付";
                btnOfferPayType8.setBackgroundResource(R.drawable.bg_theme_corner_5);
                break;
            case R.id.tv_offer_Discharge_time://预计卸货时间
                // The picker writes straight into this TextView, and range mode later reads the
                // chosen time back from its text.
                checkTime(tvOfferDischargeTime);
                break;
            case R.id.btn_offer_commit://报价
                // Fixed mode skips the unloading-time and amount checks and sends minMoney with an
                // empty unloading time.
                if (ivOfferMoney.isSelected()) {//固定金额报价
                    if (TextUtils.isEmpty(patType)) {
                        ToastUtils.showToast(mContext, "请选择付款方式");
                        return;
                    }
                    startActivity(new Intent(mContext, OfferPayActivity.class)
                            .putExtra("id", getIntent().getStringExtra("id"))
                            .putExtra("money", getIntent().getStringExtra("minMoney"))
                            .putExtra("uninstallTime", "")//固定金额报价不用传卸货时间
                            .putExtra("patType", patType));
                } else {//金额范围报价
                    // Checks run in order and stop at the first failure, so only one toast appears
                    // per tap.
                    if (TextUtils.isEmpty(tvOfferDischargeTime.getText().toString().trim())) {
                        ToastUtils.showToast(mContext, "请选择预计卸货时间");
                    } else if (TextUtils.isEmpty(etOfferMoney.getText().toString().trim())) {
                        ToastUtils.showToast(mContext, "请输入报价金额");
                    } else if (!UtilBox.isNumber(etOfferMoney.getText().toString().trim())) {
                        ToastUtils.showToast(mContext, "请输入报价金额");
                    } else if (Double.valueOf(etOfferMoney.getText().toString().trim()) < Double.valueOf(getIntent().getStringExtra("minMoney"))
                            || Double.valueOf(etOfferMoney.getText().toString().trim()) > Double.valueOf(getIntent().getStringExtra("maxMoney"))) {
                        ToastUtils.showToast(mContext, "请输入心愿运费范围内的金额");
                    } else if (TextUtils.isEmpty(patType)) {
                        ToastUtils.showToast(mContext, "请选择付款方式");
                    } else {
                        // The dialog shown here is dismissed in both callbacks of rangeOffer.
                        UtilBox.showDialog(mContext, "");
                        rangeOffer();
                    }
                }
                break;
            case R.id.iv_offer_money:
            case R.id.tv_offer_money_label:
                // A mode's icon and its label do the same thing. Switching only hides the other
                // panel; any amount already typed stays in its field.
                ivOfferMoney.setSelected(true);
                ivOfferMoneyRange.setSelected(false);
                llOfferMoneyNum.setVisibility(View.VISIBLE);
                llOfferRange.setVisibility(View.GONE);
                break;
            case R.id.iv_offer_money_range:
            case R.id.iv_offer_money_range_label:
                ivOfferMoney.setSelected(false);
                ivOfferMoneyRange.setSelected(true);
                llOfferMoneyNum.setVisibility(View.GONE);
                llOfferRange.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void rangeOffer() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        params.put("orderId", getIntent().getStringExtra("id"));
        params.put("payType", patType);
        // The picker writes yyyy-MM-dd HH:mm, so appending ":00" sends yyyy-MM-dd HH:mm:ss.
        params.put("uninstallTime", tvOfferDischargeTime.getText().toString().trim() + ":00");
        params.put("money", etOfferMoney.getText().toString().trim());
        OkHttpUtils.post().url("http://service.example/api/driver/submitOffer2")
                .params(params)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                // On failure the dialog is closed and UtilBox.TER is called, but the screen stays
                // open with its input intact.
                UtilBox.TER(mContext);
                UtilBox.dismissDialog();
            }

            @Override
            public void onResponse(String response) {
                UtilBox.dismissDialog();
                Log.e("询价报价", "onResponse: " + response);
                // The body is parsed only when UtilBox.isLogout returns true.
                if (UtilBox.isLogout(mContext, response)) {
                    BaseBean bean = JSON.parseObject(response, BaseBean.class);
                    ToastUtils.showToast(mContext, bean.getMsg());
                    // The server message is shown for any parsed result, but only resultCode 0
                    // counts as success. On success, "SOURCE_DETAIL" subscribers are notified
                    // before the screen closes.
                    if (bean.getResultCode() == 0) {//报价成功
                        EventBus.getDefault().post("SOURCE_DETAIL");
                        EventBus.getDefault().post("OFFER_SUCCESS");
                        finish();
                    }
                }
            }
        });
    }

    /**
     * 时间选择器
     */
    private void checkTime(final TextView textView) {
        // The picker's range starts at the current moment with no upper bound, so earlier dates
        // cannot be chosen.
        Calendar startDate = Calendar.getInstance();
        startDate.setTime(new Date(System.currentTimeMillis()));
        TimePickerView pvTime = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The text includes minutes, and rangeOffer appends seconds when it sends this
                // time.
                textView.setText(DateUtils.format(date, "yyyy-MM-dd HH:mm"));
            }
        })
                .setType(new boolean[]{true, true, true, true, false, false})// 显示年月日时
                .setLabel("", "", "", "", "", "")
                .setCancelText(" ")
                .setTitleText("预计卸货时间")
                .setSubmitText("确定")
                .setCancelColor(Color.parseColor("#666666"))
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.themeColor))
                .setOutSideCancelable(true)// 点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)// 是否循环滚动
                .setBgColor(Color.WHITE)//背景颜色
                .setRangDate(startDate, null)// 起始终止年月日设定
                .build();
        pvTime.show();
    }

    //清除 适配 点击逻辑 相当于RadioButton
    private void setView() {

        // Resets every payment button to the unselected background; callers then highlight the one
        // that was tapped.
        btnOfferPayType1.setBackgroundResource(R.drawable.bg_gray_border2_5);
        btnOfferPayType2.setBackgroundResource(R.drawable.bg_gray_border2_5);
        btnOfferPayType3.setBackgroundResource(R.drawable.bg_gray_border2_5);
        btnOfferPayType4.setBackgroundResource(R.drawable.bg_gray_border2_5);
        btnOfferPayType5.setBackgroundResource(R.drawable.bg_gray_border2_5);
        btnOfferPayType6.setBackgroundResource(R.drawable.bg_gray_border2_5);
        btnOfferPayType7.setBackgroundResource(R.drawable.bg_gray_border2_5);
        btnOfferPayType8.setBackgroundResource(R.drawable.bg_gray_border2_5);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering keeps a destroyed screen from receiving further string events.
        EventBus.getDefault().unregister(this);
    }
}
