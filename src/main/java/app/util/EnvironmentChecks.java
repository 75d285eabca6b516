/*
 * Gathers standalone checks of the running device. They look at build strings for emulators, su
 * files and the test-keys tag for root, hook package names in a stack trace, user-added CA
 * certificates, and several system settings and services. Each method answers on its own, sharing
 * only the constant arrays and the application context from AppContext, so no call order is
 * needed. Several of them answer false or an empty string when the context or a file is missing.
 */
package app.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import app.core.AppContext;

/**
 * Checks of the device environment (emulator, root, hooks, debugging, settings) for the tracker's
 * risk parameters.
 */
public final class EnvironmentChecks {
    /**
     * Checked in order by isEnvironmentRisky; the first path that exists ends the check.
     */
    public static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/app/Superuser.apk", "/data/local/xbin/su", "/data/local/bin/su"};
    /**
     * Matched as substrings of class names, so any class whose name contains one of these, in any
     * package, counts.
     */
    public static final String[] HOOK_MARKS = {"de.robv.android.xposed", "com.saurik.substrate", "frida", "LSPosed"};

    public static boolean isLargeScreen() {
        // The size bits of the system configuration; large and xlarge count, normal and small do
        // not.
        int size = Resources.getSystem().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static String readFileContents() {
        // The kernel's boot_id, which is new on each boot. An unreadable file gives an empty
        // string through readFirstLine.
        return readFirstLine("/proc/sys/kernel/random/boot_id");
    }

    public static long getBootTimeMillis() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/stat"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("btime ")) {
                    // btime is in seconds since the epoch, so the line "btime 1000" gives 1000000
                    // ms.
                    return Long.parseLong(line.substring(6).trim()) * 1000L;
                }
            }
        } catch (IOException | NumberFormatException ignored) {
        }
        // Fallback when /proc/stat cannot be read or parsed: the current time minus the time since
        // boot. The result moves if the wall clock is changed.
        return System.currentTimeMillis() - SystemClock.elapsedRealtime();
    }

    public static boolean isVirtualEnvironment(Context context) {
        String fingerprint = Build.FINGERPRINT == null ? "" : Build.FINGERPRINT;
        String model = Build.MODEL == null ? "" : Build.MODEL;
        String hardware = Build.HARDWARE == null ? "" : Build.HARDWARE;
        // The same build tests as DeviceChecks.isEmulatorDevice, plus the sdk product names. The
        // context argument is not read.
        return fingerprint.startsWith("generic") || fingerprint.contains("emulator")
                || model.contains("Emulator") || model.contains("Android SDK built for")
                || hardware.contains("goldfish") || hardware.contains("ranchu")
                || "google_sdk".equals(Build.PRODUCT) || "sdk".equals(Build.PRODUCT);
    }

    public static boolean isStackTraceSuspicious(Throwable throwable) {
        // Only this throwable's own frames are scanned, not those of its cause chain.
        for (StackTraceElement element : throwable.getStackTrace()) {
            String name = element.getClassName();
            for (String mark : HOOK_MARKS) {
                if (name.contains(mark)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isEnvironmentRisky(Context context) {
        // Root counts as soon as one su file exists; otherwise the build's tags are checked for
        // test-keys.
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return Build.TAGS != null && Build.TAGS.contains("test-keys");
    }

    public static boolean hasSuspiciousCertificate() {
        // list() gives null when the directory is missing or unreadable, and that counts as no
        // added certificates. Only user 0's directory is read.
        String[] added = new File("/data/misc/user/0/cacerts-added").list();
        return added != null && added.length > 0;
    }

    public static boolean isSimAbsent() {
        Context context = AppContext.getContext();
        TelephonyManager tm = context == null ? null : (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // No context or no telephony service counts as absent, so a device without telephony
        // answers true.
        return tm == null || tm.getSimState() == TelephonyManager.SIM_STATE_ABSENT;
    }

    public static boolean isMockLocationAllowed() {
        Context context = AppContext.getContext();
        if (context == null) {
            return false;
        }
        String value = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ALLOW_MOCK_LOCATION);
        // Any stored value other than "0" means allowed; a missing setting means not allowed.
        return value != null && !"0".equals(value);
    }

    public static boolean isCharging() {
        Context context = AppContext.getContext();
        // Registering a null receiver only reads the last sticky battery broadcast. A full battery
        // also counts as charging.
        Intent battery = context == null ? null : context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return false;
        }
        int status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
    }

    public static boolean hasCameraFeatureMismatch(Context context) {
        // A mismatch is the declared camera feature without any listed camera, or listed cameras
        // without the feature. A failed lookup leaves the count at 0, so a declared camera with a
        // failing lookup answers true.
        boolean declared = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        int count = 0;
        try {
            count = manager == null ? 0 : manager.getCameraIdList().length;
        } catch (CameraAccessException | RuntimeException ignored) {
        }
        return declared != (count > 0);
    }

    public static boolean isTimeTampered() {
        Context context = AppContext.getContext();
        // AUTO_TIME defaults to 1 when unset, so only an explicit 0 answers true; no context
        // answers false.
        return context != null && Settings.Global.getInt(context.getContentResolver(), Settings.Global.AUTO_TIME, 1) == 0;
    }

    public static boolean isMonkeyRunning() {
        return ActivityManager.isUserAMonkey();
    }

    public static boolean isAdbEnabled() {
        Context context = AppContext.getContext();
        // ADB_ENABLED defaults to 0, so an unset value answers false.
        return context != null && Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) != 0;
    }

    public static boolean isInstallNonMarketAllowed() {
        Context context = AppContext.getContext();
        if (context == null) {
            return false;
        }
        // From API 26 on, this app's own install permission is asked; before that, the global
        // unknown-sources setting is read.
        if (Build.VERSION.SDK_INT >= 26) {
            return context.getPackageManager().canRequestPackageInstalls();
        }
        return Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.INSTALL_NON_MARKET_APPS, 0) != 0;
    }

    public static String readFirstLine(String path) {
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            String line = reader.readLine();
            // Only the first line is returned, trimmed. An empty file and an IO error both give an
            // empty string.
            return line == null ? "" : line.trim();
        } catch (IOException e) {
            return "";
        }
    }
}
