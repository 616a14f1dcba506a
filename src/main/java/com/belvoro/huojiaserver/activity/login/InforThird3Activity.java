/*
 * Drives a form that collects an optional company description, a telephone number split over two
 * fields, a policy photo, amount and end date, two single images and up to three extra photos,
 * then posts them with the fields carried in the launching Intent. The Intent's "state" extra
 * picks the mode: 2 and 3 prefill the form from the usercyview endpoint through getCode, and 3
 * also locks the text fields and submits a smaller request through edituserinfor instead of
 * editusercy. Single images go through UpLoadPicActivity with request 101 and then upLoadPic1,
 * which routes the result by the shared type field. The photo grid uses request 102, mDatas and
 * upLoadPic, whose result feeds editusercy.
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

public class InforThird3Activity extends BaseActivity {


    @BindView(R.id.et_third3_one)
    EditText etThird3One;
    @BindView(R.id.et_third3_two)
    EditText etThird3Two;
    @BindView(R.id.et_third3_content)
    EditText etThird3Content;
    @BindView(R.id.iv_third3_baodan)
    ImageView ivThird3Baodan;
    @BindView(R.id.et_third3_baoe)
    EditText etThird3Baoe;
    @BindView(R.id.tv_third3_time)
    TextView tvThird3Time;
    @BindView(R.id.iv_third3_gsry)
    ImageView ivThird3Gsry;
    @BindView(R.id.iv_third3_hczp)
    ImageView ivThird3Hczp;
    @BindView(R.id.recycle_third3)
    RecyclerView recycleThird3;
    @BindView(R.id.btn_third3_commit)
    TextView btnThird3Commit;
    @BindView(R.id.activity_infor_third3)
    NestedScrollView activityInforThird3;

    /**
     * Grid contents: server paths, paths starting with "http" or "/upload/", or local file paths,
     * with the sentinel "add" as the last entry whenever fewer than picSize photos are held; the
     * adapter draws that sentinel as the add tile.
     */
    List<String> mDatas;


    PicEditTaskAdapter adapterPic;

    int picSize = 3;//最多上传图片数量
    /**
     * Slot the next single-image upload fills: 1 for baodan, 2 for gsry, 3 for hc. It is set
     * before the picker starts and read again in upLoadPic1's response callback, so it must not
     * change while an upload is pending.
     */
    int type = 0;
    /**
     * Copied from the "state" extra only for 2 and 3, otherwise 0; the branching below reads the
     * extra directly each time rather than this field.
     */
    int state = 0;
    /**
     * Passed to PicEditTaskAdapter; it becomes "2" only in state 3.
     */
    String viewMode="";

    /**
     * Server filenames returned by upload or by getCode; the empty string means "not set" and
     * makes the submit methods leave the matching parameter out.
     */
    String baodan = "";
    String gsry = "";
    String hc = "";
    /**
     * Comma-joined server paths of the extra photos; editusercy sends ucOtherimg only when this is
     * non-empty.
     */
    String pics = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setTitleBackground(R.color.white);


        // getCode starts an asynchronous request, and its response writes into mDatas and
        // adapterPic, which initView creates just below.
        if (2 == getIntent().getIntExtra("state", 0)) {
            getCode();
            state = getIntent().getIntExtra("state", 0);
        } else if (3 == getIntent().getIntExtra("state", 0)) {
            //编辑
            getCode();
            state = getIntent().getIntExtra("state", 0);
            // Handed to the adapter in initView, so it must be set before initView runs.
            viewMode="2";
            NoEdit(etThird3Content);
            NoEdit(etThird3One);
            NoEdit(etThird3Two);

        } else {
            state = 0;
        }


        initView();
    }

    /**
     * Makes a field read-only by removing its cursor and both kinds of focus, so the keyboard
     * never opens for it; any text already there stays visible.
     */
    public void NoEdit(EditText editText) {
        editText.setCursorVisible(false);
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
    }

    private void initView() {

        // Starts with only the "add" sentinel, so a grid with no photos shows just the add tile
        // and has size 1, which the commit branch checks.
        mDatas = new ArrayList<>();
        mDatas.clear();
        mDatas.add("add");
        adapterPic = new PicEditTaskAdapter(mContext, mDatas,viewMode);
        recycleThird3.setLayoutManager(new GridLayoutManager(mContext, 3));
        recycleThird3.setAdapter(adapterPic);
        adapterPic.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                switch (v.getId()) {
                    //添加图片
                    case R.id.defaultPic:
                        // Counts the real photos, excluding the sentinel, and passes that count as
                        // "size" with "total" = picSize. For example, ["a","b","add"] gives i = 2.
                        int i = mDatas.get(mDatas.size() - 1).equals("add") ? mDatas.size() - 1 : mDatas.size();


                        startActivityForResult(new Intent(mContext, UpLoadPicActivity.class)
                                .putExtra("total", picSize).putExtra("size", i), 102);

                        break;
                    case R.id.deletePic:
                        // After removing a photo, a sentinel is appended if the last entry is a
                        // real photo, so a full grid of three that drops to two regains its add
                        // tile.
                        mDatas.remove(position);
                        if (mDatas.get(mDatas.size() - 1).equals("add") ? false : true) {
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
        return R.layout.activity_infor_third3;
    }

    @Override
    public String setTitleText() {
        return "完善信息";
    }

    /**
     * One handler for the three image slots, the date picker and the commit button; each branch
     * first hides the keyboard.
     */
    @OnClick({R.id.iv_third3_baodan, R.id.tv_third3_time, R.id.iv_third3_gsry, R.id.iv_third3_hczp, R.id.btn_third3_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_third3_baodan:
                UtilBox.hintKeyboard(this);
                type = 1;
                // The policy photo stays pickable in every state, unlike the two images below,
                // whose taps in state 3 only disable further clicks.
                startActivityForResult(new Intent(mContext, UpLoadPicActivity.class).putExtra("size", 1), 101);
                break;
            case R.id.tv_third3_time:
                UtilBox.hintKeyboard(this);
                checkTime(tvThird3Time);
                break;
            case R.id.iv_third3_gsry:
                UtilBox.hintKeyboard(this);
                type = 2;

                // In state 3 the tap turns off this view's clicking instead of opening the picker,
                // so the existing image cannot be replaced.
                if (3 == getIntent().getIntExtra("state", 0)) {
                    ivThird3Gsry.setClickable(false);
                } else {
                    startActivityForResult(new Intent(mContext, UpLoadPicActivity.class).putExtra("size", 1), 101);
                }


                break;
            case R.id.iv_third3_hczp:
                UtilBox.hintKeyboard(this);
                type = 3;

                if (3 == getIntent().getIntExtra("state", 0)) {
                    ivThird3Hczp.setClickable(false);
                } else {
                    startActivityForResult(new Intent(mContext, UpLoadPicActivity.class).putExtra("size", 1), 101);
                }


                break;
            case R.id.btn_third3_commit:
                UtilBox.hintKeyboard(this);

                // State 3 sends the edit request directly; the photo grid is not uploaded on this
                // path.
                if (3 == getIntent().getIntExtra("state", 0)) {


                    edituserinfor();
                } else {


                    // Size 1 means the list holds only the sentinel, so no photos are attached and
                    // editusercy gets an empty list; otherwise upLoadPic uploads new local files
                    // first and calls editusercy itself.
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
        // Request 101 comes from one of the three single-image slots; only the first returned path
        // is used.
        if (requestCode == 101 && resultCode == RESULT_OK && data != null) {
            List<String> resultList = (List<String>) data.getSerializableExtra("resultList");

            String picUrl = resultList.get(0);

            // All three branches make the same call; the slot is chosen later inside upLoadPic1's
            // callback from type.
            if (type == 1) {
                upLoadPic1(picUrl);
            } else if (type == 2) {
                upLoadPic1(picUrl);
            } else if (type == 3) {
                upLoadPic1(picUrl);
            }
            UtilBox.Log("图片地址:" + picUrl);
        } else if (requestCode == 102 && resultCode == RESULT_OK && data != null) {
            List<String> resultList = (List<String>) data.getSerializableExtra("resultList");

            // New paths go to the front so the sentinel stays last; if the grid then reaches
            // picSize + 1 entries the sentinel is dropped. For example, ["a","add"] plus ["b","c"]
            // gives ["b","c","a","add"], size 4, and the trailing "add" is removed, leaving three
            // photos.
            mDatas.addAll(0, resultList);
            if (mDatas.size() == picSize + 1) {
                mDatas.remove(mDatas.size() - 1);
            }
            adapterPic.notifyDataSetChanged();

            UtilBox.Log("图片地址:" + mDatas.toString());
        }
    }


    /**
     * Shows a date-only picker with no range limit; the chosen day is written to the given view as
     * yyyy-MM-dd, the text both submit methods later send.
     */
    private void checkTime(final TextView textView) {
        //时间选择器
        Calendar startDate = Calendar.getInstance();
        // The start date built here is not handed to the picker builder.
        startDate.setTime(new Date(System.currentTimeMillis()));
        TimePickerView pvTime = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                UtilBox.Log("时间:" + UtilBox.getDataStr(date.getTime(), "yyyy-MM-dd"));
                textView.setText(UtilBox.getDataStr(date.getTime(), "yyyy-MM-dd"));


            }
        })
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setCancelColor(Color.parseColor("#666666"))//取消按钮文字颜色
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.themeColor))//确定按钮文字颜色

                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setBgColor(0xFFFFFFFF)//滚轮背景颜色
                .setRangDate(null, null)//起始终止年月日设定
                .build();
        pvTime.show();
    }

    //上传图片
    private void upLoadPic1(String pathName) {
        UtilBox.showDialog(mContext, "上传中...");
        // The multipart name is "file." plus the original extension. For example, "IMG_1.jpg" is
        // sent as "file.jpg". A name without a dot gives lastIndexOf -1, so the whole name becomes
        // the "extension".
        PostFormBuilder builder = OkHttpUtils.post().addFile("file", "file." + new File(pathName).getName().substring(new File(pathName).getName().lastIndexOf(".") + 1), new File(pathName));
        builder.url("http://backend.example/api/public/uploadPic").build().connTimeOut(60000L).readTimeOut(60000L).writeTimeOut(60000L)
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
                        // The body is parsed only when UtilBox.isLogout returns true; otherwise
                        // nothing further happens here.
                        if (UtilBox.isLogout(mContext, response)) {
                            UploadBean bean = new Gson().fromJson(response, UploadBean.class);
                            // Any non-zero result code shows the server message and leaves the
                            // slot's filename unchanged.
                            if (bean.getResultCode() == 0) {

                                if (1 == type) {
                                    baodan = bean.getData().getFilename();
                                    GlideUtil.ShowImage(mContext, "http://backend.example/" + baodan, ivThird3Baodan);


                                } else if (2 == type) {
                                    gsry = bean.getData().getFilename();
                                    GlideUtil.ShowImage(mContext, "http://backend.example/" + gsry, ivThird3Gsry);
                                } else if (3 == type) {
                                    hc = bean.getData().getFilename();
                                    GlideUtil.ShowImage(mContext, "http://backend.example/" + hc, ivThird3Hczp);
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
     * Splits the grid into entries already on the server, collected into oldPic as ",a,b", and new
     * local files, which are all added as "file" parts of one multipart request; the sentinel is
     * skipped.
     */
    private void upLoadPic(List<String> list) {
        boolean havePic = false;
        PostFormBuilder builder = OkHttpUtils.post();
        String oldPic = "";
        for (int i = 0; i < list.size(); i++) {

            if (!list.get(i).equals("add")) {
                if (list.get(i).startsWith("http") || list.get(i).startsWith("/upload/")) {
                    oldPic += "," + list.get(i);
                } else {
                    havePic = true;
                    File file = new File(list.get(i));
                    builder.addFile("file", "file." + file.getName().substring(file.getName().lastIndexOf(".") + 1), new File(list.get(i)));

                }
            }
        }
        // With no new files, the leading comma is stripped and the existing paths are submitted
        // directly. For example, ",/upload/x.jpg,/upload/y.jpg" becomes
        // "/upload/x.jpg,/upload/y.jpg".
        if (!havePic) {
            editusercy(oldPic.substring(1, oldPic.length()));
        } else {
            UtilBox.showDialog(mContext, "上传中...");
            // Copied into a final local so the anonymous callback can read it.
            final String finalOldPic = oldPic;
            builder.url("http://backend.example/api/public/uploadPic").build().execute(new StringCallback() {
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

                            // The returned filename string is prefixed to the existing paths,
                            // whose leading comma now acts as the separator. For example, "n.jpg"
                            // plus ",/upload/x.jpg" gives "n.jpg,/upload/x.jpg". It is stored in
                            // pics before editusercy, which checks pics to decide whether to send
                            // ucOtherimg.
                            pics = bean.getData().getFilename() + finalOldPic;
                            editusercy(bean.getData().getFilename() + finalOldPic);
                        }
                    }
                }
            });
        }

    }

    //完善会车信息
    private void editusercy(String tupian) {


        // Earlier profile fields come straight from the Intent extras and are sent as they are,
        // while this screen's fields are added only when filled in, so empty inputs are left out
        // of the request instead of being sent blank.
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
        // A transport list holding only one empty object, "[{}]", is sent as the empty list "[]".
        if ("[{}]".equals(getIntent().getStringExtra("ucTransport"))) {
            map.put("ucTransport", "[]");
        } else {
            map.put("ucTransport", getIntent().getStringExtra("ucTransport"));
        }
        map.put("ucLicense", getIntent().getStringExtra("ucLicense"));
        map.put("ucCompanyimg", getIntent().getStringExtra("ucCompanyimg"));
        map.put("ucWorkimg", getIntent().getStringExtra("ucWorkimg"));


        if (!TextUtils.isEmpty(etThird3Content.getText().toString())) {
            map.put("ucCompanydesc", etThird3Content.getText().toString());
        }

        if (!TextUtils.isEmpty(etThird3One.getText().toString()) && !TextUtils.isEmpty(etThird3Two.getText().toString())) {
            // Sent only when both halves are filled, joined with "-"; getCode splits on that same
            // dash when prefilling.
            map.put("ucTel", etThird3One.getText().toString() + "-" + etThird3Two.getText().toString());
        }

        if (!"".equals(baodan)) {
            map.put("ucPolicyphoto", baodan);
        }


        if (!TextUtils.isEmpty(etThird3Baoe.getText().toString())) {
            map.put("ucPolicymoney", etThird3Baoe.getText().toString());
        }
        if (!TextUtils.isEmpty(tvThird3Time.getText().toString())) {
            // The picker stores only a date, so midnight is appended to form a full timestamp.
            map.put("ucPolicyend", tvThird3Time.getText().toString() + " 00:00:00");
        }

        if (!"".equals(gsry)) {
            map.put("ucGloryimg", gsry);
        }

        if (!"".equals(hc)) {
            map.put("ucImg", hc);
        }


        if (!"".equals(pics)) {
            // Sent only when pics is non-empty; upLoadPic sets pics on its upload path, while its
            // no-new-file path relies on the value getCode stored.
            map.put("ucOtherimg", tupian);
        }


        UtilBox.Log("editusercy" + map);
        OkHttpUtils.post().url("http://backend.example/api/editusercy").params(map).tag(mContext).build()
                .execute(new StringCallback() {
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

                                new Dialog2(mContext, "确定", bean.getMsg(), new Dialog2.setOnDialogClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                }).setOnDismissListener(new PopupWindow.OnDismissListener() {
                                    @Override
                                    public void onDismiss() {
                                        // On dismissal Ustate is reset to 0 and LoginActivity
                                        // starts in a new task with the old task cleared, so the
                                        // back button cannot return to this form.
                                        SharedPreferenceUtil.SaveData("Ustate", 0);

                                        startActivity(new Intent(mContext, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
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

    //信息编辑
    private void edituserinfor() {


        // The edit request carries only type, uid, transport and the policy fields; the
        // description, telephone, gsry, hc and photo grid are not sent from this mode.
        HashMap<String, String> map = new HashMap<>();

        map.put("ucType", getIntent().getStringExtra("ucType"));
        map.put("uid", SharedPreferenceUtil.getStringData("userId"));
        if ("[{}]".equals(getIntent().getStringExtra("ucTransport"))) {
            map.put("ucTransport", "[]");
        } else {
            map.put("ucTransport", getIntent().getStringExtra("ucTransport"));
        }

        if (!"".equals(baodan)) {
            map.put("ucPolicyphoto", baodan);
        }


        if (!TextUtils.isEmpty(etThird3Baoe.getText().toString())) {
            map.put("ucPolicymoney", etThird3Baoe.getText().toString());
        }
        if (!TextUtils.isEmpty(tvThird3Time.getText().toString())) {
            map.put("ucPolicyend", tvThird3Time.getText().toString() + " 00:00:00");
        }

        UtilBox.Log("edituserinfor" + map);
        OkHttpUtils.post().url("http://backend.example/api/edituserinfor").params(map).tag(mContext).build()
                .execute(new StringCallback() {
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
                                        // Posts two string events on the default EventBus, then
                                        // closes this screen after the dialog is dismissed.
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
     * Loads the saved profile for the current uid and fills the form; absent values reset the text
     * to "" and the filename fields to "", so the submit methods leave them out.
     */
    private void getCode() {


        HashMap<String, String> map = new HashMap<>();

        map.put("uid", SharedPreferenceUtil.getStringData("userId"));


        UtilBox.Log("usercyview" + map);
        OkHttpUtils.post().url("http://backend.example/api/usercyview").params(map).tag(mContext).build()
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

                                if (TextUtils.isEmpty(bean.getData().getUcCompanydesc())) {
                                    etThird3Content.setText("");
                                } else {
                                    etThird3Content.setText(bean.getData().getUcCompanydesc());
                                }


                                if (TextUtils.isEmpty(bean.getData().getUcTel())) {
                                    etThird3One.setText("");
                                    etThird3Two.setText("");
                                } else {

                                    // A number with no dash is split after its fourth character.
                                    // For example, "01012345678" gives "0101" and "2345678". A
                                    // number with a dash splits at its first dash: "010-12345678"
                                    // gives "010" and "12345678".
                                    if (UtilBox.countStr(bean.getData().getUcTel(), "-") == 0) {
                                        etThird3One.setText(bean.getData().getUcTel().substring(0, 4));
                                        etThird3Two.setText(bean.getData().getUcTel().substring(4));
                                    } else {
                                        etThird3One.setText(bean.getData().getUcTel().substring(0, bean.getData().getUcTel().indexOf("-")));
                                        etThird3Two.setText(bean.getData().getUcTel().substring(bean.getData().getUcTel().indexOf("-") + 1));
                                    }


                                }


                                if (TextUtils.isEmpty(bean.getData().getUcPolicyphoto())) {
                                    baodan = "";
                                } else {
                                    baodan = bean.getData().getUcPolicyphoto();
                                    GlideUtil.ShowImage(mContext, "http://backend.example/" + baodan, ivThird3Baodan);
                                }
                                if (TextUtils.isEmpty(bean.getData().getUcGloryimg())) {
                                    gsry = "";
                                } else {
                                    gsry = bean.getData().getUcGloryimg();
                                    GlideUtil.ShowImage(mContext, "http://backend.example/" + gsry, ivThird3Gsry);
                                }


                                if (TextUtils.isEmpty(bean.getData().getUcImg())) {
                                    hc = "";
                                } else {
                                    hc = bean.getData().getUcImg();
                                    GlideUtil.ShowImage(mContext, "http://backend.example/" + hc, ivThird3Hczp);
                                }


                                if (TextUtils.isEmpty(bean.getData().getUcPolicymoney())) {
                                    etThird3Baoe.setText("");
                                } else {
                                    etThird3Baoe.setText(bean.getData().getUcPolicymoney());
                                }

                                if (TextUtils.isEmpty(bean.getData().getUcPolicyend())) {
                                    tvThird3Time.setText("");
                                } else {
                                    // The stored end time is reformatted to yyyy-MM-dd, the same
                                    // form the picker writes, so resubmitting appends " 00:00:00"
                                    // again.
                                    tvThird3Time.setText(UtilBox.getDataStr(bean.getData().getUcPolicyend(), "yyyy-MM-dd"));
                                }

                                if (TextUtils.isEmpty(bean.getData().getUcOtherimg())) {

                                    pics = "";

                                } else {

                                    pics = bean.getData().getUcOtherimg();
                                    String hygiene = bean.getData().getUcOtherimg();
                                    if (!TextUtils.isEmpty(hygiene)) {
                                        // The grid is rebuilt from the comma-separated server
                                        // paths, replacing the initial sentinel; these entries
                                        // start with "/upload/" or "http", so upLoadPic later
                                        // treats them as already uploaded instead of sending them
                                        // as files.
                                        mDatas.clear();
                                        if (hygiene.contains(",")) {
                                            String[] s = hygiene.split(",");
                                            for (String str : s) {
                                                mDatas.add(str);
                                            }
                                        } else {
                                            mDatas.add(hygiene);
                                        }
                                        // The sentinel is re-added only while fewer than three
                                        // photos are held, matching picSize, so a grid of three
                                        // server photos shows no add tile.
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
