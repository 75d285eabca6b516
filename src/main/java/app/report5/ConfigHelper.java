/*
 * Returns the type of the configuration that ReportManager holds, read anew on each call.
 */
package app.report5;

/**
 * The platform value report requests carry: the type of the report configuration in use.
 */
public final class ConfigHelper {

    private ConfigHelper() {
    }

    public static int getConfigValue() {
        return ReportManager.getConfig().getType();
    }
}
