/*
 * Decides whether to show the device-ID permission prompt when the app starts, combining a static
 * default with an optional boolean in the application's manifest meta-data.
 * loadAutoRequestPermission reads the meta-data once and caches the outcome in the shared static
 * fields. requestPermission uses that flag, together with a check that the current process is the
 * main one, to schedule the prompt one second later on the UI thread. setAutoRequestPermission can
 * override the flag, but a first load that runs afterwards still replaces it with the manifest
 * value if the key is present.
 */
package app.adjust;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import app.core.AppContext;
import app.device.DeviceIdCollector;
import app.util.ProcessNameUtils;

import bolts.Continuation;
import bolts.Task;

public class PermissionConfig {
    /**
     * Stays true unless the manifest or setAutoRequestPermission says otherwise.
     */
    public static boolean autoRequestPermission = true;
    /**
     * Set only after a lookup that did not throw; a NameNotFoundException leaves it false, so the
     * next call reads the meta-data again.
     */
    public static boolean initialized = false;

    public static final boolean loadAutoRequestPermission() {
        if (!initialized) {
            try {
                Context context = AppContext.getContext();
                PackageManager packageManager = context.getPackageManager();
                String packageName = context.getPackageName();

                int flags = PackageManager.GET_META_DATA;

                PackageInfo packageInfo = packageManager.getPackageInfo(packageName, flags);
                if (packageInfo != null) {
                    Bundle metaData = packageInfo.applicationInfo.metaData;

                    if (metaData != null) {
                        // The current field value is the fallback, so an absent key keeps what was
                        // set before; for example, false from setAutoRequestPermission stays
                        // false.
                        boolean b = metaData.getBoolean("Adjust.AutoRequestPermission",
                                autoRequestPermission);
                        if (b != autoRequestPermission) {
                            autoRequestPermission = b;
                        }
                    }
                }
                // Also reached when packageInfo or metaData is null, so a missing meta-data block
                // is cached as "keep the current value".
                initialized = true;
            } catch (PackageManager.NameNotFoundException e) {
            }
        }

        return autoRequestPermission;
    }

    public static void setAutoRequestPermission(boolean enable) {
        autoRequestPermission = enable;
    }

    /**
     * The parameters are ignored; always requests without a process name.
     */
    public static void requestPermissionDefault(boolean ch, boolean getPara, String recPara) {
        requestPermission(null);
    }

    public static void requestPermission(final String processName) {
        // The process name must equal the package name, ignoring case, so secondary processes
        // never prompt; the processName argument is not consulted.
        if (ProcessNameUtils.getProcessName().equalsIgnoreCase(AppContext.getContext().getPackageName())
                && loadAutoRequestPermission()) {
            Task.delay(1000L)
                    .continueWith(new Continuation<Void, Object>() {
                        @Override
                        public Object then(Task<Void> task) throws Exception {
                            DeviceIdCollector.promptPermission(true);
                            return null;
                        }
                    }, Task.UI_THREAD_EXECUTOR);
        }
    }
}
