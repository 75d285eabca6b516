package app.sdk.report;

import android.os.Bundle;
import android.text.TextUtils;

import app.report.event.builder.EventBuilder;

import java.util.HashMap;
import java.util.Map;

/**
 * One event sink per report category: a sink sends the events handed to it through the event
 * builder of its category.
 */
public final class EventSinkRegistry {

    /** Send priority of an event; an event's type is the ordinal. */
    public enum EventPriority {
        LOW,
        HIGH
    }

    private static final Map<String, EventSink> SINKS = new HashMap<>();

    private EventSinkRegistry() {
    }

    /** The sink of the given category, made on first use. */
    public static synchronized EventSink get(String category) {
        String key = category == null ? "" : category;
        EventSink sink = SINKS.get(key);
        if (sink == null) {
            sink = new EventSink(key);
            SINKS.put(key, sink);
        }
        return sink;
    }

    /** Sends the events of one category. */
    public static class EventSink {
        public final String category;

        private EventBuilder builder;

        public EventSink(String category) {
            this.category = category;
        }

        public void report(int event, Bundle extras) {
            if (TextUtils.isEmpty(category)) {
                return;
            }
            synchronized (this) {
                if (builder == null) {
                    builder = EventBuilder.createNamed(category);
                }
            }
            builder.logEventWithBundle(event, extras);
        }
    }
}
