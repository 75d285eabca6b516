/*
 * Returns a fixed category name from one shared instance.
 */
package app.services;

/**
 * The report category under which the event payloads (analytics.event.*) are sent.
 */
public final class AnalyticsConfig {

    public static final String DEFAULT_CATEGORY = "app";

    private static final AnalyticsConfig INSTANCE = new AnalyticsConfig();

    /**
     * Always DEFAULT_CATEGORY, so getConfig() returns "app" on every call.
     */
    private final String config = DEFAULT_CATEGORY;

    private AnalyticsConfig() {
    }

    public static AnalyticsConfig getInstance() {
        return INSTANCE;
    }

    /** The category name the event builder of the payloads is created with. */
    public String getConfig() {
        return config;
    }
}
