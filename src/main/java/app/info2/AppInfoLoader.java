/*
 * Builds an AppInfo for one installed package from its stored download task and the system
 * PackageInfo, notifies UpdateManager, and returns the record with the task. Any failure,
 * including a null task or a package that is not installed, is swallowed and yields null.
 */
package app.info2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.util.Pair;

import app.download2.TaskInfo;
import app.download2.TaskStore;
import app.update.UpdateManager;

@SuppressLint("LongLogTag")
public class AppInfoLoader {
    public static Pair<AppInfo,TaskInfo> loadAppInfo(Context context, final String key) {
        TaskInfo taskInfo = TaskStore.loadTask(context, key);
        try {
            // key serves both as the TaskStore key and as the package name; getPackageInfo throws
            // for an uninstalled package, which ends in the catch.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(key,0);
            final AppInfo info = new AppInfo(
                    TaskStore.computeDigest(taskInfo),
                    key,
                    taskInfo.status,
                    taskInfo.url,
                    taskInfo.priority,
                    taskInfo.path,
                    taskInfo.checksum,
                    taskInfo.versionCode,
                    taskInfo.packageName,
                    taskInfo.hash,
                    taskInfo.size,
                    taskInfo.tag,
                    taskInfo.iconUrl,
                    taskInfo.author,
                    taskInfo.label,
                    taskInfo.timestamp,
                    taskInfo.category,
                    taskInfo.note,
                    taskInfo.source,
                    taskInfo.description,
                    taskInfo.saveAt,
                    packageInfo);
            // UpdateManager is notified only after the record is fully built, so a null result
            // means it was not told.
            UpdateManager.getInstance().onPackageChanged(context, info);
            return new Pair<>(info, taskInfo);
        } catch (Exception ignored) {
        }
        return null;
    }
}
