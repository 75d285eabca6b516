package app.mode;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import analytics.event.ExtendedEvent;
import analytics.event.MetricEvent;
import app.ai.picture.MatrixConfig;
import app.common.ServiceUtils;
import app.core.AppContext;
import app.init.network.NetworkModule;
import app.remoteconfig.RemoteConfigManager;
import app.services.SessionInfo;
import app.util.activity.AppHolder;
import app.util.activity.SharedPrefs;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.corelab.fornax.Fornax;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Manages application mode determination and persistence.
 *
 * <p>This singleton class decides whether the app runs in natural or
 * unnatural mode from the stored value, a local check, session data and
 * remote configuration. It guards the stored state with a lock and notifies
 * registered listeners once a mode is known.</p>
 *
 * <p>The mode is kept in preferences between app sessions. If no mode can be
 * determined yet, the check is retried after a delay.</p>
 */
public final class ModeManager implements ModeService {
    /**
     * Lock for thread-safe access to mode data.
     */
    public static final ReentrantLock LOCK = new ReentrantLock();

    /**
     * Preferences file name for storing mode data.
     */
    public static final String PREFS_NAME = MatrixConfig.getMatrixValue("");

    /**
     * Key for storing the mode check status.
     */
    public static final String KEY_CHECKED = MatrixConfig.getMatrixValue("");

    /**
     * Key for storing the actual mode value.
     */
    public static final String KEY_MODE = MatrixConfig.getMatrixValue("");

    static {
        // Results are unused.
        MatrixConfig.getMatrixValue("");
        MatrixConfig.getMatrixValue("");
    }

    /**
     * The singleton instance of the mode manager.
     */
    public static final ModeManager INSTANCE = new ModeManager();

    /**
     * List of listeners to be notified of mode changes.
     */
    public static final Lazy listeners = LazyKt.lazy(ListSupplier.INSTANCE);

    /**
     * Tracks start time of mode detection for performance monitoring.
     */
    public static Long startTime;

    /**
     * Handler for delayed mode check retry.
     */
    public static final Handler HANDLER = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        /**
         * Processes messages for delayed mode check.
         *
         * @param msg The message to process
         * @return true if message was handled
         */
        @Override
        public final boolean handleMessage(Message msg) {
            Intrinsics.checkNotNullParameter(msg, MatrixConfig.getMatrixValue(""));
            if (msg.what == 100) {
                ModeManager modeManager = ModeManager.INSTANCE;
                Application app = AppHolder.get();
                Intrinsics.checkNotNullExpressionValue(app, MatrixConfig.getMatrixValue(""));
                modeManager.requestMode(app, null);
            }
            return true;
        }
    });

    /**
     * Retrieves the current mode from preferences.
     *
     * @param context The application context
     * @return The stored mode or null if not set
     */
    @Override
    public ServiceUtils getMode(Context context) {
        ServiceUtils modeService;
        Intrinsics.checkNotNullParameter(context, MatrixConfig.getMatrixValue(""));
        LOCK.lock();
        try {
            int modeValue = SharedPrefs.get(PREFS_NAME).getInt(KEY_MODE, -1);
            if (modeValue == ServiceUtils.NATURAL.getValue()) {
                modeService = ServiceUtils.NATURAL;
            } else if (modeValue == ServiceUtils.UNNATURAL.getValue()) {
                modeService = ServiceUtils.UNNATURAL;
            } else {
                modeService = null;
            }
            return modeService;
        } finally {
            LOCK.unlock();
        }
    }

    /**
     * Persists the determined mode to preferences.
     *
     * @param context The application context
     * @param mode The mode to save
     */
    @Override
    public void saveMode(Context context, ServiceUtils mode) {
        Intrinsics.checkNotNullParameter(context, MatrixConfig.getMatrixValue(""));
        Intrinsics.checkNotNullParameter(mode, MatrixConfig.getMatrixValue(""));
        LOCK.lock();
        try {
            SharedPrefs.get(PREFS_NAME).putInt(KEY_MODE, mode.getValue());
        } finally {
            LOCK.unlock();
        }
    }

    /**
     * Marks that a mode check has been performed.
     */
    public final void markChecked() {
        LOCK.lock();
        try {
            SharedPrefs.get(PREFS_NAME).putBoolean(KEY_CHECKED, true);
        } finally {
            LOCK.unlock();
        }
    }

    /**
     * Gets the list of mode change listeners.
     *
     * @return The list of listeners
     */
    public final List<Function1<ServiceUtils, Unit>> getListeners() {
        return (List) listeners.getValue();
    }

    /**
     * Requests mode detection and notifies listeners.
     *
     * <p>This method immediately attempts to determine and return the mode if available.
     * If the mode is not available, processing is scheduled for later, and listeners
     * will be notified once a valid mode is determined.</p>
     *
     * @param context The application context
     * @param listener Optional listener for mode change notifications
     */
    @Override
    public void requestMode(Context context, Function1<? super ServiceUtils, Unit> listener) {
        Intrinsics.checkNotNullParameter(context, MatrixConfig.getMatrixValue(""));
        if (!hasChecked() && startTime == null) {
            startTime = Long.valueOf(elapsedRealtime());
        }
        synchronized (getListeners()) {
            if (listener != null) {
                INSTANCE.getListeners().add((Function1<ServiceUtils, Unit>) listener);
            }
        }
        ServiceUtils currentMode = getMode(context);
        Integer modeValue = currentMode == null ? null : Integer.valueOf(currentMode.getValue());
        if (modeValue == null) {
            modeValue = Integer.valueOf(resolveMode(context));
        }
        if (modeValue.intValue() == ServiceUtils.UNNATURAL.getValue()) {
            if (!hasChecked()) {
                markChecked();
                reportDuration(ServiceUtils.UNNATURAL);
            }
            synchronized (getListeners()) {
                Iterator<Function1<ServiceUtils, Unit>> it = INSTANCE.getListeners().iterator();
                while (it.hasNext()) {
                    it.next().invoke(ServiceUtils.UNNATURAL);
                    it.remove();
                }
            }
        } else if (modeValue.intValue() == ServiceUtils.NATURAL.getValue()) {
            if (!hasChecked()) {
                markChecked();
                reportDuration(ServiceUtils.NATURAL);
            }
            synchronized (getListeners()) {
                Iterator<Function1<ServiceUtils, Unit>> it = INSTANCE.getListeners().iterator();
                while (it.hasNext()) {
                    it.next().invoke(ServiceUtils.NATURAL);
                    it.remove();
                }
            }
        } else {
            HANDLER.sendEmptyMessageDelayed(100, 500);
        }
    }

    /**
     * Removes a previously registered mode change listener.
     *
     * @param listener The listener to remove
     */
    @Override
    public void removeListener(Function1<? super ServiceUtils, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, MatrixConfig.getMatrixValue(""));
        synchronized (getListeners()) {
            INSTANCE.getListeners().remove(listener);
        }
    }

    /**
     * Reports mode metrics to analytics.
     *
     * @param context The application context
     * @param mode The mode to report
     */
    @Override
    public void reportMode(Context context, ServiceUtils mode) {
        Intrinsics.checkNotNullParameter(context, MatrixConfig.getMatrixValue(""));
        Intrinsics.checkNotNullParameter(mode, MatrixConfig.getMatrixValue(""));
        ExtendedEvent event = new ExtendedEvent();
        event.setCoupon(MatrixConfig.getMatrixValue(""));
        event.setAffiliation(String.valueOf(mode.getValue()));
        event.setLabel(String.valueOf(getRemoteMode()));
        event.setAction(String.valueOf(Fornax.INSTANCE.getChannelId()));
        event.setSource(String.valueOf(NetworkModule.INSTANCE.isNatural(context)));
        event.setCampaign(String.valueOf(isSupported()));
        event.setBrand(String.valueOf(RemoteConfigManager.getSwitch()));
        event.toSendable().send();
    }

    /**
     * Resolves the mode from various sources.
     *
     * @param context The application context
     * @return The resolved mode value
     */
    public final int resolveMode(Context context) {
        ServiceUtils local = getLocalMode(context);
        Integer localValue = local == null ? null : Integer.valueOf(local.getValue());
        if (localValue == null) {
            if (isSupported()) {
                if (getRemoteMode() == ServiceUtils.UNNATURAL) {
                    localValue = Integer.valueOf(ServiceUtils.UNNATURAL.getValue());
                } else {
                    int rcSwitch = RemoteConfigManager.getSwitch();
                    if (rcSwitch != ServiceUtils.UNNATURAL.getValue()) {
                        rcSwitch = ServiceUtils.NATURAL.getValue();
                    }
                    localValue = Integer.valueOf(rcSwitch);
                }
            } else {
                localValue = -1;
            }
        }
        return localValue.intValue();
    }

    /**
     * Gets the mode from remote session data.
     *
     * @return The mode from remote data or null if not available
     */
    public final ServiceUtils getRemoteMode() {
        return SessionInfo.LOCATOR.get().getSession();
    }

    /**
     * Determines mode from the local check.
     *
     * @param context The application context
     * @return NATURAL if the local check reports it, otherwise null
     */
    public final ServiceUtils getLocalMode(Context context) {
        return NetworkModule.INSTANCE.isNatural(context) ? ServiceUtils.NATURAL : null;
    }

    /**
     * Checks whether session data and remote configuration may be used to resolve the mode.
     *
     * @return true if they may be used
     */
    public final boolean isSupported() {
        return AppContext.isAvailable();
    }

    /**
     * Checks if a mode check has been performed.
     *
     * @return true if a mode check has been done
     */
    public final boolean hasChecked() {
        boolean checked;
        LOCK.lock();
        try {
            checked = SharedPrefs.get(PREFS_NAME).getBoolean(KEY_CHECKED, false);
            return checked;
        } finally {
            LOCK.unlock();
        }
    }

    /**
     * Gets the current elapsed real-time.
     *
     * @return The elapsed real-time in milliseconds
     */
    public final long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    /**
     * Reports the duration of mode detection.
     *
     * <p>This method calculates the time spent detecting the mode and reports
     * it along with the mode value to analytics.</p>
     *
     * @param mode The detected mode
     * @throws IllegalStateException if start time is not available
     */
    @SuppressLint({"RestrictedApi"})
    public final void reportDuration(ServiceUtils mode) {
        long elapsed = elapsedRealtime();
        Long startTimeLong = startTime;
        if (startTimeLong == null) {
            String message = MatrixConfig.getMatrixValue("");
            throw new IllegalStateException(message.toString());
        }
        long duration = elapsed - startTimeLong.longValue();
        MetricEvent event = new MetricEvent();
        event.setMedium(MatrixConfig.getMatrixValue(""));
        event.setValue((int) duration);
        event.setAction(String.valueOf(mode.getValue()));
        event.toSendable().send();
    }
}
