/*
 * Keeps one session id for the process and asks the two remote integer settings for their value on
 * each call.
 */
package app.report5;

import java.util.UUID;

import config.RemoteConfig;

/**
 * Values of the report code: this process's session id, the hours between startup reports and
 * the days stored push messages are kept (both from the remote settings, within bounds).
 */
public final class ReportUtils {

    /**
     * Made once, when the class loads: a random UUID without its hyphens, 32 hexadecimal
     * characters, so every call in the process returns the same id.
     */
    private static final String SESSION_ID = UUID.randomUUID().toString().replace("-", "");

    private static final RemoteConfig.IntSetting INTERVAL_HOURS =
            new RemoteConfig.IntSetting("report_interval_hours", 1, 24 * 7, 24);
    private static final RemoteConfig.IntSetting RETENTION_DAYS =
            new RemoteConfig.IntSetting("push_retention_days", 0, 365, 7);

    private ReportUtils() {
    }

    public static String buildSessionId() {
        return SESSION_ID;
    }

    public static int getIntervalHours() {
        return INTERVAL_HOURS.getValue();
    }

    public static int getRetentionDays() {
        return RETENTION_DAYS.getValue();
    }
}
