/*
 * Builds analytics event bundles for download stages and sends them through AppContext.logEvent,
 * while keeping a list of download ids persisted in FileUtil storage. Most report methods put the
 * id as a string, a MatrixConfig value and stage-specific fields into a Bundle, then call
 * sendEvent. sendEvent drops the event when context is null or the rollout sample excludes the
 * device. reportAndRecord adds the id to the stored list, and reportResult, reportResponse,
 * reportTransfer and reportRecordedTransfer remove it after sending. All keys and most values are
 * MatrixConfig lookups.
 */
package app.download;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import app.util.RolloutSampler;
import app.ai.picture.MatrixConfig;
import app.core.AppContext;
import app.storage.FileUtil;

import java.util.ArrayList;

public class StatsReporter {
    /**
     * Sends the status as a string, then drops the id from the recorded list.
     */
    public static void reportResult(Context context, long downloadId, int status, String url, String title) {
        Bundle bundle = new Bundle();
        bundle.putString(MatrixConfig.getMatrixValue(""), String.valueOf(downloadId));
        bundle.putString(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        bundle.putString(MatrixConfig.getMatrixValue(""), String.valueOf(status));
        bundle.putString(MatrixConfig.getMatrixValue(""), url);
        bundle.putString(MatrixConfig.getMatrixValue(""), title);
        sendEvent(context, bundle);
        updateRecordedIds(context, downloadId, false);
    }

    /**
     * currentBytes is included only for a non-200 status. A flag of 1 selects the alternate flag
     * value; any other flag keeps the default one.
     */
    public static void reportResponse(Context context, long downloadId, int status, String url, String title, String message, long totalBytes, long currentBytes, int flag) {
        Bundle bundle = new Bundle();
        bundle.putString(MatrixConfig.getMatrixValue(""), String.valueOf(downloadId));
        bundle.putString(MatrixConfig.getMatrixValue(""), String.valueOf(status));
        bundle.putString(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        bundle.putString(MatrixConfig.getMatrixValue(""), url);
        bundle.putString(MatrixConfig.getMatrixValue(""), title);
        bundle.putString(MatrixConfig.getMatrixValue(""), message);
        bundle.putLong(MatrixConfig.getMatrixValue(""), totalBytes);
        if (status != 200) {
            bundle.putLong(MatrixConfig.getMatrixValue(""), currentBytes);
        }
        String flagValue = MatrixConfig.getMatrixValue("");
        if (flag == 1) {
            flagValue = MatrixConfig.getMatrixValue("");
        }
        bundle.putString(MatrixConfig.getMatrixValue(""), flagValue);
        sendEvent(context, bundle);
        updateRecordedIds(context, downloadId, false);
    }

    /**
     * Stores rate as a double and count as an int. The id is then removed from the recorded list.
     */
    public static void reportTransfer(Context context, long downloadId, String url, long totalBytes, long currentBytes, double rate, int count, int flag, String title, String message) {
        Bundle bundle = new Bundle();
        bundle.putString(MatrixConfig.getMatrixValue(""), String.valueOf(downloadId));
        bundle.putString(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        bundle.putString(MatrixConfig.getMatrixValue(""), url);
        bundle.putLong(MatrixConfig.getMatrixValue(""), totalBytes);
        bundle.putLong(MatrixConfig.getMatrixValue(""), currentBytes);
        bundle.putDouble(MatrixConfig.getMatrixValue(""), rate);
        bundle.putInt(MatrixConfig.getMatrixValue(""), count);
        bundle.putString(MatrixConfig.getMatrixValue(""), title);
        bundle.putString(MatrixConfig.getMatrixValue(""), message);
        String flagValue = MatrixConfig.getMatrixValue("");
        if (flag == 1) {
            flagValue = MatrixConfig.getMatrixValue("");
        }
        bundle.putString(MatrixConfig.getMatrixValue(""), flagValue);
        sendEvent(context, bundle);
        updateRecordedIds(context, downloadId, false);
    }

    public static void reportRecordedTransfer(Context context, long downloadId, String url, long totalBytes, long currentBytes, double rate, int count, int status, String title, String message, int flag) {
        // Sends nothing unless reportAndRecord stored this id earlier. Because the id is removed
        // after sending, a second call for the same id is silent unless the id is recorded again.
        if (!isIdRecorded(context, downloadId)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(MatrixConfig.getMatrixValue(""), String.valueOf(downloadId));
        bundle.putString(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        bundle.putString(MatrixConfig.getMatrixValue(""), url);
        bundle.putLong(MatrixConfig.getMatrixValue(""), totalBytes);
        bundle.putLong(MatrixConfig.getMatrixValue(""), currentBytes);
        bundle.putString(MatrixConfig.getMatrixValue(""), String.valueOf(status));
        bundle.putDouble(MatrixConfig.getMatrixValue(""), rate);
        bundle.putInt(MatrixConfig.getMatrixValue(""), count);
        bundle.putString(MatrixConfig.getMatrixValue(""), title);
        bundle.putString(MatrixConfig.getMatrixValue(""), message);
        String flagValue = MatrixConfig.getMatrixValue("");
        if (flag == 1) {
            flagValue = MatrixConfig.getMatrixValue("");
        }
        bundle.putString(MatrixConfig.getMatrixValue(""), flagValue);
        sendEvent(context, bundle);
        updateRecordedIds(context, downloadId, false);
    }

    /**
     * Sends only the id, a MatrixConfig value, the URL and the title; the recorded list is not
     * touched.
     */
    public static void reportError(Context context, long downloadId, String url, String title) {
        Bundle bundle = new Bundle();
        bundle.putString(MatrixConfig.getMatrixValue(""), String.valueOf(downloadId));
        bundle.putString(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        bundle.putString(MatrixConfig.getMatrixValue(""), url);
        bundle.putString(MatrixConfig.getMatrixValue(""), title);
        sendEvent(context, bundle);
    }

    /**
     * Like reportError, plus a size and a flag value, with no change to the recorded list.
     */
    public static void reportWithSize(Context context, long downloadId, String url, String title, long size, int flag) {
        Bundle bundle = new Bundle();
        bundle.putString(MatrixConfig.getMatrixValue(""), String.valueOf(downloadId));
        bundle.putString(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        bundle.putString(MatrixConfig.getMatrixValue(""), url);
        bundle.putString(MatrixConfig.getMatrixValue(""), title);
        bundle.putLong(MatrixConfig.getMatrixValue(""), size);
        String flagValue = MatrixConfig.getMatrixValue("");
        if (flag == 1) {
            flagValue = MatrixConfig.getMatrixValue("");
        }
        bundle.putString(MatrixConfig.getMatrixValue(""), flagValue);
        sendEvent(context, bundle);
    }

    /**
     * Sends the event and then appends the id to the recorded list. Calling it twice stores the id
     * twice, and each later removal deletes only one copy.
     */
    public static void reportAndRecord(Context context, long downloadId, String url, String title, String message, int flag, long size) {
        Bundle bundle = new Bundle();
        bundle.putString(MatrixConfig.getMatrixValue(""), String.valueOf(downloadId));
        bundle.putString(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        bundle.putString(MatrixConfig.getMatrixValue(""), url);
        bundle.putString(MatrixConfig.getMatrixValue(""), title);
        bundle.putString(MatrixConfig.getMatrixValue(""), message);
        bundle.putLong(MatrixConfig.getMatrixValue(""), size);
        String flagValue = MatrixConfig.getMatrixValue("");
        if (flag == 1) {
            flagValue = MatrixConfig.getMatrixValue("");
        }
        bundle.putString(MatrixConfig.getMatrixValue(""), flagValue);
        sendEvent(context, bundle);
        updateRecordedIds(context, downloadId, true);
    }

    // Adds or removes the id in the stored, separator-joined id list.
    public static void updateRecordedIds(Context context, long downloadId, boolean add) {
        String[] parts;
        // Empty pieces are skipped, so a trailing separator is harmless. A non-numeric piece makes
        // Long.parseLong throw NumberFormatException.
        String stored = FileUtil.getString(context, MatrixConfig.getMatrixValue(""), "");
        ArrayList ids = new ArrayList();
        String joined = "";
        if (!TextUtils.isEmpty(stored) && (parts = stored.split(MatrixConfig.getMatrixValue(""))) != null) {
            for (int i = 0; i < parts.length; i++) {
                if (!TextUtils.isEmpty(parts[i])) {
                    ids.add(Long.valueOf(Long.parseLong(parts[i])));
                }
            }
        }
        Long idValue = Long.valueOf(downloadId);
        if (add) {
            ids.add(idValue);
        } else {
            // idValue is a Long, so this calls remove(Object) and deletes the first equal entry. A
            // primitive long here would call remove(int index) instead.
            ids.remove(idValue);
        }
        for (int i = 0; i < ids.size(); i++) {
            // Every id is followed by the separator. For example, ids 5 and 9 are stored as 5,
            // separator, 9, separator.
            joined = joined + ids.get(i) + MatrixConfig.getMatrixValue("");
        }
        FileUtil.putString(context, MatrixConfig.getMatrixValue(""), joined);
    }

    public static void sendEvent(Context context, Bundle bundle) {
        if (context == null) {
            return;
        }
        // The event id and the rollout check apply to every report routed through here.
        int eventId = 67240821;
        if (RolloutSampler.isInRollout(context, SyncConfig.getRetryCount(context))) {
            AppContext.logEvent(MatrixConfig.getMatrixValue(""), eventId, bundle);
        }
    }

    /**
     * Skipped for a null or empty message. Otherwise it logs directly under its own event id, with
     * no context or rollout check.
     */
    public static void reportUrl(String str) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        bundle.putString(MatrixConfig.getMatrixValue(""), str);
        AppContext.logEvent(MatrixConfig.getMatrixValue(""), 67247477, bundle);
    }

    /**
     * Parses the stored list the same way updateRecordedIds does and checks membership by Long
     * equality.
     */
    public static boolean isIdRecorded(Context context, long downloadId) {
        String[] parts;
        String stored = FileUtil.getString(context, MatrixConfig.getMatrixValue(""), "");
        ArrayList ids = new ArrayList();
        if (!TextUtils.isEmpty(stored) && (parts = stored.split(MatrixConfig.getMatrixValue(""))) != null) {
            for (int i = 0; i < parts.length; i++) {
                if (!TextUtils.isEmpty(parts[i])) {
                    ids.add(Long.valueOf(Long.parseLong(parts[i])));
                }
            }
        }
        return ids.contains(Long.valueOf(downloadId));
    }

    /**
     * Same shape as reportError, with its own MatrixConfig value; the recorded list is not
     * touched.
     */
    public static void reportCancel(Context context, long downloadId, String url, String title) {
        Bundle bundle = new Bundle();
        bundle.putString(MatrixConfig.getMatrixValue(""), String.valueOf(downloadId));
        bundle.putString(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        bundle.putString(MatrixConfig.getMatrixValue(""), url);
        bundle.putString(MatrixConfig.getMatrixValue(""), title);
        sendEvent(context, bundle);
    }
}
