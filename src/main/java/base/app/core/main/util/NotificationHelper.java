/*
 * Both calls go through NotificationManagerCompat for the given context; isBlocked is true when
 * notifications are turned off for the whole app.
 */
package base.app.core.main.util;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * Notification helpers: whether the user blocked the app's notifications, and cancelling a
 * posted one by id.
 */
public final class NotificationHelper {

    private NotificationHelper() {
    }

    public static boolean isBlocked(Context context) {
        return !NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static void cancelNotification(Context context, int notificationId) {
        NotificationManagerCompat.from(context).cancel(notificationId);
    }
}
