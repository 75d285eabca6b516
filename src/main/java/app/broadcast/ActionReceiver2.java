/*
 * Stores the current wall-clock time in milliseconds under the received action's name. An intent
 * with no action stores nothing, and a repeated action overwrites the earlier time.
 */
package app.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.info.PrefStore;

/**
 * Notes the time a watched action was received, under the action's name.
 */
public class ActionReceiver2 extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent == null ? null : intent.getAction();
        if (action != null) {
            PrefStore.putLong(action, System.currentTimeMillis());
        }
    }
}
