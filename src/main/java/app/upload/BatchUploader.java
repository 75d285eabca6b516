package app.upload;

/**
 * An upload queue whose batches go to an address of their own.
 */
public abstract class BatchUploader extends UploadQueue {

    /** The address this queue's batches are sent to. */
    public abstract String getEndpoint();
}
