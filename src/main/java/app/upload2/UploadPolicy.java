/*
 * Decides from elapsed milliseconds, a retry count and a mode whether to upload.
 */
package app.upload2;

public interface UploadPolicy {
    boolean shouldSend(long sinceLastMs, int retried, int mode);
}
