/*
 * Collects a second set of company details (head contact, headquarters location, four photos, a
 * list of branches and a list of transport routes) and, once they pass its checks, sends them with
 * the earlier step's intent extras to InforZLGW3Activity. The integer state extra picks the mode.
 * In modes 2 and 3 getCode loads saved data from the server, and mode 3 also locks name, phone,
 * address and branch editing. Any other value starts the form with one blank branch and one blank
 * route. Pickers are opened with startActivityForResult, and onActivityResult applies each result
 * by request code, using the row index or photo slot remembered at launch. Photos are uploaded as
 * soon as they are picked, and only the filename the server returns is kept for submission.
 */
package com.belvoro.huojiaserver.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.belvoro.huojiaserver.activity.UpLoadPicActivity;
import com.belvoro.huojiaserver.adapter.ZLGW2BranchAdapter;
import com.belvoro.huojiaserver.adapter.ZLGW2RangeAdapter;
import com.belvoro.huojiaserver.bean.BranchBean;
import com.belvoro.huojiaserver.bean.InforBean;
import com.belvoro.huojiaserver.bean.LocationBean;
import com.belvoro.huojiaserver.bean.RangeBean;
import com.belvoro.huojiaserver.bean.UploadBean;
import com.belvoro.huojiaserver.utils.Glide.GlideUtil;
import com.belvoro.huojiaserver.utils.OnItemClickListener;
import com.belvoro.huojiaserver.utils.SharedPreferenceUtil;
import com.belvoro.huojiaserver.utils.ToastUtils;
import com.belvoro.huojiaserver.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InforZLGW2Activity extends BaseActivity {
    @BindView(R.id.et_zlgw2_name)
    EditText etZlgw2Name;
    @BindView(R.id.et_zlgw2_phone)
    EditText etZlgw2Phone;
    @BindView(R.id.tv_zlgw2_address)
    TextView tvZlgw2Address;
    @BindView(R.id.btn_zlgw2_address)
    RelativeLayout btnZlgw2Address;
    @BindView(R.id.recycle_zlgw2_branch)
    RecyclerView recycleZlgw2Branch;
    @BindView(R.id.btn_zlgw2_branch)
    TextView btnZlgw2Branch;
    @BindView(R.id.recycle_zlgw2_range)
    RecyclerView recycleZlgw2Range;
    @BindView(R.id.btn_zlgw2_range)
    TextView btnZlgw2Range;
    @BindView(R.id.btn_zlgw2_next)
    TextView btnZlgw2Next;
    @BindView(R.id.itemPic_yyzz)
    ImageView itemPicYyzz;
    @BindView(R.id.defaultPic_yyzz)
    ImageView defaultPicYyzz;
    @BindView(R.id.deletePic_yyzz)
    ImageView deletePicYyzz;
    @BindView(R.id.itemPic_company)
    ImageView itemPicCompany;
    @BindView(R.id.defaultPic_company)
    ImageView defaultPicCompany;
    @BindView(R.id.deletePic_company)
    ImageView deletePicCompany;
    @BindView(R.id.itemPic_bgs)
    ImageView itemPicBgs;
    @BindView(R.id.defaultPic_bgs)
    ImageView defaultPicBgs;
    @BindView(R.id.deletePic_bgs)
    ImageView deletePicBgs;
    @BindView(R.id.itemPic_hc)
    ImageView itemPicHc;
    @BindView(R.id.defaultPic_hc)
    ImageView defaultPicHc;
    @BindView(R.id.deletePic_hc)
    ImageView deletePicHc;
    @BindView(R.id.activity_infor_zlgw2)
    NestedScrollView activityInforZlgw2;
    /**
     * Rows behind the branch and route lists; onCreate, getCode, the picker results and the add
     * and delete buttons all change these lists in place.
     */
    private List<BranchBean> branch = new ArrayList<>();
    private List<RangeBean> range = new ArrayList<>();
    ZLGW2BranchAdapter zlgw2Branch;
    ZLGW2RangeAdapter zlgw2Range;
    /**
     * Index of the row whose picker is open, stored at launch and read in onActivityResult,
     * because the picker results carry no row index of their own.
     */
    int branchPosition;
    int rangePosition;
    /**
     * Photo slot the current pick targets, 1 to 4, or 0 before any pick; set by the photo buttons
     * and read by onActivityResult and the upload response.
     */
    int type = 0;
    /**
     * Mode taken from the state extra; after onCreate it holds 0, 2 or 3.
     */
    int state = 0;
    /**
     * Headquarters coordinates as strings; empty until the location picker returns or getCode
     * loads them.
     */
    String lat = "";
    String lng = "";
    /**
     * Server filenames of the four uploaded photos; an empty string means no photo, and each name
     * is appended to the server base address to show the image.
     */
    String yyzz = "";
    String hc = "";
    String company = "";
    String bgs = "";
    /**
     * Rebuilt on every tap of the next button and passed on as JSON strings.
     */
    JSONArray jsonBranch, jsonRange;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleBackground(R.color.white);
        // Both mode 2 and mode 3 call getCode before initView; the request is asynchronous, so the
        // adapters are already bound when its callback fills the lists and calls
        // notifyDataSetChanged.
        if (2 == getIntent().getIntExtra("state", 0)) {
            getCode();
            state = getIntent().getIntExtra("state", 0);
        } else if (3 == getIntent().getIntExtra("state", 0)) {
            getCode();
            state = getIntent().getIntExtra("state", 0);
            // Mode 3 keeps the loaded head name and phone visible but not editable.
            NoEdit(etZlgw2Name);
            NoEdit(etZlgw2Phone);
        } else {
            // In any other mode, for example when the extra is missing or is 1, each list gets one
            // empty row so the form shows an input row, and state is forced to 0.
            branch.add(new BranchBean());
            range.add(new RangeBean());
            state = 0;
        }
        initView();
    }

    /**
     * Receives any String posted on the default EventBus on the main thread; only the message
     * finish2 closes this screen, which matters because the next button starts InforZLGW3Activity
     * without calling finish.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refre(String mess) {
        if ("finish2".equals(mess)) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering balances the register call in onCreate so the bus stops delivering to this
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Makes a text field read-only by removing its cursor and focus, so tapping it cannot open the
     * keyboard; getCode can still set its text.
     */
    public void NoEdit(EditText editText) {
        editText.setCursorVisible(false);   // 隐藏光标
        editText.setFocusable(false);       // 不获取焦点
        editText.setFocusableInTouchMode(false);
    }

    /**
     * Binds both lists to their RecyclerViews and handles row taps; every change to branch or
     * range below is followed by notifyDataSetChanged on the matching adapter so the list redraws.
     */
    public void initView() {

        zlgw2Range = new ZLGW2RangeAdapter(mContext, range);
        recycleZlgw2Range.setLayoutManager(new LinearLayoutManager(mContext));
        recycleZlgw2Range.setAdapter(zlgw2Range);
        zlgw2Range.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                switch (v.getId()) {
                    case R.id.llayout_zlgw2:
                        // The row index is stored because the result for request code 1 comes back
                        // without it; the row's current start, middle and end province, city and
                        // county names and codes are sent as extras.
                        rangePosition = position;
                        startActivityForResult(new Intent(mContext, InforAddressActivity.class)
                                .putExtra("spro", range.get(position).getStartprovince())
                                .putExtra("scity", range.get(position).getStartcity())
                                .putExtra("sdis", range.get(position).getStartcountry())
                                .putExtra("sprocode", range.get(position).getStartprovincecode())
                                .putExtra("scitycode", range.get(position).getStartcitycode())
                                .putExtra("sdiscode", range.get(position).getStartcountrycode())
                                .putExtra("mpro", range.get(position).getMiddleprovince())
                                .putExtra("mcity", range.get(position).getMiddlecity())
                                .putExtra("mdis", range.get(position).getMiddlecountry())
                                .putExtra("mprocode", range.get(position).getMiddleprovincecode())
                                .putExtra("mcitycode", range.get(position).getMiddlecitycode())
                                .putExtra("mdiscode", range.get(position).getMiddlecountrycode())
                                .putExtra("epro", range.get(position).getEndprovince())
                                .putExtra("ecity", range.get(position).getEndcity())
                                .putExtra("edis", range.get(position).getEndcountry())
                                .putExtra("eprocode", range.get(position).getEndprovincecode())
                                .putExtra("ecitycode", range.get(position).getEndcitycode())
                                .putExtra("ediscode", range.get(position).getEndcountrycode())
                                , 1);
                        break;
                    case R.id.btn_item_zlgw2_sc:
                        // Route rows can be removed in every mode, state 3 included; removing the
                        // last row leaves an empty list, and the next button then sends an empty
                        // JSON array.
                        range.remove(position);
                        zlgw2Range.notifyDataSetChanged();
                        break;
                }
            }
        });

        // The branch adapter also receives the mode; state is set in onCreate before initView
        // runs, so it already holds 0, 2 or 3 here.
        zlgw2Branch = new ZLGW2BranchAdapter(mContext, branch, state);
        recycleZlgw2Branch.setLayoutManager(new LinearLayoutManager(mContext));
        recycleZlgw2Branch.setAdapter(zlgw2Branch);
        zlgw2Branch.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                switch (v.getId()) {
                    case R.id.item_zlgw2_delete:
                        // In state 3 a delete tap on a branch row is ignored and the row stays.
                        if (3 != state) {
                            branch.remove(position);
                            zlgw2Branch.notifyDataSetChanged();
                        }
                        break;
                    case R.id.item_zlgw2_address:
                        // The index is stored in every mode, but the location picker with request
                        // code 0 opens only outside state 3, with the row's latitude, longitude
                        // and address as extras.
                        branchPosition = position;
                        if (3 != state) {
                            startActivityForResult(new Intent(mContext, LocationSourceActivity.class).putExtra("lat", branch.get(position).getUcHeadlatitude()).putExtra("lng", branch.get(position).getUcHeadlongitude()).putExtra("address", branch.get(position).getUcBranchadress()), 0);
                        }
                        break;
                }
            }
        });
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_infor_zlgw2;
    }

    @Override
    public String setTitleText() {
        return "完善资料";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == RESULT_OK && data != null) {
            // Only the first path in the returned list is used, matching the size extra of 1 sent
            // when the photo picker opens.
            List<String> resultList = (List<String>) data.getSerializableExtra("resultList");
            String picUrl = resultList.get(0);
            // The slot switches to its filled look before the upload starts; if the upload fails,
            // the slot's filename field keeps its earlier value, which is empty unless a photo was
            // loaded or uploaded before.
            if (type == 1) {
                itemPicYyzz.setVisibility(View.VISIBLE);
                deletePicYyzz.setVisibility(View.VISIBLE);
                defaultPicYyzz.setVisibility(View.GONE);
                upLoadPic1(resultList.get(0));
            } else if (type == 2) {
                itemPicHc.setVisibility(View.VISIBLE);
                deletePicHc.setVisibility(View.VISIBLE);
                defaultPicHc.setVisibility(View.GONE);
                upLoadPic1(resultList.get(0));
            } else if (type == 3) {
                itemPicCompany.setVisibility(View.VISIBLE);
                deletePicCompany.setVisibility(View.VISIBLE);
                defaultPicCompany.setVisibility(View.GONE);
                upLoadPic1(resultList.get(0));
            } else if (type == 4) {
                itemPicBgs.setVisibility(View.VISIBLE);
                deletePicBgs.setVisibility(View.VISIBLE);
                defaultPicBgs.setVisibility(View.GONE);
                upLoadPic1(resultList.get(0));
            }
            UtilBox.Log("图片地址:" + picUrl);
        } else if (requestCode == 0 && resultCode == RESULT_OK && data != null) {
            LocationBean locationBean = (LocationBean) data.getSerializableExtra("data");
            // branchPosition was stored when the row's address was tapped; concatenating with an
            // empty string turns latitude and longitude into the string form that the branch rows
            // and the submitted JSON hold.
            branch.get(branchPosition).setUcHeadlatitude(locationBean.getLat() + "");
            branch.get(branchPosition).setUcHeadlongitude(locationBean.getLng() + "");
            branch.get(branchPosition).setUcBranchadress(locationBean.getAddress());
            zlgw2Branch.notifyDataSetChanged();
        } else if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            range.get(rangePosition).setStartprovince(data.getStringExtra("pros"));
            range.get(rangePosition).setStartprovincecode(data.getStringExtra("proscode"));
            range.get(rangePosition).setStartcity(data.getStringExtra("citys"));
            range.get(rangePosition).setStartcitycode(data.getStringExtra("cityscode"));
            range.get(rangePosition).setStartcountry(data.getStringExtra("diss"));
            range.get(rangePosition).setStartcountrycode(data.getStringExtra("disscode"));
            range.get(rangePosition).setMiddleprovince(data.getStringExtra("proc"));
            range.get(rangePosition).setMiddleprovincecode(data.getStringExtra("proccode"));
            range.get(rangePosition).setMiddlecity(data.getStringExtra("cityc"));
            range.get(rangePosition).setMiddlecitycode(data.getStringExtra("cityccode"));
            range.get(rangePosition).setMiddlecountry(data.getStringExtra("disc"));
            range.get(rangePosition).setMiddlecountrycode(data.getStringExtra("disccode"));
            range.get(rangePosition).setEndprovince(data.getStringExtra("proe"));
            range.get(rangePosition).setEndprovincecode(data.getStringExtra("proecode"));
            range.get(rangePosition).setEndcity(data.getStringExtra("citye"));
            range.get(rangePosition).setEndcitycode(data.getStringExtra("cityecode"));
            range.get(rangePosition).setEndcountry(data.getStringExtra("dise"));
            range.get(rangePosition).setEndcountrycode(data.getStringExtra("disecode"));
            zlgw2Range.notifyDataSetChanged();
        } else if (requestCode == 10 && resultCode == RESULT_OK && data != null) {
            LocationBean locationBean = (LocationBean) data.getSerializableExtra("data");
            lat = locationBean.getLat() + "";
            lng = locationBean.getLng() + "";
            tvZlgw2Address.setText(locationBean.getAddress());
        }
    }

    /**
     * Handles every bound button, and each case first hides the soft keyboard. Photo type 1 pairs
     * with yyzz, 2 with hc, 3 with company and 4 with bgs.
     */
    @OnClick({R.id.defaultPic_yyzz, R.id.deletePic_yyzz, R.id.defaultPic_company, R.id.deletePic_company,
            R.id.defaultPic_bgs, R.id.deletePic_bgs, R.id.defaultPic_hc, R.id.deletePic_hc, R.id.btn_zlgw2_address,
            R.id.btn_zlgw2_branch, R.id.btn_zlgw2_range, R.id.btn_zlgw2_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.defaultPic_yyzz:
                UtilBox.hintKeyboard(this);
                // type must be set before the picker opens, because onActivityResult and the
                // upload response both read it to decide which slot gets the photo.
                type = 1;
                startActivityForResult(new Intent(mContext, UpLoadPicActivity.class).putExtra("size", 1), 101);
                break;
            case R.id.deletePic_yyzz:
                UtilBox.hintKeyboard(this);
                // Deleting returns the slot to its empty look and clears the stored filename, so
                // the next button reports this photo as missing until a new one is uploaded.
                itemPicYyzz.setVisibility(View.GONE);
                deletePicYyzz.setVisibility(View.GONE);
                defaultPicYyzz.setVisibility(View.VISIBLE);
                GlideUtil.ShowImage(mContext, R.mipmap.add, itemPicYyzz);
                yyzz = "";
                break;
            case R.id.defaultPic_company:
                UtilBox.hintKeyboard(this);
                type = 3;
                startActivityForResult(new Intent(mContext, UpLoadPicActivity.class).putExtra("size", 1), 101);
                break;
            case R.id.deletePic_company:
                UtilBox.hintKeyboard(this);
                itemPicCompany.setVisibility(View.GONE);
                deletePicCompany.setVisibility(View.GONE);
                defaultPicCompany.setVisibility(View.VISIBLE);
                GlideUtil.ShowImage(mContext, R.mipmap.add, itemPicCompany);
                company = "";
                break;
            case R.id.defaultPic_bgs:
                UtilBox.hintKeyboard(this);
                type = 4;
                startActivityForResult(new Intent(mContext, UpLoadPicActivity.class).putExtra("size", 1), 101);
                break;
            case R.id.deletePic_bgs:
                UtilBox.hintKeyboard(this);
                itemPicBgs.setVisibility(View.GONE);
                deletePicBgs.setVisibility(View.GONE);
                defaultPicBgs.setVisibility(View.VISIBLE);
                GlideUtil.ShowImage(mContext, R.mipmap.add, itemPicBgs);
                bgs = "";
                break;
            case R.id.defaultPic_hc:
                UtilBox.hintKeyboard(this);
                type = 2;
                startActivityForResult(new Intent(mContext, UpLoadPicActivity.class).putExtra("size", 1), 101);
                break;
            case R.id.deletePic_hc:
                UtilBox.hintKeyboard(this);
                itemPicHc.setVisibility(View.GONE);
                deletePicHc.setVisibility(View.GONE);
                defaultPicHc.setVisibility(View.VISIBLE);
                GlideUtil.ShowImage(mContext, R.mipmap.add, itemPicHc);
                hc = "";
                break;
            case R.id.btn_zlgw2_address:
                UtilBox.hintKeyboard(this);
                // In state 3 a tap only makes the row non-clickable; in other modes the location
                // picker opens with request code 10 and the current lat, lng and address text.
                if (3 == state) {
                    btnZlgw2Address.setClickable(false);
                } else {
                    startActivityForResult(new Intent(mContext, LocationSourceActivity.class).putExtra("lat", lat)
                            .putExtra("lng", lng).putExtra("address", tvZlgw2Address.getText().toString()), 10);
                }
                break;
            case R.id.btn_zlgw2_branch:
                UtilBox.hintKeyboard(this);
                if (3 == state) {
                    btnZlgw2Branch.setClickable(false);
                } else {
                    // A new blank branch must be filled in or deleted before submitting, since the
                    // next button flags any incomplete branch.
                    branch.add(new BranchBean());
                    zlgw2Branch.notifyDataSetChanged();
                }
                break;
            case R.id.btn_zlgw2_range:
                UtilBox.hintKeyboard(this);
                // Route rows can be added in every mode, state 3 included.
                range.add(new RangeBean());
                zlgw2Range.notifyDataSetChanged();
                break;
            case R.id.btn_zlgw2_next:
                UtilBox.hintKeyboard(this);
                // Both arrays start empty on each tap, so tapping next again after a failed check
                // does not duplicate entries.
                jsonBranch = new JSONArray();
                boolean isBran = false;
                for (int i = 0; i < branch.size(); i++) {
                    // A branch goes into the JSON only when name, phone and address are all
                    // non-empty (TextUtils.isEmpty treats null as empty); latitude and longitude
                    // are copied without a check. Any other branch sets isBran, which blocks
                    // submission. Example: three branches with the second missing a phone give a
                    // two-element array and isBran true.
                    if (!TextUtils.isEmpty(branch.get(i).getUcBranchname()) && !TextUtils.isEmpty(branch.get(i).getUcBranchphone()) && !TextUtils.isEmpty(branch.get(i).getUcBranchadress())) {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("ucBranchname", branch.get(i).getUcBranchname());
                        jsonObject.put("ucBranchphone", branch.get(i).getUcBranchphone());
                        jsonObject.put("ucHeadlatitude", branch.get(i).getUcHeadlatitude());
                        jsonObject.put("ucHeadlongitude", branch.get(i).getUcHeadlongitude());
                        jsonObject.put("ucBranchadress", branch.get(i).getUcBranchadress());
                        jsonBranch.add(jsonObject);
                    } else {
                        isBran = true;
                    }
                }
                UtilBox.Log("jsonBranch" + jsonBranch.toString());

                jsonRange = new JSONArray();
                for (int i = 0; i < range.size(); i++) {
                    // A route is included unless its start, middle or end province equals the
                    // empty string; routes that fail this test are dropped without any message.
                    if (!"".equals(range.get(i).getStartprovince()) && !"".equals(range.get(i).getMiddleprovince()) && !"".equals(range.get(i).getEndprovince())) {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("startprovince", range.get(i).getStartprovince());
                        jsonObject.put("startcity", range.get(i).getStartcity());
                        jsonObject.put("startcountry", range.get(i).getStartcountry());
                        jsonObject.put("startprovincecode", range.get(i).getStartprovincecode());
                        jsonObject.put("startcitycode", range.get(i).getStartcitycode());
                        jsonObject.put("startcountrycode", range.get(i).getStartcountrycode());
                        jsonObject.put("middleprovince", range.get(i).getMiddleprovince());
                        jsonObject.put("middlecity", range.get(i).getMiddlecity());
                        jsonObject.put("middlecountry", range.get(i).getMiddlecountry());
                        jsonObject.put("middleprovincecode", range.get(i).getMiddleprovincecode());
                        jsonObject.put("middlecitycode", range.get(i).getMiddlecitycode());
                        jsonObject.put("middlecountrycode", range.get(i).getMiddlecountrycode());
                        jsonObject.put("endprovince", range.get(i).getEndprovince());
                        jsonObject.put("endcity", range.get(i).getEndcity());
                        jsonObject.put("endcountry", range.get(i).getEndcountry());
                        jsonObject.put("endprovincecode", range.get(i).getEndprovincecode());
                        jsonObject.put("endcitycode", range.get(i).getEndcitycode());
                        jsonObject.put("endcountrycode", range.get(i).getEndcountrycode());
                        jsonRange.add(jsonObject);
                    }
                }
                UtilBox.Log("jsonRange" + jsonRange.toString());
                // Checks run in this order and only the first failure shows a toast: name, phone,
                // headquarters address, the photos yyzz, hc, company and bgs, then branch
                // completeness.
                if (TextUtils.isEmpty(etZlgw2Name.getText().toString())) {
                    ToastUtils.showToast(mContext, "总部负责人不能为空");
                } else if (TextUtils.isEmpty(etZlgw2Phone.getText().toString())) {
                    ToastUtils.showToast(mContext, "总部负责人电话不能为空");
                } else if (TextUtils.isEmpty(tvZlgw2Address.getText().toString()) && "".equals(lat) && "".equals(lng)) {
                    ToastUtils.showToast(mContext, "总部地址不能为空");
                } else if ("".equals(yyzz)) {
                    ToastUtils.showToast(mContext, "营业执照不能为空");
                } else if ("".equals(hc)) {
                    ToastUtils.showToast(mContext, "货场照片不能为空");
                } else if ("".equals(company)) {
                    ToastUtils.showToast(mContext, "公司门头不能为空");
                } else if ("".equals(bgs)) {
                    ToastUtils.showToast(mContext, "办公室照片不能为空");
                } else if (isBran) {
                    ToastUtils.showToast(mContext, "公司分部信息不完善或删除空白分部");
                } else {
                    // Passes on the earlier step's extras taken from this activity's own intent,
                    // together with this step's values and the mode; branches and routes travel as
                    // JSON strings.
                    startActivity(new Intent(mContext, InforZLGW3Activity.class).putExtra("ucType", getIntent().getStringExtra("ucType"))//用户类型
                            .putExtra("ucPhoto", getIntent().getStringExtra("ucPhoto"))//头像
                            .putExtra("ucCompany", getIntent().getStringExtra("ucCompany"))//公司名称
                            .putExtra("ucContacts", getIntent().getStringExtra("ucContacts"))//联系人
                            .putExtra("ucPhone", getIntent().getStringExtra("ucPhone"))//联系电话
                            .putExtra("ucIdcard", getIntent().getStringExtra("ucIdcard"))//身份证号
                            .putExtra("ucCardphoto", getIntent().getStringExtra("ucCardphoto"))//证件照片
                            .putExtra("ucHeadname", etZlgw2Name.getText().toString())//总负责人
                            .putExtra("ucHeadphone", etZlgw2Phone.getText().toString())//总负责人电话
                            .putExtra("ucHeadlng", lng)//总部经度
                            .putExtra("ucHeadlat", lat)//总部纬度
                            .putExtra("ucHeadadress", tvZlgw2Address.getText().toString())//总部地址
                            .putExtra("ucBranch", jsonBranch.toString())//分部信息
                            .putExtra("ucTransport", jsonRange.toString())//物流地区
                            .putExtra("ucLicense", yyzz)//营业执照
                            .putExtra("ucImg", hc)//货场照片
                            .putExtra("ucCompanyimg", company)//公司门头
                            .putExtra("ucWorkimg", bgs)//办公室照片
                            .putExtra("state", state));
                }
                break;
        }
    }

    /**
     * 上传图片
     */
    private void upLoadPic1(String pathName) {
        UtilBox.showDialog(mContext, "上传中...");
        // Only the extension is kept: for IMG_01.jpg lastIndexOf gives 6, the substring is jpg and
        // the part is named file.jpg; a name with no dot gives -1, so the whole name becomes the
        // extension, as in file.photo.
        String suffixFile = new File(pathName).getName().substring(new File(pathName).getName().lastIndexOf(".") + 1);
        String picName = "file" + "." + suffixFile;
        // Multipart POST with 60 second connect, read and write timeouts; the progress dialog
        // shown above is dismissed in both callbacks.
        OkHttpUtils.post()
                .addFile("file", picName, new File(pathName))
                .url("http://service.example/api/public/uploadPic")
                .build().connTimeOut(60000L).readTimeOut(60000L).writeTimeOut(60000L)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.dismissDialog();
                        UtilBox.TER(mContext);
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.dismissDialog();
                        UtilBox.Log("上传图片" + response);
                        // When UtilBox.isLogout returns false the response is not parsed any
                        // further.
                        if (!UtilBox.isLogout(mContext, response)) {
                            return;
                        }
                        UploadBean bean = new Gson().fromJson(response, UploadBean.class);
                        // A resultCode of 0 means success; the returned filename goes into the
                        // field picked by type at the moment the response arrives, and the image
                        // loads from the server base address plus that filename.
                        if (bean.getResultCode() == 0) {
                            if (1 == type) {
                                yyzz = bean.getData().getFilename();
                                GlideUtil.ShowImage(mContext, "http://service.example/" + yyzz, itemPicYyzz);
                            } else if (2 == type) {
                                hc = bean.getData().getFilename();
                                GlideUtil.ShowImage(mContext, "http://service.example/" + hc, itemPicHc);
                            } else if (3 == type) {
                                company = bean.getData().getFilename();
                                GlideUtil.ShowImage(mContext, "http://service.example/" + company, itemPicCompany);
                            } else if (4 == type) {
                                bgs = bean.getData().getFilename();
                                GlideUtil.ShowImage(mContext, "http://service.example/" + bgs, itemPicBgs);
                            }
                        } else {
                            ToastUtils.showToast(mContext, bean.getMsg());
                        }
                    }
                });
    }

    /**
     * Loads the saved profile for the user id stored in shared preferences and fills the form; it
     * is called only in states 2 and 3. Branch and route entries are appended to the lists, which
     * are still empty here because onCreate adds blank rows only in state 0.
     */
    private void getCode() {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", SharedPreferenceUtil.getStringData("userId"));
        UtilBox.Log("usercyview" + map);
        OkHttpUtils.post()
                .url("http://service.example/api/usercyview")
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
                        UtilBox.Log("usercyview" + response);
                        if (!UtilBox.isLogout(mContext, response)) {
                            return;
                        }
                        InforBean bean = new Gson().fromJson(response, InforBean.class);
                        if (bean.getResultCode() == 0) {
                            // Text, coordinates and photo filenames are overwritten with the
                            // server values; the photo fields then count as uploaded, so the next
                            // button passes them without new photos.
                            etZlgw2Name.setText(bean.getData().getUcHeadname());
                            etZlgw2Phone.setText(bean.getData().getUcHeadphone());
                            tvZlgw2Address.setText(bean.getData().getUcHeadadress());
                            lat = bean.getData().getUcHeadlat();
                            lng = bean.getData().getUcHeadlng();
                            yyzz = bean.getData().getUcLicense();
                            // In state 3 each photo is shown without its delete icon, so saved
                            // photos cannot be removed; in state 2 the delete icon is shown, so a
                            // photo can be removed and picked again.
                            if (3 == getIntent().getIntExtra("state", 0)) {
                                itemPicYyzz.setVisibility(View.VISIBLE);
                                deletePicYyzz.setVisibility(View.GONE);
                                defaultPicYyzz.setVisibility(View.GONE);
                            } else {
                                itemPicYyzz.setVisibility(View.VISIBLE);
                                deletePicYyzz.setVisibility(View.VISIBLE);
                                defaultPicYyzz.setVisibility(View.GONE);
                            }
                            GlideUtil.ShowImage(mContext, "http://service.example/" + yyzz, itemPicYyzz);
                            hc = bean.getData().getUcImg();
                            if (3 == getIntent().getIntExtra("state", 0)) {
                                itemPicHc.setVisibility(View.VISIBLE);
                                deletePicHc.setVisibility(View.GONE);
                                defaultPicHc.setVisibility(View.GONE);
                            } else {
                                itemPicHc.setVisibility(View.VISIBLE);
                                deletePicHc.setVisibility(View.VISIBLE);
                                defaultPicHc.setVisibility(View.GONE);
                            }
                            GlideUtil.ShowImage(mContext, "http://service.example/" + hc, itemPicHc);
                            company = bean.getData().getUcCompanyimg();
                            if (3 == getIntent().getIntExtra("state", 0)) {
                                itemPicCompany.setVisibility(View.VISIBLE);
                                deletePicCompany.setVisibility(View.GONE);
                                defaultPicCompany.setVisibility(View.GONE);
                            } else {
                                itemPicCompany.setVisibility(View.VISIBLE);
                                deletePicCompany.setVisibility(View.VISIBLE);
                                defaultPicCompany.setVisibility(View.GONE);
                            }
                            GlideUtil.ShowImage(mContext, "http://service.example/" + company, itemPicCompany);
                            bgs = bean.getData().getUcWorkimg();
                            if (3 == getIntent().getIntExtra("state", 0)) {
                                itemPicBgs.setVisibility(View.VISIBLE);
                                deletePicBgs.setVisibility(View.GONE);
                                defaultPicBgs.setVisibility(View.GONE);
                            } else {
                                itemPicBgs.setVisibility(View.VISIBLE);
                                deletePicBgs.setVisibility(View.VISIBLE);
                                defaultPicBgs.setVisibility(View.GONE);
                            }
                            GlideUtil.ShowImage(mContext, "http://service.example/" + bgs, itemPicBgs);

                            // Server branch entries use Ua-prefixed getters and are copied into
                            // the Uc-prefixed fields of BranchBean, the fields the next button
                            // reads.
                            for (InforBean.DataBean.UcBranchBean ucBranchBean : bean.getData().getUcBranch()) {
                                BranchBean branchData = new BranchBean();
                                branchData.setUcBranchname(ucBranchBean.getUaBranchname());
                                branchData.setUcBranchphone(ucBranchBean.getUaBranchphone());
                                branchData.setUcBranchadress(ucBranchBean.getUaBranchadress());
                                branchData.setUcHeadlongitude(ucBranchBean.getUaHeadlongitude());
                                branchData.setUcHeadlatitude(ucBranchBean.getUaHeadlatitude());
                                branch.add(branchData);
                            }
                            zlgw2Branch.notifyDataSetChanged();

                            // Each transport scope entry maps its Sf fields to the start point, Md
                            // fields to the middle and Zz fields to the end, each with province,
                            // city and county names and codes.
                            for (InforBean.DataBean.TransportScopeBean transportScopeBean : bean.getData().getTransportScope()) {
                                RangeBean rangeData = new RangeBean();
                                rangeData.setStartprovince(transportScopeBean.getTsSfprovince());
                                rangeData.setStartprovincecode(transportScopeBean.getTsSfprovincecode());
                                rangeData.setStartcity(transportScopeBean.getTsSfcity());
                                rangeData.setStartcitycode(transportScopeBean.getTsSfcitycode());
                                rangeData.setStartcountry(transportScopeBean.getTsSfcounty());
                                rangeData.setStartcountrycode(transportScopeBean.getTsSfcountycode());

                                rangeData.setMiddleprovince(transportScopeBean.getTsMdprovince());
                                rangeData.setMiddleprovincecode(transportScopeBean.getTsMdprovincecode());
                                rangeData.setMiddlecity(transportScopeBean.getTsMdcity());
                                rangeData.setMiddlecitycode(transportScopeBean.getTsMdcitycode());
                                rangeData.setMiddlecountry(transportScopeBean.getTsMdcounty());
                                rangeData.setMiddlecountrycode(transportScopeBean.getTsMdcountycode());

                                rangeData.setEndprovince(transportScopeBean.getTsZzprovince());
                                rangeData.setEndprovincecode(transportScopeBean.getTsZzprovincecode());
                                rangeData.setEndcity(transportScopeBean.getTsZzcity());
                                rangeData.setEndcitycode(transportScopeBean.getTsZzcitycode());
                                rangeData.setEndcountry(transportScopeBean.getTsZzcounty());
                                rangeData.setEndcountrycode(transportScopeBean.getTsZzcountycode());

                                range.add(rangeData);
                            }
                            zlgw2Range.notifyDataSetChanged();
                        } else {
                            ToastUtils.showToast(mContext, bean.getMsg());
                        }
                    }
                });
    }
}
