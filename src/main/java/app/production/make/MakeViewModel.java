/*
 * Starts a make by uploading an image file and turns the server's reply into a queued production
 * task. On success the returned result id goes to addTaskAndNotify, which builds a ProductEntry
 * for ProductionManager. On failure the cached image key is dropped and onMakeError reports it.
 * Either way the outcome ends in resultLiveData, and callers share one instance through the
 * companion.
 */
package app.production.make;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.io.File;
import java.util.HashMap;

import app.analytics.Analytics;
import app.data.type.MediaKind;
import app.model2.ProductEntry;
import app.net.request2.HttpClient;
import app.ai.network.ApiUrls;
import app.ai.network.MakeFaceResponse;
import app.ai.network.MakeRefaceRequest;
import app.fashion.production.ProductionViewModel;
import app.production.state.ProduceStateCleaner;
import app.sync.media.TaskTriggerManager;
import app.core.AppContext;
import lib.ui.common.tools.toast.ToastUtil;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class MakeViewModel extends ViewModel {
    public static final MakeViewModelCompanion Companion = new MakeViewModelCompanion();
    /**
     * Created on first getValue under a lock, so every caller of Companion.getInstance shares one
     * view model and one resultLiveData.
     */
    public static final Lazy<MakeViewModel> instance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, MakeViewModel::new);
    /**
     * Gets one value per finished upload. postValue lets the network callbacks set it from any
     * thread, and LiveData keeps only the latest value if two are posted before the main thread
     * delivers them.
     */
    public final MutableLiveData<MakeResult> resultLiveData = new MutableLiveData<>();

    public static final class MakeViewModelCompanion {

        public MakeViewModelCompanion() {
        }

        public final MakeViewModel getInstance() {
            return (MakeViewModel) MakeViewModel.instance.getValue();
        }
    }

    public enum MakeResult {
        Success,
        Failure
    }

    public final MutableLiveData<MakeResult> getResultLiveData() {
        return this.resultLiveData;
    }

    public final void uploadFileForMake(File file, MakeRefaceRequest item, String originImagePath) {
        int templateId = item.getTemplateId();
        // Always VIDEO here, so getTypeTag gives "face", the refresh and progress events use the
        // video channels, and polling later asks the video result endpoint.
        MediaKind mediaKind = MediaKind.VIDEO;
        Analytics.trackProductionEvent$default("start_production", "home_page", String.valueOf(templateId), getTypeTag(mediaKind), null, 16, null);
        LiveEventBus.get("lastMakeType").post(mediaKind);
        HashMap hashMap = new HashMap();
        hashMap.put("templateId", String.valueOf(templateId));
        // Taken before the upload starts; it becomes the task's start time and the base for
        // failure timing in onMakeError.
        long currentTimeMillis = System.currentTimeMillis();
        HttpClient.uploadFileWithLogin$default(HttpClient.INSTANCE, ApiUrls.getFaceFusionUrl(), file, hashMap, MakeFaceResponse.class, new HttpClient.Callback2<MakeFaceResponse>() {

            @Override
            public void onSuccess(MakeFaceResponse response) {
                ProduceStateCleaner.Companion.getInstance().clear();
                TaskTriggerManager.Companion.getInstance().recordFirstLaunch();
                MakeViewModel.this.addTaskAndNotify(response.getResultId(), item, mediaKind, originImagePath, currentTimeMillis);
            }

            @Override
            public void onFailure(int i, String message) {
                ProductionViewModel.companion.getInstance().reportUploadFailure(mediaKind, i, message);
                // Drops the path-plus-template key, so this image and template pair is no longer
                // listed as cached.
                TaskQueue.Companion.getInstance().removeCachedImage(originImagePath, templateId);
                MakeViewModel.this.onMakeError("change_face", currentTimeMillis, i);
            }
        }, false, 32, null);
    }

    public final String getTypeTag(MediaKind fromType) {
        // Any kind other than PICTURE, including VIDEO and PICTURE_SD, is tagged "face".
        if (fromType != MediaKind.PICTURE) {
            return "face";
        }
        return "fashion";
    }

    public final void onMakeError(String str, long j, int i) {
        // 604: the daily making limit has been reached
        if (i == 604) {
            // Code 604 only shows a toast: no failure event and no MakeFail state are sent, though
            // Failure is still posted below.
            ToastUtil.show(AppContext.getContext(), "今日制作次数已达上限，请明日再来");
        } else {
            Analytics.trackMakeFail(str, j, i);
            ProductionManager.Companion.getInstance().postState(MakeState.MakeFail);
        }
        this.resultLiveData.postValue(MakeResult.Failure);
    }

    /**
     * Prefers the static URL, then the cover URL, and treats null and empty alike. A request with
     * an empty static URL and cover "c.jpg" yields "c.jpg", and one with neither yields the empty
     * string.
     */
    public final String pickCover(MakeRefaceRequest makeRefaceRequest) {
        CharSequence staticUrl = makeRefaceRequest.getStaticUrl();
        if (staticUrl == null || staticUrl.length() == 0) {
            CharSequence coverUrl = makeRefaceRequest.getCoverUrl();
            if (coverUrl == null || coverUrl.length() == 0) {
                return "";
            }
            return makeRefaceRequest.getCoverUrl();
        }
        return makeRefaceRequest.getStaticUrl();
    }

    public final void addTaskAndNotify(String str, MakeRefaceRequest makeRefaceRequest, MediaKind mediaKind, String originImagePath, long j) {
        // str is the result id from the upload response; polling later sends it as "id" to fetch
        // the result.
        ProductEntry productEntry = new ProductEntry(pickCover(makeRefaceRequest), makeRefaceRequest.getName(), str, makeRefaceRequest.getTemplateId());
        productEntry.setType(mediaKind);
        productEntry.setImage(originImagePath);
        productEntry.setStartTime(j);
        // Starts processing at once only if the manager has no current task; otherwise the entry
        // waits in the queue.
        ProductionManager.Companion.getInstance().addTask(productEntry);
        this.resultLiveData.postValue(MakeResult.Success);
    }
}
