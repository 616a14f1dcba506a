/*
 * Second step of an agent profile form. It collects a responsible person's name, phone and map
 * address, plus an editable list of transport routes; each route holds start, middle and end
 * province, city and district names with their codes. The intent's state extra picks the mode: 0
 * starts with one blank route, while 2 and 3 fetch saved data from the server into the same fields
 * and list, and 3 also locks the name and phone. Routes are edited in InforAddressActivity and the
 * address in LocationSourceActivity, and both return through onActivityResult. Next serialises the
 * complete routes to JSON and sends them, with the extras received from the previous screen, to
 * InforAgent3Activity; an EventBus message closes this screen.
 */
package com.belvoro.huojiaserver.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.activity.BaseActivity;
import com.belvoro.huojiaserver.adapter.ZLGW2RangeAdapter;
import com.belvoro.huojiaserver.bean.InforBean;
import com.belvoro.huojiaserver.bean.LocationBean;
import com.belvoro.huojiaserver.bean.RangeBean;
import com.belvoro.huojiaserver.utils.OnItemClickListener;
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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InforAgent2Activity extends BaseActivity {

    @BindView(R.id.et_agent2_name)
    EditText etAgent2Name;
    @BindView(R.id.et_agent2_phone)
    EditText etAgent2Phone;
    @BindView(R.id.btn_agent2_address)
    RelativeLayout btnAgent2Address;
    @BindView(R.id.btn_agent2_range)
    TextView btnAgent2Range;
    @BindView(R.id.recycle_agent2_range)
    RecyclerView recycleAgent2Range;
    @BindView(R.id.btn_agent2_next)
    TextView btnAgent2Next;
    @BindView(R.id.activity_infor_agent2)
    NestedScrollView activityInforAgent2;
    /**
     * Backing list, shared by reference with the adapter. Every add, remove or field change made
     * here must be followed by notifyDataSetChanged for the list to redraw.
     */
    private List<RangeBean> mDatas = new ArrayList<RangeBean>();
    ZLGW2RangeAdapter adapter;
    @BindView(R.id.tv_agent2_address)
    TextView tvAgent2Address;
    /**
     * Index of the route row whose editor was last opened with request code 1; onActivityResult
     * writes the returned places into that row.
     */
    int range;
    /**
     * Also forwarded as the state extra to InforAgent3Activity. Value 3 also blocks the address
     * picker.
     */
    int state = 0;//0正常注册2修改3查看
    /**
     * Coordinates kept as strings, empty until picked or loaded. They are sent back to the
     * location picker so it reopens at the current point, and forwarded on Next.
     */
    String lat = "";
    String lng = "";
    /**
     * Rebuilt from scratch on every Next tap, so rows from an earlier tap that were since removed
     * never linger in it.
     */
    JSONArray jsonArray;

    /**
     * getCode is called before initView creates the adapter, so its response handler relies on the
     * adapter existing by the time the reply is handled. Modes 2 and 3 get their rows only from
     * the server, while mode 0 adds one blank row so there is a route to fill in. Any state value
     * other than 2 or 3 takes the mode 0 branch.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleBackground(R.color.white);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        if (2 == getIntent().getIntExtra("state", 0)) {
            getCode();
            state = getIntent().getIntExtra("state", 0);
        } else if (3 == getIntent().getIntExtra("state", 0)) {
            getCode();
            state = getIntent().getIntExtra("state", 0);
            NoEdit(etAgent2Name);
            NoEdit(etAgent2Phone);
        } else {
            mDatas.add(new RangeBean());
            state = 0;
        }
        initView();
    }

    /**
     * Called for every String posted on the default EventBus while this activity is registered;
     * only the exact text finish2 closes the screen, and other strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    //这个注解表示订阅执行在主线程
    public void refre(String message) {
        if ("finish2".equals(message)) {
            finish();
        }
    }

    /**
     * Pairs with the register call in onCreate; without it the bus would keep a reference to this
     * finished activity and keep delivering messages to it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Makes a field read-only by denying it focus rather than disabling it, so the text keeps its
     * normal look but cannot be typed into.
     */
    public void NoEdit(EditText mEdit) {
        mEdit.setCursorVisible(false);// 设置输入框中的光标不可见
        mEdit.setFocusable(false);// 无焦点
        mEdit.setFocusableInTouchMode(false);// 触摸时也得不到焦点
    }

    /**
     * Must run after ButterKnife.bind because it uses the bound RecyclerView.
     */
    public void initView() {

        adapter = new ZLGW2RangeAdapter(mContext, mDatas);
        recycleAgent2Range.setLayoutManager(new LinearLayoutManager(mContext));
        recycleAgent2Range.setAdapter(adapter);

        // The adapter reports which child view was tapped, and that view's id picks the action;
        // any other id does nothing.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.llayout_zlgw2:
                        // Saved so onActivityResult knows which row the returned places belong to.
                        range = position;
                        // The row's current names and codes are passed so the editor opens
                        // prefilled.
                        startActivityForResult(new Intent(mContext, InforAddressActivity.class)
                                .putExtra("spro", mDatas.get(position).getStartprovince())
                                .putExtra("scity", mDatas.get(position).getStartcity())
                                .putExtra("sdis", mDatas.get(position).getStartcountry())
                                .putExtra("sprocode", mDatas.get(position).getStartprovincecode())
                                .putExtra("scitycode", mDatas.get(position).getStartcitycode())
                                .putExtra("sdiscode", mDatas.get(position).getStartcountrycode())
                                .putExtra("mpro", mDatas.get(position).getMiddleprovince())
                                .putExtra("mcity", mDatas.get(position).getMiddlecity())
                                .putExtra("mdis", mDatas.get(position).getMiddlecountry())
                                .putExtra("mprocode", mDatas.get(position).getMiddleprovincecode())
                                .putExtra("mcitycode", mDatas.get(position).getMiddlecitycode())
                                .putExtra("mdiscode", mDatas.get(position).getMiddlecountrycode())
                                .putExtra("epro", mDatas.get(position).getEndprovince())
                                .putExtra("ecity", mDatas.get(position).getEndcity())
                                .putExtra("edis", mDatas.get(position).getEndcountry())
                                .putExtra("eprocode", mDatas.get(position).getEndprovincecode())
                                .putExtra("ecitycode", mDatas.get(position).getEndcitycode())
                                .putExtra("ediscode", mDatas.get(position).getEndcountrycode())
                                , 1);
                        break;
                    case R.id.btn_item_zlgw2_sc:
                        // Removing a row shifts every later row's position down by one.
                        mDatas.remove(position);
                        adapter.notifyDataSetChanged();
                        break;
                }

            }
        });

    }

    @Override
    public int setBaseView() {
        return R.layout.activity_infor_agent2;
    }

    @Override
    public String setTitleText() {
        return "完善信息";
    }


    @OnClick({R.id.btn_agent2_address, R.id.btn_agent2_range, R.id.btn_agent2_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_agent2_address:
                UtilBox.hintKeyboard(InforAgent2Activity.this);
                // In view mode the first tap only turns off clicking on the address row, so the
                // picker never opens and later taps are not delivered.
                if (3 == state) {

                    btnAgent2Address.setClickable(false);
                } else {
                    startActivityForResult(new Intent(mContext, LocationSourceActivity.class)
                            .putExtra("lat", lat)
                            .putExtra("lng", lng)
                            .putExtra("address", tvAgent2Address.getText().toString()), 10);
                }
                break;
            case R.id.btn_agent2_range:
                UtilBox.hintKeyboard(InforAgent2Activity.this);
                // Appends a new RangeBean at the bottom for the user to fill in through the route
                // editor.
                mDatas.add(new RangeBean());
                adapter.notifyDataSetChanged();
                break;
            case R.id.btn_agent2_next:
                UtilBox.hintKeyboard(InforAgent2Activity.this);
                // A row is serialised only if none of its start, middle and end provinces equals
                // the empty string. The check uses "".equals, so a null province does not exclude
                // the row. Example: with row A fully set and row B whose end province is "", the
                // array holds only A's 18 fields.
                jsonArray = new JSONArray();
                for (int i = 0; i < mDatas.size(); i++) {
                    if (!"".equals(mDatas.get(i).getStartprovince()) &&
                            !"".equals(mDatas.get(i).getMiddleprovince()) &&
                            !"".equals(mDatas.get(i).getEndprovince())) {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("startprovince", mDatas.get(i).getStartprovince());
                        jsonObject.put("startcity", mDatas.get(i).getStartcity());
                        jsonObject.put("startcountry", mDatas.get(i).getStartcountry());
                        jsonObject.put("startprovincecode", mDatas.get(i).getStartprovincecode());
                        jsonObject.put("startcitycode", mDatas.get(i).getStartcitycode());
                        jsonObject.put("startcountrycode", mDatas.get(i).getStartcountrycode());
                        jsonObject.put("middleprovince", mDatas.get(i).getMiddleprovince());
                        jsonObject.put("middlecity", mDatas.get(i).getMiddlecity());
                        jsonObject.put("middlecountry", mDatas.get(i).getMiddlecountry());
                        jsonObject.put("middleprovincecode", mDatas.get(i).getMiddleprovincecode());
                        jsonObject.put("middlecitycode", mDatas.get(i).getMiddlecitycode());
                        jsonObject.put("middlecountrycode", mDatas.get(i).getMiddlecountrycode());
                        jsonObject.put("endprovince", mDatas.get(i).getEndprovince());
                        jsonObject.put("endcity", mDatas.get(i).getEndcity());
                        jsonObject.put("endcountry", mDatas.get(i).getEndcountry());
                        jsonObject.put("endprovincecode", mDatas.get(i).getEndprovincecode());
                        jsonObject.put("endcitycode", mDatas.get(i).getEndcitycode());
                        jsonObject.put("endcountrycode", mDatas.get(i).getEndcountrycode());
                        jsonArray.add(jsonObject);
                    }
                }
                UtilBox.Log("agent2" + jsonArray.toString());
                // Checks run in this order, and the first failure shows its toast and stops. The
                // route array is not checked, so an empty array [] can be sent on.
                if (TextUtils.isEmpty(etAgent2Name.getText().toString())) {
                    ToastUtils.showToast(mContext, "负责人不能为空");
                } else if (TextUtils.isEmpty(etAgent2Phone.getText().toString())) {
                    ToastUtils.showToast(mContext, "手机号不能为空");
                } else if (!UtilBox.isMobileNO(etAgent2Phone.getText().toString())) {
                    ToastUtils.showToast(mContext, "手机号格式不正确");
                } else if (TextUtils.isEmpty(tvAgent2Address.getText().toString())) {
                    ToastUtils.showToast(mContext, "地址不能为空");
                } else {
                    // The six uc extras from the previous screen are passed through untouched; if
                    // this screen was started without them, null is forwarded.
                    startActivity(new Intent(mContext, InforAgent3Activity.class)
                            .putExtra("ucType", getIntent().getStringExtra("ucType"))
                            .putExtra("ucPhoto", getIntent().getStringExtra("ucPhoto"))
                            .putExtra("ucCompany", getIntent().getStringExtra("ucCompany"))
                            .putExtra("ucContacts", getIntent().getStringExtra("ucContacts"))
                            .putExtra("ucIdcard", getIntent().getStringExtra("ucIdcard"))
                            .putExtra("ucCardphoto", getIntent().getStringExtra("ucCardphoto"))
                            .putExtra("ucHeadname", etAgent2Name.getText().toString())
                            .putExtra("ucHeadphone", etAgent2Phone.getText().toString())
                            .putExtra("ucHeadlng", lng)
                            .putExtra("ucHeadlat", lat)
                            .putExtra("ucHeadadress", tvAgent2Address.getText().toString())
                            .putExtra("ucTransport", jsonArray.toString())
                            .putExtra("state", state)
                    );
                }
                break;
        }
    }

    /**
     * Result keys differ from the ones sent. pros, proc and proe carry the start, middle and end
     * provinces; the same s, c, e endings mark cities and districts, and a code ending marks each
     * code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without RESULT_OK or without data, such as a cancelled picker, leaves the row
        // and the address untouched.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            // All 18 fields are overwritten, so an extra missing from the result becomes null in
            // that row.
            mDatas.get(range).setStartprovince(data.getStringExtra("pros"));
            mDatas.get(range).setStartprovincecode(data.getStringExtra("proscode"));
            mDatas.get(range).setStartcity(data.getStringExtra("citys"));
            mDatas.get(range).setStartcitycode(data.getStringExtra("cityscode"));
            mDatas.get(range).setStartcountry(data.getStringExtra("diss"));
            mDatas.get(range).setStartcountrycode(data.getStringExtra("disscode"));
            mDatas.get(range).setMiddleprovince(data.getStringExtra("proc"));
            mDatas.get(range).setMiddleprovincecode(data.getStringExtra("proccode"));
            mDatas.get(range).setMiddlecity(data.getStringExtra("cityc"));
            mDatas.get(range).setMiddlecitycode(data.getStringExtra("cityccode"));
            mDatas.get(range).setMiddlecountry(data.getStringExtra("disc"));
            mDatas.get(range).setMiddlecountrycode(data.getStringExtra("disccode"));
            mDatas.get(range).setEndprovince(data.getStringExtra("proe"));
            mDatas.get(range).setEndprovincecode(data.getStringExtra("proecode"));
            mDatas.get(range).setEndcity(data.getStringExtra("citye"));
            mDatas.get(range).setEndcitycode(data.getStringExtra("cityecode"));
            mDatas.get(range).setEndcountry(data.getStringExtra("dise"));
            mDatas.get(range).setEndcountrycode(data.getStringExtra("disecode"));
            adapter.notifyDataSetChanged();
        } else if (requestCode == 10 && resultCode == Activity.RESULT_OK && data != null) {
            // Latitude and longitude are turned into strings by concatenating them with an empty
            // string, matching how lat and lng are stored and forwarded.
            LocationBean bean = (LocationBean) data.getSerializableExtra("data");
            lat = bean.getLat() + "";
            lng = bean.getLng() + "";
            tvAgent2Address.setText(bean.getAddress());
        }
    }

    //  加载已填写的负责人信息和运输范围
    private void getCode() {
        // The request is keyed only by the user id saved in shared preferences under userId.
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", SharedPreferenceUtil.getStringData("userId"));
        UtilBox.Log("usercyview" + map);
        OkHttpUtils.post().url("http://service.freight.example/api/usercyview")
                .params(map)
                .tag(mContext)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // Network failures are handed to UtilBox.TER; nothing on the form changes.
                        UtilBox.TER(mContext);
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.Log("usercyview" + response);
                        // The reply is parsed only when UtilBox.isLogout returns true; otherwise
                        // the form stays as it is.
                        if (UtilBox.isLogout(mContext, response)) {
                            InforBean bean = new Gson().fromJson(response, InforBean.class);
                            // Result code 0 fills the form; any other code shows the server's msg
                            // as a toast.
                            if (bean.getResultCode() == 0) {
                                etAgent2Name.setText(bean.getData().getUcHeadname());
                                etAgent2Phone.setText(bean.getData().getUcHeadphone());
                                tvAgent2Address.setText(bean.getData().getUcHeadadress());
                                lat = bean.getData().getUcHeadlat();
                                lng = bean.getData().getUcHeadlng();
                                // Server fields marked Sf, Md and Zz map to the start, middle and
                                // end parts of a row. Rows are appended after whatever mDatas
                                // already holds, because the list is not cleared first.
                                for (InforBean.DataBean.TransportScopeBean data : bean.getData().getTransportScope()) {
                                    RangeBean rangeData = new RangeBean();
                                    rangeData.setStartprovince(data.getTsSfprovince());
                                    rangeData.setStartprovincecode(data.getTsSfprovincecode());
                                    rangeData.setStartcity(data.getTsSfcity());
                                    rangeData.setStartcitycode(data.getTsSfcitycode());
                                    rangeData.setStartcountry(data.getTsSfcounty());
                                    rangeData.setStartcountrycode(data.getTsSfcountycode());
                                    rangeData.setMiddleprovince(data.getTsMdprovince());
                                    rangeData.setMiddleprovincecode(data.getTsMdprovincecode());
                                    rangeData.setMiddlecity(data.getTsMdcity());
                                    rangeData.setMiddlecitycode(data.getTsMdcitycode());
                                    rangeData.setMiddlecountry(data.getTsMdcounty());
                                    rangeData.setMiddlecountrycode(data.getTsMdcountycode());
                                    rangeData.setEndprovince(data.getTsZzprovince());
                                    rangeData.setEndprovincecode(data.getTsZzprovincecode());
                                    rangeData.setEndcity(data.getTsZzcity());
                                    rangeData.setEndcitycode(data.getTsZzcitycode());
                                    rangeData.setEndcountry(data.getTsZzcounty());
                                    rangeData.setEndcountrycode(data.getTsZzcountycode());
                                    mDatas.add(rangeData);
                                }
                                // Redraws once after all rows are added, not once per row.
                                adapter.notifyDataSetChanged();
                            } else {
                                ToastUtils.showToast(mContext, bean.getMsg());
                            }
                        }
                    }
                });
    }
}
