/*
 * WebViewCallback given to each preloaded page. It declines to override any URL, stamps the time
 * when a page starts and measures the elapsed milliseconds when it finishes. Each preload gets its
 * own instance, so loadStartTime belongs to one web view.
 */
package app.iap;

import android.webkit.WebView;

import app.webview.WebViewCallback;

import kotlin.jvm.internal.Intrinsics;

/**
 * 预下载网页回调
 * @property loadStartTime Long     网页预加载开始时间
 */
public final class PreloadWebCallback implements WebViewCallback {
    public long loadStartTime;
    public PreloadWebCallback() {
    }

    @Override
    public boolean shouldOverrideUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // Returns false for every URL, so this callback never claims a navigation for itself.
        return false;
    }

    @Override
    public void onPageStarted(String url, WebView webView) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(webView, "webView");
        // Each onPageStarted resets the stamp, so only the latest start counts.
        this.loadStartTime = System.currentTimeMillis();
        String str = "preLoadWeb pageStarted preload_url：" + url;
    }

    @Override
    public void onError(int errorCode, String description, String failingUrl) {
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(failingUrl, "failingUrl");
        String str = "preLoadWeb onError: errorCode = " + errorCode + ", description = " + description;
    }

    @Override
    public void onPageFinished(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // After a start at 1,000 and a finish at 1,450 this is 450. If finish arrives without a
        // start, loadStartTime is still 0 and the result is the whole current epoch time.
        long currentTimeMillis = System.currentTimeMillis() - this.loadStartTime;
        String str = "preLoadWeb pageFinished preload_url：" + url;
        String str2 = "preLoadWeb pageFinished preload_time：" + currentTimeMillis;
    }
}
