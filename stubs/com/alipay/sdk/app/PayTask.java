package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's PayTask (not served; the Alipay app and server cannot be had).
 * payV2 answers "6001" (用户中途取消: unpaid) unless a test first calls {@link #setNextResult(String)},
 * which sets the resultStatus of the next payV2 only; it is reset after that call.
 */
public class PayTask {
    private static String nextResult;
    public PayTask(Activity activity) {
    }

    /** For tests: the resultStatus ("9000" paid, "6001" cancelled, "4000" failed...) of the next payV2. */
    public static synchronized void setNextResult(String resultStatus) {
        nextResult = resultStatus;
    }

    private static synchronized String takeNextResult() {
        String status = nextResult == null ? "6001" : nextResult;
        nextResult = null;
        return status;
    }

    /** Returns the Alipay result map: resultStatus, result and memo. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        // Returns at once and shows nothing; Alipay's payV2 blocks until the payment ends.
        String status = takeNextResult();
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", "9000".equals(status) ? "" : "6001".equals(status) ? "用户中途取消" : "支付未完成");
        return result;
    }
}
