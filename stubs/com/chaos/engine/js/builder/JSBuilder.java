/*
 * Stand-in for the Chaos H5 bridge (com.chaos.*, a maker SDK that exposes native plugins to web
 * pages, Cordova style), which no registry here serves. The page-side protocol of the real SDK is
 * not known, so this bridge uses its own small one: the page calls
 * ChaosBridge.exec(plugin, action, argsJson, callbackId) and receives answers through
 * window.chaosBridge.onResult(callbackId, ok, message) and window.chaosBridge.onCustomAction(action, params).
 * Sets up a WebView for the bridge: its clients, JavaScript, the registered plugins and the
 * custom action listener.
 */
package com.chaos.engine.js.builder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.chaos.library.CallbackContext;
import com.chaos.library.ChaosPlugin;
import com.chaos.library.PluginResult;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class JSBuilder {
    private static final String JS_INTERFACE_NAME = "ChaosBridge";

    /** Answers a custom action from the page; the returned string goes back to the page at once. */
    public interface CustomActionListener {
        String onCustomAction(String action, JSONObject params, CallbackContext callbackContext);
    }

    private WebView webView;
    private Activity activity;
    private WebViewClient webViewClient;
    private WebChromeClient webChromeClient;
    private CustomActionListener customActionListener;
    private final Map<String, Class<?>> pluginClasses = new LinkedHashMap<>();
    private final Map<String, ChaosPlugin> plugins = new ConcurrentHashMap<>();

    public JSBuilder setWebView(WebView webView) {
        this.webView = webView;
        return this;
    }

    public JSBuilder setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public JSBuilder setWebViewClient(WebViewClient webViewClient) {
        this.webViewClient = webViewClient;
        return this;
    }

    public JSBuilder setWebViewChrome(WebChromeClient webChromeClient) {
        this.webChromeClient = webChromeClient;
        return this;
    }

    public JSBuilder registerChaosPlugIn(String name, Class<?> pluginClass) {
        pluginClasses.put(name, pluginClass);
        return this;
    }

    public JSBuilder addCustomActionListener(CustomActionListener listener) {
        this.customActionListener = listener;
        return this;
    }

    public CustomActionListener getCustomActionListener() {
        return customActionListener;
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public JSBuilder buider() {
        if (webView == null) {
            throw new IllegalStateException("JSBuilder needs a WebView");
        }
        webView.getSettings().setJavaScriptEnabled(true);
        if (webViewClient != null) {
            webView.setWebViewClient(webViewClient);
        }
        if (webChromeClient != null) {
            webView.setWebChromeClient(webChromeClient);
        }
        plugins.clear();
        for (Map.Entry<String, Class<?>> entry : pluginClasses.entrySet()) {
            try {
                Object plugin = entry.getValue().getDeclaredConstructor().newInstance();
                if (plugin instanceof ChaosPlugin) {
                    ((ChaosPlugin) plugin).attach(this);
                    plugins.put(entry.getKey(), (ChaosPlugin) plugin);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Cannot create plugin " + entry.getKey(), e);
            }
        }
        webView.addJavascriptInterface(new Bridge(webView), JS_INTERFACE_NAME);
        return this;
    }

    public void callJsCustomAction(String action, JSONObject params, ValueCallback<String> callback) {
        final WebView view = webView;
        if (view == null) {
            return;
        }
        final String script = "window.chaosBridge && window.chaosBridge.onCustomAction("
                + JSONObject.quote(action) + "," + (params == null ? "{}" : params.toString()) + ")";
        view.post(() -> view.evaluateJavascript(script, callback));
    }

    public void destroy() {
        if (webView != null) {
            webView.removeJavascriptInterface(JS_INTERFACE_NAME);
        }
        plugins.clear();
        customActionListener = null;
        activity = null;
        webView = null;
    }

    private final class Bridge {
        private final WebView view;

        Bridge(WebView view) {
            this.view = view;
        }

        @JavascriptInterface
        public String exec(String pluginName, String action, String args, String callbackId) {
            CallbackContext callbackContext = new CallbackContext(callbackId, view);
            ChaosPlugin plugin = pluginName == null ? null : plugins.get(pluginName);
            if (plugin == null) {
                callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR, "No plugin " + pluginName));
                return null;
            }
            try {
                JSONObject json = TextUtils.isEmpty(args) ? new JSONObject() : new JSONObject(args);
                return plugin.execute(action, json, callbackContext);
            } catch (Exception e) {
                callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR, String.valueOf(e.getMessage())));
                return null;
            }
        }
    }
}
