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
}
