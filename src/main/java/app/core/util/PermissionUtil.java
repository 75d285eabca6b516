package app.core.util;

import android.content.Context;

import app.netinfo.NetworkUtils;

/**
 * Whether the network can be used: checked before a make request (SdEditFragment) and before a
 * download asks for storage (StoragePermissionHelper); a failed check shows "turn on the network"
 * (R.string.kr, open_net).
 */
public final class PermissionUtil {

    private PermissionUtil() {
    }

    public static boolean isGranted(Context context) {
        if (context == null) {
            return false;
        }
        return NetworkUtils.isNetworkAvailable(context);
    }

    public static boolean hasPermission(Context context) {
        return isGranted(context);
    }
}
