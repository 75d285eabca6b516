/*
 * Turns a PushMessage into a notification that opens either the message's url or the app's launch
 * screen, tags it with extras, and posts it under a time-based id.
 */
package app.core.util

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.util.activity.AppContextProvider
import com.quaterel.qhy.R
import push.notify.PushMessage

/**
 * Posts a push message as a plain notification (title and text, no custom view) when the push
 * styles cannot show their own layout.
 */
class FallbackNotifier {

    companion object {
        /** Plain notifications are posted only while the user's push switch is on. */
        @JvmStatic
        fun isEnabled(): Boolean = AppSettingsHelper.isPushEnabled(AppContextProvider.getContext())
    }

    fun send(message: PushMessage) {
        val context = AppContextProvider.getContext()
        val url = message.getUrl()
        val intent = if (url != null) {
            Intent(Intent.ACTION_VIEW, Uri.parse(url))
        } else {
            // When there is no url and this package has no launch intent, the message is dropped
            // without a notification.
            context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        }
        // The extras mark the launch as coming from a notification and carry the message type as
        // text.
        intent.putExtra("notification", true)
        intent.putExtra("type", message.getMessageType().toString())
        val notification = NotificationHelper.getInstance().buildNotification(
            context, message.getTitle(), message.getDescription(), R.drawable.x3, null, intent,
        )
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager ?: return
        // The id is the current time cut to an int, so successive posts get different ids and stay
        // side by side instead of replacing each other.
        manager.notify(System.currentTimeMillis().toInt(), notification)
    }
}
