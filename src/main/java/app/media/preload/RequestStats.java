/*
 * Holds the timing tree that MetricsEventListener fills for one OkHttp call. A RequestStats owns
 * ConnectionStats attempts, and each attempt owns AddressStats records for DNS and connect phases
 * and TransferStats records for request and response exchanges. Times are
 * SystemClock.elapsedRealtime milliseconds passed in by the caller. Each duration is computed when
 * its end method runs, as end minus the stored start, so a start left at zero makes the duration
 * equal the raw end time. toString on every class renders the public instance fields through dump.
 */
package app.media.preload;

import android.os.SystemClock;

import com.common.utils.U;

import app.netinfo.NetworkUtils;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 分析网络性能的
 */
public class RequestStats {
    /**
     * Attempts in the order they were created; the first comes from callStart.
     */
    public final List<ConnectionStats> attempts = new ArrayList<>();

    /**
     * Random 64-bit value drawn from the shared generator, different per instance but not
     * guaranteed unique.
     */
    public final long id;

    public long startTime;

    /**
     * Set only by onCallEnd; a failed call leaves this false and stores the exception instead.
     */
    public boolean ended;

    /**
     * url comes from the call's request at callStart; originalUrl comes from the call's tag, set
     * in dnsStart.
     */
    public HttpUrl url;

    public HttpUrl originalUrl;

    /**
     * Milliseconds from callStart to callEnd or callFailed, whichever ran.
     */
    public long elapsed;

    public IOException exception;

    public int responseCode;


    /**
     * 生成一个随机数
     */
    public static final Random random = new Random(System.currentTimeMillis());


    public RequestStats(boolean keepRetainedConnectionPools) {
        id = random.nextLong();
    }

    /**
     * 当调用结束时
     */
    public void onCallEnd(Call call, long callEnd) {
        // For example, a start of 1000 and an end of 1450 give elapsed = 450.
        elapsed = callEnd - startTime;
        ended = true;
    }

    /**
     * 当调用失败后
     */
    public void onCallFailed(IOException e, Call call, long callFailed) {
        elapsed = callFailed - startTime;
        exception = e;
    }

    /**
     * 当调用开始时
     */

    public void onCallStart(Call call, long callStart) {
        startTime = callStart;
        // call.request() is the request the call was created with, before any redirects.
        url = call.request().url();
    }

    /**
     * 新建一次连接尝试并记录
     */
    public ConnectionStats newAttempt() {
        // The new attempt is added to the list before being returned, so records stay in creation
        // order.
        ConnectionStats result = new ConnectionStats();
        attempts.add(result);
        return result;
    }

    /**
     * 最新的回应的状态码
     */
    public void recordResponseCode(Response response) {
        responseCode = response.code();
    }

    @Override
    public String toString() {
        return dump(this);
    }


    /**
     * 记录链接成功与连接失败的状态
     */
    public static class ConnectionStats {

        public final List<AddressStats> connections = new ArrayList<>();

        public final List<TransferStats> requests = new ArrayList<>();

        // Network type
        public final byte flags;

        public long startTime;

        public long attemptDuration;

        public ConnectionStats() {
            // The network type is read when the attempt is created, so each attempt keeps the type
            // that was current at that moment.
            flags = NetworkUtils.getNetworkType(U.context);
        }

        public void setStartTime(long newStartTime) {
            startTime = newStartTime;
        }

        public void onAttemptEnd(long endTime) {
            // Measured from the last setStartTime; for example, 2000 to 2600 gives 600.
            attemptDuration = (endTime - startTime);
        }

        public TransferStats newRequest() {
            TransferStats request = new TransferStats();
            requests.add(request);
            return request;
        }


        public AddressStats newConnection() {
            AddressStats connection = new AddressStats();
            connections.add(connection);
            return connection;
        }

        @Override
        public String toString() {
            return dump(this);
        }

    }

    /**
     * 统计下载相关的数字
     */
    public static class TransferStats {
        public long requestBodyStartTime;
        public long requestBodyEndTime;
        public long requestBodyDuration;
        public long requestHeadersStartTime;
        public long requestHeadersEndTime;
        public long requestHeaderDuration;
        public long responseHeadersStartTime;
        public long responseHeaderDuration;
        public long responseBodyStartTime;
        public long responseBodyEndTime;
        public long responseBodyDuration;
        public long requestBodyBytes;
        public long responseBodyBytes;

        public long startTime;

        public void reset(long newStartTime) {
        }

        public TransferStats() {
            // Defaults to the construction time until setStartTime replaces it.
            startTime = SystemClock.elapsedRealtime();
        }

        public void setStartTime(long newStartTime) {
            startTime = newStartTime;
        }

        public void setRequestBodyStartTime(long newRequestBodyStartTime) {
            requestBodyStartTime = newRequestBodyStartTime;
        }

        public void onRequestBodyEnd(long contentLength, long newRequestBodyEndTime) {
            requestBodyBytes = contentLength;
            requestBodyEndTime = newRequestBodyEndTime;
            // requestBodyDuration depends on setRequestBodyStartTime having run first for this
            // record.
            requestBodyDuration = requestBodyEndTime - requestBodyStartTime;
        }

        public void setRequestHeadersStartTime(long newRequestHeadersStartTime) {
            requestHeadersStartTime = newRequestHeadersStartTime;
        }

        public void onRequestHeadersEnd(long newRequestHeadersEndTime, Request request) {
            requestHeadersEndTime = newRequestHeadersEndTime;
            // Header duration is end minus the value set by setRequestHeadersStartTime.
            requestHeaderDuration = requestHeadersEndTime - requestHeadersStartTime;

        }

        public void setResponseHeadersStartTime(long newResponseHeadersStartTime) {
            responseHeadersStartTime = newResponseHeadersStartTime;
            Math.max(requestBodyEndTime, requestHeadersEndTime);
        }

        public void onResponseHeadersEnd(Response response, long newResponseHeadersEndTime) {
            // Only the duration is kept; the end time itself is not stored.
            responseHeaderDuration = newResponseHeadersEndTime - responseHeadersStartTime;
            response.code();
        }

        public void setResponseBodyStartTime(long newResponseBodyStartTime) {
            responseBodyStartTime = newResponseBodyStartTime;
        }

        public void onResponseBodyEnd(long contentLength, long newResponseBodyEndTime) {
            responseBodyBytes = contentLength;
            responseBodyEndTime = newResponseBodyEndTime;
            // Response body size is the byte count OkHttp reported, and the duration runs from
            // setResponseBodyStartTime.
            responseBodyDuration = responseBodyEndTime - responseBodyStartTime;
        }

        @Override
        public String toString() {
            return dump(this);
        }


    }

    /**
     * Metrics related to an individual connection. Connections may be reused for multiple requests,
     * so this does not include request specific metrics.
     */
    public static class AddressStats {
        public long dnsStartTime;
        public long connectStartTime;
        public long dnsDuration;
        public long connectDuration;

        public InetSocketAddress remoteAddress;
        public long secureConnectStartTime;


        public AddressStats() {
        }

        public void setDnsStartTime(long newDnsStartTime) {
            dnsStartTime = newDnsStartTime;
        }

        public void onDnsEnd(long endTime) {
            // Also called from callFailed when DNS fails, with the failure time as the end.
            dnsDuration = endTime - dnsStartTime;
        }

        public void onConnectStart(
                long connectStartTime, InetSocketAddress address, Proxy proxy) {
            this.connectStartTime = connectStartTime;
            // remoteAddress is the socket address OkHttp is connecting to, recorded at connect
            // start.
            remoteAddress = address;
        }

        public void onConnectEnd(long newConnectEndTime) {
            // Called on both success and failure, so a failed connect still gets a duration.
            connectDuration = newConnectEndTime - connectStartTime;
        }

        public void setSecureConnectStartTime(long secureConnectStartTime) {
            this.secureConnectStartTime = secureConnectStartTime;
        }

        public void onSecureConnectEnd(long newSecureConnectEndTime) {
        }


        @Override
        public String toString() {
            return dump(this);
        }

    }

    /**
     * Lists every public instance field, including inherited ones, as name=value. Static fields
     * are skipped and inaccessible fields are silently dropped. Values are appended as strings, so
     * nested lists call their elements' toString and recurse through dump. Field order follows
     * Class.getFields, which is not guaranteed.
     */
    public static String dump(Object object) {
        if (object == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder(object.getClass().getSimpleName()).append('{');
        for (Field field : object.getClass().getFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            try {
                sb.append(field.getName()).append('=').append(field.get(object)).append(", ");
            } catch (IllegalAccessException ignored) {
            }
        }
        return sb.append('}').toString();
    }

}
