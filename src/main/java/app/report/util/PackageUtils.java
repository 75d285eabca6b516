/*
 * Reads facts about the running app and the device from PackageManager and Build: install time,
 * model, a prefix of the signing certificate, the app label, and whether the app has never been
 * updated. Most of the lookups swallow failure and return 0, false or null.
 */
package app.report.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

public class PackageUtils {

    /**
     * Returns 0 when the package info cannot be read; TimeChecks then sees a very large elapsed
     * time.
     */
    public static long getFirstInstallTime(Context context) {
        long info = 0;
        PackageInfo packageInfo = getPackageInfo2(context);
        if(packageInfo != null) {
            info = packageInfo.firstInstallTime;
        }
        return info;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static byte[] getSignatureHash(Context context) {
        // Copies the first 16 bytes of the first signature's encoding. Null is returned when the
        // package is not found or it reports no signatures.
        byte[] hash = new byte[16];
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        try {
            Signature[] signatures = packageManager.getPackageInfo(
                    packageName, PackageManager.GET_SIGNATURES).signatures;
            if (signatures != null) {
                System.arraycopy(signatures[0].toByteArray(), 0, hash, 0, 16);
                return hash;
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return null;
    }

    public static String getAppLabel(Context context) {
        PackageInfo packageInfo = getPackageInfo2(context);
        // Relies on getPackageInfo2 returning non-null and on the app declaring a label resource
        // id.
        int labelRes = packageInfo.applicationInfo.labelRes;
        return context.getResources().getString(labelRes);
    }

    public static boolean isFreshInstall(Context context) {
        boolean freshInstall = false;

        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            long firstInstalled = packageInfo.firstInstallTime;
            long lastReported = packageInfo.lastUpdateTime;
            // Equal times mean no update has been installed since the first install, because any
            // update moves lastUpdateTime ahead.
            if(firstInstalled == lastReported) {
                freshInstall = true;
            }
        } catch (PackageManager.NameNotFoundException exp) {
        }

        return freshInstall;
    }

    /**
     * Requests GET_CONFIGURATIONS data, but the callers here read only firstInstallTime and
     * applicationInfo. Any exception yields null.
     */
    public static PackageInfo getPackageInfo2(Context context) {
        PackageInfo info = null;
        try {
            info = context.getPackageManager().getPackageInfo(
                        context.getPackageName(),
                        PackageManager.GET_CONFIGURATIONS);
        } catch (Exception e) {
        }
        return info;
    }

}
