/*
 * Sends an event broadcast limited to this app's own package, so only its receivers get it. A null
 * context or a failed send is silently ignored.
 */
package app.db;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class LocalBroadcastSender extends BroadcastReceiver {
    public static void sendBroadcast(Context context, String event) {
        if (context == null) return;
        Intent intent = new Intent(event);
        intent.setPackage(context.getPackageName());
        try {
            context.sendBroadcast(intent);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
