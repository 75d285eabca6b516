/*
 * Caches one Logger per tag in a process-wide map, so getInstance with the same tag returns the
 * same object, and entries are never removed. d and e pass messages to android.util.Log under that
 * tag.
 */
package app.util.activity;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * A logger for one tag, one instance per tag.
 */
public final class Logger {

    private static final Map<String, Logger> LOGGERS = new HashMap<>();

    private final String tag;

    private Logger(String tag) {
        this.tag = tag;
    }

    public static synchronized Logger getInstance(String tag) {
        Logger logger = LOGGERS.get(tag);
        if (logger == null) {
            logger = new Logger(tag);
            LOGGERS.put(tag, logger);
        }
        return logger;
    }

    public void d(String message) {
        Log.d(tag, message);
    }

    public void e(String message) {
        Log.e(tag, message);
    }
}
