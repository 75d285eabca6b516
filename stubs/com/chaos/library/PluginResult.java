/*
 * Stand-in for the Chaos H5 bridge (com.chaos.*, a maker SDK that exposes native plugins to web
 * pages, Cordova style), which no registry here serves. The page-side protocol of the real SDK is
 * not known, so this bridge uses its own small one: the page calls
 * ChaosBridge.exec(plugin, action, argsJson, callbackId) and receives answers through
 * window.chaosBridge.onResult(callbackId, ok, message) and window.chaosBridge.onCustomAction(action, params).
 * The answer a plugin sends back to the page.
 */
package com.chaos.library;

public class PluginResult {
    public enum Status {
        OK,
        ERROR
    }

    final Status status;
    final String message;

    public PluginResult(Status status, String message) {
        this.status = status;
        this.message = message;
    }
}
