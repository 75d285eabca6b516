/*
 * Lazily makes one process-wide EventBuilder on the first getInstance call and returns that same
 * builder on every later call.
 */
package app.report.event;

import app.ai.picture.MatrixConfig;
import app.report.event.builder.EventBuilder;

/**
 * The shared default event builder that code outside the report package logs through.
 */
public final class EventSink {
    /**
     * volatile lets the unlocked first check see a builder that another thread has fully set.
     */
    private static volatile EventBuilder instance;

    public static EventBuilder getInstance() {
        if (instance == null) {
            synchronized (EventSink.class) {
                // Checked again under the lock, so two threads that both saw null build only one
                // builder.
                if (instance == null) {
                    try {
                        instance = EventBuilder.createDefault();
                    } catch (IllegalArgumentException e) {
                        // no default event name configured: keep a builder that sends under the blank name
                        instance = new EventBuilder(MatrixConfig.getMatrixValue(""), 0, false, true);
                    }
                }
            }
        }
        return instance;
    }
}
