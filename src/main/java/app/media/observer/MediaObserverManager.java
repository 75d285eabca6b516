/*
 * Watches the device's external image store and keeps a persistent pending flag that says images
 * have changed since the last refresh. registerObserver attaches a MediaContentObserver on the
 * main looper, and its listener sets the flag. tryRefreshMediaCache consumes the flag only when
 * the remote switch, the notification permission, the last refresh date and remote config expiry
 * all allow it. unregisterObserver detaches the observer and drops its listener. The resolver and
 * observer fields carry state from the register call to the unregister call, and all access goes
 * through the lazily built singleton in Companion.
 */
package app.media.observer;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.common.utils.U;

import app.config4.RemoteConfig;
import push.notify.PushTransmitReporter;
import app.core.util.DateUtils;
import base.app.core.main.util.NotificationHelper;
import app.datastore.DataStoreHelper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MediaObserverManager {

    public static final Companion Companion = new Companion(null);
    /**
     * The instance is built by the factory on the first getInstance call; SYNCHRONIZED mode makes
     * concurrent first calls share one instance.
     */
    public static final Lazy<MediaObserverManager> instanceLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, MediaObserverManagerFactory.INSTANCE);
    /**
     * Set by registerObserver and read by unregisterObserver; it stays null until registerObserver
     * runs.
     */
    public ContentResolver resolver;
    public MediaContentObserver observer;

    public MediaObserverManager() {
    }

    public final void registerObserver(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Any failure is swallowed, like runCatching
        try {
            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            this.resolver = context.getContentResolver();
            // Binding the handler to the main looper makes onChange, and so the flag write, run on
            // the main thread.
            MediaContentObserver observer = new MediaContentObserver(new Companion.MainHandler());
            this.observer = observer;
            if (observer != null) {
                ContentResolver r = this.resolver;
                if (r != null) {
                    // Passing false for notifyForDescendants means only notifications for this
                    // exact URI reach the observer, not those sent for descendant URIs.
                    r.registerContentObserver(uri, false, observer);
                }

                // Each image change only sets the persistent flag, so several changes before a
                // refresh collapse into a single pending state.
                observer.setListener(new MediaContentObserver.OnImageChangedListener() {
                    @Override
                    public void onImageChanged() {
                        MediaObserverManager.this.setPendingFlag(true);
                    }
                });
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * The gates run in this order: remote switch on, notifications not blocked for the app, not
     * refreshed today, remote config expired, pending flag set. markRefreshed runs only when all
     * five pass. For example, images change at 9:00 and 10:00, and an 11:00 call that passes every
     * gate reports and clears the flag. A second call that same day stops at isRefreshedToday.
     */
    public final void tryRefreshMediaCache() {
        if (RemoteConfig.Companion.getInstance().isSwitchOn()) {
            if (!NotificationHelper.isBlocked(U.getApp())) {
                if (!this.isRefreshedToday()) {
                    if (RemoteConfig.Companion.getInstance().isExpired()) {
                        if (this.hasPendingFlag()) {
                            this.markRefreshed();
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns false when nothing is stored, so a fresh install starts with no pending change.
     */
    public final boolean hasPendingFlag() {
        DataStoreHelper store = DataStoreHelper.INSTANCE;
        return store.readBoolean("", false);
    }

    public final void setPendingFlag(boolean pending) {
        DataStoreHelper store = DataStoreHelper.INSTANCE;
        store.saveBoolean("", pending);
    }

    /**
     * Reports first, then clears the flag, then stores the current time. The stored time is what
     * isRefreshedToday compares with today.
     */
    public final void markRefreshed() {
        PushTransmitReporter.INSTANCE.reportSingleTransmit();
        this.setPendingFlag(false);
        DataStoreHelper store = DataStoreHelper.INSTANCE;
        store.saveLong("", System.currentTimeMillis());
    }

    /**
     * Both the stored time and now go through DateUtils formatting, and only equal strings count
     * as already refreshed. A stored 0 means no refresh was recorded and is formatted like any
     * other time.
     */
    public final boolean isRefreshedToday() {
        String today = DateUtils.INSTANCE.formatNow();
        DataStoreHelper store = DataStoreHelper.INSTANCE;
        long lastTime = store.readLong("", 0L);
        return Intrinsics.areEqual(DateUtils.INSTANCE.formatTime(lastTime), today);
    }

    /**
     * Also works without a prior register: when observer is null, only the field reset runs.
     * Clearing the listener stops any later onChange on this object from setting the flag.
     */
    public final void unregisterObserver() {
        // Any failure is swallowed, like runCatching
        try {
            MediaContentObserver observer = this.observer;
            if (observer != null) {
                ContentResolver r = this.resolver;
                if (r != null) {
                    r.unregisterContentObserver(observer);
                }

                observer.setListener(null);
            }

            this.observer = null;
        } catch (Throwable ignored) {
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final MediaObserverManager getInstance() {
            Lazy<MediaObserverManager> lazy = MediaObserverManager.instanceLazy;
            return lazy.getValue();
        }

        /**
         * Handler bound to the main looper, used only to deliver ContentObserver callbacks.
         */
        public static final class MainHandler extends Handler {
            public MainHandler() {
                super(Looper.getMainLooper());
            }
        }
    }

    public static final class MediaContentObserver extends ContentObserver {
        public OnImageChangedListener listener;

        public MediaContentObserver(Handler handler) {
            super(handler);
            Intrinsics.checkNotNullParameter(handler, "handler");
        }

        public final void setListener(OnImageChangedListener listener) {
            this.listener = listener;
        }

        /**
         * Runs on the handler's thread. Calls with a null uri are dropped.
         */
        @Override
        public void onChange(boolean selfChange, Uri uri) {
            super.onChange(selfChange, uri);
            if (uri != null) {
                String it = uri.toString();
                // Only changes to image content are reported
                if (StringsKt.contains((CharSequence) it, (CharSequence) "images", false)) {
                    // Reading the field once into a local keeps the null check and the call on the
                    // same listener.
                    OnImageChangedListener current = this.listener;
                    if (current != null) {
                        current.onImageChanged();
                    }
                }
            }
        }

        /**
         * Single callback with no arguments; receivers learn only that some image URI changed.
         */
        public interface OnImageChangedListener {
            void onImageChanged();
        }
    }
}
