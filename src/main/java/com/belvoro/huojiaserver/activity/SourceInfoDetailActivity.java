/*
 * Shows one freight order to a driver and lets them act on it. It loads the order by the id extra
 * and fills the page from the reply. The driver can pay coins to reveal contact details, make or
 * view an offer, call, share, or open a map app. initData is the only method that fills the page
 * from the reply; it runs on create, on matching EventBus strings, and after a successful privacy
 * payment on the current order. The reply is kept in data, which the click handlers, the share
 * action and both payment requests read. Revealing details runs userInfo to check for a payment
 * password, then a confirm dialog, a keypad and one of the two lookPrivate requests; the
 * recommended list below reuses that flow with the item's index.
 */
package com.belvoro.huojiaserver.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.activity.mineCenter.PayPasswordActivity;
import com.belvoro.huojiaserver.adapter.SourceInfoAdapter2;
import com.belvoro.huojiaserver.adapter.SourceInfoImgAdapter;
import com.belvoro.huojiaserver.bean.BaseBean;
import com.belvoro.huojiaserver.bean.SourInfoBean;
import com.belvoro.huojiaserver.bean.UserInforBean;
import com.belvoro.huojiaserver.popupwindow.Dialog;
import com.belvoro.huojiaserver.popupwindow.DialogLookOffer;
import com.belvoro.huojiaserver.utils.OnItemClickListener;
import com.belvoro.huojiaserver.utils.SharedPreferenceUtil;
import com.belvoro.huojiaserver.utils.TimeCountDown;
import com.belvoro.huojiaserver.utils.ToastUtils;
import com.belvoro.huojiaserver.utils.UtilBox;
import com.belvoro.huojiaserver.utils.keyboard.KeyboardDialog;
import com.belvoro.huojiaserver.utils.keyboard.KeyboardView;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Reads the extras id, isCancel, isSource and from; the id extra names the order for the detail
 * request, the offer screens and the page-level privacy payment.
 */
public class SourceInfoDetailActivity extends BaseActivity {


    @BindView(R.id.iv_source_info_detail_state)
    ImageView ivSourceInfoDetailState;
    @BindView(R.id.tv_source_info_detail_state)
    TextView tvSourceInfoDetailState;
    @BindView(R.id.btn_source_info_detail_map)
    TextView btnSourceInfoDetailMap;
    @BindView(R.id.tv_source_info_detail_startCity)
    TextView tvSourceInfoDetailStartCity;
    @BindView(R.id.tv_source_info_detail_startAddress)
    TextView tvSourceInfoDetailStartAddress;
    @BindView(R.id.tv_source_info_detail_endCity)
    TextView tvSourceInfoDetailEndCity;
    @BindView(R.id.tv_source_info_detail_endAddress)
    TextView tvSourceInfoDetailEndAddress;
    @BindView(R.id.tv_source_info_detail_sendName)
    TextView tvSourceInfoDetailSendName;
    @BindView(R.id.tv_source_info_detail_receiveName)
    TextView tvSourceInfoDetailReceiveName;
    @BindView(R.id.tv_source_info_detail_payNmae)
    TextView tvSourceInfoDetailPayNmae;
    @BindView(R.id.tv_source_info_detail_payPhone)
    TextView tvSourceInfoDetailPayPhone;
    @BindView(R.id.tv_source_info_detail_takeTime)
    TextView tvSourceInfoDetailTakeTime;
    @BindView(R.id.tv_source_info_detail_sendTime)
    TextView tvSourceInfoDetailSendTime;
    @BindView(R.id.tv_source_info_detail_sourceType)
    TextView tvSourceInfoDetailSourceType;
    @BindView(R.id.tv_source_info_detail_weight)
    TextView tvSourceInfoDetailWeight;
    @BindView(R.id.tv_source_info_detail_size)
    TextView tvSourceInfoDetailSize;
    @BindView(R.id.rv_source_info_detail_img)
    RecyclerView rvSourceInfoDetailImg;
    @BindView(R.id.tv_source_info_detail_carType)
    TextView tvSourceInfoDetailCarType;
    @BindView(R.id.tv_source_info_detail_carNum)
    TextView tvSourceInfoDetailCarNum;
    @BindView(R.id.tv_source_info_detail_takeNum)
    TextView tvSourceInfoDetailTakeNum;
    @BindView(R.id.tv_source_info_detail_payTime)
    TextView tvSourceInfoDetailPayTime;
    @BindView(R.id.tv_source_info_detail_payType)
    TextView tvSourceInfoDetailPayType;
    @BindView(R.id.tv_source_info_detail_validityTime)
    TextView tvSourceInfoDetailValidityTime;
    @BindView(R.id.tv_source_info_detail_companyName)
    TextView tvSourceInfoDetailCompanyName;
    @BindView(R.id.rv_source_info_detail_recommend)
    RecyclerView rvSourceInfoDetailRecommend;
    @BindView(R.id.btn_source_info_detail_left)
    TextView btnSourceInfoDetailLeft;
    @BindView(R.id.btn_source_info_detail_right)
    TextView btnSourceInfoDetailRight;
    /**
     * Whole content layout, made visible once a reply parses.
     */
    @BindView(R.id.ll_source_info_detail)
    LinearLayout llSourceInfoDetail;
    /**
     * Hour, minute and second parts of the countdown to the offer's expiry, written by the
     * TimeCountDown callback.
     */
    @BindView(R.id.tv_source_info_detail_hh)
    TextView tvSourceInfoDetailHh;
    @BindView(R.id.tv_source_info_detail_mm)
    TextView tvSourceInfoDetailMm;
    @BindView(R.id.tv_source_info_detail_ss)
    TextView tvSourceInfoDetailSs;
    @BindView(R.id.tv_source_info_detail_freight)
    TextView tvSourceInfoDetailFreight;
    @BindView(R.id.ll_source_info_detail_freight)
    LinearLayout llSourceInfoDetailFreight;
    @BindView(R.id.tv_source_info_detail_freight_range)
    TextView tvSourceInfoDetailFreightRange;
    @BindView(R.id.ll_source_info_detail_freight_range)
    LinearLayout llSourceInfoDetailFreightRange;
    @BindView(R.id.tv_source_info_detail_remark)
    TextView tvSourceInfoDetailRemark;
    @BindView(R.id.tv_source_info_detail_cancel_tip)
    TextView tvSourceInfoDetailCancelTip;
    @BindView(R.id.tv_source_info_detail_payType2)
    TextView tvSourceInfoDetailPayType2;
    @BindView(R.id.ll_source_info_detail_payType)
    LinearLayout llSourceInfoDetailPayType;
    @BindView(R.id.ll_source_info_detail_pic)
    LinearLayout llSourceInfoDetailPic;
    /**
     * Recommendation, countdown and bottom-button sections are hidden together for the order view,
     * or when another user carries the order.
     */
    @BindView(R.id.ll_source_detail_recommend)
    LinearLayout llSourceDetailRecommend;
    @BindView(R.id.ll_source_detail_time)
    LinearLayout llSourceDetailTime;
    @BindView(R.id.ll_source_detail_size)
    LinearLayout llSourceDetailSize;
    @BindView(R.id.ll_source_detail_weight)
    LinearLayout llSourceDetailWeight;
    @BindView(R.id.ll_source_detail_bottom)
    LinearLayout llSourceDetailBottom;
    @BindView(R.id.tv_source_detail_private_money)
    TextView tvSourceDetailPrivateMoney;

    private SourceInfoAdapter2 sourceInfoAdapter;
    /**
     * Backs the recommended-goods adapter; each load clears and refills it in place and then
     * notifies the adapter, rather than creating a new list.
     */
    private List<SourInfoBean.DataBean.RecommendGoodsListBean> list = new ArrayList<>();//更多货源数据
    /**
     * Full image URLs built from the comma-separated paths in the reply; cleared on every load so
     * a refresh does not append duplicates.
     */
    private List<String> imgs = new ArrayList<>();//货源图片数据
    private SourceInfoImgAdapter sourceInfoImgAdapter;//图片适配器
    /**
     * True hides the payment-type row; read once from the isSource extra in onCreate.
     */
    private boolean isSource;
    /**
     * Latest successful reply, null until a load returns result code 0; the click handlers, the
     * share action and both payment requests read from it.
     */
    private SourInfoBean.DataBean data;

    /**
     * When true the contact fields stay masked even if the reply marks privacy as paid.
     */
    private boolean isCancel = false;
    /**
     * Ticker for the offer expiry, kept so a reload or onDestroy can cancel it.
     */
    TimeCountDown timeCountDown;
    /**
     * Entry source from the intent; "order" hides the countdown, recommendations and bottom
     * buttons, and a BalanceSuccess event sets it. It may be null when the extra is missing, which
     * the equals calls on the literal tolerate.
     */
    private String from="";

    @Override
    public int setBaseView() {
        return R.layout.activity_source_info_detail;
    }

    @Override
    public String setTitleText() {
        return "货物详情";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registering before the first load lets onRefresh receive events while the request is in
        // flight; onDestroy unregisters.
        EventBus.getDefault().register(this);

        setTitleBarWhite();
        // The flags are read before initData because the response callback branches on them.
        isCancel = getIntent().getBooleanExtra("isCancel", false);
        isSource = getIntent().getBooleanExtra("isSource", false);
        from = getIntent().getStringExtra("from");
        initViews();
        initData();
    }

    /**
     * Reloads the page when another screen posts one of the listed strings; any other string is
     * ignored. BalanceSuccess also switches the page to the order view, so the reload hides the
     * countdown, recommendations and bottom buttons.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(String str) {
        if ("SOURCE_DETAIL".equals(str)) {
            initData();
        } else if ("ALI_OFFER".equals(str) || "WX_OFFER".equals(str)) {
            initData();
        } else if ("BalanceSuccess".equals(str)) {
            from="order";
            initData();
        }
    }

    /**
     * Posts the stored user id and the order id extra. On result code 0 it fills every section
     * from the reply and picks which rows and buttons to show. Each call redraws the whole page,
     * so it can safely run again after a payment or an event.
     */
    private void initData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        params.put("orderId", getIntent().getStringExtra("id"));
        OkHttpUtils
                .post()
                .url("https://service.freight.example/api/driver/goodsBoxDeatil")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // On network failure the page keeps whatever it showed before.
                        UtilBox.TER(mContext);
                        UtilBox.dismissDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.dismissDialog();
                        Log.e("货物详情", "onResponse: " + response);
                        // Parsing goes on only when UtilBox.isLogout returns true for this reply.
                        if (UtilBox.isLogout(mContext, response)) {
                            SourInfoBean bean = JSON.parseObject(response, SourInfoBean.class);
                            // The layout is shown as soon as a reply parses, even when its result
                            // code is not 0.
                            llSourceInfoDetail.setVisibility(View.VISIBLE);
                            if (bean.getResultCode() == 0) {
                                data = bean.getData();

                                // A null submit means this driver has not made an offer yet; the
                                // same test chooses the bottom buttons further down.
                                if (data.getSubmit() == null) {//未报价
                                    ivSourceInfoDetailState.setImageResource(R.mipmap.icon_dbj);
                                    tvSourceInfoDetailState.setText("待报价");
                                } else {
                                    ivSourceInfoDetailState.setImageResource(R.mipmap.icon_ybj);
                                    tvSourceInfoDetailState.setText("已报价");
                                }

                                String validityTime = data.getValidityTime();//失效时间

                                if (!TextUtils.isEmpty(validityTime)) {//如果失效时间不为空,就要进行倒计时
                                    // Cancelling the old timer first keeps two timers from writing
                                    // to the same hh, mm and ss views after a reload.
                                    if (timeCountDown != null) {
                                        timeCountDown.cancel();
                                    }
                                    long submitTime = data.getCreateTime();//发布时间
                                    // validityTime counts whole minutes after the creation time in
                                    // ms and must parse as an integer; for example createTime
                                    // 1,000,000 with validityTime 30 gives 1,000,000 + 30*60*1000
                                    // = 2,800,000.
                                    long countDownTime1 = submitTime + Integer.valueOf(validityTime) * 60 * 1000;//到期时间
                                    long currentTime = System.currentTimeMillis();//现在时间

                                    // Remaining ms until expiry, counted down in one-second steps;
                                    // this is zero or negative when the offer has already lapsed.
                                    long countDownTime = countDownTime1 - currentTime;//倒计时时间
                                    timeCountDown = new TimeCountDown(countDownTime, 1000, new TimeCountDown.CallBackCountDownTime() {
                                        @Override
                                        public void countDownTime(String hh, String mm, String ss) {
                                            // Ticks whose minute or second string is empty leave
                                            // the display unchanged.
                                            if (TextUtils.isEmpty(mm) || TextUtils.isEmpty(ss)) {
                                            } else {
                                                tvSourceInfoDetailHh.setText(hh);
                                                tvSourceInfoDetailMm.setText(mm);
                                                tvSourceInfoDetailSs.setText(ss);
                                            }
                                        }

                                        @Override
                                        public void countDownTimeFinish(String time) {
                                        }
                                    });
                                    timeCountDown.start();
                                }

                                tvSourceInfoDetailStartCity.setText(data.getProvince_S() + data.getCity_S() + data.getTown_S());//发货市县
                                tvSourceInfoDetailEndCity.setText(data.getProvince_E() + data.getCity_E() + data.getTown_E());//收货市县

                                // Contact details show only when privacy is paid and the page was
                                // not opened with isCancel; otherwise every contact field shows
                                // *** and the payment prompt appears.
                                if (data.getIsPrivacy() == 1 && !isCancel) {//已支付隐私,显示隐私详情
                                    tvSourceInfoDetailStartAddress.setText(data.getAdsDetail_S());//发货详细地址
                                    tvSourceInfoDetailEndAddress.setText(data.getAdsDetail_E());//收货详细地址
                                    tvSourceInfoDetailSendName.setText(data.getReleaseName() + "\t" + data.getReleasePhone());//发货人(电话)
                                    tvSourceInfoDetailReceiveName.setText(data.getCollectName() + "\t" + data.getCollectPhone());//收货人(电话)
                                    tvSourceInfoDetailPayNmae.setText(data.getSettlementName());//支付人
                                    tvSourceInfoDetailPayPhone.setText(data.getSettlementPhone());//支付人电话
                                    tvSourceDetailPrivateMoney.setVisibility(View.GONE);
                                } else {//未支付隐私,隐藏隐私详情
                                    tvSourceInfoDetailStartAddress.setText("***");
                                    tvSourceInfoDetailPayNmae.setText("***");
                                    tvSourceInfoDetailEndAddress.setText("***");
                                    tvSourceInfoDetailSendName.setText("***");
                                    tvSourceInfoDetailReceiveName.setText("***");
                                    tvSourceInfoDetailPayPhone.setText("***");
                                    tvSourceDetailPrivateMoney.setVisibility(View.VISIBLE);
                                }
                                // The prompt text is set in both cases but is visible only in the
                                // masked branch.
                                tvSourceDetailPrivateMoney.setText("该订单为直接货主保障隐私，扣减" + data.getPrivacyPrice() + "货家币查看");
                                tvSourceInfoDetailTakeTime.setText(UtilBox.dateformat2.format(new Date(data.getLoadTime())));//装货时间
                                long uninstallTime = data.getUninstallTime();//卸货时间
                                // An unload time of 0 means none was given, so the field keeps its
                                // earlier text.
                                if (uninstallTime != 0) {
                                    tvSourceInfoDetailSendTime.setText(UtilBox.dateformat2.format(new Date(uninstallTime)));
                                }
                                tvSourceInfoDetailSourceType.setText(data.getGoodsType());//货源类别
                                String carWeight = data.getCarWeight();//重量(大)
                                String mincarWeight = data.getMincarWeight();//重量(小)
                                // When both weights are non-empty a range shows: min "5" and max
                                // "10" reads 5-10吨, even when one of them is "0". Otherwise the &&
                                // checks bind before the ||, so a single non-empty, non-zero value
                                // shows alone, with the minimum preferred. Max "10" with min ""
                                // shows 10吨; max "" with min "0" leaves the field blank.
                                if (!TextUtils.isEmpty(carWeight) && !TextUtils.isEmpty(mincarWeight)) {//不为空显示范围
                                    tvSourceInfoDetailWeight.setText(mincarWeight + "-" + carWeight + "吨");//重量
                                } else if (!TextUtils.isEmpty(carWeight) && !"0".equals(carWeight) || !TextUtils.isEmpty(mincarWeight) && !"0".equals(mincarWeight)) {
                                    tvSourceInfoDetailWeight.setText((TextUtils.isEmpty(mincarWeight) ? carWeight : mincarWeight) + "吨");//重量
                                } else {
                                    tvSourceInfoDetailWeight.setText("");//重量
                                }

                                String carVolume = data.getCarVolume();//体积(大)
                                String mincarVolume = data.getMincarVolume();//体积(小)
                                // Volume follows the same rules as weight, in m³; for example min
                                // "" and max "30" shows 30m³.
                                if (!TextUtils.isEmpty(carVolume) && !TextUtils.isEmpty(mincarVolume)) {//不为空显示范围
                                    tvSourceInfoDetailSize.setText(mincarVolume + "-" + carVolume + "m³");//体积
                                } else if (!TextUtils.isEmpty(carVolume) && !"0".equals(carVolume) || !"0".equals(mincarVolume) && !TextUtils.isEmpty(mincarVolume)) {
                                    tvSourceInfoDetailSize.setText((TextUtils.isEmpty(mincarVolume) ? carVolume : mincarVolume) + "m³");//体积
                                } else {
                                    tvSourceInfoDetailSize.setText("");//体积
                                }

                                String goodsPic = data.getGoodsPic();//图片
                                imgs.clear();
                                // The field holds relative paths separated by commas.
                                // "a.jpg,b.jpg" becomes two URLs under the service's base address,
                                // and a single path becomes one.
                                if (!TextUtils.isEmpty(goodsPic)) {//如果图片不为空
                                    if (goodsPic.contains(",")) {//图片不止一张
                                        String[] split = goodsPic.split(",");
                                        for (String s : split) {
                                            imgs.add("https://service.freight.example/" + s);
                                        }
                                    } else {//就一张
                                        imgs.add("https://service.freight.example/" + goodsPic);
                                    }
                                    // The adapter is notified only when pictures came back; the
                                    // section is hidden whenever the list ends up empty.
                                    sourceInfoImgAdapter.notifyDataSetChanged();
                                }
                                if (imgs.size() == 0) {
                                    llSourceInfoDetailPic.setVisibility(View.GONE);
                                } else {
                                    llSourceInfoDetailPic.setVisibility(View.VISIBLE);
                                }

                                String carLength = data.getCarLength();//车长
                                // Joins user car type, user car name, the length in metres when
                                // present, and the car type; a length of "9.6" adds 9.6米/ in the
                                // middle, and an empty length drops that part.
                                tvSourceInfoDetailCarType.setText(data.getUserCarType()+
                                        "," + data.getUserCarName()+"/"+(TextUtils.isEmpty(carLength) ? "" : carLength + "米/") + data.getCarType());//车辆要求
                                tvSourceInfoDetailCarNum.setText("" + data.getCarNum());//车辆数
                                tvSourceInfoDetailTakeNum.setText(data.getHandling());//装卸方式
                                tvSourceInfoDetailPayType.setText(data.getSettlementType());//付款方式
                                tvSourceInfoDetailPayTime.setText(UtilBox.dateformat1.format(new Date(data.getSettlementTime())));//付款时间
                                // Only 30, 60 and 180 minutes are mapped to their own labels. Any
                                // other non-empty value is shown as "6小时"; an empty one shows nothing.
                                tvSourceInfoDetailValidityTime.setText(TextUtils.isEmpty(validityTime) ? "" : validityTime.equals("30") ? "0.5小时" : validityTime.equals("60") ? "1小时" : validityTime.equals("180") ? "3小时" : "6小时");
                                // Expects the reply to carry a shipper object.
                                tvSourceInfoDetailCompanyName.setText(data.getShipper().getCompany());//发布商
                                tvSourceInfoDetailRemark.setText(UtilBox.formatNum2(data.getTransportRemarks()));//运输备注

                                String payType = data.getPayType();
                                // Pages opened with isSource hide the payment-type row; others
                                // show the reply's payType there.
                                if (!isSource) {
                                    tvSourceInfoDetailPayType2.setText(payType);
                                    llSourceInfoDetailPayType.setVisibility(View.VISIBLE);
                                } else {
                                    llSourceInfoDetailPayType.setVisibility(View.GONE);
                                }

                                // The cancellation warning appears from two recent cancellations
                                // upward (a count of 3 prints 3); fewer hides it.
                                if (data.getHintNum() >= 2) {
                                    tvSourceInfoDetailCancelTip.setVisibility(View.VISIBLE);
                                    tvSourceInfoDetailCancelTip.setText("此客户近30天已取消订单" + data.getHintNum() + "次，请谨慎接单");
                                } else {
                                    tvSourceInfoDetailCancelTip.setVisibility(View.GONE);
                                }

                                String minfreight = data.getMinfreight();
                                String freight = data.getFreight();
                                // Price texts are written only when both bounds are present, each
                                // formatted by UtilBox.ddf2, and the single price row shows the
                                // lower bound. Both values must parse as doubles. The visibility
                                // of both rows depends on minfreight alone.
                                if (!TextUtils.isEmpty(minfreight) && !TextUtils.isEmpty(freight)) {//如果最低和最高报价都不为空
                                    tvSourceInfoDetailFreightRange.setText("¥" + UtilBox.ddf2.format(Double.valueOf(minfreight)) + "-" + UtilBox.ddf2.format(Double.valueOf(freight)));
                                    tvSourceInfoDetailFreight.setText("¥" + UtilBox.ddf2.format(Double.valueOf(data.getMinfreight())));
                                }
                                if (!TextUtils.isEmpty(minfreight)) {
                                    llSourceInfoDetailFreight.setVisibility(View.VISIBLE);
                                    llSourceInfoDetailFreightRange.setVisibility(View.VISIBLE);

                                } else {
                                    llSourceInfoDetailFreight.setVisibility(View.GONE);
                                    llSourceInfoDetailFreightRange.setVisibility(View.GONE);
                                }
                                // Recommendations are replaced wholesale from the reply, which
                                // must contain the list.
                                list.clear();
                                list.addAll(data.getRecommendGoodsList());
                                sourceInfoAdapter.notifyDataSetChanged();


                                // With no offer and privacy paid, the left button reads 报价 and the
                                // right 马上联系. With no offer and privacy unpaid, the left is hidden
                                // and the right reads 一键获取信息. With an existing offer, the left is
                                // hidden and the right reads 查看报价. onViewClicked keys the right
                                // button's action on the same two tests.
                                if (data.getSubmit() == null) {//未报价
                                    if (data.getIsPrivacy() == 1) {//如果已查看隐私了
                                        btnSourceInfoDetailLeft.setText("报价");
                                        btnSourceInfoDetailRight.setText("马上联系");
                                        btnSourceInfoDetailLeft.setVisibility(View.VISIBLE);

                                    } else {//未查看隐私,隐藏报价按钮
                                        btnSourceInfoDetailLeft.setVisibility(View.GONE);
                                        btnSourceInfoDetailRight.setText("一键获取信息");
                                    }

                                } else {//已报价
                                    btnSourceInfoDetailLeft.setVisibility(View.GONE);
                                    btnSourceInfoDetailRight.setText("查看报价");
                                }

                                // 从订单进入,或货源已被其他用户承运时,隐藏倒计时、推荐货源和底部按钮
                                if ("order".equals(from) || (!TextUtils.isEmpty(data.getCyuid()) && !SharedPreferenceUtil.getStringData("userId").equals(data.getCyuid()))) {
                                    llSourceDetailTime.setVisibility(View.GONE);
                                    llSourceDetailRecommend.setVisibility(View.GONE);
                                    llSourceDetailBottom.setVisibility(View.GONE);
                                }

                            }
                        }
                    }
                });
    }

    @Override
    public void moreImgListener() {
        super.moreImgListener();
        if (data != null) {
            startActivity(new Intent(mContext, ShareActivity.class)
                    .putExtra("city", data.getCity_S() + data.getTown_S() + "→" + data.getCity_E() + data.getTown_E())
                    .putExtra("carType", data.getCarType())
                    .putExtra("carLength", data.getCarLength())
                    .putExtra("goodsType", data.getGoodsType())
                    .putExtra("minMoney", data.getMinfreight())
                    .putExtra("money", data.getFreight())
            );
        }
    }

    /**
     * Runs once in onCreate before the first request, because initData notifies the two adapters
     * created here.
     */
    private void initViews() {
        setMoreImg(R.mipmap.icon_fenxiang);
        // Turning off nested scrolling makes both lists scroll with the page instead of on their
        // own.
        rvSourceInfoDetailRecommend.setNestedScrollingEnabled(false);
        rvSourceInfoDetailRecommend.setFocusable(false);
        rvSourceInfoDetailImg.setNestedScrollingEnabled(false);
        rvSourceInfoDetailImg.setFocusable(false);

        /**
         * 更多货源
         */
        sourceInfoAdapter = new SourceInfoAdapter2(mContext, list);
        rvSourceInfoDetailRecommend.setAdapter(sourceInfoAdapter);
        sourceInfoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, final int position) {
                switch (v.getId()) {
                    case R.id.btn_source_info_detail:
                        // Opens another copy of this screen with only the id extra, so isCancel
                        // and isSource default to false and from is null.
                        startActivity(new Intent(mContext, SourceInfoDetailActivity.class)
                                .putExtra("id", "" + list.get(position).getId())
                        );
                        break;
                    case R.id.btn_item_source_info_call:
                        // A recommended item with privacy paid calls its phone directly. Otherwise
                        // the payment flow runs with this index, which lookPrivate(int, String)
                        // later uses to mark the item.
                        if (list.get(position).getIsPrivacy() == 1) {
                            UtilBox.callPhone(mContext, list.get(position).getPhone());
                        } else {//未支付,需要支付货家币查看隐私
                            userInfo(position);
                        }
                        break;
                }
            }
        });

        /**
         * 图片
         */
        rvSourceInfoDetailImg.setLayoutManager(new GridLayoutManager(mContext, 3));
        sourceInfoImgAdapter = new SourceInfoImgAdapter(mContext, imgs);
        rvSourceInfoDetailImg.setAdapter(sourceInfoImgAdapter);
        sourceInfoImgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {

            }
        });
    }

    /**
     * Pays to reveal a recommended item, sending the item's id with data's privacy price. On
     * result code 0 it only sets the item's flag, so the next call tap on it dials directly; the
     * page is not reloaded.
     */
    private void lookPrivate(final int position, String password) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        params.put("orderId", "" + list.get(position).getId());
        params.put("privacyPrice", data.getPrivacyPrice());
        params.put("password", password);
        OkHttpUtils
                .post()
                .url("https://service.freight.example/api/driver/payPrivacy")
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
                        Log.e("私密信息支付", "onResponse: " + response);
                        if (UtilBox.isLogout(mContext, response)) {
                            BaseBean bean = JSON.parseObject(response, BaseBean.class);
                            // The server message is shown whether or not the payment worked.
                            ToastUtils.showToast(mContext, bean.getMsg());
                            if (bean.getResultCode() == 0) {//支付成功,标记为已查看隐私
                                list.get(position).setIsPrivacy(1);
                            }
                        }

                    }
                });


    }

    /**
     * Handles the three bound buttons; the left and right branches read data, so they rely on a
     * load having filled it.
     */
    @OnClick({R.id.btn_source_info_detail_map, R.id.btn_source_info_detail_left, R.id.btn_source_info_detail_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_source_info_detail_map:
                goToGaodeMap();
                break;
            case R.id.btn_source_info_detail_left:
                // An uninstallTime of 0 is passed on as an empty releaseTime in both offer
                // branches.
                long uninstallTime = data.getUninstallTime();
                // A non-empty minfreight marks a range-priced order and opens OfferActivity;
                // otherwise the point-to-point screen gets the offer count and the average.
                if (!TextUtils.isEmpty(data.getMinfreight())) {//区域报价
                    // "800-1200" yields min 800 and max 1200; "900" yields 900 for both; an empty
                    // range is treated as "0" for both.
                    String wishFreightRange = data.getWishFreightRange();
                    if (TextUtils.isEmpty(wishFreightRange)) {
                        wishFreightRange = "0";
                    }
                    startActivity(new Intent(mContext, OfferActivity.class)
                            .putExtra("id", getIntent().getStringExtra("id"))
                            .putExtra("remark", data.getTransportRemarks())
                            .putExtra("minMoney", wishFreightRange.contains("-") ? wishFreightRange.split("-")[0] : wishFreightRange)
                            .putExtra("maxMoney", wishFreightRange.contains("-") ? wishFreightRange.split("-")[1] : wishFreightRange)
                            .putExtra("releaseTime", uninstallTime == 0 ? "" : UtilBox.dateformat2.format(new Date(uninstallTime)))
                    );
                } else {//点对点报价

                    startActivity(new Intent(mContext, InquiryOfferActivity.class)
                            .putExtra("id", getIntent().getStringExtra("id"))
                            .putExtra("num", data.getOfferNum())
                            .putExtra("money", "¥" + UtilBox.ddf2.format(data.getOfferAverage()))
                            .putExtra("remark", data.getTransportRemarks())
                            .putExtra("releaseTime", uninstallTime == 0 ? "" : UtilBox.dateformat2.format(new Date(uninstallTime)))
                    );
                }
                break;
            case R.id.btn_source_info_detail_right:
                // Mirrors the button text set in initData: call when privacy is paid, pay to
                // reveal when it is not, or show the existing offer.
                if (data.getSubmit() == null) {
                    if (data.getIsPrivacy() == 1) {//如果已查看隐私了
                        UtilBox.callPhone(mContext, data.getPhone());
                    } else {//未查看隐私,需支付货家币查看
                        // -1 tells userInfo to pay for the order on this page rather than a list
                        // item.
                        userInfo(-1);
                    }
                } else {
                    // Shows the offer type, the amount formatted by ddf2 and the submit time,
                    // whose string must parse as a long of ms.
                    new DialogLookOffer(mContext, data.getSubmit().getSubmitType(), UtilBox.ddf2.format(data.getSubmit().getSubmitMoney()),
                            UtilBox.dateformat2.format(Long.valueOf(data.getSubmit().getSubmitTime())));
                }
                break;
        }
    }

    /**
     * Fetches the user's profile to check that a payment password exists before any coin payment.
     * A position of -1 means the current order; any other value is an index into the recommended
     * list. With a password, the user confirms the price, types it on a keypad, and the matching
     * lookPrivate runs. Without one, the dialog leads to PayPasswordActivity.
     */
    private void userInfo(final int position) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        UtilBox.Log("userInfo" + map);
        OkHttpUtils
                .post()
                .url("https://service.freight.example/api/driver/userInfo")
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
                            UtilBox.Log("userInfo" + response);
                            UserInforBean bean = new Gson().fromJson(response, UserInforBean.class);
                            if (bean.getResultCode() == 0) { //设置过才能支付
                                // A paypass of "1" means a payment password has been set.
                                if ("1".equals(bean.getData().getPaypass())) {
                                    new Dialog(mContext, "确定", "需扣减" + data.getPrivacyPrice() + "货家币", new Dialog.setOnDialogClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The keypad dialog is stored in a field so both
                                            // keypad callbacks can dismiss it.
                                            keyboardDialog = new KeyboardDialog(SourceInfoDetailActivity.this,
                                                    KeyboardView.getInstance(mContext, new KeyboardView.OnPayListener() {

                                                        @Override
                                                        public void onCancelPay() {
                                                            keyboardDialog.dismiss();
                                                        }

                                                        @Override
                                                        public void onSurePay(String password) {
                                                            keyboardDialog.dismiss();
                                                            // The sentinel picks the request: -1 pays for this
                                                            // page's order by its id extra, any other value for
                                                            // the list item at that position.
                                                            if (position == -1) {
                                                                lookPrivate(password);
                                                            } else {
                                                                lookPrivate(position, password);
                                                            }
                                                        }
                                                    }).getView()
                                            );
                                            keyboardDialog.show();
                                        }
                                    });
                                } else {
                                    new Dialog(mContext, "去设置", "请先设置支付密码", new Dialog.setOnDialogClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            startActivity(new Intent(mContext, PayPasswordActivity.class));
                                        }
                                    });
                                }
                            } else {
                                ToastUtils.showToast(mContext, bean.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * 跳转到高德地图
     */
    private void goToGaodeMap() {
        // Without the map app installed it only shows a toast.
        if (!isInstalled("com.autonavi.minimap")) {
            ToastUtils.showToast(mContext, "请先安装高德地图客户端");
            return;
        }
        // The URI searches for the destination's province, city and town as a keyword; setPackage
        // sends the intent to that app alone.
        StringBuffer stringBuffer = new StringBuffer("androidamap://poi?sourceApplication=" + "softname");
        stringBuffer.append("&keywords=").append(data.getProvince_E() + data.getCity_E() + data.getTown_E());
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(stringBuffer.toString()));
        intent.setPackage("com.autonavi.minimap");
        startActivity(intent);
    }

    /**
     * 判断应用是否已经安装
     *
     * @param packagename 包名
     * @return true 表示已安装，false 表示未安装
     */
    private boolean isInstalled(String packagename) {
        // Scans every installed package name for an exact match; a null list counts as not
        // installed.
        boolean isInstalled = false;
        PackageManager pManager = mContext.getPackageManager();
        //获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = pManager.getInstalledPackages(0);
        if (packageInfos != null) {
            for (PackageInfo packageInfo : packageInfos) {
                if (packageInfo.packageName.equals(packagename)) {
                    isInstalled = true;
                    break;
                }
            }
        }
        return isInstalled;
    }

    /**
     * Created each time the confirm dialog is accepted, and dismissed by either keypad callback.
     */
    private KeyboardDialog keyboardDialog;

    /**
     * Pays to reveal the current order, sending the id extra and data's privacy price. On result
     * code 0 it reloads through initData, so the masked fields fill in and the buttons switch to
     * the paid state.
     */
    private void lookPrivate(String password) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        params.put("orderId", getIntent().getStringExtra("id"));
        params.put("privacyPrice", data.getPrivacyPrice());
        params.put("password", password);
        OkHttpUtils
                .post()
                .url("https://service.freight.example/api/driver/payPrivacy")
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
                        Log.e("私密信息支付", "onResponse: " + response);
                        if (UtilBox.isLogout(mContext, response)) {
                            BaseBean bean = JSON.parseObject(response, BaseBean.class);
                            ToastUtils.showToast(mContext, bean.getMsg());
                            if (bean.getResultCode() == 0) {//支付成功,刷新以显示隐私信息
                                initData();
                            }
                        }

                    }
                });
    }


    @Override
    protected void onDestroy() {
        // Unregisters from EventBus and stops the countdown, the two things this screen started in
        // onCreate and initData.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (timeCountDown != null) {
            timeCountDown.cancel();
        }
    }
}
