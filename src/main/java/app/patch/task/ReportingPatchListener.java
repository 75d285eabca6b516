/*
 * Extends Tinker's default load reporter and, after the default handling, forwards some load
 * failures to StatsReporter. File-not-found and MD5-mismatch send the file path and status.
 * Interpret and exception failures send the error message, and package-check failures send the
 * status. The remaining overrides only call super. Each report uses a key read from config as its
 * event type.
 */
package app.patch.task;

import app.ai.picture.MatrixConfig;
import android.annotation.SuppressLint;
import android.content.Context;

import java.io.File;

@SuppressLint("LongLogTag")
public final class ReportingPatchListener extends com.tencent.tinker.lib.reporter.DefaultLoadReporter {
    public ReportingPatchListener(Context context) {
        super(context);
    }

    @Override
    public final void onLoadPatchListenerReceiveFail(File file, int status) {
        super.onLoadPatchListenerReceiveFail(file, status);
    }

    @Override
    public final void onLoadFileNotFound(File file, int status, boolean result) {
        super.onLoadFileNotFound(file, status, result);
        final String key = MatrixConfig.getMatrixValue("");
        final String name = file.getAbsolutePath();
        final String st = String.valueOf(status);
        // The path goes in the event slot and the status in the data slot.
        StatsReporter.reportEvent(key, name, st);
    }

    @Override
    public final void onLoadInterpret(int status, Throwable error) {
        super.onLoadInterpret(status, error);
        final String key = MatrixConfig.getMatrixValue("");
        String event = null;
        if (error != null) {
            final String message = error.getMessage();
            event = message;
        }
        // A null error sends a null event, which reportEvent leaves out of the bundle.
        StatsReporter.reportSimple(key, event);
    }

    @Override
    public final void onLoadResult(File file, int status, long amount) {
        super.onLoadResult(file, status, amount);
    }

    @Override
    public final void onLoadFileMd5Mismatch(File file, int status) {
        super.onLoadFileMd5Mismatch(file, status);
        final String key = MatrixConfig.getMatrixValue("");
        final String name = file.getAbsolutePath();
        final String st = String.valueOf(status);
        // Same layout as onLoadFileNotFound: path as event, status as data.
        StatsReporter.reportEvent(key, name, st);
    }

    @Override
    public final void onLoadPatchInfoCorrupted(String oldFile, String newFile, File output) {
        super.onLoadPatchInfoCorrupted(oldFile, newFile, output);
    }

    @Override
    public final void onLoadException(Throwable error, int result) {
        super.onLoadException(error, result);
        final String key = MatrixConfig.getMatrixValue("");
        final String code = String.valueOf(result);
        String err = null;
        if (error != null) {
            final String msg = error.getMessage();
            err = msg;
        }
        // The result code goes in the event slot and the message, when present, in the data slot.
        StatsReporter.reportEvent(key, code, err);
    }

    @Override
    public final void onLoadPackageCheckFail(File file, int status) {
        super.onLoadPackageCheckFail(file, status);
        final String key = MatrixConfig.getMatrixValue("");
        final String code = String.valueOf(status);
        // Only the status is sent; the file is not reported.
        StatsReporter.reportSimple(key, code);
    }

    @Override
    public final void onLoadPatchVersionChanged(String oldFile, String newFile, File file, String tag) {
        super.onLoadPatchVersionChanged(oldFile, newFile, file, tag);
    }

    @Override
    public final void checkAndCleanPatch() {
        super.checkAndCleanPatch();
    }

    @Override
    public final boolean retryPatch() {
        return super.retryPatch();
    }
}
