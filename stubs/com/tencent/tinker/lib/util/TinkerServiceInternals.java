/*
 * Stand-in for Tencent Tinker's TinkerServiceInternals (com.tencent.tinker:tinker-android-lib), which
 * no registry here serves: tells whether a received patch is being handled right now.
 */
package com.tencent.tinker.lib.util;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

public class TinkerServiceInternals {
    private static final AtomicBoolean patchRunning = new AtomicBoolean(false);

    public static boolean isTinkerPatchServiceRunning(Context context) {
        return patchRunning.get();
    }

    public static boolean markPatchRunning(boolean running) {
        return patchRunning.compareAndSet(!running, running);
    }
}
