/*
 * Forwards string reads and writes to FileUtil's named-file methods; SP_NAME and KEY_JSON are the
 * file and the key that callers pass.
 */
package app.storage;

import android.content.Context;

/**
 * The VIP equity cache: a JSON string in its own preferences file, read and written through
 * FileUtil (a thin name kept for its callers).
 */
public final class PurchaseChecker {

    public static final String SP_NAME = "vip_equity_cache";
    public static final String KEY_JSON = "equities_json";

    private PurchaseChecker() {
    }

    public static String getString(String name, Context context, String key, String defValue) {
        // The file name comes first here but second in FileUtil, so the arguments are reordered
        // when they are passed on.
        return FileUtil.getString(context, name, key, defValue);
    }

    public static void putString(String name, Context context, String key, String value) {
        FileUtil.putString(context, name, key, value);
    }
}
