/*
 * Brings the stored record for one package in line with a reported version. It loads the stored
 * task, copies it with the reported value as status when the two differ, and digests that task. It
 * then removes the matching record when forceUpdate is set, or marks it otherwise.
 */
package app.download2;

import android.content.Context;

public class DownloadRecordUpdater {

    public static void updateRecord(Context context, String packageName, int versionCode, boolean forceUpdate) {
        DownloadRecordStore store = DownloadRecordStore.getInstance(context);

        TaskInfo taskInfo = TaskStore.loadTask(context, packageName);
        if (taskInfo.status != versionCode) {
            // The copy keeps every other field unchanged, so the key built below uses the reported
            // version together with the digest of the adjusted task.
            taskInfo = new TaskInfo(packageName, taskInfo.url, versionCode, taskInfo.hash, taskInfo.priority, taskInfo.checksum, taskInfo.packageName, taskInfo.path, taskInfo.label, taskInfo.iconUrl, taskInfo.category, taskInfo.timestamp, taskInfo.size, taskInfo.note, taskInfo.tag, taskInfo.source, taskInfo.description, taskInfo.author, taskInfo.versionCode, taskInfo.saveAt);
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
