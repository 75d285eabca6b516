/*
 * Keeps a set of download records in a private SharedPreferences file, with one entry per record
 * whose key and value are the same string built by RecordKey. Callers get the shared store through
 * getInstance and build a RecordKey from a TaskInfo or from explicit parts. They then mark, test
 * or remove that key. The synchronized methods serialize these read-then-write steps on the single
 * instance.
 */
package app.download2;

import android.content.Context;
import android.content.SharedPreferences;

public final class DownloadRecordStore {

    public static DownloadRecordStore instance;

    public final SharedPreferences preferences;

    public DownloadRecordStore(Context context) {
        String name = app.ai.picture.MatrixConfig.getMatrixValue("");
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Uses double-checked lazy creation. The outer check skips locking once the store exists, and
     * the inner check stops two racing threads from each building one. Only the first caller's
     * context is used to open the preferences.
     */
    public static DownloadRecordStore getInstance(Context context) {
        if (null == instance) {
            synchronized (DownloadRecordStore.class) {
                if (null == instance) {
                    instance = new DownloadRecordStore(context);
                }
            }
        }
        return instance;
    }

    /**
     * Writes nothing when the entry already exists, so marking the same key twice leaves one
     * entry. apply() persists asynchronously.
     */
    public synchronized void markKey(RecordKey key) {
        String recordKey = RecordKey.toKey(key);
        if (containsKey(recordKey)) {
            return;
        }
        preferences.edit().putString(recordKey, recordKey).apply();
    }

    public boolean containsKey(String key) {
        return preferences.contains(key);
    }

    public static RecordKey createKey(TaskInfo info) {
        return new RecordKey(info);
    }

    public static RecordKey createKeyFromParts(String packageName, String digest, int status) {
        return new RecordKey(packageName, digest, status);
    }

    /**
     * A null key reads as already recorded, so callers treat it as "do not download".
     */
    public synchronized boolean isNotRecorded(RecordKey key) {
        if (null == key) {
            return false;
        }
        return !containsKey(RecordKey.toKey(key));
    }

    public synchronized void removeKey(RecordKey key) {
        String recordKey = RecordKey.toKey(key);
        preferences.edit().remove(recordKey).apply();
    }

    /**
     * Identity of one record: three fields joined by a separator taken from MatrixConfig. When
     * built from a TaskInfo, the third field holds the task's status and the first holds its key.
     */
    public static class RecordKey {

        public String packageName;

        public String digest;

        public int versionCode;

        public static String toKey(RecordKey key) {
            return key.formatKey();
        }

        private final String formatKey() {
            return this.packageName + app.ai.picture.MatrixConfig.getMatrixValue("") + this.digest + app.ai.picture.MatrixConfig.getMatrixValue("") + this.versionCode;
        }

        /**
         * The digest comes from TaskStore.computeDigest(info). Two tasks with equal key and status
         * therefore still give different records when their digests differ.
         */
        private RecordKey(TaskInfo info) {
            this.packageName = info.key;
            this.digest = TaskStore.computeDigest(info);
            this.versionCode = info.status;
        }

        private RecordKey(String packageName, String digest, int versionCode) {
            this.packageName = packageName;
            this.digest = digest;
            this.versionCode = versionCode;
        }
    }
}
