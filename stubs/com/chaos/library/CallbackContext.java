/*
 * Stand-in for the Chaos H5 bridge (com.chaos.*, a maker SDK that exposes native plugins to web
 * pages, Cordova style), which no registry here serves. The page-side protocol of the real SDK is
 * not known, so this bridge uses its own small one: the page calls
 * ChaosBridge.exec(plugin, action, argsJson, callbackId) and receives answers through
 * window.chaosBridge.onResult(callbackId, ok, message) and window.chaosBridge.onCustomAction(action, params).
 * Delivers one plugin result to the page's callback.
 */
package com.chaos.library;

import android.webkit.WebView;

import org.json.JSONObject;

public class CallbackContext {
    private final String callbackId;
    private final WebView webView;
    private boolean finished;

    public CallbackContext(String callbackId, WebView webView) {
        this.callbackId = callbackId;
        this.webView = webView;
    }

    public void sendPluginResult(PluginResult result) {
        synchronized (this) {
            if (finished) {
                return;
            }
            finished = true;
        }
        if (callbackId == null || webView == null) {
            return;
        }
        final String script = "window.chaosBridge && window.chaosBridge.onResult("
                + JSONObject.quote(callbackId) + ","
                + (result.status == PluginResult.Status.OK) + ","
                + JSONObject.quote(result.message == null ? "" : result.message) + ")";
        webView.post(() -> webView.evaluateJavascript(script, null));
    }
}
