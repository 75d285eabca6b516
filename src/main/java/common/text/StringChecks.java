/*
 * A static-only helper that cannot be instantiated.
 */
package common.text;

/**
 * String checks used by the event payloads.
 */
public final class StringChecks {

    private StringChecks() {
    }

    /** True for null, the empty string and a string of blanks only. */
    public static boolean isEmpty(String value) {
        // trim drops spaces and control characters, so a lone tab counts as empty.
        return value == null || value.trim().length() == 0;
    }
}
