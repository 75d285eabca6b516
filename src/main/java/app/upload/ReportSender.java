package app.upload;

/**
 * Whoever asks the event uploader to send its state bundle (passed along with the request).
 */
public interface ReportSender {
}
