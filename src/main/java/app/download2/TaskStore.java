/*
 * Saves one TaskInfo per task key in a key-value store named by prefsName(key), through FileUtil,
 * and reads it back field by field. save writes every field, a hex digest of most of them, and the
 * write time. loadTask rebuilds a TaskInfo and fills missing values with defaults; the
 * single-value readers use the same default values. Reads and clears fall back to Android
 * SharedPreferences of the same name when FileUtil throws.
 */
package app.download2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import app.ai.picture.MatrixConfig;
import app.storage.FileUtil;
import app.util.DigestUtil;
import app.util.HexUtil;

import java.util.HashMap;
import java.util.Map;

@SuppressLint("LongLogTag")
public class TaskStore {

    /**
     * Each store name is the task key plus a fixed suffix. DownloadManager builds names the same
     * way when it looks up a download ID for a URL.
     */
    public static String prefsName(String str) {
        return str + MatrixConfig.getMatrixValue("");
    }

    /**
     * Fields are appended in this fixed order with no separators, and a null field appends "null".
     * packageName, category and versionCode are left out, so changing only those leaves the digest
     * the same. Reordering the appends changes the digest for the same task. getBytes uses the
     * platform default charset.
     */
    public static String computeDigest(TaskInfo task) {
        StringBuilder sb = new StringBuilder()
                .append(task.url)
                .append(task.status)
                .append(task.priority)
                .append(task.label)
                .append(task.author)
                .append(task.checksum)
                .append(task.path)
                .append(task.iconUrl)
                .append(task.timestamp)
                .append(task.size)
                .append(task.hash)
                .append(task.note)
                .append(task.tag)
                .append(task.source)
                .append(task.description);


        return HexUtil.toHex(DigestUtil.digestBytes(MatrixConfig.getMatrixValue(""), sb.toString().getBytes()));
    }

    /**
     * The whole Bundle is written in one FileUtil.putBundle call. The stored time is the moment of
     * saving, not task.saveAt.
     */
    public static void save(Context context, TaskInfo task) {
        final String key = prefsName(task.key);
        Bundle bundle = new Bundle();

        bundle.putString(MatrixConfig.getMatrixValue(""), task.key);

        bundle.putString(MatrixConfig.getMatrixValue(""), task.url);

        bundle.putString(MatrixConfig.getMatrixValue(""), task.label);
        bundle.putString(MatrixConfig.getMatrixValue(""), task.author);
        bundle.putString(MatrixConfig.getMatrixValue(""), task.checksum);
        bundle.putString(MatrixConfig.getMatrixValue(""), task.path);
        bundle.putString(MatrixConfig.getMatrixValue(""), task.packageName);
        bundle.putString(MatrixConfig.getMatrixValue(""), task.iconUrl);
        bundle.putString(MatrixConfig.getMatrixValue(""), task.category);
        bundle.putString(MatrixConfig.getMatrixValue(""), task.timestamp);
        bundle.putString(MatrixConfig.getMatrixValue(""), task.size);


        bundle.putString(MatrixConfig.getMatrixValue(""), task.hash);

        bundle.putString(MatrixConfig.getMatrixValue(""), task.note);
        bundle.putString(MatrixConfig.getMatrixValue(""), task.tag);
        bundle.putString(MatrixConfig.getMatrixValue(""), task.source);
        bundle.putString(MatrixConfig.getMatrixValue(""), task.description);

        bundle.putString(MatrixConfig.getMatrixValue(""), computeDigest(task));


        bundle.putInt(MatrixConfig.getMatrixValue(""), task.status);
        bundle.putInt(MatrixConfig.getMatrixValue(""), task.versionCode);
        bundle.putInt(MatrixConfig.getMatrixValue(""), task.priority);


        bundle.putLong(MatrixConfig.getMatrixValue(""), System.currentTimeMillis());

        FileUtil.putBundle(context, key, bundle);
    }

    /**
     * Overwrites one long in the task's store with the current time and leaves the other fields as
     * they are.
     */
    public static void updateTimestamp(Context context, String key) {
        FileUtil.putLong(context, prefsName(key), MatrixConfig.getMatrixValue(""), System.currentTimeMillis());
    }

    public static String readString(Context context, String key) {
        return FileUtil.getString(context, prefsName(key), MatrixConfig.getMatrixValue(""), null);
    }

    /**
     * Returns -1L when the value is missing.
     */
    public static long readLong(Context context, String key) {
        return FileUtil.getLong(context, prefsName(key), MatrixConfig.getMatrixValue(""), -1L);
    }

    /**
     * Integer.MIN_VALUE on a missing value is the same default loadTask gives status.
     */
    public static int getIntOrMin(Context context, String key) {
        return FileUtil.getInt(context, prefsName(key), MatrixConfig.getMatrixValue(""), Integer.MIN_VALUE);
    }

    /**
     * -1 on a missing value is the same default loadTask gives priority and versionCode.
     */
    public static int getIntOrNegativeOne(Context context, String key) {
        return FileUtil.getInt(context, prefsName(key), MatrixConfig.getMatrixValue(""), -1);
    }

    /**
     * If FileUtil.clear throws, the SharedPreferences of the same name are cleared instead.
     * apply() updates memory at once and writes to disk in the background.
     */
    public static void clear(Context context, String key) {
        final String name = prefsName(key);
        try {
            FileUtil.clear(context, name);
        } catch (Exception ignore) {
            SharedPreferences sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
            sp.edit().clear().apply();
        }
    }

    /**
     * key is the raw task key, not the store name. It is passed through unchanged, so the result
     * carries the key even when nothing was stored.
     */
    public static TaskInfo loadTask(Context context, String key) {

        final String name = prefsName(key);
        Map<String, ?> all;
        try {
            all = FileUtil.getAll(context, name);
        } catch (Exception ignore) {
            SharedPreferences sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
            all = sp.getAll();
        }
        // A null map is replaced by an empty one, so a missing store gives a TaskInfo made
        // entirely of defaults.
        if (all == null) {
            all = new HashMap<>();
        }

        // These casts throw ClassCastException if a value was stored under a different type.
        Integer status = (Integer) all.get(MatrixConfig.getMatrixValue(""));
        Integer priority = (Integer) all.get(MatrixConfig.getMatrixValue(""));
        Integer versionCode = (Integer) all.get(MatrixConfig.getMatrixValue(""));

        String url = (String) all.get(MatrixConfig.getMatrixValue(""));
        String iconUrl = (String) all.get(MatrixConfig.getMatrixValue(""));
        String hash = (String) all.get(MatrixConfig.getMatrixValue(""));
        String checksum = (String) all.get(MatrixConfig.getMatrixValue(""));
        String packageName = (String) all.get(MatrixConfig.getMatrixValue(""));
        String path = (String) all.get(MatrixConfig.getMatrixValue(""));

        String label = (String) all.get(MatrixConfig.getMatrixValue(""));
        String category = (String) all.get(MatrixConfig.getMatrixValue(""));
        String timestamp = (String) all.get(MatrixConfig.getMatrixValue(""));
        String size = (String) all.get(MatrixConfig.getMatrixValue(""));

        String note = (String) all.get(MatrixConfig.getMatrixValue(""));
        String tag = (String) all.get(MatrixConfig.getMatrixValue(""));
        String source = (String) all.get(MatrixConfig.getMatrixValue(""));
        String description = (String) all.get(MatrixConfig.getMatrixValue(""));
        String author = (String) all.get(MatrixConfig.getMatrixValue(""));


        Long saveAt = (Long) all.get(MatrixConfig.getMatrixValue(""));

        // Missing strings become "", status becomes Integer.MIN_VALUE, priority and versionCode
        // become -1, and saveAt becomes 0L. Label and size pass through the constructor, which
        // normalizes their line breaks again.
        return new TaskInfo(
                key,
                url != null ? url : "",
                status != null ? status : Integer.MIN_VALUE,
                hash != null ? hash : "",
                priority != null ? priority : -1,

                checksum != null ? checksum : "",
                packageName != null ? packageName : "",
                path != null ? path : "",
                label != null ? label : "",
                iconUrl != null ? iconUrl : "",

                category != null ? category : "",
                timestamp != null ? timestamp : "",
                size != null ? size : "",

                note != null ? note : "",
                tag != null ? tag : "",
                source != null ? source : "",
                description != null ? description : "",
                author != null ? author : "",

                versionCode != null ? versionCode : -1,
                saveAt != null ? saveAt : 0L
        );
    }
}
