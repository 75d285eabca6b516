/*
 * Receives the push events that PushDispatcher forwards from its SDK callback, one method per SDK
 * event. Implementations get the same context and message objects the SDK passed, and token
 * arrival is not part of this interface.
 */
package app.push.callback;

import android.content.Context;
import android.content.Intent;

import com.wasp.sdk.jpush.JCustomMessage;
import com.wasp.sdk.jpush.JNotificationMessage;
import com.wasp.sdk.jpush.JOfflineMessage;

public interface PushListener {
    void onNotifyMessageArrived(Context context, JNotificationMessage message);

    void onMultiActionClicked(Context context, Intent intent);

    void onNotifyMessageOpened(Context context, JNotificationMessage message);

    void onOfflineMessageClicked(Context context, JOfflineMessage message);

    void onCustomMessageArrived(Context context, JCustomMessage message);
}
