/*
 * Wraps one EventBuilder and forwards each event logged through it to that builder.
 */
package app.report.event.builder.core.logging.api;

import android.os.Bundle;

import app.report.event.builder.EventBuilder;

/**
 * Logs events under one category: each event goes out through the category's event builder.
 */
public final class CategoryLogger {

    private final EventBuilder builder;

    public CategoryLogger(EventBuilder builder) {
        this.builder = builder;
    }

    public CategoryLogger logEventWithBundle(int eventId, Bundle data) {
        builder.logEventWithBundle(eventId, data);
        // Returns this, so several events can be logged in one chained call.
        return this;
    }
}
