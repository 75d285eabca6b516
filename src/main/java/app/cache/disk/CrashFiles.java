/*
 * Names three crash directories. The working one lies under the cache directory and is created
 * only on request; the other two lie under the files directory, and only the report directory is
 * created on every call.
 */
package app.cache.disk;

import android.content.Context;

import java.io.File;

/**
 * Where crash data lives: the working directory of the report being collected, the saved
 * reports, and the native crash dumps.
 */
public final class CrashFiles {

    private static final String CRASH_DIR = "crash";
    private static final String REPORT_DIR = "crash_reports";
    private static final String NATIVE_DIR = "crash_native";

    private CrashFiles() {
    }

    public static File getCrashDirectory(Context context, boolean create) {
        // Files under the cache directory can be cleared by the system, unlike those under the
        // files directory.
        File dir = new File(context.getCacheDir(), CRASH_DIR);
        if (create && !dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static File getReportDirectory(Context context) {
        File dir = new File(context.getFilesDir(), REPORT_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static File getNativeDirectory(Context context) {
        // Not created here, so the directory may not exist.
        return new File(context.getFilesDir(), NATIVE_DIR);
    }
}
