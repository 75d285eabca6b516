/*
 * Observable VIP status: the latest EquityGroup, the end time and remaining count taken from it,
 * and a pay-success flag set right after a purchase. updateFromEquities derives the end time and
 * count and applies them through setters that notify only on a real change. It then saves the
 * group as JSON through PurchaseChecker. isVip and isTmpVip answer from these fields and the
 * clock. toString renders them as JSON and needs an initialised IapModule.
 */
package app.iap;

import java.util.Observable;

import org.json.JSONObject;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import app.analytics.event.EventLogger;
import app.equity.Equity;
import app.equity.EquityGroup;
import app.equity.FrequencyBasedEquity;
import app.equity.TimeBasedEquity;
import app.storage.PurchaseChecker;

import app.core.AppContext;

import kotlin.jvm.internal.Intrinsics;

/**
 *
 * vip状态结构
 *
 */
public final class VipState extends Observable {

    /**
     * These annotations give Gson's names for the fields.
     */
    @SerializedName("paySuccessState")
    public boolean paySuccess;
    @SerializedName("mEquities")
    public EquityGroup equities;
    @SerializedName("times")
    public int times;
    @SerializedName("endTime")
    public long endTime;

    public VipState() {
    }

    public final boolean isVip() {
        boolean isVip = false;
        // A pay success grants VIP at once, before any equity arrives.
        if (this.paySuccess) {
            return true;
        } else if (this.equities == null) {
            return false;
        } else if ((this.equities.getTimeBasedEquity() != null &&
                this.equities.getTimeBasedEquity().getEndTime() > System.currentTimeMillis()) ||
                (this.equities.getFrequencyBasedEquity() != null &&
                        this.equities.getFrequencyBasedEquity().getTimes() > 0)) {
            isVip = true;
        } else if (this.equities.getWhiteBasedEquity() != null && (this.equities.getWhiteBasedEquity().getTimes() > 0 || this.equities.getWhiteBasedEquity().getEndTime() > System.currentTimeMillis())) {
            isVip = true;
        }
        return isVip;
    }

    public final boolean isTmpVip() {
        // True just after a purchase while the derived count and end time show nothing yet, for
        // example paid with times 0 and endTime 0.
        return this.paySuccess && this.times <= 0 && System.currentTimeMillis() > this.endTime;
    }

    public final void setPaySuccess(boolean value) {
        // No change means no notification.
        if (this.paySuccess == value) {
            return;
        }
        this.paySuccess = value;
        // Only turning the flag on notifies, tagged "paySuccessState", which onVipStateChanged
        // treats specially; turning it off is silent.
        if (value) {
            notifyChange("paySuccessState");
        }
    }

    public final void notifyChange(String value) {
        // java.util.Observable ignores notifyObservers unless setChanged comes first.
        setChanged();
        notifyObservers(value);
    }

    public final int getRemainingTimes() {
        return this.times;
    }

    public final long getEndTime() {
        return this.endTime;
    }

    public final long getEndTimeMillis() {
        return this.endTime;
    }

    public final int getTimes() {
        return this.times;
    }

    public final void setEndTime(long endTime) {
        // Same guard as setTimes: an equal value notifies nobody.
        if (this.endTime == endTime) {
            return;
        }
        this.endTime = endTime;
        notifyChange("endTime");
    }

    public final void setTimes(int times) {
        if (this.times == times) {
            return;
        }
        this.times = times;
        notifyChange("times");
    }

    public final String toJsonString() {
        return toString();
    }

    public final void updateFromEquities(EquityGroup equities) {
        EventLogger.logDebug("准备跟新本地状态", null, 2, null);
        this.equities = equities;
        // 白名单权益作为默认值，时间/次数权益存在时覆盖
        long newEndTime = 0;
        if (equities != null) {
            Equity whiteBasedEquity = equities.getWhiteBasedEquity();
            if (whiteBasedEquity != null) {
                newEndTime = whiteBasedEquity.getEndTime();
            }
        }
        int newTimes = 0;
        if (this.equities != null) {
            Equity whiteBasedEquity2 = this.equities.getWhiteBasedEquity();
            if (whiteBasedEquity2 != null) {
                newTimes = whiteBasedEquity2.getTimes();
            }
        }
        if (this.equities != null) {
            TimeBasedEquity timeBasedEquity = this.equities.getTimeBasedEquity();
            if (timeBasedEquity != null) {
                newEndTime = timeBasedEquity.getEndTime();
            }
        }
        // The end time is set, and may notify, before the count is worked out, so observers can
        // briefly see the new end time with the old count.
        setEndTime(newEndTime);
        if (this.equities != null) {
            FrequencyBasedEquity frequencyBasedEquity = this.equities.getFrequencyBasedEquity();
            if (frequencyBasedEquity != null) {
                newTimes = frequencyBasedEquity.getTimes();
            }
        }
        setTimes(newTimes);
        // The group passed in, null included, is written to the cache that loadEquitiesFromCache
        // reads at init.
        String vipJson = new Gson().toJson(equities);
        EventLogger.logInfo("updateVipState: 保存的json= " + vipJson, "VipState");
        PurchaseChecker.putString(PurchaseChecker.SP_NAME, AppContext.getContext(), PurchaseChecker.KEY_JSON, vipJson);
    }

    @Override
    public String toString() {
        try {
            JSONObject jsonObject = new JSONObject();
            boolean isVip = isVip();
            boolean isTmpVip = isTmpVip();
            jsonObject.put("isVip", isVip);
            jsonObject.put("endTime", this.endTime);
            jsonObject.put("times", this.times);
            jsonObject.put("isTmpVip", isTmpVip);
            IapModule.IapModuleCompanion iapModule = IapModule.companion;
            // Calls the companion's getConfig, which throws IllegalArgumentException if IapModule
            // has no instance.
            jsonObject.put("userId", iapModule.getConfig().getUserId());
            String jSONObject = jsonObject.toString();
            Intrinsics.checkNotNullExpressionValue(jSONObject, "jsonObject.toString()");
            return jSONObject;
        } catch (Throwable thrown) {
            // JSONObject.put declares the checked JSONException; rethrowUnchecked passes it, and
            // any other failure, on unchanged and without wrapping.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to the type parameter is erased, so the original throwable is thrown as it is;
        // the return type only lets callers write throw.
        throw (T) thrown;
    }
}
