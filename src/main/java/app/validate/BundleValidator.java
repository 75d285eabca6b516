/*
 * Checks each bundle entry's key and value, then rewrites the entry in the destination bundle
 * under the key with a configured suffix removed. A configured prefix lets a key through
 * untouched. Other keys are routed by suffix to string, integer, floating-point or boolean
 * handling, and putAndCheck alone adds a string-list branch. A value of the wrong type, or a key
 * matching no suffix, is reported and rejected. validateAndPut serves BundleFilter.isValidEvent;
 * validateBundleParam serves validateParam and reads lists from a separate source bundle. After
 * the typed put, an over-long string is reported and replaced by its first 50 characters,
 * configured text and its original length.
 */
package app.validate;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;

import app.ai.picture.MatrixConfig;
import app.error2.DetailedException;
import app.report.util.BundleUtils;
import app.report2.EventReporter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

@SuppressLint("LongLogTag")
public class BundleValidator {

    /**
     * The key is checked before the value. checkKey throws instead of returning false for names
     * longer than 60 characters.
     */
    public static boolean validateAndPut(String eventName, int eventId, String key, Object value, Bundle dst, boolean special) {
        if (!checkKey(eventName, key, value, MatrixConfig.getMatrixValue(""))) return false;
        if (!checkStringValue(eventName, eventId, key, value, dst, special)) return false;
        return true;
    }

    public static boolean checkStringValue(String eventName, int eventId, String key, Object value, Bundle dst, boolean special) {
        // A non-null value that is not a Number, String or Boolean is rejected without any report.
        if (value != null && !isPrimitive(value)) return false;
        // The length limit is applied only after the typed move in putValue has succeeded.
        if (!putValue(eventName, eventId, key, value, dst)) return false;
        if (value instanceof String) {
            String s = (String) value;
            int len = s.length();
            // The limit is 10240 characters for the special event and 1024 otherwise. For example,
            // a 2000-character string is shortened for an ordinary event but kept whole for the
            // special one.
            if (special) {
                if (len > 10240) {
                    EventReporter.reportStringEvent(eventName, key, MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
                    // The replacement keeps the first 50 characters, three configured strings and
                    // the original length, so a 12000-character value ends with 12000. It is
                    // written under the key shortened by the length of a configured string.
                    dst.putString(key.substring(0, key.length() - MatrixConfig.getMatrixValue("").length()), s.substring(0, 50) + MatrixConfig.getMatrixValue("") + MatrixConfig.getMatrixValue("") + MatrixConfig.getMatrixValue("") + len);
                }
            } else if (len > 1024) {
                EventReporter.reportStringEvent(eventName, key, MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
                dst.putString(key.substring(0, key.length() - MatrixConfig.getMatrixValue("").length()), s.substring(0, 50) + MatrixConfig.getMatrixValue("") + MatrixConfig.getMatrixValue("") + MatrixConfig.getMatrixValue("") + len);
            }
        }
        return true;
    }

    public static boolean validateBundleParam(String eventName, String tag, Object value, Bundle dst, Bundle src) {
        if (!checkKey(eventName, tag, value, MatrixConfig.getMatrixValue(""))) return false;
        // Same order as validateAndPut, but checkStringLong applies only the 1024 limit and has no
        // special case.
        if (!checkStringLong(eventName, tag, value, dst, src)) return false;
        return true;
    }

    public static boolean checkStringLong(String eventName, String tag, Object value, Bundle dst, Bundle src) {
        if (!putAndCheck(eventName, tag, value, dst, src)) return false;
        // 如果本身是String且长度超过1024，则截取并替换
        if (value instanceof String) {
            String s = (String) value;
            int len = s.length();
            if (len > 1024) {
                EventReporter.reportStringEvent(eventName, tag, MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
                dst.putString(tag.substring(0, tag.length() - MatrixConfig.getMatrixValue("").length()), s.substring(0, 50) + MatrixConfig.getMatrixValue("") + MatrixConfig.getMatrixValue("") + MatrixConfig.getMatrixValue("") + len);
            }
        }
        return true;
    }

    /**
     * A null or empty key is reported and returns false. A key longer than 60 characters throws
     * DetailedException, so a 61-character key raises an exception while a 60-character key
     * passes.
     */
    public static boolean checkKey(String eventName, String key, Object value, String originalTag) {
        if (TextUtils.isEmpty(key)) {
            EventReporter.reportStringEvent(eventName, key, MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""), originalTag);
            return false;
        }
        int nameLen = key.length();
        if (nameLen > 60) {
            throw new DetailedException(eventName + MatrixConfig.getMatrixValue("") + key + MatrixConfig.getMatrixValue("") + "" + MatrixConfig.getMatrixValue("") + nameLen);
        }
        return true;
    }

    /**
     * A null item is reported and returns false, so the caller leaves it out of the JSON array. An
     * item over 1024 characters is shortened in the backing list at index, and list.get(index)
     * then returns the shortened text.
     */
    public static boolean truncateListItem(String eventName, String key, int index, String item, List<String> backing) {
        if (item == null) {
            EventReporter.reportStringEvent(eventName, key, MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
            return false;
        }
        int count = item.length();
        if (count > 1024) {
            EventReporter.reportStringEvent(eventName, key, MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
            backing.set(index, item.substring(0, 50) + MatrixConfig.getMatrixValue("") + MatrixConfig.getMatrixValue("") + MatrixConfig.getMatrixValue("") + count);
        }
        return true;
    }

    public static boolean putAndCheck(String eventName, String key, Object value, Bundle dst, Bundle src) {
        // Keys with the configured prefix are accepted and left in dst unchanged.
        if (key.startsWith(MatrixConfig.getMatrixValue(""))) return true;

        // In the string branch a null value is accepted and stored as a null string under the
        // stripped key. A non-string, non-null value is rejected.
        if (key.endsWith(MatrixConfig.getMatrixValue(""))) {
            if (BundleUtils.isString(value)) {
                dst.remove(key);
                dst.putString(key.substring(0, key.length() - MatrixConfig.getMatrixValue("").length()), (String) value);
                return true;
            } else if (value != null) {
                EventReporter.reportStringEvent(eventName, key, MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
                return false;
            } else {
                dst.remove(key);
                dst.putString(key.substring(0, key.length() - MatrixConfig.getMatrixValue("").length()), null);
                return true;
            }
        } else if (key.endsWith(MatrixConfig.getMatrixValue(""))) {
            // An Integer is stored with putInt and a Long with putLong, both under the stripped
            // key.
            if (BundleUtils.isInteger(value)) {
                dst.remove(key);
                if (value instanceof Integer) dst.putInt(key.substring(0, key.length() - MatrixConfig.getMatrixValue("").length()), (Integer) value);
                else if (value instanceof Long) dst.putLong(key.substring(0, key.length() - MatrixConfig.getMatrixValue("").length()), (Long) value);
                return true;
            } else {
                EventReporter.reportStringEvent(eventName, key, MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
                return false;
            }
        } else if (key.endsWith(MatrixConfig.getMatrixValue(""))) {
            if (BundleUtils.isFloatingPoint(value)) {
                dst.remove(key);
                if (value instanceof Double) dst.putDouble(key.substring(0, key.length() - MatrixConfig.getMatrixValue("").length()), (Double) value);
                else if (value instanceof Float) dst.putFloat(key.substring(0, key.length() - MatrixConfig.getMatrixValue("").length()), (Float) value);
                return true;
            } else {
                EventReporter.reportStringEvent(eventName, key, MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
                return false;
            }
        } else if (key.endsWith(MatrixConfig.getMatrixValue(""))) {
            // In the boolean branch the value is cast to Boolean after BundleUtils accepts it.
            if (BundleUtils.isBoolean(value)) {
                dst.remove(key);
                dst.putBoolean(key.substring(0, key.length() - MatrixConfig.getMatrixValue("").length()), (Boolean) value);
                return true;
            } else {
                EventReporter.reportStringEvent(eventName, key, MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
                return false;
            }
        } else if (key.endsWith(MatrixConfig.getMatrixValue(""))) {
            // The list is read from src under the unstripped key rather than taken from value.
            // Long items are shortened in that list and null items are skipped, so ["a", null,
            // "b"] is serialized as ["a","b"].
            ArrayList<String> list = src.getStringArrayList(key);
            JSONArray arr = new JSONArray();
            if (list != null) {
                int n = list.size();
                for (int i = 0; i < n; i++) {
                    String item = list.get(i);
                    if (truncateListItem(eventName, key, i, item, list)) arr.put(list.get(i));
                }
                // The list in src has already been shortened even if this type check then rejects
                // value. A null value stores a null string.
                if (BundleUtils.isArrayList(value)) {
                    dst.remove(key);
                    dst.putString(key.substring(0, key.length() - MatrixConfig.getMatrixValue("").length()), arr.toString());
                    return true;
                } else if (value != null) {
                    EventReporter.reportStringEvent(eventName, key, MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
                    return false;
                } else {
                    dst.remove(key);
                    dst.putString(key.substring(0, key.length() - MatrixConfig.getMatrixValue("").length()), null);
                    return true;
                }
            } else {
                // When src holds no list under the key, a null string is stored whatever value is.
                dst.remove(key);
                dst.putString(key.substring(0, key.length() - MatrixConfig.getMatrixValue("").length()), null);
                return true;
            }
        } else {
            EventReporter.reportStringEvent(eventName, key, MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
            return false;
        }
    }

    /**
     * Follows putAndCheck's prefix and suffix routing but has no list branch, so it handles only
     * the string, integer, floating-point and boolean suffixes.
     */
    public static boolean putValue(String eventName, int eventId, String key, Object value, Bundle dst) {
        if (key.startsWith(MatrixConfig.getMatrixValue(""))) return true;
        if (key.endsWith(MatrixConfig.getMatrixValue(""))) {
            if (BundleUtils.isString(value)) {
                dst.remove(key);
                dst.putString(key.substring(0, key.length() - MatrixConfig.getMatrixValue("").length()), (String) value);
                return true;
            } else if (value != null) {
                EventReporter.reportStringEvent(eventName, key, MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
                return false;
            } else {
                dst.remove(key);
                dst.putString(key.substring(0, key.length() - MatrixConfig.getMatrixValue("").length()), null);
                return true;
            }
        } else if (key.endsWith(MatrixConfig.getMatrixValue(""))) {
            if (BundleUtils.isInteger(value)) {
                dst.remove(key);
                if (value instanceof Integer) dst.putInt(key.substring(0, key.length() - MatrixConfig.getMatrixValue("").length()), (Integer) value);
                else if (value instanceof Long) dst.putLong(key.substring(0, key.length() - MatrixConfig.getMatrixValue("").length()), (Long) value);
                return true;
            } else {
                EventReporter.reportStringEvent(eventName, key, MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
                return false;
            }
        } else if (key.endsWith(MatrixConfig.getMatrixValue(""))) {
            if (BundleUtils.isFloatingPoint(value)) {
                dst.remove(key);
                if (value instanceof Double) dst.putDouble(key.substring(0, key.length() - MatrixConfig.getMatrixValue("").length()), (Double) value);
                else if (value instanceof Float) dst.putFloat(key.substring(0, key.length() - MatrixConfig.getMatrixValue("").length()), (Float) value);
                return true;
            } else {
                EventReporter.reportStringEvent(eventName, key, MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
                return false;
            }
        } else if (key.endsWith(MatrixConfig.getMatrixValue(""))) {
            if (BundleUtils.isBoolean(value)) {
                dst.remove(key);
                dst.putBoolean(key.substring(0, key.length() - MatrixConfig.getMatrixValue("").length()), (Boolean) value);
                return true;
            } else {
                EventReporter.reportStringEvent(eventName, key, MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
                return false;
            }
        } else {
            EventReporter.reportStringEvent(eventName, key, MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
            return false;
        }
    }

    /**
     * Number also covers types such as Short and Byte. Whether those are then stored depends on
     * the BundleUtils checks in putValue.
     */
    public static boolean isPrimitive(Object v) {
        return (v instanceof Number) || (v instanceof String) || (v instanceof Boolean);
    }
}
