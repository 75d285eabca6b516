/*
 * Obtains the device OAID through MdidSdkHelper and, on brands that DeviceChecks accepts, the HMS
 * AdvertisingIdClient, caching a successful non-empty result in the static oaid field. fetch
 * rejects overlapping lookups through the static fetching flag and starts one OaidFetcher. Its
 * start2 method arms a 2-second timeout, initializes the SDK and launches the HMS query. Whichever
 * of OnSupport, the HMS thread, the timeout or the fallback path calls notifyResult first wins,
 * since the done flag lets one result through. getOaid is the blocking entry point; it triggers at
 * most two fetches and waits up to 200 ms after each.
 */
package app.report3;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import app.core.AppContext;
import app.util.DeviceChecks;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.huawei.hms.ads.identifier.AdvertisingIdClient;

public class OaidFetcher implements IIdentifierListener {

    /**
     * Shared cache; an unsuccessful or empty result resets it to "", so a later fetch tries again.
     */
    public static String oaid = "";
    /**
     * Counts getOaid attempts and is never reset, so after two empty attempts getOaid just returns
     * the cached value.
     */
    public static int retryCount = 0;
    public static boolean fetching = false;
    /**
     * Per-instance latch set by the first notifyResult; later results from the timeout, the SDK or
     * HMS are dropped.
     */
    public boolean done = false;

    public OaidCallback callback;
    public Handler handler;
    public long startTime;

    public OaidFetcher(OaidCallback callback) {
        this.callback = callback;
        // Posts to the main looper, so the timeout fires on the main thread.
        this.handler = new Handler(Looper.getMainLooper());
    }

    public static String getOaid() {
        if (Build.VERSION.SDK_INT < 26) return "";
        if (!isEmpty(oaid)) return oaid;
        if (retryCount < 2) {
            retryCount++;
            fetch(null);
            // The lookup may finish later, so the thread waits on the class monitor for up to 200
            // ms and then returns whatever oaid holds, possibly "".
            if (isEmpty(oaid)) {
                synchronized (OaidFetcher.class) {
                    try {
                        OaidFetcher.class.wait(200L);
                    } catch (InterruptedException e) {}
                }
            }
        }
        return oaid;
    }

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static void fetch(final OaidCallback callback) {
        if (!isEmpty(oaid)) {
            if (callback != null) {
                callback.onResult(true, oaid);
            }
            return;
        }
        synchronized (OaidFetcher.class) {
            // A second caller during a lookup immediately gets false with the current oaid, which
            // was empty at the check above.
            if (fetching) {
                if (callback != null) {
                    callback.onResult(false, oaid);
                }
                return;
            }
            fetching = true;
        }
        new OaidFetcher(new OaidCallback() {
            @Override
            public void onResult(boolean success, String value) {
                synchronized (OaidFetcher.class) {
                    fetching = false;
                }
                boolean b;
                try {
                    // Only a success with a non-empty value is cached; for example, success=true
                    // with value "" leaves the cache at "".
                    b = success && !TextUtils.isEmpty(value);
                } catch (Throwable e) {
                    b = false;
                }
                if (b) {
                    oaid = value;
                } else {
                    oaid = "";
                }
                if (callback != null) {
                    // The caller still receives the raw flag and value, even when they were not
                    // cached.
                    callback.onResult(success, value);
                }
            }
        }).start2();
    }

    @Override
    public void OnSupport(boolean support, IdSupplier supplier) {
        // Cancels the pending timeout so it cannot also report.
        handler.removeCallbacksAndMessages(null);
        String oaid = "";
        boolean result = false;
        // With no support, a null supplier or an exception from getOAID, result stays false and an
        // empty OAID is reported.
        if (support) {
            if (supplier != null) {
                try {
                    oaid = supplier.getOAID();
                    result = true;
                } catch (Exception e) {
                    oaid = "";
                }
            }
        }
        EventReporter.reportDetail("", String.valueOf(support), String.valueOf(SystemClock.elapsedRealtime() - startTime));
        notifyResult(result, oaid);
    }

    public final void start2() {
        // 超时调用
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                notifyResult(false, "");
            }
        }, 2000L);
        // Kept if InitSdk throws, which places it in the fallback group below; fetchAdvertisingId
        // is then skipped too.
        int code = 1008610;

        try {
            code = MdidSdkHelper.InitSdk(AppContext.getContext(), false, this);
            fetchAdvertisingId();
        } catch (Throwable e) {}
        boolean fallback;

        // Each listed code ends the lookup at once with a failure; any other code leaves it to
        // OnSupport, HMS or the 2-second timeout.
        switch (code) {
            case 1008612:
            case 1008611:
            case 1008613:
            case 1008610:
                fallback = true;
                break;
            case 1008615:
                Log.e("miit", "Reflection call failed!Please call JLibrary.InitEntry(base)");
                fallback = true;
                break;
            default:
                fallback = false;
        }
        // Set after InitSdk returns, so the duration reported in OnSupport is measured from this
        // point.
        startTime = SystemClock.elapsedRealtime();

        EventReporter.reportAction("", String.valueOf(code));

        if (fallback) {
            // If a result was already delivered, done turns this notifyResult into a no-op.
            handler.removeCallbacksAndMessages(null);
            notifyResult(false, "");// 未启测或则使用接口出错

        }
    }

    public final void fetchAdvertisingId() {
        if (!DeviceChecks.isKnownBrand()) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Runs on its own thread; a null info or an exception leaves the result to the
                    // other paths.
                    AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(AppContext.getContext());
                    if (info != null) {
                        handler.removeCallbacksAndMessages(null);
                        notifyResult(true, info.getId());
                    }
                } catch (Exception e) {}
            }
        }).start();
    }

    public final void notifyResult(boolean success, String oaid) {
        // Only the check-and-set is synchronized; the callback runs outside the lock, on whichever
        // thread got there first.
        synchronized (this) {
            if (done) return;
            done = true;
        }
        callback.onResult(success, oaid);
    }

    public interface OaidCallback {
        void onResult(boolean success, String value);
    }
}
