/*
 * Wraps SharedPreferences in static helpers. Every method opens its file through prefs(), either
 * by a name the caller gives or by DEFAULT_NAME, and every write ends with apply(), which changes
 * the in-memory values at once and saves the file in the background. The *Pref methods forward to
 * their plain counterparts, so both names read and write the same values. Lists are stored as JSON
 * array text and parsed back when read.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.common.utils.U;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The app's SharedPreferences helper. Most members name the preferences file; the rest use the
 * app's default file (DEFAULT_NAME) and the application from U. String lists are kept as a JSON
 * array string.
 */
public final class FileUtil {

    public static final String DEFAULT_NAME = "app_prefs";

    private FileUtil() {
    }

    /**
     * MODE_PRIVATE keeps the file readable only by this app.
     */
    private static SharedPreferences prefs(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** The app's default preferences file. */
    public static SharedPreferences getPreferences() {
        // Uses the application from U, so it works where no Context is at hand.
        return prefs(U.getApp(), DEFAULT_NAME);
    }

    // ---- named file ----

    public static String getString(Context context, String name, String key, String defValue) {
        // With four arguments the second one names the file; the three-argument getString further
        // down always reads DEFAULT_NAME, so leaving out the name quietly switches files.
        return prefs(context, name).getString(key, defValue);
    }

    public static String getStringPref(Context context, String name, String key, String defValue) {
        return getString(context, name, key, defValue);
    }

    public static void putString(Context context, String name, String key, String value) {
        prefs(context, name).edit().putString(key, value).apply();
    }

    public static int getInt(Context context, String name, String key, int defValue) {
        return prefs(context, name).getInt(key, defValue);
    }

    public static int getIntPref(Context context, String name, String key, int defValue) {
        return getInt(context, name, key, defValue);
    }

    public static void putIntPref(Context context, String name, String key, int value) {
        prefs(context, name).edit().putInt(key, value).apply();
    }

    public static long getLong(Context context, String name, String key, long defValue) {
        return prefs(context, name).getLong(key, defValue);
    }

    public static long getLongPref(Context context, String name, String key, long defValue) {
        return getLong(context, name, key, defValue);
    }

    public static void putLong(Context context, String name, String key, long value) {
        prefs(context, name).edit().putLong(key, value).apply();
    }

    public static void putLongPref(Context context, String name, String key, long value) {
        putLong(context, name, key, value);
    }

    public static boolean getBooleanPref(Context context, String name, String key, boolean defValue) {
        return prefs(context, name).getBoolean(key, defValue);
    }

    public static void putBooleanPref(Context context, String name, String key, boolean value) {
        prefs(context, name).edit().putBoolean(key, value).apply();
    }

    public static void removePref(Context context, String name, String key) {
        prefs(context, name).edit().remove(key).apply();
    }

    /** The string list stored under key; null when there is none or it cannot be read. */
    public static List<String> getStringList(Context context, String name, String key) {
        // A missing key gives null, not an empty list.
        String json = prefs(context, name).getString(key, null);
        if (json == null) {
            return null;
        }
        try {
            JSONArray array = new JSONArray(json);
            List<String> list = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); i++) {
                // optString turns each element into text, so a stored number 5 comes back as "5".
                list.add(array.optString(i));
            }
            return list;
        } catch (Exception e) {
            // Text that is not a JSON array, such as a plain value written by putString, reads as
            // no list.
            return null;
        }
    }

    public static List<String> getStringListPref(Context context, String name, String key) {
        return getStringList(context, name, key);
    }

    public static void putStringListPref(Context context, String name, String key, List<String> list) {
        SharedPreferences.Editor editor = prefs(context, name).edit();
        // A null list removes the key, so getStringList then returns null; the list a, b is stored
        // as the text ["a","b"].
        if (list == null) {
            editor.remove(key);
        } else {
            editor.putString(key, new JSONArray(list).toString());
        }
        editor.apply();
    }

    /** Writes every String, int, long, boolean, float and string-set value of the bundle. */
    @SuppressWarnings("unchecked")
    public static void putBundle(Context context, String name, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        SharedPreferences.Editor editor = prefs(context, name).edit();
        // Keys are added to what the file already holds; keys that are not in the bundle keep
        // their old values.
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            // Other value types, such as double or arrays, and null values match no branch and are
            // not written.
            if (value instanceof String) {
                editor.putString(key, (String) value);
            } else if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                editor.putLong(key, (Long) value);
            } else if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else if (value instanceof Float) {
                editor.putFloat(key, (Float) value);
            } else if (value instanceof Set) {
                editor.putStringSet(key, (Set<String>) value);
            }
        }
        editor.apply();
    }

    public static Map<String, ?> getAll(Context context, String name) {
        return prefs(context, name).getAll();
    }

    public static void clear(Context context, String name) {
        // Removes every key in the named file, not only the keys this class wrote.
        prefs(context, name).edit().clear().apply();
    }

    // ---- default file ----

    public static String getString(Context context, String key, String defValue) {
        return prefs(context, DEFAULT_NAME).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context, DEFAULT_NAME).edit().putString(key, value).apply();
    }

    /** The string under key in the default file; null when there is none. */
    public static String get(Context context, String key) {
        // Passing null as the default makes a missing key return null.
        return getString(context, key, null);
    }

    public static void put(String key, String value) {
        // Writes through U.getApp() into the same file that getString(context, key, defValue)
        // reads.
        putString(U.getApp(), key, value);
    }

    public static long getLong(String key, long defValue) {
        return getPreferences().getLong(key, defValue);
    }

    public static void putLong(String key, long value) {
        getPreferences().edit().putLong(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getPreferences().getBoolean(key, defValue);
    }

    /** Puts the value into the caller's editor, which the caller applies. */
    public static SharedPreferences.Editor putInt(String key, int value, SharedPreferences.Editor editor) {
        // Returns the same editor, so the caller can chain more puts before applying.
        return editor.putInt(key, value);
    }
}
