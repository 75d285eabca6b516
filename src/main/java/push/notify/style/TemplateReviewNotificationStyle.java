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

import p.e.a.j_2;
import p.e.a.p.r.d.z_2;

import app.core.util.FallbackNotifier;
import app.core.util.NotificationHelper;

import push.notify.PushMessage;

import v.e0.d.Intrinsics;

public final class TemplateReviewNotificationStyle extends BaseNotificationStyle {
    @SuppressLint("RemoteViewLayout")
    @Override
    public void build(PushMessage message) {
        NotificationHelper helper;
        RemoteViews remoteViews;
        Intrinsics.f(message,"message");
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
        if (Build.VERSION.SDK_INT <= 30 && !hasCustom) {
            obj = message.getBigImage();
            Intrinsics.e(obj, "message.bigImage");
            remoteViews = new RemoteViews(mContext.getPackageName(), R.layout.f9);

            Intent intent2 = new Intent();
            intent2.setAction("notification_close_action");
            intent2.putExtra("notification_id", notifyId);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext, 0, intent2, 0);
            remoteViews.setOnClickPendingIntent(R.id.mf, pendingIntent);
        } else {
            obj = message.getIcon();
            Intrinsics.e(obj, "message.icon");
            remoteViews = new RemoteViews(mContext.getPackageName(), R.layout.f_);
        }

        remoteViews.setTextViewText(R.id.a2l, description);

        String title = mContext.getString(R.string.yq);
        Intrinsics.e(title, "mContext.getString(R.string.template_review_title)");

        helper = NotificationHelper.getInstance();
        Notification notification = helper.buildNotification(mContext, title, description, R.drawable.x3, remoteViews, intent);
        p.e.a.t.m.g_2 notify = new p.e.a.t.m.g_2(mContext, R.id.ms, remoteViews, notification, notifyId);
        p.e.a.j_2<android.graphics.Bitmap> requestBuilder = p.e.a.b.u(mContext).d();
        // an empty image address falls back to the app icon drawable
        if ((!(((String) obj).length() == 0))) {
            obj = (String) obj;
        } else {
            obj = Integer.valueOf(R.drawable.x3);
        }
        ((j_2)((j_2)((j_2)((j_2) requestBuilder.I0(obj).k0(new z_2(12))).Y(R.drawable.x3)).l(R.drawable.x3)).j()).z0(notify);

        helper.postNotification(mContext, notifyId, notification);
    }
}
