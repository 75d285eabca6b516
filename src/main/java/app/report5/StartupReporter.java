/*
 * Uploads a stored push token at most once per interval, triggered at startup and by a decoded
 * broadcast action, and emits a start event when an upload fails. register captures the
 * application context, registers the receiver and queues a first check on the task executor; both
 * triggers lead to reportIfNeeded. That method drops the stored token when the app version has
 * changed, moving it to a secondary slot. It uploads the current or the secondary token only when
 * isExpired reports that the interval has passed. The shared reported flag stops further attempts
 * after a success and is cleared again on failure.
 */
package app.report5;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import app.core.AppContext;
import app.ai.picture.MatrixConfig;
import app.http.HttpManager;
import app.http.LazyValue;
import app.listener2.SimpleResponseHandler;
import app.push.store.MessageStore;
import app.settings.KeyValueAccess;
import app.storage.FileUtil;
import app.util.PackageInfoHelper;
import app.util.RolloutBucket;

import org.json.JSONObject;

/*
 * 启动上报
 * */
public class StartupReporter {


    /**
     * Set by register; until then uploadToken returns without doing anything.
     */
    public Context context;
    public BroadcastReceiver receiver;
    /**
     * Set to true only by a response with code 0 and back to false on any failure; it lives only
     * in memory, so each new instance starts unreported.
     */
    public boolean reported;

    public StartupReporter() {
        reported = false;

        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent == null)
                    return;

                String action = intent.getAction();
                // The constant is compared first, so a null action gives false instead of
                // throwing.
                if (MatrixConfig.decode("").equals(action) && !reported) {
                    reportIfNeeded();
                }
            }
        };
    }

    /**
     * Creates the single instance on the first getInstance call.
     */
    public static final LazyValue<StartupReporter> instanceHolder = new LazyValue<StartupReporter>() {
        @Override
        public StartupReporter create() {
            return new StartupReporter();
        }
    };

    public static StartupReporter getInstance() {
        return instanceHolder.get();
    }

    /**
     * Needs a registered context, a non-empty token and a non-empty app key; the upload itself
     * runs on the task executor.
     */
    public void uploadToken(final String token) {
        if (context == null) {
            return;
        }

        if (TextUtils.isEmpty(token)) {
            return;
        }

        if (TextUtils.isEmpty(AppContext.getAppKey())) {
            return;
        }


        TaskExecutor.getExecutor().submit(new Runnable() {
            @Override
            public void run() {
                // The attempt time is written before sending, so isExpired measures the interval
                // from the last attempt, whether or not it succeeded.
                FileUtil.put(MatrixConfig.decode(""), String.valueOf(System.currentTimeMillis()));
                MessageStore.sendMessageForced(context, AppContext.getAppKey(), token, new SimpleResponseHandler(context) {

                    @Override
                    public void onSuccess(int code, String response, JSONObject resultJson, Bundle extras) {
                        // Only code 0 counts as success; the token and the current version code
                        // are saved so that reportIfNeeded can detect a later version change.
                        if (code == 0) {
                            KeyValueAccess.setSecondary(""); // 清理备份的token
                            FileUtil.put(MatrixConfig.decode(""), token);
                            FileUtil.put(MatrixConfig.decode(""), String.valueOf(PackageInfoHelper.getVersionCode(getContext())));
                            reported = true;
                            // The success event is sent only when
                            // RolloutBucket.isInBucket(context, 1) holds, and it uses the same
                            // event id as sendStartEvent.
                            if (RolloutBucket.isInBucket(context,1)) {
                                Bundle data = new Bundle();

                                data.putString(MatrixConfig.decode(""), MatrixConfig.decode(""));
                                data.putString(MatrixConfig.decode(""), MatrixConfig.decode(""));
                                data.putString(MatrixConfig.decode(""), MatrixConfig.decode(""));
                                data.putString(MatrixConfig.decode(""), MatrixConfig.decode(""));
                                ReportManager.getListener().onReport(67244405, data);
                            }
                        } else {
                            // A non-zero code is handled the same way as a request failure.
                            reported = false;
                            sendStartEvent();
                        }

                    }

                    @Override
                    public void onFailure(Exception ex) {
                        reported = false;
                        sendStartEvent();
                    }
                });
            }
        });
    }

    public void register() {

        context = AppContext.getAppContext();

        IntentFilter filter = new IntentFilter();
        filter.addAction(MatrixConfig.decode(""));

        try {
            // A registration error is swallowed; the queued check below still runs, so only the
            // broadcast trigger is lost.
            context.registerReceiver(receiver, filter);
        } catch (Exception e) {

        }

        TaskExecutor.getExecutor().submit(new Runnable() {
            @Override
            public void run() {
                HttpManager.cancelAll();
                reportIfNeeded();
            }
        });
    }

    public final void reportIfNeeded() {
        if (TextUtils.isEmpty(AppContext.getAppKey())) {
            return;
        }

        if (reported) {
            return;
        }

        // Both values come from storage written by an earlier successful upload.
        String token = FileUtil.get(context, MatrixConfig.decode(""));
        String version = FileUtil.get(context, MatrixConfig.decode(""));

        // A stored version that is not an integer makes parseInt throw out of this method.
        if (!TextUtils.isEmpty(version)) {
            boolean notEqual = AppContext.getVersionCode() != Integer.parseInt(version);
            // After an upgrade, for example from stored 41 to current 42, the old token moves to
            // the secondary slot and both entries are blanked, so the secondary path below is
            // taken.
            if (notEqual) {
                KeyValueAccess.setSecondary(token);
                FileUtil.put(MatrixConfig.decode(""), "");
                FileUtil.put(MatrixConfig.decode(""), "");
                token = null;
            }
        }

        // When a current token exists the secondary slot is never consulted, even if the interval
        // has not yet passed.
        if (!TextUtils.isEmpty(token)) {
            if (isExpired()) {
                uploadToken(token);
            }

            return;
        }

        if (!isExpired()) {
            return;
        }

        // Holds the token saved at a version change; a successful upload clears it again.
        String secondary = KeyValueAccess.getSecondary();
        if (TextUtils.isEmpty(secondary)) {
            return;
        }

        uploadToken(secondary);
    }

    /**
     * Fallback event after a failed or rejected upload, limited to the same rollout bucket as the
     * success event.
     */
    public final void sendStartEvent() {
        if (RolloutBucket.isInBucket(context, 1)) {
            Bundle data = new Bundle();

            data.putString(MatrixConfig.decode(""), MatrixConfig.decode(""));
            data.putString(MatrixConfig.decode(""), MatrixConfig.decode(""));
            data.putString(MatrixConfig.decode(""), MatrixConfig.decode(""));
            data.putString(MatrixConfig.decode(""), MatrixConfig.decode(""));
            ReportManager.getListener().onReport(67244405, data);
        }
    }

    /**
     * A missing stored time means not expired; a time that fails to parse becomes 0 and so counts
     * as expired.
     */
    public final boolean isExpired() {
        long current = System.currentTimeMillis();
        String millis = FileUtil.get(context, MatrixConfig.decode(""));
        if (millis == null) {
            return false;
        }

        long timeMillis;

        try {
            timeMillis = Long.parseLong(millis);
        } catch (NumberFormatException e) {
            timeMillis = 0L;
        }

        int interval = ReportUtils.getIntervalHours();
        // A stored time in the future, such as after a clock change, also counts as expired. With
        // 24 hours the limit is 86,400,000 ms. The product is int arithmetic, so intervals above
        // 596 hours overflow.
        if (current < timeMillis || (current - timeMillis) > (interval * 60 * 60 * 1000)) {
            return true;
        }

        return false;
    }
}
