/*
 * Process-wide holder of two record lists, active and cached, each keyed by recordId. The single
 * instance is created lazily, and bindLifecycle attaches it to MainActivity. On ON_CREATE it
 * subscribes to LiveEventBus channels whose items are added to or removed from one list through
 * updateRecord. Each applied update posts true to changedLiveData, and ON_RESUME posts false. The
 * resumed flag follows ON_RESUME and ON_STOP. While locked is set, bus updates are ignored.
 */
package app.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.model2.IndividualProductItemEntity;
import app.sync.media.WatchedRecordStore;

import com.vallarel.photo.ai.MainActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RecordManager {
    public static final Companion Companion = new Companion(null);
    /**
     * SYNCHRONIZED mode runs RecordManagerInitializer at most once, even when threads race on
     * first access.
     */
    public static final Lazy<RecordManager> lazyInstance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, RecordManagerInitializer.instance);
    public boolean resumed;
    /**
     * While true, updateRecord returns at once: neither list changes and nothing is posted.
     */
    public boolean locked;
    /**
     * The update methods add an item only when no entry already carries its recordId.
     */
    public List<IndividualProductItemEntity> activeRecords = new ArrayList<>();
    public List<IndividualProductItemEntity> cachedRecords = new ArrayList<>();
    /**
     * Set to true after each update that passes the lock and to false on ON_RESUME. postValue
     * makes this callable from any thread.
     */
    public MutableLiveData<Boolean> changedLiveData = new MutableLiveData();
    /**
     * This class only exposes this LiveData through its getter and never posts to it.
     */
    public MutableLiveData<Boolean> refreshLiveData = new MutableLiveData();

    public static final RecordManager getLazyInstance() {
        return lazyInstance.getValue();
    }

    public static final void onActiveAdded(RecordManager this$0, IndividualProductItemEntity item) {
        Intrinsics.checkNotNullParameter(this$0, "");
        Intrinsics.checkNotNullExpressionValue(item, "");
        // The flags are (remove = false, active list = true), which adds the item to the active
        // list.
        this$0.updateRecord(item, false, true);
    }

    public static final void onActiveRemoved(RecordManager this$0, IndividualProductItemEntity item) {
        Intrinsics.checkNotNullParameter(this$0, "");
        Intrinsics.checkNotNullExpressionValue(item, "");
        this$0.updateRecord(item, true, true);
    }

    public static final void onCachedAdded(RecordManager this$0, IndividualProductItemEntity item) {
        Intrinsics.checkNotNullParameter(this$0, "");
        Intrinsics.checkNotNullExpressionValue(item, "");
        this$0.updateRecord(item, false, false);
    }

    /**
     * This handler does the same as onCachedAdded. An item whose recordId is already cached is
     * left as it is, not replaced.
     */
    public static final void onCachedRefreshed(RecordManager this$0, IndividualProductItemEntity item) {
        Intrinsics.checkNotNullParameter(this$0, "");
        Intrinsics.checkNotNullExpressionValue(item, "");
        this$0.updateRecord(item, false, false);
    }

    public static final void onCachedRemoved(RecordManager this$0, IndividualProductItemEntity item) {
        Intrinsics.checkNotNullParameter(this$0, "");
        Intrinsics.checkNotNullExpressionValue(item, "");
        this$0.updateRecord(item, true, false);
    }

    /**
     * Forwards MainActivity lifecycle events; events other than ON_CREATE, ON_RESUME and ON_STOP
     * are ignored.
     */
    public static final void onLifecycleEvent(RecordManager this$0, MainActivity mainActivity, LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        Intrinsics.checkNotNullParameter(this$0, "");
        Intrinsics.checkNotNullParameter(mainActivity, "$activity");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "source");
        Intrinsics.checkNotNullParameter(event, "event");
        switch (event) {
            case ON_CREATE:
                // The bus subscriptions are tied to the activity as lifecycle owner, so they stop
                // delivering when it is destroyed.
                this$0.observeBusEvents(mainActivity);
                break;
            case ON_RESUME:
                this$0.resumed = true;
                this$0.changedLiveData.postValue(Boolean.FALSE);
                break;
            case ON_STOP:
                this$0.resumed = false;
                break;
            default:
                break;
        }
    }

    /**
     * The lists are emptied without posting to changedLiveData, so observers are not told.
     */
    public final void clearRecords() {
        this.activeRecords.clear();
        this.cachedRecords.clear();
    }

    /**
     * z selects removal and z2 selects the active list over the cached one. True is posted even
     * when nothing changed, for example when the recordId is already present or absent.
     */
    public final void updateRecord(IndividualProductItemEntity individualProductItemEntity, boolean z, boolean z2) {
        if (this.locked) {
            return;
        }
        if (z2) {
            updateActiveRecord(individualProductItemEntity, z);
        } else {
            updateCachedRecord(individualProductItemEntity, z);
        }
        this.changedLiveData.postValue(Boolean.TRUE);
    }

    public final int getCachedCount() {
        return this.cachedRecords.size();
    }

    public final MutableLiveData<Boolean> getChangedLiveData() {
        return this.changedLiveData;
    }

    public final MutableLiveData<Boolean> getRefreshLiveData() {
        return this.refreshLiveData;
    }

    public final int getTotalCount() {
        // The sum of both list sizes; an item held in both lists counts twice.
        return this.activeRecords.size() + this.cachedRecords.size();
    }

    public final int getActiveCount() {
        return this.activeRecords.size();
    }

    public final void observeBusEvents(MainActivity mainActivity) {
        // Each channel's value is cast to IndividualProductItemEntity, so a payload of another
        // type throws ClassCastException.
        LiveEventBus.get("").observe(mainActivity, value -> onActiveAdded(this, (IndividualProductItemEntity) value));
        LiveEventBus.get("").observe(mainActivity, value -> onActiveRemoved(this, (IndividualProductItemEntity) value));
        LiveEventBus.get("").observe(mainActivity, value -> onCachedAdded(this, (IndividualProductItemEntity) value));
        LiveEventBus.get("").observe(mainActivity, value -> onCachedRefreshed(this, (IndividualProductItemEntity) value));
        LiveEventBus.get("").observe(mainActivity, value -> onCachedRemoved(this, (IndividualProductItemEntity) value));
    }

    public final boolean isNotCached(String str, java.lang.Long l) {
        Intrinsics.checkNotNullParameter(str, "recordId");
        // A null timestamp is passed to WatchedRecordStore as 0.
        return !WatchedRecordStore.Companion.getInstance().isWatchedOrExpired(str, l != null ? l.longValue() : 0);
    }

    public final boolean isResumed() {
        return this.resumed;
    }

    public final boolean isNotStored(String str, long j) {
        Intrinsics.checkNotNullParameter(str, "recordId");
        // Same query as isNotCached, but with a primitive timestamp.
        return !WatchedRecordStore.Companion.getInstance().isWatchedOrExpired(str, j);
    }

    /**
     * For removal, the list is scanned for the first entry with the same recordId and that entry
     * is removed. For addition, the item is appended only if no entry shares its recordId.
     * Example: with ids [A, B], adding B leaves the list unchanged, while adding C gives [A, B,
     * C].
     */
    public final void updateCachedRecord(IndividualProductItemEntity individualProductItemEntity, boolean z) {
        boolean z2 = true;
        IndividualProductItemEntity individualProductItemEntity2;
        if (z) {
            Iterator it = this.cachedRecords.iterator();
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    if (Intrinsics.areEqual(((IndividualProductItemEntity) next).getRecordId(), individualProductItemEntity.getRecordId())) {
                        individualProductItemEntity2 = (IndividualProductItemEntity) next;
                        break;
                    }
                } else {
                    individualProductItemEntity2 = null;
                    break;
                }
            }
            if (individualProductItemEntity2 != null) {
                this.cachedRecords.remove(individualProductItemEntity2);
                return;
            }
            return;
        }
        List<IndividualProductItemEntity> cached = this.cachedRecords;

        // The scan is skipped when the list is empty, so z2 stays true and the item is added.
        if ((!cached.isEmpty())){
            Iterator<IndividualProductItemEntity> it = cached.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (Intrinsics.areEqual(it.next().getRecordId(), individualProductItemEntity.getRecordId())) {
                    z2 = false;
                    break;
                }
            }
        }
        if (z2) {
            this.cachedRecords.add(individualProductItemEntity);
        }
    }

    /**
     * Mirrors updateCachedRecord on activeRecords: it removes the first entry with a matching
     * recordId, or appends the item only when no entry has that recordId.
     */
    public final void updateActiveRecord(IndividualProductItemEntity individualProductItemEntity, boolean z) {
        boolean z2 = true;
        IndividualProductItemEntity individualProductItemEntity2;
        if (z) {
            Iterator it = this.activeRecords.iterator();
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    if (Intrinsics.areEqual(((IndividualProductItemEntity) next).getRecordId(), individualProductItemEntity.getRecordId())) {
                        individualProductItemEntity2 = (IndividualProductItemEntity) next;
                        break;
                    }
                } else {
                    individualProductItemEntity2 = null;
                    break;
                }
            }
            if (individualProductItemEntity2 != null) {
                this.activeRecords.remove(individualProductItemEntity2);
                return;
            }
            return;
        }

        List<IndividualProductItemEntity> active = activeRecords;
        if ((!active.isEmpty())){
            Iterator<IndividualProductItemEntity> it = active.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (Intrinsics.areEqual(it.next().getRecordId(), individualProductItemEntity.getRecordId())) {
                    z2 = false;
                    break;
                }
            }
        }
        if (z2) {
            this.activeRecords.add(individualProductItemEntity);
        }
    }

    /**
     * Each call registers one more observer on the activity lifecycle. A newly added observer is
     * still dispatched the events up to the current state, which includes ON_CREATE.
     */
    public final void bindLifecycle(MainActivity mainActivity) {
        Intrinsics.checkNotNullParameter(mainActivity, "activity");
        mainActivity.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
                onLifecycleEvent(RecordManager.this, mainActivity, lifecycleOwner, event);
            }
        });
    }

    public final void setLocked(boolean z) {
        this.locked = z;
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Returns the lazily created singleton held in lazyInstance.
         */
        public final RecordManager getInstance() {
            return getLazyInstance();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
