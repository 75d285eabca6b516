/*
 * Stand-in for the com.wasp.sdk.jpush push wrapper (maker SDK around JPush), which no registry here
 * serves. JPush itself is not in this build either, so
 * init connects to no push service: the callback is kept, but no token or message ever arrives.
 */
package com.wasp.sdk.jpush;

import android.app.Application;

public final class JPushInit {
    private static final JPushInit INSTANCE = new JPushInit();

    private Application application;
    private JPushCallback callback;

    private JPushInit() {
    }

    public static JPushInit getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Application application) {
        this.application = application;
    }

    public synchronized void registerJPushCallback(JPushCallback callback) {
        this.callback = callback;
    }
}
