package app.net.request;

import android.content.Context;

import app.net.params.HeaderCodec;
import app.net.params.RemoteConfig;
import net.rentarex.builder.ResultConverter;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Reads the signed session values of a sign-in response's headers into SessionState; leaves the
 * request as it is.
 */
public class SessionResponseInterceptor implements ResultConverter<Request, Response> {

    public final Context appContext;

    public SessionResponseInterceptor(Context context) {
        this.appContext = context.getApplicationContext();
    }

    @Override
    public Response encode(Response response) throws Exception {
        if (response != null) {
            String publicKey = RemoteConfig.getInstance(appContext).getToken();
            SessionState.getInstance().update(HeaderCodec.extractSignedValues(response.headers(), publicKey));
        }
        return response;
    }

    @Override
    public Request decode(Request request) {
        return null;
    }
}
