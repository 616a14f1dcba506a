// Stand-in for the Alipay payment SDK's PayTask (not served by Maven Central): no payment is made; it answers "6001" (user cancelled) unless a test sets another result.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.Collections;
import java.util.Map;

public class PayTask {

    private static String resultStatus = "6001";

    public PayTask(Activity activity) {
    }

    /** For tests only: the resultStatus that following payments answer with ("9000" = paid). */
    public static void setResultStatus(String status) {
        resultStatus = status;
    }

    /** Answers with the SDK's resultStatus key, the only one the app reads. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        return Collections.singletonMap("resultStatus", resultStatus);
    }
}
