/*
 * Stand-in for the com.wasp.sdk.jpush push wrapper (maker SDK around JPush), which no registry here
 * serves. Receives the push token and the messages.
 */
package com.wasp.sdk.jpush;

import android.content.Context;
import android.content.Intent;

public interface JPushCallback {
    void onNotifyTokenArrived(Context context, String token);

    void onMultiActionClicked(Context context, Intent intent);

    void onNotifyMessageArrived(Context context, JNotificationMessage message);

    void onNotifyMessageOpened(Context context, JNotificationMessage message);

    void onCustomMessageArrived(Context context, JCustomMessage message);

    void onOfflineMessageClicked(Context context, JOfflineMessage message);
}
