/*
 * Public facade for VIP status. Each method logs its name under the MustInvoker tag, then hands
 * the work to the VipInfoManager singleton, to the H5Preloader of the initialised IapModule or to
 * RefundH5Launcher. Observers added here are called on the main thread with the shared VipState
 * whenever that state changes.
 */
package app.iap;

import android.content.Context;

import app.analytics.event.EventLogger;
import app.base.RefundH5Launcher;
import app.pay.api.PayListener;

import kotlin.jvm.internal.Intrinsics;

public final class VipApi {

    public VipApi() {
    }

    public final VipState getVipState() {
        EventLogger.logWarning("getVipState", "MustInvoker");
        // Returns the live shared VipState held by VipInfoManager, so later updates show through
        // it.
        return VipInfoManager.INSTANCE.getVipStateSnapshot();
    }

    public final void freshenVipInfo() {
        EventLogger.logWarning("freshenVipInfo", "MustInvoker");
        // Fetches in the background when the config's isDebugMode() is true and the user id is
        // non-empty; otherwise it clears the stored equities.
        VipInfoManager.INSTANCE.refreshVipState();
    }

    public final void observeVipState(PayListener observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        EventLogger.logWarning("observeVipState", "MustInvoker");
        // The list allows duplicates, so adding a listener twice gives two callbacks per change.
        VipInfoManager.INSTANCE.addObserver(observer);
    }

    public final void overlookVipState(PayListener observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        EventLogger.logWarning("overlookVipState", "MustInvoker");
        // Removes one occurrence only.
        VipInfoManager.INSTANCE.removeObserver(observer);
    }

    public final void preloadVipH5AndPreloadGoods(Context context, String videoPath, int videoPosition) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(videoPath, "videoPath");
        EventLogger.logWarning("preloadVipH5AndPreloadGoods", "MustInvoker");
        // Throws IllegalArgumentException if IapModule has not been initialised.
        IapModule.companion.requireInstance().getH5Preloader().preLoadGoodlist();
    }

    public final void startRefundActivity(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        EventLogger.logWarning("startRefundActivity", "MustInvoker");
        RefundH5Launcher.start(context);
    }

    /**
     * Default-argument helper: bit 2 of i2 makes videoPath empty and bit 4 sets videoPosition to
     * -1, so i2 = 6 defaults both.
     */
    public static void preloadVipH5AndPreloadGoods$default(VipApi vipApi, Context context, String str, int i, int i2, Object obj) {
        if ((i2 & 2) != 0) {
            str = "";
        }
        if ((i2 & 4) != 0) {
            i = -1;
        }
        vipApi.preloadVipH5AndPreloadGoods(context, str, i);
    }
}
