/*
 * Turns a DelayPolicy into its long value.
 */
package app.deviceinfo;

/**
 * Reads the value of a report switch.
 */
public final class TimeUtils {

    private TimeUtils() {
    }

    public static long getDurationMillis(DelayPolicy policy) {
        // A null policy gives 0; EVENT_DELAY gives 1.
        return policy == null ? 0L : policy.value;
    }
}
