/*
 * Renders the general-purpose push notification, shared by codes 344, 2000, 2001 and 2002. It
 * records analytics and may hand off to the fallback sender. Otherwise it picks a layout and an
 * image source by API level, custom support and message type. The notification is posted at once
 * with text, while Glide loads the image asynchronously into the same RemoteViews and reposts it
 * under the same id.
 */
package push.notify.style;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.widget.RemoteViews;

import com.vallarel.photo.ai.func.deeplink.IntentForwardActivity;
import com.quaterel.qhy.R;

import app.analytics.Analytics;
import app.util.activity.AppContextProvider;
import app.core.util.FallbackNotifier;
import app.core.util.NotificationHelper;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import push.notify.NotificationType;
import push.notify.PushMessage;

public class DefaultNotificationStyle extends BaseNotificationStyle {

    /**
     * Read once when the instance is created, which happens in the registry's static block. The
     * app context must therefore be available when NotificationStyleRegistry is first used.
     */
    public final Context context = AppContextProvider.getContext();

    @Override
    public void build(PushMessage message) {
        NotificationHelper helper;
        Context mContext = context;

        // Recorded before the fallback check, so fallback deliveries are counted too.
        Analytics.reportEvent("push_transmit", null, "3", null, 0);
        String title = message.getTitle();
        String description = message.getDescription();

        Intent intent = message.getUrl() != null
                ? new Intent(Intent.ACTION_VIEW, Uri.parse(message.getUrl()))
                : new Intent(context, IntentForwardActivity.class);
        int notifyId = (int) System.currentTimeMillis();
        boolean hasCustom = NotificationHelper.isSupported(context, message);
        PushMessage appMsg = message;

        if (!hasCustom && FallbackNotifier.Companion.isEnabled()) {
            new FallbackNotifier().send(message);
            return;
        }

        Object iconUrl; //图标地址
        int viewId; //指定内容图id
        Object   view;
        String typeName; //展示样式

        // Above API 30, or with custom support, the small layout gets title and description and
        // uses the icon URL. Otherwise the big-image path uses bigImage and chooses a layout by
        // type. 2001 and 2002 each get their own layout with only the description set. Any other
        // code, such as 2000 or 344, keeps the first layout with no text set.
        if (Build.VERSION.SDK_INT > 30 || hasCustom) {
            iconUrl = appMsg.getIcon();
            viewId =  R.id.od;

            view = new RemoteViews(context.getPackageName(),R.layout.f8);

            ((RemoteViews) view).setTextViewText(R.id.a4g, title);
            ((RemoteViews) view).setTextViewText(R.id.a4f, description);
            typeName = "small_img";
        } else {
            iconUrl = appMsg.getBigImage();
            viewId = R.id.o_;
            view = new RemoteViews(context.getPackageName(), R.layout.f4);
            int type = appMsg.getMessageType();
            if (type != NotificationType.NOTIFICATION_2001.getCode()) {
                if (type == NotificationType.NOTIFICATION_2002.getCode()) {
                    viewId = R.id.oc;
                    view = new RemoteViews(context.getPackageName(), R.layout.f7);
                    ((RemoteViews) view).setTextViewText(R.id.a4e, description);
                }
            } else {
                viewId = R.id.oa;
                view = new RemoteViews(context.getPackageName(), R.layout.f5);
                ((RemoteViews) view).setTextViewText(R.id.a4d, description);
            }

            typeName = "big_img";
        }

        // Foreground state is sampled while building, not later. The same source and style values
        // go into both the analytics event and the intent extras.
        String source = NotificationHelper.isForeground(context) ? "foreground" : "background";
        Analytics.reportNotifyShow("push_notify_try_show", source, appMsg.getMessageType() + "", typeName);
        intent.putExtra("notification", true);
        intent.putExtra("type", appMsg.getMessageType() + "");
        intent.putExtra("source", source);
        intent.putExtra("style", typeName);

        helper = NotificationHelper.getInstance();

        // Built before the Glide target, because NotificationTarget needs the Notification and its
        // RemoteViews to update them once the bitmap is ready.
        Notification notification = helper.buildNotification(mContext, title, description, R.drawable.x3, (RemoteViews) view, intent);
        com.bumptech.glide.request.target.NotificationTarget notify = new com.bumptech.glide.request.target.NotificationTarget(mContext, viewId, (RemoteViews) view, notification, notifyId);
        // A null or empty address loads the local drawable instead. Both branches round the
        // corners by 12 pixels and skip animation.
        if (iconUrl != null && !((String) iconUrl).isEmpty()) {
            RequestBuilder<Bitmap> requestBuilder = com.bumptech.glide.Glide.with(context).asBitmap();
            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) requestBuilder.transform(new RoundedCorners(12))).load((String) iconUrl).placeholder(R.drawable.x3)).error(R.drawable.x3)).dontAnimate()).into(notify);
        } else {
            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(context).asBitmap().transform(new RoundedCorners(12))).load(R.drawable.x3).placeholder(R.drawable.x3)).error(R.drawable.x3)).dontAnimate()).into(notify);
        }

        // Posted now with text only. Whichever of this post and Glide's re-notify runs last shows
        // the same Notification object under notifyId.
        helper.postNotification(mContext, notifyId, notification);
    }
}
