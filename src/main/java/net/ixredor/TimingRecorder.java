/*
 * Collects timings for one OkHttp call as a tree of plain records. The recorder holds the call
 * start, duration, URL, response code and any failure. Each AttemptTrace added by newAttempt keeps
 * its own list of connect and request records: ConnectTimings covers the DNS and connect phases,
 * and CallTimings covers the request, response and body phases. Each end method subtracts the
 * start stored earlier by its paired setter, so the start must be recorded first, or the duration
 * is just the raw end timestamp. Every toString goes through describe.
 */
package net.ixredor;

import android.os.SystemClock;

import app.core.AppContext;
import app.netinfo.NetworkUtils;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public class TimingRecorder {

    /**
     * Shared by all recorders and seeded from the clock, so each recorder draws a random traceId
     * when it is constructed; two ids can still coincide.
     */
    public static final Random random = new Random(System.currentTimeMillis());
    public final List<AttemptTrace> attempts = new ArrayList<>();
    public final long traceId = random.nextLong();
    public long callStartNanos;
    public HttpUrl url;
    public HttpUrl lastUrl;
    public int responseCode;
    public boolean ended;
    public IOException failure;
    public long callDurationNanos;

    public TimingRecorder(boolean enabled) {
    }

    /**
     * Builds the text only from the class name and the identity hash in hex, so the result never
     * depends on field values.
     */
    public static java.lang.String describe(Object o) {
        // 不调用 o.toString()，避免递归
        if (o == null) {
            return "null";
        }
        return o.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(o));
    }

    /**
     * Appends in call order, so index 0 is the first attempt.
     */
    public AttemptTrace newAttempt() {
        AttemptTrace trace = new AttemptTrace();
        attempts.add(trace);
        return trace;
    }

    /**
     * Measured from callStartNanos: a start of 1000 and a failure at 4500 give 3500. ended stays
     * false here, so a failed call shows up as a non-null failure.
     */
    public void onCallFailed(IOException e, Call call, long nanoTime) {
        this.callDurationNanos = nanoTime - callStartNanos;
        this.failure = e;
    }

    /**
     * Sets ended and the duration but leaves failure as it was.
     */
    public void onCallEnd(Call call, long nanoTime) {
        this.callDurationNanos = nanoTime - callStartNanos;
        this.ended = true;
    }

    public void onResponse(Response response) {
        this.responseCode = response.code();
    }

    public void onCallStart(Call call, long nanoTime) {
        this.callStartNanos = nanoTime;
        // Takes the URL from the call's request as it stands when the call starts.
        this.url = call.request().url();
    }

    public java.lang.String toString() {
        return describe(this);
    }

    public static class AttemptTrace {
        /**
         * Holds the network type that NetworkUtils reports for the app context when the attempt is
         * created.
         */
        public final byte traceId;
        public long startNanos, duration;
        public final List<ConnectTimings> connectAttempts = new ArrayList<>();
        public final List<CallTimings> requestTimings = new ArrayList<>();

        public AttemptTrace() {
            this.traceId = NetworkUtils.getNetworkType(AppContext.getContext());
        }

        public ConnectTimings newConnect() {
            ConnectTimings timings = new ConnectTimings();
            connectAttempts.add(timings);
            return timings;
        }

        public void setStartNanos(long startNanos) {
            this.startNanos = startNanos;
        }

        public CallTimings newRequest() {
            CallTimings timings = new CallTimings();
            requestTimings.add(timings);
            return timings;
        }

        public void recordDuration(long nanoTime) {
            duration = nanoTime - startNanos;
        }

        public java.lang.String toString() {
            return describe(this);
        }
    }

    /**
     * One entry per connection attempt within an AttemptTrace; every time is a nanoTime value
     * passed in by the caller.
     */
    public static class ConnectTimings {
        public InetSocketAddress remoteAddress;
        public long dnsStart, dnsDuration;
        public long secureStart;
        public long connectStart, connectDuration;

        public ConnectTimings() {
        }

        public void setDnsStart(long nanoTime) {
            this.dnsStart = nanoTime;
        }

        /**
         * Keeps the remote address for this attempt together with its start time.
         */
        public void recordConnectStart(long nanoTime, InetSocketAddress inetSocketAddress, Proxy proxy) {
            this.connectStart = nanoTime;
            this.remoteAddress = inetSocketAddress;
        }

        public void recordDnsEnd(long nanoTime) {
            dnsDuration = nanoTime - dnsStart;
        }

        public void setSecureStart(long nanoTime) {
            this.secureStart = nanoTime;
        }

        public void recordConnectEnd(long nanoTime) {
            connectDuration = nanoTime - connectStart;
        }

        public void recordSecureEnd(long nanoTime) {

        }

        public java.lang.String toString() {
            return TimingRecorder.describe(this);
        }
    }

    /**
     * Mixes clocks: startElapsed is SystemClock.elapsedRealtime in milliseconds, set at
     * construction and replaceable through setStartElapsed, while every other field holds the
     * caller's nanoTime values.
     */
    public static class CallTimings {
        public long startElapsed;
        public long requestDuration;
        public long responseStart, responseDuration;
        public long bodyStart, bodyEnd, bodyDuration;
        public long callStart;
        public long connectStart, connectEnd, connectDuration;
        public long responseBodyStart;
        public long requestStart;
        public long requestEnd;

        public CallTimings() {
            this.startElapsed = SystemClock.elapsedRealtime();
        }

        /**
         * Takes both ends at once, so no earlier setter is needed: a start of 300 and an end of
         * 900 give 600.
         */
        public void recordConnect(long connectStart, long connectEnd) {
            this.connectStart = connectStart;
            this.connectEnd = connectEnd;
            this.connectDuration = connectEnd - connectStart;
        }

        public void recordSecure(long nanoTime) {

        }

        public void recordRequestEnd(long nanoTime, Request request) {
            this.requestEnd = nanoTime;
            this.requestDuration = this.requestEnd - this.requestStart;
        }

        public void recordResponseEnd(Response response, long nanoTime) {
            long responseDuration = nanoTime - responseStart;
            this.responseDuration = responseDuration;
            int code = response.code();
        }

        public void setStartElapsed(long startElapsed) {
            this.startElapsed = startElapsed;
        }

        /**
         * The first argument goes to responseBodyStart, but bodyDuration is counted from
         * bodyStart, so setBodyStart must be called first; bodyStart 200 with nanoTime1 700 gives
         * 500.
         */
        public void recordBody(long nanoTime, long nanoTime1) {
            this.responseBodyStart = nanoTime;
            this.bodyEnd = nanoTime1;
            this.bodyDuration = nanoTime1 - this.bodyStart;
        }

        public void setRequestStart(long nanoTime) {
            this.requestStart = nanoTime;
        }

        public void setResponseStart(long nanoTime) {
            this.responseStart = nanoTime;
            Math.max(this.bodyEnd, this.requestEnd);
        }

        public void setBodyStart(long nanoTime) {
            this.bodyStart = nanoTime;
        }

        public void setCallStart(long nanoTime) {
            this.callStart = nanoTime;
        }

        public java.lang.String toString() {
            return TimingRecorder.describe(this);
        }
    }
}
