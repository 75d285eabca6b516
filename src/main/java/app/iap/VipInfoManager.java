/*
 * Keeps the one shared VipState and spreads its changes. State comes in three ways: from the cache
 * at init, from a background fetch of all equities, or as a cleared state. Each path ends in
 * VipState.updateFromEquities, which saves the group. VipState fires its Observable notifications
 * on the thread that changed it. onVipStateChanged then resets the pay-success flag when needed
 * and posts message 1099 to a main-thread Handler, and handleVipMessage calls every PayListener
 * with the state. observeVipStateChanges must run, as IapModule.init does, before any change
 * reaches listeners.
 */
package app.iap;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;

import app.analytics.event.EventLogger;
import app.config.AppConfig;
import app.equity.EquityGroup;
import app.equity.FrequencyBasedEquity;
import app.equity.api.EquityApi;
import app.pay.api.PayListener;
import app.storage.PurchaseChecker;
import app.vip.request.CyclePayRequester;

import app.core.AppContext;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import bolts.Task;

/**
 * 更新VIP信息管理器
 */
public final class VipInfoManager {

    public static final VipInfoManager INSTANCE = new VipInfoManager();
    /**
     * The single state object handed out by getVipStateSnapshot; updates change it in place.
     */
    public static VipState vipState = new VipState();
    /**
     * Built through EquityApiFactory on the first getEquityApi call, then reused.
     */
    public static final Lazy equityApi = LazyKt.lazy(EquityApiFactory.INSTANCE);
    /**
     * Bound to the main looper, so listener callbacks run on the main thread whichever thread
     * changed the state.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper(), VipInfoManager::handleVipMessage);
    /**
     * Listeners that handleVipMessage calls in the order they were added.
     */
    public static final List<PayListener> observers = new ArrayList<>();

    public final EquityApi getEquityApi() {
        return (EquityApi) equityApi.getValue();
    }

    public final void loadEquitiesFromCache() {
        String jsonEquities = PurchaseChecker.getString(PurchaseChecker.SP_NAME,
                AppContext.getContext(), PurchaseChecker.KEY_JSON, "");
        try {
            String jsonMessage = "jsonEquities = " + jsonEquities;
            // A parse failure is caught below and leaves the current state untouched.
            EquityGroup equityGroup = new Gson().fromJson(jsonEquities, EquityGroup.class);
            vipState.updateFromEquities(equityGroup);
            // toJsonString reads the config, so it needs an initialised IapModule; otherwise the
            // exception is caught below.
            vipState.toJsonString();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void addObserver(PayListener observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        observers.add(observer);
    }

    public final void markPaySuccess() {
        vipState.setPaySuccess(true);
    }

    public final void removeObserver(PayListener observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        if (observers.contains(observer)) {
            observers.remove(observer);
        }
    }

    public final void observeVipStateChanges() {
        // Registers onVipStateChanged on the shared state, so every later notifyChange reaches the
        // main-thread handler.
        vipState.addObserver(VipInfoManager::onVipStateChanged);
    }

    public final void clearEquities() {
        // Passing null sets times and end time to 0 and stores the null group.
        updateVipState(null);
    }

    public final void refreshVipState() {
        IapModule.IapModuleCompanion iapModule = IapModule.companion;
        IapConfig config = iapModule.getConfig();
        String userId = iapModule.getConfig().getUserId();
        // Example: isDebugMode() true with user id "u1" fetches; an empty or null id clears the
        // state instead.
        boolean autoRequest = config.isDebugMode() && userId != null && userId.length() > 0;
        if (autoRequest) {
            requestVipStatusAsync();
        } else {
            clearEquities();
        }
    }

    public final VipState getVipStateSnapshot() {
        EventLogger.logInfo("isVip: " + vipState.isVip() + ", " + vipState.getEndTimeMillis() + ", " +
                vipState.getTimes(), "VipInfoManager");
        return vipState;
    }

    public final void requestVipStatusAsync() {
        // Mask 7 defaults the first three arguments, so only the equity config is used.
        CyclePayRequester vipCyclePayRequester = new CyclePayRequester(null, null, null,
                AppConfig.INSTANCE.getEquityConfig(), 7, null);
        // The requester is built on the caller's thread, while the fetch runs on a bolts
        // background thread.
        Task.callInBackground(() -> requestVipStatus(vipCyclePayRequester));
    }

    public final void updateVipState(EquityGroup newEquities) {
        // Skips the update only when the new group has a time equity with the same end time, a
        // frequency equity with the same count and no white-list equity. Example: with stored end
        // 5000 and times 3, a group with end 5000, times 3 and no white-list equity only logs
        // "nothing update". A null group always updates.
        boolean timeSame = newEquities != null &&
                newEquities.getTimeBasedEquity() != null && newEquities.getTimeBasedEquity().getEndTime() == vipState.getEndTimeMillis();
        boolean timeContain = false;
        if (timeSame) {
            FrequencyBasedEquity frequencyBasedEquity = newEquities.getFrequencyBasedEquity();
            timeContain = frequencyBasedEquity != null && frequencyBasedEquity.getTimes() == vipState.getTimes();
        }
        if (timeSame && timeContain &&
                newEquities.getWhiteBasedEquity() == null) {
            EventLogger.logInfo("updateIsVipState: nothing update", "VipInfoManager");
            return;
        } else {
            vipState.updateFromEquities(newEquities);
        }
    }

    public static boolean handleVipMessage(Message msg) {
        // Messages other than 1099 are consumed as well, since the callback returns true for all
        // of them.
        if (msg.what != 1099) {
            return true;
        }
        // Each listener receives the same shared VipState object.
        Iterator<PayListener> iterator = observers.iterator();
        while (iterator.hasNext()) {
            PayListener vip = iterator.next();
            vip.onPayResult(vipState);
        }
        return true;
    }

    public static final void onVipStateChanged(Observable o, Object arg) {
        EventLogger.logInfo("vip状态发生变化了 " + vipState.isVip() + ", " + vipState.getEndTimeMillis() + "," + vipState.getTimes(), "VipInfoManager");
        // Every change other than the pay-success flag itself turns that flag off.
        // setPaySuccess(false) fires no notification, so this cannot loop.
        if (!Intrinsics.areEqual(arg, "paySuccessState")) {
            vipState.setPaySuccess(false);
        }
        // Dropping any pending 1099 before sending a new one can merge a burst of changes, such as
        // end time and times from one update, into one round of listener calls.
        handler.removeMessages(1099);
        Handler mainHandler = handler;
        Message obtainMessage = mainHandler.obtainMessage(1099);
        mainHandler.sendMessage(obtainMessage);
    }

    public static final Unit requestVipStatus(CyclePayRequester vipCyclePayRequester) {
        Intrinsics.checkNotNullParameter(vipCyclePayRequester, "$vipCyclePayRequester");
        try {
            boolean isDebugMode = IapModule.companion.getConfig().isDebugMode();
            if (!isDebugMode) {
                if (IapModule.companion.getConfig().getUserId() == null) {
                    INSTANCE.updateVipState(null);
                    return Unit.INSTANCE;
                } else if (IapModule.companion.getConfig().getUserId().length() > 0) {
                    INSTANCE.updateVipState(null);
                    return Unit.INSTANCE;
                }
            }
            EventLogger.logWarning("requestVipStatus: begin", "VipInfoManager");
            // A null result leaves the state as it is; a list is converted by EquityApi into an
            // EquityGroup and applied.
            List fetchAllEquities = vipCyclePayRequester.fetchAllEquities();
            EventLogger.logWarning("requestVipStatus: end " + fetchAllEquities, "VipInfoManager");
            if (fetchAllEquities != null) {
                VipInfoManager vipInfoManager = INSTANCE;
                EquityApi equityApi = vipInfoManager.getEquityApi();
                EquityGroup convert = equityApi.convert(fetchAllEquities);
                vipInfoManager.updateVipState(convert);
            }
            return Unit.INSTANCE;
        } catch (Exception e) {
            // Failures are printed, and the task still ends with Unit.
            e.printStackTrace();
            String str = "requestVipStatus: " + Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
