/*
 * Defers the READ_PHONE_STATE request until an activity is resumed, because a permission request
 * needs an Activity. It also collects the device ids that are known. promptPermission registers a
 * one-shot lifecycle callback on the Application, and the static pending flag stops a second
 * registration while one is waiting. getDeviceIds gathers ids in a fixed order and drops empty
 * ones and duplicates.
 */
package app.device;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.core.AppContext;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the phone-state permission that device ids need: on the next activity that comes to the
 * front, once.
 */
public final class DeviceIdCollector {
    /**
     * The activity's permission result arrives with this code, which lets it pick out this
     * request.
     */
    public static final int REQUEST_CODE = 0x5E1D;
    /**
     * True between registering the callback and the first resume; the static synchronized method
     * reads and sets it under the class lock.
     */
    public static boolean pending;

    public static synchronized void promptPermission(boolean ask) {
        Context context = AppContext.getContext();
        // Nothing happens when asking is off, a request is already waiting, there is no context,
        // or the permission is already granted.
        if (!ask || pending || context == null
                || ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            return;
        }
        Context appContext = context.getApplicationContext();
        // Lifecycle callbacks can only be registered on an Application, so any other application
        // context gives up silently.
        if (!(appContext instanceof Application)) {
            return;
        }
        final Application application = (Application) appContext;
        pending = true;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                // Unregistering before the request matters: the permission dialog pauses the
                // activity, and the resume that follows must not ask again.
                application.unregisterActivityLifecycleCallbacks(this);
                pending = false;
                // Only the first activity to resume after registration is used; the other
                // lifecycle callbacks do nothing.
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_PHONE_STATE}, REQUEST_CODE);
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /** The device's ids that are known (the app's device id, the Android id, the advertising id), each once. */
    public static List<String> getDeviceIds(Context context) {
        // Order is the app device id, then the Android id, then the advertising id; the Android id
        // is skipped when context is null.
        List<String> ids = new ArrayList<>();
        addId(ids, AppContext.getDeviceId());
        if (context != null) {
            addId(ids, Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        }
        addId(ids, AppContext.getAdvertisingAccount());
        return ids;
    }

    private static void addId(List<String> ids, String id) {
        // Null and empty ids are dropped, as are repeats; for example, if the Android id equals
        // the app device id, the list holds it once.
        if (!TextUtils.isEmpty(id) && !ids.contains(id)) {
            ids.add(id);
        }
    }
}
