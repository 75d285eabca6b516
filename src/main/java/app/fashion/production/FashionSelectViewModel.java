/*
 * Drives the fashion template picker: it loads wallpaper groups from the server into
 * groupsLiveData, gives the screen sorted photos per classify id, stores the picked avatar path
 * and starts a generation job for a chosen template. A production request goes through startMake,
 * which hands the item to the shared ProductionViewModel. Its FashionMakeCallback turns the server
 * answer into a ProductEntry task and reports the outcome on statusLiveData. makeById looks in
 * photoCache first and asks the server for template details only on a miss. Both view models are
 * process-wide lazy singletons reached through their companion getInstance.
 */
package app.fashion.production;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import app.analytics.Analytics;
import app.datastore.DataStoreHelper;
import app.config4.RemoteConfig;
import com.vallarel.photo.ai.func.pickphoto.model.PickedPhoto;
import app.item.FlagPreferences;
import app.item.ModelOrderComparator;
import app.production.make.ProductionManager;
import app.model2.ProductEntry;
import app.net.request2.HttpClient;
import app.ai.network.AiPaintAllListResponse;
import app.ai.network.AiPaintType;
import app.ai.network.ApiUrls;
import app.ai.network.ItemInfo;
import app.ai.network.MakeFaceResponse;
import app.data.type.MediaKind;

import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class FashionSelectViewModel extends ViewModel {
    /**
     * Only clearResults writes this in this class, posting an empty list.
     */
    public final MutableLiveData<ArrayList<ItemInfo>> photoListLiveData = new MutableLiveData<>();
    /**
     * After a successful recommendation load, the first entry is the combined recommend group and
     * the server's own groups follow it.
     */
    public final MutableLiveData<ArrayList<AiPaintType>> groupsLiveData = new MutableLiveData<>();
    /**
     * Receives statusSuccess, statusFailed or the value of currentMode. It uses postValue, so
     * network callbacks can update it from any thread.
     */
    public final MutableLiveData<Integer> statusLiveData = new MutableLiveData<>();
    public final int statusSuccess = 1;
    public final int statusFailed = 2;
    /**
     * Never assigned in this class, so it stays 0 unless code elsewhere sets it.
     * FashionMakeCallback posts it after a task is queued.
     */
    public int currentMode;
    /**
     * Maps template id to item and is filled by makeById after a server lookup. Nothing here
     * removes entries, and 20 is only the initial capacity.
     */
    public final LinkedHashMap<Long, ItemInfo> photoCache = new LinkedHashMap<>(20);
    public final MutableLiveData<String> avatarPathLiveData = new MutableLiveData<>();

    public final void putCachedPhoto(long id, ItemInfo item) {
        this.photoCache.put(id, item);
    }

    /**
     * FashionInstanceFactory builds this on first access. SYNCHRONIZED mode makes concurrent first
     * callers share one instance.
     */
    public static final Lazy<FashionSelectViewModel> instance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, FashionInstanceFactory.INSTANCE);

    public static final Lazy getInstance() {
        return instance;
    }

    public static final FashionCompanion companion = new FashionCompanion(null);

    public final MutableLiveData<String> getAvatarPathLiveData() {
        return this.avatarPathLiveData;
    }

    public final MutableLiveData<Integer> getStatusLiveData() {
        return this.statusLiveData;
    }

    public final int getStatusSuccess() {
        return this.statusSuccess;
    }

    public final int getStatusFailed() {
        return this.statusFailed;
    }

    public final int getCurrentMode() {
        return this.currentMode;
    }

    public final ItemInfo getCachedPhoto(long id) {
        return this.photoCache.get(id);
    }

    public final MutableLiveData<ArrayList<AiPaintType>> getGroupsLiveData() {
        return this.groupsLiveData;
    }

    public final void startMake(String keyWord, int batchSize, String file, ItemInfo item) {
        // Tags the event change_hair when the flag preference is on and keep_hair otherwise. The
        // same flag picks the gen_mask in ProductionViewModel.buildParams.
        Analytics.logEvent("start_make_fashion", "custom_input", FlagPreferences.instance.isEnabled() ? "change_hair" : "keep_hair", null, null, 24, null);
        Analytics.logSimple("change_fashion");
        // Taken before the upload starts, so the callback can stamp the task and any failure log
        // with the moment the request began.
        long startTime = System.currentTimeMillis();
        ProductionViewModel.companion.getInstance().makeFromItem(keyWord, batchSize, file, item, new FashionMakeCallback(item, startTime, this));
    }

    /**
     * Merges the wallpapers of every group whose classify id matches, so several groups with the
     * same id are combined, then sorts them with ModelOrderComparator. If groupsLiveData has no
     * value or nothing matches, the result is an empty list.
     */
    public final ArrayList<ItemInfo> getSortedPhotosByType(int classifyId) {
        // 从列表里面筛选出图片
        ArrayList photoList = new ArrayList();
        // getValue returns the last value set, so a postValue that has not been delivered yet is
        // not seen here.
        List litem = (List) groupsLiveData.getValue();
        if (litem != null) {
            Iterator iterator = litem.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                AiPaintType ct = (AiPaintType) next;
                if (ct.getClassifyId() == classifyId) {
                    photoList.addAll(ct.getWallpaperVos());
                }
            }
        }
        // 对照片进行排序
        Collections.sort(photoList, new ModelOrderComparator());
        return photoList;
    }

    /**
     * Uses postValue so both lists can be emptied from network callback threads.
     */
    public final void clearResults() {
        groupsLiveData.postValue(new ArrayList());
        photoListLiveData.postValue(new ArrayList());
    }

    /**
     * Handles the photo picker result. A missing Intent, a result code other than RESULT_OK (-1)
     * or a missing pickedPhoto extra leaves all state untouched.
     */
    public final void onPhotoPicked(androidx.activity.result.ActivityResult result) {
        Intent it = result.getData();
        if (it == null) {
            return;
        }
        int status = result.getResultCode();
        if (status == -1) {
            PickedPhoto photo = (PickedPhoto) it.getExtras().get("pickedPhoto");
            if (photo == null) {
                return;
            }

            String photoPath = photo.getPath();
            // The path is saved under avatarPathPicture before it is posted, so the stored value
            // and the LiveData agree. isShowTvUploadPicture is switched off in the same step.
            DataStoreHelper.instance.saveBoolean("isShowTvUploadPicture", false);
            DataStoreHelper.instance.saveString("avatarPathPicture", photoPath);
            avatarPathLiveData.postValue(photoPath);
        }
    }

    /**
     * Requests the first 150 wallpapers, starting from 0, for the classify id taken from remote
     * config. The recommend text becomes the second constructor value of the combined group built
     * in RecommendCallback.
     */
    public final void loadRecommendations(String recommend) {
        HashMap map = new HashMap();
        map.put("classifyId", RemoteConfig.Companion.getInstance().getClassifyId());
        map.put("startFrom", 0);
        map.put("num", 150);
        HttpClient.INSTANCE.postJson(ApiUrls.getWallpaperListUrl(), map, AiPaintAllListResponse.class,
                new RecommendCallback(recommend, this));
    }

    /**
     * A cache hit starts generation at once. Otherwise the template is fetched, and it is cached
     * and started only if the answer carries a non-zero template id. In every other case only
     * statusLiveData is updated.
     */
    public final void makeById(long templateId, String keyWord, int batchSize, String file) {
        ItemInfo item = this.getCachedPhoto(templateId);
        if (item != null) {
            this.startMake(keyWord, batchSize, file, item);
        } else {
            ProductionViewModel.companion.getInstance().requestWallpaper(templateId, new HttpClient.Callback2<ItemInfo>() {
                @Override
                public void onFailure(int code, String message) {
                    FashionSelectViewModel.this.getStatusLiveData().postValue(FashionSelectViewModel.this.getStatusSuccess());
                }

                @Override
                public void onSuccess(ItemInfo response) {
                    ItemInfo item = response;
                    // A zero template id is never cached, so a later call for the same id asks the
                    // server again.
                    if (item.getTemplateId() != 0) {
                        FashionSelectViewModel.cacheItem(FashionSelectViewModel.this, templateId, item);
                        FashionSelectViewModel.access$startMake(FashionSelectViewModel.this, keyWord, batchSize, file, item);
                    } else {
                        FashionSelectViewModel.this.getStatusLiveData().postValue(FashionSelectViewModel.this.getStatusSuccess());
                    }

                }
            });
        }
    }

    public static final class FashionInstanceFactory extends Lambda<FashionSelectViewModel> implements kotlin.jvm.functions.Function0<FashionSelectViewModel> {
        public static final FashionInstanceFactory INSTANCE = new FashionInstanceFactory();

        public FashionInstanceFactory() {
            super(0);
        }

        @Override
        public final FashionSelectViewModel invoke() {
            return new FashionSelectViewModel();
        }
    }

    /**
     * Keeps the item and start time from startMake so the server result can be turned into a
     * production task.
     */
    public static final class FashionMakeCallback implements HttpClient.Callback2<MakeFaceResponse> {
        public final ItemInfo item;
        public final long startTime;
        public final FashionSelectViewModel viewModel;

        public FashionMakeCallback(ItemInfo item, long startTime, FashionSelectViewModel viewModel) {
            this.item = item;
            this.startTime = startTime;
            this.viewModel = viewModel;
        }

        @Override
        public void onFailure(int code, String message) {
            // Code 604 posts statusFailed without logging. Every other code is logged together
            // with the start time before a status is posted.
            if (code == 604) {
                this.viewModel.getStatusLiveData().postValue(this.viewModel.getStatusFailed());
            } else {
                Analytics.logFailure("change_fashion", this.startTime, code);
                this.viewModel.getStatusLiveData().postValue(this.viewModel.getStatusSuccess());
            }
        }

        @Override
        public void onSuccess(MakeFaceResponse response) {
            // Builds the task from the template's cover, subject and id plus the server's result
            // id. It is typed PICTURE_SD and queued with ProductionManager before the status is
            // posted.
            ProductEntry entry = new ProductEntry(this.item.getCoverUrl(), this.item.getSubject(), response.getResultId(), this.item.getTemplateId());
            entry.setType(MediaKind.PICTURE_SD);
            entry.setStartTime(this.startTime);
            ProductionManager.Companion.getInstance().addTask(entry);
            this.viewModel.getStatusLiveData().postValue(this.viewModel.getCurrentMode());
        }
    }

    public static final class RecommendCallback implements HttpClient.Callback2<AiPaintAllListResponse> {
        public final String recommend;
        public final FashionSelectViewModel viewModel;

        public RecommendCallback(String recommend, FashionSelectViewModel viewModel) {
            this.recommend = recommend;
            this.viewModel = viewModel;
        }

        @Override
        public void onFailure(int code, String message) {
            FashionSelectViewModel.access$clearResults(this.viewModel);
        }

        @Override
        public void onSuccess(AiPaintAllListResponse response) {
            // Example: two groups holding 3 and 2 wallpapers give three groups, first the
            // recommend group with all 5 sorted, then the two originals unchanged. A total of 0 or
            // less clears both lists instead.
            if (response.getTotal() > 0) {
                ArrayList items = new ArrayList();
                ArrayList photoInfos = new ArrayList();
                Iterator iterator = response.getClassifyList().iterator();

                while(iterator.hasNext()) {
                    AiPaintType it = (AiPaintType)iterator.next();
                    photoInfos.addAll(it.getWallpaperVos());
                }

                Collections.sort(photoInfos, new ModelOrderComparator());
                AiPaintType recommendType = new AiPaintType(0, this.recommend, "", photoInfos);
                items.add(recommendType);
                items.addAll(response.getClassifyList());
                FashionSelectViewModel.peekGroupsLiveData(this.viewModel).postValue(items);
            } else {
                FashionSelectViewModel.access$clearResults(this.viewModel);
            }
        }
    }

    /**
     * These static forwarders are used by the nested callbacks. Each one calls the matching member
     * on the given instance.
     */
    public static final MutableLiveData peekGroupsLiveData(FashionSelectViewModel $this) {
        return $this.groupsLiveData;
    }

    public static final void cacheItem(FashionSelectViewModel $this, long templateId, ItemInfo item) {
        $this.putCachedPhoto(templateId, item);
    }

    public static final void access$startMake(FashionSelectViewModel $this, String keyWord, int batchSize, String file, ItemInfo item) {
        $this.startMake(keyWord, batchSize, file, item);
    }

    public static final void access$clearResults(FashionSelectViewModel $this) {
        $this.clearResults();
    }

    public static final class FashionCompanion {
        public FashionCompanion() {
        }

        /**
         * Returns the lazily built shared instance. The cast is needed because getInstance returns
         * a raw Lazy.
         */
        public final FashionSelectViewModel getInstance() {
            return (FashionSelectViewModel) FashionSelectViewModel.getInstance().getValue();
        }

        public FashionCompanion(kotlin.jvm.internal.DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
