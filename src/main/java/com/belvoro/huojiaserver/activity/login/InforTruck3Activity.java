/*
 * Gathers two uploaded images, an amount and a date, then submits them together with values from
 * earlier steps that arrive as Intent extras. When opened with state 2 or 3, it first fetches the
 * saved profile from usercyview and fills in the fields. Tapping an image records its slot in
 * type, opens a single-image picker, uploads the chosen file, and keeps the returned file name in
 * baodan or yyz. The commit button posts to edituserinfor when state is 3, and otherwise posts the
 * full extra set to editusercy. On success a dialog appears, and closing it either returns to
 * login or posts finish events and closes.
 */
package com.belvoro.huojiaserver.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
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

import com.bigkoo.pickerview.TimePickerView;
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
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 完善信息 卡车第三步基本信息
 */

public class InforTruck3Activity extends BaseActivity {


    /**
     * ButterKnife.bind in onCreate fills all six view fields. They are null before that call.
     */
    @BindView(R.id.iv_truck3_baodan)
    ImageView ivTruck3Baodan;
    @BindView(R.id.et_truck3_baoe)
    EditText etTruck3Baoe;
    @BindView(R.id.tv_truck3_time)
    TextView tvTruck3Time;
    @BindView(R.id.iv_truck3_yyz)
    ImageView ivTruck3Yyz;
    @BindView(R.id.btn_truck3_commit)
    TextView btnTruck3Commit;
    @BindView(R.id.activity_infor_truck3)
    NestedScrollView activityInforTruck3;


    /**
     * Tells which slot the next picked image belongs to: 1 means ivTruck3Baodan and baodan, 2
     * means ivTruck3Yyz and yyz, and 0 means no tap yet.
     */
    int type = 0;
    /**
     * Holds 2 or 3 taken from the launching Intent. Any other value is stored as 0.
     */
    int state = 0;
    /**
     * These are server file names for the two images. An empty value means no image, and the
     * submit methods then leave out the matching key.
     */
    String baodan = "";
    String yyz = "";

    @Override
    public int setBaseView() {
        return R.layout.activity_infor_truck3;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, and the @BindView fields are only usable once it returns.
        ButterKnife.bind(this);
        setTitleBackground(R.color.white);
        // States 2 and 3 both fill the form from the server. An Intent with no state extra reads
        // as 0 and leaves the form empty.
        if (2 == getIntent().getIntExtra("state", 0)) {
            getCode();
            state = getIntent().getIntExtra("state", 0);
        } else if (3 == getIntent().getIntExtra("state", 0)) {
            getCode();
            state = getIntent().getIntExtra("state", 0);
        } else {
            state = 0;
        }
    }

    @Override
    public String setTitleText() {
        return "完善信息";
    }

    @OnClick({R.id.iv_truck3_baodan, R.id.tv_truck3_time, R.id.iv_truck3_yyz, R.id.btn_truck3_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_truck3_baodan:
                UtilBox.hintKeyboard(this);
                // type must be set before the picker opens, because the upload callback uses it to
                // pick the target slot.
                type = 1;
                // Request code 101 is what onActivityResult matches. A size of 1 asks for a single
                // image, and only the first path is read back.
                startActivityForResult(new Intent(mContext, UpLoadPicActivity.class).putExtra("size", 1), 101);
                break;
            case R.id.tv_truck3_time:
                UtilBox.hintKeyboard(this);
                checkTime(tvTruck3Time);
                break;
            case R.id.iv_truck3_yyz:
                UtilBox.hintKeyboard(this);
                type = 2;
                startActivityForResult(new Intent(mContext, UpLoadPicActivity.class).putExtra("size", 1), 101);
                break;
            case R.id.btn_truck3_commit:
                UtilBox.hintKeyboard(this);
                // The decision reads the Intent extra again rather than state. A value of 3 sends
                // the short edituserinfor form, and any other value, including 2, sends
                // editusercy.
                if (3 == getIntent().getIntExtra("state", 0)) {
                    edituserinfor();
                } else {
                    editusercy();
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes and a null result Intent are all ignored.
        if (requestCode == 101 && resultCode == RESULT_OK && data != null) {
            // resultList is read as a serializable List of file paths, and its first entry is the
            // one uploaded.
            List<String> pathlist = (List<String>) data.getSerializableExtra("resultList");
            String pathName = pathlist.get(0);
            // Both slots use the same upload method, and its callback chooses the slot again from
            // type.
            if (1 == type) {
                upLoadPic1(pathName);
            } else if (2 == type) {
                upLoadPic1(pathName);
            }
            UtilBox.Log("图片地址:" + pathName);
        }

    }

    private void checkTime(final TextView textView) {
        Calendar startDate = Calendar.getInstance();
        startDate.setTime(new Date(System.currentTimeMillis()));
        // The chosen date is written to textView as yyyy-MM-dd. Submission later turns that into
        // yyyy-MM-dd 00:00:00. The six setType flags map in order to year, month, day, hour,
        // minute and second.
        TimePickerView pvTime = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                UtilBox.Log("时间:" + UtilBox.getDataStr(date.getTime(), "yyyy-MM-dd"));
                textView.setText(UtilBox.getDataStr(date.getTime(), "yyyy-MM-dd"));
            }
        }).setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setCancelColor(Color.parseColor("#666666"))//取消按钮文字颜色
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.themeColor))//确定按钮文字颜色
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setBgColor(0xffffffff)//滚轮背景颜色 Night mode
                .setRangDate(null, null)//起始终止年月日设定
                .build();
        pvTime.show();
    }

    /**
     * Uploads one image with a progress dialog and a 60 second limit each for connecting, reading
     * and writing. When the server accepts it, the returned relative file name is stored in the
     * slot type names and shown in that slot's ImageView.
     */
    private void upLoadPic1(String pathName) {
        UtilBox.showDialog(mContext, "上传中...");
        // The multipart part is named file.<ext>, where ext is the text after the last dot of the
        // real name: /x/IMG_1.jpg is sent as file.jpg. With no dot, lastIndexOf gives -1, so
        // substring(0) keeps the whole name and IMG_1 becomes file.IMG_1.
        OkHttpUtils.post()//
                .addFile("file", "file." + new File(pathName).getName().substring(new File(pathName).getName().lastIndexOf(".") + 1), new File(pathName))
                .url("http://service.example/api/public/uploadPic")
                .build().connTimeOut(60 * 1000)
                .readTimeOut(60 * 1000)
                .writeTimeOut(60 * 1000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // The progress dialog is dismissed on both the error and the response
                        // path.
                        UtilBox.dismissDialog();
                        UtilBox.TER(mContext);
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.dismissDialog();
                        UtilBox.Log("上传图片" + response);
                        // The response is parsed only when UtilBox.isLogout returns true.
                        if (UtilBox.isLogout(mContext, response)) {
                            UploadBean bean = new Gson().fromJson(response, UploadBean.class);
                            // A resultCode of 0 means success. Any other code shows the server's
                            // msg and leaves the slot unchanged.
                            if (bean.getResultCode() == 0) {
                                // The slot comes from type as it stands when the response arrives.
                                if (1 == type) {
                                    baodan = bean.getData().getFilename();
                                    // The stored name is relative. It is displayed by prefixing
                                    // the service base URL, and the submit methods send the
                                    // relative name as is.
                                    GlideUtil.ShowImage(mContext, "http://service.example/" + baodan, ivTruck3Baodan);
                                } else if (2 == type) {
                                    yyz = bean.getData().getFilename();
                                    GlideUtil.ShowImage(mContext, "http://service.example/" + yyz, ivTruck3Yyz);
                                }
                                UtilBox.Log(bean.getData().getFilename() + "");
                            } else {
                                ToastUtils.showToast(mContext, bean.getMsg());
                            }
                        }
                    }
                });
    }


    /**
     * Sends the full profile. Each earlier-step value comes from the Intent extra of the same
     * name, uid comes from shared preferences, and this screen's four values are added only when
     * present.
     */
    private void editusercy() {
        HashMap<String, String> map = new HashMap<>();
        map.put("ucType", getIntent().getStringExtra("ucType"));
        map.put("uid", SharedPreferenceUtil.getStringData("userId"));
        map.put("ucPhoto", getIntent().getStringExtra("ucPhoto"));
        map.put("ucRealname", getIntent().getStringExtra("ucRealname"));
        map.put("ucCarnumber", getIntent().getStringExtra("ucCarnumber"));
        map.put("ucCarlabel", getIntent().getStringExtra("ucCarlabel"));
        map.put("ucCarlength", getIntent().getStringExtra("ucCarlength"));
        map.put("ucLoad", getIntent().getStringExtra("ucLoad"));
        map.put("ucProvince", getIntent().getStringExtra("ucProvince"));
        map.put("ucCity", getIntent().getStringExtra("ucCity"));
        map.put("ucProvincecode", getIntent().getStringExtra("ucProvincecode"));
        map.put("ucCitycode", getIntent().getStringExtra("ucCitycode"));
        map.put("ucIdcard", getIntent().getStringExtra("ucIdcard"));
        map.put("ucCardphoto", getIntent().getStringExtra("ucCardphoto"));
        map.put("ucDrivingimg", getIntent().getStringExtra("ucDrivingimg"));
        map.put("ucDriverimg", getIntent().getStringExtra("ucDriverimg"));
        // A ucTransport of exactly [{}], a list holding one empty object, is sent as []. Any other
        // value is passed through unchanged.
        if ("[{}]".equals(getIntent().getStringExtra("ucTransport"))) {
            map.put("ucTransport", "[]");
        } else {
            map.put("ucTransport", getIntent().getStringExtra("ucTransport"));
        }

        // An empty image name or a blank input leaves its key out of the request, so no empty
        // value is sent for it.
        if (!"".equals(baodan)) {
            map.put("ucPolicyphoto", baodan);
        }
        if (!TextUtils.isEmpty(etTruck3Baoe.getText().toString())) {
            map.put("ucPolicymoney", etTruck3Baoe.getText().toString());
        }
        if (!TextUtils.isEmpty(tvTruck3Time.getText().toString())) {
            // The picker produces yyyy-MM-dd and this field also takes a time, so midnight is
            // appended.
            map.put("ucPolicyend", tvTruck3Time.getText().toString() + " 00:00:00");
        }
        if (!"".equals(yyz)) {
            map.put("ucTaxiimg", yyz);
        }

        UtilBox.Log("editusercy" + map);
        OkHttpUtils.post()
                .url("http://service.example/api/editusercy")
                .params(map)
                .tag(mContext)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // Network errors go to UtilBox.TER. Nothing is retried and the form keeps
                        // its contents.
                        UtilBox.TER(mContext);

                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.Log("editusercy" + response);
                        if (UtilBox.isLogout(mContext, response)) {
                            CommitAdviceBean bean = new Gson().fromJson(response, CommitAdviceBean.class);
                            if (bean.getResultCode() == 0) {
                                // The dialog button's own handler is empty, and the follow-up runs
                                // in the dismiss listener, so it happens however the dialog is
                                // closed.
                                new Dialog2(mContext, "确定", bean.getMsg(), new Dialog2.setOnDialogClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                    }
                                }).setOnDismissListener(new PopupWindow.OnDismissListener() {
                                    @Override
                                    public void onDismiss() {
                                        // Ustate is reset to 0. NEW_TASK together with CLEAR_TASK
                                        // starts login on a fresh task with none of these screens
                                        // behind it.
                                        SharedPreferenceUtil.SaveData("Ustate", 0);
                                        startActivity(new Intent(mContext, LoginActivity.class)
                                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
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
     * Used for state 3. It sends only type, uid, region, ucTransport and this screen's four
     * optional values, without the identity, vehicle and document extras that editusercy sends.
     */
    private void edituserinfor() {
        HashMap<String, String> map = new HashMap<>();
        map.put("ucType", getIntent().getStringExtra("ucType"));
        map.put("uid", SharedPreferenceUtil.getStringData("userId"));
        map.put("ucProvince", getIntent().getStringExtra("ucProvince"));
        map.put("ucCity", getIntent().getStringExtra("ucCity"));
        map.put("ucProvincecode", getIntent().getStringExtra("ucProvincecode"));
        map.put("ucCitycode", getIntent().getStringExtra("ucCitycode"));
        // This applies the same [{}] to [] rewrite as editusercy.
        if ("[{}]".equals(getIntent().getStringExtra("ucTransport"))) {
            map.put("ucTransport", "[]");
        } else {
            map.put("ucTransport", getIntent().getStringExtra("ucTransport"));
        }

        if (!"".equals(baodan)) {
            map.put("ucPolicyphoto", baodan);
        }
        if (!TextUtils.isEmpty(etTruck3Baoe.getText().toString())) {
            map.put("ucPolicymoney", etTruck3Baoe.getText().toString());
        }
        if (!TextUtils.isEmpty(tvTruck3Time.getText().toString())) {
            map.put("ucPolicyend", tvTruck3Time.getText().toString() + " 00:00:00");
        }
        if (!"".equals(yyz)) {
            map.put("ucTaxiimg", yyz);
        }

        UtilBox.Log("edituserinfor" + map);
        OkHttpUtils.post()
                .url("http://service.example/api/edituserinfor")
                .params(map)
                .tag(mContext)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // Failures are only reported, and the form stays as it is.
                        UtilBox.TER(mContext);
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.Log("edituserinfor" + response);
                        if (UtilBox.isLogout(mContext, response)) {
                            CommitAdviceBean bean = new Gson().fromJson(response, CommitAdviceBean.class);
                            if (bean.getResultCode() == 0) {
                                // As in editusercy, the real follow-up runs when the dialog is
                                // dismissed.
                                new Dialog2(mContext, "确定", bean.getMsg(), new Dialog2.setOnDialogClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                    }
                                }).setOnDismissListener(new PopupWindow.OnDismissListener() {
                                    @Override
                                    public void onDismiss() {
                                        // Two String events go out on the default EventBus before
                                        // this activity finishes. Unlike editusercy, this path
                                        // does not start login or reset Ustate.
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
     * Loads the saved profile for the stored userId and fills this screen. An empty server value
     * clears the matching field or image name, so the form reflects what the server holds.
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
                        if (UtilBox.isLogout(mContext, response)) {
                            InforBean bean = new Gson().fromJson(response, InforBean.class);
                            if (bean.getResultCode() == 0) {
                                //ucPolicyphoto为保单的图片地址
                                if (TextUtils.isEmpty(bean.getData().getUcPolicyphoto())) {
                                    // With baodan empty, submission leaves out ucPolicyphoto
                                    // unless a new image is uploaded.
                                    baodan = "";
                                } else {
                                    baodan = bean.getData().getUcPolicyphoto();
                                    GlideUtil.ShowImage(mContext, "http://service.example/" + baodan, ivTruck3Baodan);
                                }
                                if (TextUtils.isEmpty(bean.getData().getUcTaxiimg())) {
                                    yyz = "";
                                } else {
                                    // yyz is set from ucTaxiimg the same way baodan is set from
                                    // the policy photo.
                                    yyz = bean.getData().getUcTaxiimg();
                                    GlideUtil.ShowImage(mContext, "http://service.example/" + yyz, ivTruck3Yyz);
                                }
                                // A blank amount leaves the input empty, so submission omits
                                // ucPolicymoney.
                                if (TextUtils.isEmpty(bean.getData().getUcPolicymoney())) {
                                    etTruck3Baoe.setText("");
                                } else {
                                    etTruck3Baoe.setText(bean.getData().getUcPolicymoney());
                                }
                                if (TextUtils.isEmpty(bean.getData().getUcPolicyend())) {
                                    tvTruck3Time.setText("");
                                } else {
                                    // ucPolicyend is reformatted to yyyy-MM-dd, the format the
                                    // picker writes, so submitting it unchanged adds 00:00:00
                                    // again.
                                    tvTruck3Time.setText(UtilBox.getDataStr(bean.getData().getUcPolicyend(), "yyyy-MM-dd"));
                                }
                            } else {
                                // A non-zero resultCode shows msg, and the fields keep whatever
                                // they held before.
                                ToastUtils.showToast(mContext, bean.getMsg());
                            }
                        }
                    }
                });
    }
}
