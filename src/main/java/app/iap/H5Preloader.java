/*
 * Warms up the VIP web page and its goods list before they are shown, and keeps a table of named
 * handlers that a page may call. Loading a page goes through preloadVipH5, then reloadVipH5, which
 * stores the video path and position in the shared WebRequestInterceptor, then preloadWebPages.
 * That prepares the LpWebViewPool and hands each URL to preloadWebPage, which loads it in a pooled
 * view with its own PreloadWebCallback. preLoadGoodlist runs requestGoodsList on a background task
 * and stores the fetched list in VipBarrageRepo. The pay view field is only read and cleared in
 * this class.
 */
package app.iap;

import android.app.Activity;
import android.content.Context;

import com.chaos.plugin.iap.api.IAPCommonApi;
import com.brilaria.lazyprofit.web.LpWebView;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import app.analytics.event.EventLogger;
import app.config.AppConfig;
import app.pay.api.PayView;
import app.vip.barrage.VipBarrageRepo;
import app.vip.request.CyclePayRequester;
import app.webview.LpWebChromeClient;
import app.webview.LpWebViewClient;
import app.webview.LpWebViewPool;
import app.webview.WebRequestInterceptor;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import bolts.Task;

/**
 * H5预加载器
 *
 * @property listener PayView
 * @property handlers ConcurrentHashMap<String, Function4<Activity, JSONObject, IAPCommonApi.IAPCallback, Function0<Unit>, Unit>>?
 */
public final class H5Preloader {
    /**
     * Created lazily on first registration and stays null until then, so getExtensions may return
     * null.
     */
    public ConcurrentHashMap<String, Function4<Activity, JSONObject, IAPCommonApi.IAPCallback, Function0<Unit>, Unit>> handlers;
    public PayView listener;

    public final PayView getPayView() {
        return this.listener;
    }

    public final ConcurrentHashMap<String, Function4<Activity, JSONObject, IAPCommonApi.IAPCallback, Function0<Unit>, Unit>> getExtensions() {
        return this.handlers;
    }

    /**
     * Ends a purchase flow: the pay view shown with the VIP page is dropped, so the next page
     * starts without it.
     */
    public final void reset() {
        this.listener = null;
    }

    /**
     * Kotlin default-argument helper: each set bit of i2 replaces one argument with its default.
     * Bit 2 takes the url from the configured country, which throws if IapModule is not
     * initialised. Bit 4 makes videoPath empty and bit 8 sets videoPosition to -1. For i2 = 12 the
     * given url is kept and the other two arguments are defaulted.
     */
    public static void preloadVipH5$default(H5Preloader h5Preloader, Context context, String str, String str2, int i, int i2, Object obj) {
        if ((i2 & 2) != 0) {
            str = IapModule.companion.getConfig().getCountry();
        }
        if ((i2 & 4) != 0) {
            str2 = "";
        }
        if ((i2 & 8) != 0) {
            i = -1;
        }
        h5Preloader.preloadVipH5(context, str, str2, i);
    }

    public final PreloadWebCallback createWebCallback() {
        return new PreloadWebCallback();
    }

    /**
     * 请求商品列表；没有拿到列表时返回 null
     */
    public static final Unit requestGoodsList() {
        Unit result;
        try {
            // Mask 13 sets bits 1, 4 and 8, so the first, third and fourth arguments take their
            // defaults and only the VIP config in position two is used.
            CyclePayRequester equities = new CyclePayRequester(null, AppConfig.INSTANCE.getVipConfig(), null, null, 13, null);
            JSONArray fetchEquities = equities.fetchEquities();
            if (fetchEquities != null) {
                // The list is kept in VipBarrageRepo for later readers rather than returned to the
                // caller.
                VipBarrageRepo.INSTANCE.setGoodsJsonArray(fetchEquities);
                result = Unit.INSTANCE;
            } else {
                result = null;
            }
        } catch (Exception e) {
            // Any failure in the fetch is printed and still yields Unit, so a null result comes
            // only from a null list.
            e.printStackTrace();
            result = Unit.INSTANCE;
        }
        return result;
    }

    public final void reloadVipH5(Context context, List<String> webUrl, String videoPath, int videoPosition) {
        EventLogger.logWarning("reloadVipH5", "IfNeedInvoker");
        // The video path and position go into the shared interceptor before any page starts
        // loading.
        WebRequestInterceptor.INSTANCE.setVideoPath(videoPath);
        WebRequestInterceptor.INSTANCE.setVideoPosition(videoPosition);
        preloadWebPages(context, webUrl);
    }

    public final void preloadVipH5(Context context, String url, String videoPath, int videoPosition) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(videoPath, "videoPath");
        EventLogger.logWarning("preloadVipH5", "IfNeedInvoker");
        // Wraps the single URL in a list, so one-page and many-page preloads share the same path.
        reloadVipH5(context, CollectionsKt.listOf(url), videoPath, videoPosition);
    }

    public final void registerExpandFunForH5Invoke(String funNameBeInvokedByH5, Function4<? super Activity, ? super JSONObject, ? super IAPCommonApi.IAPCallback, ? super Function0<Unit>, Unit> block) {
        Intrinsics.checkNotNullParameter(funNameBeInvokedByH5, "funNameBeInvokedByH5");
        Intrinsics.checkNotNullParameter(block, "block");
        EventLogger.logWarning("registerExpandFunForH5Invoke", "IfNeedInvoker");
        // The map is created on first registration. Registering a name again replaces the earlier
        // handler, because put overwrites.
        if (this.handlers == null) {
            this.handlers = new ConcurrentHashMap<>();
        }
        ConcurrentHashMap<String, Function4<Activity, JSONObject, IAPCommonApi.IAPCallback, Function0<Unit>, Unit>> concurrentHashMap = this.handlers;
        if (concurrentHashMap != null) {
            // The cast only narrows the wildcard types; after erasure it adds no runtime check.
            concurrentHashMap.put(funNameBeInvokedByH5, (Function4<Activity, JSONObject, IAPCommonApi.IAPCallback, Function0<Unit>, Unit>) block);
        }
    }

    public final void preLoadGoodlist() {
        EventLogger.logWarning("preLoadGoodlist: 开始预请求商品列表", "IfNeedInvoker");
        // requestGoodsList runs on a bolts background thread, so the fetch stays off the caller's
        // thread and nothing waits for its result.
        Task.callInBackground(H5Preloader::requestGoodsList);
    }

    public final void preloadWebPages(Context context, List<String> webUrl) {
        try {
            // Mask 2 tells the pool helper to use its own default for the second argument instead
            // of the 0 passed.
            LpWebViewPool.prepareWithDefaults$default(LpWebViewPool.companion.getInstance(), context, 0, 2, null);
            for (String str : webUrl) {
                preloadWebPage(context, str);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void preloadWebPage(Context context, String webUrl) {
        LpWebView obtainView = LpWebViewPool.companion.getInstance().obtainView(context);
        // Each page gets its own PreloadWebCallback, so load timing is kept per view.
        obtainView.setCustomWebViewClient(new LpWebViewClient(createWebCallback()));
        obtainView.setCustomWebChromeClient(new LpWebChromeClient());
        obtainView.loadUrl(webUrl);
        // The pool is prepared again after a view has been taken from it, just as it was before
        // the loop.
        LpWebViewPool.prepareWithDefaults$default(LpWebViewPool.companion.getInstance(), context, 0, 2, null);
    }
}
