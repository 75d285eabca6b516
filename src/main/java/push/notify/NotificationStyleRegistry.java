/*
 * Maps each integer message-type code to the NotificationStyle that renders it, so PushDispatcher
 * picks a renderer with one lookup. The table is filled once in the static initializer, which runs
 * on first use of the class. Each style instance is then shared by every message of its type.
 */
package push.notify;

import android.util.SparseArray;

import push.notify.style.BigImageNotificationStyle;
import push.notify.style.DefaultNotificationStyle;
import push.notify.style.ImageNotificationStyle;
import push.notify.style.NoOpNotificationStyle;
import push.notify.style.NotificationStyle;
import push.notify.style.TemplateReviewNotificationStyle;

public class NotificationStyleRegistry {
    public static final SparseArray<NotificationStyle> styles = new SparseArray<>();

    static {
        styles.put(NotificationType.NOTIFICATION_2000.getCode(), new DefaultNotificationStyle());
        styles.put(NotificationType.NOTIFICATION_2001.getCode(), new DefaultNotificationStyle());
        styles.put(NotificationType.NOTIFICATION_2002.getCode(), new DefaultNotificationStyle());
        styles.put(NotificationType.NOTIFICATION.getCode(), new DefaultNotificationStyle());
        // Code 3001 maps to a style whose build does nothing, so those messages are accepted and
        // dropped.
        styles.put(NotificationType.CUSTOMIZE_TWO.getCode(), new NoOpNotificationStyle());
        styles.put(NotificationType.Template.getCode(), new TemplateReviewNotificationStyle());
        styles.put(NotificationType.TemplateMakeFinish.getCode(), new ImageNotificationStyle());
        styles.put(NotificationType.AlbumUpload.getCode(), new BigImageNotificationStyle());
    }

    /**
     * Returns null for any code not registered above, such as 0; the dispatcher then shows
     * nothing.
     */
    public static NotificationStyle getStyle(int type) {
        return styles.get(type);
    }
}
