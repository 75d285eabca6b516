package app.webview;

import android.webkit.WebView;

/**
 * WebView callback.
 */
public interface WebViewCallback {
    /**
     * Receives the error code, description and failing url exactly as the web view client reported
     * them.
     */
    void onError(int code, String description, String failingUrl);

    /**
     * Called after a page has finished loading.
     */
    void onPageFinished(String url);

    /**
     * Gives the web view along with the url so the receiver can act on the page that is starting.
     */
    void onPageStarted(String url, WebView view);

    /**
     * Called before a url is loaded in the web view.
     *
     * @return true if the url was handled here and must not be loaded by the web view.
     */
    boolean shouldOverrideUrl(String url);
}
