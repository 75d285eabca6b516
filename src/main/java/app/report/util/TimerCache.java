/*
 * Keeps per-key start times in one static map guarded by the class lock. recordStart stores the
 * current time for a key, elapsedSince returns the milliseconds since that start, and both can
 * trigger an expiry sweep. The sweep is scheduled at most once per two-hour window, runs on the
 * shared executor, and removes starts that lie in the future or are more than six hours old.
 */
package app.report.util;

import app.analytics2.ExecutorHolder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class TimerCache {

    public static final HashMap<String, Long> timestamps = new HashMap<>(20);
    public static long lastCleanupTime = System.currentTimeMillis();

    /**
     * Returns the shared map itself, not a copy; the sweep iterates it only while holding the
     * TimerCache class lock.
     */
    public static HashMap getTimestamps() {
        return timestamps;
    }

    public static synchronized void recordStart(String eventName) {
        long startTimestamp = System.currentTimeMillis();
        // A repeated key overwrites its earlier start.
        timestamps.put(eventName, startTimestamp);
        cleanupExpired();
    }

    /**
     * The entry is kept after a stop, so a second stop for the same key measures from the same
     * start; for example, a start at 1000 and a stop at 4500 give 3500. Only the -1 path reaches
     * cleanupExpired.
     */
    public static synchronized long elapsedSince(String eventName) {
        if (timestamps.containsKey(eventName)) {
            long startTimestamp = timestamps.get(eventName);
            long currentTimestamp = System.currentTimeMillis();
            if (currentTimestamp >= startTimestamp) {
                return currentTimestamp - startTimestamp;
            }
        }
        cleanupExpired();
        return -1L;
    }

    public static synchronized void cleanupExpired() {
        // The time check and the later update of lastCleanupTime both happen under the class lock,
        // so concurrent callers schedule at most one sweep per window.
        if (System.currentTimeMillis() - lastCleanupTime <= TimeUnit.HOURS.toMillis(2L)) {
            return;
        }
        Runnable r = new Runnable() {
            @Override
            public void run() {
                long currentTimestamp = System.currentTimeMillis();
                // The runnable takes the class lock again because it runs on another thread after
                // cleanupExpired has returned.
                synchronized (TimerCache.class) {
                    Iterator it = getTimestamps().entrySet().iterator();
                    while (it.hasNext()) {
                        long timestamp = (long)((Map.Entry)it.next()).getValue();
                        if (timestamp > currentTimestamp) {
                            it.remove();
                        } else if (currentTimestamp - timestamp > TimeUnit.HOURS.toMillis(6L)) {
                            it.remove();
                        }
                    }
                }
            }
        };
        ExecutorHolder.EXECUTOR.execute(r);
        lastCleanupTime = System.currentTimeMillis();
    }

}
