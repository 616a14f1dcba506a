// Stand-in for the Alipay payment SDK's PayTask (not served by Maven Central): no payment is made; it answers "6001" (user cancelled) unless a test sets another result.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static String resultStatus = "6001";

    public PayTask(Activity activity) {
    }

    /** For tests only: the resultStatus that following payments answer with ("9000" = paid). */
    public static void setResultStatus(String status) {
        resultStatus = status;
    }

    /** Answers with the keys the SDK returns: resultStatus, result and memo. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus);
        result.put("result", "");
        result.put("memo", "9000".equals(resultStatus) ? "" : "用户取消");
        return result;
    }
}
