// Stand-in for the maker's in-house web support library (platform.common.web.support): the
// registry of web views that the library patches. The app registers none, so unregister, which
// LpWebView calls when it is released, has nothing to drop.
package platform.common.web.support;

import android.webkit.WebView;

public final class PatchListener {
    private static final PatchListener INSTANCE = new PatchListener();

    public static PatchListener getInstance() {
        return INSTANCE;
    }

    public void unregister(WebView webView) {
        // no web view was registered with this stand-in
    }
}
