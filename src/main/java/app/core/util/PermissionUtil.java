package app.core.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

/**
 * Storage permission checks: from Android 11 (API 30) on, the app's own media need none; before,
 * reading and writing external storage must both be granted.
 */
public final class PermissionUtil {

    private PermissionUtil() {
    }

    public static boolean isGranted(Context context) {
        if (context == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT > 29) {
            return true;
        }
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Whether storage can be used: granted already, or (before API 30) the app declares the
     * storage permissions, so they can be asked for.
     */
    public static boolean hasPermission(Context context) {
        if (context == null) {
            return false;
        }
        if (isGranted(context)) {
            return true;
        }
        try {
            String[] requested = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            if (requested == null) {
                return false;
            }
            for (String permission : requested) {
                if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)) {
                    return true;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // unknown package: nothing declared
        }
        return false;
    }
}
