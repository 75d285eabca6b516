/*
 * Named long-valued switches read through TimeUtils.getDurationMillis.
 */
package app.deviceinfo;

/**
 * Switches of the report code, each with its value: EVENT_DELAY is 1 while the report code's own
 * events are sent.
 */
public enum DelayPolicy {
    EVENT_DELAY(1L);

    public final long value;

    DelayPolicy(long value) {
        this.value = value;
    }
}
