/*
 * Any context works: it is reduced to its application context and cast to Application before
 * CoreSdk.init.
 */
package common;

import android.app.Application;
import android.content.Context;

import app.core.CoreSdk;

/**
 * Starts the core SDK from any context of the app.
 */
public final class CoreStarter {

    public static void init(Context context) {
        CoreSdk.init((Application) context.getApplicationContext());
    }
}
