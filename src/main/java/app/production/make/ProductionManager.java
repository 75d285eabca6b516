/*
 * Runs queued production tasks one at a time on the main thread and feeds progress and results to
 * observers. addTask enqueues a task; when none is running, loadNextTask makes the queue head the
 * current task and starts a loop of one-second ticks. Each tick moves a made-up progress value
 * forward, and every fifth tick asks the server for the task's result. A result or a final failure
 * pops the head and posts the outcome on the event bus and stateLiveData. finishCurrentAndNext
 * then posts AllTaskFinish or NextStart and loads the next task 200 ms later. currentTask,
 * progress, pollCount and the TaskQueue head are shared by all these steps.
 */
package app.production.make;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.lifecycle.MutableLiveData;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.HashMap;
import java.util.Random;

import app.analytics.Analytics;
import app.data.type.MediaKind;
import app.model2.IndividualProductItemEntity;
import app.model2.ProductEntry;
import app.net.request2.HttpClient;
import app.ai.network.ApiUrls;
import app.ai.network.FaceResult;
import app.ai.network.FashionItem;
import app.ai.network.FashionResponse;
import app.fashion.production.ProductionViewModel;
import app.core.util.IdAllowList;
import app.datastore.DataStoreHelper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class ProductionManager {
    public static final ProductionManagerCompanion Companion = new ProductionManagerCompanion();
    /**
     * Built on first use under a lock; both getInstance paths return this one object, which owns
     * the handler loop.
     */
    public static final Lazy<ProductionManager> instance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, ProductionManager::new);

    // The shared instance, for callers outside the companion.
    public static ProductionManager getInstance() {
        return instance.getValue();
    }
    /**
     * Receives Making, MakeFail, MakeFailBySameImage, NextStart and AllTaskFinish; postValue keeps
     * only the latest value until the main thread delivers it.
     */
    public final MutableLiveData<MakeState> stateLiveData = new MutableLiveData<>();
    /**
     * Shown percentage: reset to 0 when a task starts, pushed up to at most 98 by ticks, and set
     * to 100 only on success.
     */
    public int progress;
    /**
     * Ticks since the last result request. It is reset only after a request, not when a task
     * starts, so a new task's first request can come after fewer than five ticks.
     */
    public int pollCount;

    /**
     * The running task, which is also the TaskQueue head while set. Null means no polling loop is
     * active, which addTask checks before starting one.
     */
    public ProductEntry currentTask;
    public final int progressMessage = 1;
    public final int nextStartMessage = 2;
    public final Random random = new Random();
    /**
     * Bound to the main looper, so each tick and each delayed next-task load runs on the main
     * thread.
     */
    public final Handler handler;

    public static final class ProductionManagerCompanion {

        public ProductionManagerCompanion() {
        }

        public final ProductionManager getInstance() {
            return (ProductionManager) ProductionManager.instance.getValue();
        }
    }

    public ProductionManager() {
        Looper mainLooper = Looper.getMainLooper();
        this.handler = new Handler(mainLooper) {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // msg.what picks the step: a progress tick polls, a next-start message loads the
                // next task.
                int i = msg.what;
                if (i == ProductionManager.this.progressMessage) {
                    ProductionManager.this.pollResult();
                } else if (i == ProductionManager.this.nextStartMessage) {
                    ProductionManager.this.loadNextTask();
                }
            }
        };
    }

    /**
     * Refreshes the matching list first, then appends the task. A call while a task runs only
     * queues it, and the task is taken up when finishCurrentAndNext loads the next one.
     */
    public final void addTask(ProductEntry taskBean) {
        if (taskBean.getType() == MediaKind.VIDEO) {
            LiveEventBus.get("refreshMine").post(Boolean.TRUE);
        } else {
            LiveEventBus.get("refreshMinePicture").post(Boolean.TRUE);
        }
        TaskQueue.Companion.getInstance().enqueueTask(taskBean);
        if (this.currentTask == null) {
            loadNextTask();
        }
    }

    public final int getProgress() {
        return this.progress;
    }

    public final MutableLiveData<MakeState> getStateLiveData() {
        return this.stateLiveData;
    }

    /**
     * Idle needs both an empty queue and no current task; getTaskCount also zeroes the per-type
     * counters when the queue is empty.
     */
    public final boolean isIdle() {
        if (TaskQueue.Companion.getInstance().getTaskCount() > 0) {
            return false;
        }
        return this.currentTask == null;
    }

    public final void loadNextTask() {
        // Peeks without removing: the task stays at the head until onMakeSuccess or onMakeFail
        // pops it, which is what isStillRunning compares against.
        ProductEntry peekTask = TaskQueue.Companion.getInstance().peekTask();
        this.currentTask = peekTask;
        if (peekTask == null) {
            // With nothing queued, currentTask is already null, so finishCurrentAndNext finds the
            // manager idle and posts AllTaskFinish.
            TaskQueue.Companion.getInstance().clear();
            finishCurrentAndNext();
        } else if (peekTask != null) {
            showAssignmentBubble();
            // Runs the first tick at once; that tick schedules the next one itself, starting the
            // one-second loop.
            ProductionManager.this.pollResult();
        }
    }

    public final void showAssignmentBubble() {
        setMakingProgress(0);
        Analytics.trackEvent$default("assignment_bubble_show", "home_page", null, null, 12, null);
    }

    public final void scheduleProgressTick(long j) {
        // Removing first keeps at most one tick pending, so a second call restarts the delay
        // instead of starting a second loop.
        this.handler.removeMessages(this.progressMessage);
        this.handler.sendEmptyMessageDelayed(this.progressMessage, j);
    }

    public final void cancelScheduled() {
        this.handler.removeMessages(this.progressMessage);
        this.handler.removeMessages(this.nextStartMessage);
    }

    public final void finishCurrentAndNext() {
        // Cleared before the idle check so only the queue decides it, and ticks are cancelled so
        // no poll runs for a finished task.
        this.currentTask = null;
        cancelScheduled();
        if (isIdle()) {
            postState(MakeState.AllTaskFinish);
            return;
        }
        postState(MakeState.NextStart);
        // The 200 ms delay means NextStart is delivered before loadNextTask posts Making 0 for the
        // next task.
        this.handler.sendEmptyMessageDelayed(this.nextStartMessage, 200);
    }

    public final void reportFailureById(ProductEntry productEntry, int i, String str) {
        // While RetryLimiter still allows a retry for this code nothing happens, and the tick loop
        // keeps running, so the fifth tick after the last request asks again. Otherwise the cache
        // key is dropped and the task fails.
        if (!RetryLimiter.companion.getInstance().shouldRetryToken(i)) {
            removeCachedImage(productEntry);
            onMakeFail(productEntry, i, str);
        }
    }

    public final void reportFailureByImage(ProductEntry productEntry, int i, String str) {
        // Same as reportFailureById but counted by the session limiter; the video poll uses this
        // one.
        if (!RetryLimiter.companion.getInstance().shouldRetrySession(i)) {
            removeCachedImage(productEntry);
            onMakeFail(productEntry, i, str);
        }
    }

    public final void onFashionMakeSuccess(ProductEntry taskBean, FashionResponse fashionResponse) {
        String str;
        Analytics.trackProductionEvent$default("production_success", "home_page", fashionResponse.getRecordId(), "fashion", null, 16, null);
        Analytics.trackSuccess("change_fashion", taskBean.getStartTime().longValue());
        // The first item's URL serves as both cover and result URL; with no items both are empty
        // strings.
        if (fashionResponse.getItems().isEmpty() ^ true) {
            str = fashionResponse.getItems().get(0).getUrl();
        } else {
            str = "";
        }
        String recordId = fashionResponse.getRecordId();
        IndividualProductItemEntity individualProductItemEntity = new IndividualProductItemEntity(-1, 0, recordId, "", str, "", str, "", taskBean.getTemplateId() + "", taskBean.getSubject(), "");
        individualProductItemEntity.setTemplateId(taskBean.getTemplateId());
        // Every item's URL is also kept in resultUrls, so results after the first are carried
        // along.
        for (FashionItem fashionItem : fashionResponse.getItems()) {
            individualProductItemEntity.getResultUrls().add(fashionItem.getUrl());
        }
        onMakeSuccess(taskBean, individualProductItemEntity);
    }

    public final void onFaceMakeSuccess(ProductEntry taskBean, FaceResult faceResult) {
        // Templates with a positive id are logged by template id; otherwise the result's own id is
        // the label.
        if (taskBean.getTemplateId() > 0) {
            Analytics.trackProductionEvent$default("production_success", "home_page", String.valueOf(taskBean.getTemplateId()), "face", null, 16, null);
        } else {
            Analytics.trackProductionEvent$default("production_success", "home_page", faceResult.getId(), "face", null, 16, null);
        }
        Analytics.trackSuccess("change_face", taskBean.getStartTime().longValue());
        String videoUrl = faceResult.getVideoUrl();
        String id = faceResult.getId();
        String coverUrl = taskBean.getCoverUrl();
        // The cover comes from the queued task and the video URL from the result.
        IndividualProductItemEntity individualProductItemEntity = new IndividualProductItemEntity(-1, 0, id, "", coverUrl, "", videoUrl, "", taskBean.getTemplateId() + "", taskBean.getSubject(), "");
        individualProductItemEntity.setResultM3u8Url(faceResult.getM3u8Url());
        individualProductItemEntity.setTemplateId(taskBean.getTemplateId());
        String resultM3u8Url = individualProductItemEntity.getResultM3u8Url();
        // Only a non-null m3u8 URL is saved as the last created video.
        if (resultM3u8Url != null) {
            DataStoreHelper.saveString("key_last_create_video", resultM3u8Url);
        }
        onMakeSuccess(taskBean, individualProductItemEntity);
    }

    // Moves the shown progress forward by a random step, never past 98, and ticks again in a second.
    public final void advanceFakeProgress(ProductEntry productEntry) {
        // nextInt(10) adds 0 to 9: from 95 a roll of 7 gives 102, which is cut to 98.
        if (this.progress < 98) {
            this.progress += this.random.nextInt(10);
            int i = this.progress;
            this.progress = i > 98 ? 98 : i;
        }
        // Catches a value already above 98 when the tick starts, which the first branch skips.
        if (this.progress > 98) {
            this.progress = 98;
        }
        setMakingProgress(this.progress);
        // Both picture kinds share the picture progress channel.
        if (productEntry.getType() == MediaKind.VIDEO) {
            LiveEventBus.get("fakeProgress", Integer.TYPE).post(this.progress);
        } else {
            LiveEventBus.get("fakeProgressPicture", Integer.TYPE).post(this.progress);
        }
        // Each tick books the next one, so the loop ends only through cancelScheduled in
        // finishCurrentAndNext.
        scheduleProgressTick(1000);
    }

    // Runs on every progress tick; asks the server for the result on every fifth tick.
    public final void pollResult() {
        ProductEntry productEntry = this.currentTask;
        if (productEntry != null) {
            ProductionManager.this.advanceFakeProgress(productEntry);
            // Ticks 1 to 4 only move progress; the fifth sends the request and resets the count.
            int i = ProductionManager.this.pollCount + 1;
            ProductionManager.this.pollCount = i;
            if (i >= 5) {
                ProductionManager.this.pollCount = 0;
                HashMap hashMap = new HashMap();
                String resultId = productEntry.getResultId();
                hashMap.put("id", resultId);
                // VIDEO tasks ask the video result endpoint; PICTURE and PICTURE_SD ask the paint
                // result endpoint.
                if (productEntry.getType() == MediaKind.VIDEO) {
                    HttpClient.postJsonWithLogin$default(HttpClient.INSTANCE, ApiUrls.getVideoResultUrl(), hashMap, FaceResult.class, new HttpClient.Callback2<FaceResult>() {

                        @Override
                        public void onSuccess(FaceResult response) {
                            // A reply for a task that has finished or been replaced is dropped, so
                            // it cannot pop a different task off the queue or post its result.
                            if (!ProductionManager.this.isStillRunning(productEntry)) return;
                            ProductionManager.this.removeCachedImage(productEntry);
                            ProductionManager.this.onFaceMakeSuccess(productEntry, response);
                        }

                        @Override
                        public void onFailure(int i, String message) {
                            if (!ProductionManager.this.isStillRunning(productEntry)) return;
                            ProductionManager.this.reportFailureByImage(productEntry, i, message);
                        }
                    }, false, 16, null);
                } else {
                    HttpClient.postJsonWithLogin$default(HttpClient.INSTANCE, ApiUrls.getAiPaintResultUrl(), hashMap, FashionResponse.class, new HttpClient.Callback2<FashionResponse>() {

                        @Override
                        public void onSuccess(FashionResponse response) {
                            if (!ProductionManager.this.isStillRunning(productEntry)) return;
                            ProductionManager.this.removeCachedImage(productEntry);
                            ProductionManager.this.onFashionMakeSuccess(productEntry, response);
                        }

                        @Override
                        public void onFailure(int i, String message) {
                            if (!ProductionManager.this.isStillRunning(productEntry)) return;
                            ProductionManager.this.reportFailureById(productEntry, i, message);
                        }
                    }, false, 16, null);
                }
            }
        }
    }

    // True while the task is still the current one and still at the head of the queue.
    private boolean isStillRunning(ProductEntry productEntry) {
        return this.currentTask == productEntry && TaskQueue.Companion.getInstance().peekTask() == productEntry;
    }

    /**
     * Posts Making on every call, including 0 when a task starts and 100 on success.
     */
    public final void setMakingProgress(int i) {
        this.progress = i;
        postState(MakeState.Making);
    }

    public final void postState(MakeState state) {
        this.stateLiveData.postValue(state);
    }

    public final void removeCachedImage(ProductEntry productEntry) {
        // The key is the image path followed by the template id, matching what TaskQueue stores.
        String image = productEntry.getImage();
        int templateId = productEntry.getTemplateId();
        TaskQueue.Companion.getInstance().removeCachedImage(image, templateId);
    }

    public final void onMakeSuccess(ProductEntry productEntry, IndividualProductItemEntity individualProductItemEntity) {
        // Progress goes to 100 before the head is popped and the result entity is posted on its
        // type's channel.
        setMakingProgress(100);
        MediaKind type = productEntry.getType();
        if (type != null) {
            switch (type) {
                case VIDEO:
                    // Pops the head, which isStillRunning has just confirmed is this task, and
                    // lowers the video count.
                    TaskQueue.Companion.getInstance().popVideoTask();
                    LiveEventBus.get("v_m_f", IndividualProductItemEntity.class).post(individualProductItemEntity);
                    LiveEventBus.get("refreshMine").post(Boolean.TRUE);
                    break;
                case PICTURE:
                    TaskQueue.Companion.getInstance().popPictureTask();
                    LiveEventBus.get("i_m_f", IndividualProductItemEntity.class).post(individualProductItemEntity);
                    LiveEventBus.get("refreshMinePicture").post(Boolean.TRUE);
                    break;
                // PICTURE_SD shares the picture count and list refresh but has its own result
                // channel.
                case PICTURE_SD:
                    TaskQueue.Companion.getInstance().popPictureTask();
                    LiveEventBus.get("sd_i_m_f", IndividualProductItemEntity.class).post(individualProductItemEntity);
                    LiveEventBus.get("refreshMinePicture").post(Boolean.TRUE);
                    break;
            }
        }
        // Posted, so the observer gets Making 100 before the next state replaces it.
        this.handler.post(this::finishCurrentAndNext);
    }

    public final void onMakeFail(ProductEntry taskBean, int i, String str) {
        // The failure is reported to the production view model before the head is popped and
        // counted as a failure for the task's type.
        ProductionViewModel instance2 = ProductionViewModel.companion.getInstance();
        MediaKind type = taskBean.getType();
        instance2.reportMakeFailure(type, i, str);
        MediaKind type2 = taskBean.getType();
        if (type2 != null) {
            switch (type2) {
                case VIDEO:
                    TaskQueue.Companion.getInstance().popVideoTask();
                    Analytics.trackMakeFail("change_face", taskBean.getStartTime().longValue(), i);
                    LiveEventBus.get("refreshMine").post(Boolean.TRUE);
                    break;
                case PICTURE:
                    TaskQueue.Companion.getInstance().popPictureTask();
                    Analytics.trackMakeFail("change_fashion", taskBean.getStartTime().longValue(), i);
                    LiveEventBus.get("refreshMinePicture").post(Boolean.TRUE);
                    break;
                case PICTURE_SD:
                    TaskQueue.Companion.getInstance().popPictureTask();
                    Analytics.trackMakeFail("change_fashion", taskBean.getStartTime().longValue(), i);
                    LiveEventBus.get("refreshMinePicture").post(Boolean.TRUE);
                    // Only PICTURE_SD failures also raise a separate error event.
                    LiveEventBus.get("sd_picture_make_error").post(Boolean.TRUE);
                    break;
            }
        }
        // Codes in IdAllowList end as MakeFailBySameImage, all other codes as MakeFail.
        if (IdAllowList.INSTANCE.isAllowed(i)) {
            postState(MakeState.MakeFailBySameImage);
        } else {
            postState(MakeState.MakeFail);
        }
        // Posted, so the observer gets the failure before the next state replaces it.
        this.handler.post(this::finishCurrentAndNext);
    }
}
