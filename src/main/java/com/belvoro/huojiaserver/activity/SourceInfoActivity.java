/*
 * Hosts two list fragments in one container, lets the user switch between them, and loads the
 * options and hint text that the filter dialog and the scrolling banner need. onCreate binds the
 * views and then starts three separate POST requests: vehicle lengths and types, goods types, and
 * a roll hint. Their callbacks fill the shared lists and the marquee whenever they finish, so the
 * lists may still be empty when the filter dialog is first built. The filter dialog opens
 * CityActivity to pick start and end places, and onActivityResult stores the returned codes in six
 * fields. When the dialog reports a result, those codes and the chosen values are posted together
 * as one SourceInfoEvent on the default EventBus.
 */
package com.belvoro.huojiaserver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.activity.center.CityActivity;
import com.belvoro.huojiaserver.bean.CarType1Bean;
import com.belvoro.huojiaserver.bean.SourceTypeBean;
import com.belvoro.huojiaserver.bean.TipBean;
import com.belvoro.huojiaserver.event.SourceInfoEvent;
import com.belvoro.huojiaserver.fragment.InquiryListFragment;
import com.belvoro.huojiaserver.fragment.OfferFragment;
import com.belvoro.huojiaserver.popupwindow.DialogSourceInfoFilter;
import com.belvoro.huojiaserver.utils.SharedPreferenceUtil;
import com.belvoro.huojiaserver.utils.ToastUtils;
import com.belvoro.huojiaserver.utils.UtilBox;
import com.belvoro.huojiaserver.view.MarqueeTextView;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SourceInfoActivity extends BaseActivity {


    @BindView(R.id.bgn_source_info_back)
    ImageView bgnSourceInfoBack;
    @BindView(R.id.bgn_source_info_baojia)
    TextView bgnSourceInfoBaojia;
    @BindView(R.id.bgn_source_info_xunjia)
    TextView bgnSourceInfoXunjia;
    @BindView(R.id.bgn_source_info_filter)
    ImageView bgnSourceInfoFilter;
    @BindView(R.id.tv_source_info_marquee)
    MarqueeTextView tvSourceInfoMarquee;
    @BindView(R.id.btn_source_info_close_marquee)
    TextView btnSourceInfoCloseMarquee;
    @BindView(R.id.fl_source_info_box)
    FrameLayout flSourceInfoBox;
    @BindView(R.id.ll_source_info_marquee)
    LinearLayout llSourceInfoMarquee;

    /**
     * 车辆长度
     */
    private List<CarType1Bean.DataBean.CarLengthBean> carLength = new ArrayList<>();
    /**
     * 车辆类型
     */
    private List<CarType1Bean.DataBean.CarTypeBean> carType = new ArrayList<>();
    /**
     * 货物类型
     */
    private List<SourceTypeBean.DataBean.ListBean> sourceType = new ArrayList<>();

    /**
     * 筛选弹窗
     */
    private DialogSourceInfoFilter dialogSourceInfoFilter;

    /**
     * 模式 0->报价列表 1->询价列表
     */
    private int type;
    /**
     * Both fragments sit in fl_source_info_box at the same time; switching only shows one and
     * hides the other, so neither is recreated on a tab change.
     */
    private OfferFragment offerFragment;
    private InquiryListFragment inquiryFragment;

    /**
     * 始发地 省
     */
    private String proId_s = "";
    /**
     * 始发地 市
     */
    private String cityId_s = "";
    /**
     * 始发地 区（县）
     */
    private String townId_s = "";
    /**
     * 目的地 省
     */
    private String proId_e = "";
    /**
     * 目的地 市
     */
    private String cityId_e = "";
    /**
     * 目的地 区（县）
     */
    private String townId_e = "";

    @Override
    public int setBaseView() {
        return R.layout.activity_source_info;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initViews, which reads tvSourceInfoMarquee, and before any
        // callback writes to llSourceInfoMarquee.
        ButterKnife.bind(this);
        // None of the three requests depends on another, and their callbacks may arrive in any
        // order.
        initCarData();
        initSourceType();
        initViews();
        initTip();
    }

    /**
     * 获取货物类型
     */
    private void initSourceType() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        // The parsed list replaces the contents of sourceType rather than the field itself, so the
        // same list object handed to DialogSourceInfoFilter in onViewClicked stays in use.
        OkHttpUtils.post().url("http://service.freight.example/api/shipper/goodsType")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // On failure sourceType keeps its previous contents, which on first load
                        // is an empty list.
                        UtilBox.TER(mContext);
                        UtilBox.dismissDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.dismissDialog();
                        Log.e("货物类型", "onResponse: " + response);
                        // The body is parsed only when UtilBox.isLogout returns true; otherwise
                        // nothing in this activity changes.
                        if (UtilBox.isLogout(mContext, response)) {
                            SourceTypeBean bean = JSON.parseObject(response, SourceTypeBean.class);
                            // A non-zero resultCode is dropped without a message here, unlike in
                            // initCarData, which shows one.
                            if (bean.getResultCode() == 0) {
                                sourceType.clear();
                                sourceType.addAll(bean.getData().getList());
                            }
                        }
                    }
                });
    }

    /**
     * Loads vehicle lengths and types with one request and fills both lists from the same
     * response.
     */
    private void initCarData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        UtilBox.Log("bankList" + map);
        OkHttpUtils.post()
                .url("http://service.freight.example/api/shipper/userCar")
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
                        UtilBox.Log("bankList" + response);
                        if (UtilBox.isLogout(mContext, response)) {
                            // This response is parsed with Gson, while the goods type and hint
                            // responses use fastjson.
                            CarType1Bean bean = new Gson().fromJson(response, CarType1Bean.class);
                            if (bean.getResultCode() == 0) {
                                // Both lists are cleared before anything is added, so a repeated
                                // call cannot mix old and new entries. The list objects themselves
                                // are kept because the filter dialog is given these same objects.
                                carLength.clear();
                                carType.clear();
                                carLength.addAll(bean.getData().getCarLength());
                                carType.addAll(bean.getData().getCarType());
                            } else {
                                // For any non-zero resultCode the server message is shown and both
                                // lists stay unchanged.
                                ToastUtils.showToast(mContext, bean.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Fetches the scrolling hint with type set to 2. The banner row is made visible only when the
     * server answers with resultCode 0.
     */
    private void initTip() {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "2");
        OkHttpUtils.post().url("http://service.freight.example/api/public/rollHint")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                        UtilBox.dismissDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.dismissDialog();
                        Log.e("运力提示信息", "onResponse: " + response);
                        if (UtilBox.isLogout(mContext, response)) {
                            TipBean bean = JSON.parseObject(response, TipBean.class);
                            if (bean.getResultCode() == 0) {
                                // If the user has already closed the row before this response
                                // arrives, this line makes it visible again.
                                llSourceInfoMarquee.setVisibility(View.VISIBLE);
                                tvSourceInfoMarquee.setText(bean.getData().getContent());
                            }
                        }
                    }
                });
    }

    private void initViews() {
        // getDimension returns a pixel value, so the size is applied with COMPLEX_UNIT_PX rather
        // than as sp.
        tvSourceInfoMarquee.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.px_text_22));
        tvSourceInfoMarquee.setTextColor(getResources().getColor(R.color.white));
        // A marquee-ellipsized TextView scrolls only while selected or focused; selecting it here
        // starts the scroll without taking focus.
        tvSourceInfoMarquee.setSelected(true);

        // Looking up by tag first reuses fragments that the FragmentManager restored after
        // recreation, so a rotation does not stack a second pair in the container.
        offerFragment = (OfferFragment) getSupportFragmentManager().findFragmentByTag("offer");
        inquiryFragment = (InquiryListFragment) getSupportFragmentManager().findFragmentByTag("inquiry");
        // Only fragments that were not found are added, each under the tag the lookups above use.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (offerFragment == null) {
            offerFragment = new OfferFragment();
            transaction.add(R.id.fl_source_info_box, offerFragment, "offer");
        }
        if (inquiryFragment == null) {
            inquiryFragment = new InquiryListFragment();
            transaction.add(R.id.fl_source_info_box, inquiryFragment, "inquiry");
        }
        // The offer fragment starts visible, which matches the default type of 0.
        transaction.show(offerFragment)
                .hide(inquiryFragment)
                .commit();
    }

    /**
     * One handler serves five views and dispatches on the view id.
     */
    @OnClick({R.id.bgn_source_info_back, R.id.bgn_source_info_baojia, R.id.bgn_source_info_xunjia, R.id.bgn_source_info_filter, R.id.btn_source_info_close_marquee})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bgn_source_info_back:
                finish();
                break;
            case R.id.bgn_source_info_baojia:
                // The tab colours and backgrounds are reapplied on every click, even on the active
                // tab; only the fragment swap is guarded.
                bgnSourceInfoBaojia.setTextColor(getResources().getColor(R.color.themeColor));
                bgnSourceInfoBaojia.setBackgroundResource(R.drawable.bg_corner_color3_10_left);

                bgnSourceInfoXunjia.setTextColor(getResources().getColor(R.color.color3));
                bgnSourceInfoXunjia.setBackgroundResource(R.drawable.bg_corner_theme_10_right);
                // Checking type avoids an extra transaction when the offer list is already
                // visible.
                if (type == 1) {
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.show(offerFragment)
                            .hide(inquiryFragment)
                            .commit();

                    type = 0;
                }
                break;
            case R.id.bgn_source_info_xunjia:
                bgnSourceInfoXunjia.setTextColor(getResources().getColor(R.color.themeColor));
                bgnSourceInfoXunjia.setBackgroundResource(R.drawable.bg_corner_color3_10_right);

                bgnSourceInfoBaojia.setTextColor(getResources().getColor(R.color.color3));
                bgnSourceInfoBaojia.setBackgroundResource(R.drawable.bg_corner_theme_10_left);
                if (type == 0) {
                    type = 1;
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.show(inquiryFragment)
                            .hide(offerFragment)
                            .commit();
                }
                break;
            case R.id.bgn_source_info_filter:
                // The dialog is built once and kept. It receives the three list objects that the
                // network callbacks fill, even if they are still empty at that moment.
                if (dialogSourceInfoFilter == null) {
                    dialogSourceInfoFilter = new DialogSourceInfoFilter(mContext, carLength, carType, sourceType, new DialogSourceInfoFilter.setOnDialogClickListener() {
                        @Override
                        public void onFilterResult(String start, String end, String carLength, String carType, String goodsType) {
                            // An empty start text resets all three origin codes. A non-empty text
                            // keeps whatever onActivityResult last stored.
                            if (TextUtils.isEmpty(start)) {
                                proId_s = "";
                                cityId_s = "";
                                townId_s = "";
                            }
                            if (TextUtils.isEmpty(end)) {
                                proId_e = "";
                                cityId_e = "";
                                townId_e = "";
                            }
                            SourceInfoEvent sourceInfoEvent = new SourceInfoEvent();
                            sourceInfoEvent.setProId_s(proId_s);
                            sourceInfoEvent.setCityId_s(cityId_s);
                            sourceInfoEvent.setTownId_s(townId_s);
                            sourceInfoEvent.setProId_e(proId_e);
                            sourceInfoEvent.setCityId_e(cityId_e);
                            sourceInfoEvent.setTownId_e(townId_e);
                            // Inside this callback carLength and carType are the String
                            // parameters, which shadow the activity's lists of the same names.
                            sourceInfoEvent.setCarLength(carLength);
                            sourceInfoEvent.setCarType(carType);
                            sourceInfoEvent.setGoodsType(goodsType);
                            // Subscribers on the default EventBus receive all nine filter values
                            // in a single event.
                            EventBus.getDefault().post(sourceInfoEvent);
                        }

                        @Override
                        public void onStartCity() {
                            // Request code 0x1001 marks the origin pick, and 0x1002 below marks
                            // the destination; onActivityResult uses these codes to tell them
                            // apart.
                            startActivityForResult(new Intent(mContext, CityActivity.class), 0x1001);
                        }

                        @Override
                        public void onEndCity() {
                            startActivityForResult(new Intent(mContext, CityActivity.class), 0x1002);
                        }
                    });
                    dialogSourceInfoFilter.show();
                } else {
                    dialogSourceInfoFilter.show();
                }
                break;
            case R.id.btn_source_info_close_marquee:
                // Hides the whole marquee row, including its close button, not just the text.
                llSourceInfoMarquee.setVisibility(View.GONE);
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result is applied only if the dialog exists and is still showing; otherwise the picked
        // place is discarded and the stored codes stay as they were.
        if (requestCode == 0x1001) {
            if (resultCode == RESULT_OK && data != null) {
                if (dialogSourceInfoFilter != null && dialogSourceInfoFilter.isShowing()) {
                    // The label joins city and town with no separator, so city "A" and town "B"
                    // give "AB". This label is what the empty check in onFilterResult later tests,
                    // while only the codes go into the event.
                    dialogSourceInfoFilter.setStart(data.getStringExtra("city") + data.getStringExtra("town"));
                    proId_s = data.getStringExtra("provinceCode");
                    cityId_s = data.getStringExtra("cityCode");
                    townId_s = data.getStringExtra("townCode");
                }
            }
        } else if (requestCode == 0x1002) {
            if (resultCode == RESULT_OK && data != null) {
                if (dialogSourceInfoFilter != null && dialogSourceInfoFilter.isShowing()) {
                    // Same handling as the origin branch, writing to the three destination fields.
                    dialogSourceInfoFilter.setEnd(data.getStringExtra("city") + data.getStringExtra("town"));
                    proId_e = data.getStringExtra("provinceCode");
                    cityId_e = data.getStringExtra("cityCode");
                    townId_e = data.getStringExtra("townCode");
                }
            }
        }
    }
}
