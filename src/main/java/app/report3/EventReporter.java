/*
 * Logs an action event, with an optional result code and text, through AppContext.logEvent, but
 * only when RolloutSampler admits this context.
 */
package app.report3;

import android.os.Bundle;
import android.text.TextUtils;

import app.core.AppContext;
import app.util.RolloutSampler;

public class EventReporter {
    public static void reportAction(String eventType, String resultCode) {
        reportDetail(eventType, resultCode, null);
    }

    public static void reportDetail(String eventType, String resultCode, String text) {
        // A null or empty resultCode or text is left out of the bundle rather than stored as an
        // empty string.
        if (!RolloutSampler.isInRollout(AppContext.getContext(), 1)) return;
        Bundle bundle = new Bundle();
        bundle.putString("action_s", eventType);
        if (!TextUtils.isEmpty(resultCode)) {
            bundle.putString("result_code_s", resultCode);
        }
        if (!TextUtils.isEmpty(text)) {
            bundle.putString("text_s", text);
        }
        try {
            // Exceptions from logging are swallowed, so reporting never interrupts the caller.
            AppContext.logEvent("", 67247477, bundle);
        } catch (Exception e) {}
    }
}
