/*
 * Bridges the push SDK to the app: it initializes the SDK, registers one callback object, and
 * passes each SDK event to the static listener when one is set. Token arrivals are compared with a
 * previously stored value, so only a new or changed token is passed on and uploaded; a sampled
 * report may follow. Custom messages and offline-message clicks are also parsed into PushMessage
 * objects, rebroadcast inside the app's own package, and reported with their message id and
 * extras. Set the listener before events arrive, because events that come while it is null get
 * only the built-in parsing and reporting.
 */
package app.push.callback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import app.core.AppContext;
import app.ai.picture.MatrixConfig;
import app.report5.ReportManager;
import app.report5.StartupReporter;
import app.push.codec.ItemParser;
import app.push.message.PushMessage;
import app.settings.KeyValueAccess;
import app.storage.FileUtil;
import app.util.RolloutBucket;

import com.wasp.sdk.jpush.JCustomMessage;
import com.wasp.sdk.jpush.JNotificationMessage;
import com.wasp.sdk.jpush.JOfflineMessage;
import com.wasp.sdk.jpush.JPushCallback;
import com.wasp.sdk.jpush.JPushInit;

public class PushDispatcher {
    /**
     * Shared by every callback below. It is public and static, so any code can replace it, and
     * each forwarding method reads it through getListener when the event arrives, so a later
     * assignment affects the events that follow.
     */
    public static PushListener listener;

    /**
     * The SDK is initialized with the application before the callback is registered, so
     * registerCallback runs against an initialized instance.
     */
    public static void init2() {
        JPushInit.getInstance().init(AppContext.getApplication());
        registerCallback();
    }

    public static PushListener getListener() {
        return listener;
    }

    public static void registerCallback() {
        // Each call creates and registers a new anonymous callback object that handles every SDK
        // event below.
        JPushInit.getInstance().registerJPushCallback(new JPushCallback() {
            @Override
            public void onNotifyTokenArrived(Context context, String token) {
                // An empty or null token is ignored entirely: nothing is stored, uploaded or
                // reported.
                if (TextUtils.isEmpty(token)) {
                    return;
                }

                String previous = FileUtil.get(AppContext.getContext(), MatrixConfig.getMatrixValue(""));
                // The upload happens only when no previous value exists or it differs from the new
                // token, so a repeated identical token triggers no upload.
                if (TextUtils.isEmpty(previous) || !previous.equals(token)) {
                    KeyValueAccess.setSecondary(token);
                    FileUtil.put(MatrixConfig.getMatrixValue(""), "");
                    StartupReporter.getInstance().uploadToken(token);
                }

                // The report is sent only for contexts that RolloutBucket places in bucket 1. It
                // goes out on every non-empty token arrival, whether the token changed or not.
                if (RolloutBucket.isInBucket(context, 1)) {
                    Bundle bundle = new Bundle();
                    bundle.putString(MatrixConfig.getMatrixValue(""),
                            MatrixConfig.getMatrixValue(""));
                    bundle.putString(MatrixConfig.getMatrixValue(""),
                            MatrixConfig.getMatrixValue(""));
                    ReportManager.getListener().onReport(
                            67244405, bundle);
                }
            }

            @Override
            public void onMultiActionClicked(Context context, Intent intent) {
                // With no listener set, the event is dropped.
                if (getListener() != null) {
                    getListener().onMultiActionClicked(context, intent);
                }
            }

            @Override
            public void onNotifyMessageArrived(Context context, JNotificationMessage message) {
                if (getListener() != null) {
                    getListener().onNotifyMessageArrived(context, message);
                }
            }

            @Override
            public void onNotifyMessageOpened(Context context, JNotificationMessage message) {
                if (getListener() != null) {
                    getListener().onNotifyMessageOpened(context, message);
                }
            }

            @Override
            public void onCustomMessageArrived(Context context, JCustomMessage message) {
                // The listener sees the raw message first. The parsing and reporting below run
                // whether or not a listener is set.
                if (getListener() != null) {
                    getListener().onCustomMessageArrived(context, message);
                }

                PushMessage pushMessage = null;
                String payload = message.message;

                // A null or empty payload leaves pushMessage null, which skips both the broadcast
                // and the report.
                if (payload != null && !TextUtils.isEmpty(payload)) {
                    pushMessage = ItemParser.parseItem(payload);
                }

                if (pushMessage != null) {
                    // The broadcast carries only an action and is limited to this app's package;
                    // the parsed message itself is not attached.
                    pushMessage.sendBroadcastAction();

                    Bundle bundle = new Bundle();
                    bundle.putString(MatrixConfig.getMatrixValue(""),
                            MatrixConfig.getMatrixValue(""));
                    bundle.putString(MatrixConfig.getMatrixValue(""),
                            MatrixConfig.getMatrixValue(""));
                    bundle.putString(MatrixConfig.getMatrixValue(""), pushMessage.msgId);
                    bundle.putString(MatrixConfig.getMatrixValue(""), pushMessage.extras);
                    ReportManager.getListener().onReport(
                            67244405, bundle);
                }
            }

            @Override
            public void onOfflineMessageClicked(Context context, JOfflineMessage message) {
                if (getListener() != null) {
                    getListener().onOfflineMessageClicked(context, message);
                }

                // Offline clicks use the lenient parser on the message extras, not on a
                // custom-message payload.
                PushMessage pushMessage = ItemParser.parseItemLenient(message.msgExtras);

                // Only a message with non-empty content is sent on and reported. It reaches the
                // receiver as a Parcelable extra through sendToReceiver.
                if (!TextUtils.isEmpty(pushMessage.content)) {
                    pushMessage.sendToReceiver();

                    Bundle bundle = new Bundle();
                    bundle.putString(MatrixConfig.getMatrixValue(""),
                            MatrixConfig.getMatrixValue(""));
                    bundle.putString(MatrixConfig.getMatrixValue(""),
                            MatrixConfig.getMatrixValue(""));
                    bundle.putString(MatrixConfig.getMatrixValue(""), pushMessage.msgId);
                    bundle.putString(MatrixConfig.getMatrixValue(""), pushMessage.extras);
                    ReportManager.getListener().onReport(
                            67244405, bundle);
                }
            }
        });
    }
}
