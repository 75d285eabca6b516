/*
 * Static entry point that forwards named-value reads, listener registration, delay updates and
 * stream opening to NetworkHub.instance and CacheDirProvider.instance through one shared Api
 * object. Several Api methods read SystemClock.elapsedRealtime and discard the result before
 * delegating, so every returned value comes from the delegate alone. Observer2 and Logger are the
 * listener types that trackEvent and addLogger accept.
 */
package app.broadcast2;

import android.os.SystemClock;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Map;

import app.core.AppContext;
import app.sync.base.NetworkHub;

import data.CacheDirProvider;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Stats {
    public static final Api api = new Api(null);

    public static final class Api {

        public Api() {
        }

        public Api(DefaultConstructorMarker marker) {
            this();
        }

        public final int getIntValue(String name, int defaultValue) {
            SystemClock.elapsedRealtime();
            return NetworkHub.instance.readInt(name, defaultValue);
        }

        public final long getLongValue(String name, long defaultValue) {
            SystemClock.elapsedRealtime();
            return NetworkHub.instance.readLong(name, defaultValue);
        }

        public final String getStringWithDefault(String name, String stringOne, String stringTwo) {
            SystemClock.elapsedRealtime();
            return NetworkHub.instance.readStringWithDefault(name, stringOne, stringTwo);
        }

        public final String getString(String code, String msg) {
            SystemClock.elapsedRealtime();
            return NetworkHub.instance.readString(code, msg);
        }

        /**
         * appKey is handed to NetworkHub without any check.
         */
        public final void init(String appKey) {
            NetworkHub.instance.init(appKey);
        }

        public final void registerCallback(Account2 callback2) {
            SystemClock.elapsedRealtime();
            NetworkHub.instance.initialize(callback2);
        }

        public final InputStream openStream(String name) {
            return CacheDirProvider.instance.openStream(AppContext.getContext(), name);
        }

        public final void setDelay(long delay) {
            NetworkHub.instance.updateTimestamp(delay);
        }

        public final void trackEvent(Observer2 observer2, String... code) {
            // A null observer returns early, so NetworkHub never receives a null listener; the
            // codes themselves are not checked.
            if (observer2 == null) {
                return;
            }
            SystemClock.elapsedRealtime();
            NetworkHub.instance.addActionListener(observer2, code);
        }

        public final void clearKeys(String... keys) {
            // Hands NetworkHub a copy of the varargs array, so later changes the caller makes to
            // its own array do not reach it; a null array throws NullPointerException here.
            NetworkHub.instance.addNames(Arrays.copyOf(keys, keys.length));
        }

        public final void addLoggerInternal(Logger logger, String... keys) {
            // Same early return as trackEvent, but here the keys array reference is passed on
            // as-is rather than copied.
            if (logger == null) {
                return;
            }
            NetworkHub.instance.addChangeListener(logger, keys);
        }

    }

    /**
     * Shortcut through the shared api instance, giving the same result as api.getIntValue.
     */
    public static final int getInt(
            String name,
            int defaultValue) {
        return api.getIntValue(name, defaultValue);
    }


    public static void addLogger(Logger log, String... keys) {
        api.addLoggerInternal(log, keys);
    }

    public static InputStream openStream(String key) {
        return api.openStream(key);
    }

    public interface Lifecycle2 {
        void onStart();

        void onStop();
    }

    public interface Observer2 {
        public void onEvent(String s, Map<String, String> maps);
    }

    public interface Logger {
        void log(String s);
    }

}
