/*
 * Console messages go to EventLogger at debug level before the default handling runs. Alerts are
 * confirmed and confirms cancelled at once, and returning true tells the WebView that no dialog of
 * its own is needed. onReceivedTitle and onShowCustomView add nothing to the default behavior.
 */
package app.webview;

import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.analytics.event.EventLogger;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Chrome client that logs console messages and swallows JS alerts and confirms.
 */
public final class LpWebChromeClient extends WebChromeClient {

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        Intrinsics.checkNotNullParameter(consoleMessage, "consoleMessage");
        String message = consoleMessage.message();
        EventLogger.logDebug("onConsoleMessage() -> " + consoleMessage.message(), null, 2, null);
        // A SyntaxError match, found case-insensitively, leads to the same default handling as any
        // other message. The return value is therefore always the superclass's.
        if (message == null || !StringsKt.contains(message, "SyntaxError", true)) {
            return super.onConsoleMessage(consoleMessage);
        } else{
            return super.onConsoleMessage(consoleMessage);
        }

    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(result, "result");
        // The alert is confirmed right away, so the script continues without a dialog.
        result.confirm();
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(result, "result");
        // The confirm is answered with no right away, so the script continues without a dialog.
        result.cancel();
        // Each confirm() call in the page therefore evaluates to false.
        return true;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        // Only defers to the default; the received title is not stored or forwarded.
        super.onReceivedTitle(view, title);
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        super.onShowCustomView(view, callback);
    }
}
