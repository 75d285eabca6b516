/*
 * Runs on responses: encode pulls session values out of the headers with HeaderCodec, hands them
 * to the SessionState singleton and returns the same response object unchanged. A null response is
 * passed through without touching SessionState, and decode answers null for every request.
 */
package app.net.request;

import android.content.Context;

import app.net.params.HeaderCodec;
import net.rentarex.builder.ResultConverter;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Reads the (unsigned) session values of a response's headers into SessionState; leaves the
 * request as it is.
 */
public class HeaderResponseInterceptor implements ResultConverter<Request, Response> {

    public final Context appContext;

    public HeaderResponseInterceptor(Context context) {
        this.appContext = context.getApplicationContext();
    }

    @Override
    public Response encode(Response response) throws Exception {
        if (response != null) {
            SessionState.getInstance().update(HeaderCodec.extractSession(response.headers()));
        }
        return response;
    }

    @Override
    public Request decode(Request request) {
        return null;
    }
}
