/*
 * Lets the user ask to cancel an order: choose a reason, attach up to two photos and split the
 * amount from the "money" extra between the two refund fields. On create it loads the order
 * detail, whose handling records set isLoad, and then the deposit, which is subtracted from money
 * when isLoad is set. Cancel reasons load separately. Submitting checks the reason, both amounts
 * and that they sum to money. It then either uploads the photos first and sends the returned
 * filename with the cancel request, or sends the request at once when no photo was picked.
 */
package com.belvoro.huojiaserver.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.adapter.CancelReasonPicAdapter;
import com.belvoro.huojiaserver.bean.BaseBean;
import com.belvoro.huojiaserver.bean.CancelReasonBean;
import com.belvoro.huojiaserver.bean.DingjinBean;
import com.belvoro.huojiaserver.bean.OrderDetailBean;
import com.belvoro.huojiaserver.bean.UploadBean;
import com.belvoro.huojiaserver.popupwindow.DialogSelectCancelReason;
import com.belvoro.huojiaserver.popupwindow.UploadPic;
import com.belvoro.huojiaserver.utils.OnDialogClickListener;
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
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ApplyCancelActivity extends BaseActivity {

    @BindView(R.id.tv_apply_cancel_reason)
    TextView tvApplyCancelReason;
    @BindView(R.id.btn_apply_cancel_reason)
    LinearLayout btnApplyCancelReason;
    @BindView(R.id.et_cancel_reason_yunliMoney)
    EditText etCancelReasonYunliMoney;
    @BindView(R.id.et_cancel_reason_huozhuMoney)
    EditText etCancelReasonHuozhuMoney;
    @BindView(R.id.rv_cancel_reason_pic)
    RecyclerView rvCancelReasonPic;
    @BindView(R.id.et_cancel_reason_remark)
    EditText etCancelReasonRemark;
    @BindView(R.id.tv_apply_cancel_money)
    TextView tvApplyCancelMoney;
    @BindView(R.id.btn_apply_cancel_commit)
    TextView btnApplyCancelCommit;
    private CancelReasonPicAdapter cancelReasonPicAdapter;
    /**
     * Photo paths for the grid. The placeholder string "add" stays last while fewer than two
     * photos are chosen, so a list of just ["add"] means no photos.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Total to split, taken from the intent's "money" extra (0 if absent). initDingjin may lower
     * it, and the commit check compares the entered amounts against it.
     */
    private double money;
    /**
     * Filled by initData and handed to DialogSelectCancelReason; it stays empty until that reply
     * arrives.
     */
    private ArrayList<CancelReasonBean.DataBean.ListBean> reason = new ArrayList<>();
    /**
     * Server filename returned by the photo upload; it stays empty when submitting without photos.
     */
    private String picHttp = "";
    /**
     * Set by initDetail when any handling record's trState is not 1, and read by initDingjin to
     * decide whether the deposit is deducted.
     */
    private boolean isLoad;//是否装货

    @Override
    public int setBaseView() {
        return R.layout.activity_apply_cancel;
    }

    @Override
    public String setTitleText() {
        return "取消订单";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        money = getIntent().getDoubleExtra("money", 0);
        initViews();
        // initDetail chains into initDingjin, so the deposit is applied only after isLoad is
        // known; initData runs independently of both.
        initDetail();
        initData();
    }

    /**
     * 订单详情
     */
    private void initDetail() {
        // Each startup callback, success or error, calls dismissDialog.
        UtilBox.showDialog(mContext, "");
        Map<String, String> params = new HashMap<>();
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        params.put("id", getIntent().getStringExtra("id"));
        OkHttpUtils.post().url("https://service.freight.example/api/driver/orderDetail")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                        UtilBox.dismissDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.dismissDialog();
                        Log.e("订单详情", "onResponse: " + response);
                        OrderDetailBean bean = JSON.parseObject(response, OrderDetailBean.class);
                        // resultCode 0 is success; on any other code initDingjin is never called
                        // and money keeps its intent value.
                        if (bean.getResultCode() == 0) {
                            List<OrderDetailBean.DataBean.HandlingRecordBean> list = bean.getData().getHandlingRecord();
                            if (null != list) {
                                for (OrderDetailBean.DataBean.HandlingRecordBean item : list) {
                                    // One record with trState other than 1 is enough, and the loop
                                    // stops there. States [1, 1, 2] set isLoad at the third
                                    // record; [1, 1] or a null list leave it false.
                                    if (item.getTrState() != 1) {
                                        isLoad = true;
                                        break;
                                    }
                                }
                            }
                            initDingjin();
                        }
                    }
                });
    }

    /**
     * 获取定金金额
     */
    private void initDingjin() {
        Map<String, String> params = new HashMap<>();
        params.put("", "");
        OkHttpUtils.post().url("http://service.freight.example/api/driver/getdingjin")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                        UtilBox.dismissDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.dismissDialog();
                        if (UtilBox.isLogout(mContext, response)) {
                            Log.e("获取定金", "onResponse: " + response);
                            DingjinBean bean = JSON.parseObject(response, DingjinBean.class);
                            if (bean.getResultCode() == 0) {
                                String dingjin = bean.getData().getFuwumoney();
                                // Example: money 500 with deposit "200" on a loaded order becomes
                                // 300. With deposit "600" the result is -100, which the next check
                                // clamps to 0.
                                if (isLoad) {
                                    money = money - Double.valueOf(dingjin);
                                }
                                if (money < 0) {
                                    money = 0;
                                }
                                tvApplyCancelMoney.setText("¥" + UtilBox.ddf2.format(money));
                            }
                        }
                    }
                });
    }

    private void initData() {
        Map<String, String> params = new HashMap<>();
        params.put("", "");
        OkHttpUtils.post().url("http://service.freight.example/api/shipper/cancelReason")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                        UtilBox.dismissDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.dismissDialog();
                        Log.e("取消原因", "onResponse: " + response);
                        if (UtilBox.isLogout(mContext, response)) {
                            CancelReasonBean bean = JSON.parseObject(response, CancelReasonBean.class);
                            if (bean.getResultCode() == 0) {
                                // Clearing first means a repeated load replaces the reasons
                                // instead of appending duplicates.
                                reason.clear();
                                reason.addAll(bean.getData().getList());
                            }
                        }
                    }
                });
    }

    private void initViews() {
        UtilBox.setTwoPoint(etCancelReasonYunliMoney, 3);
        UtilBox.setTwoPoint(etCancelReasonHuozhuMoney, 3);
        // Seeds the placeholder so the grid starts with the add tile.
        list.add("add");
        rvCancelReasonPic.setNestedScrollingEnabled(false);
        rvCancelReasonPic.setFocusable(false);
        rvCancelReasonPic.setLayoutManager(new GridLayoutManager(mContext, 3));
        cancelReasonPicAdapter = new CancelReasonPicAdapter(mContext, list, "2");
        rvCancelReasonPic.setAdapter(cancelReasonPicAdapter);

        cancelReasonPicAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.defaultPic:
                        new UploadPic(mContext, onClickListener);
                        break;
                    case R.id.deletePic:
                        list.remove(position);
                        // After a removal the placeholder is re-appended if it is gone. [p1, p2]
                        // minus p1 becomes [p2, add], while [p1, add] minus p1 becomes [add] and
                        // already ends in the placeholder.
                        if (!list.get(list.size() - 1).equals("add")) {
                            list.add("add");
                        }
                        cancelReasonPicAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    private OnDialogClickListener onClickListener = new OnDialogClickListener() {
        @Override
        public void onDialogClick(View view) {
            switch (view.getId()) {
                case R.id.tv_pw_uploadPic_camera:
                    GalleryFinal.openCamera(1, new GalleryFinal.OnHanlderResultCallback() {
                        @Override
                        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                            // New photos go to the front so the placeholder stays last, and it is
                            // dropped once two photos exist. [p1, add] plus p2 gives [p2, p1,
                            // add], size 3, so "add" is removed.
                            list.add(0, resultList.get(0).getPhotoPath());
                            if (list.size() > 2 && list.get(list.size() - 1).equals("add")) {
                                list.remove(list.size() - 1);
                            }
                            cancelReasonPicAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onHanlderFailure(int requestCode, String errorMsg) {

                        }
                    });
                    break;
                case R.id.tv_pw_uploadPic_picture:
                    // Gallery picks are limited to the free slots. With only the placeholder (size
                    // 1) two may be picked; with [p1, add] (size 2) the count is 2 - 2 + 1 = 1.
                    int count = 2;
                    if (list.size() == 1) {
                        count = 2;
                    } else {
                        count = 2 - list.size() + 1;
                    }
                    GalleryFinal.openGalleryMuti(1, count, new GalleryFinal.OnHanlderResultCallback() {
                        @Override
                        public void onHanlderSuccess(int resultCode, List<PhotoInfo> resultList) {
                            // Each result is inserted at the front in turn, so the last photo
                            // picked ends up first.
                            for (PhotoInfo item : resultList) {
                                list.add(0, item.getPhotoPath());
                            }
                            // Same trimming as for the camera: once the photos fill both slots,
                            // the trailing placeholder is removed.
                            if (list.size() > 2) {
                                String s = list.get(list.size() - 1);
                                if (s.equals("add")) {
                                    list.remove(list.size() - 1);
                                }
                            }
                            cancelReasonPicAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onHanlderFailure(int requestCode, String errorMsg) {
                        }
                    });
                    break;
            }
        }
    };

    @OnClick({R.id.btn_apply_cancel_reason, R.id.btn_apply_cancel_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_apply_cancel_reason:
                // Only the reason name is kept. The id passed back is not used, and the name
                // itself is later sent as reason.
                new DialogSelectCancelReason(mContext, reason, new DialogSelectCancelReason.setOnDialogClickListener() {
                    @Override
                    public void onClick(String id, String name) {
                        tvApplyCancelReason.setText(name);
                    }
                });
                break;
            case R.id.btn_apply_cancel_commit:
                // The reason, the two amounts and the sum are checked in that order, with one
                // toast for the first failure.
                if (TextUtils.isEmpty(tvApplyCancelReason.getText().toString().trim())) {
                    ToastUtils.showToast(mContext, "请选择取消原因");
                } else {
                    String yunliMoney = etCancelReasonYunliMoney.getText().toString().trim();
                    String huozhuMoney = etCancelReasonHuozhuMoney.getText().toString().trim();
                    if (TextUtils.isEmpty(yunliMoney)) {
                        ToastUtils.showToast(mContext, "请输入返还运力金额");
                    } else if (TextUtils.isEmpty(huozhuMoney)) {
                        ToastUtils.showToast(mContext, "请输入返还货主金额");
                    } else if (Math.abs(money - (Double.valueOf(huozhuMoney) + Double.valueOf(yunliMoney))) > 0.001) {
                        // tolerance absorbs floating point rounding of the summed amounts
                        ToastUtils.showToast(mContext, "货主和运力返还金额之和需等于定金总金额");
                    } else {
                        // The dialog stays open through the upload and the cancel request. It is
                        // dismissed by waitLoadCancel's reply, by an error or by a failed upload.
                        UtilBox.showDialog(mContext, "");
                        // Size 1 means the list holds only the placeholder, so there is nothing to
                        // upload.
                        if (list.size() == 1) {
                            waitLoadCancel();
                        } else {
                            uploadPic();
                        }
                    }
                }
                break;
        }
    }

    private void uploadPic() {
        Map<String, String> params = new HashMap<>();
        params.put("", "");

        PostFormBuilder postFormBuilder = OkHttpUtils.post().url("http://service.freight.example/api/public/uploadPic")
                .params(params);
        // All chosen photos go in one multipart request, each under the form field "file", and the
        // placeholder is skipped.
        for (String item : list) {
            if (!item.equals("add")) {
                File file = new File(item);
                // Each upload is renamed to file.<extension>, so IMG_1.jpg is sent as file.jpg. A
                // name with no dot gives "file." plus the whole name, because lastIndexOf returns
                // -1.
                String name = "file." + (file.getName().substring(file.getName().lastIndexOf(".") + 1));
                postFormBuilder.addFile("file", name, file);
            }
        }
        // Longer 90-second timeouts for the multipart photo upload.
        postFormBuilder.build().connTimeOut(90 * 1000)
                .readTimeOut(90 * 1000).writeTimeOut(90 * 1000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                        UtilBox.dismissDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        if (UtilBox.isLogout(mContext, response)) {
                            Log.e("上传图片", "onResponse: " + response);
                            UploadBean bean = new Gson().fromJson(response, UploadBean.class);
                            if (bean.getResultCode() == 0) {
                                // The dialog is left open here because waitLoadCancel carries on
                                // under it and closes it.
                                picHttp = bean.getData().getFilename();
                                waitLoadCancel();
                            } else {
                                UtilBox.dismissDialog();
                                ToastUtils.showToast(mContext, bean.getMsg());
                            }
                        }
                    }
                });
    }

    private void waitLoadCancel() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        params.put("orderId", getIntent().getStringExtra("id"));
        params.put("tag", "2");
        params.put("type", "");
        params.put("reason", tvApplyCancelReason.getText().toString().trim());
        // Holds the upload's filename, or is empty when no photo was attached.
        params.put("pics", picHttp);
        params.put("driverMoney", etCancelReasonYunliMoney.getText().toString().trim());
        params.put("shipperMoney", etCancelReasonHuozhuMoney.getText().toString().trim());
        params.put("remarks", etCancelReasonRemark.getText().toString().trim());
        OkHttpUtils.post().url("http://service.freight.example/api/public/cancelOrderWait")
                .params(params)
                .build()
                .connTimeOut(60 * 1000)
                .writeTimeOut(60 * 1000)
                .readTimeOut(60 * 1000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                        UtilBox.dismissDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.dismissDialog();
                        Log.e("待装货取消订单", "onResponse: " + response);
                        if (UtilBox.isLogout(mContext, response)) {
                            BaseBean bean = JSON.parseObject(response, BaseBean.class);
                            // The server message is shown whether or not the request succeeded.
                            ToastUtils.showToast(mContext, bean.getMsg());
                            if (bean.getResultCode() == 0) {
                                // On success, two string events go out to their subscribers before
                                // the screen closes.
                                EventBus.getDefault().post("ORDER_DETAIL");
                                EventBus.getDefault().post("ORDER_LIST");
                                finish();
                            }
                        }
                    }
                });
    }
}
