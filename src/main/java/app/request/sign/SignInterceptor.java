/*
 * Rewrites an outgoing OkHttp request to carry a signature header built from stored credentials,
 * plus a User-Agent header.
 */
package app.request.sign;

import android.content.Context;
import android.text.TextUtils;

import app.ai.picture.MatrixConfig;
import app.db.model.AccountEntry;
import app.net.http.ResponseBodyReader;
import app.net.params.HeaderCodec;
import app.net.params.UserAgent;

import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import okio.Buffer;

/**
 * Request signing.
 */
public class SignInterceptor extends ResponseBodyReader {

    /**
     * url is used as the app id, title as the secret and summary as the token, matching
     * ResultFields.
     */
    public AccountEntry credentials;

    public Context appContext;

    public SignInterceptor(Context context, AccountEntry entry) {
        this.appContext = context.getApplicationContext();
        this.credentials = entry;
    }

    /**
     * Returns null when there are no credentials, or when a signature was expected but could not
     * be built. With incomplete credentials, the request is rebuilt without a signature but still
     * gets the User-Agent.
     */
    @Override
    public Request decode(Request request) {
        String signValue = null;
        Request.Builder builder = request.newBuilder();
        if (this.credentials == null) {
            return null;
        }
        String appId = this.credentials.url;
        String secret = this.credentials.title;
        String token = this.credentials.summary;

        if (!(TextUtils.isEmpty(appId) || TextUtils.isEmpty(secret)) && !TextUtils.isEmpty(token)) {
            RequestBody body = request.body();
            //解析header sign value
            if (body == null) {
                // A request without a body is signed with a configured prefix plus the app id
                // rather than through HeaderCodec.
                signValue = MatrixConfig.getMatrixValue("").concat(appId);
            } else {

                try {
                    Buffer buffer = new Buffer();
                    body.writeTo(buffer);
                    Charset defaultCharset = Charset.forName(MatrixConfig.getMatrixValue(""));
                    MediaType mediaType = body.contentType();
                    Charset charset;

                    if (mediaType != null) {
                        // The body text is read in the charset of its content type, or in the
                        // configured default when none is given, then URL-decoded and signed by
                        // encodeParams.
                        charset = mediaType.charset(defaultCharset);
                    } else {
                        charset = defaultCharset;
                    }
                    signValue = HeaderCodec
                            .encodeParams(appContext, secret, appId, token, buffer.readString(charset), true);
                } catch (Exception e) {

                }
            }
            // Any exception while reading or signing leaves signValue null, so this empty check
            // also covers that case.
            if (TextUtils.isEmpty(signValue)) {
                return null;
            }
            builder.header(MatrixConfig.getMatrixValue(""), signValue);
        }
        String userAgent = UserAgent.getUserAgent();
        builder.header(MatrixConfig.getMatrixValue(""), userAgent);
        return builder.build();
    }

    @Override
    public String readBody(String body) {
        return null;
    }
}
