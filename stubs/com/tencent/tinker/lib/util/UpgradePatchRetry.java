/*
 * Stand-in for Tencent Tinker's UpgradePatchRetry (com.tencent.tinker:tinker-android-lib), which no
 * registry here serves: holds whether a failed patch may be retried.
 */
package com.tencent.tinker.lib.util;

import android.content.Context;

public class UpgradePatchRetry {
    private static UpgradePatchRetry sInstance;

    private final Context context;
    private boolean isRetryEnable = true;

    private UpgradePatchRetry(Context context) {
        this.context = context;
    }

    public static synchronized UpgradePatchRetry getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new UpgradePatchRetry(context);
        }
        return sInstance;
    }

    public void setRetryEnable(boolean enable) {
        isRetryEnable = enable;
    }

    public boolean isRetryEnable() {
        return isRetryEnable;
    }
}
