/*
 * Each gate delegates to RolloutSampler.isInRollout or RolloutBucket.isInBucket with the given or
 * application context and a threshold; no Android permission API is called. Debug mode
 * short-circuits only isReportingAllowed, which then returns true.
 */
package app.report.util;

import android.content.Context;
import android.text.TextUtils;

import app.core.AppContext;
import app.util.RolloutBucket;
import app.util.RolloutSampler;
import app.ai.picture.MatrixConfig;

public class PermissionChecker {

    public static boolean isReportingAllowed() {
        if(AppContext.isDebugMode()) {
            return true;
        }
        return RolloutSampler.isInRollout(AppContext.getContext(), 1);
    }

    public static boolean hasStoragePermission(Context context) {
        return RolloutBucket.isInBucket(context, 1);
    }

    /**
     * The threshold is a setting parsed as an int, and an empty or unparsable value falls back to
     * 10. For example, "25" gives 25 and "abc" gives 10. Negative or very large numbers are passed
     * through unchanged.
     */
    public static boolean isSamplingAllowed() {
        String thresholdStr = AppContext.getSetting(MatrixConfig.getMatrixValue(""), "");
        int threshold;

        if(!TextUtils.isEmpty(thresholdStr)) {
            try {
                threshold = Integer.parseInt(thresholdStr);
            }
            catch (Exception e) {
                threshold = 10;
            }
        }
        else {
            threshold = 10;
        }
        return RolloutSampler.isInRollout(AppContext.getContext(), threshold);
    }

    public static boolean hasNetworkPermission(Context context) {
        return RolloutBucket.isInBucket(context, 1);
    }

    public static boolean hasPhonePermission(Context context) {
        return RolloutBucket.isInBucket(context, 1);
    }

    public static boolean hasWifiPermission(Context context) {
        return RolloutSampler.isInRollout(context, 1);
    }

    public static boolean hasAccessPermission(Context context) {
        return RolloutSampler.isInRollout(context, 1);
    }

}
