/*
 * Builds and runs one authorisation request to the account server per send call. The request uses
 * a form body built from the login type and third-party credentials. ProfileLoader parses the
 * response, SignedRequestInterceptor converts the request, and the callback receives the resulting
 * ParcelRecord.
 */
package app.db.model;

import android.content.Context;

import app.net.http.RequestFactory;
import app.net.request.ProfileLoader;
import app.net.request.RequestBodies;
import app.net.request.SignedRequestInterceptor;
import net.rentarex.builder.RequestBuilder;
import net.rentarex.builder.RequestCallback;

/**
 * Sends a third-party authorisation (login type and its code) to the account server and answers
 * the profile record it returns.
 */
public class RequestSender {

    public final Context context;

    public RequestSender(Context context) {
        this.context = context;
    }

    public void send(int type, String account, String code, String openId, String token, String name,
                     String avatar, RequestCallback<ParcelRecord> callback) {
        // A new builder is taken from the factory's executor on every call, so no request state
        // carries over between sends.
        RequestBuilder<Void, ParcelRecord> builder = RequestFactory.createExecutor(context).newBuilder();
        // setTimeout gets 17 in whatever unit RequestBuilder uses; the URL comes from
        // RequestBodies.getDeviceKey and the form from buildAuthForm with all the sender's
        // arguments.
        builder
                .setUrl(RequestBodies.getDeviceKey(context))
                .setTimeout(17)
                .setRequest(RequestBodies.buildAuthForm(context, type, account, code, openId, token, name, avatar))
                .setCallback(callback)
                .setParser(new ProfileLoader(context))
                .setConverter(new SignedRequestInterceptor(context))
                .build().execute();
    }
}
