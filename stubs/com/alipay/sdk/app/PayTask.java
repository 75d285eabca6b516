/*
 * Stand-in for the Alipay SDK (com.alipay.sdk, com.alipay.sdk:alipaysdk-android), which no registry
 * here serves. It takes no payment: every payV2 call answers resultStatus 6001 (cancelled, not paid).
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static final String STATUS_CANCELLED = "6001";

    private final Activity mActivity;

    public PayTask(Activity activity) {
        mActivity = activity;
    }

    /**
     * Returns at once and ignores its arguments; the real payV2 blocks until Alipay checkout ends.
     */
    public synchronized Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", STATUS_CANCELLED);
        result.put("result", "");
        result.put("memo", "Alipay is not available in this build; nothing was paid");
        return result;
    }
}
