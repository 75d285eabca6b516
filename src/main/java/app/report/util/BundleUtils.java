/*
 * Static helpers for bundle extras. copyBundle passes each key and value of a source bundle,
 * together with both bundles, to BundleFilter.validateParam, and the is-methods test the runtime
 * type of a value.
 */
package app.report.util;

import android.os.Bundle;

import app.validate.BundleFilter;
import app.ai.picture.MatrixConfig;

import java.util.ArrayList;

public class BundleUtils {
    static {
        // The static block reads five configured values and discards the results.
        MatrixConfig.getMatrixValue("");
        MatrixConfig.getMatrixValue("");
        MatrixConfig.getMatrixValue("");
        MatrixConfig.getMatrixValue("");
        MatrixConfig.getMatrixValue("");
    }

    /**
     * src must not be null because its keySet is iterated directly. BundleFilter decides whether
     * anything lands in dest.
     */
    public static void copyBundle(Bundle dest, Bundle src) {
        for (String key : src.keySet()) {
            BundleFilter.validateParam(key, src.get(key), dest, src);
        }
    }

    public static void logIgnored(int p0, String p1) {
    }

    public static boolean isString(Object value) {
        if (value instanceof String) {
            return true;
        }
        return false;
    }

    public static boolean isInteger(Object value) {
        // Both Integer and Long count, so isInteger(5L) is true.
        if ((value instanceof Integer) || (value instanceof Long)) {
            return true;
        }
        return false;
    }

    public static boolean isBoolean(Object value) {
        if (value instanceof Boolean) {
            return true;
        }
        return false;
    }

    public static boolean isFloatingPoint(Object value) {
        // Both Double and Float count as floating point.
        if ((value instanceof Double) || (value instanceof Float)) {
            return true;
        }
        return false;
    }

    public static boolean isArrayList(Object value) {
        if (value instanceof ArrayList) {
            return true;
        }
        return false;
    }

}
