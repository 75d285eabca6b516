/*
 * Builds the JSON text that identifies the app run and the device for a crash record; subclasses
 * supply the record's heading through getReportInfo. Both static builders fill a fresh JSONObject
 * and return its compact text. A JSONException stops the remaining puts, and the method still
 * returns whatever fields were already set.
 */
package app.crash;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import app.crash.collect.CrashInfoCollector;

/**
 * Supplies the text that is written at the head of every ANR record (app and device identification).
 */
public abstract class ReportUtils {

    /**
     * Each subclass supplies the heading text itself; nothing here calls it.
     */
    public abstract String getReportInfo();

    /** The crashed app's process, launch time, install id and session as JSON text. */
    public static String buildAppInfo(CrashInfoCollector.AppInfoProvider provider) {
        // The provider must not be null here, unlike in getDeviceInfo, because its getters are
        // called directly.
        JSONObject json = new JSONObject();
        try {
            json.put("process", provider.getProcessName());
            json.put("launchTime", provider.getLaunchTime());
            json.put("uuid", provider.getUuid());
            json.put("session", provider.getSessionId());
        } catch (JSONException ignored) {
        }
        return json.toString();
    }

    /** The device's build facts as JSON text, with the process they were seen in. */
    public static String getDeviceInfo(CrashInfoCollector.AppInfoProvider provider) {
        JSONObject json = new JSONObject();
        try {
            json.put("brand", Build.BRAND);
            json.put("manufacturer", Build.MANUFACTURER);
            json.put("model", Build.MODEL);
            json.put("device", Build.DEVICE);
            json.put("sdk", Build.VERSION.SDK_INT);
            json.put("release", Build.VERSION.RELEASE);
            json.put("fingerprint", Build.FINGERPRINT);
            // With a null provider the value is null, and org.json's put with a null value removes
            // the key, so the text then has no "process" field.
            json.put("process", provider == null ? null : provider.getProcessName());
        } catch (JSONException ignored) {
        }
        return json.toString();
    }
}
