package app.download2;

import android.content.Context;

public class DownloadRecordUpdater {

    public static void updateRecord(Context context, String packageName, int versionCode, boolean forceUpdate) {
        DownloadRecordStore store = DownloadRecordStore.getInstance(context);

        TaskInfo taskInfo = TaskStore.loadTask(context, packageName);
        if (taskInfo.status != versionCode) {
            taskInfo = new TaskInfo(packageName, taskInfo.url, versionCode, taskInfo.localPath, taskInfo.errorCode, taskInfo.mimeType, taskInfo.title, taskInfo.description, taskInfo.headers, taskInfo.etag, taskInfo.lastModified, taskInfo.contentType, taskInfo.extras, taskInfo.cookie, taskInfo.referer, taskInfo.userAgent, taskInfo.contentDisposition, taskInfo.destination, taskInfo.retryCount, taskInfo.createdAt);
        }
        String digest = TaskStore.computeDigest(taskInfo);

        DownloadRecordStore.RecordKey key = DownloadRecordStore.createKeyFromParts(packageName, digest, versionCode);
        if (forceUpdate) {
            store.removeKey(key);
        } else {
            store.markKey(key);
        }
    }
}
