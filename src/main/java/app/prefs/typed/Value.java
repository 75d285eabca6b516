/*
 * Marker interface for typed preference values; it declares no methods, only the wrapped type S.
 */
package app.prefs.typed;

public interface Value<S> {
}
