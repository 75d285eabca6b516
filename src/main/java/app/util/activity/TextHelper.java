/*
 * Compares texts by content whatever their CharSequence type, and tests strings for being blank.
 */
package app.util.activity;

/**
 * Text comparisons.
 */
public final class TextHelper {

    private TextHelper() {
    }

    /** Whether both texts have the same characters (two nulls are equal). */
    public static boolean contentEquals(CharSequence s1, CharSequence s2) {
        if (s1 == s2) {
            return true;
        }
        if (s1 == null || s2 == null || s1.length() != s2.length()) {
            return false;
        }
        // Two Strings use String.equals; other mixes, such as a String and a StringBuilder both
        // holding "ab", are compared character by character and found equal.
        if (s1 instanceof String && s2 instanceof String) {
            return s1.equals(s2);
        }
        for (int i = 0; i < s1.length(); i++) {
            if (s1.charAt(i) != s2.charAt(i)) {
                return false;
            }
        }
        return true;
    }

    /** Whether the text is null, empty or only white space. */
    public static boolean isNullOrEmpty(String s) {
        // trim drops only characters up to the space, so tabs and newlines count as blank but a
        // no-break space does not.
        return s == null || s.trim().isEmpty();
    }
}
