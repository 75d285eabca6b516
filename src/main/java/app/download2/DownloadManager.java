/*
 * Base class for a download backend: subclasses define the status codes and the enqueue, query and
 * cancel operations, while this class keeps a list of DownloadReporter listeners and passes each
 * lifecycle event on to them. Each notify method copies that list under the object's lock, then
 * calls the reporters outside the lock. On success it also sends a broadcast inside the app's own
 * package. To build that broadcast it finds the URL by matching the download ID against the
 * per-URL records that TaskStore names. It also picks the on-disk download folder and deletes
 * files in it older than fifteen days.
 */
package app.download2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import app.ai.picture.MatrixConfig;
import app.storage.FileUtil;
import app.update.UpdateManager;
import app.util.FileUtils;
import app.util.PermissionUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class DownloadManager {

    /**
     * Registered listeners in registration order; addReporter, removeReporter and the snapshot all
     * synchronize on this object.
     */
    public List<DownloadReporter> reporters = new ArrayList<>();

    public abstract int statusStart();

    public abstract int statusPause();

    public abstract int statusFinish();

    public abstract int statusFailed();

    public abstract boolean isDownloading(int status);

    public abstract long enqueue(final Context context, String url, String fileName, String displayName, boolean connectInWifi, boolean connectInRoaming);

    public abstract long enqueue(final Context context, String url, String fileName, String displayName, String description, boolean connectInWifi, boolean connectInRoaming);

    public abstract int queryDownloadStatus(Context context, long downloadId);

    public abstract boolean isDownloading(Context context, long downloadId);

    public abstract File queryDownloadLocalFile(Context context, long downloadId);

    public abstract boolean isDownloaded(Context context, long downloadId);

    public abstract void cancel(Context context, long downloadId);

    /**
     * Null is rejected with false. Duplicates are not checked, so a reporter added twice is called
     * twice for each event.
     */
    public synchronized boolean addReporter(DownloadReporter reporter) {
        if (reporter == null) {
            return false;
        }
        return this.reporters.add(reporter);
    }

    /**
     * ArrayList.remove drops only the first matching entry, so a reporter added twice stays
     * registered once.
     */
    public synchronized boolean removeReporter(DownloadReporter reporter) {
        return this.reporters.remove(reporter);
    }

    /**
     * Copying under the lock lets the notify loops run unlocked. A reporter can then call
     * addReporter or removeReporter from inside a callback without a
     * ConcurrentModificationException.
     */
    private synchronized Collection<DownloadReporter> snapshotReporters() {
        return new ArrayList<>(this.reporters);
    }

    public final void notifyDownloadCreate(long downloadId) {
        for (DownloadReporter reporter : this.snapshotReporters()) {
            reporter.onDownloadCreated(downloadId);
        }
    }

    public final void notifyDownloadStart(long downloadId) {
        for (DownloadReporter reporter : this.snapshotReporters()) {
            reporter.onDownloadStarted(downloadId);
        }
    }

    public final void notifyDownloadPaused(long downloadId) {
        for (DownloadReporter reporter : this.snapshotReporters()) {
            reporter.onDownloadPaused(downloadId);
        }
    }

    public final void notifyDownloadOnWait(long downloadId, int reason) {
        for (DownloadReporter reporter : this.snapshotReporters()) {
            reporter.onDownloadWaiting(downloadId, reason);
        }
    }

    public final void notifyDownloadFailed(long downloadId, String errorMsg) {
        for (DownloadReporter reporter : this.snapshotReporters()) {
            reporter.onDownloadFailed(downloadId, errorMsg);
        }
    }

    public final void notifyProgressChanged(long downloadId,  long completed, long total) {
        for (DownloadReporter reporter : this.snapshotReporters()) {
            reporter.onProgressChanged(downloadId, completed, total);
        }
    }

    /**
     * The broadcast goes out before any reporter hears of the success. If no stored URL matches
     * the ID, the broadcast is skipped but the reporters are still notified.
     */
    public final void notifyDownloadSuccess(long downloadId, String filePath) {
        //下载完成发送广播
        Context sdkContext = UpdateManager.getInstance().getSdkContext();
        String url = findFileNameById(sdkContext, downloadId);
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(ACTION_DOWNLOAD_SUCCESS(url));
            intent.putExtra(MatrixConfig.getMatrixValue(""), url);
            // Setting the package limits delivery of the broadcast to receivers in this app.
            intent.setPackage(sdkContext.getPackageName());
            sdkContext.sendBroadcast(intent);
        }
        for (DownloadReporter reporter : this.snapshotReporters()) {
            reporter.onDownloadSucceeded(downloadId, filePath);
        }
    }

    /**
     * The action is the URL followed by a fixed suffix, so a receiver has to rebuild it from the
     * same URL to match.
     */
    public static final String ACTION_DOWNLOAD_SUCCESS(String url) {
        return url + MatrixConfig.getMatrixValue("");
    }

    /**
     * Returns the first URL in the stored list whose record, named by TaskStore.prefsName, holds a
     * long equal to downloadId, or null if none does. A URL with no stored value reads as -1L, so
     * it can only match an ID of -1.
     */
    private synchronized String findFileNameById(Context context, long downloadId) {
        String result = null;
        List<String> allUrls = FileUtil.getStringList(context, MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        if (allUrls != null) {
            for (String otherUrl : allUrls) {
                long otherDownloadId = FileUtil.getLong(context, TaskStore.prefsName(otherUrl), MatrixConfig.getMatrixValue(""), -1L);
                if (otherDownloadId == downloadId) {
                    result = otherUrl;
                    break;
                }
            }
        }
        return result;
    }

    public final void notifyStartDownloadPrepared(long downloadId, String targetPath) {
        for (DownloadReporter reporter : this.snapshotReporters()) {
            reporter.onStartDownloadPrepared(downloadId, targetPath);
        }
    }

    /**
     * Returns false when the folder is missing or cannot be listed. Otherwise it returns true,
     * even if some deletions failed, because each IOException is ignored.
     */
    public boolean clearUnUsedFiles(Context context) {
        String rootPath = getNeptuneDownloadDir(context);
        File root = new File(rootPath);
        if (!root.isDirectory() || !root.exists()) {
            return false;
        }
        File[] files = root.listFiles();
        if (files == null) {
            return false;
        }
        for (File file : files) {
            if (file != null) {
                // Files whose lowercased extension equals the configured one are kept at any age.
                // A name with no dot gives pos -1 and is always age-checked.
                int pos = file.getName().lastIndexOf('.');
                if (pos > -1 && file.getName().substring(pos).toLowerCase().equals(MatrixConfig.getMatrixValue(""))) {
                    continue;
                }
                long interval = System.currentTimeMillis() - file.lastModified();
                // Fifteen days is 1,296,000,000 ms. A file last modified sixteen days ago gives
                // about 1,382,400,000 ms and is deleted; a directory is deleted with its contents.
                if (interval > TimeUnit.DAYS.toMillis(15)) {
                    try {
                        FileUtils.deleteRecursively(file);
                    } catch (IOException ignore) {
                    }
                }
            }
        }
        return true;
    }

    /**
     * On API 30 and above this is the app's external Downloads folder. Below that it is a public
     * Downloads subfolder named after the package if the configured permission is granted,
     * otherwise a subfolder of the cache dir.
     */
    public String getNeptuneDownloadDir(Context context) {
        File file;
        if (Build.VERSION.SDK_INT >= 30) {
            file = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        } else {
            int status = PermissionUtils.checkPermission(context, MatrixConfig.getMatrixValue(""));
            if (status == PackageManager.PERMISSION_GRANTED) {
                File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                file = new File(dir, context.getPackageName());
            } else {
                File dir = context.getCacheDir();
                file = new File(dir, MatrixConfig.getMatrixValue(""));
            }
        }
        return file.getAbsolutePath();
    }
}
