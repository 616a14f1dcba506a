/*
 * Lets the user add a route by picking a start and an end place, then posts them to the server.
 * Each pick button opens CityActivity with a type extra and its own request code, and
 * onActivityResult uses that code to fill either the start or the end fields and their label. The
 * confirm button checks that both labels are non-empty before addRoadDate sends the six place
 * fields with the userId. On success an EventBus message is posted so a listening screen can
 * reload its routes, and this activity closes.
 */
package com.belvoro.huojiaserver.activity.center;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.activity.BaseActivity;
import com.belvoro.huojiaserver.bean.AddSubscribeWayActivityBean;
import com.belvoro.huojiaserver.bean.MessageBean;
import com.belvoro.huojiaserver.utils.SharedPreferenceUtil;
import com.belvoro.huojiaserver.utils.StatusBarCompat;
import com.belvoro.huojiaserver.utils.ToastUtils;
import com.belvoro.huojiaserver.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class AddSubscribeWayActivity extends BaseActivity {
    @BindView(R.id.activity_add_subscribe_way)
    LinearLayout mActivityAddSubscribeWay;
    @BindView(R.id.btn_start_way)
    LinearLayout mBtnStartWay;
    @BindView(R.id.btn_end_way)
    LinearLayout mBtnEndWay;
    @BindView(R.id.btn_tv_queding)
    TextView mBtnTvQueding;
    @BindView(R.id.tv_start)
    TextView mTvStart;
    @BindView(R.id.tv_end)
    TextView mTvEnd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.themeColor));
        setTitleBackground(R.color.themeColor);
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_add_subscribe_way;
    }

    @Override
    public String setTitleText() {
        return "添加线路";
    }

    @OnClick({R.id.btn_start_way, R.id.btn_end_way, R.id.btn_tv_queding})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_start_way:
                // Request code 0 marks a start pick and 1 an end pick; onActivityResult relies on
                // these two values, so they must stay distinct and match there.
                startActivityForResult(new Intent(mContext, CityActivity.class).putExtra("type", "1"), 0);
                break;
            case R.id.btn_end_way:
                startActivityForResult(new Intent(mContext, CityActivity.class).putExtra("type", "2"), 1);
                break;
            case R.id.btn_tv_queding:

                // Validation reads the displayed labels; the place fields are only filled together
                // with those labels in onActivityResult, so a non-empty label means a pick has
                // returned.
                if (TextUtils.isEmpty(mTvStart.getText().toString())) {
                    ToastUtils.showToast(mContext, "请选择始发地");
                } else if (TextUtils.isEmpty(mTvEnd.getText().toString())) {
                    ToastUtils.showToast(mContext, "请选择目的地");
                } else {

                    addRoadDate();
                }

                break;
        }
    }

    /**
     * Start (_S) and end (_E) parts from the latest picker results; each stays an empty string
     * until a pick returns RESULT_OK with data, and their names match the request keys in
     * addRoadDate.
     */
    String province_S = "", city_S = "", town_S = "", province_E = "", city_E = "", town_E = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without data changes nothing, so an earlier choice is kept.
        if (requestCode == 0 && resultCode == RESULT_OK && null != data) {

            province_S = data.getStringExtra("province");
            city_S = data.getStringExtra("city");
            town_S = data.getStringExtra("town");
            // The label joins the three parts with no separator, e.g. parts P, C and T show as
            // PCT.
            mTvStart.setText(province_S + city_S + town_S);
        } else if (requestCode == 1 && resultCode == RESULT_OK && null != data) {

            province_E = data.getStringExtra("province");
            city_E = data.getStringExtra("city");
            town_E = data.getStringExtra("town");
            mTvEnd.setText(province_E + city_E + town_E);
        }
    }

    //添加线路
    private void addRoadDate() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        // Town values are sent as they came back from the picker, which may be empty, since only
        // the two labels are checked before this call.
        params.put("province_S", province_S);
        params.put("city_S", city_S);
        params.put("town_S", town_S);
        params.put("province_E", province_E);
        params.put("city_E", city_E);
        params.put("town_E", town_E);

        OkHttpUtils.post()
                .url("http://service.freight.example/api/driver/addRoad")
                .params(params)
                .tag(mContext)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                        UtilBox.Log(request.toString());
                    }

                    @Override
                    public void onResponse(String response) {

                        UtilBox.Log("添加线路" + response);
                        if (UtilBox.isLogout(mContext, response)) {
                            AddSubscribeWayActivityBean mAddSubscribeWayActivityBean = new Gson().fromJson(response, AddSubscribeWayActivityBean.class);
                            if (mAddSubscribeWayActivityBean.getError_code() == 0) {

                                // The listening screen recognises this event by the string inside
                                // MessageBean; finish then returns the user to the screen below.
                                EventBus.getDefault().post(new MessageBean("updateSubscribeWayActivity"));
                                finish();
                            }
                            // The server message is shown for every parsed reply, success or
                            // failure; on success the toast appears as the activity closes.
                            ToastUtils.showToast(mContext, mAddSubscribeWayActivityBean.getMessage());

                        }


                    }
                });

    }


}
