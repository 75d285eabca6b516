/*
 * An empty interface that tags a type without requiring any methods.
 */
package app.data.upload;

public interface ConverterMarker {
}
