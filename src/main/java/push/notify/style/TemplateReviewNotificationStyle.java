/*
 * Renders the template-review notification with the same flow as ImageNotificationStyle, with two
 * differences. The title always comes from a string resource rather than the message, and only the
 * description is written into the layout. The fallback sender, the layout choice by API level and
 * custom support, the close control on the older path and the asynchronous Glide image load all
 * work the same way.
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

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import app.core.util.FallbackNotifier;
import app.core.util.NotificationHelper;

import push.notify.PushMessage;

import kotlin.jvm.internal.Intrinsics;

public final class TemplateReviewNotificationStyle extends BaseNotificationStyle {
    @SuppressLint("RemoteViewLayout")
    @Override
    public void build(PushMessage message) {
        NotificationHelper helper;
        RemoteViews remoteViews;
        Intrinsics.checkNotNullParameter(message,"message");
        Context mContext = U.getContext();
        String description = message.getDescription();
        Intent intent = message.getUrl() != null
                ? new Intent(Intent.ACTION_VIEW, Uri.parse(message.getUrl()))
                : new Intent(mContext, IntentForwardActivity.class);
        int notifyId = (int) System.currentTimeMillis();

        boolean hasCustom = NotificationHelper.isSupported(mContext, message);

        if (!hasCustom && FallbackNotifier.Companion.isEnabled()) {
            new FallbackNotifier().send(message);
            return;
        }

        Object obj;
        // Whichever of bigImage or icon this branch reads must be non-null, or the check throws
        // before anything is posted.
        if (Build.VERSION.SDK_INT <= 30 && !hasCustom) {
            obj = message.getBigImage();
            Intrinsics.checkNotNullExpressionValue(obj, "message.bigImage");
            remoteViews = new RemoteViews(mContext.getPackageName(), R.layout.f9);

            Intent intent2 = new Intent();
            intent2.setAction("notification_close_action");
            intent2.putExtra("notification_id", notifyId);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext, 0, intent2, 0);
            remoteViews.setOnClickPendingIntent(R.id.mf, pendingIntent);
        } else {
            obj = message.getIcon();
            Intrinsics.checkNotNullExpressionValue(obj, "message.icon");
            remoteViews = new RemoteViews(mContext.getPackageName(), R.layout.f_);
        }

        // The layout gets no title text; the title is passed only to buildNotification.
        remoteViews.setTextViewText(R.id.a2l, description);

        // The message's own title is ignored, so every notification of this type carries the same
        // resource title.
        String title = mContext.getString(R.string.yq);
        Intrinsics.checkNotNullExpressionValue(title, "mContext.getString(R.string.template_review_title)");

        helper = NotificationHelper.getInstance();
        Notification notification = helper.buildNotification(mContext, title, description, R.drawable.x3, remoteViews, intent);
        com.bumptech.glide.request.target.NotificationTarget notify = new com.bumptech.glide.request.target.NotificationTarget(mContext, R.id.ms, remoteViews, notification, notifyId);
        // Here load comes before transform, unlike the other styles. Glide applies request options
        // to the whole request at into time, so the result is the same rounded bitmap.
        RequestBuilder<android.graphics.Bitmap> requestBuilder = com.bumptech.glide.Glide.with(mContext).asBitmap();
        // an empty image address falls back to the app icon drawable
        if ((!(((String) obj).length() == 0))) {
            obj = (String) obj;
        } else {
            obj = Integer.valueOf(R.drawable.x3);
        }
        ((RequestBuilder)((RequestBuilder)((RequestBuilder)((RequestBuilder) requestBuilder.load(obj).transform(new RoundedCorners(12))).placeholder(R.drawable.x3)).error(R.drawable.x3)).dontAnimate()).into(notify);

        // Text appears now, and the image replaces it later under the same notifyId.
        helper.postNotification(mContext, notifyId, notification);
    }
}
