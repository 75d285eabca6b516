/*
 * Wraps the profile's raw text unchanged.
 */
package app.db.model;

/**
 * The user's profile record as the account server returns it (the response's data object).
 */
public class ParcelRecord {

    public final String data;

    public ParcelRecord(String data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Returns the wrapped text as is, which may be null.
        return data;
    }
}
