/*
 * Shows a launch screen with a countdown, then picks the next screen from saved preferences.
 * onCreate sends two POST requests. One fetches a startup image and a welcome number for the
 * ImageView and text. The other fills mDatas with guide images. A Handler ticks once a second to
 * update the skip label, and after the third tick it runs the same routing as the skip button: the
 * guide screen when isFirst is false and guide images have arrived, otherwise login or a screen
 * chosen by the stored Ustate value, then finish(). Routing reads mDatas at that moment, so it
 * depends on whether the guide request has already completed.
 */
package com.belvoro.huojiaserver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.activity.login.LoginActivity;
import com.belvoro.huojiaserver.activity.login.TransportListActivity;
import com.belvoro.huojiaserver.bean.GuideImgBean;
import com.belvoro.huojiaserver.bean.StartImgBean;
import com.belvoro.huojiaserver.utils.Glide.GlideUtil;
import com.belvoro.huojiaserver.utils.SharedPreferenceUtil;
import com.belvoro.huojiaserver.utils.ToastUtils;
import com.belvoro.huojiaserver.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StartActivity extends BaseActivity {


    @BindView(R.id.jump_btn)
    TextView jumpBtn;
    @BindView(R.id.start)
    ImageView start;
    @BindView(R.id.tv_start_text)
    TextView tvStartText;
    /**
     * Guide image entries appended by the pics() response; only its size is read, to decide
     * whether GuideActivity is shown.
     */
    private List<GuideImgBean.DataBean.ImgsetlistBean> mDatas = new ArrayList<>();
    /**
     * Seconds left on the countdown; each tick shows the value and then decrements it.
     */
    private int count = 3;
    /**
     * While true, incoming ticks are ignored and no new tick is scheduled, which stops the
     * countdown.
     */
    private boolean isJump;
    /**
     * Created on the thread that builds the activity, so handleMessage runs on the main thread and
     * may update the label.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (!isJump) {
                // Trace: the first tick (1 s after onCreate) shows 3 and sets count to 2; the
                // third tick shows 1 and sets count to 0, which triggers routing.
                jumpBtn.setText(count + " 跳过");
                count--;
                // The next tick is queued before the zero check, so one more message is still
                // pending after finish(); onDestroy removes it.
                mHandler.sendEmptyMessageDelayed(1, 1000);

                if (count == 0) {
                    if (!SharedPreferenceUtil.getBooleanData("isFirst")) {
                        // mDatas is empty when the server returned no guide images or when the
                        // pics() response has not arrived yet; both cases take the login route.
                        if (mDatas.size() == 0) {
                            // A null or empty userId means no saved login, so the login screen
                            // opens.
                            if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
                                startActivity(new Intent(StartActivity.this, LoginActivity.class));
                            } else {
                                // Ustate 0 opens login, -1 and 2 open TransportListActivity with
                                // the value as the "state" extra, and 1 opens MainActivity; any
                                // other value opens nothing, though finish() still runs. Each
                                // comparison reads the preference again.
                                if (SharedPreferenceUtil.getIntData("Ustate") == 0) {
                                    startActivity(new Intent(StartActivity.this, LoginActivity.class));
                                } else if (-1 == SharedPreferenceUtil.getIntData("Ustate")) {
                                    startActivity(new Intent(mContext, TransportListActivity.class)
                                            .putExtra("state", SharedPreferenceUtil.getIntData("Ustate")));
                                } else if (2 == SharedPreferenceUtil.getIntData("Ustate")) {
                                    startActivity(new Intent(mContext, TransportListActivity.class)
                                            .putExtra("state", SharedPreferenceUtil.getIntData("Ustate")));
                                } else if (1 == SharedPreferenceUtil.getIntData("Ustate")) {
                                    startActivity(new Intent(StartActivity.this, MainActivity.class));
                                }
                            }
                        } else {
                            startActivity(new Intent(StartActivity.this, GuideActivity.class));
                        }
                    } else {
                        if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
                            startActivity(new Intent(StartActivity.this, LoginActivity.class));
                        } else {
                            if (SharedPreferenceUtil.getIntData("Ustate") == 0) {
                                startActivity(new Intent(StartActivity.this, LoginActivity.class));
                            } else if (-1 == SharedPreferenceUtil.getIntData("Ustate")) {
                                startActivity(new Intent(mContext, TransportListActivity.class)
                                        .putExtra("state", SharedPreferenceUtil.getIntData("Ustate")));
                            } else if (2 == SharedPreferenceUtil.getIntData("Ustate")) {
                                startActivity(new Intent(mContext, TransportListActivity.class)
                                        .putExtra("state", SharedPreferenceUtil.getIntData("Ustate")));
                            } else if (1 == SharedPreferenceUtil.getIntData("Ustate")) {
                                startActivity(new Intent(StartActivity.this, MainActivity.class));
                            }
                        }
                    }
                    // Closes the launch screen so Back from the next screen does not return to it;
                    // it runs even when no branch started an activity.
                    finish();
                }
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // @BindView fields stay null until this call, so it must come before any use of jumpBtn,
        // start or tvStartText.
        ButterKnife.bind(this);
        // Both requests run asynchronously; the first tick comes 1 s later, so either response may
        // or may not have arrived when routing runs.
        pics();
        initDate();
        // Starts the countdown; from here each tick schedules the next.
        mHandler.sendEmptyMessageDelayed(1, 1000);

        // Skipping runs the routing at once instead of waiting for the countdown; the ticks still
        // queued are dropped in onDestroy after finish().
        jumpBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Duplicates the handler's branches exactly; a change to the routing must be made
                // in both places.
                if (!SharedPreferenceUtil.getBooleanData("isFirst")) {
                    if (mDatas.size() == 0) {
                        if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
                            startActivity(new Intent(StartActivity.this, LoginActivity.class));
                        } else {
                            if (SharedPreferenceUtil.getIntData("Ustate") == 0) {
                                startActivity(new Intent(StartActivity.this, LoginActivity.class));
                            } else  if (-1 == SharedPreferenceUtil.getIntData("Ustate")) {
                                startActivity(new Intent(mContext, TransportListActivity.class)
                                        .putExtra("state", SharedPreferenceUtil.getIntData("Ustate")));
                            } else if (2 == SharedPreferenceUtil.getIntData("Ustate")) {
                                startActivity(new Intent(mContext, TransportListActivity.class)
                                        .putExtra("state", SharedPreferenceUtil.getIntData("Ustate")));
                            } else if (1 == SharedPreferenceUtil.getIntData("Ustate")) {
                                startActivity(new Intent(StartActivity.this, MainActivity.class));
                            }

                        }
                    } else {
                        startActivity(new Intent(StartActivity.this, GuideActivity.class));
                    }
                } else {
                    if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
                        startActivity(new Intent(StartActivity.this, LoginActivity.class));
                    } else {
                        if (SharedPreferenceUtil.getIntData("Ustate") == 0) {
                            startActivity(new Intent(StartActivity.this, LoginActivity.class));
                        }else if (-1 == SharedPreferenceUtil.getIntData("Ustate")) {
                            startActivity(new Intent(mContext, TransportListActivity.class)
                                    .putExtra("state", SharedPreferenceUtil.getIntData("Ustate")));
                        } else if (2 == SharedPreferenceUtil.getIntData("Ustate")) {
                            startActivity(new Intent(mContext, TransportListActivity.class)
                                    .putExtra("state", SharedPreferenceUtil.getIntData("Ustate")));
                        }else if (1 == SharedPreferenceUtil.getIntData("Ustate")) {
                            startActivity(new Intent(StartActivity.this, MainActivity.class));
                        }

                    }
                }
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending requests tagged with this activity, so their callbacks do not reach a
        // destroyed screen.
        OkHttpUtils.getInstance().cancelTag(this);
        // A null token removes every pending message from this handler, which ends the countdown
        // chain.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public int setBaseView() {
        // Layout id supplied to BaseActivity.
        return R.layout.activity_start;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    /**
     * Requests the startup image with type "5"; on success it fills the start ImageView and the
     * welcome text.
     */
    private void initDate() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "5");
        OkHttpUtils.post().url("http://service.freight.example/api/lmyapi/startupimgs").params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
                UtilBox.Log(request.toString()); }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("账户余额" + response);
                // The response is parsed only when isLogout returns true.
                if (UtilBox.isLogout(mContext, response)) {
                    StartImgBean bean = new Gson().fromJson(response, StartImgBean.class);
                    // resultCode 0 means success: the image URL is the service host plus the
                    // relative path from getImgset, and getNum is inserted into the welcome
                    // sentence.
                    if (bean.getResultCode() == 0) {
                        GlideUtil.ShowImage(mContext, "http://service.freight.example/" + bean.getData().getImgset(), start);
                        tvStartText.setText("欢迎您第"+bean.getData().getNum()+"位加入物流新世界");
                    } else {
                        // On any other result code the server's message is shown as a toast.
                        ToastUtils.showToast(mContext, bean.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Requests guide images with type "7"; the result is used only to fill mDatas, which routing
     * later checks.
     */
    private void pics() {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "7");
        UtilBox.Log("shareimgs" + map);
        OkHttpUtils.post().url("http://service.freight.example/api/lmyapi/shareimgs").params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("shareimgs" + response);
                UtilBox.dismissDialog();
                if (UtilBox.isLogout(mContext, response)) {
                    GuideImgBean bean = new Gson().fromJson(response, GuideImgBean.class);
                    if (bean.getResultCode() == 0) {
                        // Appends to mDatas; pics() runs once per onCreate, so the list holds a
                        // single response's entries.
                        mDatas.addAll(bean.getData().getImgsetlist());
                    }
                }
            }
        });
    }

}
