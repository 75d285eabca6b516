/*
 * Names a new report after the current time and nanoTime, under the crash directory, which is
 * created on demand.
 */
package app.cache.disk;

import android.content.Context;

import java.io.File;

/**
 * Creates the report of one crash: a fresh working directory under the crash directory, and the
 * file the report is kept in when it is passed on.
 */
public final class ReportFactory {

    private ReportFactory() {
    }

    public static ZipCache create(Context context, Throwable trace) {
        // With millis 1000 and nanoTime 42, the directory is 1000_42 and the file 1000_42.report;
        // neither is created here.
        String name = String.valueOf(System.currentTimeMillis()) + "_" + System.nanoTime();
        File root = CrashFiles.getCrashDirectory(context, true);
        File directory = new File(root, name);
        File file = new File(root, name + ".report");
        return new ZipCache(directory, file, trace);
    }
}
