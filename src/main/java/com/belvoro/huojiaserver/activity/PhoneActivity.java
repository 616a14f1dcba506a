/*
 * Screen titled 货运发票 that only supplies its layout to BaseActivity.
 */
package com.belvoro.huojiaserver.activity;

import com.belvoro.huojiaserver.R;

public class PhoneActivity extends BaseActivity {
    @Override
    public int setBaseView() {
        return R.layout.activity_phone;
    }

    @Override
    public String setTitleText() {
        return "货运发票";
    }
}
