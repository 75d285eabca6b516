package app.crash;

/**
 * Supplies the text that is written at the head of every ANR record (app and device identification).
 */
public abstract class ReportUtils {

    public abstract String getReportInfo();
}
