/*
 * Stand-in for the MSA OAID SDK (com.bun.miitmdid, vendor-distributed oaid_sdk aar), which no
 * registry here serves. The SDK reads the OAID through per-manufacturer providers that ship inside
 * its aar; this build carries none, so InitSdk answers "manufacturer not supported" and, as the SDK
 * does for that code, never calls the listener.
 */
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public final class MdidSdkHelper {
    private static final int INIT_ERROR_MANUFACTURER_NOSUPPORT = 1008611;

    private MdidSdkHelper() {
    }

    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        return INIT_ERROR_MANUFACTURER_NOSUPPORT;
    }
}
