/*
 * Keeps an in-memory list of template records updated after the last-shown cutoff, and a list of
 * watched record ids persisted as Gson JSON. The constructor loads the ids, setRecords filters
 * incoming records by time, and markWatched adds an id and saves the list. getUnwatchedRecords and
 * isWatchedOrExpired then check records against both lists. The cutoff comes from
 * TaskTriggerManager.getLastShownTime, and both lists are plain ArrayLists shared by every caller
 * of the singleton.
 */
package app.sync.media;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.model2.IndividualProductItemEntity;
import app.datastore.DataStoreHelper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WatchedRecordStore {

    public static final Companion Companion = new Companion(null);
    public static final Lazy<WatchedRecordStore> instanceLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, WatchedRecordStoreFactory.INSTANCE);
    public final Gson gson = (new GsonBuilder()).create();
    /**
     * Filled only by setRecords, which replaces the whole content.
     */
    public final ArrayList<IndividualProductItemEntity> templateRecords = new ArrayList<>();
    /**
     * Loaded once in the constructor; after that ids are only added.
     */
    public final ArrayList<String> watchedIds = new ArrayList<>();

    public WatchedRecordStore() {
        DataStoreHelper store = DataStoreHelper.INSTANCE;
        String savedValue = store.readString("", "");
        // An empty stored value is skipped. A parse failure is logged and leaves the list empty.
        if (savedValue.length() > 0) {
            try {
                // Parsed into a raw ArrayList, so elements keep their JSON types; ids saved as
                // strings come back as strings.
                ArrayList local = this.gson.fromJson(savedValue, new ArrayList<>().getClass());
                this.watchedIds.clear();
                this.watchedIds.addAll(local);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void setRecords(List<IndividualProductItemEntity> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.templateRecords.clear();
        long lastShownTime = TaskTriggerManager.Companion.getInstance().getLastShownTime();
        for (IndividualProductItemEntity item : list) {
            // Update time is in seconds, the stored time in milliseconds
            if (item.getUpdateTime() * 1000 > lastShownTime) {
                this.templateRecords.add(item);
            }
        }
    }

    public final void markWatched(String recordId) {
        Intrinsics.checkNotNullParameter(recordId, "recordId");
        if (recordId.length() == 0) {
            return;
        }

        // Keeps scanning after a match; the flag only prevents adding a duplicate id.
        boolean found = false;
        Iterator<String> iterator = this.watchedIds.iterator();
        while (iterator.hasNext()) {
            if (Intrinsics.areEqual(iterator.next(), recordId)) {
                found = true;
            }
        }

        if (!found) {
            this.watchedIds.add(recordId);
        }

        // The list is saved on every call, even when the id was already present.
        DataStoreHelper store = DataStoreHelper.INSTANCE;
        String json = this.gson.toJson(this.watchedIds);
        Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(watchedWorkList)");
        store.saveString("", json);
    }

    /**
     * Compares every record against every watched id and keeps the records with no match, in their
     * original order.
     */
    public final ArrayList<IndividualProductItemEntity> getUnwatchedRecords() {
        ArrayList<IndividualProductItemEntity> result = new ArrayList<>();
        for (IndividualProductItemEntity item : this.templateRecords) {
            boolean watched = false;
            for (String id : this.watchedIds) {
                if (Intrinsics.areEqual(item.getRecordId(), id)) {
                    watched = true;
                }
            }
            if (!watched) {
                result.add(item);
            }
        }
        return result;
    }

    public final boolean isWatchedOrExpired(String recordId, long updateTime) {
        Intrinsics.checkNotNullParameter(recordId, "recordId");
        // Example: updateTime 100 with a cutoff of 100001 ms counts as expired; at exactly 100000
        // ms it does not.
        if (updateTime * 1000 < TaskTriggerManager.Companion.getInstance().getLastShownTime()) {
            return true;
        }

        Iterator<String> iterator = this.watchedIds.iterator();
        String match;
        // Stops at the first equal id. match is null only when the list runs out, so the result is
        // true only for a watched id.
        do {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
        } while (!Intrinsics.areEqual(match, recordId));

        return match != null;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final WatchedRecordStore getInstance() {
            Lazy<WatchedRecordStore> lazy = WatchedRecordStore.instanceLazy;
            return lazy.getValue();
        }
    }
}
