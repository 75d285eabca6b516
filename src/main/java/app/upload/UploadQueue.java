/*
 * Collects event records in memory, stores them through EventStore under the subclass prefix, and
 * uploads them in chunks of up to 100. Every message runs one at a time on a HandlerThread made in
 * the constructor, and most public methods only post to it. Items flow from enqueueItem to
 * handleItemMessage, then to scheduleUpload or scheduleRetry. Uploads flow from prepareBatches to
 * uploadAllBatches on a shared executor and then to uploadBatchWithRetry, whose callback clears
 * the running flag and queues failed batches for a delayed write. A self-rescheduling heartbeat
 * adds elapsed time to SessionPrefs.
 */
package app.upload;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import app.analytics2.Analytics;
import app.analytics2.ExecutorHolder;
import app.upload3.EventBatch;
import app.upload3.SendHandler;
import app.upload3.UploadRequestBody;
import app.remoteconfig.RemoteConfigManager;
import net.ixredor.AsyncTask;
import net.ixredor.LoadResult;
import app.core.AppContext;
import app.netinfo.NetworkUtils;
import app.report2.ActivityLifecycleTracker;
import app.report2.ChannelInfo;
import app.report2.CounterHandler;
import app.report2.EventReporter;
import app.report2.Reporter;
import core.report.sdk.model.UploadPriority;
import app.report.util.BundleUtils;
import app.report.util.EventStore;
import app.report.util.IdUtils;
import core.report.sdk.util.SessionPrefs;
import app.report.util.TimeChecks;
import app.ai.picture.MatrixConfig;
import model.event.data.EventRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class UploadQueue extends UploadJob {
    private static final int MSG_REPORT_EVENT = 12;
    private static final int MSG_CLEAR_COMPLETED = 10;
    private static final int MSG_UPLOAD_BATCH = 3;
    private static final int MSG_UPLOAD_ITEM = 1;
    private static final int MSG_UPLOAD_RETRY = 2;
    private static final int MSG_FLUSH_LOGS = 5;
    private static final int MSG_UPDATE_SESSION = 15;

    private static final int MAX_BATCH_SIZE = 100;
    private static final int MAX_QUEUE_SIZE = 1000;
    /**
     * A gap above this is not counted by reportSession, and it triggers a save in
     * checkSessionTimeout.
     */
    private static final long MAX_SESSION_DURATION = TimeUnit.MINUTES.toMillis(30);

    /**
     * Static, so every queue shares one timestamp; scheduleHeartbeat sets it and reportSession
     * reads it.
     */
    public static long lastSyncTime;
    public Handler handler;

    /**
     * The lists are synchronized because batches and completedItems are changed by the upload
     * callback on the executor thread as well as on the handler thread.
     */
    public final java.util.List<EventRecord> pendingItems = Collections.synchronizedList(new ArrayList<>());
    public final java.util.List<List<EventRecord>> batches = Collections.synchronizedList(new ArrayList<>());
    public final List<EventRecord> completedItems = Collections.synchronizedList(new ArrayList<>());

    /**
     * Set in uploadAllBatches and cleared only by its callback; while it is true, new uploads are
     * refused and retries are skipped.
     */
    public AtomicBoolean running = new AtomicBoolean(false);

    public final String itemKeyExtra = MatrixConfig.getMatrixValue("");
    public final String indexKeyExtra = MatrixConfig.getMatrixValue("");
    public final String pathKeyExtra = MatrixConfig.getMatrixValue("");

    /**
     * getKey() is a subclass override called during construction, so it must not rely on subclass
     * fields. The handler exists before the constructor returns, and every schedule method depends
     * on that.
     */
    public UploadQueue() {
        HandlerThread t = new HandlerThread(getKey());
        t.start();
        Looper looper = t.getLooper();
        createHandler(looper);
        CounterHandler.init(AppContext.getContext(), looper);
    }

    /**
     * Posts MSG_UPDATE_SESSION after a delay that grows with the stored active duration: 15 s, 60
     * s, 300 s or 1,200 s, tested in that order. reportSession calls back here, so once started
     * the heartbeat keeps itself going.
     */
    public void scheduleHeartbeat() {
        lastSyncTime = System.currentTimeMillis();
        long activeMillis = SessionPrefs.getActiveDuration();

        if (TimeChecks.isWithinMinute(activeMillis)) {
            handler.sendMessageDelayed(handler.obtainMessage(15), 15000L);
        } else if (TimeChecks.isWithinFiveMinutes(activeMillis)) {
            handler.sendMessageDelayed(handler.obtainMessage(15), 60000L);
        } else if (TimeChecks.isWithinTwoHours(activeMillis)) {
            handler.sendMessageDelayed(handler.obtainMessage(15), 300000L);
        } else {
            handler.sendMessageDelayed(handler.obtainMessage(15), 1_200_000L);
        }
    }

    public final void checkSessionTimeout() {
        long elapsed = System.currentTimeMillis() - SessionPrefs.getLastSaveTime();
        // A negative gap means the clock moved back since the last save; that case and a gap over
        // 30 minutes both ask CounterHandler for a save.
        if (elapsed > MAX_SESSION_DURATION || elapsed < 0) {
            CounterHandler.scheduleSave();
        }
    }

    public void scheduleCleanup() {
        // Removing queued flushes first acts as a debounce: the flush runs five minutes after the
        // latest call.
        handler.removeMessages(5);
        Message msg = handler.obtainMessage();
        msg.what = MSG_FLUSH_LOGS;
        handler.sendMessageDelayed(msg, TimeUnit.MINUTES.toMillis(5));
    }

    public void cancelCleanup() {
        handler.removeMessages(5);
    }

    public final void scheduleFlush() {
        Message msg = handler.obtainMessage();
        msg.what = MSG_CLEAR_COMPLETED;
        // removeMessages drops only queued messages, so the message obtained just above survives.
        // Writing completedItems happens 200 ms after the last call.
        handler.removeMessages(MSG_CLEAR_COMPLETED);
        handler.sendMessageDelayed(msg, 200);
    }

    public final void clearPendingItems() {
        boolean written = EventStore.writeEvents(pendingItems, getPrefix());
        // If the write fails, the items stay in memory for a later attempt.
        if (written) pendingItems.clear();
    }

    public final void clearCompletedItems() {
        boolean written = EventStore.writeEvents(completedItems, getPrefix());
        if (written) completedItems.clear();
    }

    public final void reportSession() {
        long diff = System.currentTimeMillis() - lastSyncTime;
        final long duration;
        // Example: a lastSyncTime 60,000 ms ago and a stored 120,000 saves and logs 180,000. A gap
        // that is zero, negative or at least 30 minutes is dropped, yet the heartbeat is
        // rescheduled either way, which resets lastSyncTime.
        if (diff > 0 && diff < MAX_SESSION_DURATION) {
            duration = SessionPrefs.getActiveDuration() + diff;
            SessionPrefs.setActiveDuration(duration);

            Bundle b = new Bundle();
            b.putString(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
            b.putString(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));

            if (AppContext.hasRemoteConfig()) {
                b.putInt(MatrixConfig.getMatrixValue(""), RemoteConfigManager.getSwitch());
            }

            b.putLong(MatrixConfig.getMatrixValue(""), diff);
            b.putLong(MatrixConfig.getMatrixValue(""), duration);

            EventReporter.getClient().logEventWithBundle(67_301_493, b);
        }
        scheduleHeartbeat();
    }

    public final void flushLogs() {
        ActivityLifecycleTracker.clearSessionSent();
    }

    public final void scheduleRetry() {
        Message msg = handler.obtainMessage();
        msg.what = MSG_UPLOAD_RETRY;
        handler.removeMessages(MSG_UPLOAD_RETRY);
        // When this fires, the handler writes pendingItems to EventStore rather than uploading.
        handler.sendMessageDelayed(msg, 1000L);
    }

    public final void prepareBatches(Bundle data) {
        // Message.getData creates an empty Bundle when none was set, so this check passes for
        // messages from the handler.
        if (data != null) {
            final List<EventRecord> items = new ArrayList<>();

            items.addAll(pendingItems);
            items.addAll(EventStore.readEvents(getPrefix()));

            // Example: 250 items give ceil(2.5) = 3 batches, covering 0–99, 100–199 and 200–249.
            // Zero items give no batches and no upload. Only the last batch runs to items.size(),
            // so it may be shorter.
            int batchCount = Double.valueOf(
                    Math.ceil(items.size() * 1.0 / MAX_BATCH_SIZE)).intValue();

            for (int i = 0; i < batchCount; i++) {
                if (i + 1 == batchCount) {
                    List<EventRecord> batch = new ArrayList<>();
                    for (int j = i * MAX_BATCH_SIZE; j < items.size(); j++) {
                        batch.add(items.get(j));
                    }
                    batches.add(batch);
                } else {
                    List<EventRecord> batch = new ArrayList<>();
                    for (int j = i * MAX_BATCH_SIZE; j < (i + 1) * MAX_BATCH_SIZE; j++) {
                        batch.add(items.get(j));
                    }
                    batches.add(batch);
                }
            }

            items.clear();
            pendingItems.clear();

            if (batches != null && batches.size() > 0) {
                uploadAllBatches(batches, Analytics.getInstance().getSession(), getType());
            }
        }
    }

    public final void createHandler(Looper looper) {
        // Cases never overlap because they share one looper. MSG_UPLOAD_BATCH is dropped while
        // Analytics has not started, and case 11 carries the delayed-upload path.
        handler = new Handler(looper) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case MSG_UPLOAD_ITEM:
                        handleItemMessage(msg);
                        break;

                    case MSG_UPLOAD_RETRY:
                        clearPendingItems();
                        break;

                    case MSG_UPLOAD_BATCH:
                        if (!Analytics.getInstance().isStarted()) return;
                        prepareBatches(msg.getData());
                        break;

                    case MSG_FLUSH_LOGS:
                        flushLogs();
                        break;

                    case MSG_CLEAR_COMPLETED:
                        clearCompletedItems();
                        break;

                    case MSG_REPORT_EVENT:
                        reportEvent(msg.getData());
                        break;

                    case MSG_UPDATE_SESSION:
                        reportSession();
                        break;

                    case MSG_UPLOAD_RETRY + 9:
                        retryOnNetwork(msg);
                        break;
                }
            }
        };
    }

    public final void handleItemMessage(Message msg) {
        EventRecord item = (EventRecord) msg.getData().getSerializable(itemKeyExtra);
        int priority = msg.getData().getInt(indexKeyExtra);

        if (item != null) {
            // At the cap of 1,000, the oldest item at index 0 is dropped first, so the size stays
            // at 1,000.
            if (pendingItems.size() >= MAX_QUEUE_SIZE) pendingItems.remove(0);
            pendingItems.add(item);
        }

        // When reporting is enabled and no upload is running, IMMEDIATE priority uploads if a
        // network is present. Otherwise, and for any other priority, items are only written to
        // EventStore after the one-second delay.
        if (!Reporter.isDisabled(MatrixConfig.getMatrixValue(""))
                && Analytics.getInstance() != null) {
            if (priority == UploadPriority.IMMEDIATE.ordinal()) {
                if (!running.get()) {
                    if (NetworkUtils.hasActiveNetwork(AppContext.getContext())) {
                        scheduleUpload(MatrixConfig.getMatrixValue(""));
                    } else {
                        scheduleRetry();
                    }
                }
            } else if (!running.get()) {
                scheduleRetry();
            }
        }
    }

    /**
     * Callable from any thread: the item travels in a Bundle, and the list changes on the handler
     * thread.
     */
    public final void enqueueItem(EventRecord item, int priority) {
        Message msg = handler.obtainMessage();
        msg.what = MSG_UPLOAD_ITEM;

        Bundle b = new Bundle();
        b.putSerializable(itemKeyExtra, item);
        b.putInt(indexKeyExtra, priority);

        msg.setData(b);
        handler.sendMessage(msg);
    }

    public final void sendEvent(String action) {
        Message msg = handler.obtainMessage();

        Bundle b = new Bundle();
        b.putString(MatrixConfig.getMatrixValue(""), action);

        msg.what = MSG_REPORT_EVENT;
        msg.setData(b);

        handler.sendMessage(msg);
    }

    public void scheduleDelayedUpload(String pricingPath, long msIntervalDelay) {
        Message msg = handler.obtainMessage();
        msg.what = MSG_UPLOAD_RETRY + 9;
        // Only the latest call's path and delay take effect, because any queued message 11 is
        // removed first.
        handler.removeMessages(MSG_UPLOAD_RETRY + 9);

        Bundle b = new Bundle();
        b.putString(pathKeyExtra, pricingPath);
        msg.setData(b);

        handler.sendMessageDelayed(msg, msIntervalDelay);
    }

    // Uploads batches from the given index downwards; stops at the first non-zero result code.
    public final void uploadBatchWithRetry(List<List<EventRecord>> batches,
                                           int position,
                                           ChannelInfo sessionInfo,
                                           int uploadType,
                                           BatchCallback callback) {
        List<EventRecord> batch = batches.get(position);

        if (batch != null && batch.size() > 0) {
            final EventBatch data = new EventBatch(
                    batch,
                    null,
                    IdUtils.generateSessionId(AppContext.getContext()),
                    0
            );

            Context c = AppContext.getContext();
            UploadRequestBody body = new UploadRequestBody(c, sessionInfo, data, uploadType);

            // execute() returns the LoadResult directly, so this call blocks, which is why
            // uploadAllBatches runs it on the executor.
            LoadResult r = new AsyncTask<>(
                    c,
                    body,
                    new SendHandler(c, data),
                    false,
                    null,
                    MatrixConfig.getMatrixValue("")
            ).execute();

            boolean succeeded = r.resultCode == 0;
            BundleUtils.logIgnored(r.resultCode, body.getRequestId());

            if (succeeded) {
                // Example with three batches: 2 succeeds, 1 fails, and the callback gets the code
                // with index 1. Full success ends with code 0 at index 0.
                if (position > 0) {
                    uploadBatchWithRetry(batches, position - 1, sessionInfo, uploadType, callback);
                } else {
                    callback.onBatchResult(r.resultCode, position);
                }
            } else {
                Bundle b = new Bundle();
                b.putInt(MatrixConfig.getMatrixValue(""), r.resultCode);
                // Failure is also logged as event 5 with the result code.
                EventReporter.reportEventWithBundle(5, b);
                callback.onBatchResult(r.resultCode, position);
            }
        }
    }

    public interface BatchCallback {
        void onBatchResult(int resultCode, int batchIndex);
    }

    public void uploadAllBatches(List<List<EventRecord>> batches, ChannelInfo sessionInfo, int uploadType) {
        // A call made during an upload only reports event 32, and its batches stay in the list.
        if (running.get()) {
            EventReporter.reportEvent(32);
            return;
        }
        running.set(true);

        // The blocking upload leaves the handler thread free, so the callback runs on the executor
        // thread.
        ExecutorHolder.EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                uploadBatchWithRetry(batches, batches.size() - 1, sessionInfo, uploadType, new BatchCallback() {
                    @Override
                    public void onBatchResult(int resultCode, int batchIndex) {
                        if (resultCode == 0) {
                            batches.clear();
                            running.set(false);
                        } else {
                            // Keep the batches that were not uploaded so they get stored again
                            for (int i = 0; i <= batchIndex; i++) {
                                // Example: with batches 0–2 and a failure at index 1, batches 0
                                // and 1 move to completedItems.
                                completedItems.addAll(batches.get(i));
                            }

                            batches.clear();
                            running.set(false);
                            // clearCompletedItems then writes them on the handler thread 200 ms
                            // later.
                            scheduleFlush();
                        }
                    }
                });
            }
        });
    }

    public boolean postToHandler(Runnable r) {
        // Returns Handler.post's result, which is false when the looper is quitting.
        return handler.post(r);
    }

    public final void reportEvent(Bundle bundle) {
        String eventName = bundle.getString(MatrixConfig.getMatrixValue(""));
        CounterHandler.recordEvent(eventName);
    }

    public final void retryOnNetwork(Message msg) {
        // Uses the same network check as the IMMEDIATE path and does nothing while an upload runs.
        if (!running.get()) {
            if (NetworkUtils.hasActiveNetwork(AppContext.getContext())) {
                scheduleUpload(msg.getData().getString(pathKeyExtra));
            } else {
                scheduleRetry();
            }
        }
    }

    public final void scheduleUpload(String pricingPath) {
        // Debounced by 500 ms; prepareBatches then reads whatever is pending and stored at that
        // moment.
        handler.removeMessages(MSG_UPLOAD_BATCH);
        Message msg = handler.obtainMessage();
        msg.what = MSG_UPLOAD_BATCH;
        handler.sendMessageDelayed(msg, 500L);
    }
}
