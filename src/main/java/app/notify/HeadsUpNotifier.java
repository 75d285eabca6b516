/*
 * Posts a system notification and, when enabled, also shows an in-app popup built from a
 * RemoteViews layout that dismisses itself five seconds after it appears or after a drag ends.
 * Builder wraps Notification.Builder. Its constructor picks or creates a notification channel on
 * Android O and later, and its setters forward to the platform builder while keeping a few values.
 * build() then fills in version-dependent defaults, swaps in custom views and returns a
 * HeadsUpNotifier. postNotification hands the notification to NotificationManager and may schedule
 * showPopup. The popup, its dismiss timer and the drag listener all share the popup field and the
 * main-thread handler.
 */
package app.notify;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.RemoteViews;

import app.ai.picture.MatrixConfig;
import ui.popup.BasePopupView;
import ui.popup.DraggingStateListener;
import ui.popup.NotificationPopupView;

import org.xal.notificationhelper.notificationhelperlib.R;

/**
 注释：通知
 */

public class HeadsUpNotifier {

    public Context context;
    public NotificationManager manager;

    public RemoteViews views; //自定view
    public Notification notification; //系统notify
    public NotificationPopupView popup; //顶部弹窗
    public boolean autoDismiss = false; // 发通知时是否显示顶部弹窗
    /**
     * Bound to the main looper, so postNotification's popup request and the dismiss timer run
     * their popup work on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reads the popup field when it runs, so it dismisses whichever popup is current and does
     * nothing once onDismiss has set the field to null.
     */
    public Runnable dismissTask = new Runnable() {
        @Override
        public void run() {
            if (HeadsUpNotifier.this.popup != null) {
                popup.dismiss();
            }
        }
    };

    /**
     * The NotificationManager is looked up with a key taken from MatrixConfig; views becomes the
     * popup's content and notification is what postNotification posts.
     */
    public HeadsUpNotifier(Context context, Notification notification, RemoteViews views) {
        this.context = context;
        this.notification = notification;
        this.views = views;
        manager = ((NotificationManager) context.getSystemService(
                MatrixConfig.getMatrixValue("")));
    }

    /**
     * show head up popup
     */
    public final void showPopup() {
        // destroy double
        if (popup != null) {
            // The listener is removed before dismissing so that the old popup's onDismiss cannot
            // later null the field once it refers to the new popup, or remove the new popup's
            // dismiss timer.
            popup.setOnDismissListener(null);
            popup.dismissImmediately();
            popup = null;
        }
        popup = new NotificationPopupView(context, views, notification);
        // On any dismissal, by timer or otherwise, this drops the drag listener and the reference
        // and cancels the pending timer, so that timer does not fire against a later popup.
        popup.setOnDismissListener(new BasePopupView.DismissListener() {
            @Override
            public void onDismiss() {
                popup.clearDraggingListener();
                popup = null;

                // 清除消失任务
                handler.removeCallbacks(dismissTask);
            }
        });
        // Removing before posting keeps a single pending dismiss task, so a popup the user keeps
        // dragging stays up until five seconds after the last drag ends.
        popup.setStateDraggingListener(new DraggingStateListener() {
            @Override
            public void onReset() {
                // 如果是滑动事件，则取消消失任务
                handler.removeCallbacks(dismissTask);
                handler.postDelayed(dismissTask,5000); // 滑动结束再创建5秒后消失任务
            }
        });
        popup.show();

        // 创建消失任务
        handler.postDelayed(dismissTask,5000);
    }

    /**
     * Posting again with the same id replaces the earlier notification, as NotificationManager
     * does. The popup is shown only when autoDismiss is true, which build() copies from
     * useHeadsUp. It is posted to the handler rather than called directly so that it runs on the
     * main thread.
     */
    public void postNotification(int id) {
        manager.notify(id, notification);
        if (autoDismiss) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    showPopup();
                }
            });
        }
    }

    /**
     * Used as create, call setters, then build(). Setters return this for chaining and most
     * forward at once to the platform Notification.Builder, while title, content, smallIcon,
     * customHeadsUp, defaults and priority are also kept for build() and fillHeadsUpView.
     */
    public static class Builder {
        public Context context;
        public final NotificationManager manager;
        public Notification notification;
        /**
         * Holds the notifier made by the last build() call; each call replaces both it and the
         * notification field.
         */
        public HeadsUpNotifier popup;

        public CharSequence title;
        public CharSequence content;

        /**
         * A value of -1 means the caller never set it; build() supplies its own value only for a
         * field still at -1.
         */
        public int defaults = -1;
        public int priority = -1;

        //headUp view
        public boolean useHeadsUp = false;
        /**
         * These flags have no setters here, so a caller sets them directly. build() installs
         * contentView or bigContentView only when the matching flag is true, and with useHeadsUp
         * it creates a default heads-up view and turns on the popup.
         */
        public boolean useContentView = false;
        public boolean useBigContentView = false;
        public RemoteViews contentView;
        public RemoteViews bigContentView;
        /**
         * Stays 0 until setSmallIcon is called, and fillHeadsUpView makes no default view while it
         * is 0.
         */
        public int smallIcon;
        public RemoteViews customHeadsUp;

        public Notification.Builder builder;

        /**
         * The application context is used so the builder keeps no reference to a shorter-lived
         * context. On O and later with a manager present, an empty channelId selects an id from
         * MatrixConfig. Whichever id is chosen gets a high-importance channel, created only if
         * none exists, and an explicit id also serves as the channel's name. Below O, or when no
         * manager is found, the builder has no channel.
         */
        public Builder(Context c, String channelId) {
            context = c.getApplicationContext();
            manager = (NotificationManager)
                    context.getSystemService(MatrixConfig.getMatrixValue(""));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    && manager != null) {
                if (TextUtils.isEmpty(channelId)) {
                    if (manager.getNotificationChannel(MatrixConfig.getMatrixValue(""))== null) {
                        createChannel(MatrixConfig.getMatrixValue(""),
                                MatrixConfig.getMatrixValue(""),
                                NotificationManager.IMPORTANCE_HIGH);
                    }
                    builder = new Notification.Builder(context,
                            MatrixConfig.getMatrixValue(""));
                } else {
                    if (manager.getNotificationChannel(channelId) == null) {
                        createChannel(channelId, channelId, NotificationManager.IMPORTANCE_HIGH);
                    }
                    builder = new Notification.Builder(context, channelId);
                }
            } else {
                builder = new Notification.Builder(context);
            }
        }

        /**
         * Reads the channel from the built notification, so it returns an empty string until
         * build() has run, and always below O.
         */
        public String getChannelId() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notification != null) {
                return notification.getChannelId();
            }
            return "";
        }

        public Notification getNotification() {
            return notification;
        }

        public Builder setContentIntent(PendingIntent intent) {
            builder.setContentIntent(intent);
            return this;
        }

        public Builder setContent(CharSequence content) {
            this.content = content;
            builder.setContentText(content);
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            builder.setContentTitle(title);
            return this;
        }

        /**
         * The platform builder gets the view only on O and later. Below that, the stored field
         * still reaches the notification through build(), which assigns headsUpContentView on
         * Lollipop and later.
         */
        public Builder setCustomHeadsUp(RemoteViews view) {
            this.customHeadsUp = view;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder.setCustomHeadsUpContentView(view);
            }
            return this;
        }

        public Builder setDefaults(int defaults) {
            this.defaults = defaults;
            builder.setDefaults(defaults);
            return this;
        }

        public Builder setDeleteIntent(PendingIntent intent) {
            builder.setDeleteIntent(intent);
            return this;
        }

        public Builder setGroup(String groupKey) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
                builder.setGroup(groupKey);
            }
            return this;
        }

        public Builder setOngoing(boolean ongoing) {
            builder.setOngoing(ongoing);
            return this;
        }

        public Builder setOnlyAlertOnce(boolean onlyAlertOnce) {
            builder.setOnlyAlertOnce(onlyAlertOnce);
            return this;
        }

        /**
         * Recording pri stops build() from substituting PRIORITY_HIGH.
         */
        @Deprecated
        public Builder setPriority(int pri) {
            this.priority = pri;
            builder.setPriority(pri);
            return this;
        }

        public Builder setProgress(int max, int progress, boolean indet) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                builder.setProgress(max, progress, indet);
            }
            return this;
        }

        public Builder setSmallIcon(int icon) {
            this.smallIcon = icon;
            builder.setSmallIcon(icon);
            return this;
        }

        /**
         * After build() on O and later, this changes the sound on the channel fetched from the
         * manager. Before build(), getChannelId is empty, so the else branch sets the sound on the
         * builder instead, the same path used below O.
         */
        public Builder setSound(Uri sound) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    && !TextUtils.isEmpty(getChannelId())) {
                NotificationChannel channel =
                        manager.getNotificationChannel(getChannelId());
                if (channel !=null) {
                    channel.setSound(sound, Notification.AUDIO_ATTRIBUTES_DEFAULT);
                }
            } else {
                builder.setSound(sound);
            }
            return this;
        }

        public Builder setSubText(CharSequence text) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                builder.setSubText(text);
            } else {
                builder.setContentInfo(text);
            }
            return this;
        }

        /**
         * Uses the same channel-or-builder choice as setSound, including the builder path whenever
         * it is called before build().
         */
        public Builder setVibrate(long[] pattern) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    && !TextUtils.isEmpty(getChannelId())) {
                NotificationChannel channel =
                        manager.getNotificationChannel(getChannelId());
                if (channel != null) {
                    channel.setVibrationPattern(pattern);
                }
            } else {
                builder.setVibrate(pattern);
            }
            return this;
        }

        public Builder setWhen(long when) {
            // On N and later the time is shown only because setShowWhen is turned on here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                builder.setShowWhen(true);
            }
            builder.setWhen(when);
            return this;
        }

        public HeadsUpNotifier build() {
            // From Lollipop up to but not including O, an unset priority becomes PRIORITY_HIGH and
            // unset defaults become -1, which the platform reads as DEFAULT_ALL; from O onward the
            // channel's importance governs instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP &&
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                if (priority == -1) {// set default priority
                    builder.setPriority(Notification.PRIORITY_HIGH);
                }
                if (defaults == -1) {// set all defaults
                    builder.setDefaults(-1);
                }
            }

            // build system notification
            notification = builder.build();

            // replace default view
            if (useHeadsUp) {
                // This must run before the headsUpContentView assignment below, because it may
                // create customHeadsUp. Its own setCustomHeadsUp call reaches the builder only
                // after builder.build(), so only that assignment puts the view on the
                // notification.
                fillHeadsUpView();
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                notification.headsUpContentView = customHeadsUp;
            }
            if (useContentView) {
                notification.contentView = contentView;
            }
            if (useBigContentView && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                notification.bigContentView = bigContentView;
            }

            // build popup
            popup = new HeadsUpNotifier(context, notification, customHeadsUp);
            // The returned notifier's popup uses the same view as the heads-up content, and
            // postNotification shows the popup only when useHeadsUp was set.
            popup.autoDismiss = useHeadsUp;
            return popup;
        }

        /**
         * Fills the library's default heads-up template only when no custom view was given and an
         * icon is set; title and content may still be null if their setters were never called.
         */
        public final void fillHeadsUpView() {
            if (customHeadsUp == null && smallIcon != 0) {
                RemoteViews remoteViews = new RemoteViews(context.getPackageName(),
                        R.layout.notification_default_head_up);
                remoteViews.setImageViewResource(R.id.img_icon_hide,smallIcon);
                remoteViews.setTextViewText(R.id.tv_title_normal, title);
                remoteViews.setTextViewText(R.id.tv_content_normal, content);
                setCustomHeadsUp(remoteViews);
            }
        }

        /**
         * Callers guard this with an O check. The second argument becomes the channel's visible
         * name and inducements its importance.
         */
        @TargetApi(Build.VERSION_CODES.O)
        public final void createChannel(String channelId,
                                   String channelDescription, int inducements) {
            NotificationChannel channel = new NotificationChannel(
                    channelId, channelDescription, inducements);
            manager.createNotificationChannel(channel);
        }
    }
}
