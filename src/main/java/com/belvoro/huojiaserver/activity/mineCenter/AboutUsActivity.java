/*
 * About screen with two tappable text rows, one opening the service agreement screen and the other
 * the privacy agreement screen. BaseActivity takes the layout from setBaseView and the title from
 * setTitleText, and the click method routes each tap by view id.
 */
package com.belvoro.huojiaserver.activity.mineCenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.activity.BaseActivity;

/**
 * @class name： 关于我们
 */
public class AboutUsActivity extends BaseActivity {


    @BindView(R.id.tv_about_fuwu)
    TextView tvAboutFuwu;
    @BindView(R.id.tv_about_yinsi)
    TextView tvAboutYinsi;
    @BindView(R.id.activity_about_us)
    LinearLayout activityAboutUs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, and the bound fields stay null until it returns.
        ButterKnife.bind(this);

    }

    @Override
    public int setBaseView() {
        return R.layout.activity_about_us;
    }

    @Override
    public String setTitleText() {
        return "关于我们";
    }

    /**
     * Only these two ids are wired here, so the switch has no default branch and the other bound
     * views ignore taps.
     */
    @OnClick({R.id.tv_about_fuwu, R.id.tv_about_yinsi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_about_fuwu:
                startActivity(new Intent(mContext, ServiceAgreementActivity.class));
                break;
            case R.id.tv_about_yinsi:
                startActivity(new Intent(mContext, PrivacyAgreementActivity.class));
                break;
        }
    }
}
