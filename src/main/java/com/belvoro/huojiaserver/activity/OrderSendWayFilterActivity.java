/*
 * Plain screen that shows only its layout and passes null as its title.
 */
package com.belvoro.huojiaserver.activity;

import com.belvoro.huojiaserver.R;

/**
 * 运单商品发送方式选择页面
 */

public class OrderSendWayFilterActivity extends BaseActivity {
    @Override
    public int setBaseView() {
        return R.layout.activity_order_send_filter;
    }

    @Override
    public String setTitleText() {
        return null;
    }
}
