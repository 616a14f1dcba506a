/*
 * Collects three places, a start, a center and an end, each as province, city and district names
 * with their codes, and returns them to the caller as a result. Earlier choices can arrive as
 * extras and prefill the three buttons. Tapping a button opens CityActivity for a result, and
 * onActivityResult stores the six returned values in that place's fields and updates its button
 * text. Commit checks each place's province and returns all eighteen values under new keys before
 * finishing.
 */
package com.belvoro.huojiaserver.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.activity.BaseActivity;
import com.belvoro.huojiaserver.activity.center.CityActivity;
import com.belvoro.huojiaserver.utils.ToastUtils;

public class InforAddressActivity extends BaseActivity {


    @BindView(R.id.btn_infor_start)
    TextView btnInforStart;
    @BindView(R.id.btn_infor_center)
    TextView btnInforCenter;
    @BindView(R.id.btn_infor_end)
    TextView btnInforEnd;
    @BindView(R.id.btn_infor_commit)
    TextView btnInforCommit;
    @BindView(R.id.activity_infor_address)
    LinearLayout activityInforAddress;

    /**
     * pros to disscode are filled from the start button's result, proc to disccode from the center
     * button's, and proe to disecode from the end button's. All begin as empty strings, which the
     * commit check reads as not yet chosen.
     */
    String pros = "";
    String proscode = "";
    String citys = "";
    String cityscode = "";
    String diss = "";
    String disscode = "";
    String proc = "";
    String proccode = "";
    String cityc = "";
    String cityccode = "";
    String disc = "";
    String disccode = "";
    String proe = "";
    String proecode = "";
    String citye = "";
    String cityecode = "";
    String dise = "";
    String disecode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleBackground(R.color.white);
        ButterKnife.bind(InforAddressActivity.this);

        // Only the spro extra gates the prefill; the other seventeen extras are read without their
        // own check. Incoming keys use s, m and e prefixes, unlike the keys written on commit.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("spro"))) {
            pros = getIntent().getStringExtra("spro");
            proscode = getIntent().getStringExtra("sprocode");
            citys = getIntent().getStringExtra("scity");
            cityscode = getIntent().getStringExtra("scitycode");
            diss = getIntent().getStringExtra("sdis");
            disscode = getIntent().getStringExtra("sdiscode");
            proc = getIntent().getStringExtra("mpro");
            proccode = getIntent().getStringExtra("mprocode");
            cityc = getIntent().getStringExtra("mcity");
            cityccode = getIntent().getStringExtra("mcitycode");
            disc = getIntent().getStringExtra("mdis");
            disccode = getIntent().getStringExtra("mdiscode");
            proe = getIntent().getStringExtra("epro");
            proecode = getIntent().getStringExtra("eprocode");
            citye = getIntent().getStringExtra("ecity");
            cityecode = getIntent().getStringExtra("ecitycode");
            dise = getIntent().getStringExtra("edis");
            disecode = getIntent().getStringExtra("ediscode");

            // Button text is the plain concatenation of the three names, so province A, city B and
            // district C show as ABC.
            btnInforStart.setText(pros + citys + diss);
            btnInforCenter.setText(proc + cityc + disc);
            btnInforEnd.setText(proe + citye + dise);
        }
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_infor_address;
    }

    @Override
    public String setTitleText() {
        return "完善信息";
    }

    @OnClick({R.id.btn_infor_start, R.id.btn_infor_center, R.id.btn_infor_end, R.id.btn_infor_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_infor_start:
                // Request codes 0, 1 and 2 pick the start, center and end branches in
                // onActivityResult, while the type extras sent to CityActivity are 1, 3 and 2 in
                // that order; changing one mapping means keeping the other in line.
                startActivityForResult(new Intent(mContext, CityActivity.class)
                        .putExtra("type", "1"), 0);
                break;
            case R.id.btn_infor_center:
                startActivityForResult(new Intent(mContext, CityActivity.class)
                        .putExtra("type", "3"), 1);
                break;
            case R.id.btn_infor_end:
                startActivityForResult(new Intent(mContext, CityActivity.class)
                        .putExtra("type", "2"), 2);
                break;
            case R.id.btn_infor_commit:
                // A place is rejected only when both its province name and code equal the empty
                // string, and city and district are not checked. A null, as getStringExtra gives
                // for a missing extra, does not equal the empty string and so passes.
                if ("".equals(pros) && "".equals(proscode)) {
                    ToastUtils.showToast(mContext, "出发地不能为空");
                } else if ("".equals(proc) && "".equals(proccode)) {
                    ToastUtils.showToast(mContext, "中转地不能为空");
                } else if ("".equals(proe) && "".equals(proecode)) {
                    ToastUtils.showToast(mContext, "目的地不能为空");
                } else {
                    // The result reuses the Intent that started this activity, so its incoming
                    // extras go back as well, alongside the eighteen values under keys such as
                    // pros and proscode.
                    setResult(RESULT_OK, getIntent()
                            .putExtra("pros", pros)
                            .putExtra("citys", citys)
                            .putExtra("diss", diss)
                            .putExtra("proscode", proscode)
                            .putExtra("cityscode", cityscode)
                            .putExtra("disscode", disscode)
                            .putExtra("proc", proc)
                            .putExtra("cityc", cityc)
                            .putExtra("disc", disc)
                            .putExtra("proccode", proccode)
                            .putExtra("cityccode", cityccode)
                            .putExtra("disccode", disccode)
                            .putExtra("proe", proe)
                            .putExtra("citye", citye)
                            .putExtra("dise", dise)
                            .putExtra("proecode", proecode)
                            .putExtra("cityecode", cityecode)
                            .putExtra("disecode", disecode)
                    );
                    // Finishing right after setResult delivers the result to the caller's
                    // onActivityResult.
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch needs RESULT_OK and non-null data, so backing out of CityActivity keeps that
        // place's earlier values and text. A match replaces all six values of one place at once
        // from the keys province, city, town and their Code forms.
        if (requestCode == 0 && resultCode == RESULT_OK && data != null) {
            pros = data.getStringExtra("province");
            citys = data.getStringExtra("city");
            diss = data.getStringExtra("town");
            proscode = data.getStringExtra("provinceCode");
            cityscode = data.getStringExtra("cityCode");
            disscode = data.getStringExtra("townCode");
            btnInforStart.setText(pros + citys + diss);
        } else if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            proc = data.getStringExtra("province");
            cityc = data.getStringExtra("city");
            disc = data.getStringExtra("town");
            proccode = data.getStringExtra("provinceCode");
            cityccode = data.getStringExtra("cityCode");
            disccode = data.getStringExtra("townCode");
            btnInforCenter.setText(proc + cityc + disc);
        } else if (requestCode == 2 && resultCode == RESULT_OK && data != null) {
            proe = data.getStringExtra("province");
            citye = data.getStringExtra("city");
            dise = data.getStringExtra("town");
            proecode = data.getStringExtra("provinceCode");
            cityecode = data.getStringExtra("cityCode");
            disecode = data.getStringExtra("townCode");
            btnInforEnd.setText(proe + citye + dise);
        }
    }
}
