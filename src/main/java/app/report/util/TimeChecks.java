/*
 * Millisecond threshold checks: whether the first install was under 30 minutes ago, and whether a
 * duration is under one minute, five minutes or two hours.
 */
package app.report.util;

import android.content.Context;

public class TimeChecks {

    public static boolean isInstalledRecently(Context context) {
        final long THIRITY_MIN = 1800000L;
        // If the install time is unknown, getFirstInstallTime gives 0, so the offset is the whole
        // epoch time and the result is false.
        long timeOffset = System.currentTimeMillis()
                - PackageUtils.getFirstInstallTime(context);
        return timeOffset < THIRITY_MIN;
    }

    public static boolean isWithinMinute(long duration) {
        return duration < 60000;
    }

    public static boolean isWithinFiveMinutes(long duration) {
        return duration < 300000;
    }

    public static boolean isWithinTwoHours(long duration) {
        return duration < 7200000;
    }

}
