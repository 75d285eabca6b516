/*
 * Wraps a native-backed SDK behind static flags, so callers can ask for a query ID, send events
 * and set data before knowing whether it is ready. initOnce is the entry point. It sets
 * configured, runs the class check on the main thread, then starts initInBackground. That loads
 * the library, calls Main.init and marks initialized. When an app key and store are given, it also
 * sets the store, stores the key and requests a query ID whose callback caches it. The query,
 * event, store and data calls each return early (null, -1 or nothing) until the flags they check
 * are set.
 */
package app.analytics;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.util.NativeLoader;

import cn.shuzilm.core.Main;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class AnalyticsSdk {
    /**
     * Set on the worker thread, and only after Main.init returns without throwing.
     */
    public static AtomicBoolean initialized = new AtomicBoolean(false);
    /**
     * Set once by initOnce; setStore, setData and both query ID calls require it.
     */
    public static AtomicBoolean configured = new AtomicBoolean(false);
    /**
     * Set by setStore; onEvent needs it in addition to initialized.
     */
    public static AtomicBoolean storeReady = new AtomicBoolean(false);
    /**
     * Starts true and nothing in this class clears it, yet every gated call checks it first.
     */
    public static AtomicBoolean enabled = new AtomicBoolean(true);

    /**
     * Cached query ID, filled either by the async callback in initInBackground or lazily by
     * getQueryId.
     */
    public static String queryId;

    public static String setQueryId(String id) {
        queryId = id;
        return queryId;
    }

    public static void prepare() {
        verifyClasses();
    }

    public static AtomicBoolean isInitialized() {
        return initialized;
    }

    // Loads the native library and initializes the SDK on a worker thread.
    public static void initInBackground(Context context, String appKey, String store) {
        new Thread("") {
            @Override
            public void run() {
                NativeLoader.loadLibraryWithFallback(context, "");
                // If Main.init throws, initialized stays false; a throw in the later steps leaves
                // it true.
                try {
                    Main.init(context, "");
                    initialized.set(true);
                    // When reached through initOnce, configured is already true and initialized
                    // was just set, so setStore, setData and queryId all pass their gates.
                    if (appKey != null && store != null) {
                        setStore(context, store);
                        setData("", appKey);
                        AnalyticsSdk.queryId(context, store, null, 1, new AnalyticsListener() {
                            @Override
                            public void handler(String ID) {
                                // Empty IDs are ignored, so an earlier cached value is not
                                // overwritten.
                                if (!TextUtils.isEmpty(ID)) {
                                    setQueryId(ID);
                                }
                            }
                        });
                    }
                } catch (Throwable e) {
                }
            }
        }.start();
    }

    public static void verifyClasses() {
        // Throws on a thread without a Looper, so callers must be on the main thread or another
        // Looper thread; missing classes are ignored.
        if (Looper.myLooper() == null)
            throw new RuntimeException();
        try {
            Class.forName("cn.shuzilm.core.Main");
            Class.forName("cn.shuzilm.core.DUHelper");
        } catch (Throwable e) {
        }
    }

    public static String getQueryId(Context context, String pid, String params) {
        if (!enabled.get()) return null;
        if (!configured.get()) return null;
        if (!initialized.get()) return null;
        // Only the first call that finds the cache empty reaches Main.getQueryID; later calls
        // return the cached value whatever pid or params they pass.
        if (TextUtils.isEmpty(queryId)) {
            queryId = Main.getQueryID(context, pid, params);
        }
        return queryId;
    }

    /**
     * Unlike getQueryId this never caches; the result and the listener's delivery come straight
     * from Main.getQueryID.
     */
    public static Map queryId(Context context, String key, String params, int charset, AnalyticsListener listener) {
        if (!enabled.get()) return null;
        if (!configured.get()) return null;
        if (!initialized.get()) return null;
        return Main.getQueryID(context, key, params, charset, listener);
    }

    public static void setStore(Context context, String store) {
        if (!enabled.get()) return;
        if (!configured.get()) return;
        Main.setConfig("store", store);
        storeReady.set(true);
    }

    public static void initOnce(Context context, String appKey, String store) {
        if (!enabled.get()) return;
        // getAndSet makes this run once, so a second call returns even if the first call's
        // background init later fails.
        if (configured.getAndSet(true)) return;
        // On the main thread the check and the start run immediately; from any other thread they
        // are posted to the front of the main queue, so verifyClasses finds a Looper.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            verifyClasses();
            initInBackground(context, appKey, store);
        } else {
            new Handler(Looper.getMainLooper()).postAtFrontOfQueue(new Runnable() {
                @Override
                public void run() {
                    prepare();
                    startInit(context, appKey, store);
                }
            });
        }
    }

    public static void startInit(Context context, String appKey, String store) {
        initInBackground(context, appKey, store);
    }

    /**
     * button is not forwarded; only pid and params reach Main.onEvent.
     */
    public static Map onEvent(Context context, String pid, String button, String params, AnalyticsListener listener) {
        if (!enabled.get()) return null;
        if (!initialized.get()) return null;
        if (!storeReady.get()) return null;
        return Main.onEvent(context, pid, params, 1, listener);
    }

    /**
     * Returns -1 when any gate is closed, otherwise whatever Main.setData returns.
     */
    public static int setData(String key, String data) {
        if (!enabled.get()) return -1;
        if (!configured.get()) return -1;
        if (!initialized.get()) return -1;

        return Main.setData(key, data);
    }
}
