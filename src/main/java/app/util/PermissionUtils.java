package app.util;

import android.content.Context;
import android.os.Process;

/**
 * Permission checks for the calling process.
 */
public final class PermissionUtils {

    private PermissionUtils() {
    }

    /** PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for this process. */
    public static int checkPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    /** 0 when granted, 1 when denied, -1 when it cannot be checked. */
    public static int checkPermissionStatus(Context context, String permission) {
        if (context == null || permission == null || permission.isEmpty()) {
            return -1;
        }
        return checkPermission(context, permission) == android.content.pm.PackageManager.PERMISSION_GRANTED ? 0 : 1;
    }
}
