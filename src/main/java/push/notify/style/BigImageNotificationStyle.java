/*
 * Builds and posts a push notification whose custom view shows the message title, description and
 * a large image. It picks a destination intent from the message URL. It hands off to the fallback
 * notifier when custom views aren't supported and fallback is enabled. Otherwise it picks one of
 * two layouts by API level and support, builds the notification, then starts an image load that
 * fills the view.
 */
package push.notify.style;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.RemoteViews;

import com.common.utils.U;
import com.vallarel.photo.ai.func.deeplink.IntentForwardActivity;
import com.quaterel.qhy.R;

import app.core.util.FallbackNotifier;
import app.core.util.NotificationHelper;

import push.notify.PushMessage;

import kotlin.jvm.internal.Intrinsics;

public final class BigImageNotificationStyle extends BaseNotificationStyle {
    @SuppressLint("RemoteViewLayout")
    @Override
    public void build(PushMessage message) {
        Intrinsics.checkNotNullParameter(message, "message");
        NotificationHelper helper;
        Context mContext = U.getContext();
        String title = message.getTitle();
        String description = message.getDescription();

        // Without a URL, the tap opens the app's forwarding activity instead of a viewer for a
        // link.
        Intent intent = message.getUrl() != null
                ? new Intent(Intent.ACTION_VIEW, Uri.parse(message.getUrl()))
                : new Intent(mContext, IntentForwardActivity.class);
        // The time is truncated to an int, and this one id is shared by the close broadcast, the
        // image target and the post call.
        int notifyId = (int) System.currentTimeMillis();

        boolean hasCustom = NotificationHelper.isSupported(mContext, message);

        if (!hasCustom && FallbackNotifier.Companion.isEnabled()) {
            new FallbackNotifier().send(message);
            return;
        }

        RemoteViews remoteViews;
        // On API 30 or lower without custom support, a layout with a close control is used, wired
        // to a broadcast that carries the notification id.
        if (Build.VERSION.SDK_INT <= 30 && !hasCustom) {
            remoteViews = new RemoteViews(mContext.getPackageName(), R.layout.ez);

            Intent intent2 = new Intent();
            intent2.setAction("notification_close_action");
            intent2.putExtra("notification_id", notifyId);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext, 0, intent2, 0);
            remoteViews.setOnClickPendingIntent(R.id.mf, pendingIntent);
        } else {
            remoteViews = new RemoteViews(mContext.getPackageName(), R.layout.f0);
        }

        remoteViews.setTextViewText(R.id.a3b, title);
        remoteViews.setTextViewText(R.id.a2l, description);

        helper = NotificationHelper.getInstance();

        Notification notification = helper.buildNotification(mContext, title, description, R.drawable.x3, remoteViews, intent);
        // The load runs asynchronously; once the bitmap, or the error drawable on failure, is set
        // into the image view, the target updates the notification under the same notifyId.
        com.bumptech.glide.Glide.with(mContext).asBitmap().load(message.getBigImage()).error(R.drawable.x3).into(new com.bumptech.glide.request.target.NotificationTarget(mContext, R.id.ms, remoteViews, notification, notifyId));
        // Posting happens right away, so the notification may first appear without its image.
        helper.postNotification(mContext, notifyId, notification);
    }
}
