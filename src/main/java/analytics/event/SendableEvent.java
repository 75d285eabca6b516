/*
 * Sends a prepared parameter Bundle through a shared, lazily created EventBuilder, logging it with
 * the subclass's version code.
 */
package analytics.event;

import android.os.Bundle;

import app.ai.picture.MatrixConfig;
import app.report.Reporter;
import app.report.event.builder.EventBuilder;
import app.services.AnalyticsConfig;

public abstract class SendableEvent implements Sendable {
    public final Bundle params;
    /**
     * Volatile, so threads reading it without the lock see a fully constructed builder.
     */
    public static volatile EventBuilder tracker;

    static {
        MatrixConfig.getMatrixValue("");
    }

    public abstract String eventName();

    public abstract int versionCode();

    public SendableEvent(Bundle params) {
        this.params = params;
    }

    /**
     * Uses double-checked locking: the outer check skips the lock once the tracker exists, and the
     * inner one stops two racing threads from both creating one.
     */
    public static EventBuilder getTracker() {
        if (tracker == null) {
            synchronized (SendableEvent.class) {
                if (tracker == null) {
                    tracker = Reporter.createEventBuilder(AnalyticsConfig.getInstance().getConfig());
                }
            }
        }
        return tracker;
    }

    @Override
    public final void send() {
        // the name is resolved but only the version code is passed on
        eventName();
        getTracker().logEventWithBundle(versionCode(), params);
    }
}
