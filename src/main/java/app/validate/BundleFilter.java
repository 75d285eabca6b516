/*
 * Validates event IDs and their parameter bundles before reporting, and checks session channel
 * IDs. isValidEvent applies the Metrics-mode allow-list, then ActionDispatcher, then accepts only
 * positive odd IDs. It caps bundles at 60 keys and hands each key to BundleValidator, which
 * rewrites the bundle in place. Rejections are reported through EventReporter using the event ID
 * as a string.
 */
package app.validate;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;

import app.ai.picture.MatrixConfig;
import app.dispatch.ActionDispatcher;
import app.metrics.Metrics;
import app.report2.ChannelInfo;
import app.report2.EventReporter;

import java.util.HashSet;
import java.util.Set;

public class BundleFilter {

    static {
        new SparseArray<>();
    }

    public static boolean isValidEvent(int eventId, Bundle data) {
        if (!isAllowedEvent(eventId)) return false;
        if (!ActionDispatcher.dispatch(eventId, data)) return false;
        // 84047221 is positive and odd, so it passes. Both 2 and -3 are reported and rejected.
        if (eventId > 0 && (eventId % 2 != 0)) {
            if (data != null) {
                // The keys are copied first, so the removals and puts that validateKey makes in
                // data do not change the set being iterated.
                Set<String> keys = new HashSet<>(data.keySet());
                // 61 or more keys reject the whole event; exactly 60 is allowed.
                if (keys.size() > 60) {
                    EventReporter.reportStringEvent(idToString(eventId), MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
                    return false;
                }
                // A special event raises the string value limit in BundleValidator from 1024 to
                // 10240 characters.
                boolean special = isSpecialEvent(eventId);
                for (String key : keys) {
                    // The first failing key stops validation, but keys handled before it have
                    // already been rewritten in data.
                    if (!validateKey(eventId, key, data.get(key), data, special)) return false;
                }
            }
            return true;
        }
        EventReporter.reportStringEvent(idToString(eventId), MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        return false;
    }

    /**
     * Uses the event name "-1" and the src-based path, which also turns string-list keys into
     * JSON.
     */
    public static boolean validateParam(String tag, Object value, Bundle dst, Bundle src) {
        return BundleValidator.validateBundleParam(idToString(-1), tag, value, dst, src);
    }

    /**
     * Returns true when either ID is empty and false otherwise, except that two valid, equal IDs
     * throw IllegalArgumentException. Because hasEmptyName runs first, the later checks only
     * differ through the comparison with the configured value.
     */
    public static boolean checkEventNames(ChannelInfo info) {
        if (hasEmptyName(info)) return true;
        String primary = info.getPrimaryId();
        String secondary = info.getSecondaryId();

        boolean primaryValid = !TextUtils.isEmpty(primary) && !primary.equalsIgnoreCase(MatrixConfig.getMatrixValue(""));
        boolean secondaryValid = !TextUtils.isEmpty(secondary) && !secondary.equalsIgnoreCase(MatrixConfig.getMatrixValue(""));

        boolean inValid = !primaryValid || !secondaryValid;
        if (!inValid && primary.equals(secondary)) throw new IllegalArgumentException(MatrixConfig.getMatrixValue(""));
        return false;
    }

    public static String idToString(int eventId) {
        return String.valueOf(eventId);
    }

    public static boolean hasEmptyName(ChannelInfo info) {
        String primary = info.getPrimaryId();
        String secondary = info.getSecondaryId();
        if (TextUtils.isEmpty(primary)) return true;
        if (TextUtils.isEmpty(secondary)) return true;
        return false;
    }

    /**
     * Mode 0, and any mode other than 1 or 2, allows every event. Mode 1 allows six fixed IDs and
     * mode 2 allows none.
     */
    public static boolean isAllowedEvent(int eventId) {
        int mode = Metrics.readMode();
        if (mode == 0) return true;
        if (mode == 1)
            return (eventId == 67301493 || eventId == 84040821 || eventId == 84019829 || eventId == 84072309 || eventId == 67297141 || eventId == 67301749);
        if (mode == 2) return false;
        return true;
    }

    public static boolean isSpecialEvent(int eventId) {
        return eventId == 84047221;
    }

    /**
     * isValidEvent passes the event's own bundle as dst, so entries are rewritten in the bundle
     * being validated.
     */
    public static boolean validateKey(int eventId, String key, Object value, Bundle dst, boolean special) {
        return BundleValidator.validateAndPut(idToString(eventId), eventId, key, value, dst, special);
    }
}
