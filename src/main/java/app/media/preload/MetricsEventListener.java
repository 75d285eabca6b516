/*
 * Records network timings for one OkHttp call by receiving EventListener callbacks, stamping each
 * with SystemClock.elapsedRealtime and writing it into one RequestStats tree, then reporting that
 * tree through PreloadReporter when the call ends or fails. The fields attempt, connection and
 * request point at the records currently being filled, so each callback writes into whatever an
 * earlier callback created. That makes order matter: callStart creates the first attempt, dnsStart
 * creates the connection record that the DNS, connect and TLS callbacks use, and
 * connectionAcquired creates the request record that the header and body callbacks use.
 * transitionTo tracks a numeric phase and opens new records when the phase moves backwards.
 */
package app.media.preload;

import android.os.SystemClock;
import android.text.TextUtils;

import net.eltaria.tags.CallTags;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.HttpUrl;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

public class MetricsEventListener extends EventListener {

    /**
     * One tree per listener; because the factory makes a listener per call, any follow-up requests
     * OkHttp runs inside the same call land in this same tree.
     */
    public final RequestStats metrics;


    /**
     * The records currently being filled; each is replaced when a new attempt, connection or
     * exchange begins, and earlier ones stay in the tree's lists.
     */
    public RequestStats.ConnectionStats attempt;
    public RequestStats.AddressStats connection;
    public RequestStats.TransferStats request;

    /**
     * Set by a 301 response in responseHeadersEnd; the next callEnd clears it and returns without
     * reporting.
     */
    public boolean redirected;


    public MetricsEventListener(int n, boolean verbose) {
        metrics = new RequestStats(verbose);
    }


    public static void report(RequestStats metrics) {
        PreloadReporter.reportStats(metrics);
    }

    /**
     * Phase of the call, written by each callback: 1 callStart, 2 dnsStart, 3 dnsEnd, 4
     * connectStart, 5 and 6 TLS start and end, 7 connectFailed, 8 connectEnd, 9
     * connectionAcquired, 10 to 17 the request and response phases, 18 connectionReleased, 19
     * callFailed, 20 callEnd.
     */
    public int currentState;

    /**
     * Only two backward moves create records: from released (18) back to DNS (2) starts a new
     * ConnectionStats attempt, and from response body end (17) back to request headers (10) adds a
     * TransferStats to the current attempt. For example, with currentState 17 a call to
     * transitionTo(10) runs attempt.newRequest(); any other move, backward or forward, only
     * overwrites the phase.
     */
    public final void transitionTo(int state) {
        if (state < currentState) {
            if (currentState == (int) 18 && state == (int) 2) {
                attempt = metrics.newAttempt();
            } else if (currentState == (int) 17 && state == (int) 10) {
                request = attempt.newRequest();
            }
        }

        currentState = state;
    }

    /**
     * Reads the string tag attached to the call; a null or empty tag clears originalUrl, otherwise
     * HttpUrl.get parses it and throws IllegalArgumentException if the string is not a valid http
     * or https URL.
     */
    public final void captureRequestUrl(Call call) {
        String tag = CallTags.getTag(call);
        if (TextUtils.isEmpty(tag)) {
            metrics.originalUrl = null;
        } else {
            metrics.originalUrl = HttpUrl.get(tag);
        }
    }


    @Override
    public void callEnd(Call call) {
        super.callEnd(call);
        // Returning before transitionTo leaves the phase unchanged and sends nothing to the
        // reporter for this callEnd.
        if (this.redirected) {
            redirected = false;
            return;
        }
        long callEnd = SystemClock.elapsedRealtime();
        transitionTo(20);
        metrics.onCallEnd(call, callEnd);
        report(metrics);
    }


    @Override
    public void callFailed(Call call, IOException ioe) {
        super.callFailed(call, ioe);
        long callFailed = SystemClock.elapsedRealtime();
        // A failure while DNS is still running (phase 2) closes the DNS interval at the failure
        // time, so dnsDuration is not left at zero.
        if (currentState == 2) {
            connection.onDnsEnd(callFailed);
        }

        transitionTo(19);
        metrics.onCallFailed(ioe, call, callFailed);
        report(metrics);
    }


    @Override
    public void callStart(Call call) {
        super.callStart(call);
        long callStart = SystemClock.elapsedRealtime();
        transitionTo(1);
        metrics.onCallStart(call, callStart);
        // The first attempt is made here; later attempts come only from the 18 to 2 transition in
        // transitionTo.
        attempt = metrics.newAttempt();
    }


    @Override
    public void connectEnd(Call call, InetSocketAddress address, Proxy proxy, Protocol protocol) {
        super.connectEnd(call, address, proxy, protocol);
        long connectEnd = SystemClock.elapsedRealtime();
        transitionTo(8);
        connection.onConnectEnd(connectEnd);
    }

    @Override
    public void connectFailed(Call call, InetSocketAddress address, Proxy proxy, Protocol protocol, IOException ioe) {
        super.connectFailed(call, address, proxy, protocol, ioe);
        // The connect interval is closed at the failure time, so a failed connection still records
        // how long it took.
        connection.onConnectEnd(SystemClock.elapsedRealtime());
        transitionTo(7);
    }


    @Override
    public void connectStart(Call call, InetSocketAddress address, Proxy proxy) {
        super.connectStart(call, address, proxy);
        long connectStart = SystemClock.elapsedRealtime();
        transitionTo(4);
        connection.onConnectStart(connectStart, address, proxy);
    }

    @Override
    public void connectionAcquired(Call call, Connection acquiredConnection) {
        super.connectionAcquired(call, acquiredConnection);
        long connectionAcquired = SystemClock.elapsedRealtime();
        transitionTo(9);
        // The attempt's start is reset to acquisition time, and a new exchange record starts at
        // that same moment.
        attempt.setStartTime(connectionAcquired);
        request = attempt.newRequest();
        request.setStartTime(connectionAcquired);
    }

    @Override
    public void connectionReleased(Call call, Connection releasedConnection) {
        super.connectionReleased(call, releasedConnection);
        long connectionReleased = SystemClock.elapsedRealtime();
        // attemptDuration therefore spans from connectionAcquired to this release.
        transitionTo(18);
        attempt.onAttemptEnd(connectionReleased);
        request.reset(connectionReleased);
    }


    @Override
    public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
        super.dnsEnd(call, domainName, inetAddressList);
        long dnsEnd = SystemClock.elapsedRealtime();
        transitionTo(3);
        connection.onDnsEnd(dnsEnd);
    }


    @Override
    public void dnsStart(Call call, String domainName) {
        super.dnsStart(call, domainName);
        // originalUrl is captured only here, so a call that skips DNS leaves it null.
        captureRequestUrl(call);
        long dnsStart = SystemClock.elapsedRealtime();
        // The transition must run before newConnection: on an 18 to 2 move it creates the fresh
        // attempt, so the new AddressStats lands in that attempt rather than the finished one.
        transitionTo(2);
        connection = attempt.newConnection();
        connection.setDnsStartTime(dnsStart);
    }


    @Override
    public void requestBodyEnd(Call call, long byteCount) {
        super.requestBodyEnd(call, byteCount);
        long requestBodyEnd = SystemClock.elapsedRealtime();
        transitionTo(13);
        request.onRequestBodyEnd(byteCount, requestBodyEnd);
    }


    @Override
    public void requestBodyStart(Call call) {
        super.requestBodyStart(call);
        long requestBodyStart = SystemClock.elapsedRealtime();
        transitionTo(12);
        request.setRequestBodyStartTime(requestBodyStart);
    }

    @Override
    public void requestHeadersEnd(Call call, Request httpRequest) {
        super.requestHeadersEnd(call, httpRequest);
        long requestHeadersEnd = SystemClock.elapsedRealtime();

        transitionTo(11);
        request.onRequestHeadersEnd(requestHeadersEnd, httpRequest);
    }


    @Override
    public void requestHeadersStart(Call call) {
        super.requestHeadersStart(call);
        long requestHeadersStart = SystemClock.elapsedRealtime();
        transitionTo(10);
        request.setRequestHeadersStartTime(requestHeadersStart);
    }


    @Override
    public void responseBodyEnd(Call call, long byteCount) {
        super.responseBodyEnd(call, byteCount);
        long responseBodyEnd = SystemClock.elapsedRealtime();
        transitionTo(17);
        request.onResponseBodyEnd(byteCount, responseBodyEnd);
    }


    @Override
    public void responseBodyStart(Call call) {
        super.responseBodyStart(call);
        long responseBodyStart = SystemClock.elapsedRealtime();
        transitionTo(16);
        request.setResponseBodyStartTime(responseBodyStart);
    }


    @Override
    public void responseHeadersEnd(Call call, Response response) {
        super.responseHeadersEnd(call, response);
        long responseHeadersEnd = SystemClock.elapsedRealtime();
        transitionTo(15);
        // Overwritten on every response, so after redirects it holds the last response's code.
        metrics.recordResponseCode(response);
        request.onResponseHeadersEnd(response, responseHeadersEnd);
        // Only status 301 sets the flag; any other status, including other 3xx codes, leaves it
        // unset.
        int httpStatusCode = response.code();

        if (httpStatusCode == 301) redirected = true;  // The next callEnd is not reported.
    }


    @Override
    public void responseHeadersStart(Call call) {
        super.responseHeadersStart(call);
        long responseHeadersStart = SystemClock.elapsedRealtime();
        transitionTo(14);
        request.setResponseHeadersStartTime(responseHeadersStart);
    }


    @Override
    public void secureConnectEnd(Call call, Handshake handshake) {
        super.secureConnectEnd(call, handshake);
        long secureConnectEnd = SystemClock.elapsedRealtime();
        transitionTo(6);
        connection.onSecureConnectEnd(secureConnectEnd);
    }


    @Override
    public void secureConnectStart(Call call) {
        super.secureConnectStart(call);
        long secureConnectStart = SystemClock.elapsedRealtime();
        transitionTo(5);
        connection.setSecureConnectStartTime(secureConnectStart);
    }

}
