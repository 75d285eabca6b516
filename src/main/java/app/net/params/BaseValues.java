/*
 * Looks up the stored string whose key is the configured baseKey, reading it from KeyValueStore
 * for the given context.
 */
package app.net.params;

import android.content.Context;

import app.ai.picture.MatrixConfig;
import app.db.KeyValueStore;

/**
 * Base values.
 */
public class BaseValues {

    public final static String baseKey = MatrixConfig.getMatrixValue("");

    public static String resolveValue(Context context) {
        return KeyValueStore.getValue(context, baseKey);
    }
}
