/*
 * Static entry point: rejects null, then forwards to the replaceable adapter.
 */
package app.logger;

public final class Logger {

    public static LogAdapter adapter = new ListLogAdapter();

    public static void log(LogObject object) {
        adapter.log(Preconditions.checkNotNull(object));
    }
}
