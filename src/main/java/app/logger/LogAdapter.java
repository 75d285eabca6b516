/*
 * Sink that Logger.log forwards each non-null object to.
 */
package app.logger;

public interface LogAdapter {

    void log(LogObject object);
}
