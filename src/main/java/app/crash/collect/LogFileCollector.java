/*
 * Copies the app's own log files into a crash report's file store when a crash is collected, one
 * store entry per file. Each entry name is APP_LOG_PREFIX plus the file name, so isAppLine can
 * later tell these entries apart from others in the store.
 */
package app.crash.collect;

import android.content.Context;

import java.io.File;

import app.crash.CrashContext;
import app.crash.CrashHandler;

/**
 * Adds the app's own log files (under files/logs) to a crash report; their entries are named
 * with the app-log prefix, which {@link #isAppLine} recognises.
 */
public class LogFileCollector extends CrashHandler {

    public static final String APP_LOG_PREFIX = "app_log_";
    private static final String LOG_DIR = "logs";

    public final Context context;

    public LogFileCollector(Context context) {
        this.context = context;
    }

    /**
     * A null name gives false; for example "app_log_main.log" gives true.
     */
    public static boolean isAppLine(String name) {
        return name != null && name.startsWith(APP_LOG_PREFIX);
    }

    @Override
    public void collect(CrashContext crashContext, Thread thread, Throwable throwable) {
        // listFiles returns null when files/logs is missing or is not a directory, and then
        // nothing is added; subfolders are not searched.
        File[] files = new File(context.getFilesDir(), LOG_DIR).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Directories and zero-length files are skipped, so an empty log never produces an
            // entry.
            if (!file.isFile() || file.length() == 0) {
                continue;
            }
            try {
                // For example, main.log is stored as "app_log_main.log"; a failure on one file is
                // swallowed so the other files are still added.
                crashContext.getFileStore().putFile(APP_LOG_PREFIX + file.getName(), file);
            } catch (Exception ignored) {
            }
        }
    }
}
