/*
 * Shows a subscription page as a web page inside a WebView and answers the page's purchase
 * requests with native payment calls. initView builds the error view first, then
 * setupPurchaseManager creates the VipPayPresenter, builds the page URL from its base URL, creates
 * and loads the WebView, and registers a GoodsApi through which the page asks for goods, starts
 * purchases and sends custom actions. Purchase results come back through small Lambda subclasses
 * that log payment events, refresh the user's rights and then close the page through onClose, let
 * the preloaded PayView decide, or reload the page. State is shared through singletons such as
 * VipBarrageRepo, ZeroSignState, PayRightsState and IapModule, and through static click and
 * first-open fields common to every instance. PayView work is posted to a main-thread handler,
 * whose pending tasks onDestroy removes.
 */
package app.vip.equity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.chaos.engine.js.builder.JSBuilder;
import com.chaos.plugin.iap.IAPPlugin;
import com.chaos.plugin.iap.api.GoodsApi;
import com.chaos.plugin.iap.api.IAPCommonApi;
import com.chaos.plugin.iap.model.IAPResult;
import com.brilaria.lazyprofit.R;
import com.brilaria.lazyprofit.activity.WebActivity;
import com.brilaria.lazyprofit.bean.BarrageAndComment;
import com.brilaria.lazyprofit.databinding.CmVipBugFragmentLayoutBinding;
import com.brilaria.lazyprofit.web.LpWebView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.alex.alexplugin.AlexChaosPlugin;
import org.json.JSONException;
import org.json.JSONObject;

import app.iap.IapConfig;
import app.iap.IapModule;
import app.iap.ProductLimit;
import app.iap.VipInfoManager;
import app.analytics.event.EventLogger;
import app.analytics.event.OperationEvent;
import app.analytics.event.PayShowEvent;
import app.analytics.event.PaymentEvent;
import app.vip.barrage.VipBarrageRepo;
import app.vip.iap.loading.LoadingDialog;
import app.equity.VipGoods;
import app.pay.api.PayView;
import app.presenter.vip.VipPayPresenter;
import app.vip.iap.repo.EquityRepo;
import app.vip.iap.rights.PayRightsState;
import app.webview.LpWebChromeClient;
import app.webview.LpWebViewClient;
import app.vip.core.webview.LpWebViewFactory;
import app.webview.WebViewCallback;
import app.vip.iap.zerosign.ZeroSignState;
import attribution.match.sdk.MatchAccount;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Subscription page: hosts the H5 purchase page in a WebView and bridges it to native payment.
 */
public final class VipEquityFragment extends BaseBindingFragment<CmVipBugFragmentLayoutBinding> {

    /**
     * Log tag used by the fragment and also by the static nested handlers, which cannot reach
     * instance state except through the fragment they hold.
     */
    private static final String TAG = "VipEquityFragment";

    /**
     * One static guard shared by every instance, so a tap on one subscription page also counts
     * against a tap on another within the same second.
     */
    public static final ClickGuard clickGuard = new ClickGuard();
    /**
     * Time in milliseconds of the last click checked by ClickGuard; static and starting at 0, so
     * the first check in a process is never treated as rapid.
     */
    private static long lastClickTime;
    /**
     * Sent as the from_source query parameter and in every payment event; it is read when the URL
     * is built in setupPurchaseManager, so it must be set before initView runs.
     */
    private String fromSource = "";
    private String page = "";
    private String url = "";
    /**
     * Filled in by the page through the getCurrentBuyScene action and copied into the payment
     * events; stays empty until the page reports a scene.
     */
    private String buyScene = "";
    public final String getBuyScene() {
        return buyScene;
    }
    /**
     * Static, so it is true only until the first page finishes loading in any instance during this
     * process; the value is sent with the page-show event.
     */
    private static boolean isFirstOpen = true;

    /**
     * Extra query parameters appended by buildUrl; null means none are added.
     */
    private HashMap<String, String> extraParams;

    /**
     * Main-thread handler used for every PayView call; its pending tasks are dropped in onDestroy
     * so none run after the fragment is gone.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Optional source of the custom error layout and its view ids; when null, setupErrorView falls
     * back to the configuration's getSkuInfo and then to the layout's own failure views.
     */
    private ProductLimit errorViewConfig;
    /**
     * Failure view shown by onError; either the binding's built-in layout or a layout inflated and
     * added to the root in setupErrorView.
     */
    private View errorView;
    private JSBuilder jsBuilder;
    /**
     * Callback the host supplies to close the page; every close path checks it for null, so
     * without it close requests do nothing.
     */
    private Function0<Unit> onClose;
    private LpWebView webView;
    private View byHandView;
    /**
     * Background for the loading layout; only values above 0 are used, and it must be set before
     * initView to take effect.
     */
    private int backgroundResId;

    /**
     * Created in setupPurchaseManager; until then buildUrl gets no base URL and the bridge calls
     * that need it do nothing.
     */
    private VipPayPresenter purchaseManager;
    /**
     * Shown while rights are refreshed after a payment; while it is showing, handleBackPress
     * ignores the back key.
     */
    private LoadingDialog loadingDialog;

    /**
     * View in the failure layout that closes the page; it gets its click listener only when a load
     * error is shown.
     */
    private View toIndicateView;
    /**
     * EquityRepo is created on first use of getEquityRepo by RepoProvider and then reused for this
     * fragment.
     */
    private final Lazy<EquityRepo> equityRepo = LazyKt.lazy(RepoProvider.instance);
    public final EquityRepo getEquityRepo() {
        return equityRepo.getValue();
    }
    public final String getFromSource() {
        return fromSource;
    }
    public final Handler getMainHandler() {
        return mainHandler;
    }
    public final String getUrl() {
        return url;
    }
    public final Function0<Unit> getOnClose() {
        return onClose;
    }

    /**
     * Receives page-load events from the WebView client set up in setupJsBridge; it shows and
     * hides the loading view, measures load time and decides whether a load error shows the
     * failure view.
     */
    private final WebViewCallback webViewListener = new WebViewCallback() {
        // Set when a page starts loading and used to compute the load time reported in
        // onPageFinished.
        long stTime;
        // Tracks whether the current page has finished, so errors reported after that point do not
        // replace a shown page with the failure view.
        private boolean isLoadFinished;

        @Override
        public boolean shouldOverrideUrl(String url) {
            return false;
        }

        @Override
        public void onPageFinished(String url) {
            String message = "onPageFinished: \u7ed3\u675floading " + url + "\n " + getUrl();
            // Set before anything else so any later error for this page is ignored by onError.
            isLoadFinished = true;
            getBinding().loadingLayout.setVisibility(View.GONE);
            getBinding().circleProgressBar.stop();

            // Elapsed load time, for example started at 10000 and finished at 12500 gives 2500 ms,
            // reported as the pay duration.
            long myLoadTime = System.currentTimeMillis() - stTime;
            String timeMessage = "onPageFinished: \u7ed3\u675floading \u52a0\u8f7d\u8ba2\u9605\u9875\u6240\u6709\u65f6\u957f\uff1a"
                    + myLoadTime;

            FragmentActivity activity = VipEquityFragment.this.getActivity();
            if (activity != null) {
                // The PayView is looked up on the main thread at run time rather than now, and is
                // only asked to show its dialog if one exists then.
                getMainHandler().post(() -> {
                    PayView payView = IapModule.Companion.getInstance().getH5Preloader().getPayView();
                    if (payView != null) {
                        payView.showDialog(activity);
                    }
                });
            }

            PayShowEvent payShowEvent = new PayShowEvent();
            payShowEvent.setName("request_subscription_page");
            payShowEvent.setPayDuration(myLoadTime);
            payShowEvent.setResultCode("success");
            payShowEvent.setDetail(url);
            // Records whether this was the first page load in the process before the static flag
            // is cleared below.
            payShowEvent.setExtra(String.valueOf(isFirstOpen));
            payShowEvent.toLoggable().send();

            isFirstOpen = false;
        }

        @Override
        public void onPageStarted(String url, WebView webView) {
            isLoadFinished = false;
            // Restarts the timer and clears the finished flag for every new page, including
            // reloads started by the retry view.
            stTime = System.currentTimeMillis();

            getBinding().circleProgressBar.start();
            getBinding().loadingLayout.setVisibility(View.VISIBLE);
            String message = "onPageStarted: " + url;
        }

        @Override
        public void onError(int errorCode, String description, String failingUrl) {
            String message = "onReceivedError: \u7ed3\u675floading " + errorCode + ",\ndescription=" + description
                    + "\nfailingUrl=" + failingUrl;

            // -1 errors and errors after the page finished loading do not show the failure view
            if (!isLoadFinished && errorCode != -1) {
                getBinding().loadingLayout.setVisibility(View.GONE);
                getBinding().circleProgressBar.stop();
                if (getErrorView() != null) {
                    getErrorView().setVisibility(View.VISIBLE);
                }
                if (toIndicateView != null) {
                    // setOnClickListener replaces any earlier listener, so repeated errors do not
                    // stack handlers; the close view only calls onClose.
                    toIndicateView.setOnClickListener(view -> {
                        Function0<Unit> onClose = getOnClose();
                        if (onClose != null) {
                            onClose.invoke();
                        }
                    });
                }
                // Retry: reload the page and show the loading view again
                if (byHandView != null) {
                    // Clicking retry reloads the stored URL, not the failing one, so the page is
                    // always retried from its first address.
                    byHandView.setOnClickListener(view -> {
                        if (getWebView() != null) {
                            getWebView().loadUrl(getUrl());
                        }
                        getBinding().circleProgressBar.start();
                        getBinding().loadingLayout.setVisibility(View.VISIBLE);
                        if (getErrorView() != null) {
                            getErrorView().setVisibility(View.GONE);
                        }
                    });
                }
                // The close icon both calls onClose and hides the built-in failure layout; when a
                // custom error view is in use that layout is not the one shown.
                CmVipBugFragmentLayoutBinding currentBinding = VipEquityFragment.this.binding;
                if (currentBinding != null) {
                    ImageView ivClose = currentBinding.ivClose;
                    if (ivClose != null) {
                        ivClose.setOnClickListener(view -> {
                            Function0<Unit> onClose = getOnClose();
                            if (onClose != null) {
                                onClose.invoke();
                            }
                            CmVipBugFragmentLayoutBinding binding = VipEquityFragment.this.binding;
                            FrameLayout loadFailLayout = binding != null ? binding.loadFailLayout : null;
                            if (loadFailLayout != null) {
                                loadFailLayout.setVisibility(View.GONE);
                            }
                        });
                    }
                }
                // A failure event is sent only for errors that passed the check above, so errors
                // ignored there are not reported.
                PayShowEvent payShowEvent = new PayShowEvent();
                payShowEvent.setName("request_subscription_page");
                payShowEvent.setResultCode("fail");
                payShowEvent.setDetail(failingUrl);
                payShowEvent.toLoggable().send();
            }
        }
    };

    /**
     * Like setPage and setExtraParams, this only affects the URL if called before initView,
     * because the URL is built once in setupPurchaseManager.
     */
    public final void setFromSource(String fromSource) {
        this.fromSource = fromSource;
    }

    public final void setOnClose(Function0<Unit> onClose) {
        this.onClose = onClose;
    }

    public final void setPage(String page) {
        this.page = page;
    }

    /**
     * Takes priority over the configured background in setupErrorView when it is above 0.
     */
    public final void setBackgroundResId(int resId) {
        this.backgroundResId = resId;
    }

    /**
     * Must be set before initView, where setupErrorView reads it once.
     */
    public final void setErrorViewConfig(ProductLimit errorViewConfig) {
        this.errorViewConfig = errorViewConfig;
    }

    @Override
    public void onStart() {
        super.onStart();
        EventLogger.logWarning("onResume", TAG);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning from the zero-price signing flow: check whether the equity was granted
        if (ZeroSignState.INSTANCE.isZeroSignRedirect()) {
            // Runs only when ZeroSignState says the user is coming back from the zero-price
            // signing flow; without a presenter nothing is checked.
            EventLogger.logInfo("onResume: 0\u5143\u7b7e\u7ea6\u8df3\u8f6c\u652f\u4ed8\u5b9d\u56de\u6765\uff0c\u5f00\u59cb\u8d70\u68c0\u67e5vip\u903b\u8f91", TAG);
            VipPayPresenter payPresenter = purchaseManager;
            if (payPresenter != null) {
                // After rights are refreshed the callback logs a successful payment and then
                // leaves the page in one of several ways; the Boolean it receives is not read.
                payPresenter.refreshRight(new Function1<Boolean, Unit>() {
                    @Override
                    public Unit invoke(Boolean isSuccess) {
                        EventLogger.logInfo("\u514d\u8d39\u7b7e\u7ea6\u83b7\u5f97\u6743\u76ca", TAG);
                        VipGoods vipGoods = null;
                        List<VipGoods> goodList = VipBarrageRepo.INSTANCE.getGoodList();
                        if (goodList != null) {
                            // The loop does not stop at the first hit, so if several goods share
                            // the equity id the last one is used; with no match the goods id in
                            // the event is null.
                            for (VipGoods item : goodList) {
                                if (Intrinsics.areEqual(item.getGoodsId(), ZeroSignState.INSTANCE.getEquityId())) {
                                    vipGoods = item;
                                }
                            }
                        }
                        double goodsPrice = 0.0;
                        if (vipGoods != null) {
                            // A missing or unparsable price falls back to 0.0, for example "12.9"
                            // gives 12.9 and "free" gives 0.0.
                            try {
                                String price = vipGoods.getPrice();
                                if (price != null) {
                                    goodsPrice = Double.parseDouble(price);
                                }
                            } catch (Exception e) {
                                goodsPrice = 0.0;
                            }
                        }

                        PaymentEvent successEvent = new PaymentEvent();
                        successEvent.setPayType("payment_successful");
                        successEvent.setFromSource(getFromSource());
                        successEvent.setBuyScene(getBuyScene());
                        successEvent.setGoodsId(vipGoods != null ? vipGoods.getGoodsId() : null);
                        successEvent.setAmount(goodsPrice);
                        successEvent.setPrice(String.valueOf(goodsPrice));
                        successEvent.setCurrencyType(ZeroSignState.INSTANCE.getPayAmount());
                        successEvent.toLoggable().send();

                        // Three outcomes: rights type 0 without isLoggable opens a login screen
                        // and finishes in PayResultCallback; with no PayView the page shows a
                        // toast, clears cached data and closes; otherwise the PayView decides on
                        // the main thread.
                        FragmentActivity activity = getActivity();
                        if (activity != null) {
                            if (PayRightsState.INSTANCE.getRightsType() == 0
                                    && !IapModule.Companion.getConfig().isLoggable()) {
                                IapModule.Companion.getConfig().startThirdLoginActivity(activity, "pay_success",
                                        new PayResultCallback(activity, VipEquityFragment.this));
                            } else if (IapModule.Companion.getInstance().getH5Preloader().getPayView() == null) {
                                Toast.makeText(activity, activity.getString(R.string.cm_vip_get_Equity_success), Toast.LENGTH_SHORT).show();
                                VipBarrageRepo.INSTANCE.clearData();
                                IapModule.Companion.getInstance().getH5Preloader().reset();
                                Function0<Unit> close = getOnClose();
                                if (close != null) {
                                    close.invoke();
                                }
                            } else {
                                // If the PayView agrees to show, the cached data is cleared and
                                // the page closes; otherwise the page reloads so it shows the
                                // updated state.
                                getMainHandler().post(() -> {
                                    PayView payView1 = IapModule.Companion.getInstance().getH5Preloader().getPayView();
                                    boolean canShowPayDialog = payView1.canShow(activity, true, false);
                                    if (canShowPayDialog) {
                                        VipBarrageRepo.INSTANCE.clearData();
                                        IapModule.Companion.getInstance().getH5Preloader().reset();
                                        Function0<Unit> close = getOnClose();
                                        if (close != null) {
                                            close.invoke();
                                        }
                                    } else {
                                        VipBarrageRepo.INSTANCE.clearData();
                                        WebView webView0 = getWebView();
                                        if (webView0 != null) {
                                            webView0.loadUrl(getUrl());
                                        }
                                    }
                                });
                            }
                        }

                        return Unit.INSTANCE;
                    }
                });
            }
        }
        // Sent on every resume, including returns from the signing flow.
        OperationEvent event = new OperationEvent();
        event.setName("\u5ba2\u6237\u7aef\u8ba2\u9605\u9875\u5c55\u793a");
        event.toLoggable().send();
    }

    /**
     * Builds the page address from the presenter's base URL; for example base B, source home, page
     * p1 and extra k=v give B?from_source=home&page=p1&k=v.
     */
    public final String buildUrl() {
        StringBuilder stringBuilder = new StringBuilder();
        VipPayPresenter manager = purchaseManager;
        String baseUrl = manager != null ? manager.getBaseUrl() : null;
        stringBuilder.append(baseUrl != null ? baseUrl : "");
        // The query starts with from_source; the page and extra parameters are appended with an
        // ampersand after it.
        if (fromSource.length() > 0) {
            stringBuilder.append("?from_source=" + fromSource);
        }

        // Values are appended as given, with no URL encoding.
        if (page.length() > 0) {
            stringBuilder.append("&page=" + page);
        }

        HashMap<String, String> map = extraParams;
        if (map != null) {
            // HashMap iteration order is not fixed, so extra parameters can appear in any order.
            for (Map.Entry<String, String> item : map.entrySet()) {
                stringBuilder.append("&" + item.getKey() + "=" + item.getValue());
            }
        }

        String tempUrl = stringBuilder.toString();
        EventLogger.logWarning("createUrl: url = " + tempUrl, TAG);
        return tempUrl;
    }

    /**
     * The order matters: the presenter must exist before buildUrl reads its base URL, and the URL
     * must be built before initWebView loads it.
     */
    public final void setupPurchaseManager() {
        VipPayPresenter manager = new VipPayPresenter();
        attachPresenter(manager);
        this.purchaseManager = manager;
        url = buildUrl();
        initWebView();
        setupJsBridge();
    }

    /**
     * Wraps the current WebView with a bridge that routes page calls to the plugins; it reads the
     * webView field, so it must run after initWebView has created it.
     */
    @SuppressLint("JavascriptInterface")
    public final void setupJsBridge() {
        jsBuilder = new JSBuilder();
        // The WebView client set here forwards page events to webViewListener, which drives the
        // loading and failure views.
        jsBuilder.setWebView(webView)
                .setActivity(requireActivity())
                .setWebViewClient(new LpWebViewClient(webViewListener))
                .setWebViewChrome(new LpWebChromeClient())
                .registerChaosPlugIn("IAP", IAPPlugin.class)
                .registerChaosPlugIn("Alex", AlexChaosPlugin.class)
                .buider();
        // The registered GoodsApi is what the page's plugin calls reach for goods lists, purchases
        // and custom actions.
        IAPPlugin.registerApi(new GoodsApi() {

            @Override
            public boolean isInstalled() {
                // Both capability checks report true unconditionally, so the page always sees
                // purchases as available.
                return true;
            }

            @Override
            public boolean isSupport() {
                return true;
            }

            /**
             * Starts a purchase of the given goods through the given pay channel.
             */
            @Override
            public void buyGoods(int payChannel, String goodsId, IAPCommonApi.IAPCallback callback) {
                EventLogger.logWarning("buyGoods: payChannel = " + payChannel + ", goodsId = " + goodsId, TAG);
                // A purchase only proceeds when the configuration reports isDebugMode; otherwise a
                // login screen is opened and the request returns without any callback result.
                if (!IapModule.Companion.getConfig().isDebugMode()) {
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        IapConfig.IapConfigDefaults.startThirdLoginActivityWithDefaults(
                                IapModule.Companion.getConfig(), activity, "\u8ba2\u9605\u9875", null, 4, null);
                    }
                    return;
                }

                // Holds the time the presenter reports the order as started; stays 0 if that
                // callback never fires, and is read by the pre-order event.
                final Ref.LongRef stTime = new Ref.LongRef();
                List<VipGoods> goodList = VipBarrageRepo.INSTANCE.getGoodList();
                // Selected goods, found by id with the last match winning; null when the id is not
                // in the cached list, in which case the price is 0.0.
                final Ref.ObjectRef<VipGoods> selectGood = new Ref.ObjectRef<>();
                if (goodList != null) {
                    for (VipGoods item : goodList) {
                        if (Intrinsics.areEqual(item.getGoodsId(), goodsId)) {
                            selectGood.element = item;
                        }
                    }
                }
                // Given to the presenter so it can stamp the moment the order request starts; the
                // string it receives is not used.
                Function1<String, Unit> stTimeLoad = new Function1<String, Unit>() {
                    @Override
                    public Unit invoke(String s) {
                        stTime.element = System.currentTimeMillis();
                        return Unit.INSTANCE;
                    }
                };

                // A missing or unparsable price becomes 0.0 so the events always carry a number.
                double parsedPrice;
                try {
                    VipGoods selected = selectGood.element;
                    String price = selected != null ? selected.getPrice() : null;
                    parsedPrice = price != null ? Double.parseDouble(price) : 0.0;
                } catch (Exception e) {
                    parsedPrice = 0.0;
                }
                final double goodsPrice = parsedPrice;

                FragmentActivity activity = getActivity();
                if (activity != null) {
                    // The PayView is told about the purchase on the main thread and may receive a
                    // null goods item if none matched.
                    getMainHandler().post(() -> {
                        PayView payView = IapModule.Companion.getInstance().getH5Preloader().getPayView();
                        if (payView != null) {
                            payView.startPay(activity, selectGood.element);
                        }
                    });

                    // Without a presenter nothing is bought and no event is sent.
                    VipPayPresenter manager = getPurchaseManager();
                    if (manager != null) {
                        // The presenter gets four outcomes: the pre-order result logged here,
                        // PayChannelHandler on success, PayFailHandler on failure and
                        // WebReloadAction to reload the page.
                        manager.buy(activity, payChannel, goodsId, stTimeLoad, new Function3<String, Boolean, String, Unit>() {
                            @Override
                            public Unit invoke(String paymentChannel, Boolean isSuccess, String errMsg) {
                                String errorMsg = isSuccess ? "success" : errMsg;

                                PaymentEvent preOrderEvent = new PaymentEvent();
                                preOrderEvent.setPayType("pre_load_order_successful");
                                preOrderEvent.setFromSource(getFromSource());
                                preOrderEvent.setTake(stTime.element);
                                preOrderEvent.setBuyScene(getBuyScene());
                                preOrderEvent.setGoodsId(goodsId);
                                preOrderEvent.setResultCode(errorMsg);
                                preOrderEvent.setPrice(String.valueOf(goodsPrice));
                                preOrderEvent.setCurrencyType(paymentChannel);
                                preOrderEvent.toLoggable().send();
                                return Unit.INSTANCE;
                            }
                        }, new PayChannelHandler(VipEquityFragment.this, goodsId, goodsPrice, activity),
                                new PayFailHandler(VipEquityFragment.this, goodsId, goodsPrice),
                                new WebReloadAction(VipEquityFragment.this));
                    }
                }
            }

            /**
             * Handles custom actions sent by the H5 page; unknown actions go to the registered extensions.
             */
            @Override
            public void customActions(String action, JSONObject args, IAPCommonApi.IAPCallback callback) throws JSONException {
                // Each known action answers the page and returns; an unknown or null action falls
                // through to the extensions registered on the preloader.
                EventLogger.logInfo("customActions: action = " + action + ", args = " + args, TAG);
                if (action != null) {
                    // Switching on a null string would throw, which is why the action is checked
                    // first.
                    switch (action) {
                        case "isWxPayEnable": {
                            EventLogger.logWarning("\u652f\u6301\u5fae\u4fe1\u652f\u4ed8\uff1f " + IapModule.Companion.getConfig().isTestEnv(), TAG);
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("enable", IapModule.Companion.getConfig().isTestEnv());
                            callback.onResult(IAPResult.success(map));
                            return;
                        }
                        case "directClose": {
                            // directClose and openUrl share the static click guard, so a second
                            // request within a second is dropped without any reply to the page.
                            if (clickGuard.isRapidClick()) {
                                return;
                            }
                            EventLogger.logWarning("\u5173\u95ed\u8ba2\u9605\u9875", TAG);
                            Function0<Unit> close = getOnClose();
                            if (close != null) {
                                close.invoke();
                            }
                            return;
                        }
                        case "openUrl": {
                            if (clickGuard.isRapidClick()) {
                                return;
                            }
                            // Without args the type stays null and the second document is opened;
                            // if args has no type the first one is used.
                            String type = null;
                            if (args != null) {
                                try {
                                    type = args.getString("type");
                                } catch (Exception e) {
                                    type = "vip_url";
                                }
                            }

                            String url;
                            String title;
                            // The address and title come from the configuration values shown, and
                            // open in a separate web activity.
                            if (Intrinsics.areEqual(type, "vip_url")) {
                                url = IapModule.Companion.getConfig().getToken();
                                title = "\u4f1a\u5458\u534f\u8bae";
                            } else {
                                url = IapModule.Companion.getConfig().getLanguage();
                                title = "\u9690\u79c1\u534f\u8bae";
                            }
                            FragmentActivity activity = getActivity();
                            if (activity != null) {
                                WebActivity.Companion.start(activity, url, title);
                            }
                            return;
                        }
                        case "isOrigin": {
                            EventLogger.logWarning("\u662f\u5426\u662f\u81ea\u7136\u91cf\uff1f " + IapModule.Companion.getConfig().isRefundEnabled(), TAG);
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("isOrigin", IapModule.Companion.getConfig().isRefundEnabled());
                            callback.onResult(IAPResult.success(map));
                            return;
                        }
                        case "isVip": {
                            // The end time is only looked up for a VIP user and is 0 otherwise.
                            boolean isUserVip = VipInfoManager.INSTANCE.getVipStateSnapshot().isVip();
                            long vipExpireTime = isUserVip ? IapModule.Companion.getInstance().getVipApi().getVipState().getEndTime() : 0L;
                            // Missing user id is sent as an empty string
                            String uid = IapModule.Companion.getConfig().getUserId();
                            HashMap<String, Object> result = MapsKt.hashMapOf(
                                    TuplesKt.to("uid", uid != null ? uid : ""),
                                    TuplesKt.to("isVip", isUserVip),
                                    TuplesKt.to("endTime", vipExpireTime),
                                    TuplesKt.to("isTmpVip", IapModule.Companion.getInstance().getVipApi().getVipState().isTmpVip()),
                                    TuplesKt.to("times", IapModule.Companion.getInstance().getVipApi().getVipState().getTimes())
                            );
                            callback.onResult(IAPResult.success(result));
                            return;
                        }
                        case "getCurrentBuyScene": {
                            String scene = null;
                            if (args != null) {
                                // getString throws when the key is missing, and that exception
                                // leaves this method through its throws clause without a reply.
                                scene = args.getString("scene");
                            }
                            EventLogger.logInfo("\u5f53\u524d\u70b9\u652f\u4ed8\u7684\u573a\u666f\u662f " + scene);
                            setBuyScene(scene != null ? scene : "");
                            return;
                        }
                        case "getBarrageAndCommentList": {
                            // Either list may be absent; the call fails only when both are
                            // missing, and otherwise the result holds whichever keys have data.
                            List<BarrageAndComment> barrages = getPurchaseManager() != null ? getPurchaseManager().getBarrageList() : null;
                            Object comment = getPurchaseManager() != null ? getPurchaseManager().getComments() : null;
                            HashMap<String, Object> aboutresult = new HashMap<>();
                            if (barrages == null && comment == null) {
                                callback.onResult(IAPResult.fail("\u83b7\u53d6\u6570\u636e\u5f02\u5e38"));
                                return;
                            }
                            if (barrages != null) {
                                aboutresult.put("barrage", barrages);
                            }
                            if (comment != null) {
                                aboutresult.put("comment", comment);
                            }
                            callback.onResult(IAPResult.success(aboutresult));
                            return;
                        }
                        case "isZFBPayEnable": {
                            EventLogger.logWarning("\u652f\u6301\u652f\u4ed8\u5b9d\u652f\u4ed8\uff1f " + IapModule.Companion.getConfig().isLoginRequired(), TAG);
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("enable", IapModule.Companion.getConfig().isLoginRequired());
                            callback.onResult(IAPResult.success(map));
                            return;
                        }
                        case "getValueAddedPurchaseServiceAgreementUrl": {
                            EventLogger.logWarning("\u589e\u503c\u670d\u52a1\u534f\u8bae\u5730\u5740 " + IapModule.Companion.getConfig().getToken(), TAG);
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("url", IapModule.Companion.getConfig().getToken());
                            callback.onResult(IAPResult.success(map));
                            return;
                        }
                        default:
                            break;
                    }
                }

                // Reached for any action not handled above; the map's keys are unique, so at most
                // one extension runs, and if none matches the page gets no reply.
                EventLogger.logInfo("customActions: \u5f00\u59cb\u904d\u5386\u6269\u5c55\u65b9\u6cd5", TAG);
                Map<String, Function4<Activity, JSONObject, IAPCommonApi.IAPCallback, Function0<Unit>, Unit>> extensions = IapModule.Companion.getInstance().getH5Preloader().getExtensions();
                if (extensions != null) {
                    for (Map.Entry<String, Function4<Activity, JSONObject, IAPCommonApi.IAPCallback, Function0<Unit>, Unit>> item : extensions.entrySet()) {
                        String key = item.getKey();
                        Function4<Activity, JSONObject, IAPCommonApi.IAPCallback, Function0<Unit>, Unit> value = item.getValue();
                        if (Intrinsics.areEqual(key, action)) {
                            EventLogger.logInfo("customActions: \u547d\u4e2d\u6269\u5c55\u65b9\u6cd5" + key, TAG);
                            // Each extension receives the activity, the page's arguments, the
                            // callback and onClose so it can answer or close the page itself.
                            value.invoke(getActivity(), args, callback, getOnClose());
                        }
                    }
                }
            }

            /**
             * Loads the goods list for the H5 page.
             */
            @Override
            public void godsList(JSONObject args, IAPCommonApi.IAPCallback callback) {
                // Reads the equity name and the start time now so both handlers can report them.
                EventLogger.logWarning("godsList: args = " + args, TAG);
                String equityName = getEquityRepo().getEquityName();
                long stTime = System.currentTimeMillis();
                VipPayPresenter mailManager = getPurchaseManager();
                if (mailManager != null) {
                    // Without a presenter neither handler runs and the page gets no reply.
                    mailManager.loadGoods(new GodsListSuccess(equityName, callback, stTime), new GodsListFailure(callback, stTime, equityName));
                }
            }
        });
    }

    /**
     * Order matters: the error views must exist before any load error can arrive, and
     * setupPurchaseManager starts the load.
     */
    @Override
    public void initView(CmVipBugFragmentLayoutBinding binding, Bundle savedInstanceState) {
        EventLogger.logWarning("onContentViewCreated: ", TAG);
        setupErrorView(binding);
        setupPurchaseManager();
        getBinding().circleProgressBar.start();
        getBinding().loadingLayout.setVisibility(View.VISIBLE);
        // Created last; it is used by the payment handlers and checked by handleBackPress.
        loadingDialog = new LoadingDialog(requireActivity());
    }

    @Override
    public CmVipBugFragmentLayoutBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return CmVipBugFragmentLayoutBinding.inflate(inflater);
    }

    /**
     * Picks the failure view: the fragment's errorViewConfig, else the configuration's getSkuInfo,
     * else the layout's built-in views.
     */
    public final void setupErrorView(CmVipBugFragmentLayoutBinding binding) {
        ProductLimit errorViewProducts = errorViewConfig != null ? errorViewConfig : IapModule.Companion.getConfig().getSkuInfo();
        if (errorViewProducts == null) {
            this.errorView = binding.loadFailLayout;

            this.byHandView = binding.tvByHand;
            toIndicateView = binding.tvToIndicate;
        } else {
            // The layout resource id is taken from getMaxCount, and the view starts hidden and
            // fills the root until onError shows it.
            this.errorView = getLayoutInflater().inflate(errorViewProducts.getMaxCount(), null);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            if (errorView != null) {
                errorView.setLayoutParams(layoutParams);
            }
            if (errorView != null) {
                errorView.setVisibility(View.GONE);
            }
            binding.getRoot().addView(errorView);

            // Retry and close views are looked up by the ids in getCurrentCount and getPeriodDays;
            // if they are absent the error view shows without working buttons.
            byHandView = errorView != null ? errorView.findViewById(errorViewProducts.getCurrentCount()) : null;
            toIndicateView = errorView != null ? errorView.findViewById(errorViewProducts.getPeriodDays()) : null;
        }

        // The loading background uses backgroundResId if above 0, else the configured resource
        // from getVersionCode if above 0, else plain white.
        Integer bgResId = IapModule.Companion.getConfig().getVersionCode();
        if (backgroundResId > 0) {
            binding.loadingLayout.setBackgroundResource(backgroundResId);
        } else if (bgResId != null && bgResId > 0) {
            binding.loadingLayout.setBackgroundResource(bgResId);
        } else {
            binding.loadingLayout.setBackgroundColor(Color.WHITE);
        }
    }

    @SuppressLint({"ObsoleteSdkInt", "SetJavaScriptEnabled"})
    public final void initWebView() {
        webView = LpWebViewFactory.Companion.getInstance().create(requireActivity());
        if (webView != null) {
            webView.setBackgroundColor(Color.TRANSPARENT);
        }
        if (webView != null) {
            // Tied to the view lifecycle owner, not the fragment's, so the WebView follows the
            // lifetime of the view that contains it.
            LifecycleOwner owner = getViewLifecycleOwner();
            webView.setLifecycleOwner(owner);
        }

        // Added to the container filling both dimensions.
        getBinding().webContainer.addView(
                webView,
                new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT
                )
        );

        // The bridge must be attached before loadUrl so the first page can reach the plugins and
        // webViewListener gets onPageStarted.
        setupJsBridge();

        // Loads the URL built in setupPurchaseManager.
        if (webView != null) {
            webView.loadUrl(url);
        }
    }

    /**
     * Back is ignored while the payment loading dialog shows, goes back in the WebView history if
     * possible, and otherwise asks the page whether to close.
     */
    public final void handleBackPress() {
        Dialog pay = loadingDialog;
        if (pay != null && pay.isShowing()) {
            return;
        }

        // Going back inside the page takes priority over closing it.
        if (webView != null && webView.canGoBack()) {
            EventLogger.logWarning("onBackPressed: webView.canGoBack()", TAG);
            if (webView != null) {
                webView.goBack();
            }
        } else {
            EventLogger.logInfo("onBackPressed: webView.can not GoBack()", TAG);
            if (webView != null) {
                // The flag is read from the page's window object and returned as a JSON string.
                webView.evaluateJavascript("javascript:window.chaosWebViewGoBackEnable", new ValueCallback<String>() {
                    // "false" means the page does not handle back itself
                    private final String errorBool = "false";
                    @Override
                    public void onReceiveValue(String s) {
                        // Any value other than the exact string false closes the page, including
                        // null when the page does not define the flag.
                        if (!Intrinsics.areEqual(errorBool, s)) {
                            EventLogger.logWarning("EXIT_FLAG finish activity: " + s, TAG);
                            Function0<Unit> close = getOnClose();
                            if (close != null) {
                                close.invoke();
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Tears down the bridge, drops pending main-thread tasks and clears the signing state so a
     * later page does not act on an old redirect.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (jsBuilder != null) {
            jsBuilder.destroy();
        }
        jsBuilder = null;
        // Removing all callbacks keeps posted PayView work from running on a destroyed fragment.
        mainHandler.removeCallbacksAndMessages(null);

        ZeroSignState.INSTANCE.clear();
    }

    // Guards against repeated clicks within one second
    public static final class ClickGuard {
        public ClickGuard() {
        }

        /**
         * Returns true when the previous check was at most 1000 ms ago; for example checks at 5000
         * and 5800 give false then true.
         */
        public final boolean isRapidClick() {
            long tempTime = System.currentTimeMillis();
            boolean isRapid = (tempTime - VipEquityFragment.getLastClickTimeStatic() <= 1000L);
            // The time is stored even for a rapid click, so taps every 900 ms keep being rejected,
            // for example 5000, 5900 and 6800 give false, true, true.
            VipEquityFragment.setLastClickTime(tempTime);
            return isRapid;
        }
    }

    private VipPayPresenter getPurchaseManager() {
        return purchaseManager;
    }

    private WebView getWebView() {
        return webView;
    }

    private View getErrorView() {
        return errorView;
    }

    private static long getLastClickTimeStatic() {
        return lastClickTime;
    }

    private static void setLastClickTime(long lastClickTime) {
        VipEquityFragment.lastClickTime = lastClickTime;
    }

    /**
     * Static accessor so the nested handler classes can show and dismiss the fragment's loading
     * dialog.
     */
    private static LoadingDialog getLoadingDialog(VipEquityFragment vipEquityFragment) {
        return vipEquityFragment.loadingDialog;
    }

    /**
     * Called by the page's getCurrentBuyScene action; a null scene is stored as an empty string.
     */
    public final void setBuyScene(String scene) {
        this.buyScene = scene;
    }

    public final void setExtraParams(HashMap<String, String> extraParams) {
        this.extraParams = extraParams;
    }

    /**
     * Single shared factory passed to the lazy delegate; each fragment still gets its own
     * EquityRepo on first access.
     */
    private static final class RepoProvider extends Lambda<EquityRepo> implements Function0<EquityRepo> {
        public final static RepoProvider instance = new RepoProvider();
        private RepoProvider() {
            super(0);
        }

        @Override
        public EquityRepo invoke() {
            return new EquityRepo();
        }
    }

    /**
     * Runs when the goods list loads: it answers the page first, then logs the cached goods and,
     * if an attribution account id exists, a second event.
     */
    private static final class GodsListSuccess extends Lambda<Unit> implements Function2<Integer, String, Unit> {
        private final String equityName;
        private final IAPCommonApi.IAPCallback callback;
        private final long stTime;

        public GodsListSuccess(String equityName, IAPCommonApi.IAPCallback callback, long stTime) {
            super(2);
            this.equityName = equityName;
            this.callback = callback;
            this.stTime = stTime;
        }

        @Override
        public Unit invoke(Integer dataType, String it) {
            HashMap<String, Object> result = new HashMap<>();
            EventLogger.logWarning("h5 get godsList: " + it, TAG);
            EventLogger.logWarning("h5 get equityName: " + equityName, TAG);
            result.put("list", it);
            result.put("equityName", equityName);
            // The page gets the list string and equity name before any logging, so logging
            // failures cannot delay it.
            callback.onResult(IAPResult.success(result));

            String goodsIds = "";
            String goodsPrices = "";
            List<VipGoods> goodList = VipBarrageRepo.INSTANCE.getGoodList();
            if (goodList != null) {
                for (VipGoods item : goodList) {
                    // Each entry is prefixed with a comma, so goods A at 6 and B at 12 give ",A,B"
                    // and ",6,12".
                    goodsIds += "," + item.getGoodsId();
                    goodsPrices += "," + item.getPrice();
                }
            }

            EventLogger.logWarning("\u7f13\u5b58ids " + goodsIds, TAG);
            EventLogger.logWarning("\u7f13\u5b58prices " + goodsPrices, TAG);
            // Data type 1 is served from cache, so no load time is reported
            long myLoadTime = dataType == 1 ? 0L : System.currentTimeMillis() - stTime;
            PayShowEvent payShowEvent = new PayShowEvent();
            payShowEvent.setName("request_product_list");
            payShowEvent.setPayDuration(myLoadTime);
            payShowEvent.setEquityName(equityName);
            payShowEvent.setDetail(goodsIds);
            payShowEvent.setResultCode("success");
            payShowEvent.setPrices(goodsPrices);
            payShowEvent.toLoggable().send();

            // The second event is sent only when the account id is non-empty.
            String matchId = MatchAccount.getMatchAccountId();
            if (matchId.length() > 0) {
                PayShowEvent equityEvent = new PayShowEvent();
                equityEvent.setName("\u6295\u653e\u8d26\u53f7");
                equityEvent.setExtra(MatchAccount.getMatchAccountId());
                equityEvent.setEquityName(equityName);
                equityEvent.setPrices(goodsPrices);
                equityEvent.toLoggable().send();
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Runs when the goods list fails to load, answering the page with the error and logging the
     * elapsed time.
     */
    private static final class GodsListFailure extends Lambda<Unit> implements Function1<String, Unit> {
        private final IAPCommonApi.IAPCallback callback;
        private final long stTime;
        private final String equityName;

        public GodsListFailure(IAPCommonApi.IAPCallback callback, long stTime, String equityName) {
            super(1);
            this.callback = callback;
            this.stTime = stTime;
            this.equityName = equityName;
        }

        @Override
        public Unit invoke(String it) {
            // The page receives an empty message for a null error, while the event keeps the raw
            // value.
            callback.onResult(IAPResult.fail(it != null ? it : ""));
            long myLoadTime = System.currentTimeMillis() - stTime;
            PayShowEvent payShowEvent = new PayShowEvent();
            payShowEvent.setName("request_product_list");
            payShowEvent.setPayDuration(myLoadTime);
            payShowEvent.setEquityName(equityName);
            payShowEvent.setResultCode(it);
            payShowEvent.toLoggable().send();
            return Unit.INSTANCE;
        }
    }

    /**
     * Runs after the login screen opened from the zero-price signing return; it repeats the
     * close-or-reload decision made in onResume.
     */
    private static final class PayResultCallback extends Lambda<Unit> implements Function0<Unit> {
        private final FragmentActivity activity;
        private final VipEquityFragment fragment;

        public PayResultCallback(FragmentActivity activity, VipEquityFragment fragment) {
            super(0);
            this.activity = activity;
            this.fragment = fragment;
        }

        @Override
        public Unit invoke() {
            if (IapModule.Companion.getInstance().getH5Preloader().getPayView() == null) {
                Toast.makeText(activity, activity.getString(R.string.cm_vip_get_Equity_success), Toast.LENGTH_SHORT).show();
                VipBarrageRepo.INSTANCE.clearData();
                IapModule.Companion.getInstance().getH5Preloader().reset();
                Function0<Unit> close = fragment.getOnClose();
                if (close != null) {
                    close.invoke();
                }
            } else {
                // On the main thread the PayView decides: if it agrees to show, cached data is
                // cleared and the page closes; otherwise the page reloads.
                fragment.getMainHandler().post(() -> {
                    PayView payView0 = IapModule.Companion.getInstance().getH5Preloader().getPayView();
                    boolean canShowPayDialog = payView0.canShow(activity, true, false);
                    if (canShowPayDialog) {
                        VipBarrageRepo.INSTANCE.clearData();
                        IapModule.Companion.getInstance().getH5Preloader().reset();
                        Function0<Unit> close = fragment.getOnClose();
                        if (close != null) {
                            close.invoke();
                        }
                    } else {
                        VipBarrageRepo.INSTANCE.clearData();
                        WebView webView0 = fragment.getWebView();
                        if (webView0 != null) {
                            webView0.loadUrl(fragment.getUrl());
                        }
                    }
                });
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Runs after the login screen opened following a paid purchase; it only closes the page,
     * either directly or when the PayView agrees to show.
     */
    private static final class PaySuccessRetry extends Lambda<Unit> implements Function0<Unit> {
        private final VipEquityFragment fragment;
        private final FragmentActivity activity;

        public PaySuccessRetry(VipEquityFragment fragment, FragmentActivity activity) {
            super(0);
            this.fragment = fragment;
            this.activity = activity;
        }

        @Override
        public Unit invoke() {
            if (IapModule.Companion.getInstance().getH5Preloader().getPayView() == null) {
                Function0<Unit> close = fragment.getOnClose();
                if (close != null) {
                    close.invoke();
                }
            } else {
                fragment.getMainHandler().post(() -> {
                    PayView newPayView1 = IapModule.Companion.getInstance().getH5Preloader().getPayView();
                    if (newPayView1.canShow(activity, true, false)) {
                        Function0<Unit> close = fragment.getOnClose();
                        if (close != null) {
                            close.invoke();
                        }
                    }
                });
            }

            return Unit.INSTANCE;
        }
    }

    /**
     * Clears cached goods data and reloads the page's stored URL; handed to the presenter's buy
     * call.
     */
    private static final class WebReloadAction extends Lambda<Unit> implements Function0<Unit> {
        private final VipEquityFragment fragment;

        public WebReloadAction(VipEquityFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Unit invoke() {
            VipBarrageRepo.INSTANCE.clearData();
            WebView webView = fragment.getWebView();
            if (webView != null) {
                webView.loadUrl(fragment.getUrl());
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Handles a failed purchase by showing the message, telling the PayView the payment failed,
     * and logging a failure event with the price and channel.
     */
    private static final class PayFailHandler extends Lambda<Unit> implements Function3<String, String, String, Unit> {
        private final VipEquityFragment fragment;
        private final String goodsId;
        private final double price;

        public PayFailHandler(VipEquityFragment fragment, String goodsId, double price) {
            super(3);
            this.fragment = fragment;
            this.goodsId = goodsId;
            this.price = price;
        }

        @Override
        public Unit invoke(String paymentChannel, String orderId, String code) {
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                // The second argument is shown as the toast text, so it carries the failure
                // message for display.
                Toast.makeText(activity, orderId, Toast.LENGTH_SHORT).show();
                fragment.getMainHandler().post(() -> {
                    PayView payView = IapModule.Companion.getInstance().getH5Preloader().getPayView();
                    if (payView != null) {
                        // The third flag is true only when the message equals the cancel string,
                        // letting the PayView tell a cancel from other failures.
                        payView.canShow(activity, false, Intrinsics.areEqual(fragment.getString(R.string.cm_vip_pay_cancel), orderId));
                    }
                });
            }
            PaymentEvent failedEvent = new PaymentEvent();
            failedEvent.setPayType("payment_failed");
            failedEvent.setFromSource(fragment.getFromSource());
            failedEvent.setBuyScene(fragment.getBuyScene());
            failedEvent.setGoodsId(goodsId);
            failedEvent.setAmount(price);
            failedEvent.setPrice(String.valueOf(price));
            failedEvent.setCurrencyType(paymentChannel);
            failedEvent.setResultCode(code);
            failedEvent.toLoggable().send();
            return Unit.INSTANCE;
        }
    }

    /**
     * Handles a successful payment: it marks success, shows the loading dialog, asks the presenter
     * to refresh the user's rights and logs the payment.
     */
    private static final class PayChannelHandler extends Lambda<Unit> implements Function1<String, Unit> {
        private final VipEquityFragment fragment;
        private final String goodsId;
        private final FragmentActivity activity;
        private final double price;

        public PayChannelHandler(VipEquityFragment fragment, String goodsId, double price, FragmentActivity activity) {
            super(1);
            this.fragment = fragment;
            this.goodsId = goodsId;
            this.price = price;
            this.activity = activity;
        }

        @Override
        public Unit invoke(String payType) {
            long curTime = System.currentTimeMillis();
            VipInfoManager.INSTANCE.markPaySuccess();
            // The dialog stays up until PaySuccessHandler dismisses it and meanwhile blocks the
            // back key.
            Dialog pwDialog = VipEquityFragment.getLoadingDialog(fragment);
            if (pwDialog != null) {
                pwDialog.show();
            }
            VipPayPresenter manager = fragment.getPurchaseManager();
            if (manager != null) {
                // The current time is passed along so the handler can report how long the rights
                // took to arrive.
                manager.refreshRight(new PaySuccessHandler(curTime, fragment, goodsId, price, payType, activity));
            }
            PaymentEvent successEvent = new PaymentEvent();
            successEvent.setPayType("payment_successful");
            successEvent.setFromSource(fragment.getFromSource());
            successEvent.setBuyScene(fragment.getBuyScene());
            successEvent.setGoodsId(goodsId);
            successEvent.setAmount(price);
            successEvent.setPrice(String.valueOf(price));
            successEvent.setCurrencyType(payType);
            successEvent.toLoggable().send();

            return Unit.INSTANCE;
        }
    }

    /**
     * Receives the rights refresh result after a payment, logs how long it took and closes or
     * hands over to login or the PayView.
     */
    private static final class PaySuccessHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
        private final VipEquityFragment fragment;
        private final long startTime;
        private final String goodsId;
        private final double price;
        private final String payType;
        private final FragmentActivity activity;

        public PaySuccessHandler(long curTime,
                                 VipEquityFragment fragment,
                                 String goodsId,
                                 double price,
                                 String payType,
                                 FragmentActivity activity) {
            super(1);
            this.startTime = curTime;
            this.fragment = fragment;
            this.goodsId = goodsId;
            this.price = price;
            this.payType = payType;
            this.activity = activity;
        }

        @Override
        public Unit invoke(Boolean success) {
            // Time taken to receive the equity after payment
            PaymentEvent timeEvent = new PaymentEvent();
            timeEvent.setPayType("pay_success_to_fetch_equity");
            // For example payment at 20000 and rights at 23500 give 3500 ms.
            timeEvent.setTake(System.currentTimeMillis() - startTime);
            timeEvent.setStatus(success ? "\u6210\u529f" : "\u5931\u8d25");
            timeEvent.toLoggable().send();
            Dialog tmDialog = VipEquityFragment.getLoadingDialog(fragment);
            if (tmDialog != null) {
                // Dismissed before branching, so it is closed on both success and failure.
                tmDialog.dismiss();
            }

            // A failed refresh is logged as a payment failure with a fixed result code and the
            // page closes.
            if (!success) {
                PaymentEvent payFailedEvent = new PaymentEvent();
                payFailedEvent.setPayType("payment_failed");
                payFailedEvent.setFromSource(fragment.getFromSource());
                payFailedEvent.setBuyScene(fragment.getBuyScene());
                payFailedEvent.setGoodsId(goodsId);
                payFailedEvent.setAmount(price);
                payFailedEvent.setPrice(String.valueOf(price));
                payFailedEvent.setCurrencyType(payType);
                payFailedEvent.setResultCode("\u8d85\u65f6");
                payFailedEvent.toLoggable().send();
                Function0<Unit> close = fragment.getOnClose();
                if (close != null) {
                    close.invoke();
                }
                return Unit.INSTANCE;
            }
            EventLogger.logInfo("checkVipEquityAfterPaySuccess: \u83b7\u53d6\u5230\u6743\u76ca\u4e86", TAG);
            FragmentActivity mActivity = fragment.getActivity();
            // If the fragment is no longer attached nothing more happens after the timing event.
            if (mActivity != null) {
                Toast.makeText(activity, mActivity.getString(R.string.cm_vip_get_Equity_success), Toast.LENGTH_SHORT).show();
                if (PayRightsState.INSTANCE.getRightsType() == 0
                        && !IapModule.Companion.getConfig().isLoggable()) {
                    // Rights type 0 without isLoggable sends the user to login first;
                    // PaySuccessRetry then finishes closing the page.
                    IapModule.Companion.getConfig().startThirdLoginActivity(mActivity, "pay_success", new PaySuccessRetry(fragment, mActivity));
                } else if (IapModule.Companion.getInstance().getH5Preloader().getPayView() == null) {
                    Function0<Unit> close = fragment.getOnClose();
                    if (close != null) {
                        close.invoke();
                    }
                } else {
                    fragment.getMainHandler().post(() -> {
                        PayView newPayView1 = IapModule.Companion.getInstance().getH5Preloader().getPayView();
                        if (newPayView1.canShow(mActivity, true, false)) {
                            Function0<Unit> close = fragment.getOnClose();
                            if (close != null) {
                                close.invoke();
                            }
                        }
                    });
                }
            }
            return Unit.INSTANCE;
        }
    }
}
