/*
 * Shows a driver's order as an editable agreement form, checks the input and posts the signed
 * agreement to the server. onCreate binds the views, sets up the goods-image grid, then starts two
 * independent requests. One request fills the bank-card fields from the user's first saved card.
 * The other prefills the form from the order detail. The bank fields can later be replaced by the
 * result of BankCardActivity, and sign() reads them together with payType and the form views. On a
 * successful submit the screen posts two EventBus string events and finishes.
 */
package com.belvoro.huojiaserver.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.google.gson.Gson;
import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.adapter.SourceInfoImgAdapter;
import com.belvoro.huojiaserver.bean.BankCardBean;
import com.belvoro.huojiaserver.bean.BaseBean;
import com.belvoro.huojiaserver.bean.OrderDetailBean;
import com.belvoro.huojiaserver.utils.OnItemClickListener;
import com.belvoro.huojiaserver.utils.SharedPreferenceUtil;
import com.belvoro.huojiaserver.utils.ToastUtils;
import com.belvoro.huojiaserver.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The two BaseActivity overrides below supply this screen's layout resource and its title text,
 * "签订协议".
 */
public class SignAgreementActivity extends BaseActivity
{

    /**
     * Each view below is injected by ButterKnife.bind in onCreate and stays null before that call,
     * so no code may touch these fields earlier.
     */
    @BindView(R.id.tv_sign_agreement_sourceType)
    TextView tvSignAgreementSourceType;
    @BindView(R.id.tv_sign_agreement_startAds)
    TextView tvSignAgreementStartAds;
    @BindView(R.id.tv_sign_agreement_startDetail)
    EditText tvSignAgreementStartDetail;
    @BindView(R.id.tv_sign_agreement_endAds)
    TextView tvSignAgreementEndAds;
    @BindView(R.id.tv_sign_agreement_endDetail)
    EditText tvSignAgreementEndDetail;
    @BindView(R.id.et_sign_agreement_lowWeight)
    EditText etSignAgreementLowWeight;
    @BindView(R.id.et_sign_agreement_highWeight)
    EditText etSignAgreementHighWeight;
    @BindView(R.id.et_sign_agreement_lowSize)
    EditText etSignAgreementLowSize;
    @BindView(R.id.et_sign_agreement_highSize)
    EditText etSignAgreementHighSize;
    @BindView(R.id.tv_sign_agreement_yunliType)
    TextView tvSignAgreementYunliType;
    /**
     * The selected state of this image, not of the text beside it, is what the commit checks read
     * to decide whether bank-card settlement is active.
     */
    @BindView(R.id.iv_sign_agreement_payBank)
    ImageView ivSignAgreementPayBank;
    @BindView(R.id.tv_sign_agreement_payBank)
    TextView tvSignAgreementPayBank;
    @BindView(R.id.iv_sign_agreement_unLine)
    ImageView ivSignAgreementUnLine;
    @BindView(R.id.tv_sign_agreement_unLine)
    TextView tvSignAgreementUnLine;
    /**
     * Commit treats a non-empty text here as proof that a bank card was chosen, so both bank-card
     * paths must write to this view.
     */
    @BindView(R.id.tv_sign_agreement_bankInfo)
    TextView tvSignAgreementBankInfo;
    @BindView(R.id.btn_sign_agreement_select_bankCard)
    LinearLayout btnSignAgreementSelectBankCard;
    @BindView(R.id.tv_sign_agreement_loadTime)
    TextView tvSignAgreementLoadTime;
    @BindView(R.id.tv_sign_agreement_releaseTime)
    TextView tvSignAgreementReleaseTime;
    @BindView(R.id.tv_sign_agreement_remark)
    TextView tvSignAgreementRemark;
    @BindView(R.id.tv_sign_agreement_payName)
    TextView tvSignAgreementPayName;
    @BindView(R.id.tv_sign_agreement_payPhone)
    TextView tvSignAgreementPayPhone;
    @BindView(R.id.tv_sign_agreement_payTime)
    TextView tvSignAgreementPayTime;
    @BindView(R.id.btn_sign_agreement_payTime)
    LinearLayout btnSignAgreementPayTime;
    @BindView(R.id.tv_sign_agreement_freight)
    EditText tvSignAgreementFreight;
    @BindView(R.id.et_sign_agreement_supplement)
    EditText etSignAgreementSupplement;
    /**
     * The selected state of this image is the "read and agreed" flag, which commit requires before
     * it calls sign().
     */
    @BindView(R.id.btn_sign_agreement_selector)
    ImageView btnSignAgreementSelector;
    @BindView(R.id.btn_sign_agreement_tip)
    TextView btnSignAgreementTip;
    @BindView(R.id.btn_sign_agreement_commit)
    TextView btnSignAgreementCommit;
    @BindView(R.id.tv_sign_agreement_carNum)
    EditText tvSignAgreementCarNum;
    @BindView(R.id.tv_sign_agreement_num)
    TextView tvSignAgreementNum;
    @BindView(R.id.tv_sign_agreement_send_info)
    TextView tvSignAgreementSendInfo;
    @BindView(R.id.tv_sign_agreement_receive_info)
    TextView tvSignAgreementReceiveInfo;
    @BindView(R.id.tv_sign_agreement_payType)
    TextView tvSignAgreementPayType;
    @BindView(R.id.tv_sign_agreement_payTypeDes)
    TextView tvSignAgreementPayTypeDes;

    @BindView(R.id.rv_sign_agreement_pic)
    RecyclerView rvSignAgreementPic;
    /**
     * The adapter is built over the same imgs list instance, so initData adds URLs to that list in
     * place and then calls notifyDataSetChanged instead of replacing the list.
     */
    private SourceInfoImgAdapter sourceInfoImgAdapter;
    private List<String> imgs = new ArrayList<>();
    /**
     * Holds either "银行卡" (bank card) or "线下结算" (offline settlement) and is sent as SettlementType.
     * It stays empty until the order detail arrives or the user taps a settlement option.
     */
    private String payType = "";
    /**
     * These four bank fields are written by the bankCardManage response and by onActivityResult,
     * whichever runs last. sign() sends them even when offline settlement is chosen.
     */
    private String bankName = "";
    private String bankBranch = "";
    private String bankCode = "";
    private String bankPerson = "";

    @Override
    public int setBaseView()
    {
        return R.layout.activity_sign_agreement;
    }

    @Override
    public String setTitleText()
    {
        return "签订协议";
    }


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Binding must happen before initViews and before either request callback, because all of
        // them dereference the injected views.
        ButterKnife.bind(this);
        initViews();
        // Both requests run asynchronously and their completion order is not fixed. Each one
        // writes only its own views and fields, so either order gives the same form.
        bankCardManage();
        initData();
    }

    private void initViews()
    {
        // UtilBox configures the freight input with the argument 7. The same field is later filled
        // from the order's offer price and read back as submitMoney.
        UtilBox.setTwoPoint(tvSignAgreementFreight, 7);
        // The grid sits inside the scrolling form, so focus and nested scrolling are turned off
        // and the outer layout does all the scrolling.
        rvSignAgreementPic.setFocusable(false);
        rvSignAgreementPic.setNestedScrollingEnabled(false);
        rvSignAgreementPic.setLayoutManager(new GridLayoutManager(mContext, 3));
        sourceInfoImgAdapter = new SourceInfoImgAdapter(mContext, imgs);
        rvSignAgreementPic.setAdapter(sourceInfoImgAdapter);
        sourceInfoImgAdapter.setOnItemClickListener(new OnItemClickListener()
        {
            @Override
            public void onItemClick(View view, int pos)
            {
            }
        });
    }

    private void bankCardManage()
    {
        // Asks for page 1 with 10 rows, but only the first card in the returned list is used.
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("page", "1");
        map.put("rows", "10");
        UtilBox.Log("bankCardManage" + map);
        OkHttpUtils.post().url("http://service.freight.example/api/driver/bankCardManage").params(map).tag(mContext).build().execute(new StringCallback()
        {
            @Override
            public void onError(Request request, Exception e)
            {
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response)
            {
                UtilBox.Log("bankCardManage" + response);
                // When isLogout returns false, the response is not parsed at all, and the bank
                // fields keep their current values.
                if (!UtilBox.isLogout(mContext, response))
                {
                    return;
                }
                BankCardBean bankCardBean = new Gson().fromJson(response, BankCardBean.class);
                // This bean reports success with getError_code() == 0, while the order-detail and
                // agreement responses use getResultCode().
                if (0 == bankCardBean.getError_code())
                {
                    BankCardBean.DataBean data = bankCardBean.getData();
                    // An empty card list leaves the bank fields at "" and the bank info text
                    // empty. With bank settlement selected, commit then stops at "请选择银行卡" until a
                    // card is picked.
                    if (data.getList().size() > 0)
                    {
                        BankCardBean.DataBean.ListBean listBean = data.getList().get(0);
                        bankName = listBean.getBankName();
                        bankBranch = listBean.getBankOpening();
                        bankCode = listBean.getCardNum();
                        bankPerson = listBean.getName();
                        // The label is built from getUbBankname and getUbCardnumber, while the
                        // stored fields that sign() sends come from getBankOpening and getCardNum.
                        tvSignAgreementBankInfo.setText(listBean.getBankName() + "\t" + listBean.getUbBankname() + "\n" + listBean.getUbCardnumber());
                    }
                }
                else
                {
                    ToastUtils.showToast(mContext, bankCardBean.getMessage());
                }
            }
        });
    }

    private void initData()
    {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        // The order id comes from the launching Intent's "id" extra, and sign() reads the same
        // extra again when it submits.
        params.put("id", getIntent().getStringExtra("id"));
        OkHttpUtils.post()
                .url("https://service.freight.example/api/driver/orderDetail")
                .params(params)
                .build()
                .execute(new StringCallback()
                {
                    @Override
                    public void onError(Request request, Exception e)
                    {
                        UtilBox.TER(mContext);
                        UtilBox.dismissDialog();
                    }

                    @Override
                    public void onResponse(String response)
                    {
                        // The dialog is dismissed on both the error and the success path, before
                        // the login check, so an early return leaves no dialog open.
                        UtilBox.dismissDialog();
                        Log.e("订单详情", "onResponse: " + response);
                        if (!UtilBox.isLogout(mContext, response))
                        {
                            //未登录
                            return;
                        }
                        // A result code of 0 means success. Any other code falls through silently:
                        // there is no toast, and the form keeps its empty defaults.
                        OrderDetailBean orderDetailBean = JSON.parseObject(response, OrderDetailBean.class);
                        if (0 == orderDetailBean.getResultCode())
                        {
                            //成功
                            OrderDetailBean.DataBean data = orderDetailBean.getData();
                            tvSignAgreementStartAds.setText(data.getProvince_S() + data.getCity_S() + data.getTown_S());
                            tvSignAgreementStartDetail.setText(data.getAdsDetail_S());
                            tvSignAgreementEndAds.setText(data.getProvince_E() + data.getCity_E() + data.getTown_E());
                            tvSignAgreementEndDetail.setText(data.getAdsDetail_E());
                            etSignAgreementLowWeight.setText(data.getMincarWeight());
                            etSignAgreementHighWeight.setText(data.getCarWeight());
                            etSignAgreementLowSize.setText(data.getMincarVolume());
                            etSignAgreementHighSize.setText(data.getCarVolume());
                            tvSignAgreementYunliType.setText(data.getUserCarType());
                            tvSignAgreementSourceType.setText(data.getTransportoneType()+data.getTransporttwoType());
                            // Only the exact string "银行卡" selects bank settlement. Any other
                            // value, including null, selects offline settlement. The view states
                            // set here match the ones the click handler sets.
                            if ("银行卡".equals(data.getSettlementType()))
                            {
                                payType = "银行卡";
                                ivSignAgreementPayBank.setSelected(true);
                                ivSignAgreementUnLine.setSelected(false);
                                btnSignAgreementSelectBankCard.setVisibility(View.VISIBLE);
                            }
                            else
                            {
                                payType = "线下结算";
                                ivSignAgreementUnLine.setSelected(true);
                                ivSignAgreementPayBank.setSelected(false);
                                btnSignAgreementSelectBankCard.setVisibility(View.GONE);
                            }
                            // The load and settlement times are epoch milliseconds wrapped in Date
                            // and formatted by UtilBox. Load time is shown unconditionally.
                            tvSignAgreementLoadTime.setText(UtilBox.dateformat2.format(new Date(data.getLoadTime())));
                            long uninstallTime = data.getUninstallTime();
                            // An unload time of 0 means there is none, so the view stays empty.
                            // sign() then sends uninstallTime as an empty string.
                            if (0 != uninstallTime)
                            {
                                tvSignAgreementReleaseTime.setText(UtilBox.dateformat2.format(new Date(uninstallTime)));
                            }
                            tvSignAgreementNum.setText(data.getHandling());
                            tvSignAgreementPayName.setText(data.getSettlementName());
                            tvSignAgreementPayPhone.setText(data.getSettlementPhone());
                            tvSignAgreementPayTime.setText(UtilBox.dateformat1.format(new Date(data.getSettlementTime())));
                            tvSignAgreementFreight.setText(UtilBox.ddf2.format(data.getOfferPrice()));
                            tvSignAgreementPayType.setText(data.getPayType());
                            tvSignAgreementCarNum.setText(data.getCarNum());
                            tvSignAgreementRemark.setText(UtilBox.formatNum2(data.getTransportRemarks()));
                            String goodsPic = data.getGoodsPic();
                            if (!TextUtils.isEmpty(goodsPic))
                            {
                                //货物图片
                                if (goodsPic.contains(","))
                                {
                                    String[] split = goodsPic.split(",");
                                    for (String str : split)
                                    {
                                        imgs.add("http://service.freight.example/" + str);
                                    }
                                }
                                else
                                {
                                    imgs.add("http://service.freight.example/" + goodsPic);
                                }
                                // The adapter is notified only when at least one URL was added.
                                // Every detail response appends to imgs and never clears it.
                                sourceInfoImgAdapter.notifyDataSetChanged();
                            }

                            // Uses the same ddf2 formatting of getOfferPrice as the freight field,
                            // so both hold the same string.
                            offerMoney = UtilBox.ddf2.format(data.getOfferPrice());
                            tvSignAgreementSendInfo.setText(data.getReleaseName() + "\t" + data.getReleasePhone());
                            tvSignAgreementReceiveInfo.setText(data.getCollectName() + "\t" + data.getCollectPhone());
                        }
                    }
                });
    }

    private String offerMoney = "";

    /**
     * One handler serves every bound clickable. Each image/text pair shares a case, so tapping
     * either the icon or its label has the same effect.
     */
    @OnClick({R.id.iv_sign_agreement_payBank, R.id.tv_sign_agreement_payBank, R.id.iv_sign_agreement_unLine, R.id.tv_sign_agreement_unLine,
            R.id.btn_sign_agreement_select_bankCard, R.id.btn_sign_agreement_payTime, R.id.tv_sign_agreement_loadTime, R.id.tv_sign_agreement_releaseTime,
            R.id.btn_sign_agreement_selector, R.id.btn_sign_agreement_tip, R.id.btn_sign_agreement_commit
    })
    public void onViewClicked(View view)
    {
        boolean selected;
        switch (view.getId())
        {
            // The picker writes "yyyy-MM-dd HH:mm" into the view, and sign() appends ":00" to give
            // a full time with seconds.
            case R.id.tv_sign_agreement_loadTime:
                checkTime(tvSignAgreementLoadTime, "预计装货时间");
                break;
            case R.id.tv_sign_agreement_releaseTime:
                checkTime(tvSignAgreementReleaseTime, "预计卸货时间");
                break;
            // These state changes are the same ones initData applies for a bank-card order, so the
            // view states and payType stay consistent whichever path set them last.
            case R.id.iv_sign_agreement_payBank:
            case R.id.tv_sign_agreement_payBank:
                payType = "银行卡";
                ivSignAgreementPayBank.setSelected(true);
                ivSignAgreementUnLine.setSelected(false);
                btnSignAgreementSelectBankCard.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_sign_agreement_unLine:
            case R.id.tv_sign_agreement_unLine:
                payType = "线下结算";
                ivSignAgreementPayBank.setSelected(false);
                ivSignAgreementUnLine.setSelected(true);
                btnSignAgreementSelectBankCard.setVisibility(View.GONE);
                break;
            case R.id.btn_sign_agreement_select_bankCard:
                UtilBox.hintKeyboard(this);
                // Request code 0x1001 is the one onActivityResult checks for. The "type" extra of
                // 1 is passed to BankCardActivity, and its meaning there is not visible from this
                // file.
                startActivityForResult(new Intent(mContext, BankCardActivity.class).putExtra("type", 1), 0x1001);
                break;
            case R.id.btn_sign_agreement_payTime:
                UtilBox.hintKeyboard(this);
                // Picks a date with no time part. sign() appends " 23:59:59", so settlement falls
                // at the end of the chosen day.
                checkTime2(tvSignAgreementPayTime, "结算日期");
                break;
            case R.id.btn_sign_agreement_selector:
                // Each tap flips the agreement flag, so a second tap withdraws consent.
                selected = btnSignAgreementSelector.isSelected();
                btnSignAgreementSelector.setSelected(!selected);
                break;

            case R.id.btn_sign_agreement_tip:
                startActivity(new Intent(mContext, XieyiActivity.class).putExtra("type","5").putExtra("title","协议须知"));
                break;
            // The checks run in order and stop at the first failure, after showing its toast. Load
            // time and settlement date are not checked here, because both were prefilled from the
            // order detail.
            case R.id.btn_sign_agreement_commit:

                String lowWeight = etSignAgreementLowWeight.getText().toString().trim();
                String highWeight = etSignAgreementHighWeight.getText().toString().trim();
                String lowSize = etSignAgreementLowSize.getText().toString().trim();
                String highSize = etSignAgreementHighSize.getText().toString().trim();
                if (TextUtils.isEmpty(tvSignAgreementStartDetail.getText().toString().trim()))
                {
                    ToastUtils.showToast(mContext, "请输入始发地详细地址");
                    return;
                }
                if (TextUtils.isEmpty(tvSignAgreementEndDetail.getText().toString().trim()))
                {
                    ToastUtils.showToast(mContext, "请输入目的地详细地址");
                    return;
                }
                // At least one of the four weight or volume bounds must be present. For example,
                // only a high volume of "12" is enough to pass.
                if (TextUtils.isEmpty(lowWeight) && TextUtils.isEmpty(highWeight) && TextUtils.isEmpty(lowSize) && TextUtils.isEmpty(highSize))
                {
                    ToastUtils.showToast(mContext, "请输入货物重量或体积");
                    return;
                }
                // Format and order are checked only when both weight bounds are given. For
                // example, low "5" and high "3" is rejected, while a lone low "abc" is not checked
                // here.
                if (!TextUtils.isEmpty(lowWeight) && !TextUtils.isEmpty(highWeight))
                {
                    if (!UtilBox.isNumber(lowWeight) || !UtilBox.isNumber(highWeight))
                    {
                        ToastUtils.showToast(mContext, "请输入正确的货物重量");
                        return;
                    }
                    if (Double.valueOf(lowWeight) > Double.valueOf(highWeight))
                    {
                        ToastUtils.showToast(mContext, "最高重量不能低于最低重量");
                        return;
                    }
                }
                if (!TextUtils.isEmpty(lowSize) && !TextUtils.isEmpty(highSize))
                {
                    if (!UtilBox.isNumber(lowSize) || !UtilBox.isNumber(highSize))
                    {
                        ToastUtils.showToast(mContext, "请输入正确的货物体积");
                        return;
                    }
                    if (Double.valueOf(lowSize) > Double.valueOf(highSize))
                    {
                        ToastUtils.showToast(mContext, "最高体积不能低于最低体积");
                        return;
                    }
                }
                // Bank-card settlement needs the bank label to be non-empty. Offline settlement
                // skips this check.
                if (ivSignAgreementPayBank.isSelected())
                {
                    if (TextUtils.isEmpty(tvSignAgreementBankInfo.getText().toString().trim()))
                    {
                        ToastUtils.showToast(mContext, "请选择银行卡");
                        return;
                    }
                }

                if (TextUtils.isEmpty(tvSignAgreementFreight.getText().toString().trim()))
                {
                    ToastUtils.showToast(mContext, "请输入运费");
                    return;
                }

                if (TextUtils.isEmpty(tvSignAgreementCarNum.getText().toString().trim()))
                {
                    ToastUtils.showToast(mContext, "请输入车辆数");
                    return;
                }

                if (!btnSignAgreementSelector.isSelected())
                {
                    ToastUtils.showToast(mContext, "请阅读并同意协议");
                    return;
                }

                sign();


                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the 0x1001 bank-card request with RESULT_OK is handled. Cancelling the picker
        // leaves the previous card in place.
        if (requestCode == 0x1001 && resultCode == RESULT_OK)
        {
            if (data != null)
            {
                //银行名称
                bankName = data.getStringExtra("bankName");
                // 银行支行
                bankBranch = data.getStringExtra("bankBranch");
                // 银行卡号
                bankCode = data.getStringExtra("bankNum");
                // 持卡人姓名
                bankPerson = data.getStringExtra("bankPerson");

                // The label is built from the same values that sign() will send, so a non-empty
                // label satisfies the commit's bank-card check.
                tvSignAgreementBankInfo.setText(bankName + "\t" + bankBranch + "\n" + bankCode);
            }
        }
    }

    /**
     * Opens a picker for year, month, day and hour, with empty unit labels and a blank cancel
     * button. Its range starts at the current time with no upper bound, so past dates cannot be
     * chosen.
     */
    private void checkTime(final TextView textView, String title)
    {
        Calendar startDate = Calendar.getInstance();
        startDate.setTime(new Date(System.currentTimeMillis()));
        TimePickerView build = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener()
        {
            @Override
            public void onTimeSelect(Date date, View v)
            {
                textView.setText(DateUtils.format(date, "yyyy-MM-dd HH:mm"));
            }
        }).setType(new boolean[]{true, true, true, true, false, false})
                .setLabel("", "", "", "", "", "")
                .setCancelText(" ")
                .setTitleText(title)
                .setSubmitText("确定")
                .setCancelColor(Color.parseColor("#666666"))
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.themeColor))
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setBgColor(Color.WHITE)
                .setRangDate(startDate, null)
                .build();
        build.show();
    }

    /**
     * Same picker setup as checkTime, but only year, month and day are selectable, and the chosen
     * date is written as "yyyy-MM-dd".
     */
    private void checkTime2(final TextView textView, String title)
    {
        Calendar startDate = Calendar.getInstance();
        startDate.setTime(new Date(System.currentTimeMillis()));
        TimePickerView build = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener()
        {
            @Override
            public void onTimeSelect(Date date, View v)
            {
                textView.setText(DateUtils.format(date, "yyyy-MM-dd"));
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .setCancelText(" ")
                .setTitleText(title)
                .setSubmitText("确定")
                .setCancelColor(Color.parseColor("#666666"))
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.themeColor))
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setBgColor(Color.WHITE)
                .setRangDate(startDate, null)
                .build();
        build.show();
    }

    /**
     * Builds the form parameters from the current views and fields, with no further validation,
     * and posts them. On success, the other screens are notified and this activity closes.
     */
    private void sign()
    {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        params.put("id", getIntent().getStringExtra("id"));
        params.put("submitMoney", tvSignAgreementFreight.getText().toString().trim());
        // A "yyyy-MM-dd" settlement date becomes "yyyy-MM-dd 23:59:59". If the view were empty,
        // only the suffix would be sent.
        params.put("SettlementTime", tvSignAgreementPayTime.getText().toString().trim() + " 23:59:59");

        params.put("loadTime", tvSignAgreementLoadTime.getText().toString().trim() + ":00");


        // An empty unload time is still sent, as "", rather than being left out of the map.
        if (!TextUtils.isEmpty(tvSignAgreementReleaseTime.getText().toString().trim()))
        {
            params.put("uninstallTime", tvSignAgreementReleaseTime.getText().toString().trim() + ":00");
        }
        else
        {
            params.put("uninstallTime", "");
        }

        params.put("adsDetail_S", tvSignAgreementStartDetail.getText().toString().trim());
        params.put("adsDetail_E", tvSignAgreementEndDetail.getText().toString().trim());
        String lowWeight = etSignAgreementLowWeight.getText().toString().trim();
        String highWeight = etSignAgreementHighWeight.getText().toString().trim();

        // Two bounds are joined as a range. For example, low "2" and high "5" gives "2-5", a
        // single bound is sent as it is, and with neither bound the carWeight key is omitted.
        if (!TextUtils.isEmpty(lowWeight) && !TextUtils.isEmpty(highWeight))
        {
            params.put("carWeight", lowWeight + "-" + highWeight);
        }
        else if (!TextUtils.isEmpty(lowWeight))
        {
            params.put("carWeight", lowWeight);
        }
        else if (!TextUtils.isEmpty(highWeight))
        {
            params.put("carWeight", highWeight);
        }
        String lowSize = etSignAgreementLowSize.getText().toString().trim();
        String highSize = etSignAgreementHighSize.getText().toString().trim();

        // Volume follows the same rule as weight: "3" and "8" gives "3-8", one bound is sent
        // alone, and with none the carVolume key is omitted.
        if (!TextUtils.isEmpty(lowSize) && !TextUtils.isEmpty(highSize))
        {
            params.put("carVolume", lowSize + "-" + highSize);
        }
        else if (!TextUtils.isEmpty(lowSize))
        {
            params.put("carVolume", lowSize);
        }
        else if (!TextUtils.isEmpty(highSize))
        {
            params.put("carVolume", highSize);
        }

        params.put("carNum",tvSignAgreementCarNum.getText().toString().trim());
        params.put("supplement", etSignAgreementSupplement.getText().toString().trim());
        // The key names do not match the field names: bankTitle carries the bank name, bankBranch
        // the branch, bankNum the card number, and bankName the cardholder.
        params.put("SettlementType", payType);
        params.put("bankTitle", bankName);
        params.put("bankBranch", bankBranch);
        params.put("bankNum", bankCode);
        params.put("bankName", bankPerson);
        UtilBox.Log("" + params);
        OkHttpUtils
                .post()
                .url("https://service.freight.example/api/driver/agreement")
                .params(params)
                .build()
                .execute(new StringCallback()
                {
                    @Override
                    public void onError(Request request, Exception e)
                    {
                        UtilBox.TER(mContext);
                        UtilBox.dismissDialog();
                    }

                    @Override
                    public void onResponse(String response)
                    {
                        UtilBox.dismissDialog();
                        Log.e("签订协议", "onResponse: " + response);
                        if (!UtilBox.isLogout(mContext, response))
                        {
                            //未登录
                            return;
                        }
                        // The server's message is toasted for both success and failure. Only
                        // result code 0 triggers the events and closes the screen.
                        BaseBean bean = JSON.parseObject(response, BaseBean.class);
                        ToastUtils.showToast(mContext, bean.getMsg());
                        if (0 == bean.getResultCode())
                        {
                            // The two plain string events are for EventBus subscribers elsewhere,
                            // such as the order detail and order list screens, to refresh. They
                            // are posted before finish() so that subscribers receive them while
                            // this activity still exists.
                            EventBus.getDefault().post("ORDER_DETAIL");
                            EventBus.getDefault().post("ORDER_LIST");
                            finish();
                        }
                    }
                });

    }
}
