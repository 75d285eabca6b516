package app.logger;

/**
 * Marker interface for objects given to LogAdapter.log; no methods.
 */
public interface LogObject {
}
