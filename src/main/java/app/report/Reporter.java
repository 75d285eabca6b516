/*
 * Creates event builders by category: the one static call hands the category name to
 * EventBuilder.createNamed and returns its builder.
 */
package app.report;

import app.report.event.builder.EventBuilder;

/**
 * Entry point for the event payloads: makes the event builder of a report category.
 */
public final class Reporter {

    private Reporter() {
    }

    /** The builder whose events are sent under the given category name. */
    public static EventBuilder createEventBuilder(String category) {
        return EventBuilder.createNamed(category);
    }
}
