/*
 * Response handler for a batch upload that also reports how many events an accepted upload
 * carried.
 */
package app.upload3;

import android.content.Context;

import net.ixredor.AsyncTask;
import net.ixredor.LoadResult;

import java.io.IOException;

import okhttp3.Response;

/**
 * Reads the server's answer to an event batch upload: result code 0 (value: the number of events
 * sent) when it was accepted, else the HTTP status.
 */
public class SendHandler implements AsyncTask.ResponseHandler<Integer> {

    public final Context context;
    public final EventBatch batch;

    public SendHandler(Context context, EventBatch batch) {
        this.context = context;
        this.batch = batch;
    }

    @Override
    public LoadResult<Integer> handleResponse(int id, Response response) throws IOException {
        boolean accepted = response.isSuccessful();
        LoadResult<Integer> result = new LoadResult<>(id, accepted ? 0 : response.code());
        // An accepted batch of 5 gives code 0 and value 5; a 503 response gives code 503 and value
        // 0.
        result.value = accepted ? batch.size() : 0;
        return result;
    }
}
