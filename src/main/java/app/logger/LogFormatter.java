package app.logger;

/**
 * Marker interface for formatters; it declares no methods.
 */
public interface LogFormatter {
}
