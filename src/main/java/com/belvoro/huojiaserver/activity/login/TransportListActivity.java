/*
 * Lets the user pick one of two categories, labelled by tvWlgs and tvHcsj, marks the picked one
 * with its image, and opens InforThird1Activity or InforTruck1Activity with the label text as
 * ucType. When it is started with state 2 or 3, it keeps that state and fetches the saved user's
 * ucType from the server in getCode. The ucType field starts as "type" and changes only when that
 * asynchronous reply succeeds. A click forwards state only when ucType equals the clicked label's
 * text.
 */
package com.belvoro.huojiaserver.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.activity.BaseActivity;
import com.belvoro.huojiaserver.bean.InforBean;
import com.belvoro.huojiaserver.utils.SharedPreferenceUtil;
import com.belvoro.huojiaserver.utils.ToastUtils;
import com.belvoro.huojiaserver.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

public class TransportListActivity extends BaseActivity {

    @BindView(R.id.iv_trans_wlgs)
    ImageView ivTransWlgs;
    @BindView(R.id.btn_trans_wlgs)
    RelativeLayout btnTransWlgs;
    @BindView(R.id.iv_trans_driver)
    ImageView ivTransDriver;
    @BindView(R.id.btn_trans_driver)
    RelativeLayout btnTransDriver;
    @BindView(R.id.activity_transport_list)
    NestedScrollView activityTransportList;
    @BindView(R.id.tv_wlgs)
    TextView tvWlgs;
    @BindView(R.id.tv_hcsj)
    TextView tvHcsj;
    /**
     * Compared with the label text in onViewClicked. It stays "type" until getCode's reply sets
     * it, so a click before the reply, or after any other incoming state, compares against "type".
     */
    String ucType = "type";
    /**
     * Stays 0 unless the incoming state extra was 2 or 3.
     */
    int state = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        //状态 1 填写完成并且审核通过 2未审核通过 0审核中 -1 未填写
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
    public int setBaseView() {
        return R.layout.activity_transport_list;
    }

    /**
     * two controls ivTransWlgs and eight controls ivTransDriver: 1 shows the image and any other
     * value hides it. The first option's click passes two=1 and eight=0, which shows its image and
     * hides the other.
     */
    private void setvisible(int one, int two, int three, int four, int five,
                            int six, int seven, int eight, int nine) {
        ivTransWlgs.setVisibility(two == 1 ? View.VISIBLE : View.GONE);
        ivTransDriver.setVisibility(eight == 1 ? View.VISIBLE : View.GONE);

    }

    @Override
    public String setTitleText() {
        return "分类";
    }


    @OnClick({R.id.btn_trans_wlgs, R.id.btn_trans_driver})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_trans_wlgs:
                setvisible(0, 1, 0, 0, 0, 0,
                        0, 0, 0);
                // A match means the server's ucType equals this label, and then state is forwarded
                // as well; otherwise only ucType is passed on.
                if (ucType.equals(tvWlgs.getText().toString())) {
                    //物流公司
                    //下一步
                    startActivity(new Intent(mContext, InforThird1Activity.class)
                            .putExtra("ucType", tvWlgs.getText().toString())
                            .putExtra("state", state));
                } else {
                    //物流公司
                    startActivity(new Intent(mContext, InforThird1Activity.class)
                            .putExtra("ucType", tvWlgs.getText().toString()));
                }
                break;
            case R.id.btn_trans_driver:
                setvisible(0, 0, 0, 0, 0, 0,
                        0, 1, 0);
                //货车司机
                if (ucType.equals(tvHcsj.getText().toString())) {
                    //下一步
                    startActivity(new Intent(mContext, InforTruck1Activity.class)
                            .putExtra("ucType", tvHcsj.getText().toString())
                            .putExtra("state", state));
                } else {
                    //下一步
                    startActivity(new Intent(mContext, InforTruck1Activity.class)
                            .putExtra("ucType", tvHcsj.getText().toString()));
                }
                break;
        }
    }

    private void getCode() {
        Map<String, String> data = new HashMap<String, String>();
        // Reads the userId that LoginActivity saved after a successful login and sends it as uid.
        data.put("uid", SharedPreferenceUtil.getStringData("userId"));
        UtilBox.Log("usercyview" + data);
        OkHttpUtils
                .post()
                .url("http://api.freight.example/api/usercyview")
                .params(data)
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
                        // The raw reply is logged before the isLogout check. ucType is updated
                        // only when isLogout returns true and resultCode is 0.
                        if (UtilBox.isLogout(mContext, response)) {
                            InforBean bean = new Gson().fromJson(response, InforBean.class);
                            if (bean.getResultCode() == 0) {
                                ucType = bean.getData().getUcType();
                            } else {
                                ToastUtils.showToast(mContext, bean.getMsg());
                            }
                        }
                    }
                });
    }

}
