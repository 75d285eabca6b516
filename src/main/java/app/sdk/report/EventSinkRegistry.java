/*
 * Makes event sinks that pass each event straight to the sinks of the Analytics singleton.
 */
package app.sdk.report;

import android.os.Bundle;

import app.analytics2.Analytics;

/**
 * Where reported events end: every event name shares the sinks added to the Analytics engine.
 */
public final class EventSinkRegistry {

    /** Upload priority of an event; its ordinal is the event type. */
    public enum EventPriority {
        /**
         * LOW has ordinal 0 and HIGH has ordinal 1, so reordering the constants changes the event
         * types.
         */
        LOW,
        HIGH
    }

    /** Receives the events of one name. */
    public interface EventSink {
        void report(int eventId, Bundle extras);
    }

    private EventSinkRegistry() {
    }

    /** The sink for events named {@code eventName}: it hands each event to the engine's sinks. */
    public static EventSink get(final String eventName) {
        // A new sink object is made on every call, and each sink forwards the event id and extras
        // unchanged.
        return new EventSink() {
            @Override
            public void report(int eventId, Bundle extras) {
                Analytics.getInstance().deliverToSinks(eventId, extras);
            }
        };
    }
}
