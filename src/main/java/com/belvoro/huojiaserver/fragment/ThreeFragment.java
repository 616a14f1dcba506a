/*
 * Builds a personal-center screen whose header fades to black as the page scrolls, with taps on
 * rows and buttons opening other activities. On view creation, and again on a "RefreshMain" event,
 * it sends five independent asynchronous POST requests: user category, profile, balance,
 * unread-news flag and order counts. Their callbacks fill the bound views and the fields ucType,
 * codeLoaded, Invitation and isSetPassword. The category result decides which profile activity the
 * avatar tap opens. EventBus registration and view binding start in onCreateView and end in
 * onDestroyView, which also cancels the requests tagged with this fragment.
 */
package com.belvoro.huojiaserver.fragment;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.activity.OrderManageActivity;
import com.belvoro.huojiaserver.activity.center.AccountActivity;
import com.belvoro.huojiaserver.activity.center.EvaluationListActivity;
import com.belvoro.huojiaserver.activity.center.MessageActivity;
import com.belvoro.huojiaserver.activity.center.ShareInviteActivity;
import com.belvoro.huojiaserver.activity.login.InforAgent1Activity;
import com.belvoro.huojiaserver.activity.login.InforRailway1Activity;
import com.belvoro.huojiaserver.activity.login.InforThird1Activity;
import com.belvoro.huojiaserver.activity.login.InforTruck1Activity;
import com.belvoro.huojiaserver.activity.login.InforZLGW1Activity;
import com.belvoro.huojiaserver.activity.login.TransportListActivity;
import com.belvoro.huojiaserver.activity.mineCenter.CommitAdviceActivity;
import com.belvoro.huojiaserver.activity.mineCenter.CouponsListActivity;
import com.belvoro.huojiaserver.activity.mineCenter.ServiceActivity;
import com.belvoro.huojiaserver.activity.mineCenter.SettingActivity;
import com.belvoro.huojiaserver.activity.mineCenter.UnSelectOrderActivity;
import com.belvoro.huojiaserver.activity.mineCenter.VehicleOrderActivity;
import com.belvoro.huojiaserver.bean.AccountActivityBean;
import com.belvoro.huojiaserver.bean.InforBean;
import com.belvoro.huojiaserver.bean.MessageBean;
import com.belvoro.huojiaserver.bean.MessageReadBean;
import com.belvoro.huojiaserver.bean.OrderNumBean;
import com.belvoro.huojiaserver.bean.UserInforBean;
import com.belvoro.huojiaserver.utils.ClipboardUtils;
import com.belvoro.huojiaserver.utils.Glide.GlideUtil;
import com.belvoro.huojiaserver.utils.SharedPreferenceUtil;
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
 * Fragment whose views are injected by ButterKnife. The plain fields below start at placeholder
 * values and are overwritten only when network responses arrive.
 */
public class ThreeFragment extends Fragment {
    /**
     * Handle returned by ButterKnife.bind in onCreateView. onDestroyView calls unbind on it to
     * release the view references once the view is gone.
     */
    Unbinder unbinder;
    @BindView(R.id.iv_three_head)
    ImageView ivThreeHead;
    @BindView(R.id.btn_three_message)
    ImageView btnThreeMessage;
    @BindView(R.id.iv_three_have)
    ImageView ivThreeHave;
    @BindView(R.id.tv_three_name)
    TextView tvThreeName;
    @BindView(R.id.tv_three_star)
    TextView tvThreeStar;
    @BindView(R.id.tv_three_money)
    TextView tvThreeMoney;
    @BindView(R.id.tv_three_car)
    TextView tvThreeCar;
    @BindView(R.id.tv_three_invite)
    TextView tvThreeInvite;
    @BindView(R.id.btn_three_copy)
    TextView btnThreeCopy;
    @BindView(R.id.btn_three_all)
    TextView btnThreeAll;
    @BindView(R.id.btn_three_sure)
    LinearLayout btnThreeSure;
    @BindView(R.id.tv_three_sure_num)
    TextView tvThreeSureNum;
    @BindView(R.id.fl_three_sure)
    FrameLayout flThreeSure;
    @BindView(R.id.btn_three_way)
    LinearLayout btnThreeWay;
    @BindView(R.id.tv_three_way_num)
    TextView tvThreeWayNum;
    @BindView(R.id.fl_three_way)
    FrameLayout flThreeWay;
    @BindView(R.id.btn_three_pay)
    LinearLayout btnThreePay;
    @BindView(R.id.tv_three_pay_num)
    TextView tvThreePayNum;
    @BindView(R.id.fl_three_pay)
    FrameLayout flThreePay;
    @BindView(R.id.btn_three_assess)
    LinearLayout btnThreeAssess;
    @BindView(R.id.tv_three_assess_num)
    TextView tvThreeAssessNum;
    @BindView(R.id.fl_three_assess)
    FrameLayout flThreeAssess;
    @BindView(R.id.btn_three_cancel)
    LinearLayout btnThreeCancel;
    @BindView(R.id.tv_three_cancel_num)
    TextView tvThreeCancelNum;
    @BindView(R.id.fl_three_cancel)
    FrameLayout flThreeCancel;

    @BindView(R.id.btn_three_qbye)
    RelativeLayout btnThreeQbye;
    @BindView(R.id.btn_three_yqhy)
    RelativeLayout btnThreeYqhy;
    @BindView(R.id.btn_three_shdd)
    RelativeLayout btnThreeShdd;
    @BindView(R.id.btn_three_yhq)
    RelativeLayout btnThreeYhq;
    @BindView(R.id.btn_three_pj)
    RelativeLayout btnThreePj;
    @BindView(R.id.btn_three_kf)
    RelativeLayout btnThreeKf;
    @BindView(R.id.btn_three_jy)
    RelativeLayout btnThreeJy;
    @BindView(R.id.btn_three_sz)
    RelativeLayout btnThreeSz;
    @BindView(R.id.layout_three)
    RelativeLayout layoutThree;
    @BindView(R.id.scroll_three)
    NestedScrollView scrollThree;
    /**
     * Stays -1 until a successful balance response stores the server's value, so -1 means not
     * loaded yet.
     */
    int isSetPassword = -1;
    Context mContext;
    /**
     * Stays empty until getCode succeeds. The avatar tap compares it against exact category
     * strings, and a value that matches none of them falls through to the codeLoaded checks.
     */
    String ucType = "";//用户类别
    /**
     * Set to true on any parsed getCode response, including one with a non-zero result code. This
     * lets the avatar tap tell "no answer yet" apart from "answered without a known category".
     */
    boolean codeLoaded = false;
    /**
     * Invitation code taken from the profile response and handed to ShareInviteActivity. It stays
     * empty if the profile has not loaded.
     */
    String Invitation = "";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Context kept from attachment and used by every intent, toast and network callback in
        // this fragment.
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_three, null);
        // Registered once per created view and unregistered in onDestroyView. EventBus throws if
        // the same subscriber registers twice, so the two calls must stay paired.
        EventBus.getDefault().register(this);
        // Must run before initView, because initView dereferences the bound scrollThree.
        unbinder = ButterKnife.bind(this, mView);
        initView();
        // All five requests run concurrently, so their responses can arrive in any order; none of
        // the callbacks depends on another one.
        getCode();//异步获取用户类别
        userInfo();
        balance();
        isHaveNews();
        orderNum();
        return mView;
    }


    /**
     * EventBus picks between the two reFash overloads by event type. For MessageBean events, only
     * the type "updateThreeFragment" refreshes the news dot, and other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reFash(MessageBean bean) {
        if ("updateThreeFragment".equals(bean.getType())) {
            isHaveNews();
        }
    }

    //刷新UI
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reFash(String msg) {
        if ("RefreshMain".equals(msg)) {
            getCode();
            userInfo();
            balance();
            isHaveNews();
            orderNum();
        } else if ("RreshMoneyMain".equals(msg)) {
            balance();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters before unbinding, so no event handler runs against views that are no longer
        // bound. cancelTag then drops the in-flight requests tagged with this fragment, which are
        // userInfo, balance, isHaveNews and orderNum.
        EventBus.getDefault().unregister(this);
        OkHttpUtils.getInstance().cancelTag(this);
        unbinder.unbind();
    }

    private void initView() {
        // Fades the header layout from transparent to opaque black over the first 500 pixels of
        // vertical scroll.
        scrollThree.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // Dividing by 500.0 keeps this in floating point: scrollY 250 gives 0.5, a
                // half-way blend whose alpha is about half of black's, while black's RGB channels
                // stay zero. A negative value matches neither branch and leaves the colour
                // unchanged.
                float relScrolly = (float) (scrollY / 500.0);
                if (relScrolly <= 1 && relScrolly >= 0) {
                    //渐变色值
                    ArgbEvaluator evaluator = new ArgbEvaluator();
                    int layoutback = (int) evaluator.evaluate(relScrolly, Color.TRANSPARENT, Color.BLACK);
                    layoutThree.setBackgroundColor(layoutback);
                } else if (relScrolly > 1) {
                    ArgbEvaluator evaluator = new ArgbEvaluator();
                    int layoutback = (int) evaluator.evaluate((float) 1.0, Color.TRANSPARENT, Color.BLACK);
                    layoutThree.setBackgroundColor(layoutback);
                }
            }
        });
    }

    /**
     * One handler serves every listed id and dispatches on view.getId(). Ids not covered by a case
     * do nothing.
     */
    @OnClick({R.id.iv_three_head, R.id.btn_three_copy, R.id.btn_three_all, R.id.btn_three_sure, R.id.btn_three_way, R.id.btn_three_pay, R.id.btn_three_assess, R.id.btn_three_cancel, R.id.btn_three_wxz, R.id.btn_three_qbye, R.id.btn_three_yqhy, R.id.btn_three_shdd, R.id.btn_three_yhq, R.id.btn_three_pj, R.id.btn_three_kf, R.id.btn_three_jy, R.id.btn_three_sz, R.id.btn_three_message})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Picks the profile activity by the exact category text and passes ucType plus state
            // 3. Four categories share InforZLGW1Activity and two share InforThird1Activity. If
            // getCode has not answered, the tap only re-requests the category and opens nothing,
            // so a second tap is needed. Once it has answered with an unmatched or empty category,
            // TransportListActivity opens without ucType.
            case R.id.iv_three_head:
                if ("专线物流".equals(ucType)) {//专线物流
                    startActivity(new Intent(mContext, InforZLGW1Activity.class).putExtra("ucType", ucType).putExtra("state", 3));
                } else if ("物流公司".equals(ucType)) {//物流公司
                    startActivity(new Intent(mContext, InforThird1Activity.class).putExtra("ucType", ucType).putExtra("state", 3));
                } else if ("三方物流".equals(ucType)) {//三方物流
                    startActivity(new Intent(mContext, InforThird1Activity.class).putExtra("ucType", ucType).putExtra("state", 3));
                } else if ("经纪人模式".equals(ucType)) {//经纪人模式
                    startActivity(new Intent(mContext, InforAgent1Activity.class).putExtra("ucType", ucType).putExtra("state", 3));
                } else if ("货车司机".equals(ucType)) {//货车司机
                    startActivity(new Intent(mContext, InforTruck1Activity.class).putExtra("ucType", ucType).putExtra("state", 3));
                } else if ("铁路物流".equals(ucType)) {//铁路物流
                    startActivity(new Intent(mContext, InforRailway1Activity.class).putExtra("ucType", ucType).putExtra("state", 3));
                } else if ("冷链物流".equals(ucType)) {//冷链物流
                    startActivity(new Intent(mContext, InforZLGW1Activity.class).putExtra("ucType", ucType).putExtra("state", 3));
                } else if ("GSP物流".equals(ucType)) {//GSP物流
                    startActivity(new Intent(mContext, InforZLGW1Activity.class).putExtra("ucType", ucType).putExtra("state", 3));
                } else if ("危险品物流".equals(ucType)) {//危险品
                    startActivity(new Intent(mContext, InforZLGW1Activity.class).putExtra("ucType", ucType).putExtra("state", 3));
                } else if (!codeLoaded) {
                    getCode();//用户类别尚未返回
                } else {
                    startActivity(new Intent(mContext, TransportListActivity.class).putExtra("state", 3));
                }
                break;
            case R.id.btn_three_copy:
                // Copies the text currently shown in the invite view. userInfo sets this from the
                // same value as Invitation.
                ClipboardUtils.copyText(tvThreeInvite.getText().toString());
                ToastUtils.showToast(mContext, "复制成功");
                break;
            case R.id.btn_three_all:
                // No index extra here, so OrderManageActivity uses its own default. The five badge
                // buttons below pass indexes 1 to 5 in on-screen order.
                startActivity(new Intent(mContext, OrderManageActivity.class));
                break;
            case R.id.btn_three_sure:
                startActivity(new Intent(mContext, OrderManageActivity.class).putExtra("index", 1));
                break;
            case R.id.btn_three_way:
                startActivity(new Intent(mContext, OrderManageActivity.class).putExtra("index", 2));
                break;
            case R.id.btn_three_pay:
                startActivity(new Intent(mContext, OrderManageActivity.class).putExtra("index", 3));
                break;
            case R.id.btn_three_assess:
                startActivity(new Intent(mContext, OrderManageActivity.class).putExtra("index", 4));
                break;
            case R.id.btn_three_cancel:
                startActivity(new Intent(mContext, OrderManageActivity.class).putExtra("index", 5));
                break;
            case R.id.btn_three_wxz:
                startActivity(new Intent(mContext, UnSelectOrderActivity.class));
                break;
            case R.id.btn_three_qbye:
                startActivity(new Intent(getActivity(), AccountActivity.class));
                break;
            case R.id.btn_three_yqhy:
                // Passes the stored invitation code and the name currently displayed. Both are
                // empty strings until userInfo has succeeded, unless the layout supplies default
                // text for the name.
                startActivity(new Intent(mContext, ShareInviteActivity.class)
                        .putExtra("code", Invitation)
                        .putExtra("name", tvThreeName.getText().toString()));
                break;
            case R.id.btn_three_shdd:
                startActivity(new Intent(mContext, VehicleOrderActivity.class));
                break;
            case R.id.btn_three_yhq:
                startActivity(new Intent(mContext, CouponsListActivity.class));
                break;
            case R.id.btn_three_pj:
                startActivity(new Intent(getActivity(), EvaluationListActivity.class));
                break;
            case R.id.btn_three_kf:
                startActivity(new Intent(mContext, ServiceActivity.class));
                break;
            case R.id.btn_three_jy:
                startActivity(new Intent(mContext, CommitAdviceActivity.class));
                break;
            case R.id.btn_three_sz:
                startActivity(new Intent(mContext, SettingActivity.class));
                break;
            case R.id.btn_three_message:
                startActivity(new Intent(getActivity(), MessageActivity.class));
                break;
        }
    }

    //个人信息
    private void userInfo() {
        Map<String, String> params = new HashMap<>();
        // userId is read from shared preferences on every call, so a refresh after login picks up
        // the current user.
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        UtilBox.Log("userInfo" + params);
        OkHttpUtils.post()
                .url("https://service.freight.example/api/driver/userInfo")
                .params(params)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // Network failures go to UtilBox.TER, and the views keep whatever they
                        // showed before.
                        UtilBox.TER(mContext);
                    }

                    @Override
                    public void onResponse(String response) {
                        // The body is parsed only when UtilBox.isLogout returns true. Otherwise
                        // the response is dropped here without touching the views.
                        if (UtilBox.isLogout(mContext, response)) {
                            UtilBox.Log("userInfo" + response);
                            UserInforBean bean = new Gson().fromJson(response, UserInforBean.class);
                            // A result code of 0 means success. Any other code shows the server's
                            // msg as a toast and leaves the views unchanged.
                            if (bean.getResultCode() == 0) {
                                // The head field is appended to the server's base address and
                                // loaded into the avatar as a circular image.
                                GlideUtil.ShowCircleImg(mContext, "http://service.freight.example/" + bean.getData().getHead(), ivThreeHead);
                                tvThreeName.setText(bean.getData().getName());
                                tvThreeCar.setText(bean.getData().getCarNum());
                                // Appends the character 星 to the star value, so a star of 4 shows
                                // as "4星".
                                tvThreeStar.setText(bean.getData().getStar() + "星");
                                // Stored separately so the share-invite tap can pass the code even
                                // though the TextView holds the same text.
                                Invitation = bean.getData().getInvitation();
                                tvThreeInvite.setText(bean.getData().getInvitation());

                            } else {
                                ToastUtils.showToast(mContext, bean.getMsg());
                            }
                        }
                    }
                });
    }

    //查询账户余额
    private void balance() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        // balance, isHaveNews and orderNum all send type "2" alongside userId.
        params.put("type", "2");
        OkHttpUtils.post()
                .url("https://service.freight.example/api/public/balance")
                .params(params)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                        UtilBox.Log(request.toString());
                    }

                    @Override
                    public void onResponse(String response) {
                        if (UtilBox.isLogout(mContext, response)) {
                            UtilBox.Log("账户余额" + response);
                            AccountActivityBean bean = new Gson().fromJson(response, AccountActivityBean.class);
                            // This endpoint's bean reports status through getError_code and
                            // getMessage, unlike the others, which use getResultCode and getMsg.
                            if (bean.getError_code() == 0) {
                                // The displayed amount is the sum of balance and noPice passed
                                // through UtilBox.ddf2. For example, 100 and 20.5 are summed to
                                // 120.5 before formatting.
                                tvThreeMoney.setText(UtilBox.ddf2.format(bean.getData().getBalance() + bean.getData().getNoPice()));
                                // Only a successful response replaces the -1 placeholder.
                                isSetPassword = bean.getData().getIsSetPassword();
                            } else {
                                ToastUtils.showToast(mContext, bean.getMessage());
                            }
                        }
                    }
                });
    }

    //消息小红点
    private void isHaveNews() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        params.put("type", "2");
        UtilBox.Log("isHaveNews" + params.toString());
        OkHttpUtils.post()
                .url("http://service.freight.example/api/public/isHaveNews")
                .params(params)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                        UtilBox.Log(request.toString());
                    }

                    @Override
                    public void onResponse(String response) {
                        if (UtilBox.isLogout(mContext, response)) {
                            UtilBox.Log("isHaveNews" + response);
                            MessageReadBean bean = new Gson().fromJson(response, MessageReadBean.class);
                            if (bean.getResultCode() == 0) {
                                // The dot shows if any of the car, order or withdrawal flags is
                                // exactly "1". For example, car "0" with order "1" shows it, while
                                // all-"0" or null flags hide it.
                                if ("1".equals(bean.getData().getCar())
                                        || "1".equals(bean.getData().getOrder())
                                        || "1".equals(bean.getData().getWithdrawal())) {
                                    ivThreeHave.setVisibility(View.VISIBLE);
                                } else {
                                    // INVISIBLE rather than GONE keeps the dot's space in the
                                    // layout, so the message icon does not shift.
                                    ivThreeHave.setVisibility(View.INVISIBLE);

                                }
                            } else {
                                ToastUtils.showToast(mContext, bean.getMsg());
                            }

                        }
                    }
                });
    }

    //异步获取用户身份类别
    private void getCode() {
        HashMap<String, String> params = new HashMap<>();
        // This endpoint takes the user id under the key "uid", whereas the other four requests
        // send "userId".
        params.put("uid", SharedPreferenceUtil.getStringData("userId"));
        UtilBox.Log("usercyview" + params);
        OkHttpUtils.post()
                .url("http://service.freight.example/api/usercyview")
                .params(params)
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
                            UtilBox.Log("usercyview" + response);
                            if (UtilBox.isLogout(mContext, response)) {
                                InforBean bean = new Gson().fromJson(response, InforBean.class);
                                // Marked loaded before the result code is checked. After a failed
                                // answer, ucType keeps its previous value, and the avatar tap acts
                                // on that value or opens TransportListActivity.
                                codeLoaded = true;
                                if (bean.getResultCode() == 0) {
                                    // Only a zero result code replaces the category used by the
                                    // avatar tap.
                                    ucType = bean.getData().getUcType();
                                } else {
                                    ToastUtils.showToast(mContext, bean.getMsg());
                                }
                            }
                        }
                    }
                });
    }

    //各状态订单的个数
    private void orderNum() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        params.put("type", "2");
        UtilBox.Log("orderNum" + params.toString());
        OkHttpUtils.post()
                .url("http://service.freight.example/api/public/orderNum")
                .params(params)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                        UtilBox.Log(request.toString());
                    }

                    @Override
                    public void onResponse(String response) {
                        if (UtilBox.isLogout(mContext, response)) {
                            UtilBox.Log("orderNum" + response);
                            OrderNumBean bean = new Gson().fromJson(response, OrderNumBean.class);
                            if (bean.getResultCode() == 0) {
                                // Each of the four badges follows the same rule: it is hidden when
                                // the count is null, empty or "0", and shown otherwise. For
                                // example, "3" shows a badge reading 3, while "0" hides it. An
                                // empty count hides the badge and leaves its old text in place.
                                if (TextUtils.isEmpty(bean.getData().getSureNum())) {
                                    flThreeSure.setVisibility(View.GONE);
                                } else {
                                    // For the sure badge, the text is set before visibility is
                                    // decided, whereas the later blocks set it after. The result
                                    // on screen is the same either way.
                                    tvThreeSureNum.setText(bean.getData().getSureNum());
                                    if ("0".equals(bean.getData().getSureNum())) {
                                        flThreeSure.setVisibility(View.GONE);

                                    } else {
                                        flThreeSure.setVisibility(View.VISIBLE);
                                    }
                                }
                                // The road count drives the btn_three_way badge, which links to
                                // OrderManageActivity index 2.
                                if (TextUtils.isEmpty(bean.getData().getRoadNum())) {
                                    flThreeWay.setVisibility(View.GONE);

                                } else {
                                    if ("0".equals(bean.getData().getRoadNum())) {
                                        flThreeWay.setVisibility(View.GONE);
                                    } else {
                                        flThreeWay.setVisibility(View.VISIBLE);
                                    }
                                    tvThreeWayNum.setText(bean.getData().getRoadNum());
                                }
                                // The pay count drives the btn_three_pay badge, which links to
                                // index 3.
                                if (TextUtils.isEmpty(bean.getData().getPayNum())) {
                                    flThreePay.setVisibility(View.GONE);

                                } else {
                                    if ("0".equals(bean.getData().getPayNum())) {
                                        flThreePay.setVisibility(View.GONE);

                                    } else {
                                        flThreePay.setVisibility(View.VISIBLE);

                                    }
                                    tvThreePayNum.setText(bean.getData().getPayNum());
                                }
                                // The evaluate count drives the btn_three_assess badge, which
                                // links to index 4.
                                if (TextUtils.isEmpty(bean.getData().getEvaluateNum())) {
                                    flThreeAssess.setVisibility(View.GONE);

                                } else {
                                    if ("0".equals(bean.getData().getEvaluateNum())) {
                                        flThreeAssess.setVisibility(View.GONE);
                                    } else {
                                        flThreeAssess.setVisibility(View.VISIBLE);
                                    }
                                    tvThreeAssessNum.setText(bean.getData().getEvaluateNum());
                                }

                            } else {
                                // A non-zero result code shows the server's msg and leaves every
                                // badge as it was.
                                ToastUtils.showToast(mContext, bean.getMsg());
                            }

                        }
                    }
                });
    }
}
