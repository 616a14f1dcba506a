/*
 * Runs the second screen of a truck driver's profile form. It collects transport routes and two
 * licence photos, then passes them, along with the previous screen's intent extras, to
 * InforTruck3Activity. The incoming "state" extra decides the start: 2 or 3 loads saved data from
 * the server, and any other value starts with one blank route. Routes live in the shared `range`
 * list, which the adapter shows, the address picker fills, and the next button turns into a
 * fastjson array. Picked photos are uploaded at once, and the server filenames are kept in `xsz`
 * and `jsz`. `type` records which photo slot the pending pick and upload belong to.
 */
package com.belvoro.huojiaserver.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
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
import com.belvoro.huojiaserver.adapter.ZLGW2RangeAdapter;
import com.belvoro.huojiaserver.bean.InforBean;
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
 * Gets its layout and title from BaseActivity through setBaseView and setTitleText, and uses
 * `mContext` from the base class for every dialog, toast, request and intent.
 */
public class InforTruck2Activity extends BaseActivity {

    /**
     * Adds a blank route row when tapped.
     */
    @BindView(R.id.btn_truck2_range)
    TextView btnTruck2Range;
    @BindView(R.id.recycle_truck2_range)
    RecyclerView recycleTruck2Range;
    /**
     * Placeholder for the `xsz` photo slot; it is shown while no photo is set and hidden once one
     * is picked or loaded.
     */
    @BindView(R.id.defaultPic_xsz)
    ImageView defaultPicXsz;
    /**
     * Shows the uploaded `xsz` image; it is reset to the add icon when the photo is deleted.
     */
    @BindView(R.id.itemPic_xsz)
    ImageView itemPicXsz;
    /**
     * Clears the `xsz` photo; getCode hides it in state 3.
     */
    @BindView(R.id.deletePic_xsz)
    ImageView deletePicXsz;
    /**
     * Same three-view pattern as the `xsz` slot, for the `jsz` photo.
     */
    @BindView(R.id.defaultPic_jsz)
    ImageView defaultPicJsz;
    @BindView(R.id.itemPic_jsz)
    ImageView itemPicJsz;
    @BindView(R.id.deletePic_jsz)
    ImageView deletePicJsz;
    @BindView(R.id.activity_infor_truck2)
    NestedScrollView activityInforTruck2;
    @BindView(R.id.btn_truck2_next)
    TextView btnTruck2Next;

    /**
     * Built on the same `range` instance, so any change to `range` followed by
     * notifyDataSetChanged refreshes the list.
     */
    ZLGW2RangeAdapter adapter;

    /**
     * 1 selects the `jsz` slot and 2 the `xsz` slot. It is set before the picker opens and read
     * again in onActivityResult and in the upload callback, so its value when the response arrives
     * decides which field gets the filename.
     */
    int type = 0;

    /**
     * 0 for a fresh form, otherwise 2 or 3 copied from the intent; it is passed on unchanged to
     * InforTruck3Activity.
     */
    int state = 0;

    /**
     * One RangeBean per route row: start, middle and end province, city and county, each with a
     * name and a code.
     */
    private List<RangeBean> range = new ArrayList<>();

    @Override
    public int setBaseView() {
        return R.layout.activity_infor_truck2;
    }

    @Override
    public String setTitleText() {
        return "完善资料";
    }

    /**
     * ButterKnife must bind before initView touches the views. getCode only starts a request, and
     * the adapter its response notifies is created by the initView call at the end.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleBackground(R.color.white);
        // States 2 and 3 both fetch saved data; 3 differs only in getCode, which hides the delete
        // buttons. Any other value, including a missing extra (default 0), gets one empty row so
        // the list is not blank.
        if (2 == getIntent().getIntExtra("state", 0)) {
            getCode();
            state = getIntent().getIntExtra("state", 0);
        } else if (3 == getIntent().getIntExtra("state", 0)) {
            getCode();
            state = getIntent().getIntExtra("state", 0);
        } else {
            range.add(new RangeBean());
            state = 0;
        }
        initView();
    }

    /**
     * Closes this screen when any subscriber posts the string "finish2"; other strings are
     * ignored. MAIN mode runs finish on the UI thread.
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
        // Pairs with the register call in onCreate so EventBus drops its reference to the finished
        // activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Wires the route list. Tapping a row opens the address picker, and its delete button removes
     * that row.
     */
    public void initView() {

        adapter = new ZLGW2RangeAdapter(mContext, range);
        recycleTruck2Range.setLayoutManager(new LinearLayoutManager(mContext));
        recycleTruck2Range.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                switch (v.getId()) {
                    case R.id.llayout_zlgw2:
                        // Remembered so the request-code-1 result can fill the same row. The row's
                        // current values go out as extras so the picker can show them.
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
                                .putExtra("ediscode", range.get(position).getEndcountrycode()), 1);
                        break;
                    case R.id.btn_item_zlgw2_sc:
                        // notifyDataSetChanged rebinds every row, so rows after the removed one
                        // get their new positions.
                        range.remove(position);
                        adapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    /**
     * Each branch hides the soft keyboard first.
     */
    @OnClick({R.id.btn_truck2_range, R.id.defaultPic_xsz, R.id.deletePic_xsz, R.id.defaultPic_jsz, R.id.deletePic_jsz, R.id.btn_truck2_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_truck2_range:
                UtilBox.hintKeyboard(this);

                // A new row starts empty until the user picks addresses for it.
                range.add(new RangeBean());
                adapter.notifyDataSetChanged();
                break;
            case R.id.defaultPic_xsz:
                UtilBox.hintKeyboard(this);

                // The "size" extra of 1 requests a single picture; request code 101 is shared by
                // both photo slots, with `type` telling them apart.
                type = 2;
                startActivityForResult(new Intent(mContext, UpLoadPicActivity.class).putExtra("size", 1), 101);
                break;
            case R.id.deletePic_xsz:
                UtilBox.hintKeyboard(this);

                // An empty `xsz` makes the next button refuse to continue. The placeholder comes
                // back and the image view is reset to the add icon.
                xsz = "";
                itemPicXsz.setVisibility(View.GONE);
                deletePicXsz.setVisibility(View.GONE);
                defaultPicXsz.setVisibility(View.VISIBLE);
                GlideUtil.ShowImage(mContext, R.mipmap.add, itemPicXsz);
                break;
            case R.id.defaultPic_jsz:
                UtilBox.hintKeyboard(this);

                type = 1;
                startActivityForResult(new Intent(mContext, UpLoadPicActivity.class).putExtra("size", 1), 101);
                break;
            case R.id.deletePic_jsz:
                UtilBox.hintKeyboard(this);

                // The next button does not check `jsz`, so this photo can stay empty.
                jsz = "";
                itemPicJsz.setVisibility(View.GONE);
                deletePicJsz.setVisibility(View.GONE);
                defaultPicJsz.setVisibility(View.VISIBLE);
                GlideUtil.ShowImage(mContext, R.mipmap.add, itemPicJsz);
                break;
            case R.id.btn_truck2_next:
                UtilBox.hintKeyboard(this);

                // Rebuilt on every press, so earlier presses leave nothing behind.
                jsonArray = new JSONArray();
                for (int i = 0; i < range.size(); i++) {
                    // A row is skipped only when its start, middle or end province equals the
                    // empty string. For example, with three rows where the second has an empty
                    // middle province, the array holds two objects.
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

                        jsonArray.add(jsonObject);
                    }
                }
                // Logs the array and checks the required photo.
                UtilBox.Log("jsonRange" + jsonArray.toString());
                // Only the `xsz` photo is required before moving on.
                if ("".equals(xsz)) {
                    ToastUtils.showToast(mContext, "行驶证不能为空");
                } else {
                    // The first screen's fields are copied from the incoming intent unchanged.
                    // This screen adds the two filenames and the routes as JSON text under
                    // "ucTransport".
                    startActivity(new Intent(mContext, InforTruck3Activity.class)
                            .putExtra("ucType", getIntent().getStringExtra("ucType"))
                            .putExtra("ucPhoto", getIntent().getStringExtra("ucPhoto"))
                            .putExtra("ucRealname", getIntent().getStringExtra("ucRealname"))
                            .putExtra("ucCarnumber", getIntent().getStringExtra("ucCarnumber"))
                            .putExtra("ucCarlabel", getIntent().getStringExtra("ucCarlabel"))
                            .putExtra("ucCarlength", getIntent().getStringExtra("ucCarlength"))
                            .putExtra("ucLoad", getIntent().getStringExtra("ucLoad"))
                            .putExtra("ucProvince", getIntent().getStringExtra("ucProvince"))
                            .putExtra("ucCity", getIntent().getStringExtra("ucCity"))
                            .putExtra("ucProvincecode", getIntent().getStringExtra("ucProvincecode"))
                            .putExtra("ucCitycode", getIntent().getStringExtra("ucCitycode"))
                            .putExtra("ucIdcard", getIntent().getStringExtra("ucIdcard"))
                            .putExtra("ucCardphoto", getIntent().getStringExtra("ucCardphoto"))
                            .putExtra("ucDrivingimg", xsz)
                            .putExtra("ucDriverimg", jsz)
                            .putExtra("ucTransport", jsonArray.toString())
                            .putExtra("state", state)
                    );
                }
                break;
        }
    }

    /**
     * Hold server filenames returned by the upload or by getCode, not local paths. They are
     * appended to the server base address for display, and an empty string means no photo.
     */
    String xsz = "", jsz = "";
    /**
     * Set on a row tap and read when the address picker returns.
     */
    int rangePosition;
    /**
     * Rebuilt by the next button and then sent as text.
     */
    JSONArray jsonArray;

    /**
     * Request 101 is a photo pick and request 1 is an address pick; results without data or
     * RESULT_OK are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 101 && resultCode == RESULT_OK && null != data) {
            // Only the first path is used, since the picker was asked for one picture.
            List<String> resultList = (List<String>) data.getSerializableExtra("resultList");
            String picUrl = resultList.get(0);
            // The slot's views switch to "has photo" right away, but the image itself is set only
            // when the upload response arrives.
            if (type == 1) {
                itemPicJsz.setVisibility(View.VISIBLE);
                deletePicJsz.setVisibility(View.VISIBLE);
                defaultPicJsz.setVisibility(View.GONE);
                upLoadPic1(picUrl);
            } else if (type == 2) {
                itemPicXsz.setVisibility(View.VISIBLE);
                deletePicXsz.setVisibility(View.VISIBLE);
                defaultPicXsz.setVisibility(View.GONE);
                upLoadPic1(picUrl);
            }
            UtilBox.Log("图片地址:" + picUrl);

        } else if (requestCode == 1 && resultCode == RESULT_OK && null != data) {
            // The picker replies under keys different from the ones it was sent ("pros" here,
            // "spro" outgoing). All 18 fields of the row are overwritten.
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
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Uploads one local file as multipart field "file", named "file." plus the original extension.
     * For "a.b.jpg", lastIndexOf(".") is 3, so the name becomes "file.jpg". A name with no dot
     * gives -1, so the whole name is kept after "file.". A loading dialog covers the request, with
     * 60-second connect, read and write timeouts.
     */
    private void upLoadPic1(String pathName) {
        UtilBox.showDialog(mContext, "上传中...");
        OkHttpUtils.post()
                .addFile("file", "file." + new File(pathName).getName().substring(new File(pathName).getName().lastIndexOf(".") + 1), new File(pathName))
                .url("http://service.freight.example/api/public/uploadPic")
                .build()
                .connTimeOut(60 * 1000)
                .readTimeOut(60 * 1000)
                .writeTimeOut(60 * 1000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // The dialog is dismissed on both error and response so it never stays up.
                        UtilBox.dismissDialog();
                        UtilBox.TER(mContext);
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.dismissDialog();
                        UtilBox.Log("上传图片" + response);
                        // The body is parsed only when UtilBox.isLogout returns true.
                        if (UtilBox.isLogout(mContext, response)) {
                            UploadBean bean = new Gson().fromJson(response, UploadBean.class);
                            // A result code of 0 means success, and the filename is stored in
                            // whichever slot `type` names at this moment. Any other code shows the
                            // server's message.
                            if (bean.getResultCode() == 0) {
                                if (1 == type) {
                                    jsz = bean.getData().getFilename();
                                    GlideUtil.ShowImage(mContext, "http://service.freight.example/" + jsz, itemPicJsz);
                                } else if (2 == type) {
                                    xsz = bean.getData().getFilename();
                                    GlideUtil.ShowImage(mContext, "http://service.freight.example/" + xsz, itemPicXsz);
                                }
                            } else {
                                ToastUtils.showToast(mContext, bean.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Fetches the saved profile for the stored userId, fills both photo slots, and appends the
     * saved routes to `range`.
     */
    private void getCode() {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", SharedPreferenceUtil.getStringData("userId"));
        UtilBox.Log("usercyview" + map);
        OkHttpUtils.post().url("http://service.freight.example/api/usercyview").params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("usercyview" + response);
                // Parsed with Gson into InforBean.
                InforBean bean = new Gson().fromJson(response, InforBean.class);
                if (bean.getResultCode() == 0) {
                    // Loaded filenames go into the same fields as uploads, so an unchanged photo
                    // is forwarded by the next button.
                    jsz = bean.getData().getUcDriverimg();

                    // In state 3, the delete button stays hidden, so the loaded photo cannot be
                    // removed from this screen; state 2 allows deletion.
                    if (3 == getIntent().getIntExtra("state", 0)) {
                        itemPicJsz.setVisibility(View.VISIBLE);
                        deletePicJsz.setVisibility(View.GONE);
                        defaultPicJsz.setVisibility(View.GONE);
                    } else {
                        itemPicJsz.setVisibility(View.VISIBLE);
                        deletePicJsz.setVisibility(View.VISIBLE);
                        defaultPicJsz.setVisibility(View.GONE);
                    }
                    GlideUtil.ShowImage(mContext, "http://service.freight.example/" + jsz, itemPicJsz);

                    // Same handling as the `jsz` slot above.
                    xsz = bean.getData().getUcDrivingimg();
                    if (3 == getIntent().getIntExtra("state", 0)) {
                        itemPicXsz.setVisibility(View.VISIBLE);
                        deletePicXsz.setVisibility(View.GONE);
                        defaultPicXsz.setVisibility(View.GONE);
                    } else {
                        itemPicXsz.setVisibility(View.VISIBLE);
                        deletePicXsz.setVisibility(View.VISIBLE);
                        defaultPicXsz.setVisibility(View.GONE);
                    }
                    GlideUtil.ShowImage(mContext, "http://service.freight.example/" + xsz, itemPicXsz);

                    // Sf fields map to start, Md to middle and Zz to end. In states 2 and 3
                    // onCreate adds no blank row, so `range` ends up holding just the saved
                    // routes, in server order.
                    for (InforBean.DataBean.TransportScopeBean scope : bean.getData().getTransportScope()) {
                        RangeBean rangeData = new RangeBean();
                        rangeData.setStartprovince(scope.getTsSfprovince());
                        rangeData.setStartprovincecode(scope.getTsSfprovincecode());
                        rangeData.setStartcity(scope.getTsSfcity());
                        rangeData.setStartcitycode(scope.getTsSfcitycode());
                        rangeData.setStartcountry(scope.getTsSfcounty());
                        rangeData.setStartcountrycode(scope.getTsSfcountycode());
                        rangeData.setMiddleprovince(scope.getTsMdprovince());
                        rangeData.setMiddleprovincecode(scope.getTsMdprovincecode());
                        rangeData.setMiddlecity(scope.getTsMdcity());
                        rangeData.setMiddlecitycode(scope.getTsMdcitycode());
                        rangeData.setMiddlecountry(scope.getTsMdcounty());
                        rangeData.setMiddlecountrycode(scope.getTsMdcountycode());
                        rangeData.setEndprovince(scope.getTsZzprovince());
                        rangeData.setEndprovincecode(scope.getTsZzprovincecode());
                        rangeData.setEndcity(scope.getTsZzcity());
                        rangeData.setEndcitycode(scope.getTsZzcitycode());
                        rangeData.setEndcountry(scope.getTsZzcounty());
                        rangeData.setEndcountrycode(scope.getTsZzcountycode());
                        range.add(rangeData);
                    }
                    // Refreshes the list once, after all rows are added.
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showToast(mContext, bean.getMsg());
                }
            }
        });
    }
}
