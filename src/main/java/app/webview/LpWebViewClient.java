/*
 * Turns WebView page events into calls on an optional WebViewCallback and routes resource requests
 * through WebRequestInterceptor. Page start, finish and error are forwarded after the default
 * handling. URL loads are overridden only when the callback claims them. Requests that the
 * interceptor both accepts and answers get its response instead of the WebView's own loading. With
 * a null callback, each event falls back to the default behavior.
 */
package app.webview;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brilaria.lazyprofit.web.LpWebView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * WebViewClient that forwards page events to a {@link WebViewCallback}.
 */
public final class LpWebViewClient extends WebViewClient {
    public final String tag;
    /**
     * May be null; each method checks it before calling it.
     */
    public final WebViewCallback callback;

    public LpWebViewClient(WebViewCallback callback) {
        this.callback = callback;
        this.tag = "LpWebViewClient";
    }

    /**
     * Takes a bit mask in i. When bit 1 is set, the callback argument is ignored and null is used,
     * so i = 1 gives a client with no callback and i = 0 keeps the given one.
     */
    public LpWebViewClient(WebViewCallback callback, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? null : callback);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        super.onPageFinished(view, url);
        // Re-enable automatic image loading once the page has loaded
        if (view instanceof LpWebView) {
            LpWebView webView = (LpWebView) view;
            boolean loadsImagesAutomatically = webView.getSettings().getLoadsImagesAutomatically();
            // The setter runs only when the flag is off, so a setting that is already true is not
            // written again.
            if (!loadsImagesAutomatically) {
                webView.getSettings().setLoadsImagesAutomatically(true);
            }
        }
        WebViewCallback webViewCallback = this.callback;
        if (webViewCallback != null) {
            webViewCallback.onPageFinished(url);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        super.onPageStarted(view, url, favicon);
        WebViewCallback webViewCallback = this.callback;
        if (webViewCallback != null) {
            // Unlike the other events, this one also passes the WebView itself to the callback.
            webViewCallback.onPageStarted(url, view);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(failingUrl, "failingUrl");
        // The error code and strings are passed on unchanged after the default handling.
        super.onReceivedError(view, errorCode, description, failingUrl);
        WebViewCallback webViewCallback = this.callback;
        if (webViewCallback != null) {
            webViewCallback.onError(errorCode, description, failingUrl);
        }
    }

    @Override
    public android.webkit.WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // This String overload adds no interception; only the WebResourceRequest overload below
        // consults the interceptor.
        return super.shouldInterceptRequest(view, url);
    }

    /**
     * 由拦截器处理的请求直接返回其响应
     */
    @Override
    public android.webkit.WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        // intercept is called only when shouldIntercept accepts the request. A null from
        // intercept, or a rejected request, lets the default loading run, so the interceptor can
        // decline case by case.
        WebResourceResponse webResourceResponse = WebRequestInterceptor.instance.shouldIntercept(request)
                ? WebRequestInterceptor.instance.intercept(view.getContext(), request)
                : null;
        return webResourceResponse == null ? super.shouldInterceptRequest(view, request) : webResourceResponse;
    }

    /**
     * 在url加载之前拦截请求
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        boolean shouldOverrideUrl;
        WebViewCallback webViewCallback = this.callback;
        if (webViewCallback != null) {
            String string = request.getUrl().toString();
            Intrinsics.checkNotNullExpressionValue(string, "request.url.toString()");
            // The request's url is handed to the callback as a string, and the callback's answer
            // decides the override.
            shouldOverrideUrl = webViewCallback.shouldOverrideUrl(string);
        } else {
            shouldOverrideUrl = false;
        }
        if (shouldOverrideUrl) {
            return true;
        }
        // Default handling keeps navigation inside this same web view.
        return false;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        Uri parse = Uri.parse(url);
        String scheme = parse.getScheme();
        // A url without a scheme, such as "page.html", is left to the WebView before the callback
        // is asked.
        if (scheme == null) {
            return false;
        }
        WebViewCallback webViewCallback = this.callback;
        if (webViewCallback != null && webViewCallback.shouldOverrideUrl(url)) {
            return true;
        }
        // Default handling keeps other urls in this same web view unless the callback claims them.
        return false;
    }
}
