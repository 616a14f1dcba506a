/*
 * Collects a profile of avatar, company name, contact, phone, ID number and ID card photo, then
 * submits it. The launch extra "state" picks the mode: 2 prefills the form from the server; 3 also
 * prefills, fetches a support WeChat ID and locks the text fields; any other value starts blank.
 * Tapping an image opens UpLoadPicActivity, onActivityResult uploads the chosen picture, and the
 * upload response stores the server filename in head or zm according to type. The next button
 * validates the form, then posts either the full profile or, in mode 3, a shorter update.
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
import com.belvoro.huojiaserver.bean.KefuBean;
import com.belvoro.huojiaserver.bean.UploadBean;
import com.belvoro.huojiaserver.popupwindow.Dialog;
import com.belvoro.huojiaserver.popupwindow.Dialog2;
import com.belvoro.huojiaserver.utils.ClipboardUtils;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description:  人个信息填写1
 */
public class InforThird1Activity extends BaseActivity {
    @BindView(R.id.iv_third1_pic)
    ImageView ivThird1Pic;
    @BindView(R.id.et_third1_name)
    EditText etThird1Name;
    @BindView(R.id.et_third1_man)
    EditText etThird1Man;
    @BindView(R.id.et_third1_phone)
    EditText etThird1Phone;
    @BindView(R.id.et_third1_num)
    EditText etThird1Num;
    @BindView(R.id.iv_third1_card)
    ImageView ivThird1Card;
    @BindView(R.id.btn_third1_next)
    TextView btnThird1Next;
    @BindView(R.id.activity_infor_third)
    NestedScrollView activityInforThird;
    /**
     * Which image the pending pick and upload is for: 1 is the avatar, 2 is the ID card, and 0
     * means no image has been tapped yet. It is read again when the upload response arrives, so it
     * decides whether head or zm receives the filename.
     */
    int type = 0;
    /**
     * Launch mode copied from the "state" extra in onCreate; only 2 and 3 are kept and anything
     * else becomes 0. Mode 3 turns the avatar tap into the support dialog and sends the submit
     * through edituserinfor.
     */
    int state = 0;
    /**
     * head and zm are the server-side filenames of the avatar and the ID card photo, filled by
     * getCode or upLoadPic1 and sent by editusercy. An empty head blocks submission. weixin holds
     * the support WeChat ID from kefu and stays empty until that request succeeds.
     */
    String head = "", zm = "", weixin = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before getCode and kefu start, because their callbacks write into the
        // EditTexts and ImageViews.
        ButterKnife.bind(this);
        // Registers for the "finish1" message handled by refre; the matching unregister is in
        // onDestroy.
        EventBus.getDefault().register(this);
        setTitleBackground(R.color.white);
        // Mode 2 prefills the form from the server but leaves every field editable.
        if (2 == getIntent().getIntExtra("state", 0)) {
            getCode();
            state = getIntent().getIntExtra("state", 0);
        } else if (3 == getIntent().getIntExtra("state", 0)) {
            getCode();
            kefu();
            state = getIntent().getIntExtra("state", 0);
            NoEdit(etThird1Man);
            NoEdit(etThird1Name);
            NoEdit(etThird1Num);
            NoEdit(etThird1Phone);
        } else {
            // A missing or unknown extra gives a blank form in mode 0, which submits through
            // editusercy.
            state = 0;
        }
    }

    /**
     * Closes this screen when any component posts the string "finish1" on the default EventBus.
     * Delivery happens on the main thread, and all other strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refre(String mess) {
        if ("finish1".equals(mess)) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Makes a field read-only without disabling it: the cursor is hidden and the field takes no
     * focus from keys or touch. The keyboard cannot open for it, while text set by getCode still
     * shows.
     */
    public void NoEdit(EditText mEdit) {
        mEdit.setCursorVisible(false);//设置输入框中的光标不可见
        mEdit.setFocusable(false);//无焦点
        mEdit.setFocusableInTouchMode(false);//触摸时也得不到焦点
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_infor_third;
    }

    @Override
    public String setTitleText() {
        return "完善信息";
    }

    /**
     * One click handler serves the avatar image, the ID card image and the next button; each
     * branch first hides the keyboard.
     */
    @OnClick({R.id.iv_third1_pic, R.id.iv_third1_card, R.id.btn_third1_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_third1_pic:
                UtilBox.hintKeyboard(this);
                // In mode 3 the avatar cannot be replaced here. The dialog's confirm button copies
                // weixin to the clipboard if kefu has already filled it; otherwise it tells the
                // user to open the support page.
                if (3 == state) {
                    new Dialog(mContext, "现在联系", "请联系客服修改头像", new Dialog.setOnDialogClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.pw_dialog_confirm:
                                    if (!"".equals(weixin)) {
                                        ClipboardUtils.copyText(weixin);
                                        ToastUtils.showToast(mContext, "已复制微信号，请加微信联系客服");
                                    } else {
                                        ToastUtils.showToast(mContext, "请进入客服页面获取客服微信");
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
                } else {
                    // type is set before the picker starts, so onActivityResult and the upload
                    // callback treat the picture as the avatar. Request code 101 is the one
                    // onActivityResult checks.
                    type = 1;
                    startActivityForResult(new Intent(mContext, UpLoadPicActivity.class).putExtra("size", 1), 101);
                }
                break;
            case R.id.iv_third1_card:
                UtilBox.hintKeyboard(this);
                // This branch reads the mode from the intent rather than the state field. In mode
                // 3 the card view stops taking clicks instead of opening the picker.
                if (3 == getIntent().getIntExtra("state", 0)) {
                    ivThird1Card.setClickable(false);
                } else {
                    // type 2 marks the coming picture as the ID card photo.
                    type = 2;
                    startActivityForResult(new Intent(mContext, UpLoadPicActivity.class).putExtra("size", 1), 101);
                }
                break;
            case R.id.btn_third1_next:
                UtilBox.hintKeyboard(this);
                // Checks run in this order and stop at the first failure with a toast: avatar
                // filename, company name, contact, phone present, phone format, ID number present,
                // ID number format. In modes 2 and 3, getCode may already have filled head and the
                // fields.
                if ("".equals(head)) {
                    ToastUtils.showToast(mContext, "头像不能为空");
                } else if (TextUtils.isEmpty(etThird1Name.getText().toString())) {
                    ToastUtils.showToast(mContext, "公司名称不能为空");
                } else if (TextUtils.isEmpty(etThird1Man.getText().toString())) {
                    ToastUtils.showToast(mContext, "联系人不能为空");
                } else if (TextUtils.isEmpty(etThird1Phone.getText().toString())) {
                    ToastUtils.showToast(mContext, "手机号不能为空");
                } else if (!UtilBox.isMobileNO(etThird1Phone.getText().toString())) {
                    ToastUtils.showToast(mContext, "手机号格式不正确");
                } else if (TextUtils.isEmpty(etThird1Num.getText().toString())) {
                    ToastUtils.showToast(mContext, "身份证号不能为空");
                } else {
                    // IDCardValidate can throw ParseException. The catch below only prints it, so
                    // no toast appears and nothing is submitted.
                    try {
                        if (!UtilBox.IDCardValidate(etThird1Num.getText().toString())) {
                            ToastUtils.showToast(mContext, "身份证号格式不正确");
                        } else {
                            UtilBox.hintKeyboard(this);
                            // Mode 3 sends the short update; every other mode sends the full
                            // profile.
                            if (3 == state) {
                                edituserinfor();
                            } else {
                                editusercy("");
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
     * Posts the whole profile: the ucType extra, the stored userId, head, zm and the four text
     * fields. The remaining keys are sent empty, and ucTransport is sent as an empty JSON array.
     * On resultCode 0 a dialog shows the server message, and when it closes Ustate is reset to 0
     * and LoginActivity starts in a fresh task. Any other code only toasts the message.
     */
    private void editusercy(final String tupian) {
        HashMap<String, String> map = new HashMap<>();
        map.put("ucType", getIntent().getStringExtra("ucType"));
        map.put("uid", SharedPreferenceUtil.getStringData("userId"));
        map.put("ucPhoto", head);
        map.put("ucCompany", etThird1Name.getText().toString());
        map.put("ucContacts", etThird1Man.getText().toString());
        map.put("ucPhone", etThird1Phone.getText().toString());
        map.put("ucIdcard", etThird1Num.getText().toString());
        map.put("ucCardphoto", zm);
        map.put("ucHeadname", "");
        map.put("ucHeadphone", "");
        map.put("ucHeadlng", "");
        map.put("ucHeadlat", "");
        map.put("ucHeadadress", "");
        map.put("ucBranch", "");
        map.put("ucTransport", "[]");
        map.put("ucLicense", "");
        map.put("ucCompanyimg", "");
        map.put("ucWorkimg", "");
        UtilBox.Log("editusercy" + map);
        // The request is tagged with mContext, and network errors are passed to UtilBox.TER.
        OkHttpUtils.post().url("https://service.app.example/api/editusercy").params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("editusercy" + response);
                // The body is parsed into a bean only when UtilBox.isLogout returns true for it.
                if (UtilBox.isLogout(mContext, response)) {
                    CommitAdviceBean infarbean = new Gson().fromJson(response, CommitAdviceBean.class);
                    if (infarbean.getResultCode() == 0) {
                        new Dialog2(mContext, "确定", infarbean.getMsg(), new Dialog2.setOnDialogClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                SharedPreferenceUtil.SaveData("Ustate", 0);
                                // NEW_TASK together with CLEAR_TASK removes every activity of the
                                // current task before LoginActivity starts.
                                startActivity(new Intent(mContext, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                finish();
                            }
                        });
                    } else {
                        ToastUtils.showToast(mContext, infarbean.getMsg());
                    }
                }
            }
        });
    }


    /**
     * Submit path for mode 3. It sends the ucType extra, the userId, ucTransport as an empty array
     * and empty policy fields; the form values, head and zm are not part of this request. On
     * resultCode 0 the message dialog closes this screen when dismissed, without returning to
     * login.
     */
    private void edituserinfor() {
        HashMap<String, String> map = new HashMap<>();
        map.put("ucType", getIntent().getStringExtra("ucType"));
        map.put("uid", SharedPreferenceUtil.getStringData("userId"));
        map.put("ucTransport", "[]");
        map.put("ucPolicyphoto", "");
        map.put("ucPolicymoney", "");
        map.put("ucPolicyend", "");
        UtilBox.Log("edituserinfor" + map);
        OkHttpUtils.post().url("http://service.app.example/api/edituserinfor").params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("edituserinfor" + response);
                if (UtilBox.isLogout(mContext, response)) {
                    CommitAdviceBean infarbean = new Gson().fromJson(response, CommitAdviceBean.class);
                    if (infarbean.getResultCode() == 0) {
                        new Dialog2(mContext, "确定", infarbean.getMsg(), new Dialog2.setOnDialogClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                finish();
                            }
                        });
                    } else {
                        ToastUtils.showToast(mContext, infarbean.getMsg());
                    }
                }
            }
        });
    }


    /**
     * Acts only on the picker started with request code 101 that returned RESULT_OK with data. The
     * first path in "resultList" is uploaded when type is 1 or 2; with type 0 it is only logged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 101 && resultCode == Activity.RESULT_OK && intent != null) {
            List<String> listPic = (List<String>) intent.getSerializableExtra("resultList");
            String picUrl = listPic.get(0);
            if (type == 1) {
                upLoadPic1(picUrl);
            } else if (type == 2) {
                upLoadPic1(picUrl);
            }
            UtilBox.Log("图片地址:" + picUrl);
        }
    }

    /**
     * Uploads one local file while a progress dialog shows, with 60-second connect, read and write
     * timeouts; the dialog is dismissed on both error and response. On resultCode 0 the returned
     * filename goes to head (type 1) or zm (type 2) and is displayed using the host prefix. Any
     * other code toasts the server message.
     */
    private void upLoadPic1(String pathName) {
        UtilBox.showDialog(mContext, "上传中...");
        // The multipart filename is "file." plus the text after the last dot, so "IMG_01.jpg"
        // becomes "file.jpg". With no dot, lastIndexOf returns -1 and substring(0) keeps the whole
        // name, so "photo" becomes "file.photo".
        OkHttpUtils.post().addFile("file", "file." + new File(pathName).getName().substring(new File(pathName).getName().lastIndexOf(".") + 1), new File(pathName))
                .url("https://service.app.example/api/public/uploadPic").build().connTimeOut(60 * 1000).readTimeOut(60 * 1000).writeTimeOut(60 * 1000)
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
                        if (UtilBox.isLogout(mContext, response)) {
                            UploadBean upbean = new Gson().fromJson(response, UploadBean.class);
                            if (upbean.getResultCode() == 0) {
                                // type is read when the response arrives, not captured when the
                                // upload started.
                                if (1 == type) {
                                    InforThird1Activity.this.head = upbean.getData().getFilename();
                                    GlideUtil.ShowCircleImg(mContext, "http://service.app.example/" + InforThird1Activity.this.head, ivThird1Pic);
                                } else if (2 == type) {
                                    InforThird1Activity.this.zm = upbean.getData().getFilename();
                                    GlideUtil.ShowImage(mContext, "http://service.app.example/" + InforThird1Activity.this.zm, ivThird1Card);
                                }
                            } else {
                                ToastUtils.showToast(mContext, upbean.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Loads the saved profile for the stored userId and fills the form. Setting head and zm here
     * lets the next button pass the avatar check and resubmit the same photos without a new
     * upload.
     */
    private void getCode() {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", SharedPreferenceUtil.getStringData("userId"));
        UtilBox.Log("usercyview" + map);
        OkHttpUtils.post().url("http://service.app.example/api/usercyview").params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("usercyview" + response);
                if (UtilBox.isLogout(mContext, response)) {
                    InforBean inforbean = new Gson().fromJson(response, InforBean.class);
                    if (inforbean.getResultCode() == 0) {
                        head = inforbean.getData().getUcPhoto();
                        etThird1Name.setText(inforbean.getData().getUcCompany());
                        etThird1Man.setText(inforbean.getData().getUcContacts());
                        etThird1Phone.setText(inforbean.getData().getUcPhone());
                        etThird1Num.setText(inforbean.getData().getUcIdcard());
                        zm = inforbean.getData().getUcCardphoto();
                        // Both images load from the host prefix plus the stored filename; the
                        // avatar is cropped to a circle.
                        GlideUtil.ShowCircleImg(mContext, "http://service.app.example/" + head, ivThird1Pic);
                        GlideUtil.ShowImage(mContext, "http://service.app.example/" + zm, ivThird1Card);
                    } else {
                        ToastUtils.showToast(mContext, inforbean.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Fetches the support contact. On resultCode 0 its WeChat ID is kept in weixin for the avatar
     * dialog; otherwise the server message is toasted.
     */
    private void kefu() {
        HashMap<String, String> map = new HashMap<>();
        map.put("", "");
        UtilBox.Log("kefu" + map);
        OkHttpUtils.post().url("http://service.app.example/api/kefu").params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("kefu" + response);
                if (UtilBox.isLogout(mContext, response)) {
                    KefuBean kefubean = new Gson().fromJson(response, KefuBean.class);
                    if (kefubean.getResultCode() == 0) {
                        weixin = kefubean.getData().getWeixin();
                    } else {
                        ToastUtils.showToast(mContext, kefubean.getMsg());
                    }
                }
            }
        });
    }

}
