/*
 * Builds a fixed string-to-string table once, when the class is first initialized, and exposes it
 * along with an on/off flag and a version number. The static block fills the map with thirty-two
 * put calls, taking both keys and values from MatrixConfig lookups. Callers read the table through
 * getEntries or the public field, which are the same object.
 */
package app.defaults;

import java.util.HashMap;
import java.util.Map;

import app.ai.picture.MatrixConfig;

public class StringTable {
    /**
     * Only the static block below fills this map. A later put with a key already present replaces
     * the earlier value, so the map holds at most thirty-two entries, and fewer if any keys
     * repeat.
     */
    public static final Map<String, String> entries = new HashMap<>();
    /**
     * Starts true and is public and non-final, so any caller can switch it. isEnabled just reports
     * its current value.
     */
    public static boolean enabled = true;

    public static boolean isEnabled() {
        return enabled;
    }

    /**
     * Always returns 2, whatever the table holds or the flag says.
     */
    public static int version() {
        return 2;
    }

    static {
        // Runs once during class initialization. Java evaluates arguments left to right, so on
        // each line the key lookup runs before the value lookup.
        entries.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        entries.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        entries.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        entries.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        entries.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        entries.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        entries.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        entries.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        entries.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        entries.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        entries.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        entries.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        entries.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        entries.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        entries.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        entries.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        entries.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        entries.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        entries.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        entries.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        entries.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        entries.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        entries.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        entries.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        entries.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        entries.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        entries.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        entries.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        entries.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        entries.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        entries.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        entries.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
    }

    /**
     * Returns the live map, not a copy, so a change made through it is seen by every other reader.
     */
    public static Map<String, String> getEntries() {
        return entries;
    }
}
