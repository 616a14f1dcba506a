/*
 * Collects a freight company's headquarters contact, headquarters location, a list of branches, a
 * list of transport routes and four photos, checks them, and passes them on to
 * InforRailway3Activity. The extras received from the previous screen are forwarded unchanged. The
 * incoming "state" extra picks the mode. A value of 0 or anything unlisted gives a blank form
 * seeded with one empty branch row and one empty route row. A value of 2 pre-fills the form from
 * the server through getCode. A value of 3 pre-fills it the same way but locks the name, phone,
 * headquarters address and branch editing. Sub-screens (photo picker, location picker, route
 * picker) return through onActivityResult, which writes into fields and lists keyed by the request
 * code. Photos are uploaded at once, and only the returned file name is kept for submission.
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

/**
 * Screen logic for the second step. It also registers with EventBus so a later screen can close it
 * by posting the string "finish2".
 */
public class InforRailway2Activity extends BaseActivity {

    /**
     * Rows shown by the branch adapter created in initView; every add, remove or edit here is
     * followed by notifyDataSetChanged so the list redraws.
     */
    private List<BranchBean> branch = new ArrayList<>();
    /**
     * Rows shown by the route adapter; handled the same way as the branch list, and filled from
     * the route picker result under request code 1.
     */
    private List<RangeBean> range = new ArrayList<>();

    ZLGW2BranchAdapter rail2Branch;
    ZLGW2RangeAdapter rail2Range;

    /**
     * Photo slot waiting for a picker result: 1 = yyzz, 2 = rail, 3 = bgzp (company view), 4 =
     * ckzp. It is set before the picker opens. It is read again in onActivityResult and again when
     * the upload response arrives, so the response is stored in whatever slot is current at that
     * moment.
     */
    int type = 0;
    @BindView(R.id.defaultPic_yyzz)
    ImageView defaultPicYyzz;
    @BindView(R.id.deletePic_yyzz)
    ImageView deletePicYyzz;
    @BindView(R.id.itemPic_yyzz)
    ImageView itemPicYyzz;

    @BindView(R.id.defaultPic_company)
    ImageView defaultPicCompany;
    @BindView(R.id.deletePic_company)
    ImageView deletePicCompany;
    @BindView(R.id.itemPic_company)
    ImageView itemPicCompany;

    @BindView(R.id.et_railway2_name)
    EditText etRailway2Name;
    @BindView(R.id.et_railway2_phone)
    EditText etRailway2Phone;
    @BindView(R.id.tv_railway2_address)
    TextView tvRailway2Address;
    @BindView(R.id.btn_railway2_address)
    RelativeLayout btnRailway2Address;
    @BindView(R.id.recycle_railway2_branch)
    RecyclerView recycleRailway2Branch;

    @BindView(R.id.btn_railway2_branch)
    TextView btnRailway2Branch;

    @BindView(R.id.recycle_railway2_range)
    RecyclerView recycleRailway2Range;

    @BindView(R.id.btn_railway2_range)
    TextView btnRailway2Range;

    @BindView(R.id.defaultPic_rail)
    ImageView defaultPicRail;
    @BindView(R.id.deletePic_rail)
    ImageView deletePicRail;
    @BindView(R.id.itemPic_rail)
    ImageView itemPicRail;

    @BindView(R.id.defaultPic_ck)
    ImageView defaultPicCk;
    @BindView(R.id.deletePic_ck)
    ImageView deletePicCk;
    @BindView(R.id.itemPic_ck)
    ImageView itemPicCk;

    @BindView(R.id.btn_railway2_next)
    TextView btnRailway2Next;
    @BindView(R.id.activity_infor_railway2)
    NestedScrollView activityInforRailway2;

    /**
     * Mode copied from the "state" extra in onCreate (0 for a fresh form). It is also handed to
     * the branch adapter and forwarded to the next screen.
     */
    int state = 0;
    /**
     * Headquarters coordinates kept as strings. They stay empty until the location picker returns
     * (request 10) or getCode fills them.
     */
    String lat = "";
    String lng = "";

    /**
     * Server file names of the four uploaded photos. The empty string means "no photo", and the
     * next-button check rejects it; the delete buttons reset these to empty.
     */
    String yyzz = "";
    String rail = "";
    String bgzp = "";
    String ckzp = "";

    /**
     * Rebuilt from scratch on every tap of the next button and sent to the next screen as JSON
     * text.
     */
    JSONArray jsonRange;
    JSONArray jsonBranch;
    /**
     * Row index saved when a branch or route picker is launched, so the returned result is written
     * back into that same row.
     */
    int branchPosition;
    int rangePosition;

    @Override
    public int setBaseView() {
        return R.layout.activity_infor_railway2;
    }

    @Override
    public String setTitleText() {
        return "完善信息";
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleBackground(R.color.white);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // Mode 2 loads the saved profile; the lists start empty and are filled only by the getCode
        // response.
        if (2 == getIntent().getIntExtra("state", 0)) {
            getCode();
            state = getIntent().getIntExtra("state", 0);
        } else if (3 == getIntent().getIntExtra("state", 0)) {
            getCode();
            state = getIntent().getIntExtra("state", 0);
            NoEdit(etRailway2Name);
            NoEdit(etRailway2Phone);
        } else {
            branch.add(new BranchBean());
            range.add(new RangeBean());
            state = 0;
        }
        // Builds the adapters over the lists. getCode's callback calls notifyDataSetChanged on
        // these adapters, so this relies on the response arriving after onCreate has finished.
        initView();
    }

    /**
     * Runs on the main thread for any String event; it only reacts to "finish2", which lets a
     * later step close this screen.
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
        EventBus.getDefault().unregister(this);
    }

    /**
     * Locks a text field by hiding the cursor and removing focusability. setText still works,
     * which is how getCode fills the locked fields.
     */
    public void NoEdit(EditText editText) {
        editText.setCursorVisible(false);
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
    }

    /**
     * Attaches both RecyclerViews to vertical layouts and installs row click handlers. Each
     * handler tells the tapped child view apart by its id.
     */
    public void initView() {
        rail2Range = new ZLGW2RangeAdapter(mContext, range);
        recycleRailway2Range.setLayoutManager(new LinearLayoutManager(mContext));
        recycleRailway2Range.setAdapter(rail2Range);
        rail2Range.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                switch (v.getId()) {
                    // Tapping the route row opens the route picker with request code 1 and passes
                    // in the row's current start, middle and end names and codes. The result is
                    // written back to rangePosition.
                    case R.id.llayout_zlgw2:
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
                    // Route rows can be deleted in every mode, including mode 3.
                    case R.id.btn_item_zlgw2_sc:
                        range.remove(position);
                        rail2Range.notifyDataSetChanged();
                        break;
                }
            }
        });
        // The branch adapter also receives the mode. It is built after onCreate has set state, so
        // it sees the final value.
        rail2Branch = new ZLGW2BranchAdapter(mContext, branch, state);
        recycleRailway2Branch.setLayoutManager(new LinearLayoutManager(mContext));
        recycleRailway2Branch.setAdapter(rail2Branch);
        rail2Branch.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                switch (v.getId()) {
                    // The address part of a branch row opens the location picker with request code
                    // 0 and the row's current coordinates and address. In mode 3 the tap does
                    // nothing.
                    case R.id.item_zlgw2_address:
                        branchPosition = position;
                        if (3 != getIntent().getIntExtra("state", 0)) {
                            startActivityForResult(new Intent(mContext, LocationSourceActivity.class)
                                    .putExtra("lat", branch.get(position).getUcHeadlatitude())
                                    .putExtra("lng", branch.get(position).getUcHeadlongitude())
                                    .putExtra("address", branch.get(position).getUcBranchadress()), 0);
                        }

                        break;
                    // Branch deletion is blocked in mode 3; otherwise the row is removed and the
                    // list redrawn.
                    case R.id.item_zlgw2_delete:
                        if (3 != getIntent().getIntExtra("state", 0)) {
                            branch.remove(position);
                            rail2Branch.notifyDataSetChanged();
                        }

                        break;
                }
            }
        });
    }

    @OnClick({R.id.btn_railway2_address, R.id.btn_railway2_branch, R.id.btn_railway2_range, R.id.defaultPic_rail,
            R.id.deletePic_rail, R.id.btn_railway2_next, R.id.defaultPic_yyzz, R.id.deletePic_yyzz,
            R.id.defaultPic_company, R.id.deletePic_company, R.id.defaultPic_ck, R.id.deletePic_ck})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.defaultPic_yyzz:
                UtilBox.hintKeyboard(this);
                // Marks the business licence slot, then opens the picker with request code 101,
                // asking for one image.
                type = 1;
                startActivityForResult(new Intent(mContext, UpLoadPicActivity.class).putExtra("size", 1), 101);
                break;
            case R.id.deletePic_yyzz:
                // Restores the placeholder and clears yyzz, so the next-button check fails until a
                // new photo has been uploaded.
                UtilBox.hintKeyboard(this);
                itemPicYyzz.setVisibility(View.GONE);
                deletePicYyzz.setVisibility(View.GONE);
                defaultPicYyzz.setVisibility(View.VISIBLE);
                yyzz = "";
                GlideUtil.ShowImage(mContext, R.mipmap.add, itemPicYyzz);
                break;

            case R.id.defaultPic_company:
                UtilBox.hintKeyboard(this);
                // Slot 3 is the company photo stored in bgzp.
                type = 3;
                startActivityForResult(new Intent(mContext, UpLoadPicActivity.class).putExtra("size", 1), 101);
                break;
            case R.id.deletePic_company:
                UtilBox.hintKeyboard(this);
                itemPicCompany.setVisibility(View.GONE);
                deletePicCompany.setVisibility(View.GONE);
                defaultPicCompany.setVisibility(View.VISIBLE);
                bgzp = "";
                GlideUtil.ShowImage(mContext, R.mipmap.add, itemPicCompany);
                break;

            // In mode 3 the first tap only disables the button. Otherwise it opens the location
            // picker with request code 10, passing the current coordinates and address text.
            case R.id.btn_railway2_address:
                UtilBox.hintKeyboard(this);
                if (3 == state) {
                    btnRailway2Address.setClickable(false);
                } else {
                    startActivityForResult(new Intent(mContext, LocationSourceActivity.class).putExtra("lat", lat).putExtra("lng", lng).putExtra("address", tvRailway2Address.getText().toString()), 10);
                }

                break;
            case R.id.btn_railway2_branch:
                UtilBox.hintKeyboard(this);
                // Adding branches is blocked in mode 3 by making the button unclickable on tap.
                if (3 == state) {
                    btnRailway2Branch.setClickable(false);
                } else {
                    branch.add(new BranchBean());
                    rail2Branch.notifyDataSetChanged();
                }
                break;
            // New route rows can be added in every mode.
            case R.id.btn_railway2_range:
                UtilBox.hintKeyboard(this);
                range.add(new RangeBean());
                rail2Range.notifyDataSetChanged();
                break;
            case R.id.defaultPic_rail:
                UtilBox.hintKeyboard(this);
                // Slot 2 is the rail photo stored in rail.
                type = 2;
                startActivityForResult(new Intent(mContext, UpLoadPicActivity.class).putExtra("size", 1), 101);
                break;
            case R.id.deletePic_rail:
                UtilBox.hintKeyboard(this);
                itemPicRail.setVisibility(View.GONE);
                deletePicRail.setVisibility(View.GONE);
                defaultPicRail.setVisibility(View.VISIBLE);
                rail = "";
                GlideUtil.ShowImage(mContext, R.mipmap.add, itemPicRail);
                break;
            case R.id.defaultPic_ck:
                UtilBox.hintKeyboard(this);
                // Slot 4 is the warehouse photo stored in ckzp.
                type = 4;
                startActivityForResult(new Intent(mContext, UpLoadPicActivity.class).putExtra("size", 1), 101);
                break;
            case R.id.deletePic_ck:
                UtilBox.hintKeyboard(this);
                itemPicCk.setVisibility(View.GONE);
                deletePicCk.setVisibility(View.GONE);
                defaultPicCk.setVisibility(View.VISIBLE);
                ckzp = "";
                GlideUtil.ShowImage(mContext, R.mipmap.add, itemPicCk);
                break;
            case R.id.btn_railway2_next:
                UtilBox.hintKeyboard(this);
                // Becomes true if any branch row lacks a name, phone or address. Such rows are
                // left out of jsonBranch, and the flag blocks submission further down.
                boolean isZK = false;
                jsonBranch = new JSONArray();
                for (int i = 0; i < branch.size(); i++) {
                    if (TextUtils.isEmpty(branch.get(i).getUcBranchname()) || TextUtils.isEmpty(branch.get(i).getUcBranchphone()) || TextUtils.isEmpty(branch.get(i).getUcBranchadress())) {
                        isZK = true;
                    } else {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("ucBranchname", branch.get(i).getUcBranchname());
                        jsonObject.put("ucBranchphone", branch.get(i).getUcBranchphone());
                        jsonObject.put("ucHeadlatitude", branch.get(i).getUcHeadlatitude());
                        jsonObject.put("ucHeadlongitude", branch.get(i).getUcHeadlongitude());
                        jsonObject.put("ucBranchadress", branch.get(i).getUcBranchadress());
                        jsonBranch.add(jsonObject);
                    }
                }
                // Logs the branch JSON for debugging.
                UtilBox.Log("jsonBranch" + jsonBranch.toString());


                // A route row whose start, middle or end province equals "" is skipped without a
                // message. For example, a row with only start and end set is dropped and never
                // counted as an error.
                jsonRange = new JSONArray();
                for (int i = 0; i < range.size(); i++) {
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

                // Checks run in order, and only the first failure is toasted. The address check
                // fails only when the text and both coordinates are all empty, so address text
                // alone is enough to pass.
                if (TextUtils.isEmpty(etRailway2Name.getText().toString())) {
                    ToastUtils.showToast(mContext, "总部负责人不能为空");
                } else if (TextUtils.isEmpty(etRailway2Phone.getText().toString())) {
                    ToastUtils.showToast(mContext, "总部负责人电话不能为空");
                } else if (TextUtils.isEmpty(tvRailway2Address.getText().toString()) && "".equals(lat) && "".equals(lng)) {
                    ToastUtils.showToast(mContext, "总部地址不能为空");
                } else if ("".equals(yyzz)) {
                    ToastUtils.showToast(mContext, "营业执照不能为空");
                } else if ("".equals(rail)) {
                    ToastUtils.showToast(mContext, "铁路照片不能为空");
                } else if ("".equals(ckzp)) {
                    ToastUtils.showToast(mContext, "仓库照片不能为空");
                } else if ("".equals(bgzp)) {
                    ToastUtils.showToast(mContext, "办公照片不能为空");
                } else if (isZK) {
                    ToastUtils.showToast(mContext, "公司分部信息不完善或删除空白分部");
                } else {
                    // Forwards the previous screen's seven extras unchanged, then adds this
                    // screen's fields. The branch and route lists are sent as JSON strings and the
                    // four photos as server file names.
                    startActivity(new Intent(mContext, InforRailway3Activity.class)
                            .putExtra("ucType", getIntent().getStringExtra("ucType"))
                            .putExtra("ucPhoto", getIntent().getStringExtra("ucPhoto"))
                            .putExtra("ucCompany", getIntent().getStringExtra("ucCompany"))
                            .putExtra("ucContacts", getIntent().getStringExtra("ucContacts"))
                            .putExtra("ucPhone", getIntent().getStringExtra("ucPhone"))
                            .putExtra("ucIdcard", getIntent().getStringExtra("ucIdcard"))
                            .putExtra("ucCardphoto", getIntent().getStringExtra("ucCardphoto"))

                            .putExtra("ucHeadname", etRailway2Name.getText().toString())
                            .putExtra("ucHeadphone", etRailway2Phone.getText().toString())
                            .putExtra("ucHeadlng", lng)
                            .putExtra("ucHeadlat", lat)
                            .putExtra("ucHeadadress", tvRailway2Address.getText().toString())

                            .putExtra("ucBranch", jsonBranch.toString())
                            .putExtra("ucTransport", jsonRange.toString())
                            .putExtra("ucLicense", yyzz)
                            .putExtra("ucXianluimg", rail)
                            .putExtra("ucWorkimg", bgzp)
                            .putExtra("ucImg", ckzp)
                            .putExtra("state", state)
                    );
                }

                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == RESULT_OK && data != null) {
            // Only the first path is used, which matches the size 1 passed to the picker.
            List<String> resultList = (List<String>) data.getSerializableExtra("resultList");
            String picUrl = resultList.get(0);
            // The slot's image views switch to the "has photo" layout at once. The name field
            // stays empty until the upload response arrives, so a failed upload leaves the photo
            // visible but blocks submission.
            if (type == 1) {
                itemPicYyzz.setVisibility(View.VISIBLE);
                deletePicYyzz.setVisibility(View.VISIBLE);
                defaultPicYyzz.setVisibility(View.GONE);
                upLoadPic1(picUrl);
            } else if (type == 2) {
                itemPicRail.setVisibility(View.VISIBLE);
                deletePicRail.setVisibility(View.VISIBLE);
                defaultPicRail.setVisibility(View.GONE);
                upLoadPic1(picUrl);
            } else if (type == 3) {
                itemPicCompany.setVisibility(View.VISIBLE);
                deletePicCompany.setVisibility(View.VISIBLE);
                defaultPicCompany.setVisibility(View.GONE);
                upLoadPic1(picUrl);
            } else if (type == 4) {
                itemPicCk.setVisibility(View.VISIBLE);
                deletePicCk.setVisibility(View.VISIBLE);
                defaultPicCk.setVisibility(View.GONE);
                upLoadPic1(picUrl);
            }
            UtilBox.Log("图片地址:" + picUrl);
        } else if (requestCode == 0 && resultCode == RESULT_OK && data != null) {
            // Writes the picked location into the branch row saved in branchPosition. Coordinates
            // are turned into strings by concatenating them with "".
            LocationBean data1 = (LocationBean) data.getSerializableExtra("data");
            branch.get(branchPosition).setUcHeadlatitude(data1.getLat() + "");
            branch.get(branchPosition).setUcHeadlongitude(data1.getLng() + "");
            branch.get(branchPosition).setUcBranchadress(data1.getAddress());
            rail2Branch.notifyDataSetChanged();

        } else if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            // The picker returns each field under a short key; the s, c and e suffixes map onto
            // the start, middle and end fields.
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
            rail2Range.notifyDataSetChanged();
        } else if (requestCode == 10 && resultCode == RESULT_OK && data != null) {
            // Headquarters location: the coordinates are kept for submission and the address text
            // is shown in the field.
            LocationBean data1 = (LocationBean) data.getSerializableExtra("data");
            lat = data1.getLat() + "";
            lng = data1.getLng() + "";
            tvRailway2Address.setText(data1.getAddress());

        }
    }

    /**
     * Sends the chosen file as a multipart "file" part and shows a progress dialog until either
     * callback dismisses it. It does not change which slot is targeted; that is read from type
     * when the response comes back.
     */
    private void upLoadPic1(String picUrl) {
        UtilBox.showDialog(mContext, "上传中...");
        // The part name is "file." plus the text after the last dot. For example,
        // "/sdcard/IMG_1.jpg" gives "file.jpg". With no dot, lastIndexOf returns -1, so
        // substring(0) gives "file.IMG_1".
        OkHttpUtils.post().addFile("file", "file." + new File(picUrl).getName().substring(new File(picUrl).getName().lastIndexOf(".") + 1), new File(picUrl)).
                url("http://service.freight.example/api/public/uploadPic").
                build().
                connTimeOut(60000L).readTimeOut(60000L).writeTimeOut(60000L).
                execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // Dismisses the dialog before calling UtilBox.TER; the slot's name field
                        // keeps its previous value.
                        UtilBox.dismissDialog();
                        UtilBox.TER(mContext);
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.dismissDialog();
                        UtilBox.Log("上传图片" + response);
                        // Response handling runs only when UtilBox.isLogout returns true.
                        if (UtilBox.isLogout(mContext, response)) {
                            UploadBean bean = new Gson().fromJson(response, UploadBean.class);
                            // A resultCode of 0 means success. The returned file name fills the
                            // slot picked by type, and the image is reloaded from the server base
                            // address plus that name.
                            if (bean.getResultCode() == 0) {
                                if (1 == type) {
                                    yyzz = bean.getData().getFilename();
                                    GlideUtil.ShowImage(mContext, "http://service.freight.example/" + yyzz, itemPicYyzz);
                                } else if (2 == type) {
                                    rail = bean.getData().getFilename();
                                    GlideUtil.ShowImage(mContext, "http://service.freight.example/" + rail, itemPicRail);
                                } else if (3 == type) {
                                    bgzp = bean.getData().getFilename();
                                    GlideUtil.ShowImage(mContext, "http://service.freight.example/" + bgzp, itemPicCompany);
                                } else if (4 == type) {
                                    ckzp = bean.getData().getFilename();
                                    GlideUtil.ShowImage(mContext, "http://service.freight.example/" + ckzp, itemPicCk);
                                }
                            } else {
                                // On a non-zero code the server message is toasted and the slot's
                                // name is left as it was.
                                ToastUtils.showToast(mContext, bean.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Loads the saved profile for the user id stored in SharedPreferences and fills every field,
     * photo and list. It is called only in modes 2 and 3. The request is tagged with the context.
     */
    private void getCode() {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", SharedPreferenceUtil.getStringData("userId"));
        UtilBox.Log("usercyview" + map);
        OkHttpUtils.post().
                url("http://service.freight.example/api/usercyview").
                params(map).
                tag(mContext).
                build().
                execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // No dialog is shown for this request, so the error path only calls
                        // UtilBox.TER.
                        UtilBox.TER(mContext);
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.Log("usercyview" + response);
                        if (UtilBox.isLogout(mContext, response)) {
                            InforBean bean = new Gson().fromJson(response, InforBean.class);
                            if (bean.getResultCode() == 0) {


                                etRailway2Name.setText(bean.getData().getUcHeadname());
                                etRailway2Phone.setText(bean.getData().getUcHeadphone());

                                tvRailway2Address.setText(bean.getData().getUcHeadadress());
                                // Overwrites the coordinates so that submitting without reopening
                                // the picker sends the saved location.
                                lat = bean.getData().getUcHeadlat();
                                lng = bean.getData().getUcHeadlng();

                                yyzz = bean.getData().getUcLicense();

                                // Mode 3 shows each saved photo without its delete icon; mode 2
                                // shows the delete icon so the photo can be replaced. The same
                                // pattern repeats for all four slots.
                                if (3 == getIntent().getIntExtra("state", 0)) {
                                    itemPicYyzz.setVisibility(View.VISIBLE);
                                    deletePicYyzz.setVisibility(View.GONE);
                                    defaultPicYyzz.setVisibility(View.GONE);


                                } else {
                                    itemPicYyzz.setVisibility(View.VISIBLE);
                                    deletePicYyzz.setVisibility(View.VISIBLE);
                                    defaultPicYyzz.setVisibility(View.GONE);
                                }
                                GlideUtil.ShowImage(mContext, "http://service.freight.example/" + yyzz, itemPicYyzz);


                                // Saved rail photo; it is shown and stored the same way as the
                                // licence.
                                rail = bean.getData().getUcXianluimg();
                                if (3 == getIntent().getIntExtra("state", 0)) {
                                    itemPicRail.setVisibility(View.VISIBLE);
                                    deletePicRail.setVisibility(View.GONE);
                                    defaultPicRail.setVisibility(View.GONE);


                                } else {
                                    itemPicRail.setVisibility(View.VISIBLE);
                                    deletePicRail.setVisibility(View.VISIBLE);
                                    defaultPicRail.setVisibility(View.GONE);
                                }
                                GlideUtil.ShowImage(mContext, "http://service.freight.example/" + rail, itemPicRail);


                                // Saved company photo, stored in bgzp.
                                bgzp = bean.getData().getUcWorkimg();
                                if (3 == getIntent().getIntExtra("state", 0)) {
                                    itemPicCompany.setVisibility(View.VISIBLE);
                                    deletePicCompany.setVisibility(View.GONE);
                                    defaultPicCompany.setVisibility(View.GONE);


                                } else {
                                    itemPicCompany.setVisibility(View.VISIBLE);
                                    deletePicCompany.setVisibility(View.VISIBLE);
                                    defaultPicCompany.setVisibility(View.GONE);
                                }
                                GlideUtil.ShowImage(mContext, "http://service.freight.example/" + bgzp, itemPicCompany);


                                // Saved warehouse photo, stored in ckzp.
                                ckzp = bean.getData().getUcImg();
                                if (3 == getIntent().getIntExtra("state", 0)) {
                                    itemPicCk.setVisibility(View.VISIBLE);
                                    deletePicCk.setVisibility(View.GONE);
                                    defaultPicCk.setVisibility(View.GONE);


                                } else {
                                    itemPicCk.setVisibility(View.VISIBLE);
                                    deletePicCk.setVisibility(View.VISIBLE);
                                    defaultPicCk.setVisibility(View.GONE);
                                }
                                GlideUtil.ShowImage(mContext, "http://service.freight.example/" + ckzp, itemPicCk);


                                // Converts each saved branch from its ua-named getters into
                                // uc-named BranchBean fields and appends it. In these modes the
                                // list started empty, so it ends up matching the server.
                                for (InforBean.DataBean.UcBranchBean uaBranch : bean.getData().getUcBranch()) {
                                    BranchBean branchData = new BranchBean();
                                    branchData.setUcBranchname(uaBranch.getUaBranchname());
                                    branchData.setUcBranchphone(uaBranch.getUaBranchphone());
                                    branchData.setUcBranchadress(uaBranch.getUaBranchadress());
                                    branchData.setUcHeadlongitude(uaBranch.getUaHeadlongitude());
                                    branchData.setUcHeadlatitude(uaBranch.getUaHeadlatitude());
                                    branch.add(branchData);
                                }
                                // Redraws the branch list after all rows are appended.
                                rail2Branch.notifyDataSetChanged();


                                // Each saved route's Sf, Md and Zz fields are copied, in that
                                // order, into the start, middle and end fields of a new RangeBean.
                                for (InforBean.DataBean.TransportScopeBean transportScope : bean.getData().getTransportScope()) {
                                    RangeBean rangeData = new RangeBean();
                                    rangeData.setStartprovince(transportScope.getTsSfprovince());
                                    rangeData.setStartprovincecode(transportScope.getTsSfprovincecode());
                                    rangeData.setStartcity(transportScope.getTsSfcity());
                                    rangeData.setStartcitycode(transportScope.getTsSfcitycode());
                                    rangeData.setStartcountry(transportScope.getTsSfcounty());
                                    rangeData.setStartcountrycode(transportScope.getTsSfcountycode());
                                    rangeData.setMiddleprovince(transportScope.getTsMdprovince());
                                    rangeData.setMiddleprovincecode(transportScope.getTsMdprovincecode());
                                    rangeData.setMiddlecity(transportScope.getTsMdcity());
                                    rangeData.setMiddlecitycode(transportScope.getTsMdcitycode());
                                    rangeData.setMiddlecountry(transportScope.getTsMdcounty());
                                    rangeData.setMiddlecountrycode(transportScope.getTsMdcountycode());
                                    rangeData.setEndprovince(transportScope.getTsZzprovince());
                                    rangeData.setEndprovincecode(transportScope.getTsZzprovincecode());
                                    rangeData.setEndcity(transportScope.getTsZzcity());
                                    rangeData.setEndcitycode(transportScope.getTsZzcitycode());
                                    rangeData.setEndcountry(transportScope.getTsZzcounty());
                                    rangeData.setEndcountrycode(transportScope.getTsZzcountycode());
                                    range.add(rangeData);
                                }
                                // Redraws the route list after all rows are appended.
                                rail2Range.notifyDataSetChanged();

                            } else {
                                // On a non-zero result code only the server message is shown and
                                // the form stays as it was.
                                ToastUtils.showToast(mContext, bean.getMsg());
                            }
                        }
                    }
                });
    }

}
