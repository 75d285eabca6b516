package app.upload4;

/**
 * Who the saved crash reports are sent for: the process, the install's id and the session.
 */
public class ReportCallback {
    public final String processName;
    public final String uuid;
    public final String sessionId;

    public ReportCallback(String processName, String uuid, String sessionId) {
        this.processName = processName;
        this.uuid = uuid;
        this.sessionId = sessionId;
    }
}
