package com.belvoro.huojiaserver.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.belvoro.huojiaserver.utils.EVETAG;
import com.belvoro.huojiaserver.utils.ToastUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat returns its pay result to this screen. Paid (errCode 0) posts EVETAG.WX_OFFER (deposit
 * paid) and "RechargePay" (recharge done); cancel or failure only shows a toast. It has no view
 * and closes at once.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same as the pay calls: no app id here, the one from the order was registered then.
        IWXAPI api = WXAPIFactory.createWXAPI(this, null);
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                ToastUtils.showToast(this, "支付成功");
                EventBus.getDefault().post(EVETAG.WX_OFFER);
                EventBus.getDefault().post("RechargePay");
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                ToastUtils.showToast(this, "支付已取消");
            } else {
                ToastUtils.showToast(this, "支付失败");
            }
        }
        finish();
    }
}
