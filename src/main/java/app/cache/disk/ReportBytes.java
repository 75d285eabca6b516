/*
 * Holds both arrays by reference, as passed in; the fields are final, but the bytes in them can
 * still change.
 */
package app.cache.disk;

/**
 * A packed crash report: the zip data and its index entry.
 */
public class ReportBytes {
    public final byte[] payload;
    public final byte[] index;

    public ReportBytes(byte[] payload, byte[] index) {
        this.payload = payload;
        this.index = index;
    }
}
