/*
 * Collects the last step of a multi-page profile form: company description, company phone, policy
 * amount, policy expiry date, a policy photo, a glory photo and up to three extra pictures. The
 * "state" intent extra selects the mode: 2 and 3 first load saved data through getCode, and 3 also
 * makes the description and phone fields read-only. Single photos go through upLoadPic1, which
 * stores the returned server filename in baodan or gsry, chosen by the shared type field. On
 * commit, state 3 sends a reduced edit through edituserinfor; otherwise local pictures are
 * uploaded first and editusercy submits every field together with the extras from earlier pages.
 */
package com.belvoro.huojiaserver.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.belvoro.huojiaserver.adapter.PicEditTaskAdapter;
import com.belvoro.huojiaserver.bean.CommitAdviceBean;
import com.belvoro.huojiaserver.bean.InforBean;
import com.belvoro.huojiaserver.bean.UploadBean;
import com.belvoro.huojiaserver.popupwindow.Dialog2;
import com.belvoro.huojiaserver.utils.Glide.GlideUtil;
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
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 个人信息填写之完善资料
 */
public class InforZLGW3Activity extends BaseActivity {

    @BindView(R.id.activity_infor_zlgw3)
    NestedScrollView activityInforZlgw3;
    @BindView(R.id.recycle_zlgw3)
    RecyclerView recycleZlgw3;
    @BindView(R.id.et_zlgw3_content)
    EditText etZlgw3Content;
    @BindView(R.id.et_zlgw3_one)
    EditText etZlgw3One;
    @BindView(R.id.et_zlgw3_two)
    EditText etZlgw3Two;
    @BindView(R.id.iv_zlgw3_baodan)
    ImageView ivZlgw3Baodan;
    @BindView(R.id.et_zlgw3_baoe)
    EditText etZlgw3Baoe;
    @BindView(R.id.tv_zlgw3_time)
    TextView tvZlgw3Time;
    @BindView(R.id.iv_zlgw3_gsry)
    ImageView ivZlgw3Gsry;
    @BindView(R.id.btn_zlgw3_commit)
    TextView btnZlgw3Commit;
    /**
     * Holds local file paths and server paths mixed, with a trailing "add" placeholder whenever
     * fewer than picSize pictures are present; the adapter draws that entry as the add button.
     */
    List<String> mDatas;//图片数据源
    PicEditTaskAdapter adapterPic;
    /**
     * Maximum number of extra pictures, sent to the picker as "total" and used to drop the
     * placeholder once the list is full.
     */
    int picSize = 3;
    /**
     * Set to 1 for the policy photo and 2 for the glory photo before the picker opens, and read
     * again when the upload response arrives, so the response goes to the photo picked last.
     */
    int type = 0;
    /**
     * Copied from the intent only for values 2 and 3; any other value is stored as 0.
     */
    int state = 0;
    /**
     * Passed to PicEditTaskAdapter when it is built in initView, so it must be set before initView
     * runs, as onCreate does.
     */
    String mode = "";
    /**
     * Server filenames, not local paths: upLoadPic1 and getCode fill them, and an empty value
     * keeps the matching key out of the submitted form.
     */
    String baodan = "";
    String gsry = "";
    /**
     * Comma-joined server paths of the extra pictures, filled by getCode and after a multi-picture
     * upload.
     */
    String pics = "";

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setTitleBackground(R.color.white);
        // getCode only starts a request here; its callback fills the views later and relies on
        // initView having created mDatas and adapterPic by then.
        if (2 == getIntent().getIntExtra("state", 0)) {
            getCode();
            state = getIntent().getIntExtra("state", 0);
        } else if (3 == getIntent().getIntExtra("state", 0)) {
            getCode();
            state = getIntent().getIntExtra("state", 0);
            // In review mode the adapter gets mode "2", and the description and the two phone
            // fields are locked, since edituserinfor does not send them.
            mode = "2";
            //禁止输入
            NoEdit(etZlgw3Content);
            NoEdit(etZlgw3One);
            NoEdit(etZlgw3Two);

        } else {
            state = 0;
        }

        initView();
    }

    /**
     * 禁止编辑
     */
    public void NoEdit(EditText edit) {
        // Turning off the cursor and both kinds of focus leaves the text visible but keeps the
        // user from typing into it.
        edit.setCursorVisible(false);// 设置输入框中的光标不可见
        edit.setFocusable(false);// 无焦点
        edit.setFocusableInTouchMode(false);// 触摸时也得不到焦点
    }

    /**
     * 初始化图片列表
     */
    private void initView() {
        mDatas = new ArrayList<>();
        mDatas.clear();
        // Starts with only the placeholder, so the grid first shows just the add button; the
        // three-column grid matches picSize.
        mDatas.add("add");
        adapterPic = new PicEditTaskAdapter(mContext, mDatas, mode);
        recycleZlgw3.setLayoutManager(new GridLayoutManager(mContext, 3));
        recycleZlgw3.setAdapter(adapterPic);
        adapterPic.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                switch (v.getId()) {
                    case R.id.defaultPic:
                        // Counts real pictures by leaving out a trailing "add", e.g. [a, b, "add"]
                        // gives 2, and sends that count with the limit to the picker under request
                        // code 102.
                        int size = mDatas.get(mDatas.size() - 1).equals("add") ? mDatas.size() - 1 : mDatas.size();
                        startActivityForResult(new Intent(mContext, UpLoadPicActivity.class).putExtra("total", picSize).putExtra("size", size), 102);
                        break;
                    case R.id.deletePic:
                        // Removing a picture frees a slot, so the placeholder is appended again if
                        // the last entry is a picture, e.g. [a, b, c] minus b becomes [a, c,
                        // "add"].
                        mDatas.remove(position);
                        if (!mDatas.get(mDatas.size() - 1).equals("add")) {
                            mDatas.add("add");
                        }
                        adapterPic.notifyDataSetChanged();
                        break;
                    default:
                        break;
                }
            }
        });

        if (3 == state) {

        }
    }

    public int setBaseView() {
        return R.layout.activity_infor_zlgw3;
    }

    @Override
    public String setTitleText() {
        return "完善资料";
    }


    /**
     * Every button hides the soft keyboard first, so it does not cover the picker or dialog that
     * follows.
     */
    @OnClick({R.id.iv_zlgw3_baodan, R.id.tv_zlgw3_time, R.id.iv_zlgw3_gsry, R.id.btn_zlgw3_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_zlgw3_baodan:
                UtilBox.hintKeyboard(this);
                // Both single-photo buttons use request code 101, so only type tells
                // onActivityResult and the upload callback which photo a result belongs to.
                type = 1;
                startActivityForResult(new Intent(mContext, UpLoadPicActivity.class).putExtra("size", 1), 101);
                break;
            case R.id.tv_zlgw3_time:
                UtilBox.hintKeyboard(this);
                checkTime(tvZlgw3Time);
                break;
            case R.id.iv_zlgw3_gsry:
                UtilBox.hintKeyboard(this);
                // In review mode the glory photo cannot be replaced: the tap only turns off
                // further clicks on the image.
                if (3 == state) {

                    ivZlgw3Gsry.setClickable(false);

                } else {
                    type = 2;
                    startActivityForResult(new Intent(mContext, UpLoadPicActivity.class).putExtra("size", 1), 101);

                }
                break;
            case R.id.btn_zlgw3_commit:
                UtilBox.hintKeyboard(this);
                // The mode is read again from the intent rather than from state; both agree for
                // value 3.
                if (3 == getIntent().getIntExtra("state", 0)) {
                    edituserinfor();
                } else {
                    // A one-element list is treated as holding no pictures, so editusercy is sent
                    // an empty string and ucOtherimg is left out.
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
        // A single-photo result uploads only the first path in resultList, right away, and the
        // view is updated when the server answers.
        if (requestCode == 101 && resultCode == RESULT_OK && data != null) {
            List<String> resultList = (List<String>) data.getSerializableExtra("resultList");
            String picUrl = resultList.get(0);
            if (type == 1) {
                upLoadPic1(picUrl);
            } else if (type == 2) {
                upLoadPic1(picUrl);
            }
            UtilBox.Log("图片地址:" + picUrl);
        } else if (requestCode == 102 && resultCode == RESULT_OK && data != null) {
            List<String> resultList = (List<String>) data.getSerializableExtra("resultList");
            // New paths go in at the front, so the placeholder stays last; when the total reaches
            // picSize + 1 that last entry is the placeholder and is removed, e.g. [a, "add"] plus
            // [b, c] gives [b, c, a, "add"] and then [b, c, a].
            mDatas.addAll(0, resultList);
            if (mDatas.size() == picSize + 1) {
                mDatas.remove(mDatas.size() - 1);
            }
            adapterPic.notifyDataSetChanged();
            UtilBox.Log("图片地址:" + mDatas.toString());
        }
    }

    /**
     * 选择时间
     */
    private void checkTime(final TextView tvTime) {
        Calendar startDate = Calendar.getInstance();
        startDate.setTime(new Date(System.currentTimeMillis()));
        // The picker shows only year, month and day, and no range limit is set.
        TimePickerView pvTime = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                UtilBox.Log("时间:" + UtilBox.getDataStr(date.getTime(), "yyyy-MM-dd"));
                // The chosen date is shown as yyyy-MM-dd; editusercy and edituserinfor later
                // append a midnight time to that text.
                tvTime.setText(UtilBox.getDataStr(date.getTime(), "yyyy-MM-dd"));
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setCancelColor(Color.parseColor("#666666"))//取消按钮文字颜色
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.themeColor))//确定按钮文字颜色
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setBgColor(Color.WHITE)
                .setRangDate(null, null)
                .build();
        pvTime.show();
    }

    /**
     * 单张图片的上传
     *
     * @param pic 图片地址
     */
    private void upLoadPic1(String pic) {
        UtilBox.showDialog(mContext, "上传中...");
        // The form part is named "file." plus the text after the last dot of the local name, e.g.
        // IMG_01.jpg becomes file.jpg; a name with no dot gives lastIndexOf -1, so the whole name
        // is kept, e.g. file.photo.
        OkHttpUtils
                .post()
                .addFile("file", "file." + new File(pic).getName().substring(new File(pic).getName().lastIndexOf(".") + 1), new File(pic))
                .url("http://service.freight.example/api/public/uploadPic")
                .build()
                .connTimeOut(60000)
                .readTimeOut(60000)
                .writeTimeOut(60000)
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
                        // The response is parsed only when UtilBox.isLogout returns true;
                        // otherwise the callback does nothing more after closing the progress
                        // dialog.
                        if (UtilBox.isLogout(mContext, response)) {
                            UploadBean bean = new Gson().fromJson(response, UploadBean.class);
                            if (bean.getResultCode() == 0) {
                                // The stored value is the server filename, and the preview loads
                                // it from the server rather than from the local file.
                                if (1 == type) {
                                    baodan = bean.getData().getFilename();
                                    GlideUtil.ShowImage(mContext, "http://service.freight.example/" + baodan, ivZlgw3Baodan);
                                } else if (2 == type) {
                                    gsry = bean.getData().getFilename();
                                    GlideUtil.ShowImage(mContext, "http://service.freight.example/" + gsry, ivZlgw3Gsry);

                                }
                                UtilBox.Log("" + bean.getData().getFilename());
                            } else {
                                ToastUtils.showToast(mContext, bean.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * 上传图片
     */
    private void upLoadPic(List<String> mDatas) {
        // oldPic collects paths that are already on the server, each with a leading comma, e.g.
        // ",/upload/a.jpg,/upload/b.jpg".
        String oldPic = "";
        boolean havePic = false;//是否有新图片
        PostFormBuilder postFormBuilder = OkHttpUtils
                .post();
        // The placeholder is skipped; entries starting with "http" or "/upload/" count as already
        // uploaded, and every other entry is added to one multipart request under the same key
        // "file".
        for (int i = 0; i < mDatas.size(); i++) {
            if (!mDatas.get(i).equals("add")) {//不是添加
                if (!mDatas.get(i).startsWith("http") && !mDatas.get(i).startsWith("/upload/")) {//是本地图片才上传
                    havePic = true;
                    File file = new File(mDatas.get(i));
                    postFormBuilder.addFile("file", "file." + file.getName().substring(file.getName().lastIndexOf(".") + 1), new File(mDatas.get(i)));
                } else {
                    oldPic += "," + mDatas.get(i);
                }
            }
        }
        //没有新图片时直接提交已有图片地址
        if (!havePic) {
            // With nothing new to upload, the leading comma is cut off and the existing paths are
            // submitted straight away, with no progress dialog.
            editusercy(oldPic.substring(1, oldPic.length()));
        } else {
            UtilBox.showDialog(mContext, "上传中...");
            // oldPic is changed inside the loop, so an effectively final copy is needed for the
            // anonymous callback to capture it.
            String finalOldPic = oldPic;
            postFormBuilder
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
                            if (UtilBox.isLogout(mContext, response)) {
                                UploadBean bean = new Gson().fromJson(response, UploadBean.class);
                                if (bean.getResultCode() == 0) {

                                    // The returned filename string is put in front of the existing
                                    // paths, e.g. "new.jpg" + ",/upload/a.jpg" gives
                                    // "new.jpg,/upload/a.jpg", and the same joined value is kept
                                    // in pics.
                                    editusercy(bean.getData().getFilename() + finalOldPic);
                                   pics= bean.getData().getFilename() + finalOldPic;
                                }
                            }
                        }
                    });
        }
    }


    /**
     * 提交资料
     */
    private void editusercy(String tupian) {
        // Most values come unchanged from intent extras set by the earlier pages; only this page's
        // own fields are added below, each one only when it is not empty.
        HashMap<String, String> map = new HashMap<>();
        map.put("ucType", getIntent().getStringExtra("ucType"));//提交类型
        map.put("uid", SharedPreferenceUtil.getStringData("userId"));
        map.put("ucPhoto", getIntent().getStringExtra("ucPhoto"));//头像
        map.put("ucCompany", getIntent().getStringExtra("ucCompany"));//公司名称
        map.put("ucContacts", getIntent().getStringExtra("ucContacts"));//公司联系人
        map.put("ucPhone", getIntent().getStringExtra("ucPhone"));//联系电话
        map.put("ucIdcard", getIntent().getStringExtra("ucIdcard"));//身份证号
        map.put("ucCardphoto", getIntent().getStringExtra("ucCardphoto"));//身份证正面
        map.put("ucHeadname", getIntent().getStringExtra("ucHeadname"));//片区负责人姓名
        map.put("ucHeadphone", getIntent().getStringExtra("ucHeadphone"));//负责人电话
        map.put("ucHeadlng", getIntent().getStringExtra("ucHeadlng"));//营业地经度
        map.put("ucHeadlat", getIntent().getStringExtra("ucHeadlat"));//营业地纬度
        map.put("ucHeadadress", getIntent().getStringExtra("ucHeadadress"));//营业地详细地址
        map.put("ucBranch", getIntent().getStringExtra("ucBranch"));//加盟分部
        // A transport list holding just one empty object is sent as an empty JSON array instead.
        if ("[{}]".equals(getIntent().getStringExtra("ucTransport"))) {
            map.put("ucTransport", "[]");//运输车辆详情
        } else {
            map.put("ucTransport", getIntent().getStringExtra("ucTransport"));//运输车辆详情
        }
        map.put("ucLicense", getIntent().getStringExtra("ucLicense"));//营业执照副本
        map.put("ucImg", getIntent().getStringExtra("ucImg"));//物流运营图
        map.put("ucCompanyimg", getIntent().getStringExtra("ucCompanyimg")); //公司图片
        map.put("ucWorkimg", getIntent().getStringExtra("ucWorkimg"));//工作照片
        if (!TextUtils.isEmpty(etZlgw3Content.getText().toString())) {
            map.put("ucCompanydesc", etZlgw3Content.getText().toString());//公司描述
        }

        if (!TextUtils.isEmpty(etZlgw3Baoe.getText().toString())) {
            map.put("ucPolicymoney", etZlgw3Baoe.getText().toString());//保单金额
        }
        // The phone is sent only when both parts are filled, joined with a dash, e.g. "0571" and
        // "8888888" give "0571-8888888"; getCode splits it again on that dash.
        if (!TextUtils.isEmpty(etZlgw3One.getText().toString()) && !TextUtils.isEmpty(etZlgw3Two.getText().toString()))
            map.put("ucTel", etZlgw3One.getText().toString() + "-" + etZlgw3Two.getText().toString());//公司电话
        if (!"".equals(baodan))
            map.put("ucPolicyphoto", baodan);//保单图片
        // The picker's yyyy-MM-dd text gets a midnight time appended, giving "yyyy-MM-dd
        // 00:00:00".
        if (!TextUtils.isEmpty(tvZlgw3Time.getText().toString()))
            map.put("ucPolicyend", tvZlgw3Time.getText().toString() + " 00:00:00");//保单到期时间
        if (!"".equals(gsry))
            map.put("ucGloryimg", gsry);
        if (!"".equals(tupian))
            map.put("ucOtherimg", tupian);

        UtilBox.Log("editusercy" + map);
        // Unlike the upload calls, this request shows no progress dialog and sets no custom
        // timeouts.
        OkHttpUtils
                .post()
                .url("http://service.freight.example/api/editusercy")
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
                        UtilBox.Log("editusercy" + response);
                        // Success is shown as a dialog with the server message; everything else
                        // happens when that dialog is dismissed, not when its button is pressed.
                        if (UtilBox.isLogout(mContext, response)) {
                            final CommitAdviceBean bean = new Gson().fromJson(response, CommitAdviceBean.class);
                            if (bean.getResultCode() == 0) {
                                new Dialog2(mContext, "确定", bean.getMsg(), new Dialog2.setOnDialogClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                }).setOnDismissListener(new PopupWindow.OnDismissListener() {
                                    @Override
                                    public void onDismiss() {
                                        // Ustate is reset to 0, then the login screen opens with
                                        // NEW_TASK and CLEAR_TASK, which removes every activity of
                                        // the form from the back stack.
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
     * 修改资料
     */
    private void edituserinfor() {
        // The review edit sends only type, user id, transport and the policy fields; description,
        // phone, glory photo and extra pictures are not part of this request.
        HashMap<String, String> map = new HashMap<>();
        map.put("ucType", getIntent().getStringExtra("ucType"));//提交类型
        map.put("uid", SharedPreferenceUtil.getStringData("userId"));
        if ("[{}]".equals(getIntent().getStringExtra("ucTransport"))) {
            map.put("ucTransport", "[]");//运输车辆详情
        } else {
            map.put("ucTransport", getIntent().getStringExtra("ucTransport"));//运输车辆详情
        }

        if (!TextUtils.isEmpty(etZlgw3Baoe.getText().toString())) {
            map.put("ucPolicymoney", etZlgw3Baoe.getText().toString());//保单金额
        }

        // In this mode baodan still holds the value loaded by getCode unless a new policy photo
        // was uploaded, so an unchanged photo is sent again.
        if (!"".equals(baodan))
            map.put("ucPolicyphoto", baodan);//保单图片
        if (!TextUtils.isEmpty(tvZlgw3Time.getText().toString()))
            map.put("ucPolicyend", tvZlgw3Time.getText().toString() + " 00:00:00");//保单到期时间

        UtilBox.Log("edituserinfor" + map);
        OkHttpUtils
                .post()
                .url("http://service.freight.example/api/edituserinfor")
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
                        UtilBox.Log("edituserinfor" + response);
                        if (UtilBox.isLogout(mContext, response)) {
                            final CommitAdviceBean bean = new Gson().fromJson(response, CommitAdviceBean.class);
                            if (bean.getResultCode() == 0) {
                                new Dialog2(mContext, "确定", bean.getMsg(), new Dialog2.setOnDialogClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                }).setOnDismissListener(new PopupWindow.OnDismissListener() {
                                    @Override
                                    public void onDismiss() {
                                        // Two string events go out on the default EventBus before
                                        // this screen closes, so the rest of the flow is closed by
                                        // whatever receives them rather than by a task reset.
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
     * 获取已提交的资料
     */
    private void getCode() {
        // Only the stored user id is sent; each field is filled from the reply, or cleared when
        // the server value is empty.
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", SharedPreferenceUtil.getStringData("userId"));
        UtilBox.Log("usercyview" + map);
        OkHttpUtils
                .post()
                .url("http://service.freight.example/api/usercyview")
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
                            final InforBean bean = new Gson().fromJson(response, InforBean.class);
                            if (bean.getResultCode() == 0) {

                                if (TextUtils.isEmpty(bean.getData().getUcCompanydesc())) {
                                    etZlgw3Content.setText("");
                                } else {
                                    etZlgw3Content.setText(bean.getData().getUcCompanydesc());

                                }
                                if (TextUtils.isEmpty(bean.getData().getUcTel())) {
                                    etZlgw3One.setText("");
                                    etZlgw3Two.setText("");
                                } else {
                                    // With no dash, the first four characters become the area
                                    // code, e.g. "05718888888" gives "0571" and "8888888".
                                    int s = UtilBox.countStr(bean.getData().getUcTel(), "-");
                                    if(s==0){
                                        etZlgw3One.setText(bean.getData().getUcTel().substring(0,4));
                                        etZlgw3Two.setText(bean.getData().getUcTel().substring(4));
                                    }else {
                                        // With a dash, the text is split at the first dash, so
                                        // "0571-8888888" gives "0571" and "8888888"; any later
                                        // dashes stay in the second part.
                                        etZlgw3One.setText(bean.getData().getUcTel().substring(0, bean.getData().getUcTel().indexOf("-")));
                                        // 分隔符不计入号码部分
                                        etZlgw3Two.setText(bean.getData().getUcTel().substring(bean.getData().getUcTel().indexOf("-") + 1));
                                    }

                                }
                                if (TextUtils.isEmpty(bean.getData().getUcPolicyphoto())) {
                                    baodan = "";
                                } else {
                                    baodan = bean.getData().getUcPolicyphoto();
                                    GlideUtil.ShowImage(mContext, "http://service.freight.example/" + baodan, ivZlgw3Baodan);

                                }
                                if (TextUtils.isEmpty(bean.getData().getUcGloryimg())) {
                                    gsry = "";
                                } else {
                                    gsry = bean.getData().getUcGloryimg();
                                    GlideUtil.ShowImage(mContext, "http://service.freight.example/" + gsry, ivZlgw3Gsry);

                                }
                                if (TextUtils.isEmpty(bean.getData().getUcPolicymoney())) {
                                    etZlgw3Baoe.setText("");
                                } else {
                                    etZlgw3Baoe.setText(bean.getData().getUcPolicymoney());

                                }
                                if (TextUtils.isEmpty(bean.getData().getUcPolicyend())) {
                                    tvZlgw3Time.setText("");
                                } else {
                                    tvZlgw3Time.setText(UtilBox.getDataStr(bean.getData().getUcPolicyend(),"yyyy-MM-dd"));

                                }

                                // Saved pictures come as one comma-separated string of server
                                // paths; they replace the list contents and are then skipped by
                                // upLoadPic because of their prefix.
                                if(TextUtils.isEmpty(bean.getData().getUcOtherimg())){
                                    pics = "";
                                }else {
                                    pics  = bean.getData().getUcOtherimg();
                                    String hygiene = bean.getData().getUcOtherimg();
                                    if (!TextUtils.isEmpty(hygiene)) {
                                        mDatas.clear();
                                        if (hygiene.contains(",")) {
                                            String[] split = hygiene.split(",");
                                            for (String s : split) {
                                                mDatas.add(s);
                                            }
                                        } else {
                                            mDatas.add(hygiene);
                                        }
                                        // The placeholder is appended only while fewer than three
                                        // pictures are loaded, the same limit as picSize, so a
                                        // full list shows no add button.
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
