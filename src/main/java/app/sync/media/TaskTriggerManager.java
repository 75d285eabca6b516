/*
 * Decides whether the album popup or the template popup may show, and fetches the notification
 * template list from the server. canShow passes only when all three hold: no launch is recorded
 * for today, the stored day marker differs from today, and now falls inside a time window. The
 * windows come from remote config: lunch times for the album popup and dinner times for the
 * template popup. A successful non-empty fetch writes today's marker, which blocks canShow for the
 * rest of that day. Days are compared as DateUtils-formatted strings kept in DataStoreHelper.
 */
package app.sync.media;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import app.config4.RemoteConfig;
import app.net.request2.HttpClient;
import app.ai.network.ApiUrls;
import base.app.core.main.net.model.TemplateListResponse;
import push.notify.PushTransmitReporter;
import app.core.util.DateUtils;
import app.datastore.DataStoreHelper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TaskTriggerManager {

    public static final Companion Companion = new Companion(null);
    public static final Lazy<TaskTriggerManager> instanceLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, TaskTriggerManagerFactory.INSTANCE);

    public TaskTriggerManager() {
    }

    /**
     * Posts type 0. A non-empty result reports the items and stores today's marker. An empty
     * result and any failure change nothing.
     */
    public final void fetchAndCacheTemplates() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", 0);
        HttpClient.INSTANCE.postJson(ApiUrls.getNotificationsListUrl(), params, TemplateListResponse.class, new HttpClient.Callback2<TemplateListResponse>() {
            @Override
            public void onSuccess(TemplateListResponse response) {
                Intrinsics.checkNotNullParameter(response, "response");
                Collection list = response.getList();
                if (list == null || list.isEmpty()) {
                    return;
                }

                if (response.getList().size() > 0) {
                    PushTransmitReporter.INSTANCE.reportItemTransmit(response.getList());
                    saveCurrentUserId();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                Intrinsics.checkNotNullParameter(message, "message");
            }
        });
    }

    /**
     * Sends the same request but hands the result to the caller and stores no marker.
     */
    public final void requestTemplates(HttpClient.Callback2<TemplateListResponse> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", 0);
        HttpClient.INSTANCE.postJson(ApiUrls.getNotificationsListUrl(), params, TemplateListResponse.class, listener);
    }

    /**
     * Takes the first two lunch-time entries as start and end; a list with fewer than two entries
     * throws IndexOutOfBoundsException.
     */
    public final boolean canShowAlbumPopup() {
        RemoteConfig config = RemoteConfig.Companion.getInstance();
        List<String> list = config.getLunchTimes();
        String startTime = list.get(0);
        String endTime = list.get(1);
        return this.canShow(startTime, endTime);
    }

    /**
     * Same as canShowAlbumPopup but uses the dinner times, with a null check on each entry.
     */
    public final boolean canShowTemplatePopup() {
        RemoteConfig config = RemoteConfig.Companion.getInstance();
        ArrayList<String> list = config.getDinnerTimes();
        Object item = list.get(0);
        Intrinsics.checkNotNullExpressionValue(item, "list[0]");
        String startTime = (String) item;
        item = list.get(1);
        Intrinsics.checkNotNullExpressionValue(item, "list[1]");
        String endTime = (String) item;
        return this.canShow(startTime, endTime);
    }

    /**
     * Needs start < now < end in milliseconds. With start at 12:00:00.000, the earliest passing
     * time is 12:00:00.001. When end is not after start, for example a window past midnight, this
     * is always false.
     */
    public final boolean isInWindow(String startTime, String endTime) {
        long currentTime = System.currentTimeMillis();
        long start = this.getWindowTimestamp(startTime);
        long end = this.getWindowTimestamp(endTime);
        return start + 1L <= currentTime && currentTime < end;
    }

    public final boolean isEligible() {
        return !this.isLaunchedToday();
    }

    /**
     * Checks run cheapest first: the launch record, then the day marker, then the clock window.
     */
    public final boolean canShow(String startTime, String endTime) {
        if (!this.isEligible()) {
            return false;
        } else if (this.isSameUser()) {
            return false;
        } else {
            return this.isInWindow(startTime, endTime);
        }
    }

    /**
     * Despite the name, this stores today's formatted date, not a user id.
     */
    public final void saveCurrentUserId() {
        String time = DateUtils.INSTANCE.formatNow();
        DataStoreHelper store = DataStoreHelper.INSTANCE;
        store.saveString("", time);
    }

    /**
     * True when the stored marker equals today's formatted date, meaning a fetch already succeeded
     * today.
     */
    public final boolean isSameUser() {
        String currentTime = DateUtils.INSTANCE.formatNow();
        DataStoreHelper store = DataStoreHelper.INSTANCE;
        String lastUserId = store.readString("", "");
        return Intrinsics.areEqual(lastUserId, currentTime);
    }

    /**
     * Formats the stored time and compares it with today. A stored 0 is formatted like any other
     * time.
     */
    public final boolean isLaunchedToday() {
        String today = DateUtils.INSTANCE.formatNow();
        DataStoreHelper store = DataStoreHelper.INSTANCE;
        long lastTime = store.readLong("", 0L);
        return Intrinsics.areEqual(DateUtils.INSTANCE.formatTime(lastTime), today);
    }

    /** Turns a time of day into a timestamp for today. */
    public final long getWindowTimestamp(String startTime) {
        String today = DateUtils.INSTANCE.formatNow();
        // Example: "12:00" becomes formatNow() + " 12:00" and is parsed by DateUtils, so window
        // strings must match the format parseTimeMillis expects.
        String dateStr = today + " " + startTime;
        return DateUtils.INSTANCE.parseTimeMillis(dateStr);
    }

    /**
     * Writes only when the stored value is 0 or less, so the first recorded time is kept.
     */
    public final void recordFirstLaunch() {
        DataStoreHelper store = DataStoreHelper.INSTANCE;
        long lastTime = store.readLong("", 0L);
        if (lastTime > 0L) {
            return;
        }
        store = DataStoreHelper.INSTANCE;
        store.saveLong("", System.currentTimeMillis());
    }

    /**
     * Defaults to the current time when nothing is stored. WatchedRecordStore uses this value as
     * its cutoff, so with no stored value only items updated after now count as new.
     */
    public final long getLastShownTime() {
        DataStoreHelper store = DataStoreHelper.INSTANCE;
        return store.readLong("", System.currentTimeMillis());
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final TaskTriggerManager getInstance() {
            Lazy<TaskTriggerManager> lazy = TaskTriggerManager.instanceLazy;
            return lazy.getValue();
        }
    }
}
