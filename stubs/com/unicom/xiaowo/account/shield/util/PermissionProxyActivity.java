/*
 * Stand-in for the China Unicom account shield SDK (com.unicom.xiaowo.account.shield, bundled in
 * carrier login SDKs), which no registry here serves; the tree holds its auth/* classes only.
 * The SDK's logger (the class name is the one the decompiled callers use).
 */
package com.unicom.xiaowo.account.shield.util;

import android.util.Log;

public final class PermissionProxyActivity {
    private static final String TAG = "UnicomShield";

    private PermissionProxyActivity() {
    }

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
