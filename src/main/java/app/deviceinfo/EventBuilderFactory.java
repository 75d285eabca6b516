/*
 * Picks the category name and asks EventBuilder for a builder named after it.
 */
package app.deviceinfo;

import android.text.TextUtils;

import app.report.event.builder.EventBuilder;
import app.services.AnalyticsConfig;

/**
 * Makes the event builder of a report category; a category without a name sends under the app's
 * report category.
 */
public final class EventBuilderFactory {

    private EventBuilderFactory() {
    }

    public static EventBuilder createBuilder(String category) {
        // Null or "" both fall back to the name from AnalyticsConfig.
        if (TextUtils.isEmpty(category)) {
            category = AnalyticsConfig.getInstance().getConfig();
        }
        return EventBuilder.createNamed(category);
    }
}
