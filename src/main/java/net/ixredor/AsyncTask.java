/*
 * Runs one blocking OkHttp call per instance and turns it into a LoadResult. execute takes a
 * request from RequestSource, adds the tag, sends it on a shared, lazily built OkHttpClient and
 * hands the response to the ResponseHandler. When recordTiming is set, a per-call client with a
 * TimingListener fills a TimingRecorder from OkHttp's events, and every registered
 * RecorderCallback gets that recorder once the call ends, on success or failure. The id counter,
 * client and callback list are static, shared by all instances and threads.
 */
package net.ixredor;

import android.content.Context;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

/**
 * One HTTP load: builds its request from the source, runs it (execute() on the calling thread,
 * which is a worker thread), lets the handler turn the response into the LoadResult and, when
 * timing is on, times the call and hands the TimingRecorder to the registered RecorderCallbacks.
 */
public class AsyncTask<T> {

    /** Builds the request of a load. */
    public interface RequestSource {
        Request createRequest(Context context) throws Exception;
    }

    /** Turns the response of a load into its result. */
    public interface ResponseHandler<T> {
        LoadResult<T> handleResponse(int id, Response response) throws IOException;
    }

    /** Result code of a load whose request could not be built or sent. */
    public static final int CODE_FAILED = -1;

    /**
     * Starts at 1 and is shared by all instances, so each task in the process gets its own id.
     */
    private static final AtomicInteger nextId = new AtomicInteger(1);

    /**
     * Copy-on-write, so callbacks may be added while notifyRecorded iterates without a lock.
     */
    private static final List<RecorderCallback> recorderCallbacks = new CopyOnWriteArrayList<>();

    /**
     * Volatile, so the double-checked creation in getClient publishes a fully built client to
     * other threads.
     */
    private static volatile OkHttpClient client;

    /**
     * Passed to the handler and put in the failure result, so a result can be tied back to its
     * task.
     */
    public final int id = nextId.getAndIncrement();
    public final Context context;
    public final RequestSource source;
    public final ResponseHandler<T> handler;
    public final boolean recordTiming;
    public final ResultCallback<T> callback;
    public final String tag;

    public AsyncTask(Context context, RequestSource source, ResponseHandler<T> handler,
                     boolean recordTiming, ResultCallback<T> callback, String tag) {
        this.context = context;
        this.source = source;
        this.handler = handler;
        this.recordTiming = recordTiming;
        this.callback = callback;
        this.tag = tag;
    }

    public static void addRecorderCallback(RecorderCallback callback) {
        if (callback != null) {
            recorderCallbacks.add(callback);
        }
    }

    public static OkHttpClient getClient() {
        if (client == null) {
            synchronized (AsyncTask.class) {
                if (client == null) {
                    client = new OkHttpClient.Builder()
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .readTimeout(30, TimeUnit.SECONDS)
                            .writeTimeout(30, TimeUnit.SECONDS)
                            .build();
                }
            }
        }
        return client;
    }

    /** Runs the load and returns its result; the callback, if any, hears of it too. */
    public LoadResult<T> execute() {
        LoadResult<T> result;
        TimingRecorder recorder = recordTiming ? new TimingRecorder(true) : null;
        try {
            Request request = source.createRequest(context);
            if (tag != null) {
                // The tag is stored under the String class key, replacing any String tag the
                // source set.
                request = request.newBuilder().tag(String.class, tag).build();
            }
            OkHttpClient okHttpClient = getClient();
            if (recorder != null) {
                // newBuilder shares the base client's connection pool and dispatcher, so only the
                // event listener differs for this call.
                okHttpClient = okHttpClient.newBuilder().eventListener(new TimingListener(recorder)).build();
            }
            // The response is closed when this block ends, so the handler has to read the body
            // inside handleResponse.
            try (Response response = okHttpClient.newCall(request).execute()) {
                result = handler.handleResponse(id, response);
            }
        } catch (Exception e) {
            // Any Exception from building the request, the call or the handler lands here; the
            // recorder is still reported before the callback hears of the failure.
            if (recorder != null) {
                notifyRecorded(recorder);
            }
            if (callback != null) {
                callback.onFailure(e);
            }
            // The caller gets a result with the task id and CODE_FAILED instead of an exception.
            return new LoadResult<>(id, CODE_FAILED);
        }
        // Recorder callbacks run before the success callback; exceptions from the result callbacks
        // themselves are not caught in execute.
        if (recorder != null) {
            notifyRecorded(recorder);
        }
        if (callback != null) {
            callback.onSuccess(result);
        }
        return result;
    }

    private static void notifyRecorded(TimingRecorder recorder) {
        for (RecorderCallback callback : recorderCallbacks) {
            try {
                // An exception from one recorder callback is dropped and the rest still run.
                callback.onRecorded(recorder);
            } catch (Exception ignored) {
            }
        }
    }

    /** Fills a TimingRecorder from OkHttp's call events. */
    static final class TimingListener extends EventListener {
        /**
         * A listener belongs to one execute, so these fields track only that call: attempt is set
         * in callStart, connect spans one connection from DNS to its end, and timings spans one
         * request and its response.
         */
        private final TimingRecorder recorder;
        private TimingRecorder.AttemptTrace attempt;
        private TimingRecorder.ConnectTimings connect;
        private TimingRecorder.CallTimings timings;

        TimingListener(TimingRecorder recorder) {
            this.recorder = recorder;
        }

        @Override
        public void callStart(Call call) {
            long now = System.nanoTime();
            recorder.onCallStart(call, now);
            // callStart comes first in OkHttp's event order, so attempt is set before any other
            // method here reads it.
            attempt = recorder.newAttempt();
            attempt.setStartNanos(now);
        }

        @Override
        public void dnsStart(Call call, String domainName) {
            // A DNS lookup opens a new connect record that the following connect events fill in.
            connect = attempt.newConnect();
            connect.setDnsStart(System.nanoTime());
        }

        @Override
        public void dnsEnd(Call call, String domainName, List<java.net.InetAddress> inetAddressList) {
            if (connect != null) {
                connect.recordDnsEnd(System.nanoTime());
            }
        }

        @Override
        public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
            // When connectStart comes without a preceding dnsStart, connect is null and a record
            // is opened here.
            if (connect == null) {
                connect = attempt.newConnect();
            }
            connect.recordConnectStart(System.nanoTime(), inetSocketAddress, proxy);
        }

        @Override
        public void secureConnectStart(Call call) {
            if (connect != null) {
                connect.setSecureStart(System.nanoTime());
            }
        }

        @Override
        public void secureConnectEnd(Call call, Handshake handshake) {
            if (connect != null) {
                connect.recordSecureEnd(System.nanoTime());
            }
        }

        @Override
        public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
            if (connect != null) {
                connect.recordConnectEnd(System.nanoTime());
                // Clearing connect makes the next connection, such as another route after a
                // failure, start its own record.
                connect = null;
            }
        }

        @Override
        public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol, IOException ioe) {
            // A failed connect is closed the same way as a successful one, so its timings are
            // kept.
            connectEnd(call, inetSocketAddress, proxy, protocol);
        }

        @Override
        public void requestHeadersStart(Call call) {
            long now = System.nanoTime();
            // Each request on the call, such as a follow-up after a redirect, gets its own timings
            // under the same attempt, all measured from the recorder's one call start.
            timings = attempt.newRequest();
            timings.setCallStart(recorder.callStartNanos);
            timings.setRequestStart(now);
        }

        @Override
        public void requestHeadersEnd(Call call, Request request) {
            if (timings != null) {
                timings.recordRequestEnd(System.nanoTime(), request);
            }
        }

        @Override
        public void responseHeadersStart(Call call) {
            if (timings != null) {
                timings.setResponseStart(System.nanoTime());
            }
        }

        @Override
        public void responseHeadersEnd(Call call, Response response) {
            if (timings != null) {
                timings.recordResponseEnd(response, System.nanoTime());
            }
            recorder.onResponse(response);
            // Set on every response, so after redirects it holds the URL of the last request.
            recorder.lastUrl = response.request().url();
        }

        @Override
        public void responseBodyStart(Call call) {
            if (timings != null) {
                timings.setBodyStart(System.nanoTime());
            }
        }

        @Override
        public void responseBodyEnd(Call call, long byteCount) {
            if (timings != null) {
                // The body time runs from the bodyStart saved in responseBodyStart to now.
                timings.recordBody(timings.bodyStart, System.nanoTime());
            }
        }

        @Override
        public void callEnd(Call call) {
            long now = System.nanoTime();
            // Both endings close the attempt with its duration, so a failed call is timed too.
            attempt.recordDuration(now);
            recorder.onCallEnd(call, now);
        }

        @Override
        public void callFailed(Call call, IOException ioe) {
            long now = System.nanoTime();
            attempt.recordDuration(now);
            recorder.onCallFailed(ioe, call, now);
        }
    }
}
