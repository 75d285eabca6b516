/*
 * Serves ExoPlayer reads over HTTP through an OkHttp Call.Factory. open turns a DataSpec into an
 * OkHttp Request, runs it synchronously, checks the status code and content type, skips any
 * leading bytes the server sent but the DataSpec did not ask for, and keeps the body stream in
 * responseStream. read then pulls from that stream within the byte budget that open computed, and
 * close releases the body. Request headers are merged from default properties, then per-instance
 * properties, then the DataSpec's own headers, with later sources winning. The BaseDataSource
 * transfer callbacks run around each open and close: transferInitializing, transferStarted,
 * bytesTransferred per chunk, and transferEnded.
 */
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

import com.google.android.exoplayer2.ExoPlayerLibraryInfo;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.HttpUtil;
import com.google.android.exoplayer2.upstream.BaseDataSource;
import com.google.android.exoplayer2.upstream.DataSourceException;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;
import com.google.common.base.Predicate;

public class OkHttpDataSource extends BaseDataSource implements HttpDataSource {

    static {
        // Runs once when the class loads, adding this module name to ExoPlayer's registered
        // library modules.
        ExoPlayerLibraryInfo.registerModule("goog.exo.okhttp");
    }

    public final Call.Factory callFactory;
    public final HttpDataSource.RequestProperties defaultRequestProperties;
    public final HttpDataSource.RequestProperties requestProperties;
    public final String userAgent;
    public final CacheControl cacheControl;

    /**
     * When null, every content type is accepted.
     */
    public Predicate<String> contentTypePredicate;

    public DataSpec dataSpec;
    public Response response;
    public InputStream responseStream;
    /**
     * Set only by a successful open, so close calls transferEnded at most once per open.
     */
    public boolean opened;

    /**
     * bytesToRead is -1 when the length is unknown; readInternal stops once bytesRead reaches it.
     */
    public long bytesToRead;
    public long bytesRead;

    @Deprecated
    public OkHttpDataSource(
            Call.Factory callFactory,
            String userAgent,
            CacheControl cacheControl,
            HttpDataSource.RequestProperties defaultRequestProperties) {
        // Passes a null content-type predicate, so sources built this way accept any content type.
        this(callFactory, userAgent, cacheControl, defaultRequestProperties, /* contentTypePredicate= */ null);
    }

    public OkHttpDataSource(
            Call.Factory callFactory,
            String userAgent,
            CacheControl cacheControl,
            HttpDataSource.RequestProperties defaultRequestProperties,
            Predicate<String> contentTypePredicate) {
        // BaseDataSource(true) marks this source as a network source for its transfer listeners.
        super(true);
        this.callFactory = Assertions.checkNotNull(callFactory);
        this.userAgent = userAgent;
        this.cacheControl = cacheControl;
        this.defaultRequestProperties = defaultRequestProperties;
        this.contentTypePredicate = contentTypePredicate;
        this.requestProperties = new HttpDataSource.RequestProperties();
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        // Before open, or after closeConnection clears response, these getters return an empty
        // map, -1 or null.
        return response == null ? Collections.emptyMap() : response.headers().toMultimap();
    }

    @Override
    public int getResponseCode() {
        return response == null ? -1 : response.code();
    }

    @Override
    public void setRequestProperty(String name, String value) {
        requestProperties.set(name, value);
    }

    @Override
    public void clearRequestProperty(String name) {
        requestProperties.remove(name);
    }

    @Override
    public void clearAllRequestProperties() {
        requestProperties.clear();
    }

    @Override
    public void close() {
        if (opened) {
            opened = false;
            transferEnded();
            closeConnection();
        }
    }

    @Override
    public Uri getUri() {
        // Taken from response.request(), this is the URL of the last request OkHttp made, after
        // any redirects it followed.
        return response == null ? null : Uri.parse(response.request().url().toString());
    }

    @Override
    public long open(DataSpec connectionRequest)
            throws HttpDataSource.HttpDataSourceException {
        this.dataSpec = connectionRequest;
        // Counters are reset so that a reused instance does not carry byte counts from its
        // previous open.
        this.bytesRead = 0;
        this.bytesToRead = 0;
        transferInitializing(connectionRequest);
        Request request = createRequest(connectionRequest);

        Response response;
        ResponseBody responseBody;
        InputStream inputStream;
        try {
            // execute blocks the calling thread; any IOException up to obtaining the stream is
            // rethrown as an open-type (1) HttpDataSourceException.
            this.response = callFactory.newCall(request).execute();
            response = this.response;
            responseBody = Assertions.checkNotNull(response.body());
            inputStream = responseBody.byteStream();
            this.responseStream = inputStream;
        } catch (IOException e) {
            throw HttpDataSource.HttpDataSourceException.createForIOException(e, connectionRequest, 1);
        }

        int responseCode = response.code();

        // Check for a valid response code.
        if (!response.isSuccessful()) {
            // A 416 whose Content-Range document size equals the requested position means the
            // request starts exactly at the end. For example, with a size of 1000 and position
            // 1000, this is treated as an empty successful open that returns the requested length,
            // or 0 if the length is unset.
            if (responseCode == 416) {
                long documentSize =
                        HttpUtil.getDocumentSize(response.headers().get("Content-Range"));
                if (connectionRequest.position == documentSize) {
                    opened = true;
                    transferStarted(connectionRequest);
                    return connectionRequest.length != -1 ? connectionRequest.length : 0;
                }
            }

            byte[] errorResponseBody;
            try {
                // The error body is read so it can travel with the exception; if reading fails, an
                // empty array is used instead.
                errorResponseBody = Util.toByteArray(Assertions.checkNotNull(inputStream));
            } catch (IOException e) {
                errorResponseBody = Util.EMPTY_BYTE_ARRAY;
            }

            Map<String, List<String>> headers = response.headers().toMultimap();
            // The body is released before throwing; opened stays false, so a later close() does
            // nothing.
            closeConnection();
            // A 416 that was not at the document end gets code 2008 as its cause, the same code
            // skipBytes uses when the stream ends early.
            DataSourceException cause =
                    responseCode == 416 ? new DataSourceException(2008) : null;
            throw new HttpDataSource.InvalidResponseCodeException(
                    responseCode,
                    response.message(),
                    cause,
                    headers,
                    connectionRequest,
                    errorResponseBody);
        }

        // Check for a valid content type.
        MediaType mediaType = responseBody.contentType();
        // A missing content type is checked against the predicate as an empty string.
        String contentType = mediaType != null ? mediaType.toString() : "";
        if (contentTypePredicate != null && !contentTypePredicate.apply(contentType)) {
            closeConnection();
            throw new HttpDataSource.InvalidContentTypeException(contentType, connectionRequest);
        }

        // A 200 response to a request with a nonzero position means the server ignored the Range
        // header and sent the whole resource. For example, at position 500 the first 500 bytes are
        // skipped; a 206 response skips nothing.
        long bytesToSkip =
                responseCode == 200 && connectionRequest.position != 0 ? connectionRequest.position : 0;
        long bytesToRead;
        // A requested length takes priority. Otherwise the budget is the content length minus the
        // skipped bytes (2000 - 500 = 1500), or -1 if the server gave no length.
        if (connectionRequest.length != -1) {
            bytesToRead = connectionRequest.length;
        } else {
            long contentLength = responseBody.contentLength();
            bytesToRead = contentLength != -1 ? (contentLength - bytesToSkip) : -1;
        }

        this.bytesToRead = bytesToRead;
        opened = true;

        // transferStarted must come before the skip, because skipBytes reports skipped bytes
        // through bytesTransferred.
        transferStarted(connectionRequest);
        try {
            skipBytes(bytesToSkip, connectionRequest);
        } catch (HttpDataSource.HttpDataSourceException e) {
            // Releases the body before rethrowing the skip failure.
            closeConnection();
            throw e;
        }

        // May be -1, meaning the length is unknown and reads continue until the stream ends.
        return bytesToRead;
    }


    @Override
    public int read(byte[] buffer, int offset, int readLength) throws HttpDataSource.HttpDataSourceException {
        try {
            return readInternal(buffer, offset, readLength);
        } catch (IOException e) {
            DataSpec dataSpec = Util.castNonNull(this.dataSpec);
            // Read failures are wrapped as read-type (2) exceptions against the DataSpec saved by
            // open.
            throw HttpDataSource.HttpDataSourceException.createForIOException(e, dataSpec, 2);
        }
    }

    /**
     * Closes the current connection, if there is one.
     */
    public final void closeConnection() {
        // Closing the body releases OkHttp's connection. Clearing both fields makes repeated calls
        // harmless and resets the getters to their empty results.
        if (response != null) {
            Assertions.checkNotNull(response.body()).close();
            response = null;
        }
        responseStream = null;
    }


    /**
     * @param connectionRequest The request to be used to create an equivalent okhttp request.
     * @throws g0_2.d If the URL is malformed.
     */
    public final Request createRequest(
            DataSpec connectionRequest)
            throws HttpDataSource.HttpDataSourceException {
        long dataPosition = connectionRequest.position;
        long dataLength = connectionRequest.length;
        // HttpUrl.parse returns null for strings that are not valid http or https URLs, which
        // become a 1004 open-type exception.
        HttpUrl requestUrl = HttpUrl.parse(connectionRequest.uri.toString());
        if (requestUrl == null) {
            throw new HttpDataSource.HttpDataSourceException(
                    "Malformed URL",
                    connectionRequest,
                    1004,
                    1);
        }
        Request.Builder builder = new Request.Builder().url(requestUrl);
        if (cacheControl != null) {
            builder.cacheControl(cacheControl);
        }

        // Later putAll calls replace earlier values for the same key, giving the DataSpec's
        // headers the highest priority. builder.header then sets each header, replacing any
        // earlier value for that name.
        Map<String, String> headers = new HashMap<>();
        if (defaultRequestProperties != null) {
            headers.putAll(defaultRequestProperties.getSnapshot());
        }
        headers.putAll(requestProperties.getSnapshot());
        headers.putAll(connectionRequest.httpRequestHeaders);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }

        // ExoPlayer's helper returns null for position 0 with an unset length (the whole
        // resource). Otherwise it builds a byte range, for example position 100 and length 50 give
        // bytes=100-149.
        String rangeHeader =
                HttpUtil.buildRangeRequestHeader(dataPosition, dataLength);
        if (rangeHeader != null) {
            // addHeader appends rather than replaces, so a Range or User-Agent already present in
            // the merged headers is sent alongside this one.
            builder.addHeader("Range", rangeHeader);
        }
        if (userAgent != null) {
            builder.addHeader("User-Agent", userAgent);
        }

        // Unless flag bit 1 is set on the DataSpec, identity encoding is requested, so byte counts
        // and range offsets refer to the raw body.
        if (!connectionRequest.isFlagSet(1)) {
            builder.addHeader("Accept-Encoding", "identity");
        }

        RequestBody requestBody = null;
        if (connectionRequest.httpBody != null) {
            requestBody = RequestBody.create(null, connectionRequest.httpBody);
        } else if (connectionRequest.httpMethod == 2) {
            requestBody = RequestBody.create(null, Util.EMPTY_BYTE_ARRAY);
        }
        builder.method(connectionRequest.getHttpMethodString(), requestBody);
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
        // A zero-length read returns 0 without touching the stream or the counters.
        if (readLength == 0) {
            return 0;
        }
        if (bytesToRead != -1) {
            long bytesRemaining = bytesToRead - bytesRead;
            if (bytesRemaining == 0) {
                return -1;
            }
            // Caps the read to what remains: with bytesToRead 1500 and bytesRead 1400, a request
            // for 4096 bytes reads at most 100.
            readLength = (int) Math.min(readLength, bytesRemaining);
        }

        int read = Util.castNonNull(responseStream).read(buffer, offset, readLength);
        // End of stream returns -1 without changing bytesRead or reporting a transfer.
        if (read == -1) {
            return -1;
        }

        bytesRead += read;
        bytesTransferred(read);
        return read;
    }

    /**
     * Skips to the correct offset in the opened stream.
     *
     * @param bytesToSkip The number of bytes to skip.
     * @throws g0_2.d If the thread is interrupted during the operation, or an error occurs
     *                reading from the stream.
     */
    public final void skipBytes(long bytesToSkip, DataSpec connectionRequest)
            throws HttpDataSource.HttpDataSourceException {
        if (bytesToSkip == 0) {
            return;
        }

        // Skipping uses a fixed 4096-byte scratch buffer; for example, skipping 10000 bytes takes
        // at least three reads (4096, 4096, 1808).
        byte[] skipBuffer = new byte[4096];

        while (bytesToSkip > 0) {
            try {
                int readLength = (int) Math.min(bytesToSkip, skipBuffer.length);
                int read = Util.castNonNull(responseStream).read(skipBuffer, 0, readLength);
                // Interruption is checked after each read and surfaces as an
                // InterruptedIOException, which the catch below turns into a 2000 exception.
                if (Thread.currentThread().isInterrupted()) {
                    throw new InterruptedIOException();
                }

                // The stream ended before the skip finished, so the requested position is past the
                // data actually sent.
                if (read == -1) {
                    throw new HttpDataSource.HttpDataSourceException(connectionRequest,
                            2008,
                            1);
                }

                bytesToSkip -= read;
                bytesTransferred(read);
            } catch (IOException e) {
                // The source's own exceptions are rethrown unchanged, so the 2008 code is not
                // replaced by 2000.
                if (e instanceof HttpDataSource.HttpDataSourceException) {
                    throw (HttpDataSource.HttpDataSourceException) e;
                } else {
                    throw new HttpDataSource.HttpDataSourceException(connectionRequest,
                            2000,
                            1);
                }
            }
        }
    }
}
