/*
 * Flattens one request's collected network stats into scalar fields and packs them into a Bundle.
 * reportStats removes query strings from the URLs and keeps the final URL's query separately. It
 * sums timings and byte counts over every attempt, connection and transfer, then passes everything
 * to logEvent. logEvent stores each value under a key equal to its parameter name.
 */
package app.media.preload;

import android.os.Bundle;

import java.io.IOException;
import java.net.InetSocketAddress;

import okhttp3.HttpUrl;

import org.json.JSONArray;

public class PreloadReporter {

    /**
     * Keys ending in _s are stored as strings, and keys ending in _l as int or long depending on
     * the parameter type.
     */
    public static void logEvent(String id_s, String url_s,
                                int network_type_l, int req_count_l,
                                long dns_time_l, long connecting_time_l,
                                long connected_time_l, long total_time_l,
                                String result_code_s, String fail_msg_s,
                                long req_header_time_l, long req_body_time_l,
                                long req_body_size_l, long res_header_time_l,
                                long res_body_time_l, long res_body_size_l,
                                String http_code_s, String header_param_s,
                                String final_url_s) {
        Bundle bundle = new Bundle();
        bundle.putString("id_s", id_s);
        bundle.putString("url_s", url_s);
        bundle.putInt("network_type_l", network_type_l);
        bundle.putInt("req_count_l", req_count_l);
        bundle.putLong("dns_time_l", dns_time_l);
        bundle.putLong("connecting_time_l", connecting_time_l);
        bundle.putLong("connected_time_l", connected_time_l);
        bundle.putLong("total_time_l", total_time_l);
        bundle.putString("result_code_s", result_code_s);
        bundle.putString("fail_msg_s", fail_msg_s);

        bundle.putLong("req_header_time_l", req_header_time_l);
        bundle.putLong("req_body_time_l", req_body_time_l);
        bundle.putLong("req_body_size_l", req_body_size_l);
        bundle.putLong("res_header_time_l", res_header_time_l);
        bundle.putLong("res_body_time_l", res_body_time_l);
        bundle.putLong("res_body_size_l", res_body_size_l);

        bundle.putString("http_code_s", http_code_s);
        bundle.putString("header_param_s", header_param_s);
        bundle.putString("final_url_s", final_url_s);
    }


    public static void reportStats(RequestStats requestStats) {
        String id_s = String.valueOf(requestStats.id);
        HttpUrl url = requestStats.url;
        // A null URL becomes the text "empty url" rather than failing.
        String url_s = url == null ? "empty url" : url.toString();
        HttpUrl finalUrl = requestStats.originalUrl;
        String final_url_s = finalUrl == null ? "empty url" : finalUrl.toString();
        String header_param_s = "";
        if (url_s.contains("?")) {
            url_s = url_s.substring(0, url_s.indexOf('?'));
        }
        if (final_url_s.contains("?")) {
            // The length difference counts the characters from '?' to the end, so more than 1
            // means a non-empty query. "…/p?a=1" gives "a=1", and "…/p?" gives "empty param". With
            // no '?' the value stays "".
            if ((final_url_s.length() - final_url_s.substring(0, final_url_s.indexOf('?')).length()) > 1) {
                header_param_s = final_url_s.substring(final_url_s.indexOf('?') + 1, final_url_s.length());
            } else {
                header_param_s = "empty param";
            }
            final_url_s = final_url_s.substring(0, final_url_s.indexOf('?'));
        }
        // "1" when the request ended, otherwise "0".
        String result_code_s = requestStats.ended ? "1" : "0";
        IOException exception = requestStats.exception;
        // getMessage can itself be null, in which case null is stored.
        String fail_msg_s = exception == null ? "empty exception" : exception.getMessage();
        // Counts attempts, not individual connections or transfers.
        int req_count_l = requestStats.attempts.size();
        long total_time_l = requestStats.elapsed;
        JSONArray ipsArray = new JSONArray();
        String http_code_s = String.valueOf(requestStats.responseCode);
        // -100 remains when there are no attempts; otherwise each attempt overwrites it, so the
        // last attempt's flags are reported.
        byte network_type_l = -100;
        long dns_time_l = 0;
        long connecting_time_l = 0;
        long connected_time_l = 0;
        long req_header_time_l = 0;
        long req_body_time_l = 0;
        long req_body_size_l = 0;
        long res_header_time_l = 0;
        long res_body_time_l = 0;
        long res_body_size_l = 0;

        for (RequestStats.ConnectionStats connectionStats : requestStats.attempts) {
            network_type_l = connectionStats.flags;
            // Attempt durations are added together across all attempts.
            connected_time_l += connectionStats.attemptDuration;
            for (RequestStats.AddressStats addressStats : connectionStats.connections) {
                dns_time_l += addressStats.dnsDuration;
                connecting_time_l += addressStats.connectDuration;
                InetSocketAddress address = addressStats.remoteAddress;
                // Only addresses that resolved to an IP are collected.
                if (address != null && address.getAddress() != null) {
                    ipsArray.put(addressStats.remoteAddress.getAddress().getHostAddress());
                }
            }
            // Body sizes and header and body durations are totalled over every transfer in every
            // attempt.
            for (RequestStats.TransferStats transferStats : connectionStats.requests) {
                req_body_size_l += transferStats.requestBodyBytes;
                req_header_time_l += transferStats.requestHeaderDuration;
                req_body_time_l += transferStats.requestBodyDuration;
                res_body_size_l += transferStats.responseBodyBytes;
                res_header_time_l += transferStats.responseHeaderDuration;
                res_body_time_l += transferStats.responseBodyDuration;
            }
        }

        logEvent(id_s, url_s,
                network_type_l, req_count_l,
                dns_time_l, connecting_time_l,
                connected_time_l, total_time_l,
                result_code_s, fail_msg_s,
                req_header_time_l, req_body_time_l,
                req_body_size_l, res_header_time_l,
                res_body_time_l, res_body_size_l,
                http_code_s, header_param_s,
                final_url_s);
    }
}
