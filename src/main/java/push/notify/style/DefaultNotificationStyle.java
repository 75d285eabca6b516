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

import p.e.a.j_2;
import p.e.a.p.r.d.z_2;

import push.notify.NotificationType;
import push.notify.PushMessage;

public class DefaultNotificationStyle extends BaseNotificationStyle {

    public final Context context = AppContextProvider.getContext();

    @Override
    public void build(PushMessage message) {
        NotificationHelper helper;
        Context mContext = context;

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

        String source = NotificationHelper.isForeground(context) ? "foreground" : "background";
        Analytics.reportNotifyShow("push_notify_try_show", source, appMsg.getMessageType() + "", typeName);
        intent.putExtra("notification", true);
        intent.putExtra("type", appMsg.getMessageType() + "");
        intent.putExtra("source", source);
        intent.putExtra("style", typeName);

        helper = NotificationHelper.getInstance();

        Notification notification = helper.buildNotification(mContext, title, description, R.drawable.x3, (RemoteViews) view, intent);
        p.e.a.t.m.g_2 notify = new p.e.a.t.m.g_2(mContext, viewId, (RemoteViews) view, notification, notifyId);
        if (iconUrl != null && !((String) iconUrl).isEmpty()) {
            j_2<Bitmap> requestBuilder = p.e.a.b.u(context).d();
            ((j_2) ((j_2) ((j_2) ((j_2) requestBuilder.k0(new z_2(12))).J0((String) iconUrl).Y(R.drawable.x3)).l(R.drawable.x3)).j()).z0(notify);
        } else {
            ((j_2) ((j_2) ((j_2) ((j_2) p.e.a.b.u(context).d().k0(new z_2(12))).H0(R.drawable.x3).Y(R.drawable.x3)).l(R.drawable.x3)).j()).z0(notify);
        }

        helper.postNotification(mContext, notifyId, notification);
    }
}
