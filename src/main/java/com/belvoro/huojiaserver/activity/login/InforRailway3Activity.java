/*
 * Collects a landline number split across two fields and a grid of extra photos, then submits them
 * along with profile values carried in the launching Intent. The Intent's "state" extra picks the
 * mode: 2 and 3 first load the saved profile through getCode to fill the phone fields and the
 * photo grid, and 3 also makes the phone fields non-focusable and submits only type and transport
 * through edituserinfor. In any other mode, commit calls upLoadPic when the grid holds real
 * photos, which posts the local files, joins the returned filename with already-remote paths and
 * passes the result to editusercy. mDatas is shared by the grid adapter, the picker result and the
 * upload, and its trailing "add" entry stands for the add-photo cell.
 */
package com.belvoro.huojiaserver.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.activity.BaseActivity;
import com.belvoro.huojiaserver.activity.UpLoadPicActivity;
import com.belvoro.huojiaserver.adapter.PicEditTaskAdapter;
import com.belvoro.huojiaserver.bean.CommitAdviceBean;
import com.belvoro.huojiaserver.bean.InforBean;
import com.belvoro.huojiaserver.bean.UploadBean;
import com.belvoro.huojiaserver.popupwindow.Dialog2;
import com.belvoro.huojiaserver.utils.OnItemClickListener;
import com.belvoro.huojiaserver.utils.SharedPreferenceUtil;
import com.belvoro.huojiaserver.utils.ToastUtils;
import com.belvoro.huojiaserver.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class InforRailway3Activity extends BaseActivity {


    @BindView(R.id.et_railway3_one)
    EditText etRailway3One;
    @BindView(R.id.et_railway3_two)
    EditText etRailway3Two;
    @BindView(R.id.recycle_railway3)
    RecyclerView recycleRailway3;
    @BindView(R.id.btn_railway3_commit)
    TextView btnRailway3Commit;
    @BindView(R.id.activity_infor_railway3)
    NestedScrollView activityInforRailway3;
    /**
     * Handed to PicEditTaskAdapter; it stays empty unless state 3 sets it to "2" before initView
     * builds the adapter.
     */
    String picMode = "";
    PicEditTaskAdapter adapterPic;
    /**
     * Maximum number of photos, sent to the picker as "total" and used in onActivityResult to drop
     * the "add" placeholder once the grid is full.
     */
    int picSize = 3;
    /**
     * Photo paths in display order, local file paths or server paths, followed by "add" while
     * there is room for more.
     */
    List<String> mDatas;
    String pics="";
    int state=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleBackground(R.color.white);
        ButterKnife.bind(this);
        // getCode only starts the request; its response writes into mDatas and adapterPic, which
        // initView creates below, so initView must still run in onCreate.
        if (2==getIntent().getIntExtra("state",0)){
            getCode();
            state=getIntent().getIntExtra("state",0);
        }else if (3 == getIntent().getIntExtra("state", 0)) {
            getCode();
            state = getIntent().getIntExtra("state", 0);
            picMode = "2";
            // In mode 3 both phone fields are made read-only by removing focus and cursor; their
            // clicks still reach onViewClicked, which ignores them.
            etRailway3One.setCursorVisible(false);
            etRailway3One.setFocusable(false);
            etRailway3One.setFocusableInTouchMode(false);

            etRailway3Two.setCursorVisible(false);
            etRailway3Two.setFocusable(false);
            etRailway3Two.setFocusableInTouchMode(false);


        } else {
            state=0;
        }

        initView();
    }

    private void initView() {
        // The grid starts with only the placeholder, so it shows just the add cell until a photo
        // is picked or saved photos load.
        mDatas = new ArrayList<>();
        mDatas.clear();
        mDatas.add("add");

        adapterPic = new PicEditTaskAdapter(mContext, mDatas, picMode);
        // Three columns, matching picSize of 3, so a full grid fills one row.
        recycleRailway3.setLayoutManager(new GridLayoutManager(mContext, 3));
        recycleRailway3.setAdapter(adapterPic);
        adapterPic.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(View v, int position) {
                switch (v.getId()) {
                    case R.id.defaultPic:

                        // Counts real photos by leaving out a trailing placeholder:
                        // ["a.jpg","add"] gives 1 and a full ["a","b","c"] gives 3. The picker
                        // gets this count as "size" next to the "total" limit.
                        int i = "add".equals(mDatas.get(mDatas.size() - 1)) ? mDatas.size() - 1 : mDatas.size();

                        startActivityForResult(new Intent(mContext, UpLoadPicActivity.class).putExtra("total", picSize).
                                putExtra("size", i), 102);
                        break;
                    case R.id.deletePic:
                        // After a removal the placeholder is restored if it is not last, e.g. a
                        // full ["a","b","c"] minus index 1 becomes ["a","c","add"].
                        mDatas.remove(position);
                        if (!mDatas.get(mDatas.size() - 1).equals("add")) {

                            mDatas.add("add");
                        }
                        adapterPic.notifyDataSetChanged();
                        break;

                }
            }

        });
        if (3 != getIntent().getIntExtra("state", 0)) {

        }
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_infor_railway3;
    }

    @Override
    public String setTitleText() {
        return "完善信息";
    }

    @OnClick({R.id.et_railway3_one, R.id.et_railway3_two, R.id.btn_railway3_commit})
    public void onViewClicked(View view) {
        // Only the commit button has a case; clicks on the two phone fields are bound here but
        // fall through.
        switch (view.getId()) {

            case R.id.btn_railway3_commit:
                UtilBox.hintKeyboard(this);
                // Mode 3 submits without the phone fields or the photos.
                if (3 == getIntent().getIntExtra("state", 0)) {
                    edituserinfor();
                } else {

                    // The placeholder is dropped only when the list reaches picSize + 1 entries,
                    // so a one-entry list is the lone "add" and there is nothing to upload.
                    if (mDatas.size() == 1) {
                        editusercy("");
                    } else {
                        upLoadPic(mDatas);
                    }
                }
                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 102 matches the picker launch in initView. New paths go in at index 0 so
        // "add" stays last; e.g. ["a","add"] plus two picks becomes ["n1","n2","a","add"], size 4,
        // and the placeholder is removed.
        if (requestCode == 102 && resultCode == RESULT_OK && data != null) {
            List<String> resultList = (List<String>) data.getSerializableExtra("resultList");
            mDatas.addAll(0, resultList);

            if (mDatas.size() == picSize + 1) {
                mDatas.remove(mDatas.size() - 1);
            }
            adapterPic.notifyDataSetChanged();
            UtilBox.Log("图片地址:" + mDatas.toString());
        }
    }

    private void upLoadPic(List<String> list) {
        String oldPic = "";
        boolean havePic = false;
        PostFormBuilder postFormBuilder = OkHttpUtils.post();

        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).equals("add")) {
                // Entries starting with "http" or "/upload/" come from the saved profile and are
                // kept as they are; anything else is treated as a local file to upload.
                if (list.get(i).startsWith("http") || list.get(i).startsWith("/upload/")) {
                    oldPic = oldPic + "," + list.get(i);
                } else {
                    havePic = true;
                    File file = new File(list.get(i));
                    //上传文件名保留原文件的扩展名
                    postFormBuilder.addFile("file", "file." + file.getName().substring(file.getName().lastIndexOf(".") + 1), new File(list.get(i)));
                }

            }

        }
        if (!havePic) {
            // With no new files, the leading comma is cut off and the remote paths are submitted
            // as they are.
            editusercy(oldPic.substring(1, oldPic.length()));
        } else {

            UtilBox.showDialog(mContext, "上传中...");
            // Copied into a local variable so the anonymous callback can read it.
            String finalOldPic = oldPic;
            postFormBuilder.url("http://service.freight.example/api/public/uploadPic")
                    .build()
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
                            // The body is parsed only when UtilBox.isLogout returns true;
                            // otherwise nothing more happens here.
                            if (UtilBox.isLogout(mContext, response)) {
                                UploadBean bean = new Gson().fromJson(response, UploadBean.class);
                                if (bean.getResultCode() == 0) {
                                    // The server filename is followed by the comma-prefixed remote
                                    // list, e.g. "new.jpg" and ",/upload/a.jpg" give
                                    // "new.jpg,/upload/a.jpg".
                                    editusercy(bean.getData().getFilename() + finalOldPic);
                                    pics = bean.getData().getFilename() + finalOldPic;

                                }
                            }
                        }


                    });
        }
    }

    /**
     * Builds the full profile form from the Intent extras, the login uid, the phone fields and
     * tupian, the comma-separated photo string. An extra that is absent puts a null value under
     * its key.
     */
    private void editusercy(String tupian) {
        HashMap<String, String> map = new HashMap<>();
        map.put("ucType", getIntent().getStringExtra("ucType"));
        map.put("uid", SharedPreferenceUtil.getStringData("userId"));
        map.put("ucPhoto", getIntent().getStringExtra("ucPhoto"));
        map.put("ucCompany", getIntent().getStringExtra("ucCompany"));
        map.put("ucContacts", getIntent().getStringExtra("ucContacts"));
        map.put("ucPhone", getIntent().getStringExtra("ucPhone"));
        map.put("ucIdcard", getIntent().getStringExtra("ucIdcard"));
        map.put("ucCardphoto", getIntent().getStringExtra("ucCardphoto"));
        map.put("ucHeadname", getIntent().getStringExtra("ucHeadname"));
        map.put("ucHeadphone", getIntent().getStringExtra("ucHeadphone"));
        map.put("ucHeadlng", getIntent().getStringExtra("ucHeadlng"));
        map.put("ucHeadlat", getIntent().getStringExtra("ucHeadlat"));
        map.put("ucHeadadress", getIntent().getStringExtra("ucHeadadress"));
        map.put("ucBranch", getIntent().getStringExtra("ucBranch"));
        // A transport list of "[{}]" is sent as "[]"; any other value goes through unchanged.
        if ("[{}]".equals(getIntent().getStringExtra("ucTransport"))) {
            map.put("ucTransport", "[]");
        } else {
            map.put("ucTransport", getIntent().getStringExtra("ucTransport"));
        }
        map.put("ucLicense", getIntent().getStringExtra("ucLicense"));

        map.put("ucXianluimg", getIntent().getStringExtra("ucXianluimg"));
        map.put("ucWorkimg", getIntent().getStringExtra("ucWorkimg"));
        map.put("ucImg", getIntent().getStringExtra("ucImg"));
        // ucTel is sent only when both parts are filled, joined by "-", e.g. "0571" and "1234567"
        // give "0571-1234567".
        if (!TextUtils.isEmpty(etRailway3One.getText().toString()) && !TextUtils.isEmpty(etRailway3Two.getText().toString())) {
            map.put("ucTel", etRailway3One.getText().toString() + "-" + etRailway3Two.getText().toString());
        }
        // The empty string passed on the no-photo path leaves ucOtherimg out of the form.
        if (!"".equals(tupian)) {
            map.put("ucOtherimg", tupian);
        }

        UtilBox.Log("editusercy" + map);
        OkHttpUtils.post().url("http://service.freight.example/api/editusercy").params(map).tag(mContext).build().execute(new StringCallback() {

            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("editusercy" + response);
                if (UtilBox.isLogout(mContext, response)) {
                    CommitAdviceBean bean = new Gson().fromJson(response, CommitAdviceBean.class);
                    if (bean.getResultCode() == 0) {
                        // On success, the dialog's button handler does nothing; the follow-up runs
                        // when the dialog is dismissed.
                        new Dialog2(mContext, "确定", bean.getMsg(), new Dialog2.setOnDialogClickListener() {

                            @Override
                            public void onClick(View v) {


                            }
                        }).setOnDismissListener(new PopupWindow.OnDismissListener() {

                            @Override
                            public void onDismiss() {
                                // Resets "Ustate" to 0 and opens LoginActivity with NEW_TASK and
                                // CLEAR_TASK, which clears the back stack, then closes this
                                // screen.
                                SharedPreferenceUtil.SaveData("Ustate", 0);
                                startActivity(new Intent(mContext, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                finish();
                            }
                        });

                    } else {
                        ToastUtils.showToast(mContext, bean.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Mode 3 submission: sends only ucType, uid and ucTransport, with the same "[{}]" to "[]" rule
     * as editusercy.
     */
    private void edituserinfor() {
        HashMap<String, String> map = new HashMap<>();
        map.put("ucType", getIntent().getStringExtra("ucType"));
        map.put("uid", SharedPreferenceUtil.getStringData("userId"));
        if ("[{}]".equals(getIntent().getStringExtra("ucTransport"))) {
            map.put("ucTransport", "[]");
        } else {
            map.put("ucTransport", getIntent().getStringExtra("ucTransport"));
        }


        OkHttpUtils.post().url("http://service.freight.example/api/edituserinfor").params(map).tag(mContext).build().execute(new StringCallback() {

            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("edituserinfor" + response);
                if (UtilBox.isLogout(mContext, response)) {
                    CommitAdviceBean bean = new Gson().fromJson(response, CommitAdviceBean.class);
                    if (bean.getResultCode() == 0) {
                        new Dialog2(mContext, "确定", bean.getMsg(), new Dialog2.setOnDialogClickListener() {

                            @Override
                            public void onClick(View v) {


                            }
                        }).setOnDismissListener(new PopupWindow.OnDismissListener() {

                            @Override
                            public void onDismiss() {


                                // After the success dialog closes, the strings "finish1" and
                                // "finish2" are posted on the default EventBus, and then this
                                // activity finishes.
                                EventBus.getDefault().post("finish1");
                                EventBus.getDefault().post("finish2");

                                finish();
                            }
                        });

                    } else {
                        ToastUtils.showToast(mContext, bean.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Loads the saved profile for the logged-in uid and fills the phone fields and the photo grid
     * from it.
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
                if (UtilBox.isLogout(mContext, response)) {
                    InforBean bean = new Gson().fromJson(response, InforBean.class);
                    if (bean.getResultCode() == 0) {
                        if (TextUtils.isEmpty(bean.getData().getUcTel())) {
                            etRailway3One.setText("");
                            etRailway3Two.setText("");
                        } else {
                            // With no "-", the first four characters go to the first field, e.g.
                            // "05711234567" gives "0571" and "1234567". Otherwise the number is
                            // split at the first "-", e.g. "0571-1234567" gives the same parts.
                            if (UtilBox.countStr(bean.getData().getUcTel(), "-") == 0) {
                                etRailway3One.setText(bean.getData().getUcTel().substring(0, 4));
                                etRailway3Two.setText(bean.getData().getUcTel().substring(4));
                            } else
                            {
                                etRailway3One.setText(bean.getData().getUcTel().substring(0, bean.getData().getUcTel().indexOf("-")));
                                etRailway3Two.setText(bean.getData().getUcTel().substring(bean.getData().getUcTel().indexOf("-") + 1));
                            }

                        }

                        // A non-empty ucOtherimg replaces the whole grid with its comma-separated
                        // entries.
                        if (TextUtils.isEmpty(bean.getData().getUcOtherimg())) {
                            pics="";
                        } else {
                            pics = bean.getData().getUcOtherimg();
                            String hygiene = bean.getData().getUcOtherimg();

                            if (!TextUtils.isEmpty(hygiene)) {
                                mDatas.clear();
                                if (hygiene.contains(",")) {
                                    String[] sourceStrArray = hygiene.split(",");
                                    for (String s : sourceStrArray) {

                                        mDatas.add(s);
                                    }

                                } else {
                                    mDatas.add(hygiene);
                                }
                                // "add" is appended only when fewer than 3 photos were saved, so
                                // three saved photos leave the grid full.
                                if (mDatas.size() < 3) {
                                    mDatas.add("add");
                                }

                                adapterPic.notifyDataSetChanged();
                            }
                        }
                    } else {
                        ToastUtils.showToast(mContext, bean.getMsg());
                    }
                }
            }
        });
    }

}
