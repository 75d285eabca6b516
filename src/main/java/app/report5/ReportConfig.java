/*
 * Read-only reporting settings: app and channel ids, token, type and an enable flag.
 */
package app.report5;

public interface ReportConfig {

    int getAppId();

    int getChannelId();

    String getToken();

    int getType();

    /**
     * 是否开启上报
     */
    boolean isEnabled();
}
