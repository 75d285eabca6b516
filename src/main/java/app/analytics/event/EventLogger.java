package app.analytics.event;

public final class EventLogger {
    /**
     * Both methods discard their arguments, so debug output routed here is never printed.
     */
    public static void logInfo(String msg, String tag) {
        // 空实现
    }

    public static void logWarning(String msg, String tag) {
        // 空实现
    }

    public static void logInfo(String msg) {
        logInfo(msg, null);
    }

    /**
     * Kotlin default-argument form of a debug log (mask and marker pick the defaults); discarded
     * like the others.
     */
    public static void logDebug(String msg, String tag, int mask, Object marker) {
        // 空实现
    }
}
