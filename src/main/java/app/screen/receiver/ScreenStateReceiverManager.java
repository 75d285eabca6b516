/*
 * Turns screen-on, screen-off, user-present and system-dialog-close broadcasts into calls on one
 * ScreenStateListener. It also cancels a notification when the custom notification_close_action
 * arrives. The calls must come in order: init stores a weak context reference and the listener,
 * register attaches the single receiver with the five-action filter, and unregister detaches it.
 * register before init does nothing because contextRef is still null. The registered flag records
 * whether unregister must call unregisterReceiver.
 */
package app.screen.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

import base.app.core.main.util.NotificationHelper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenStateReceiverManager {

    public static final Companion Companion = new Companion(null);
    public static final Lazy<ScreenStateReceiverManager> instanceLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, ScreenStateReceiverManagerFactory.INSTANCE);
    /**
     * Held weakly so the singleton does not keep the context alive. Once the reference is cleared,
     * register, unregister and the notification cancel all skip their work.
     */
    public WeakReference<Context> contextRef;
    public ScreenStateListener listener;
    /**
     * unregisterReceiver throws for a receiver that is not registered, so unregister checks this
     * flag first.
     */
    public boolean registered;
    /**
     * Filled once in the constructor with five actions; the receiver handles each of them.
     */
    public final IntentFilter filter = new IntentFilter();
    /**
     * The extra key and the two reason values that CLOSE_SYSTEM_DIALOGS is matched against.
     */
    public final String reasonKey;
    public final String homeKeyReason;
    public final String recentAppsReason;
    public final BroadcastReceiver receiver;

    public ScreenStateReceiverManager() {
        reasonKey = "reason";
        homeKeyReason = "homekey";
        recentAppsReason = "recentapps";
        filter.addAction("android.intent.action.SCREEN_ON");
        filter.addAction("android.intent.action.SCREEN_OFF");
        filter.addAction("android.intent.action.USER_PRESENT");
        filter.addAction("android.intent.action.CLOSE_SYSTEM_DIALOGS");
        filter.addAction("notification_close_action");
        // Built once and reused, so register and unregister always refer to the same receiver
        // object.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                String action = intent.getAction();
                // Broadcasts with no action are ignored.
                if (action != null) {
                    switch (action) {
                        case "android.intent.action.SCREEN_OFF": {
                            ScreenStateListener current = ScreenStateReceiverManager.this.listener;
                            if (current != null) {
                                current.onScreenOff();
                            }
                            break;
                        }
                        case "android.intent.action.SCREEN_ON": {
                            ScreenStateListener current = ScreenStateReceiverManager.this.listener;
                            if (current != null) {
                                current.onScreenOn();
                            }
                            break;
                        }
                        case "android.intent.action.CLOSE_SYSTEM_DIALOGS": {
                            // The extra tells whether the home key or the recent apps key closed the dialogs
                            String reason = intent.getStringExtra(ScreenStateReceiverManager.this.reasonKey);
                            // A null or empty reason is ignored. "homekey" calls onHomeKeyPressed,
                            // "recentapps" calls onRecentAppsPressed, and any other value does
                            // nothing.
                            if (!TextUtils.isEmpty(reason)) {
                                if (Intrinsics.areEqual(ScreenStateReceiverManager.this.homeKeyReason, reason)) {
                                    ScreenStateListener current = ScreenStateReceiverManager.this.listener;
                                    if (current != null) {
                                        current.onHomeKeyPressed();
                                    }
                                    // Leaves the case at once, so the recent-apps check is skipped
                                    // for a home-key reason.
                                    break;
                                }
                                if (Intrinsics.areEqual(ScreenStateReceiverManager.this.recentAppsReason, reason)) {
                                    ScreenStateListener current = ScreenStateReceiverManager.this.listener;
                                    if (current != null) {
                                        current.onRecentAppsPressed();
                                    }
                                }
                            }
                            break;
                        }
                        case "notification_close_action": {
                            // A missing extra gives 0, and 0 is passed to cancelNotification as
                            // the id.
                            int notificationId = intent.getIntExtra("notification_id", 0);
                            WeakReference<Context> ref = ScreenStateReceiverManager.this.contextRef;
                            if (ref != null) {
                                Context savedContext = ref.get();
                                if (savedContext != null) {
                                    NotificationHelper.cancelNotification(savedContext, notificationId);
                                }
                            }
                            break;
                        }
                        case "android.intent.action.USER_PRESENT": {
                            ScreenStateListener current = ScreenStateReceiverManager.this.listener;
                            if (current != null) {
                                current.onUserPresent();
                            }
                            break;
                        }
                        default:
                            break;
                    }
                }
            }
        };
    }

    /**
     * Must run before register. onReceive reads the listener field on every broadcast, so a
     * replaced listener takes effect from the next broadcast.
     */
    public final void init(final Context context, ScreenStateListener listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(listener, "");
        this.contextRef = new WeakReference<>(context);
        this.listener = listener;
    }

    /**
     * registered becomes true only after registerReceiver returns. Exceptions here are not caught
     * and reach the caller.
     */
    public final void register() {
        WeakReference<Context> ref = this.contextRef;
        if (ref != null) {
            Context context = ref.get();
            if (context != null) {
                context.registerReceiver(this.receiver, this.filter);
                this.registered = true;
            }
        }
    }

    /**
     * registered is cleared only after a successful unregisterReceiver. If the context has already
     * been collected, the flag stays true.
     */
    public final void unregister() {
        // Any failure is swallowed, like runCatching
        try {
            WeakReference<Context> ref = this.contextRef;
            if (ref != null) {
                Context context = ref.get();
                if (context != null) {
                    if (this.registered) {
                        context.unregisterReceiver(this.receiver);
                        this.registered = false;
                    }
                }
            }
        } catch (Throwable ignored) {
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ScreenStateReceiverManager getInstance() {
            Lazy<ScreenStateReceiverManager> lazy = ScreenStateReceiverManager.instanceLazy;
            return lazy.getValue();
        }
    }
}
