/*
 * Decides whether a package file named in a task should be downloaded, and drives that download
 * through the DownloadManager of UpdateManager's update policy. Per-package values live in
 * preferences named by TaskStore.prefsName: URL, flags, file-name parts, download id, retry count,
 * digest and a verified flag. A list of pending package names is kept in list preferences.
 * startDownloads and resumePendingDownloads filter packages through the flag checks and
 * shouldDownloadPackage before startDownload enqueues a download. verifyDownloadedFile checks a
 * downloaded file's digest and then drops the package from the pending list.
 */
package app.download2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import app.ai.picture.MatrixConfig;
import app.netinfo.NetworkUtils;
import app.update.UpdateManager;
import app.util.DigestUtil;
import app.util.FileUtils;
import app.util.HexUtil;
import app.util.PackageInfoHelper;

import app.storage.FileUtil;

import com.miralor.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.analytics.Analytics;
import core.stats.EventBuilder;
import core.tasks.TaskRunner;

@SuppressLint("LongLogTag")
public class PackageDownloader {

    public static PackageDownloader instance;

    public final Context context;

    public PackageDownloader(Context context) {
        this.context = context;
    }

    /**
     * Creates the shared instance on the first call with the given context. Once it exists, the
     * argument is ignored.
     */
    public static PackageDownloader getInstance(Context context) {
        if (null == instance) {
            synchronized (PackageDownloader.class) {
                instance = new PackageDownloader(context);
            }
        }
        return instance;
    }

    private Context getContext() {
        return context;
    }

    /**
     * Returns the new DownloadManager id, or -1 in four cases: there is no manager, the storage
     * permission is denied on API 23 to 29, no URL is stored, or no file name can be built. Every
     * other path enqueues a download and logs a start event.
     */
    public synchronized long startDownload(String packageName, String report) {
        UpdateManager selfUpdateManager = UpdateManager.getInstance();
        DownloadManager dm = selfUpdateManager.getUpdatePolicy().getDownloadManager();
        if (null == dm) {
            return -1;
        }
        String key = TaskStore.prefsName(packageName);
        int status = FileUtil.getIntPref(context, key, app.ai.picture.MatrixConfig.getMatrixValue(""), 0);
        // Bit 0x4 of the stored status selects roaming and bit 0x2 becomes the visibility argument
        // of enqueue. For example, status 6 sets both, status 4 only roaming, and 0 neither.
        boolean allowRoaming = (status & 0x4) == 0x4;
        boolean allowWifi = (status & 0x2) == 0x2;
        String url = FileUtil.getStringPref(context, key, app.ai.picture.MatrixConfig.getMatrixValue(""), null);
        // The runtime permission check runs only from API 23 (M) up to API 29, because R is
        // excluded. When it is denied, a failure event is logged with id -1 and a toast is posted
        // through TaskRunner before returning -1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                int check = context.checkSelfPermission(MatrixConfig.getMatrixValue(""));
                if (check == PackageManager.PERMISSION_DENIED) {
                    Analytics.logEvent(67305077, EventBuilder.buildResultEvent(-1, allowRoaming ? MatrixConfig.getMatrixValue("") : MatrixConfig.getMatrixValue(""), report, url, 0, MatrixConfig.getMatrixValue("")), true);

                    TaskRunner.run(new Callable<Object>() {
                        @Override
                        public Object call() throws Exception {
                            Toast.makeText(getContext(), R.string.no_write_external_storage_permission, Toast.LENGTH_LONG).show();
                            return null;
                        }
                    });
                    return -1;
                }
            }
        }
        if (TextUtils.isEmpty(url)) {
            return -1;
        }
        String fileName = getFileName(packageName);
        if (TextUtils.isEmpty(fileName)) {
            return -1;
        }
        String dir = dm.getNeptuneDownloadDir(context);
        if (TextUtils.isEmpty(dir)) {
            // Falls back to a directory name from MatrixConfig when the manager gives none. The
            // resulting uri is used only in the start event.
            dir = MatrixConfig.getMatrixValue("");
        }
        final String uri = new File(dir, fileName).getAbsolutePath();
        // A previously stored id (>= 0) whose download the manager reports as failed raises the
        // retry count. shouldDownloadPackage compares that count with 3. Either way a fresh
        // download is enqueued below.
        long downloadId = FileUtil.getLongPref(context, key, app.ai.picture.MatrixConfig.getMatrixValue(""), -1);
        if (downloadId >= 0) {
            int downloadStatus = dm.queryDownloadStatus(context, downloadId);
            if (downloadStatus == dm.statusFailed()) {
                // increase retry count
                int retryCount = FileUtil.getIntPref(context, key, app.ai.picture.MatrixConfig.getMatrixValue(""), 0);
                FileUtil.putIntPref(context, key, app.ai.picture.MatrixConfig.getMatrixValue(""), retryCount + 1);
            }
        }

        final boolean finalAllowRoaming = allowRoaming;
        boolean visibility = allowWifi;
        String name = FileUtil.getStringPref(context, key, app.ai.picture.MatrixConfig.getMatrixValue(""), null);
        // The new id overwrites the stored one. From then on, cancelDownload and
        // shouldDownloadPackage look at this download only.
        long enqueuedId = downloadId = dm.enqueue(context, url, fileName, name, allowRoaming, visibility);
        FileUtil.putLongPref(context, key, app.ai.picture.MatrixConfig.getMatrixValue(""), downloadId);
        final String finalUrl = url;
        dm.notifyStartDownloadPrepared(enqueuedId, url);
        // downloadId is reassigned in this method, so the reporter keeps the effectively final
        // enqueuedId along with the URL and roaming flag. It stays registered until an event for
        // that id arrives. It then unregisters itself and logs one result event, with 1 for
        // success or 0 for failure.
        dm.addReporter(new DownloadReporter.ReporterAdapter() {

            public long id = enqueuedId;

            public String url = finalUrl;

            public boolean allowRoaming = finalAllowRoaming;

            @Override
            public synchronized void onDownloadFailed(long downloadId, String downloadUri) {
                super.onDownloadFailed(downloadId, downloadUri);
                // Every event reaches the superclass; only events for this reporter's own id
                // unregister it and log a result.
                if (id == downloadId) {
                    dm.removeReporter(this);
                    report(downloadId, false);
                }
            }

            @Override
            public synchronized void onDownloadSucceeded(long downloadId, String downloadUri) {
                super.onDownloadSucceeded(downloadId, downloadUri);
                if (id == downloadId) {
                    dm.removeReporter(this);
                    report(downloadId, true);
                }
            }

            public final void report(long downloadId, boolean finish) {
                Analytics.logEvent(67305077, EventBuilder.buildResultEvent(downloadId, allowRoaming ? MatrixConfig.getMatrixValue("") : MatrixConfig.getMatrixValue(""), report, url, finish ? 1 : 0, MatrixConfig.getMatrixValue("")), false);
            }
        });
        // status is reused here for TaskStore.getIntOrMin's value for the package, which is
        // reported in the start event.
        status = TaskStore.getIntOrMin(context, packageName);
        Analytics.logEvent(67305077, EventBuilder.buildStartEvent(downloadId, allowRoaming ? MatrixConfig.getMatrixValue("") : MatrixConfig.getMatrixValue(""), report, uri, status, packageName, url), true);
        return downloadId;
    }

    /**
     * Cancels the stored download unless no id is recorded (below 0) or the manager reports it
     * failed. A null update policy or manager also returns quietly. The stored id is left in
     * place.
     */
    public void cancelDownload(Context context, String packageName) {
        UpdateManager selfUpdateManager = UpdateManager.getInstance();
        if (null == selfUpdateManager.getUpdatePolicy()) {
            return;
        }
        DownloadManager dm = selfUpdateManager.getUpdatePolicy().getDownloadManager();
        if (null == dm) {
            return;
        }
        String key = TaskStore.prefsName(packageName);
        long downloadId = FileUtil.getLongPref(context, key, app.ai.picture.MatrixConfig.getMatrixValue(""), -1);
        if (downloadId < 0) {
            return;
        }

        int downloadStatus = dm.queryDownloadStatus(context, downloadId);
        if (downloadStatus == dm.statusFailed()) {
            return;
        }
        dm.cancel(context, downloadId);
    }

    /**
     * The same add-if-absent step runs twice, each time on the list returned by its own
     * getStringListPref call. The second pass copies that list into a new ArrayList before
     * changing it. An empty name changes nothing.
     */
    public synchronized void addPendingPackage(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        List<String> list = FileUtil.getStringListPref(context, app.ai.picture.MatrixConfig.getMatrixValue(""), app.ai.picture.MatrixConfig.getMatrixValue(""));
        if (null == list) {
            list = new ArrayList<String>();
        }
        if (!list.contains(packageName)) {
            list.add(packageName);
        }
        FileUtil.putStringListPref(context, app.ai.picture.MatrixConfig.getMatrixValue(""), app.ai.picture.MatrixConfig.getMatrixValue(""), list);


        List<String> newList = FileUtil.getStringListPref(context, app.ai.picture.MatrixConfig.getMatrixValue(""), app.ai.picture.MatrixConfig.getMatrixValue(""));
        if (null == newList) {
            newList = new ArrayList<String>();
        } else {
            newList = new ArrayList<String>(newList);
        }
        if (!newList.contains(packageName)) {
            newList.add(packageName);
        }

        FileUtil.putStringListPref(context, app.ai.picture.MatrixConfig.getMatrixValue(""), app.ai.picture.MatrixConfig.getMatrixValue(""), newList);
    }

    /**
     * errorCode is a flag word. 0x40 skips the package, and 0x1 is required before
     * shouldDownloadPackage is asked, with force off and without the Wi-Fi rule. For example, 0x41
     * is skipped, 0x01 is checked, and 0x02 does nothing.
     */
    public synchronized void tryDownload(String packageName, int status, int errorCode, String report) {
        if (hasSkipFlag(errorCode)) {
            return;
        }
        if (hasForceFlag(errorCode)) {
            if (shouldDownloadPackage(packageName, status, false, false)) {
                try {
                    // A SecurityException from startDownload is caught here, so the loop in
                    // startDownloads goes on to the next task.
                    startDownload(packageName, report);
                } catch (SecurityException e) {
                }
            }
        } // 忽略没有下载flag的task

    }

    /**
     * Same two-pass list update as addPendingPackage, but for every task key. The second list
     * gains every name in the first list as just written. A null or empty task list changes
     * nothing.
     */
    public synchronized void addPendingPackages(List<TaskInfo> taskList) {
        if (null == taskList || taskList.isEmpty()) {
            return;
        }

        List<String> list = FileUtil.getStringListPref(context, app.ai.picture.MatrixConfig.getMatrixValue(""), app.ai.picture.MatrixConfig.getMatrixValue(""));
        if (null == list) {
            list = new ArrayList<String>();
        }
        for (TaskInfo info : taskList) {
            String packageName = info.key;
            if (!list.contains(packageName)) {
                list.add(packageName);
            }
        }
        FileUtil.putStringListPref(context, app.ai.picture.MatrixConfig.getMatrixValue(""), app.ai.picture.MatrixConfig.getMatrixValue(""), list);


        List<String> newList = FileUtil.getStringListPref(context, app.ai.picture.MatrixConfig.getMatrixValue(""), app.ai.picture.MatrixConfig.getMatrixValue(""));
        if (null == newList) {
            newList = new ArrayList<String>();
        } else {
            newList = new ArrayList<String>(newList);
        }
        for (String packageName : list) {
            if (!newList.contains(packageName)) {
                newList.add(packageName);
            }
        }

        FileUtil.putStringListPref(context, app.ai.picture.MatrixConfig.getMatrixValue(""), app.ai.picture.MatrixConfig.getMatrixValue(""), newList);
    }

    /**
     * Each task's key, status and priority go to tryDownload, with priority used as the flag word.
     * The list must not be null.
     */
    public synchronized void startDownloads(List<TaskInfo> list, String report) {
        for (TaskInfo info : list) {
            String key = info.key;
            int status = info.status;
            int errorCode = info.priority;
            tryDownload(key, status, errorCode, report);
        }
    }

    /**
     * Applies the Wi-Fi rule for flag 0x2 by passing networkAvailable true, and forwards force for
     * failed downloads.
     */
    public boolean shouldDownload(String packageName, int targetVersionCode, boolean force) {
        return shouldDownloadPackage(packageName, targetVersionCode, force, true);
    }

    /**
     * Checks run in order, and the first failing one returns false. The checks are: the task is
     * already recorded, the target is not newer than what is installed or downloaded, there is no
     * manager, there is no active network, or flag 0x2 with networkAvailable set finds no Wi-Fi.
     * After that, the stored download id and its status decide.
     */
    public boolean shouldDownloadPackage(String packageName, int targetVersionCode, boolean force, boolean networkAvailable) {
        TaskInfo info = TaskStore.loadTask(context, packageName);

        DownloadRecordStore.RecordKey recordKey = DownloadRecordStore.createKey(info);
        boolean recordAvailable = DownloadRecordStore.getInstance(context).isNotRecorded(recordKey); // there is no record
        if (!recordAvailable) {
            return false;
        }

        if (context.getPackageName().equals(packageName)) { // self update
            // For the app's own package, a target version at or below the running app's version is
            // not downloaded. A target at or below an already downloaded archive's version is not
            // downloaded either; an unreadable archive counts as -1. For example, a target of 120
            // with archive 120 returns false, and with archive 118 it continues.
            if (targetVersionCode <= PackageInfoHelper.getVersionCodeOf(context, packageName)) {
                return false;
            }
            File file = getDownloadedFile(packageName);
            if (null != file && file.exists()) {
                PackageManager pm = context.getPackageManager();
                PackageInfo pi = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
                int version = null == pi ? -1 : pi.versionCode;
                if (targetVersionCode <= version) {
                    return false;
                }
            }
        }

        // Other packages are blocked only when they are installed and already at or above the
        // target version. An uninstalled package passes.
        if (!context.getPackageName().equals(packageName) && PackageInfoHelper.isPackageInstalled(context, packageName) && targetVersionCode <= PackageInfoHelper.getVersionCodeOf(context, packageName)) {
            return false;
        }

        DownloadManager dm = UpdateManager.getInstance().getUpdatePolicy().getDownloadManager();
        if (null == dm) {
            return false;
        }

        if (!NetworkUtils.hasActiveNetwork(context)) {
            return false;
        }

        // networkAvailable only switches on the Wi-Fi requirement for tasks whose priority has bit
        // 0x2. For example, priority 3 on a non-Wi-Fi network returns false, while priority 1
        // continues.
        if (networkAvailable) {
            if (hasUpdateFlag(info.priority)) {
                if (!NetworkUtils.isWifiConnected(context)) {
                    return false;
                }
            }
        }

        String key = TaskStore.prefsName(packageName);
        long downloadId = FileUtil.getLongPref(context, key, app.ai.picture.MatrixConfig.getMatrixValue(""), -1);
        if (downloadId < 0) { // no downloading task
            return true;
        }
        int downloadStatus = dm.queryDownloadStatus(context, downloadId);
        // A download the manager still reports as running is not started twice.
        if (dm.isDownloading(downloadStatus)) {
            return false;
        }

        File file = getDownloadedFile(packageName);
        // A file that verifies, or was marked verified earlier, blocks a new download.
        // verifyDownloadedFile also deletes a file whose digest differs, so this step can remove a
        // bad download.
        if (verifyDownloadedFile(packageName, file, false)) {
            return false;
        }

        // After a failure, force allows a retry at once. Otherwise startDownload's retry count
        // must stay below 3, so a count of 2 returns true and 3 returns false.
        if (downloadStatus == dm.statusFailed()) {
            if (force) {
                return true;
            }
            int retryCount = FileUtil.getIntPref(context, TaskStore.prefsName(packageName), app.ai.picture.MatrixConfig.getMatrixValue(""), 0);
            return retryCount < 3;

        }
        // A finished download whose file did not verify may be downloaded again; every other
        // status returns false.
        if (downloadStatus == dm.statusFinish()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true when the file was already marked verified (skipped if forceCheck) or when its
     * digest matches the stored value. A path that is not a regular file is deleted, as is a file
     * with a different digest. A missing stored digest returns false and deletes nothing.
     */
    public synchronized boolean verifyDownloadedFile(String packageName, File target, boolean forceCheck) {
        if (null == target) {
            return false;
        }
        if (!target.isFile()) {
            try {
                FileUtils.deleteRecursively(target);
            } catch (IOException e) {
            }
            return false;
        }
        String key = TaskStore.prefsName(packageName);
        if (!forceCheck) {
            if (FileUtil.getBooleanPref(context, key, app.ai.picture.MatrixConfig.getMatrixValue(""), false)) {
                removePendingPackage(packageName);
                return true;
            }
        }
        // A second preference is read as the expected digest when the first one is empty.
        String digest = FileUtil.getStringPref(context, key, app.ai.picture.MatrixConfig.getMatrixValue(""), null);
        if (TextUtils.isEmpty(digest)) {
            digest = FileUtil.getStringPref(context, key, app.ai.picture.MatrixConfig.getMatrixValue(""), null);
        }
        if (TextUtils.isEmpty(digest)) {
            return false;
        }

        // The algorithm name comes from MatrixConfig. The hex string is compared with equals, so a
        // stored digest must match HexUtil.toHex's output letter for letter, including case.
        String digestValue = HexUtil.toHex(DigestUtil.digestFile(MatrixConfig.getMatrixValue(""), target));
        if (digest.equals(digestValue)) {
            // On a match, the verified flag is set so later calls with forceCheck false can skip
            // hashing. One preference is removed, and the package leaves the pending list.
            FileUtil.putBooleanPref(context, key, app.ai.picture.MatrixConfig.getMatrixValue(""), true);
            FileUtil.removePref(context, key, app.ai.picture.MatrixConfig.getMatrixValue(""));
            removePendingPackage(packageName);
            return true;
        } else {
            try {
                FileUtils.deleteRecursively(target);
            } catch (IOException e) {
            }
            return false;
        }
    }

    /**
     * Walks the pending list and starts every package that passes shouldDownload. It returns true
     * if at least one download was started. Each package's target version comes from
     * TaskStore.getIntOrMin, and its flags come from TaskStore.getIntOrNegativeOne.
     */
    public synchronized boolean resumePendingDownloads(boolean force, String report) {
        List<String> list = FileUtil.getStringListPref(context, app.ai.picture.MatrixConfig.getMatrixValue(""), app.ai.picture.MatrixConfig.getMatrixValue(""));
        if (null == list || list.isEmpty()) {
            return false;
        }
        boolean start = false;
        for (String packageName : list) {
            int versionCode = TaskStore.getIntOrMin(context, packageName);
            // packages with the skip flag are only resumed when forced
            if (!hasSkipFlag(TaskStore.getIntOrNegativeOne(context, packageName)) || force) {
                if (shouldDownload(packageName, versionCode, force)) {
                    startDownload(packageName, report);
                    start = true;
                }
            }
        }
        return start;
    }

    /**
     * Rewrites the list only when the name is in it, and a missing list leaves everything
     * untouched. List.remove(Object) drops only the first occurrence.
     */
    public final synchronized void removePendingPackage(String packageName) {
        List<String> list = FileUtil.getStringListPref(context, app.ai.picture.MatrixConfig.getMatrixValue(""), app.ai.picture.MatrixConfig.getMatrixValue(""));
        if (null == list) {
            return;
        }
        if (list.contains(packageName)) {
            list.remove(packageName);
            FileUtil.putStringListPref(context, app.ai.picture.MatrixConfig.getMatrixValue(""), app.ai.picture.MatrixConfig.getMatrixValue(""), list);
        }
    }

    /**
     * Same path as getDownloadFile, but returns null unless a regular file exists there.
     */
    public File getDownloadedFile(String packageName) {
        UpdateManager selfUpdateManager = UpdateManager.getInstance();
        DownloadManager dm = selfUpdateManager.getUpdatePolicy().getDownloadManager();
        if (null == dm) {
            return null;
        }
        String saveFilePath = dm.getNeptuneDownloadDir(context);
        File saveDir = new File(saveFilePath);
        if (TextUtils.isEmpty(getFileName(packageName))) {
            return null;
        }
        File file = new File(saveDir, getFileName(packageName));
        if (file.isFile()) {
            return file;
        }
        return null;
    }

    /**
     * Returns the expected path whether or not the file exists. Returns null only when there is no
     * manager or no file name can be built.
     */
    public File getDownloadFile(String packageName) {
        UpdateManager selfUpdateManager = UpdateManager.getInstance();
        DownloadManager dm = selfUpdateManager.getUpdatePolicy().getDownloadManager();
        if (null == dm) {
            return null;
        }
        String saveFilePath = dm.getNeptuneDownloadDir(context);
        File saveDir = new File(saveFilePath);
        if (TextUtils.isEmpty(getFileName(packageName))) {
            return null;
        }
        File file = new File(saveDir, getFileName(packageName));
        return file;
    }

    /**
     * Builds packageName + separator + tag + extension, where the extension is the stored title's
     * suffix from its last separator onward. It returns null when tag or title is empty, or when
     * the separator is absent or only at index 0. For example, a 10-character title whose last
     * separator is at index 6 gives a 4-character extension that includes the separator.
     */
    public final String getFileName(String packageName) {
        String key = TaskStore.prefsName(packageName);
        String tag = FileUtil.getStringPref(context, key, app.ai.picture.MatrixConfig.getMatrixValue(""), null);
        if (TextUtils.isEmpty(tag)) {
            return null;
        }
        String title = FileUtil.getStringPref(context, key, app.ai.picture.MatrixConfig.getMatrixValue(""), null);
        if (TextUtils.isEmpty(title)) {
            return null;
        }
        int i = title.lastIndexOf(app.ai.picture.MatrixConfig.getMatrixValue(""));
        if (i <= 0) {
            return null;
        }
        String ext = title.substring(i);
        return packageName + app.ai.picture.MatrixConfig.getMatrixValue("") + tag + ext;
    }

    /**
     * Sends the package name and status as extras. setPackage limits delivery to receivers in this
     * app. An empty name sends nothing.
     */
    public void broadcastStatus(String packageName, String status) {
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        Intent intent = new Intent(app.ai.picture.MatrixConfig.getMatrixValue(""));
        intent.putExtra(app.ai.picture.MatrixConfig.getMatrixValue(""), packageName);
        intent.putExtra(app.ai.picture.MatrixConfig.getMatrixValue(""), status);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    /**
     * Bit 0x2 makes shouldDownloadPackage require Wi-Fi when networkAvailable is true. Bit 0x1
     * (hasForceFlag) is required by tryDownload. Bit 0x40 (hasSkipFlag) makes tryDownload skip the
     * package and resumePendingDownloads pass it over unless forced. For example, flags 0x43 set
     * all three.
     */
    public boolean hasUpdateFlag(int flags) {
        return (flags & 0x2) == 0x2;
    }

    public boolean hasForceFlag(int flags) {
        return (flags & 0x1) == 0x1;
    }

    public boolean hasSkipFlag(int flags) {
        return (flags & 0x40) == 0x40;
    }

}
