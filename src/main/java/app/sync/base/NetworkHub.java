/*
 * Process-wide singleton holding sync settings. Named values are kept as strings in a private
 * preferences file and parsed on read, falling back to the caller's default when a value is absent
 * or cannot be parsed. The app key, account and interval are volatile fields, written by init,
 * initialize and updateTimestamp. Listener registrations are kept in two insertion-ordered maps,
 * guarded by locking on the map itself. Static helpers send the ping and status broadcasts,
 * addressed only to the app's own package.
 */
package app.sync.base;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.broadcast2.Account2;
import app.broadcast2.Stats;
import app.core.AppContext;

/**
 * Store of the app's synced settings: values kept in preferences and read by name with a default,
 * the account they belong to, and the listeners told about events and changed names.
 */
public final class NetworkHub {
    public static final NetworkHub instance = new NetworkHub();
    public static final String PREFS = "sync_settings";
    public static final String ACTION_PING = "app.sync.base.PING";
    public static final String ACTION_STATUS = "app.sync.base.STATUS";
    public static final String EXTRA_VALUE = "value";

    public volatile String appKey;
    public volatile Account2 account;
    public volatile long interval;
    /**
     * Each listener maps to the codes or keys it registered for; anyone iterating these maps must
     * lock on the same map, as the add methods do.
     */
    public final Map<Stats.Observer2, List<String>> actionListeners = new LinkedHashMap<>();
    public final Map<Stats.Logger, List<String>> changeListeners = new LinkedHashMap<>();

    private NetworkHub() {
    }

    /**
     * Looked up through the application context on every call; the framework keeps one instance
     * per file name, so repeated calls return the same preferences.
     */
    public SharedPreferences prefs() {
        return AppContext.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void init(String key) {
        appKey = key;
    }

    public void initialize(Account2 callback) {
        account = callback;
    }

    public int readInt(String name, int defaultValue) {
        try {
            // Values are stored as strings, so the default is turned into a string and parsed back
            // when the name is missing; a stored value such as "abc" fails to parse and returns
            // the default.
            return Integer.parseInt(prefs().getString(name, String.valueOf(defaultValue)));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public long readLong(String name, long defaultValue) {
        try {
            return Long.parseLong(prefs().getString(name, String.valueOf(defaultValue)));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public String readString(String name, String defaultValue) {
        return prefs().getString(name, defaultValue);
    }

    public String readStringWithDefault(String name, String defaultValue, String emptyValue) {
        String value = prefs().getString(name, defaultValue);
        // A stored empty string, or a missing name whose default is null or empty, answers
        // emptyValue; for example, stored "" with emptyValue "none" gives "none".
        return value == null || value.isEmpty() ? emptyValue : value;
    }

    public void updateTimestamp(long delay) {
        interval = delay;
    }

    public void addActionListener(Stats.Observer2 observer, String... codes) {
        synchronized (actionListeners) {
            // The codes are copied into a fresh list, and registering the same observer again
            // replaces its earlier codes rather than adding to them.
            actionListeners.put(observer, new ArrayList<>(Arrays.asList(codes)));
        }
    }

    public void addChangeListener(Stats.Logger logger, String... keys) {
        synchronized (changeListeners) {
            changeListeners.put(logger, new ArrayList<>(Arrays.asList(keys)));
        }
    }

    public void addNames(String... names) {
        // Every given name is removed through one editor and applied asynchronously; names that
        // are not present are ignored.
        SharedPreferences.Editor editor = prefs().edit();
        for (String name : names) {
            editor.remove(name);
        }
        editor.apply();
    }

    /** Asks the app's sync components (this package only) to broadcast their current state. */
    public static void sendPing(Context context) {
        send(context, new Intent(ACTION_PING));
    }

    /** Broadcasts a status value to the app's sync components (this package only). */
    public static void sendStringBroadcast(Context context, String value) {
        send(context, new Intent(ACTION_STATUS).putExtra(EXTRA_VALUE, value));
    }

    private static void send(Context context, Intent intent) {
        // Setting the package limits delivery to this app's own receivers.
        intent.setPackage(context.getPackageName());
        // Any failure while sending is swallowed, so callers never see an exception from a
        // broadcast.
        try {
            context.sendBroadcast(intent);
        } catch (Throwable ignored) {
        }
    }
}
