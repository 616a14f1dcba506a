/*
 * Collects the final step of a profile form: a phone number split into two fields, plus up to
 * three images that are each uploaded as soon as they are picked. On commit it posts them together
 * with the fields carried in the launching Intent. The "state" extra sets the mode: 2 or 3 prefill
 * the screen from usercyview through getCode, and 3 also locks both text fields and makes commit
 * call edituserinfor instead of editusercy. The field type is shared between calls: a picker click
 * sets it, and both onActivityResult and the upload callback read it to decide which image slot
 * receives the result. Uploaded filenames are kept in yyzz, gsmt and bgs, where an empty string
 * means no image.
 */
package com.belvoro.huojiaserver.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.activity.BaseActivity;
import com.belvoro.huojiaserver.activity.UpLoadPicActivity;
import com.belvoro.huojiaserver.bean.CommitAdviceBean;
import com.belvoro.huojiaserver.bean.InforBean;
import com.belvoro.huojiaserver.bean.UploadBean;
import com.belvoro.huojiaserver.popupwindow.Dialog2;
import com.belvoro.huojiaserver.utils.Glide.GlideUtil;
import com.belvoro.huojiaserver.utils.SharedPreferenceUtil;
import com.belvoro.huojiaserver.utils.ToastUtils;
import com.belvoro.huojiaserver.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 补充信息（代理 稍后完成 完成）
 */
public class InforAgent3Activity extends BaseActivity {


    /**
     * Each image slot has three bound views: a defaultPic view that starts the picker, an itemPic
     * view that shows the preview, and a deletePic view that clears the slot. Visibility is
     * switched between them by the click handler, onActivityResult and getCode.
     */
    @BindView(R.id.activity_infor_agent3)
    NestedScrollView activityInforAgent3;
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
    @BindView(R.id.defaultPic_bgs)
    ImageView defaultPicBgs;
    @BindView(R.id.deletePic_bgs)
    ImageView deletePicBgs;
    @BindView(R.id.itemPic_bgs)
    ImageView itemPicBgs;
    @BindView(R.id.btn_agent3_commit)
    TextView btnAgent3Commit;
    /**
     * Holds the part of ucTel before the "-". getCode fills it from the saved number, and
     * editusercy joins it with etThird3Two when both are non-empty.
     */
    @BindView(R.id.et_third3_one)
    EditText etThird3One;
    /**
     * Holds the part of ucTel after the "-". The commit check requires at least 6 characters here
     * whenever etThird3One is filled.
     */
    @BindView(R.id.et_third3_two)
    EditText etThird3Two;
    @BindView(R.id.defaultPic_hc)
    ImageView defaultPicHc;
    @BindView(R.id.deletePic_hc)
    ImageView deletePicHc;
    @BindView(R.id.itemPic_hc)
    ImageView itemPicHc;
    /**
     * Records which image slot the current pick is for: 1 is yyzz, 2 is company, 3 is bgs. It is
     * set on the picker click and read again when the picker result arrives and when the upload
     * response arrives. The slot that gets the filename is whichever one type names at the moment
     * the response comes back.
     */
    int type = 0;
    /**
     * Copied from the "state" Intent extra only when that extra is 2 or 3, and otherwise forced to
     * 0. Several other methods read the extra again directly instead of using this field.
     */
    int state = 0;//2、3时加载已有信息，3时输入框不可编辑
    /**
     * These three fields hold the server filenames for the yyzz, gsmt and bgs images. An empty
     * string means no image, and editusercy then leaves that key out of the request.
     */
    String yyzz = "";
    String gsmt = "";
    String bgs = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setTitleBackground runs before ButterKnife.bind, so it must not rely on the annotated
        // views. Every view access in this class happens after the bind.
        setTitleBackground(R.color.white);
        ButterKnife.bind(this);
        // In both state 2 and state 3, getCode starts the request before state is assigned. This
        // is harmless because the callback only runs after onCreate returns, and the callback
        // reads the Intent extra rather than the state field.
        if (2 == getIntent().getIntExtra("state", 0)) {
            getCode();
            state = getIntent().getIntExtra("state", 0);
        } else if (3 == getIntent().getIntExtra("state", 0)) {
            getCode();
            state = getIntent().getIntExtra("state", 0);
            // In state 3 the fields are made non-editable by removing the cursor and all focus,
            // including focus from touch. The text can still be set, which lets getCode show the
            // saved number.
            etThird3One.setCursorVisible(false);//设置输入框中的光标不可见
            etThird3One.setFocusable(false);//无焦点
            etThird3One.setFocusableInTouchMode(false);//触摸时也得不到焦点
            etThird3Two.setCursorVisible(false);//设置输入框中的光标不可见
            etThird3Two.setFocusable(false);//无焦点
            etThird3Two.setFocusableInTouchMode(false);//触摸时也得不到焦点
        } else {
            state = 0;
        }
        if (3 == state) {

        } else {

        }

    }

    @Override
    public int setBaseView() {
        // Layout inflated by BaseActivity; the ButterKnife bindings above need their ids to exist
        // in it.
        return R.layout.activity_infor_agent3;
    }

    @Override
    public String setTitleText() {
        // Title text supplied to BaseActivity for the header.
        return "完善信息";
    }


    /**
     * The hc views are not in this list, so tapping them does nothing. Only the yyzz, company and
     * bgs slots and the commit button are handled here.
     */
    @OnClick({R.id.defaultPic_yyzz, R.id.deletePic_yyzz, R.id.defaultPic_company, R.id.deletePic_company, R.id.defaultPic_bgs, R.id.deletePic_bgs, R.id.btn_agent3_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.defaultPic_yyzz:
                // Every branch hides the soft keyboard first, so it does not cover the picker or
                // any toast that follows.
                UtilBox.hintKeyboard(this);
                type = 1;
                // Opens the picker with a "size" of 1 and request code 101. onActivityResult only
                // accepts code 101, and it uses only the first returned path.
                startActivityForResult(new Intent(mContext, UpLoadPicActivity.class).putExtra("size", 1), 101);
                break;
            case R.id.deletePic_yyzz:
                UtilBox.hintKeyboard(this);
                // Resets the slot to its empty look: the preview is hidden and replaced with the
                // add image, the defaultPic view is shown again, and the filename is cleared.
                // Because the filename is now empty, editusercy will omit ucLicense.
                itemPicYyzz.setVisibility(View.GONE);
                deletePicYyzz.setVisibility(View.GONE);
                defaultPicYyzz.setVisibility(View.VISIBLE);
                GlideUtil.ShowImage(mContext, R.mipmap.add, itemPicYyzz);
                yyzz = "";
                break;
            case R.id.defaultPic_company:
                UtilBox.hintKeyboard(this);
                type = 2;
                startActivityForResult(new Intent(mContext, UpLoadPicActivity.class).putExtra("size", 1), 101);
                break;
            case R.id.deletePic_company:
                UtilBox.hintKeyboard(this);
                itemPicCompany.setVisibility(View.GONE);
                deletePicCompany.setVisibility(View.GONE);
                defaultPicCompany.setVisibility(View.VISIBLE);
                GlideUtil.ShowImage(mContext, R.mipmap.add, itemPicCompany);
                gsmt = "";
                break;
            case R.id.defaultPic_bgs:
                UtilBox.hintKeyboard(this);
                type = 3;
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
            case R.id.btn_agent3_commit:
                UtilBox.hintKeyboard(this);
                // In state 3 the text fields are locked, so commit skips phone validation and
                // calls edituserinfor. Otherwise the number is optional, but once the first part
                // is filled the second part must have at least 6 characters. For example, "0571"
                // with "888888" passes, while "0571" with "8888" shows the format toast.
                if (3 == getIntent().getIntExtra("state", 0)) {
                    edituserinfor();
                } else {
                    if (!TextUtils.isEmpty(etThird3One.getText().toString())) {
                        if (etThird3Two.getText().length() >= 6) {
                            editusercy();
                        } else {
                            ToastUtils.showToast(mContext, "办公电话格式不对");
                        }
                    } else {
                        // An empty first part submits without checking the second part. editusercy
                        // will then leave ucTel out, because it needs both parts to be non-empty.
                        editusercy();
                    }
                }
                break;
        }
    }


    /**
     * 从相册获取的图片返回
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is used only for request 101, a RESULT_OK result and a non-null Intent. A
        // cancelled pick leaves the slot as it was.
        if (requestCode == 101 && resultCode == RESULT_OK && null != data) {
            //返回的图片
            List<String> resultList = (List<String>) data.getSerializableExtra("resultList");
            // Reads only index 0 because the picker was asked for a single image. An empty list
            // would throw here.
            String picUrl = resultList.get(0);
            if (1 == type) {
                // The preview and delete views are shown before the upload finishes. The preview
                // image itself is only loaded when the upload response succeeds.
                itemPicYyzz.setVisibility(View.VISIBLE);
                deletePicYyzz.setVisibility(View.VISIBLE);
                defaultPicYyzz.setVisibility(View.GONE);
                //上传图片
                upLoadPic1(picUrl);
            } else if (2 == type) {
                itemPicCompany.setVisibility(View.VISIBLE);
                deletePicCompany.setVisibility(View.VISIBLE);
                defaultPicCompany.setVisibility(View.GONE);
                //上传图片
                upLoadPic1(picUrl);
            } else if (3 == type) {
                itemPicBgs.setVisibility(View.VISIBLE);
                deletePicBgs.setVisibility(View.VISIBLE);
                defaultPicBgs.setVisibility(View.GONE);
                //上传图片
                upLoadPic1(picUrl);
            } else {
                // Reached when type is not 1, 2 or 3, meaning no slot click came before this
                // result.
                ToastUtils.showToast(mContext, "失败了");
            }
            UtilBox.Log("图片地址:" + picUrl);
        }
    }


    /**
     * 上传图片
     */
    private void upLoadPic1(String pathName) {
        // The progress dialog is dismissed in both onError and onResponse, so each upload closes
        // the dialog exactly once.
        UtilBox.showDialog(mContext, "上传中...");
        // Posts the file as multipart field "file" under the name "file." plus the local
        // extension. "/sdcard/IMG_01.jpg" is sent as "file.jpg". A name without a dot gives
        // lastIndexOf of -1 and a start index of 0, so "photo" is sent as "file.photo". Connect,
        // read and write timeouts are each 60000 ms.
        OkHttpUtils.post()
                .addFile("file", "file." + new File(pathName).getName().substring(new File(pathName).getName().lastIndexOf(".") + 1), new File(pathName))
                .url("http://server.example/api/public/uploadPic")
                .build()
                .connTimeOut(60000)
                .readTimeOut(60000)
                .writeTimeOut(60000)
                .execute(new StringCallback() {

                    @Override
                    public void onError(Request request, Exception e) {
                        // Network failure: the dialog is closed and UtilBox.TER handles user
                        // feedback. The slot views keep whatever visibility onActivityResult set.
                        UtilBox.dismissDialog();
                        UtilBox.TER(mContext);
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.dismissDialog();
                        UtilBox.Log("上传图片" + response);
                        // The response is parsed only when UtilBox.isLogout returns true, so all
                        // result handling in these callbacks depends on that check.
                        if (UtilBox.isLogout(mContext, response)) {
                            UploadBean bean = new Gson().fromJson(response, UploadBean.class);
                            // A result code of 0 counts as success. The returned filename is
                            // stored for submission and also loaded from the server root to
                            // confirm the upload in the preview.
                            if (bean.getResultCode() == 0) {
                                if (1 == type) {
                                    yyzz = bean.getData().getFilename();
                                    GlideUtil.ShowImage(mContext, "http://server.example/" + yyzz, itemPicYyzz);
                                } else if (2 == type) {
                                    gsmt = bean.getData().getFilename();
                                    GlideUtil.ShowImage(mContext, "http://server.example/" + gsmt, itemPicCompany);
                                } else if (3 == type) {
                                    bgs = bean.getData().getFilename();
                                    GlideUtil.ShowImage(mContext, "http://server.example/" + bgs, itemPicBgs);
                                }
                            } else {
                                // Any non-zero result code shows the server message, and the
                                // slot's filename stays unchanged.
                                ToastUtils.showToast(mContext, bean.getMsg());
                            }
                        }

                    }
                });
    }


    /**
     * 编辑用户车源信息
     */
    private void editusercy() {
        // Builds the full submission. Most values are passed through unchanged from Intent extras.
        // uid comes from the saved "userId" preference, and only ucTel and the three image keys
        // come from this screen.
        HashMap<String, String> map = new HashMap<>();
        map.put("ucType", getIntent().getStringExtra("ucType"));
        map.put("uid", SharedPreferenceUtil.getStringData("userId"));
        map.put("ucPhoto", getIntent().getStringExtra("ucPhoto"));
        map.put("ucCompany", getIntent().getStringExtra("ucCompany"));
        map.put("ucContacts", getIntent().getStringExtra("ucContacts"));
        map.put("ucIdcard", getIntent().getStringExtra("ucIdcard"));
        map.put("ucCardphoto", getIntent().getStringExtra("ucCardphoto"));
        map.put("ucHeadname", getIntent().getStringExtra("ucHeadname"));
        map.put("ucHeadphone", getIntent().getStringExtra("ucHeadphone"));
        map.put("ucHeadlng", getIntent().getStringExtra("ucHeadlng"));
        map.put("ucHeadlat", getIntent().getStringExtra("ucHeadlat"));
        map.put("ucHeadadress", getIntent().getStringExtra("ucHeadadress"));

        //判断json字符串是否有值
        if ("[{}]".equals(getIntent().getStringExtra("ucTransport"))) {
            map.put("ucTransport", "[]");
        } else {
            map.put("ucTransport", getIntent().getStringExtra("ucTransport"));
        }
        if (!TextUtils.isEmpty(etThird3One.getText().toString()) && !TextUtils.isEmpty(etThird3Two.getText().toString())) {
            // Rebuilds the number in the same "-" form that getCode splits: "0571" and "8888888"
            // become "0571-8888888".
            map.put("ucTel", etThird3One.getText().toString() + "-" + etThird3Two.getText().toString());
        }
        // Empty filenames are omitted rather than sent as blank values, so a slot cleared with its
        // delete button contributes no key.
        if (!"".equals(yyzz)) {
            map.put("ucLicense", yyzz);
        }
        if (!"".equals(gsmt)) {
            map.put("ucCompanyimg", gsmt);
        }
        if (!"".equals(bgs)) {
            map.put("ucWorkimg", bgs);
        }
        UtilBox.Log("editusercy" + map);
        // The request is tagged with mContext, so it can be matched to this activity through
        // OkHttpUtils tags.
        OkHttpUtils.post().url("http://server.example/api/editusercy").params(map).tag(mContext).build().execute(new StringCallback() {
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
                        // On success the server message is shown in a Dialog2 whose button
                        // listener does nothing. The follow-up work is attached to the dialog's
                        // dismiss instead, so it runs however the dialog closes.
                        new Dialog2(mContext,
                                "确定",
                                bean.getMsg(),
                                new Dialog2.setOnDialogClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                }).
                                setOnDismissListener(new PopupWindow.OnDismissListener() {
                                    @Override
                                    public void onDismiss() {
                                        // Resets the saved "Ustate" to 0 and then opens
                                        // LoginActivity with NEW_TASK and CLEAR_TASK. These flags
                                        // remove every activity in the task, so the user cannot go
                                        // back into this form.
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
     * 编辑用户车源信息
     */
    private void edituserinfor() {
        // The state 3 submission sends only ucType, uid and ucTransport. The phone number and
        // images are not included because they were loaded read-only.
        HashMap<String, String> map = new HashMap<>();
        map.put("ucType", getIntent().getStringExtra("ucType"));
        map.put("uid", SharedPreferenceUtil.getStringData("userId"));
        //判断json字符串是否有值
        if ("[{}]".equals(getIntent().getStringExtra("ucTransport"))) {
            map.put("ucTransport", "[]");
        } else {
            map.put("ucTransport", getIntent().getStringExtra("ucTransport"));
        }
        OkHttpUtils.post().url("http://server.example/api/edituserinfor").params(map).tag(mContext).build().execute(new StringCallback() {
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
                        // A success dialog like the one in editusercy, but here the dismiss
                        // listener closes the form flow instead of returning to login.
                        new Dialog2(mContext,
                                "确定",
                                bean.getMsg(),
                                new Dialog2.setOnDialogClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                }).
                                setOnDismissListener(new PopupWindow.OnDismissListener() {
                                    @Override
                                    public void onDismiss() {
                                        //通知前面的页面关闭
                                        EventBus.getDefault().post("finish1");
                                        // Posts the "finish1" and "finish2" strings on the default
                                        // EventBus before finishing. Any subscribers listening for
                                        // those strings can close themselves at the same time.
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
     * 介绍_用户车源信息
     * return
     * 用户车源信息
     */
    private void getCode() {
        // Loads the saved record for the "userId" preference. It is called from onCreate only in
        // states 2 and 3, and its callback fills the text fields and the three image slots.
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", SharedPreferenceUtil.getStringData("userId"));
        UtilBox.Log("usercyview" + map);
        OkHttpUtils.post().url("http://server.example/api/usercyview").params(map).tag(mContext).build().execute(new StringCallback() {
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
                        //判断TEL是否为空
                        if (TextUtils.isEmpty(bean.getData().getUcTel())) {
                            etThird3One.setText("");
                            etThird3Two.setText("");
                        } else {
                            // A number with no "-" is split after its fourth character:
                            // "05718888888" gives "0571" and "8888888". Otherwise it is split at
                            // the first "-": "021-6666666" gives "021" and "6666666". The branch
                            // is chosen by whether UtilBox.countStr reports zero for "-".
                            if (UtilBox.countStr(bean.getData().getUcTel(), "-") == 0) {
                                etThird3One.setText(bean.getData().getUcTel().substring(0, 4));
                                etThird3Two.setText(bean.getData().getUcTel().substring(4));
                            } else {
                                etThird3One.setText(bean.getData().getUcTel().substring(0, bean.getData().getUcTel().indexOf("-")));
                                etThird3Two.setText(bean.getData().getUcTel().substring(bean.getData().getUcTel().indexOf("-") + 1));
                            }
                        }
                        //判断营业执照是否为空
                        if (!TextUtils.isEmpty(bean.getData().getUcLicense())) {
                            // In state 3 the deletePic view stays hidden, so a loaded image cannot
                            // be removed. In other states the deletePic view is shown, so the user
                            // can replace the image.
                            if (3 == getIntent().getIntExtra("state", 0)) {
                                yyzz = bean.getData().getUcLicense();
                                itemPicYyzz.setVisibility(View.VISIBLE);
                                deletePicYyzz.setVisibility(View.GONE);
                                defaultPicYyzz.setVisibility(View.GONE);
                                GlideUtil.ShowImage(mContext, "http://server.example/" + yyzz, itemPicYyzz);
                            } else {
                                yyzz = bean.getData().getUcLicense();
                                itemPicYyzz.setVisibility(View.VISIBLE);
                                deletePicYyzz.setVisibility(View.VISIBLE);
                                defaultPicYyzz.setVisibility(View.GONE);
                                GlideUtil.ShowImage(mContext, "http://server.example/" + yyzz, itemPicYyzz);
                            }
                        } else {
                            yyzz = "";
                            // With no saved image, state 3 still shows the itemPic view but does
                            // not load anything into it. Other states show the defaultPic view so
                            // the user can add one.
                            if (3 == getIntent().getIntExtra("state", 0)) {
                                itemPicYyzz.setVisibility(View.VISIBLE);
                                deletePicYyzz.setVisibility(View.GONE);
                                defaultPicYyzz.setVisibility(View.GONE);
                            } else {
                                itemPicYyzz.setVisibility(View.GONE);
                                deletePicYyzz.setVisibility(View.GONE);
                                defaultPicYyzz.setVisibility(View.VISIBLE);
                            }
                        }
                        //判断公司门头照是否为空
                        if (!TextUtils.isEmpty(bean.getData().getUcCompanyimg())) {
                            // The filename is stored before the mode check, so editusercy
                            // resubmits it unless the user clears the slot.
                            gsmt = bean.getData().getUcCompanyimg();
                            if (3 == getIntent().getIntExtra("state", 0)) {
                                itemPicCompany.setVisibility(View.VISIBLE);
                                deletePicCompany.setVisibility(View.GONE);
                                defaultPicCompany.setVisibility(View.GONE);
                            } else {
                                itemPicCompany.setVisibility(View.VISIBLE);
                                deletePicCompany.setVisibility(View.VISIBLE);
                                defaultPicCompany.setVisibility(View.GONE);
                            }
                            // A single load call serves both modes, because only the delete
                            // button's visibility differs between them.
                            GlideUtil.ShowImage(mContext, "http://server.example/" + gsmt, itemPicCompany);
                        } else {
                            gsmt = "";
                            if (3 == getIntent().getIntExtra("state", 0)) {
                                itemPicCompany.setVisibility(View.VISIBLE);
                                deletePicCompany.setVisibility(View.GONE);
                                defaultPicCompany.setVisibility(View.GONE);
                            } else {
                                itemPicCompany.setVisibility(View.GONE);
                                deletePicCompany.setVisibility(View.GONE);
                                defaultPicCompany.setVisibility(View.VISIBLE);
                            }
                        }
                        //判断工位照是否为空
                        if (!TextUtils.isEmpty(bean.getData().getUcWorkimg())) {
                            // Handles the bgs slot the same way as the company slot: keep the
                            // name, show the preview, and allow deletion only outside state 3.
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
                            GlideUtil.ShowImage(mContext, "http://server.example/" + bgs, itemPicBgs);
                        } else {
                            // An empty saved value resets bgs, so a filename stored earlier on
                            // this screen is not submitted.
                            bgs = "";
                            if (3 == getIntent().getIntExtra("state", 0)) {
                                itemPicBgs.setVisibility(View.VISIBLE);
                                deletePicBgs.setVisibility(View.GONE);
                                defaultPicBgs.setVisibility(View.GONE);
                            } else {
                                itemPicBgs.setVisibility(View.GONE);
                                deletePicBgs.setVisibility(View.GONE);
                                defaultPicBgs.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        // Any non-zero result code leaves the fields and slots as they are and
                        // shows only the server message.
                        ToastUtils.showToast(mContext, bean.getMsg());
                    }
                }

            }
        });
    }

}
