/*
 * Prefixed string lookups in a private preferences file; the caller's default is returned whenever
 * the configuration is unsupported or no field is given.
 */
package app.tracking;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A named set of string properties kept in the app's preferences; supported tells whether the
 * configuration may be read at all (otherwise every read answers its default).
 */
public class LegacyConfig {

    public final Context context;
    public final String key;
    public final boolean supported;
    public final SharedPreferences prefs;

    public LegacyConfig(Context context, String name, String key, boolean supported) {
        this.context = context;
        this.key = key;
        this.supported = supported;
        // A null or empty name falls back to a file named after the package.
        this.prefs = context.getSharedPreferences(name == null || name.isEmpty() ? context.getPackageName() : name,
                Context.MODE_PRIVATE);
    }

    public String getProperty(String field, String defaultValue) {
        if (!supported || field == null) {
            return defaultValue;
        }
        // The stored name is key followed by field, so key "cfg_" with field "mode" reads
        // "cfg_mode".
        return prefs.getString(key + field, defaultValue);
    }
}
