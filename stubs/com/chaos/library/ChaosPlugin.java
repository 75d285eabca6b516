/*
 * Stand-in for the Chaos H5 bridge (com.chaos.*, a maker SDK that exposes native plugins to web
 * pages, Cordova style), which no registry here serves. The page-side protocol of the real SDK is
 * not known, so this bridge uses its own small one: the page calls
 * ChaosBridge.exec(plugin, action, argsJson, callbackId) and receives answers through
 * window.chaosBridge.onResult(callbackId, ok, message) and window.chaosBridge.onCustomAction(action, params).
 * Base of the plugins that JSBuilder.registerChaosPlugIn exposes (the class name is this stand-in's).
 */
package com.chaos.library;

import com.chaos.engine.js.builder.JSBuilder;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ChaosPlugin {
    protected JSBuilder builder;

    public final void attach(JSBuilder builder) {
        this.builder = builder;
    }

    /** Runs one call from the page; the returned string is handed back to the page at once. */
    public abstract String execute(String action, JSONObject args, CallbackContext callbackContext) throws JSONException;
}
