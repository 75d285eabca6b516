/*
 * One lazily made pool, reached through the companion, fills a queue through prepareWithDefaults
 * and hands views out through obtainView, first in, first out. Pooled views wrap the application
 * context in a MutableContextWrapper so that waiting views hold no activity, and obtainView swaps
 * in the caller's context.
 */
package app.webview;

import android.content.Context;
import android.content.MutableContextWrapper;

import com.brilaria.lazyprofit.web.LpWebView;

import java.util.ArrayDeque;

/**
 * Keeps web views created ahead of time, so a page can start loading without paying for the web
 * view's creation. Views are built on the application context and moved to the caller's context
 * when obtained. Main thread only, like every web view.
 */
public final class LpWebViewPool {
    public static final LpWebViewPoolCompanion companion = new LpWebViewPoolCompanion();

    private final ArrayDeque<LpWebView> views = new ArrayDeque<>();

    /** Creates web views until the pool holds count of them. */
    public final void prepareWithDefaults(Context context, int count) {
        // Tops the pool up rather than adding to it: with 1 view pooled and a count of 3, two are
        // created; a count at or below the size creates none.
        while (views.size() < count) {
            views.add(new LpWebView(new MutableContextWrapper(context.getApplicationContext()), null));
        }
    }

    /**
     * Kotlin default-argument form: bit 2 of mask leaves count out, which means one view.
     */
    public static void prepareWithDefaults$default(LpWebViewPool pool, Context context, int count, int mask, Object marker) {
        // Example: mask 2 with any count prepares up to one view; mask 0 passes the count through
        // unchanged.
        if ((mask & 2) != 0) {
            count = 1;
        }
        pool.prepareWithDefaults(context, count);
    }

    /** A pooled web view moved to context, or a new one when the pool is empty. */
    public final LpWebView obtainView(Context context) {
        LpWebView view = views.poll();
        if (view == null) {
            return new LpWebView(new MutableContextWrapper(context), null);
        }
        ((MutableContextWrapper) view.getContext()).setBaseContext(context);
        return view;
    }

    public static final class LpWebViewPoolCompanion {
        private LpWebViewPool instance;

        public final synchronized LpWebViewPool getInstance() {
            if (instance == null) {
                instance = new LpWebViewPool();
            }
            return instance;
        }
    }
}
