/*
 * Collects and submits a truck driver's profile: avatar, name, plate, vehicle type and length,
 * load, home city, ID number and document photos. The launching intent's "state" extra selects the
 * mode. State 2 prefills the form from the server. State 3 also prefills, but locks most fields,
 * fetches a support contact and saves only the city. Any other state starts with an empty form.
 * Each picked photo is uploaded right away, and the returned server filename is kept in a String
 * field that later goes into the submit request. The shared type field tells the upload callback
 * which photo slot the result belongs to.
 */
package com.belvoro.huojiaserver.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.activity.BaseActivity;
import com.belvoro.huojiaserver.activity.UpLoadPicActivity;
import com.belvoro.huojiaserver.activity.center.City1Activity;
import com.belvoro.huojiaserver.bean.CommitAdviceBean;
import com.belvoro.huojiaserver.bean.InforBean;
import com.belvoro.huojiaserver.bean.KefuBean;
import com.belvoro.huojiaserver.bean.UploadBean;
import com.belvoro.huojiaserver.popupwindow.Dialog;
import com.belvoro.huojiaserver.popupwindow.Dialog2;
import com.belvoro.huojiaserver.popupwindow.DialogCarLength;
import com.belvoro.huojiaserver.popupwindow.DialogCarType;
import com.belvoro.huojiaserver.popupwindow.DialogShort;
import com.belvoro.huojiaserver.utils.ClipboardUtils;
import com.belvoro.huojiaserver.utils.DecimalInputTextWatcher;
import com.belvoro.huojiaserver.utils.Glide.GlideUtil;
import com.belvoro.huojiaserver.utils.SharedPreferenceUtil;
import com.belvoro.huojiaserver.utils.ToastUtils;
import com.belvoro.huojiaserver.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.text.ParseException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * - 用途
 * 完善卡车信息
 */
public class InforTruck1Activity extends BaseActivity {
    /**
     * Photo slot for the current pick and upload: 1 avatar, 2 ID front, 3 the xsz slot (stored in
     * xsj), 4 the jsz slot; set in onViewClicked and read again when the upload response arrives.
     */
    int type = 0;
    /**
     * Copy of the intent's "state" extra for modes 2 and 3, forced to 0 otherwise; value 3
     * switches the avatar tap to the contact dialog and routes submit to edituserinfor.
     */
    int state = 0;
    /**
     * Region names and codes come either from the City1Activity result or from the server prefill,
     * and are sent as-is by both submit requests.
     */
    String provice = "";
    String proviceCode = "";
    String city = "";
    String cityCode = "";
    /**
     * Server filename of the uploaded avatar; an empty value blocks submit.
     */
    String head = "";
    /**
     * Server filename of the ID front photo; checked only after the ID number passes validation.
     */
    String zm = "";
    /**
     * Support WeChat ID, filled only by kefu() in state 3; stays empty until that response
     * succeeds.
     */
    String weixin = "";
    /**
     * Server filename for the jsz photo; sent on submit but never required.
     */
    String jsz = "";
    /**
     * Server filename for the xsz photo; required before submit, reset to empty by its delete
     * button.
     */
    String xsj = "";

    @BindView(R.id.activity_infor_truck1)
    NestedScrollView activityInforTruck1;
    @BindView(R.id.iv_truck1_pic)
    ImageView ivTruck1Pic;
    @BindView(R.id.et_truck1_name)
    EditText etTruck1Name;
    @BindView(R.id.tv_truck1_jc)
    TextView tvTruck1Jc;
    @BindView(R.id.et_truck1_car)
    EditText etTruck1Car;
    @BindView(R.id.tv_truck1_model)
    TextView tvTruck1Model;
    @BindView(R.id.tv_truck1_long)
    TextView tvTruck1Long;
    @BindView(R.id.et_truck1_kg)
    EditText etTruck1Kg;
    @BindView(R.id.tv_truck1_area)
    TextView tvTruck1Area;
    @BindView(R.id.et_truck1_idcard)
    EditText etTruck1Idcard;
    @BindView(R.id.iv_truck1_card)
    ImageView ivTruck1Card;
    @BindView(R.id.defaultPic_xsz1)
    ImageView defaultPicXsz;
    @BindView(R.id.itemPic_xsz1)
    ImageView itemPicXsz;
    @BindView(R.id.deletePic_xsz1)
    ImageView deletePicXsz;
    @BindView(R.id.defaultPic_jsz1)
    ImageView defaultPicJsz;
    @BindView(R.id.itemPic_jsz1)
    ImageView itemPicJsz;
    @BindView(R.id.deletePic_jsz1)
    ImageView deletePicJsz;
    @BindView(R.id.btn_truck1_next)
    TextView btnTruck1Next;

    /**
     * Binds views and registers for EventBus before branching on the intent's "state" extra, so
     * refre can receive messages in every mode.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleBackground(R.color.white);
        // State 2 prefills from the server but leaves every field editable.
        if (2 == getIntent().getIntExtra("state", 0)) {
            getCode();
            state = getIntent().getIntExtra("state", 0);
        } else if (3 == getIntent().getIntExtra("state", 0)) {
            // State 3 prefills, loads the support contact, and locks the four free-text fields so
            // only the city and photos remain tappable.
            getCode();
            kefu();
            state = getIntent().getIntExtra("state", 0);
            NoEdit(etTruck1Name);
            NoEdit(etTruck1Car);
            NoEdit(etTruck1Idcard);
            NoEdit(etTruck1Kg);
        } else {
            state = 0;
            // The decimal input watcher is attached only in this fresh-form branch, so prefilled
            // load values in states 2 and 3 are not filtered.
            etTruck1Kg.addTextChangedListener(new DecimalInputTextWatcher(etTruck1Kg, 2, 1));
        }
    }

    /**
     * Stops an EditText from taking focus or showing a cursor, which makes it read-only without
     * greying it out.
     */
    public void NoEdit(EditText et) {
        et.setCursorVisible(false);
        et.setFocusable(false);
        et.setFocusableInTouchMode(false);
    }

    /**
     * Runs on the main thread for any String posted on the default EventBus; only "finish1" closes
     * the screen and other messages are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refre(String mess) {
        if ("finish1".equals(mess)) {
            finish();
        }
    }

    /**
     * Unregisters from EventBus, matching the register call in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_infor_truck1;
    }

    @Override
    public String setTitleText() {
        return "完善信息";
    }

    /**
     * Dispatches every tap on the form. Each branch hides the keyboard first, then opens a picker
     * dialog, starts a picker activity, or runs validation and submit.
     */
    @OnClick({R.id.iv_truck1_pic, R.id.tv_truck1_jc, R.id.tv_truck1_model,
            R.id.tv_truck1_long, R.id.tv_truck1_area, R.id.iv_truck1_card,
            R.id.defaultPic_xsz1, R.id.deletePic_xsz1, R.id.defaultPic_jsz1, R.id.deletePic_jsz1, R.id.btn_truck1_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_truck1_pic:
                UtilBox.hintKeyboard(this);
                // In state 3 the avatar cannot be replaced here; confirming the dialog copies the
                // support WeChat ID if kefu() has already returned it.
                if (3 == state) {
                    new Dialog(mContext, "现在联系", "请联系客服修改头像", new Dialog.setOnDialogClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.pw_dialog_confirm:
                                    // weixin stays empty until the kefu response arrives, so an
                                    // early tap only shows a hint to visit the support page.
                                    if (!"".equals(weixin)) {
                                        ClipboardUtils.copyText(weixin);
                                        ToastUtils.showToast(mContext, "已复制微信号，请加微信联系客服");
                                    } else {
                                        ToastUtils.showToast(mContext, "请进入客服页面获取客服微信");
                                    }
                                    break;
                            }
                        }
                    });
                } else {
                    // Request code 101 marks a photo pick; type is set first so onActivityResult
                    // and the upload callback know the result is the avatar.
                    type = 1;
                    startActivityForResult(new Intent(mContext, UpLoadPicActivity.class).putExtra("size", 1), 101);
                }
                break;
            case R.id.tv_truck1_jc:
                UtilBox.hintKeyboard(this);
                // In state 3 the first tap turns the view non-clickable instead of opening the
                // picker, so later taps do nothing.
                if (3 == getIntent().getIntExtra("state", 0)) {
                    tvTruck1Jc.setClickable(false);
                } else {
                    new DialogShort(mContext, new DialogShort.setOnDialogClickListener() {
                        @Override
                        public void onClick(View v, String s) {
                            tvTruck1Jc.setText(s);
                        }
                    });
                }
                break;
            case R.id.tv_truck1_model:
                UtilBox.hintKeyboard(this);
                if (3 == getIntent().getIntExtra("state", 0)) {
                    tvTruck1Model.setClickable(false);
                } else {
                    new DialogCarType(mContext, new DialogCarType.setOnDialogClickListener() {
                        @Override
                        public void onClick(View v, String s) {
                            tvTruck1Model.setText(s);
                        }
                    });
                }
                break;
            case R.id.tv_truck1_long:
                UtilBox.hintKeyboard(this);
                if (3 == getIntent().getIntExtra("state", 0)) {
                    tvTruck1Long.setClickable(false);
                } else {
                    new DialogCarLength(mContext, new DialogCarLength.setOnDialogClickListener() {
                        @Override
                        public void onClick(View v, String s) {
                            // The chosen length is shown with the metre suffix, and editusercy
                            // later sends this text unchanged.
                            tvTruck1Long.setText(s + "米");
                        }
                    });
                }
                break;
            case R.id.tv_truck1_area:
                UtilBox.hintKeyboard(this);
                // Request code 0 marks the city picker; onActivityResult reads province, city and
                // both codes from its result.
                startActivityForResult(new Intent(mContext, City1Activity.class).putExtra("type", "1"), 0);
                break;
            case R.id.iv_truck1_card:
                UtilBox.hintKeyboard(this);
                // type is set to 2 before the state check, so in state 3 it changes even though no
                // picker opens.
                type = 2;
                if (3 == getIntent().getIntExtra("state", 0)) {
                    ivTruck1Card.setClickable(false);
                } else {
                    startActivityForResult(new Intent(mContext, UpLoadPicActivity.class).putExtra("size", 1), 101);
                }
                break;
            case R.id.defaultPic_xsz1:
                UtilBox.hintKeyboard(this);
                type = 3;
                startActivityForResult(new Intent(mContext, UpLoadPicActivity.class).putExtra("size", 1), 101);
                break;
            case R.id.deletePic_xsz1:
                UtilBox.hintKeyboard(this);
                // Clearing the photo returns the slot to its add placeholder and empties xsj,
                // which makes submit fail the required-photo check again.
                itemPicXsz.setVisibility(View.GONE);
                deletePicXsz.setVisibility(View.GONE);
                defaultPicXsz.setVisibility(View.VISIBLE);
                GlideUtil.ShowImage(mContext, R.mipmap.add, itemPicXsz);
                xsj = "";
                break;
            case R.id.defaultPic_jsz1:
                UtilBox.hintKeyboard(this);
                type = 4;
                startActivityForResult(new Intent(mContext, UpLoadPicActivity.class).putExtra("size", 1), 101);
                break;
            case R.id.deletePic_jsz1:
                UtilBox.hintKeyboard(this);
                // Same reset as the xsz slot, but jsz is optional, so submit still passes.
                itemPicJsz.setVisibility(View.GONE);
                deletePicJsz.setVisibility(View.GONE);
                defaultPicJsz.setVisibility(View.VISIBLE);
                GlideUtil.ShowImage(mContext, R.mipmap.add, itemPicJsz);
                jsz = "";
                break;
            case R.id.btn_truck1_next: //  下一步
                UtilBox.hintKeyboard(this);
                // Checks run in a fixed order and stop at the first failure, each showing one
                // toast: avatar, name, plate parts, plate format, type, length, load, city, ID
                // number, xsz photo.
                if ("".equals(head)) {
                    ToastUtils.showToast(mContext, "头像不能为空");
                } else if (TextUtils.isEmpty(etTruck1Name.getText().toString())) {
                    ToastUtils.showToast(mContext, "姓名不能为空");
                } else if (TextUtils.isEmpty(tvTruck1Jc.getText().toString())) {
                    ToastUtils.showToast(mContext, "车牌简称不能为空");
                } else if (TextUtils.isEmpty(etTruck1Car.getText().toString())) {
                    ToastUtils.showToast(mContext, "车牌号不能为空");
                } else if (!UtilBox.isCarnumberNO(tvTruck1Jc.getText().toString() + etTruck1Car.getText().toString())) {
                    ToastUtils.showToast(mContext, "车牌号格式不正确");
                } else if (TextUtils.isEmpty(tvTruck1Model.getText().toString())) {
                    ToastUtils.showToast(mContext, "车型不能为空");
                } else if (TextUtils.isEmpty(tvTruck1Long.getText().toString())) {
                    ToastUtils.showToast(mContext, "车长不能为空");
                } else if (TextUtils.isEmpty(etTruck1Kg.getText().toString())) {
                    ToastUtils.showToast(mContext, "载重不能为空");
                } else if (TextUtils.isEmpty(tvTruck1Area.getText().toString())) {
                    ToastUtils.showToast(mContext, "常驻城市不能为空");
                } else if (TextUtils.isEmpty(etTruck1Idcard.getText().toString())) {
                    ToastUtils.showToast(mContext, "身份证号不能为空");
                } else if ("".equals(xsj)) {
                    ToastUtils.showToast(mContext, "行驶证不能为空");
                } else {
                    // IDCardValidate declares ParseException; if it throws, only a stack trace is
                    // printed and no toast or request follows.
                    try {
                        if (!UtilBox.IDCardValidate(etTruck1Idcard.getText().toString())) {
                            ToastUtils.showToast(mContext, "身份证号格式不正确");
                        } else if ("".equals(zm)) {
                            ToastUtils.showToast(mContext, "身份证正面照不能为空");
                        } else {
                            // Locked state 3 saves through edituserinfor; every other state sends
                            // the full profile through editusercy.
                            if (3 == state) {
                                edituserinfor();
                            } else {
                                editusercy();
                            }
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * Posts the whole profile, including the ucType extra, the stored userId and every uploaded
     * filename. On success, a dismissable dialog leads back to the login screen.
     */
    private void editusercy() {
        Map<String, String> map = new HashMap<>();
        map.put("ucType", getIntent().getStringExtra("ucType"));
        map.put("uid", SharedPreferenceUtil.getStringData("userId"));
        map.put("ucPhoto", head);
        map.put("ucRealname", etTruck1Name.getText().toString());
        // Only the number part is uppercased; the abbreviation from DialogShort is sent as picked.
        map.put("ucCarnumber", tvTruck1Jc.getText().toString() + etTruck1Car.getText().toString().toUpperCase());
        map.put("ucCarlabel", tvTruck1Model.getText().toString());
        // Holds whatever the view shows: a picked value with the metre suffix, or the server's
        // stored text when prefilled.
        map.put("ucCarlength", tvTruck1Long.getText().toString());
        map.put("ucLoad", etTruck1Kg.getText().toString());
        map.put("ucProvince", provice);
        map.put("ucCity", city);
        map.put("ucProvincecode", proviceCode);
        map.put("ucCitycode", cityCode);
        map.put("ucIdcard", etTruck1Idcard.getText().toString());
        map.put("ucCardphoto", zm);
        map.put("ucDrivingimg", xsj);
        map.put("ucDriverimg", jsz);
        // Transport, policy and taxi fields are always sent with these fixed placeholder values
        // from this screen.
        map.put("ucTransport", "[]");
        map.put("ucPolicyphoto", "");
        map.put("ucPolicymoney", "");
        map.put("ucPolicyend", "");
        map.put("ucTaxiimg", "");
        UtilBox.Log("editusercy" + map);
        OkHttpUtils.post().url("https://service.example/api/editusercy").params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("editusercy" + response);
                // The body is parsed only when isLogout returns true; otherwise nothing further
                // happens here.
                if (UtilBox.isLogout(mContext, response)) {
                    CommitAdviceBean bean = new Gson().fromJson(response, CommitAdviceBean.class);
                    // A result code of 0 means success; any other code shows the server message as
                    // a toast.
                    if (bean.getResultCode() == 0) {
                        //弹窗
                        Dialog2 dialog = new Dialog2(mContext, "确定", bean.getMsg(),
                                new Dialog2.setOnDialogClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                });
                        // The follow-up navigation runs when the dialog is dismissed, so the
                        // confirm listener itself is left empty.
                        dialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                // Ustate is reset to 0 before the login screen opens; the NEW_TASK
                                // and CLEAR_TASK flags drop the whole existing back stack.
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
     * Sends only ucType, uid, the region fields and the fixed placeholders, so in state 3 the home
     * city is the only profile value this screen changes.
     */
    private void edituserinfor() {
        Map<String, String> map = new HashMap<>();
        map.put("ucType", getIntent().getStringExtra("ucType"));
        map.put("uid", SharedPreferenceUtil.getStringData("userId"));
        map.put("ucProvince", provice);
        map.put("ucCity", city);
        map.put("ucProvincecode", proviceCode);
        map.put("ucCitycode", cityCode);
        map.put("ucTransport", "[]");
        map.put("ucPolicyphoto", "");
        map.put("ucPolicymoney", "");
        map.put("ucPolicyend", "");
        map.put("ucTaxiimg", "");
        UtilBox.Log("edituserinfor" + map);
        OkHttpUtils.post().url("http://service.example/api/edituserinfor").params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("edituserinfor" + response);
                if (UtilBox.isLogout(mContext, response)) {
                    CommitAdviceBean bean = new Gson().fromJson(response, CommitAdviceBean.class);
                    // On success the dialog's dismissal just closes this screen instead of
                    // clearing the task.
                    if (bean.getResultCode() == 0) {
                        //弹窗
                        Dialog2 dialog = new Dialog2(mContext, "确定", bean.getMsg(),
                                new Dialog2.setOnDialogClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                });
                        // finish() returns to the previous screen and keeps the session and Ustate
                        // untouched.
                        dialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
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
     * Handles the two picker results started from onViewClicked and ignores cancelled results or
     * results without data.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The photo picker returns a list under "resultList"; only the first path is used,
        // matching the size extra of 1 sent when it was opened.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK && data != null) {
            List<String> resultList = (List<String>) data.getSerializableExtra("resultList");
            String picUrl = resultList.get(0);
            // Slots 1 and 2 just upload. Slots 3 and 4 first show the image view and delete button
            // and hide the add placeholder, before the server image is loaded into it.
            if (type == 1) {
                upLoadPic1(picUrl);
            } else if (type == 2) {
                upLoadPic1(picUrl);
            } else if (type == 3) {
                itemPicXsz.setVisibility(View.VISIBLE);
                deletePicXsz.setVisibility(View.VISIBLE);
                defaultPicXsz.setVisibility(View.GONE);
                upLoadPic1(picUrl);
            } else if (type == 4) {
                itemPicJsz.setVisibility(View.VISIBLE);
                deletePicJsz.setVisibility(View.VISIBLE);
                defaultPicJsz.setVisibility(View.GONE);
                upLoadPic1(picUrl);
            }
            UtilBox.Log("图片地址:" + picUrl);
        } else if ((requestCode == 0 && resultCode == Activity.RESULT_OK && data != null)) {
            // Province and city codes are stored for both submit requests, and the display text
            // joins the two names with no separator.
            provice = data.getStringExtra("province");
            city = data.getStringExtra("city");
            proviceCode = data.getStringExtra("provinceCode");
            cityCode = data.getStringExtra("cityCode");
            tvTruck1Area.setText(provice + city);
        }
    }

    /**
     * Shows a progress dialog and uploads one local file as multipart field "file" with 60000 ms
     * connect, read and write timeouts. On success it stores the returned filename in the field
     * chosen by type.
     */
    private void upLoadPic1(String pathName) {
        UtilBox.showDialog(mContext, "上传中...");
        // The uploaded name keeps only the extension: "/x/b.jpg" gives "file.jpg". A name with no
        // dot gives lastIndexOf -1, so substring(0) keeps it whole, e.g. "photo" becomes
        // "file.photo".
        OkHttpUtils.post().addFile("file", "file." + (new File(pathName).getName()).
                substring((new File(pathName).getName()).
                        lastIndexOf(".") + 1), new File(pathName)).url("https://service.example/api/public/uploadPic").
                build().connTimeOut(60 * 1000).readTimeOut(60 * 1000).writeTimeOut(60 * 1000).
                execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.dismissDialog();
                        UtilBox.TER(mContext);
                    }

                    @Override
                    public void onResponse(String response) {
                        // The progress dialog is dismissed on both the error path and the response
                        // path, before any parsing.
                        UtilBox.dismissDialog();
                        UtilBox.Log("上传图片" + response);
                        if (UtilBox.isLogout(mContext, response)) {
                            UploadBean bean = new Gson().fromJson(response, UploadBean.class);
                            if (bean.getResultCode() == 0) {
                                // type is read at response time, so the filename lands in
                                // whichever slot type names when the upload completes.
                                if (1 == type) {
                                    head = bean.getData().getFilename();
                                    // Images are loaded from the server host plus the returned
                                    // filename; the avatar is drawn as a circle and the other
                                    // slots plainly.
                                    GlideUtil.ShowCircleImg(mContext, "http://service.example/" + head, ivTruck1Pic);
                                } else if (2 == type) {
                                    zm = bean.getData().getFilename();
                                    GlideUtil.ShowImage(mContext, "http://service.example/" + zm, ivTruck1Card);
                                } else if (3 == type) {
                                    xsj = bean.getData().getFilename();
                                    GlideUtil.ShowImage(mContext, "http://service.example/" + xsj, itemPicXsz);
                                } else if (4 == type) {
                                    jsz = bean.getData().getFilename();
                                    GlideUtil.ShowImage(mContext, "http://service.example/" + jsz, itemPicJsz);
                                }
                            } else {
                                ToastUtils.showToast(mContext, bean.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Loads the saved profile for the stored userId and fills every field and photo slot. Used in
     * states 2 and 3, it also sets head and zm so the required-photo checks pass without new
     * uploads.
     */
    private void getCode() {
        Map<String, String> map = new HashMap<>();
        map.put("uid", SharedPreferenceUtil.getStringData("userId"));
        UtilBox.Log("usercyview" + map);
        OkHttpUtils.post().url("http://service.example/api/usercyview").params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("usercyview" + response);
                if (UtilBox.isLogout(mContext, response)) {
                    // This callback reads state, which onCreate assigns right after starting this
                    // request.
                    InforBean bean = new Gson().fromJson(response, InforBean.class);
                    if (bean.getResultCode() == 0) {
                        head = bean.getData().getUcPhoto();
                        zm = bean.getData().getUcCardphoto();
                        GlideUtil.ShowCircleImg(mContext, "http://service.example/" + head, ivTruck1Pic);
                        GlideUtil.ShowImage(mContext, "http://service.example/" + zm, ivTruck1Card);
                        etTruck1Name.setText(bean.getData().getUcRealname());
                        // The stored plate is split after its first character: the first character
                        // fills the abbreviation view and the rest fills the number field.
                        tvTruck1Jc.setText(bean.getData().getUcCarnumber().substring(0, 1));
                        etTruck1Car.setText(bean.getData().getUcCarnumber().substring(1));
                        tvTruck1Model.setText(bean.getData().getUcCarlabel());
                        tvTruck1Long.setText(bean.getData().getUcCarlength());
                        etTruck1Kg.setText(bean.getData().getUcLoad());
                        provice = bean.getData().getUcProvince();
                        city = bean.getData().getUcCity();
                        proviceCode = bean.getData().getUcProvincecode();
                        cityCode = bean.getData().getUcCitycode();
                        tvTruck1Area.setText(provice + city);
                        etTruck1Idcard.setText(bean.getData().getUcIdcard());
                        // Drawables and margins are removed from the type and length views in both
                        // prefilled modes, so the loaded values sit flush in their rows.
                        tvTruck1Model.setCompoundDrawablePadding(0);
                        tvTruck1Long.setCompoundDrawablePadding(0);
                        tvTruck1Model.setCompoundDrawables(null, null, null, null);
                        tvTruck1Long.setCompoundDrawables(null, null, null, null);
                        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tvTruck1Model.getLayoutParams();
                        lp.setMargins(0, 0, 0, 0);
                        tvTruck1Model.setLayoutParams(lp);
                        LinearLayout.LayoutParams lp1 = (LinearLayout.LayoutParams) tvTruck1Long.getLayoutParams();
                        lp1.setMargins(0, 0, 0, 0);
                        tvTruck1Long.setLayoutParams(lp1);

                        // Photo slots are switched to image view only when the server has a
                        // filename; an empty value leaves the add placeholder showing.
                        jsz = bean.getData().getUcDriverimg();
                        if (!TextUtils.isEmpty(jsz)) {
                            // In state 3 the delete button stays hidden, so the loaded photo
                            // cannot be cleared; in state 2 it is shown.
                            if (3 == state) {
                                itemPicJsz.setVisibility(View.VISIBLE);
                                deletePicJsz.setVisibility(View.GONE);
                                defaultPicJsz.setVisibility(View.GONE);
                            } else {
                                itemPicJsz.setVisibility(View.VISIBLE);
                                deletePicJsz.setVisibility(View.VISIBLE);
                                defaultPicJsz.setVisibility(View.GONE);
                            }
                            GlideUtil.ShowImage(mContext, "http://service.example/" + jsz, itemPicJsz);
                        }
                        // xsj is assigned even when empty, so a profile without this photo still
                        // fails the required-photo check until one is uploaded.
                        xsj = bean.getData().getUcDrivingimg();
                        if (!TextUtils.isEmpty(xsj)) {
                            if (3 == state) {
                                itemPicXsz.setVisibility(View.VISIBLE);
                                deletePicXsz.setVisibility(View.GONE);
                                defaultPicXsz.setVisibility(View.GONE);
                            } else {
                                itemPicXsz.setVisibility(View.VISIBLE);
                                deletePicXsz.setVisibility(View.VISIBLE);
                                defaultPicXsz.setVisibility(View.GONE);
                            }
                            GlideUtil.ShowImage(mContext, "http://service.example/" + xsj, itemPicXsz);
                        }
                    } else {
                        ToastUtils.showToast(mContext, bean.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Fetches the support contact, called only in state 3, and keeps its WeChat ID for the avatar
     * dialog.
     */
    private void kefu() {
        Map<String, String> map = new HashMap<>();
        map.put("", "");
        UtilBox.Log("kefu" + map);
        OkHttpUtils.post().url("http://service.example/api/kefu").params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("kefu" + response);
                if (UtilBox.isLogout(mContext, response)) {
                    KefuBean bean = new Gson().fromJson(response, KefuBean.class);
                    if (bean.getResultCode() == 0) {
                        // Stored for the copy-to-clipboard step in the avatar dialog; on a
                        // non-zero result the field stays empty and the dialog shows its hint
                        // instead.
                        weixin = bean.getData().getWeixin();
                    } else {
                        ToastUtils.showToast(mContext, bean.getMsg());
                    }
                }
            }
        });
    }
}
