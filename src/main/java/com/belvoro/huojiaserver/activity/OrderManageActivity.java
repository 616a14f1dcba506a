/*
 * Shows the waybill management screen as six tabbed order lists and broadcasts filter and sort
 * choices to them over EventBus. onCreate builds the tabs, then starts two asynchronous requests
 * that fill the goods-type, car-length and car-type lists used by the filter dialog. The dialog is
 * built on the first tap of the title-bar icon. Its start and end city pickers return through
 * onActivityResult, which fills the six region-code fields that the next filter event carries.
 * Reselecting the current tab flips that tab's sort direction, posts an OrderSortEvent and stores
 * the direction under the key "OrderSort," plus the tab's status code.
 */
package com.belvoro.huojiaserver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.activity.center.CityActivity;
import com.belvoro.huojiaserver.adapter.TabPicFragmentAdapter;
import com.belvoro.huojiaserver.bean.CarType1Bean;
import com.belvoro.huojiaserver.bean.SourceTypeBean;
import com.belvoro.huojiaserver.event.OrderListFilterEvent;
import com.belvoro.huojiaserver.event.OrderSortEvent;
import com.belvoro.huojiaserver.fragment.OrderManageFragment;
import com.belvoro.huojiaserver.fragment.OrderManageListFragment;
import com.belvoro.huojiaserver.popupwindow.DialogSourceInfoFilter;
import com.belvoro.huojiaserver.utils.SharedPreferenceUtil;
import com.belvoro.huojiaserver.utils.ToastUtils;
import com.belvoro.huojiaserver.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 订单管理页面
 */
public class OrderManageActivity extends BaseActivity {

    @BindView(R.id.tab_order_manage)
    TabLayout tabOrderManage;
    @BindView(R.id.pager_order_manage)
    ViewPager pagerOrderManage;
    /**
     * These three lists are passed to the filter dialog when it is built, and the requests only
     * clear and refill them in place, so the list objects the dialog was given stay the same.
     */
    private List<CarType1Bean.DataBean.CarLengthBean> carLength = new ArrayList<>();
    private List<CarType1Bean.DataBean.CarTypeBean> carType = new ArrayList<>();
    private List<SourceTypeBean.DataBean.ListBean> sourceType = new ArrayList<>();
    /**
     * Built on the first filter tap and reused after that, so the dialog keeps its state between
     * openings.
     */
    private DialogSourceInfoFilter dialogSourceInfoFilter;
    /**
     * Region codes for the start (_s) and end (_e) of a route. They are set by onActivityResult
     * and reset to "" when the matching dialog text is empty; "" means no region filter.
     */
    private String proId_s = "";
    private String cityId_s = "";
    private String townId_s = "";
    private String proId_e = "";
    private String cityId_e = "";
    private String townId_e = "";

    @Override
    public int setBaseView() {
        return R.layout.activity_order_manage;
    }

    @Override
    public String setTitleText() {
        return "运单管理";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initViews, which uses the bound TabLayout and ViewPager.
        ButterKnife.bind(this);

        // This icon is the filter button; tapping it calls moreImgListener.
        setMoreImg(R.mipmap.icon_sx);

        initViews();

        // Both requests are asynchronous, so a filter opened before they finish is given lists
        // that are still empty.
        initSourceType();

        initCarData();
    }

    /**
     * 货物类型
     */

    private void initSourceType() {
        // Only the stored userId is sent; the reply fills sourceType.
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        OkHttpUtils
                .post()
                .url("http://service.example/api/shipper/goodsType")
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
                        // The loading dialog is dismissed on both the error path and the response
                        // path.
                        UtilBox.dismissDialog();
                        Log.e("货物类型", "onResponse: " + response);
                        // The body is parsed only when UtilBox.isLogout returns true. This request
                        // uses fastjson, while initCarData uses Gson.
                        if (UtilBox.isLogout(mContext, response)) {
                            SourceTypeBean bean = JSON.parseObject(response, SourceTypeBean.class);
                            // A result code other than 0 leaves the old list in place and shows no
                            // message, unlike initCarData.
                            if (bean.getResultCode() == 0) {
                                sourceType.clear();
                                sourceType.addAll(bean.getData().getList());
                            }
                        }
                    }
                });
    }

    /**
     * 车长车型
     */
    private void initCarData() {
        // Fetches the user's car lengths and car types in one reply; both lists are replaced
        // together only when the result code is 0.
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        UtilBox.Log("bankList" + map);
        OkHttpUtils
                .post()
                .url("http://service.example/api/shipper/userCar")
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
                            CarType1Bean bean = new Gson().fromJson(response,
                                    CarType1Bean.class);
                            if (bean.getResultCode() == 0) {
                                carLength.clear();
                                carType.clear();
                                carLength.addAll(bean.getData().getCarLength());
                                carType.addAll(bean.getData().getCarType());
                            } else {
                                // On a non-zero result code the server's msg is shown and both
                                // lists keep their previous contents.
                                ToastUtils.showToast(mContext, bean.getMsg());
                            }
                        }
                    }
                });
    }

    @Override
    public void moreImgListener() {
        super.moreImgListener();
        // The first call builds the dialog with the three lists and its callbacks; later calls
        // only show the same instance again.
        if (dialogSourceInfoFilter == null) {
            dialogSourceInfoFilter =
                    new DialogSourceInfoFilter(mContext, carLength, carType, sourceType, new DialogSourceInfoFilter.setOnDialogClickListener() {
                        @Override
                        public void onFilterResult(String start, String end, String carLength, String carType, String goodsType) {
                            // Clearing the start text in the dialog drops any codes picked
                            // earlier, so the event carries no stale start region.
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

                            // Each filter result produces a new event with all six region codes
                            // plus the car and goods choices.
                            OrderListFilterEvent sourceInfoEvent = new OrderListFilterEvent();
                            sourceInfoEvent.setProId_s(proId_s);
                            sourceInfoEvent.setCityId_s(cityId_s);
                            sourceInfoEvent.setTownId_s(townId_s);

                            sourceInfoEvent.setProId_e(proId_e);
                            sourceInfoEvent.setCityId_e(cityId_e);
                            sourceInfoEvent.setTownId_e(townId_e);

                            sourceInfoEvent.setCarLength(carLength);
                            sourceInfoEvent.setCarType(carType);
                            sourceInfoEvent.setGoodsType(goodsType);
                            EventBus.getDefault().post(sourceInfoEvent);
                        }

                        @Override
                        public void onStartCity() {
                            // Request code 0x1001 marks a start-city pick and 0x1002 marks an
                            // end-city pick; onActivityResult tells them apart by these codes.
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
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0x1001) {
            if (resultCode == RESULT_OK && data != null) {
                // The codes are stored only while the dialog is still showing. Otherwise the pick
                // is dropped and the fields keep their old values.
                if (dialogSourceInfoFilter != null && dialogSourceInfoFilter.isShowing()) {
                    // The dialog label joins the city and town extras with no separator; the
                    // province, city and town codes are kept for the event.
                    dialogSourceInfoFilter.setStart(data.getStringExtra("city") + data.getStringExtra("town"));
                    proId_s = data.getStringExtra("provinceCode");
                    cityId_s = data.getStringExtra("cityCode");
                    townId_s = data.getStringExtra("townCode");
                }
            }
        } else if (requestCode == 0x1002) {
            if (resultCode == RESULT_OK && data != null) {
                if (dialogSourceInfoFilter != null && dialogSourceInfoFilter.isShowing()) {
                    dialogSourceInfoFilter.setEnd(data.getStringExtra("city") + data.getStringExtra("town"));
                    proId_e = data.getStringExtra("provinceCode");
                    cityId_e = data.getStringExtra("cityCode");
                    townId_e = data.getStringExtra("townCode");
                }
            }
        }
    }


    private void initViews() {
        // Every sort key starts at "2", matching the "2" that onTabReselected stores for a down
        // arrow. The key for the 全部 tab is "OrderSort," with an empty suffix, because that tab's
        // code is "".
        SharedPreferenceUtil.SaveData("OrderSort,", "2");
        SharedPreferenceUtil.SaveData("OrderSort,1", "2");
        SharedPreferenceUtil.SaveData("OrderSort,2", "2");
        SharedPreferenceUtil.SaveData("OrderSort,3", "2");
        SharedPreferenceUtil.SaveData("OrderSort,4", "2");
        SharedPreferenceUtil.SaveData("OrderSort,5", "2");
        // Each tab gets a status code: "" for 全部 and "1" to "5" for the rest, in order.
        // onTabReselected maps titles back to these same codes.
        TabPicFragmentAdapter tabFragmentAdapter = new TabPicFragmentAdapter(getSupportFragmentManager(), mContext);
        tabFragmentAdapter.addTab(new OrderManageFragment(), "全部", R.mipmap.btn_sx_nor, "");
        tabFragmentAdapter.addTab(new OrderManageFragment(), "待确认", R.mipmap.btn_sx_nor, "1");
        tabFragmentAdapter.addTab(new OrderManageFragment(), "在途中", R.mipmap.btn_sx_nor, "2");
        tabFragmentAdapter.addTab(new OrderManageListFragment(), "待支付", R.mipmap.btn_sx_nor, "3", "");
        tabFragmentAdapter.addTab(new OrderManageListFragment(), "待评价", R.mipmap.btn_sx_nor, "4", "");
        tabFragmentAdapter.addTab(new OrderManageFragment(), "逾期/取消", R.mipmap.btn_sx_nor, "5");
        pagerOrderManage.setAdapter(tabFragmentAdapter);
        tabOrderManage.setupWithViewPager(pagerOrderManage);
        // A limit of 6 with six pages keeps every tab's fragment alive while the user switches
        // tabs.
        pagerOrderManage.setOffscreenPageLimit(6);
        // The "index" extra picks the first tab and must be 0 to 5; any other value makes getTabAt
        // return null, and the arrow lookup below then fails.
        int index = getIntent().getIntExtra("index", 0);
        pagerOrderManage.setCurrentItem(index, false);

        // Custom views are set after setupWithViewPager, which builds the tabs from the adapter;
        // setting them earlier would leave them on tabs that get replaced.
        for (int i = 0; i < tabOrderManage.getTabCount(); i++) {
            tabOrderManage.getTabAt(i).setCustomView(tabFragmentAdapter.getTabView(i));
        }
        // The tab opened first shows the down arrow, because no selection event fires for it.
        ImageView Image = ((ImageView) tabOrderManage.getTabAt(index).getCustomView().findViewById(R.id.iv_tab));
        Image.setImageResource(R.mipmap.btn_xia);
        tabOrderManage.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // On selection, the arrow follows the tab's stored tag text: "0" shows down
                // (btn_xia), and anything else shows up (btn_shang).
                ImageView Image = ((ImageView) tabOrderManage.getTabAt(tab.getPosition()).getCustomView().findViewById(R.id.iv_tab));
                TextView tv_tabTag = ((TextView) tabOrderManage.getTabAt(tab.getPosition()).getCustomView().findViewById(R.id.tv_tabTag));
                if ("0".equals(tv_tabTag.getText().toString())) {
                    Image.setImageResource(R.mipmap.btn_xia);
                } else {
                    Image.setImageResource(R.mipmap.btn_shang);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ImageView Image = ((ImageView) tabOrderManage.getTabAt(tab.getPosition()).getCustomView().findViewById(R.id.iv_tab));
                // A tab that loses selection falls back to the neutral icon, but its tag text is
                // kept for when it is selected again.
                Image.setImageResource(R.mipmap.btn_sx_nor);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                ImageView Image = ((ImageView) tabOrderManage.getTabAt(tab.getPosition()).getCustomView().findViewById(R.id.iv_tab));
                TextView tv_tabTag = ((TextView) tabOrderManage.getTabAt(tab.getPosition()).getCustomView().findViewById(R.id.tv_tabTag));
                String title = tabOrderManage.getTabAt(tab.getPosition()).getText().toString();
                String Index = "";
                // Maps the tab title back to its status code, so that the event and the stored key
                // match the codes given in initViews.
                if ("全部".equals(title)) {
                    Index = "";
                } else if ("待确认".equals(title)) {
                    Index = "1";
                } else if ("在途中".equals(title)) {
                    Index = "2";
                } else if ("待支付".equals(title)) {
                    Index = "3";
                } else if ("待评价".equals(title)) {
                    Index = "4";
                } else if ("逾期/取消".equals(title)) {
                    Index = "5";
                }

                // Tapping the tab again toggles it. For example, on 待支付 with tag "0", the tag
                // becomes "1", the arrow points up, and OrderSortEvent("3","1") is posted with "1"
                // saved under "OrderSort,3". A second tap sets the tag back to "0" and posts and
                // saves "2".
                if ("0".equals(tv_tabTag.getText().toString())) {
                    tv_tabTag.setText("1");
                    Image.setImageResource(R.mipmap.btn_shang);
                    EventBus.getDefault().post(new OrderSortEvent(Index, "1"));
                    SharedPreferenceUtil.SaveData("OrderSort," + Index, "1");
                } else {
                    tv_tabTag.setText("0");
                    Image.setImageResource(R.mipmap.btn_xia);
                    EventBus.getDefault().post(new OrderSortEvent(Index, "2"));
                    SharedPreferenceUtil.SaveData("OrderSort," + Index, "2");
                }
            }
        });
    }
}
