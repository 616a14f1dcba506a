package com.belvoro.huojiaserver.alipay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.belvoro.huojiaserver.utils.EVETAG;
import com.belvoro.huojiaserver.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

/**
 * Pays an order string from the server through the Alipay SDK. The SDK call blocks, so it runs on
 * a worker thread; the result is handled on the main thread. Paid (resultStatus "9000") posts
 * EVETAG.ALI_OFFER (deposit paid) and "RechargePay" (recharge done); anything else only shows a
 * toast.
 */
public class AlipayUtils {

    private static final String STATUS_PAID = "9000";
    private static final String STATUS_CANCELLED = "6001";

    private final Context mContext;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public AlipayUtils(Context context) {
        mContext = context;
    }

    public void pay(final String orderInfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                PayTask payTask = new PayTask((Activity) mContext);
                final Map<String, String> result = payTask.payV2(orderInfo, true);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        onResult(result.get("resultStatus"));
                    }
                });
            }
        }).start();
    }

    private void onResult(String resultStatus) {
        if (TextUtils.equals(resultStatus, STATUS_PAID)) {
            ToastUtils.showToast(mContext, "支付成功");
            EventBus.getDefault().post(EVETAG.ALI_OFFER);
            EventBus.getDefault().post("RechargePay");
        } else if (TextUtils.equals(resultStatus, STATUS_CANCELLED)) {
            ToastUtils.showToast(mContext, "支付已取消");
        } else {
            ToastUtils.showToast(mContext, "支付失败");
        }
    }
}
