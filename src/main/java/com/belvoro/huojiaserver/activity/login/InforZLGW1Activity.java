/*
 * Collects a company profile (avatar, company name, contact person, phone, ID number and ID-card
 * front photo) and passes it on to InforZLGW2Activity. The "state" intent extra picks the mode: 0
 * starts with an empty form, 2 pre-fills the form from the server, and 3 pre-fills it, locks the
 * text fields and fetches a support WeChat ID. The two photos follow one path: a tap records which
 * image is wanted in type, UpLoadPicActivity returns a local path, upLoadPic1 posts that file, and
 * the response stores the server filename in head or zm. An EventBus "finish1" message closes the
 * screen.
 */
package com.belvoro.huojiaserver.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.activity.BaseActivity;
import com.belvoro.huojiaserver.activity.UpLoadPicActivity;
import com.belvoro.huojiaserver.bean.InforBean;
import com.belvoro.huojiaserver.bean.KefuBean;
import com.belvoro.huojiaserver.bean.UploadBean;
import com.belvoro.huojiaserver.popupwindow.Dialog;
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

public class InforZLGW1Activity extends BaseActivity {
    @BindView(R.id.iv_zlgw1_pic)
    ImageView ivZlgw1Pic;
    @BindView(R.id.et_zlgw1_name)
    EditText etZlgw1Name;
    @BindView(R.id.et_zlgw1_man)
    EditText etZlgw1Man;
    @BindView(R.id.et_zlgw1_phone)
    EditText etZlgw1Phone;
    @BindView(R.id.et_zlgw1_num)
    EditText etZlgw1Num;
    @BindView(R.id.iv_zlgw1_card)
    ImageView ivZlgw1Card;
    @BindView(R.id.btn_zlgw1_next)
    TextView btnZlgw1Next;
    @BindView(R.id.activity_infor_zlgw1)
    NestedScrollView activityInforZlgw1;
    /**
     * Says which picture the current pick and upload is for: 1 is the avatar and 2 is the ID-card
     * front. It is set before the picker opens and read only when the upload response arrives, so
     * it reflects the most recent tap.
     */
    int type = 0;
    /**
     * Holds the mode taken from the intent extra (0, 2 or 3). It is forwarded to the next screen
     * and gates the picture taps.
     */
    int state = 0;
    /**
     * Server filenames of the avatar (head) and ID-card front (zm). An empty string means no
     * picture yet, and the Next button checks exactly that.
     */
    String head = "";
    String zm = "";
    /**
     * Stays empty until kefu() succeeds. The avatar dialog shows a different toast while it is
     * empty.
     */
    String weixin = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleBackground(R.color.white);
        // Modes 2 and 3 both load the saved profile. Mode 3 also fetches the support contact and
        // makes the four text fields read-only. Any other value is stored as 0.
        if (2 == getIntent().getIntExtra("state", 0)) {
            getCode();
            state = getIntent().getIntExtra("state", 0);
        } else if (3 == getIntent().getIntExtra("state", 0)) {
            getCode();
            kefu();
            state = getIntent().getIntExtra("state", 0);
            // A locked field keeps its text, which getCode fills in later, so the Next button can
            // still forward it.
            NoEdit(etZlgw1Name);
            NoEdit(etZlgw1Man);
            NoEdit(etZlgw1Num);
            NoEdit(etZlgw1Phone);
        }else{
            state=0;
        }
    }

    /**
     * Closes this screen when another component posts the string "finish1" on the default
     * EventBus. Other strings are ignored. The method is delivered on the main thread.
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
        // This pairs with the register call in onCreate, so the bus holds no reference to the
        // finished activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Turning off the cursor and both focus flags stops the field from taking focus by touch or by
     * key. This blocks typing, while setText from code still works.
     */
    public void NoEdit(EditText et) {
        et.setCursorVisible(false);
        et.setFocusable(false);
        et.setFocusableInTouchMode(false);
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_infor_zlgw1;
    }

    @Override
    public String setTitleText() {
        return "完善资料";
    }


    @OnClick({R.id.btn_zlgw1_next,R.id.iv_zlgw1_pic, R.id.iv_zlgw1_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_zlgw1_pic:
                UtilBox.hintKeyboard(this);
                if (3 == state) {
                    // In mode 3 the avatar can't be changed here. The dialog's confirm button
                    // copies the support WeChat ID instead. Any other button id falls through the
                    // empty default case and does nothing.
                    new Dialog(mContext,
                            "现在联系",
                            "请联系客服修改头像",
                            new Dialog.setOnDialogClickListener() {
                                @Override
                                public void onClick(View view) {
                                    switch (view.getId()) {
                                        case R.id.pw_dialog_confirm:
                                            if(!"".equals(weixin)){
                                                ClipboardUtils.copyText(weixin);
                                                ToastUtils.showToast(mContext, "已复制微信号，请加微信联系客服");
                                            }else{
                                                ToastUtils.showToast(mContext, "请进入客服页面获取客服微信");
                                            }
                                            break;
                                        default:
                                    }
                                }
                            });
                } else {
                    // The type has to be set before the picker opens, because onActivityResult and
                    // the upload callback read it later. Both picture taps use request code 101
                    // and ask for one image.
                    type = 1;
                    startActivityForResult(new Intent(mContext, UpLoadPicActivity.class)
                            .putExtra("size", 1), 101);
                }
                break;
            case R.id.iv_zlgw1_card:
                UtilBox.hintKeyboard(this);
                if (3 == state) {
                    // In mode 3 the first tap only makes the card image unclickable and opens
                    // nothing.
                    ivZlgw1Card.setClickable(false);
                } else {
                    type = 2;
                    startActivityForResult(new Intent(mContext, UpLoadPicActivity.class)
                            .putExtra("size", 1), 101);
                }
                break;
            case R.id.btn_zlgw1_next:
                UtilBox.hintKeyboard(this);
                // Checks run in form order and stop at the first failure, each with its own toast.
                // For example, an empty avatar reports only the avatar, even if every text field
                // is blank as well. Next come the text fields, then the phone format, the ID
                // number format and finally the ID-card photo.
                if ("".equals(head)) {
                    ToastUtils.showToast(mContext, "头像不能为空");
                } else if (TextUtils.isEmpty(etZlgw1Name.getText().toString())) {
                    ToastUtils.showToast(mContext, "公司名称不能为空");
                } else if (TextUtils.isEmpty(etZlgw1Man.getText().toString())) {
                    ToastUtils.showToast(mContext, "联系人不能为空");
                } else if (TextUtils.isEmpty(etZlgw1Phone.getText().toString())) {
                    ToastUtils.showToast(mContext, "手机号不能为空");
                } else if (!UtilBox.isMobileNO(etZlgw1Phone.getText().toString())) {
                    ToastUtils.showToast(mContext, "手机号格式不正确");
                } else if (TextUtils.isEmpty(etZlgw1Num.getText().toString())) {
                    ToastUtils.showToast(mContext, "身份证号不能为空");
                } else {
                    try {
                        // IDCardValidate can throw ParseException. When it does, the stack trace
                        // is printed, no toast appears and the screen stays put.
                        if (!UtilBox.IDCardValidate(etZlgw1Num.getText().toString())) {
                            ToastUtils.showToast(mContext, "身份证号格式不正确");
                        } else if ("".equals(zm)) {
                            ToastUtils.showToast(mContext, "身份证正面照不能为空");
                        } else {
                            // Forwards the "ucType" extra this screen received, together with the
                            // collected fields and the current mode. This activity is not finished
                            // here, so its fields stay filled if the user comes back.
                            startActivity(new Intent(mContext, InforZLGW2Activity.class)
                                    .putExtra("ucType", getIntent().getStringExtra("ucType"))
                                    .putExtra("ucPhoto", head)
                                    .putExtra("ucCompany", etZlgw1Name.getText().toString())
                                    .putExtra("ucContacts", etZlgw1Man.getText().toString())
                                    .putExtra("ucPhone", etZlgw1Phone.getText().toString())
                                    .putExtra("ucIdcard", etZlgw1Num.getText().toString())
                                    .putExtra("ucCardphoto", zm)
                                    .putExtra("state", state)
                            );
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This runs only when request code 101 ends with RESULT_OK and intent data. A cancelled
        // pick leaves head, zm and type as they were.
        if (requestCode == 101 && resultCode == RESULT_OK && data != null) {
            List<String> list = (List<String>) data.getSerializableExtra("resultList");
            // Only the first path is used, which matches the single image requested with "size" 1.
            String picUrl = list.get(0);
            // Both types start the same upload. type is read again in the upload response to
            // decide which field and image receive the result.
            if (type == 1) {
                upLoadPic1(picUrl);
            } else if (type == 2) {
                upLoadPic1(picUrl);
            }
            UtilBox.Log("图片地址:" + picUrl);
        }
    }

    private void upLoadPic1(String pathName) {
        UtilBox.showDialog(mContext, "上传中...");
        // The multipart part is named "file." plus the text after the last dot of the local name.
        // For example, "/sdcard/IMG_1.jpg" is sent as "file.jpg". A name with no dot gives
        // lastIndexOf −1, so the whole name is kept, and "photo" becomes "file.photo". A progress
        // dialog is shown here and dismissed in both callbacks.
        OkHttpUtils.post()
                .addFile("file", "file." + new File(pathName).getName().substring(new File(pathName).getName().lastIndexOf(".") + 1), new File(pathName))
                .url("http://service.freight.example/api/public/uploadPic")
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
                        // Parsing goes ahead only when UtilBox.isLogout returns true for the
                        // response. A non-zero resultCode shows the server's message instead.
                        if (UtilBox.isLogout(mContext, response)) {
                            UploadBean uploadBean = new Gson().fromJson(response, UploadBean.class);
                            if (uploadBean.getResultCode() == 0) {
                                // With type 1 the filename goes to head and appears in a circular
                                // image. With type 2 it goes to zm and appears in a plain image.
                                // Both image URLs are the server base joined with the filename.
                                if (1 == type) {
                                    head = uploadBean.getData().getFilename();
                                    GlideUtil.ShowCircleImg(mContext, "http://service.freight.example/" + head, ivZlgw1Pic);
                                } else if (2 == type) {
                                    zm = uploadBean.getData().getFilename();
                                    GlideUtil.ShowImage(mContext, "http://service.freight.example/" + zm, ivZlgw1Card);
                                }
                            } else {
                                ToastUtils.showToast(mContext, uploadBean.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Loads the saved profile for the "userId" kept in SharedPreferenceUtil. The request is tagged
     * with the context.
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
                        // The server values replace head and zm, so the Next checks pass without
                        // any new upload. They also replace any picture uploaded before this
                        // response arrives.
                        head = bean.getData().getUcPhoto();
                        etZlgw1Name.setText(bean.getData().getUcCompany());
                        etZlgw1Man.setText(bean.getData().getUcContacts());
                        etZlgw1Phone.setText(bean.getData().getUcPhone());
                        etZlgw1Num.setText(bean.getData().getUcIdcard());
                        zm = bean.getData().getUcCardphoto();
                        GlideUtil.ShowCircleImg(mContext, "http://service.freight.example/" + head, ivZlgw1Pic);
                        GlideUtil.ShowImage(mContext, "http://service.freight.example/" + zm, ivZlgw1Card);
                    } else {
                        ToastUtils.showToast(mContext, bean.getMsg());
                    }
                }
            }
        });
    }


    /**
     * Fetches the support contact for mode 3. Only the WeChat ID is kept from the response.
     */
    private void kefu() {
        HashMap<String, String> map = new HashMap<>();
        map.put("", "");
        UtilBox.Log("kefu" + map);
        OkHttpUtils.post().url("http://service.freight.example/api/kefu").params(map).tag(mContext).build().execute(new StringCallback() {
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
                        // After this point the avatar dialog copies the ID to the clipboard
                        // instead of pointing to the support page.
                        weixin = bean.getData().getWeixin();
                    } else {
                        ToastUtils.showToast(mContext, bean.getMsg());
                    }
                }
            }
        });
    }
}
