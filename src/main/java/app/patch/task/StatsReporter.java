/*
 * Builds Bundles for patch statistics and sends them through two channels. reportEvent and
 * reportSimple go through AppContext.sendEvent, with the event type, optional event and data, plus
 * the patch version and build ID stored by setInfo. reportError logs a smaller bundle through the
 * EventSink instance.
 */
package app.patch.task;

import app.ai.picture.MatrixConfig;
import android.annotation.SuppressLint;
import android.os.Bundle;

import app.core.AppContext;
import app.report.event.EventSink;
import app.report.event.builder.EventBuilder;

@SuppressLint("LongLogTag")
public final class StatsReporter {
    public static String patchVersion;
    public static String buildId;
    public static final EventBuilder reporter;

    static {
        // Starting empty means every report carries both fields even before setInfo.
        StatsReporter.patchVersion = "";
        StatsReporter.buildId = "";
        reporter = EventSink.getInstance();
    }

    public static void setInfo(String buildId, String patchId) {
        // Null arguments keep the previous value, so one field can be updated alone.
        if (buildId != null) {
            StatsReporter.buildId = buildId;
        }
        if (patchId != null) {
            StatsReporter.patchVersion = patchId;
        }
    }

    public static void reportEvent(String eventType, String event, String data) {
        Bundle bundle = new Bundle();

        final String type = MatrixConfig.getMatrixValue("");
        bundle.putString(type, eventType);

        // A null event or data is left out of the bundle rather than stored.
        if (event != null) {
            final String evt = MatrixConfig.getMatrixValue("");
            bundle.putString(evt, event);
        }

        if (data != null) {
            final String msg = MatrixConfig.getMatrixValue("");
            bundle.putString(msg, data);
        }

        final String patch = MatrixConfig.getMatrixValue("");
        bundle.putString(patch, patchVersion);
        final String build = MatrixConfig.getMatrixValue("");
        bundle.putString(build, buildId);

        final String name = MatrixConfig.getMatrixValue("");
        final int code = 84030837;
        AppContext.sendEvent(name, code, bundle);
    }

    public static void reportSimple(String eventType, String event) {
        reportEvent(eventType, event, null);
    }

    public static void reportError(String type, String data) {
        Bundle bundle = new Bundle();

        final String errTag = MatrixConfig.getMatrixValue("");
        bundle.putString(errTag, type);

        if (data != null) {
            final String msg = MatrixConfig.getMatrixValue("");
            bundle.putString(msg, data);
        }

        try {
            int code = 67240821;
            reporter.logEventWithBundle(code, bundle);
        }
        catch (IllegalStateException e) {

        }
    }
}
