/*
 * A set of callbacks that DownloadManager's notify methods call on each registered reporter, each
 * call keyed by the long download ID.
 */
package app.download2;

public interface DownloadReporter {
    public void onDownloadCreated(long taskId);

    public void onDownloadStarted(long taskId);

    public void onDownloadPaused(long taskId);

    public void onDownloadWaiting(long taskId, int reason);

    public void onDownloadFailed(long taskId, String desc);

    /**
     * done and total come unchanged from notifyProgressChanged, which checks neither value.
     */
    public void onProgressChanged(long taskId, long done, long total);

    public void onDownloadSucceeded(long taskId, String localFilePath);

    public void onStartDownloadPrepared(long taskId, String localFilePath);

    /**
     * Every method does nothing, so a listener can extend this class and override only the events
     * it cares about.
     */
    class ReporterAdapter implements DownloadReporter {
        @Override
        public void onDownloadCreated(long taskId) {
        }

        @Override
        public void onDownloadStarted(long taskId) {
        }

        @Override
        public void onDownloadPaused(long taskId) {

        }

        @Override
        public void onDownloadWaiting(long taskId, int reason) {

        }

        @Override
        public void onDownloadFailed(long taskId, String desc) {
        }

        @Override
        public void onProgressChanged(long taskId, long done, long total) {
        }

        @Override
        public void onDownloadSucceeded(long taskId, String localFilePath) {
        }

        @Override
        public void onStartDownloadPrepared(long taskId, String localFilePath) {
        }
    }
}
