package app.media.preload;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import p.l.a.a.v2;
import p.l.a.a.v4.g0_2;
import p.l.a.a.v4.h0_2;
import p.l.a.a.v4.n_2;
import p.l.a.a.v4.u_2;
import p.l.a.a.v4.x_2;
import p.l.a.a.w4.e_2;
import p.l.a.a.w4.s0;
import p.l.b.a.q_2;

/**
 * Streams one HTTP request per open through an OkHttp Call.Factory. The per-open fields are reset
 * by h and cleared by closeConnection, so one instance serves one open range at a time.
 */
public class OkHttpDataSource extends n_2 implements g0_2 {

    static {
        v2.a("goog.exo.okhttp");
    }

    public final Call.Factory callFactory;
    public final g0_2.g_2 defaultRequestProperties;
    public final g0_2.g_2 requestProperties;
    public final String userAgent;
    public final CacheControl cacheControl;

    public q_2<String> contentTypePredicate;

    public x_2 dataSpec;
    public Response response;
    public InputStream responseStream;
    public boolean opened;

    public long bytesToRead;
    public long bytesRead;

    @Deprecated
    public OkHttpDataSource(
            Call.Factory callFactory,
            String userAgent,
            CacheControl cacheControl,
            g0_2.g_2 defaultRequestProperties) {
        this(callFactory, userAgent, cacheControl, defaultRequestProperties, /* contentTypePredicate= */ null);
    }

    public OkHttpDataSource(
            Call.Factory callFactory,
            String userAgent,
            CacheControl cacheControl,
            g0_2.g_2 defaultRequestProperties,
            q_2<String> contentTypePredicate) {
        super(true);
        this.callFactory = e_2.e(callFactory);
        this.userAgent = userAgent;
        this.cacheControl = cacheControl;
        this.defaultRequestProperties = defaultRequestProperties;
        this.contentTypePredicate = contentTypePredicate;
        this.requestProperties = new g0_2.g_2();
    }

    @Override
    public Map<String, List<String>> c() {
        // Returns the headers of the last response. The map is empty before any response and after
        // closeConnection, which nulls response.
        return response == null ? Collections.emptyMap() : response.headers().toMultimap();
    }

    @Override
    public void close() {
        // The opened guard makes a second close a no-op, so the close steps run once per open.
        if (opened) {
            opened = false;
            r();
            closeConnection();
        }
    }

    @Override
    public Uri getUri() {
        return response == null ? null : Uri.parse(response.request().url().toString());
    }

    @Override
    public long h(x_2 connectionRequest)
            throws g0_2.d {
        // The counters are reset before the request is sent, so a failed open does not keep counts
        // from the previous range.
        this.dataSpec = connectionRequest;
        this.bytesRead = 0;
        this.bytesToRead = 0;
        s(connectionRequest);
        Request request = createRequest(connectionRequest);

        Response response;
        ResponseBody responseBody;
        InputStream inputStream;
        try {
            // The field is assigned before anything below can throw, so closeConnection in the
            // error paths can release this body.
            this.response = callFactory.newCall(request).execute();
            response = this.response;
            responseBody = e_2.e(response.body());
            inputStream = responseBody.byteStream();
            this.responseStream = inputStream;
        } catch (IOException e) {
            throw g0_2.d.c(e, connectionRequest, 1);
        }

        int responseCode = response.code();

        // Check for a valid response code.
        if (!response.isSuccessful()) {
            // A 416 whose Content-Range value equals the requested start means the position is
            // exactly at the end of the resource. This opens as an empty range instead of failing:
            // a start of 5000 on a 5000-byte resource returns g if set, else 0.
            if (responseCode == 416) {
                long documentSize =
                        h0_2.c(response.headers().get("Content-Range"));
                if (connectionRequest.f == documentSize) {
                    opened = true;
                    t(connectionRequest);
                    return connectionRequest.g != -1 ? connectionRequest.g : 0;
                }
            }

            byte[] errorResponseBody;
            try {
                // The error body is read before closeConnection releases the stream. If reading
                // fails, s0.f is used in its place.
                errorResponseBody = s0.b1(e_2.e(inputStream));
            } catch (IOException e) {
                errorResponseBody = s0.f;
            }

            Map<String, List<String>> headers = response.headers().toMultimap();
            closeConnection();
            // Only a 416 carries a cause; other failing codes pass null.
            u_2 cause =
                    responseCode == 416 ? new u_2(2008) : null;
            throw new g0_2.f_2(
                    responseCode,
                    response.message(),
                    cause,
                    headers,
                    connectionRequest,
                    errorResponseBody);
        }

        // Check for a valid content type.
        MediaType mediaType = responseBody.contentType();
        // A missing Content-Type reaches the predicate as an empty string.
        String contentType = mediaType != null ? mediaType.toString() : "";
        if (contentTypePredicate != null && !contentTypePredicate.apply(contentType)) {
            closeConnection();
            throw new g0_2.e_2(contentType, connectionRequest);
        }

        // A 200 means the server ignored the Range header and sent the whole resource, so the
        // start offset is skipped locally. A 206, or an offset of 0, skips nothing.
        long bytesToSkip =
                responseCode == 200 && connectionRequest.f != 0 ? connectionRequest.f : 0;
        long bytesToRead;
        if (connectionRequest.g != -1) {
            bytesToRead = connectionRequest.g;
        } else {
            long contentLength = responseBody.contentLength();
            // Without a requested length, the length is the body length minus the skipped prefix,
            // and -1 means unknown. For example, Content-Length 10000 on a 200 with offset 4000
            // gives 6000.
            bytesToRead = contentLength != -1 ? (contentLength - bytesToSkip) : -1;
        }

        this.bytesToRead = bytesToRead;
        opened = true;

        t(connectionRequest);
        try {
            // On a skip failure the connection is released before rethrowing.
            skipBytes(bytesToSkip, connectionRequest);
        } catch (g0_2.d e) {
            closeConnection();
            throw e;
        }

        return bytesToRead;
    }


    @Override
    public int read(byte[] buffer, int offset, int readLength) throws g0_2.d {
        try {
            return readInternal(buffer, offset, readLength);
        } catch (IOException e) {
            // Read failures are wrapped with the current dataSpec and code 2, where open failures
            // use 1.
            x_2 dataSpec = s0.i(this.dataSpec);
            throw g0_2.d.c(e, dataSpec, 2);
        }
    }

    /**
     * Closes the current connection, if there is one.
     */
    public final void closeConnection() {
        // Closing the body releases the connection. responseStream is cleared in every case, so it
        // never outlives the response.
        if (response != null) {
            e_2.e(response.body()).close();
            response = null;
        }
        responseStream = null;
    }


    /**
     * @param connectionRequest The request to be used to create an equivalent okhttp request.
     * @throws g0_2.d If the URL is malformed.
     */
    public final Request createRequest(
            x_2 connectionRequest)
            throws g0_2.d {
        long dataPosition = connectionRequest.f;
        long dataLength = connectionRequest.g;
        HttpUrl requestUrl = HttpUrl.parse(connectionRequest.a.toString());
        if (requestUrl == null) {
            throw new g0_2.d(
                    "Malformed URL",
                    connectionRequest,
                    1004,
                    1);
        }
        Request.Builder builder = new Request.Builder().url(requestUrl);
        if (cacheControl != null) {
            builder.cacheControl(cacheControl);
        }

        // Later putAll calls override earlier keys. Request-specific headers win over this
        // source's properties, which win over the defaults.
        Map<String, String> headers = new HashMap<>();
        if (defaultRequestProperties != null) {
            headers.putAll(defaultRequestProperties.b());
        }
        headers.putAll(requestProperties.b());
        headers.putAll(connectionRequest.e);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }

        // Range, User-Agent and Accept-Encoding are added with addHeader after the merged map, so
        // they append to any same-named header instead of replacing it.
        String rangeHeader =
                h0_2.a(dataPosition, dataLength);
        if (rangeHeader != null) {
            builder.addHeader("Range", rangeHeader);
        }
        if (userAgent != null) {
            builder.addHeader("User-Agent", userAgent);
        }

        // Unless connectionRequest.d(1) holds, identity encoding is requested. With an explicit
        // Accept-Encoding, OkHttp does not transparently decompress, so byte counts match the
        // server's byte offsets.
        if (!connectionRequest.d(1)) {
            builder.addHeader("Accept-Encoding", "identity");
        }

        RequestBody requestBody = null;
        // When no body is given and c is 2, an empty body is sent rather than none.
        if (connectionRequest.d != null) {
            requestBody = RequestBody.create(null, connectionRequest.d);
        } else if (connectionRequest.c == 2) {
            requestBody = RequestBody.create(null, s0.f);
        }
        builder.method(connectionRequest.b(), requestBody);
        return builder.build();
    }


    /**
     * Attempts to read the specified number of bytes into {@code buffer}.
     *
     * @param buffer     The buffer into which the read data should be stored.
     * @param offset     The start offset into {@code buffer} at which data should be written.
     * @param readLength The maximum number of bytes to read.
     * @return The number of bytes read, or -1 if the end of the opened
     * range is reached.
     * @throws IOException If an error occurs reading from the stream.
     */
    public final int readInternal(byte[] buffer, int offset, int readLength) throws IOException {
        // A zero-length read returns 0 before any range check, even at the end of the range.
        if (readLength == 0) {
            return 0;
        }
        // A bytesToRead of -1 means unbounded. Otherwise each read is clamped to what remains, and
        // -1 is returned once the range is used up, even if the stream has more data.
        if (bytesToRead != -1) {
            long bytesRemaining = bytesToRead - bytesRead;
            if (bytesRemaining == 0) {
                return -1;
            }
            readLength = (int) Math.min(readLength, bytesRemaining);
        }

        int read = s0.i(responseStream).read(buffer, offset, readLength);
        if (read == -1) {
            return -1;
        }

        // Only successful reads count toward bytesRead; end of stream leaves it unchanged.
        bytesRead += read;
        q(read);
        return read;
    }

    /**
     * Skips to the correct offset in the opened stream.
     *
     * @param bytesToSkip The number of bytes to skip.
     * @throws g0_2.d If the thread is interrupted during the operation, or an error occurs
     *                reading from the stream.
     */
    public final void skipBytes(long bytesToSkip, x_2 connectionRequest)
            throws g0_2.d {
        if (bytesToSkip == 0) {
            return;
        }

        // Skipped bytes are read and discarded in 4096-byte chunks. An offset of 10000 takes at
        // least three reads.
        byte[] skipBuffer = new byte[4096];

        while (bytesToSkip > 0) {
            try {
                int readLength = (int) Math.min(bytesToSkip, skipBuffer.length);
                int read = s0.i(responseStream).read(skipBuffer, 0, readLength);
                // Checked after every read so an interrupt stops a long skip. The
                // InterruptedIOException is then wrapped with code 2000 below.
                if (Thread.currentThread().isInterrupted()) {
                    throw new InterruptedIOException();
                }

                // The stream ended before the start offset was reached.
                if (read == -1) {
                    throw new g0_2.d(connectionRequest,
                            2008,
                            1);
                }

                bytesToSkip -= read;
                q(read);
            } catch (IOException e) {
                // The instanceof check keeps the end-of-stream error as thrown instead of
                // rewrapping it with code 2000.
                if (e instanceof g0_2.d) {
                    throw (g0_2.d) e;
                } else {
                    throw new g0_2.d(connectionRequest,
                            2000,
                            1);
                }
            }
        }
    }
}
