/*
 * Posts one notification under a fixed id through HeadsUpNotifier and checks whether it is still
 * active. Posting again with that id replaces the shown one, which keeps reminders to one at a
 * time. The instance is created once, lazily, under a lock.
 */
package base.common.popup

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import app.core.AppContext
import app.notify.HeadsUpNotifier

/**
 * Shows the app's support reminders (such as the red-dot reminder) as a notification that opens
 * the given page address; one reminder at a time.
 */
class SupportPopupManager private constructor() {

    /** Whether the reminder notification is still shown. */
    fun isShowing(): Boolean {
        val context = AppContext.getContext() ?: return false
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager ?: return false
        // activeNotifications exists only from Android M on, so older systems always report false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false
        }
        return manager.activeNotifications.any { it.id == NOTIFICATION_ID }
    }

    fun show(iconRes: Int, title: String, content: String, url: String) {
        val context = AppContext.getContext() ?: return
        // The view intent is limited to this app's package, and NEW_TASK is needed because it
        // starts from outside an activity.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            .setPackage(context.packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The fixed request code with FLAG_UPDATE_CURRENT makes each show replace the previous
        // url; newer Android requires a mutability flag.
        val pendingIntent = PendingIntent.getActivity(
            context, NOTIFICATION_ID, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        HeadsUpNotifier.Builder(context, "")
            .setSmallIcon(iconRes)
            .setTitle(title)
            .setContent(content)
            .setContentIntent(pendingIntent)
            .build()
            .postNotification(NOTIFICATION_ID)
    }

    companion object {
        private const val NOTIFICATION_ID = 0x5D07

        val instance: SupportPopupManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SupportPopupManager() }
    }
}
