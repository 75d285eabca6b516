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
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(key,0);
            final AppInfo info = new AppInfo(
                    TaskStore.buildKey(taskInfo),
                    key,
                    taskInfo.status,
                    taskInfo.url,
                    taskInfo.errorCode,
                    taskInfo.description,
                    taskInfo.mimeType,
                    taskInfo.retryCount,
                    taskInfo.title,
                    taskInfo.localPath,
                    taskInfo.extras,
                    taskInfo.referer,
                    taskInfo.etag,
                    taskInfo.destination,
                    taskInfo.headers,
                    taskInfo.contentType,
                    taskInfo.lastModified,
                    taskInfo.cookie,
                    taskInfo.userAgent,
                    taskInfo.contentDisposition,
                    taskInfo.createdAt,
                    packageInfo);
            UpdateManager.getInstance().onPackageChanged(context, info);
            return new Pair<>(info, taskInfo);
        } catch (Exception ignored) {
        }
        return null;
    }
}
