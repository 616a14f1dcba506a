/*
 * Runs one step of a multi-screen profile form. It collects a head contact name, phone and map
 * address, a list of branch rows, a list of transport-range rows (start, middle and end regions)
 * and three uploaded images, then hands all of it to InforThird3Activity. The intent extra "state"
 * chooses the mode: 2 and 3 prefill every field from the server through getCode, 3 also locks the
 * name, phone, head address and branch rows, and any other value starts with one blank branch row
 * and one blank range row. Pickers are opened with startActivityForResult under request codes 0,
 * 1, 10 and 101, and onActivityResult writes each answer back into the row or field recorded
 * before launch. Images are uploaded as soon as they are picked, and only the server filenames are
 * kept and passed on.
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

public class InforThird2Activity extends BaseActivity {
    @BindView(R.id.activity_infor_third2)
    NestedScrollView activityInforThird2;
    @BindView(R.id.et_third2_name)
    EditText etThird2Name;
    @BindView(R.id.et_third2_phone)
    EditText etThird2Phone;
    @BindView(R.id.tv_third2_address)
    TextView tvThird2Address;
    @BindView(R.id.btn_third2_address)
    RelativeLayout btnThird2Address;
    @BindView(R.id.recycle_third2_branch)
    RecyclerView recycleThird2Branch;
    @BindView(R.id.btn_third2_branch)
    TextView btnThird2Branch;
    @BindView(R.id.recycle_third2_range)
    RecyclerView recycleThird2Range;
    @BindView(R.id.btn_third2_range)
    TextView btnThird2Range;
    @BindView(R.id.btn_third2_next)
    TextView btnThird2Next;
    @BindView(R.id.itemPic_yyzz)
    ImageView itemPicYyzz;
    @BindView(R.id.deletePic_yyzz)
    ImageView deletePicYyzz;
    @BindView(R.id.defaultPic_yyzz)
    ImageView defaultPicYyzz;
    @BindView(R.id.itemPic_company)
    ImageView itemPicCompany;
    @BindView(R.id.deletePic_company)
    ImageView deletePicCompany;
    @BindView(R.id.defaultPic_company)
    ImageView defaultPicCompany;
    @BindView(R.id.itemPic_bgs)
    ImageView itemPicBgs;
    @BindView(R.id.deletePic_bgs)
    ImageView deletePicBgs;
    @BindView(R.id.defaultPic_bgs)
    ImageView defaultPicBgs;
    @BindView(R.id.defaultPic_hc)
    ImageView defaultPicHc;
    @BindView(R.id.itemPic_hc)
    ImageView itemPicHc;
    @BindView(R.id.deletePic_hc)
    ImageView deletePicHc;
    /**
     * The same list object is given to ZLGW2BranchAdapter, so every add, remove or edit here is
     * followed by notifyDataSetChanged to keep the list on screen in step.
     */
    private List<BranchBean> branch = new ArrayList<>();
    /**
     * Backing list for ZLGW2RangeAdapter, shared in the same way as the branch list; rows come
     * from the add button, the blank starter row or the server.
     */
    private List<RangeBean> range = new ArrayList<>();
    ZLGW2BranchAdapter zlgw2Branch;
    ZLGW2RangeAdapter zlgw2Range;
    /**
     * Row index saved when a row's picker is launched; onActivityResult reads it back for request
     * codes 0 and 1 to choose which row gets the picked values.
     */
    int branchPosition, rangePosition;
    /**
     * Rebuilt from scratch on each press of the next button, then sent on as strings.
     */
    JSONArray jsonBranch, jsonRange;

    /**
     * Image slot the next picture result belongs to: 1 for yyzz, 2 for company, 3 for bgs; with
     * the starting 0 no slot matches.
     */
    int type = 0;
    /**
     * Copy of the "state" extra given to the branch adapter and forwarded to the next screen; any
     * value other than 2 or 3 is stored as 0.
     */
    int state = 0;
    /**
     * Head-address coordinates kept as text; empty until the map picker returns or getCode fills
     * them, and sent on as ucHeadlat and ucHeadlng.
     */
    String lat = "", lng = "";
    /**
     * Server filenames of the three uploads; an empty string means no image and is forwarded as
     * is.
     */
    String yyzz = "", company = "", bgs = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The views must be bound before any branch below can touch them, since NoEdit works on
        // the bound EditTexts.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registration lets refre receive posted events and is undone in onDestroy, so the two
        // calls must stay paired.
        EventBus.getDefault().register(this);
        setTitleBackground(R.color.white);
        // Example: state 3 loads server data and makes name and phone read-only; state 2 loads
        // without locking; state 0 or 5 falls to the last branch.
        if (2==getIntent().getIntExtra("state",0)){
            // getCode only starts the request; its callback fills the lists and notifies the
            // adapters that initView creates below.
            getCode();
            state=getIntent().getIntExtra("state",0);
        }else  if (3==getIntent().getIntExtra("state",0)){
            getCode();
            state=getIntent().getIntExtra("state",0);
            NoEdit(etThird2Name);
            NoEdit(etThird2Phone);
        }else {
            // One empty row in each list gives a fresh form an entry to fill; in states 2 and 3
            // the lists start empty and hold only the rows the server returns.
            branch.add(new BranchBean());
            range.add(new RangeBean());
            state=0;
        }
        initView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refre(String mess) {
        if ("finish2".equals(mess)) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * With all three settings the field can gain focus neither by key navigation nor by touch,
     * while setText from getCode still changes its text.
     */
    public void NoEdit(EditText et) {
        et.setCursorVisible(false);//设置输入框中的光标不可见
        et.setFocusable(false);//无焦点
        et.setFocusableInTouchMode(false);//触摸时也得不到焦点
    }

    /**
     * Wires both lists to their adapters and routes row clicks by the id of the clicked child
     * view.
     */
    public void initView() {
        zlgw2Range = new ZLGW2RangeAdapter(mContext, range);
        recycleThird2Range.setLayoutManager(new LinearLayoutManager(mContext));
        recycleThird2Range.setAdapter(zlgw2Range);
        zlgw2Range.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                switch (v.getId()) {
                    case R.id.llayout_zlgw2:
                        // Saved before launch because the result only comes back in
                        // onActivityResult under request code 1.
                        rangePosition = position;
                        // All eighteen values of the row (province, city, county and their codes
                        // for start, middle and end) are sent so the picker can open on the
                        // current selection.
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
                        // Removing shifts every later row down by one, and the full refresh
                        // redraws them at their new positions.
                        range.remove(position);
                        zlgw2Range.notifyDataSetChanged();
                        break;
                }
            }
        });
        // Only the branch adapter receives state, so any per-mode look of branch rows is decided
        // inside that adapter.
        zlgw2Branch = new ZLGW2BranchAdapter(mContext, branch,state);
        recycleThird2Branch.setLayoutManager(new LinearLayoutManager(mContext));
        recycleThird2Branch.setAdapter(zlgw2Branch);
        zlgw2Branch.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                switch (v.getId()) {
                    case R.id.item_zlgw2_address:
                        branchPosition = position;
                        // In state 3 a tap on the address does nothing, so branch locations cannot
                        // change.
                        if (3==getIntent().getIntExtra("state",0)){

                        }else {
                            // Request code 0 sends the picked location back to the row saved in
                            // branchPosition.
                            startActivityForResult(new Intent(mContext, LocationSourceActivity.class)
                                            .putExtra("lat", branch.get(position).getUcHeadlatitude())
                                            .putExtra("lng", branch.get(position).getUcHeadlongitude())
                                            .putExtra("address", branch.get(position).getUcBranchadress())
                                    , 0);
                        }
                        break;
                    case R.id.item_zlgw2_delete:
                        // The keyboard is hidden before the row may disappear; in state 3 the row
                        // stays.
                        UtilBox.hintKeyboard(InforThird2Activity.this);
                        if (3==getIntent().getIntExtra("state",0)){

                        }else {
                            branch.remove(position);
                            zlgw2Branch.notifyDataSetChanged();
                        }
                        break;
                }
            }
        });
    }


    @Override
    public int setBaseView() {
        return R.layout.activity_infor_third2;
    }

    @Override
    public String setTitleText() {
        return "完善信息";
    }

    @OnClick({R.id.defaultPic_yyzz, R.id.deletePic_yyzz, R.id.defaultPic_company, R.id.deletePic_company, R.id.defaultPic_bgs, R.id.deletePic_bgs, R.id.defaultPic_hc, R.id.deletePic_hc, R.id.btn_third2_address, R.id.btn_third2_branch, R.id.btn_third2_range, R.id.btn_third2_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.defaultPic_yyzz:
                UtilBox.hintKeyboard(this);
                // The slot is stored before launch because the picker result under code 101 does
                // not say which slot asked for it.
                type = 1;
                startActivityForResult(new Intent(mContext, UpLoadPicActivity.class)
                        .putExtra("size", 1), 101);
                break;
            case R.id.deletePic_yyzz:
                UtilBox.hintKeyboard(this);
                // Deleting returns the slot to its placeholder: the picture and delete button hide
                // and the default button shows again.
                itemPicYyzz.setVisibility(View.GONE);
                deletePicYyzz.setVisibility(View.GONE);
                defaultPicYyzz.setVisibility(View.VISIBLE);
                // The hidden picture view is reset to the add icon so the old image is not shown
                // before a new upload loads.
                GlideUtil.ShowImage(mContext, R.mipmap.add, itemPicYyzz);
                // Clearing the filename means the next screen receives an empty ucLicense after a
                // delete.
                yyzz = "";
                break;

            case R.id.defaultPic_company:
                UtilBox.hintKeyboard(this);
                type = 2;
                startActivityForResult(new Intent(mContext, UpLoadPicActivity.class)
                        .putExtra("size", 1), 101);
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
                type = 3;
                startActivityForResult(new Intent(mContext, UpLoadPicActivity.class)
                        .putExtra("size", 1), 101);
                break;
            case R.id.deletePic_bgs:
                UtilBox.hintKeyboard(this);
                itemPicBgs.setVisibility(View.GONE);
                deletePicBgs.setVisibility(View.GONE);
                defaultPicBgs.setVisibility(View.VISIBLE);
                GlideUtil.ShowImage(mContext, R.mipmap.add, itemPicBgs);
                bgs = "";
                break;

            case R.id.btn_third2_address:
                UtilBox.hintKeyboard(this);
                if (3==getIntent().getIntExtra("state",0)){
                    // In state 3 the tap only turns off further clicks on this row and opens
                    // nothing.
                    btnThird2Address.setClickable(false);
                }else {
                    // Request code 10 returns the head address; the current coordinates and text
                    // are sent so the map can start at them.
                    startActivityForResult(new Intent(mContext, LocationSourceActivity.class)
                                    .putExtra("lat", lat)
                                    .putExtra("lng", lng)
                                    .putExtra("address", tvThird2Address.getText().toString())
                            , 10);
                }
                break;
            case R.id.btn_third2_branch:
                UtilBox.hintKeyboard(this);
                if (3==getIntent().getIntExtra("state",0)){
                    btnThird2Branch.setClickable(false);
                }else {
                    // New blank rows are added only outside state 3, while the range button below
                    // adds rows in every state.
                    branch.add(new BranchBean());
                    zlgw2Branch.notifyDataSetChanged();
                }
                break;
            case R.id.btn_third2_range:
                UtilBox.hintKeyboard(this);
                range.add(new RangeBean());
                zlgw2Range.notifyDataSetChanged();
                break;
            case R.id.btn_third2_next:
                UtilBox.hintKeyboard(this);
                // A branch row is kept only when name, phone and address are all non-empty
                // (TextUtils.isEmpty is true for null and ""); the coordinates are not checked.
                // Example: three rows where the second lacks a phone give an array of two objects.
                jsonBranch = new JSONArray();
                for (int i = 0; i < branch.size(); i++) {
                    //店铺
                    if (!TextUtils.isEmpty(branch.get(i).getUcBranchname()) &&
                            !TextUtils.isEmpty(branch.get(i).getUcBranchphone()) &&
                            !TextUtils.isEmpty(branch.get(i).getUcBranchadress())) {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("ucBranchname", branch.get(i).getUcBranchname());
                        jsonObject.put("ucBranchphone", branch.get(i).getUcBranchphone());
                        jsonObject.put("ucHeadlatitude", branch.get(i).getUcHeadlatitude());
                        jsonObject.put("ucHeadlongitude", branch.get(i).getUcHeadlongitude());
                        jsonObject.put("ucBranchadress", branch.get(i).getUcBranchadress());
                        jsonBranch.add(jsonObject);
                    }
                }
                UtilBox.Log("jsonBranch" + jsonBranch.toString());

                jsonRange = new JSONArray();
                // A range row is skipped when any of its three provinces equals ""; a null
                // province does not equal "" and so does not cause a skip.
                for (int i = 0; i < range.size(); i++) {
                    if ("".equals(range.get(i).getStartprovince()) ||
                            "".equals(range.get(i).getMiddleprovince()) ||
                            "".equals(range.get(i).getEndprovince())) {

                    } else {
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
                // The seven extras received from the previous screen pass through unchanged,
                // followed by this screen's values. This activity is not finished here and stays
                // open until a "finish2" event arrives.
                startActivity(new Intent(mContext, InforThird3Activity.class)
                        .putExtra("ucType", getIntent().getStringExtra("ucType"))
                        .putExtra("ucPhoto", getIntent().getStringExtra("ucPhoto"))
                        .putExtra("ucCompany", getIntent().getStringExtra("ucCompany"))
                        .putExtra("ucContacts", getIntent().getStringExtra("ucContacts"))
                        .putExtra("ucPhone", getIntent().getStringExtra("ucPhone"))
                        .putExtra("ucIdcard", getIntent().getStringExtra("ucIdcard"))
                        .putExtra("ucCardphoto", getIntent().getStringExtra("ucCardphoto"))

                        .putExtra("ucHeadname", etThird2Name.getText().toString())
                        .putExtra("ucHeadphone", etThird2Phone.getText().toString())
                        .putExtra("ucHeadlng", lng)
                        .putExtra("ucHeadlat", lat)
                        .putExtra("ucHeadadress", tvThird2Address.getText().toString())
                        .putExtra("ucBranch", jsonBranch.toString())
                        .putExtra("ucTransport", jsonRange.toString())

                        .putExtra("ucLicense", yyzz)
                        .putExtra("ucCompanyimg", company)
                        .putExtra("ucWorkimg", bgs)
                        .putExtra("state", state)
                        );
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == RESULT_OK && data != null) {
            // The picker returns a list of paths; only the first is used, so it must hold at least
            // one entry.
            List<String> resultList = (List<String>) data.getSerializableExtra("resultList");
            String picUrl = resultList.get(0);
            // The slot shows its picture and delete button at once, before the upload ends; the
            // stored filename changes only when the upload succeeds.
            if (type == 1) {
                itemPicYyzz.setVisibility(View.VISIBLE);
                deletePicYyzz.setVisibility(View.VISIBLE);
                defaultPicYyzz.setVisibility(View.GONE);
                upLoadPic1(picUrl);
            } else if (type == 2) {
                itemPicCompany.setVisibility(View.VISIBLE);
                deletePicCompany.setVisibility(View.VISIBLE);
                defaultPicCompany.setVisibility(View.GONE);
                upLoadPic1(picUrl);
            } else if (type == 3) {
                itemPicBgs.setVisibility(View.VISIBLE);
                deletePicBgs.setVisibility(View.VISIBLE);
                defaultPicBgs.setVisibility(View.GONE);
                upLoadPic1(picUrl);
            }
            UtilBox.Log("图片地址:" + picUrl);
        } else if (requestCode == 0 && resultCode == RESULT_OK && data != null) {
            // Coordinates are turned into strings with + "" because the branch row keeps them as
            // text.
            LocationBean locationBean = (LocationBean) data.getSerializableExtra("data");
            branch.get(branchPosition).setUcHeadlatitude(locationBean.getLat() + "");
            branch.get(branchPosition).setUcHeadlongitude(locationBean.getLng() + "");
            branch.get(branchPosition).setUcBranchadress(locationBean.getAddress());
            zlgw2Branch.notifyDataSetChanged();
        } else if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            // The returned keys differ from the ones sent to InforAddressActivity, for example
            // "pros" here against "spro" when launching, so both sides must change together.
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
            // Fills the head address, whose coordinates are sent as ucHeadlat and ucHeadlng on the
            // next press.
            LocationBean locationBean = (LocationBean) data.getSerializableExtra("data");
            lat = locationBean.getLat() + "";
            lng = locationBean.getLng() + "";
            tvThird2Address.setText(locationBean.getAddress());
        }
    }


    /**
     * 上传单张图片
     */
    private void upLoadPic1(String pathName) {
        UtilBox.showDialog(mContext, "上传中...");
        OkHttpUtils.post().addFile("file", "file." + new File(pathName).getName().substring(new File(pathName).getName().lastIndexOf(".") + 1), new File(pathName)).url("http://service.example/api/public/uploadPic")
                .build().connTimeOut(60000)
                .readTimeOut(60000)
                .writeTimeOut(60000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // The progress dialog opened above is closed on both the error and success
                        // paths.
                        UtilBox.dismissDialog();
                        UtilBox.TER(mContext);
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.dismissDialog();
                        UtilBox.Log("上传图片" + response);
                        // The body is parsed only when UtilBox.isLogout returns true.
                        if (UtilBox.isLogout(mContext, response)) {
                            UploadBean uploadBean = new Gson().fromJson(response, UploadBean.class);
                            // resultCode 0 counts as success; the filename then goes to the slot
                            // named by type as read at the time the response arrives.
                            if (uploadBean.getResultCode() == 0) {
                                if (1 == type) {
                                    yyzz = uploadBean.getData().getFilename();
                                    // The picture is loaded from the server base address joined
                                    // with the returned filename, so the full server copy replaces
                                    // the local placeholder.
                                    GlideUtil.ShowImage(mContext, "http://service.example/" + yyzz, itemPicYyzz);
                                } else if (2 == type) {
                                    company = uploadBean.getData().getFilename();
                                    GlideUtil.ShowImage(mContext, "http://service.example/" + company, itemPicCompany);
                                } else if (3 == type) {
                                    bgs = uploadBean.getData().getFilename();
                                    GlideUtil.ShowImage(mContext, "http://service.example/" + bgs, itemPicBgs);
                                }

                            } else {
                                ToastUtils.showToast(mContext, uploadBean.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Posts the user id kept in SharedPreferences under "userId" and fills the whole form from the
     * reply; the request is tagged with the context.
     */
    private void getCode() {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", SharedPreferenceUtil.getStringData("userId"));
        UtilBox.Log("usercyview" + map);
        OkHttpUtils
                .post()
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
                        if (UtilBox.isLogout(mContext, response)) {
                            InforBean inforBean = new Gson().fromJson(response, InforBean.class);
                            if (inforBean.getResultCode() == 0) {
                                // The name and phone land in fields that NoEdit may already have
                                // locked, since setText still works on them.
                                etThird2Name.setText(inforBean.getData().getUcHeadname());
                                etThird2Phone.setText(inforBean.getData().getUcHeadphone());
                                tvThird2Address.setText(inforBean.getData().getUcHeadadress());
                                lat = inforBean.getData().getUcHeadlat();
                                lng = inforBean.getData().getUcHeadlng();
                                yyzz = inforBean.getData().getUcLicense();
                                // In state 3 each image is shown without its delete button, so the
                                // uploaded files cannot be removed; in state 2 the delete buttons
                                // are shown.
                                if (3==getIntent().getIntExtra("state",0)){
                                    itemPicYyzz.setVisibility(View.VISIBLE);
                                    deletePicYyzz.setVisibility(View.GONE);
                                    defaultPicYyzz.setVisibility(View.GONE);
                                }else {
                                    itemPicYyzz.setVisibility(View.VISIBLE);
                                    deletePicYyzz.setVisibility(View.VISIBLE);
                                    defaultPicYyzz.setVisibility(View.GONE);
                                    }
                                // The picture is loaded even when the returned filename is empty,
                                // leaving only the server base address.
                                GlideUtil.ShowImage(mContext, "http://service.example/" + yyzz, itemPicYyzz);
                                company = inforBean.getData().getUcCompanyimg();
                                if (3==getIntent().getIntExtra("state",0)){
                                    itemPicCompany.setVisibility(View.VISIBLE);
                                    deletePicCompany.setVisibility(View.GONE);
                                    defaultPicCompany.setVisibility(View.GONE);
                                }else {
                                    itemPicCompany.setVisibility(View.VISIBLE);
                                    deletePicCompany.setVisibility(View.VISIBLE);
                                    defaultPicCompany.setVisibility(View.GONE);
                                }
                                GlideUtil.ShowImage(mContext, "http://service.example/" + company, itemPicCompany);
                                bgs = inforBean.getData().getUcWorkimg();
                                if (3==getIntent().getIntExtra("state",0)){
                                    itemPicBgs.setVisibility(View.VISIBLE);
                                    deletePicBgs.setVisibility(View.GONE);
                                    defaultPicBgs.setVisibility(View.GONE);
                                }else {
                                    itemPicBgs.setVisibility(View.VISIBLE);
                                    deletePicBgs.setVisibility(View.VISIBLE);
                                    defaultPicBgs.setVisibility(View.GONE);
                                }
                                GlideUtil.ShowImage(mContext, "http://service.example/" + bgs, itemPicBgs);

                                // Server branch fields (Ua names) are copied into the Uc fields
                                // that the next button reads; the rows are appended to the list,
                                // which starts empty in states 2 and 3.
                                for (InforBean.DataBean.UcBranchBean temp : inforBean.getData().getUcBranch()) {
                                    BranchBean bean = new BranchBean();
                                    bean.setUcBranchname(temp.getUaBranchname());
                                    bean.setUcBranchphone(temp.getUaBranchphone());
                                    bean.setUcBranchadress(temp.getUaBranchadress());
                                    bean.setUcHeadlongitude(temp.getUaHeadlongitude());
                                    bean.setUcHeadlatitude(temp.getUaHeadlatitude());
                                    branch.add(bean);
                                }
                                zlgw2Branch.notifyDataSetChanged();
                                // tsSf fields fill the start values, tsMd the middle and tsZz the
                                // end, so these rows go out from the next button under the same
                                // keys as rows built by hand.
                                for (InforBean.DataBean.TransportScopeBean temp : inforBean.getData().getTransportScope()) {
                                    RangeBean bean = new RangeBean();
                                    bean.setStartprovince(temp.getTsSfprovince());
                                    bean.setStartprovincecode(temp.getTsSfprovincecode());
                                    bean.setStartcity(temp.getTsSfcity());
                                    bean.setStartcitycode(temp.getTsSfcitycode());
                                    bean.setStartcountry(temp.getTsSfcounty());
                                    bean.setStartcountrycode(temp.getTsSfcountycode());

                                    bean.setMiddleprovince(temp.getTsMdprovince());
                                    bean.setMiddleprovincecode(temp.getTsMdprovincecode());
                                    bean.setMiddlecity(temp.getTsMdcity());
                                    bean.setMiddlecitycode(temp.getTsMdcitycode());
                                    bean.setMiddlecountry(temp.getTsMdcounty());
                                    bean.setMiddlecountrycode(temp.getTsMdcountycode());

                                    bean.setEndprovince(temp.getTsZzprovince());
                                    bean.setEndprovincecode(temp.getTsZzprovincecode());
                                    bean.setEndcity(temp.getTsZzcity());
                                    bean.setEndcitycode(temp.getTsZzcitycode());
                                    bean.setEndcountry(temp.getTsZzcounty());
                                    bean.setEndcountrycode(temp.getTsZzcountycode());
                                    range.add(bean);
                                }
                                zlgw2Range.notifyDataSetChanged();

                            } else {
                                // A nonzero resultCode only shows the server message, so the form
                                // stays empty apart from the rows created in onCreate.
                                ToastUtils.showToast(mContext, inforBean.getMsg());
                            }
                        }
                    }
                });
    }

}
