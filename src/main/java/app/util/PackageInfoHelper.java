package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

/**
 * Reads facts of installed packages from the package manager; a package that cannot be read gives
 * 0, -1 or null.
 */
public final class PackageInfoHelper {

    private PackageInfoHelper() {
    }

    private static PackageInfo getPackageInfo(Context context, String packageName, int flags) {
        if (context == null || packageName == null) {
            return null;
        }
        try {
            return context.getPackageManager().getPackageInfo(packageName, flags);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** This app's version code. */
    public static int getVersionCode(Context context) {
        return context == null ? 0 : getVersionCodeOf(context, context.getPackageName());
    }

    @SuppressWarnings("deprecation")
    public static int getVersionCodeOf(Context context, String packageName) {
        PackageInfo info = getPackageInfo(context, packageName, 0);
        return info == null ? 0 : info.versionCode;
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        return getPackageInfo(context, packageName, 0) != null;
    }

    public static long getFirstInstallTimeOf(Context context, String packageName) {
        PackageInfo info = getPackageInfo(context, packageName, 0);
        return info == null ? -1L : info.firstInstallTime;
    }

    public static long getLastUpdateTimeOf(Context context, String packageName) {
        PackageInfo info = getPackageInfo(context, packageName, 0);
        return info == null ? -1L : info.lastUpdateTime;
    }

    /** The MD5 of the package's first signing certificate, as lower-case hex. */
    @SuppressWarnings("deprecation")
    public static String getSignatureOfPackage(Context context, String packageName) {
        PackageInfo info = getPackageInfo(context, packageName, PackageManager.GET_SIGNATURES);
        if (info == null || info.signatures == null || info.signatures.length == 0) {
            return null;
        }
        Signature signature = info.signatures[0];
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(signature.toByteArray());
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
