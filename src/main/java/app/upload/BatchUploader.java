/*
 * Abstract queue that posts each report's bytes to the subclass's endpoint on the queue's thread,
 * and drops only the reports the server accepted.
 */
package app.upload;

import java.util.Iterator;

import app.cache.disk.ReportBytes;
import app.core.AppContext;
import net.ixredor.AsyncTask;
import net.ixredor.LoadResult;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * An upload queue whose batches go to an address of their own.
 */
public abstract class BatchUploader extends UploadQueue {

    /** The address this queue's batches are sent to. */
    public abstract String getEndpoint();

    /** Sends each report's data to {@link #getEndpoint()} on the queue's thread; a report sent is removed. */
    public void sendReports(final Iterator<ReportBytes> reports) {
        // The iterator is read later on the queue's thread, so the caller must leave it alone
        // meanwhile, and it must support remove.
        postToHandler(() -> {
            while (reports.hasNext()) {
                final ReportBytes report = reports.next();
                if (report == null) {
                    continue;
                }
                // Any 2xx response becomes code 0 and anything else its HTTP status; the request
                // is sent under this queue's key.
                LoadResult<Void> result = new AsyncTask<Void>(AppContext.getContext(),
                        context -> new Request.Builder().url(getEndpoint())
                                .post(RequestBody.create(report.payload, MediaType.parse("application/octet-stream"))).build(),
                        (id, response) -> new LoadResult<>(id, response.isSuccessful() ? 0 : response.code()),
                        false, null, getKey()).execute();
                if (result.resultCode == 0) {
                    // Removing through the iterator drops the report from its collection; failed
                    // reports stay there for a later call.
                    reports.remove();
                }
            }
        });
    }
}
