/*
 * Holds the reporting configuration and the event listener, and runs the one-time startup
 * sequence. start guards against repeated or concurrent runs with an atomic flag, validates the
 * ids, and stores them as the custom config. It then starts the launcher, scheduler, startup
 * reporter and message dispatcher, in that order. Until setConfig has run, getConfig falls back to
 * a default config whose ids are -1.
 */
package app.report5;

import android.os.Bundle;

import app.core.AppContext;
import app.ai.picture.MatrixConfig;
import app.push.store.PushTask;

import java.util.concurrent.atomic.AtomicBoolean;

public class ReportManager {

    static {
        MatrixConfig.decode("");
        System.currentTimeMillis();
    }

    /**
     * Claimed by the first compareAndSet in start and released only when validation fails, so a
     * rejected call does not block a later valid one.
     */
    public static AtomicBoolean started = new AtomicBoolean(false);
    public static ReportConfig customConfig;
    /**
     * Returned by getConfig while customConfig is null; all of its ids are -1, which isValid would
     * reject, and it reports itself as disabled.
     */
    public static ReportConfig defaultConfig = new ReportConfig() {

        @Override
        public int getAppId() {
            return -1;
        }


        @Override
        public int getChannelId() {
            return -1;
        }

        @Override
        public String getToken() {
            return "";
        }

        @Override
        public int getType() {
            return -1;
        }

        @Override
        public boolean isEnabled() {
            return false;
        }

        @Override
        public String toString() {
            return MatrixConfig.decode("");
        }
    };


    /**
     * Forwards each report to the app context's event dispatch under a fixed decoded name, passing
     * the id and bundle through unchanged.
     */
    public static ReportListener listener = new ReportListener() {
        @Override
        public void onReport(int eventId, Bundle data) {
            AppContext.dispatchEvent(MatrixConfig.decode(""), eventId, data);
        }
    };

    public static void setConfig(final int appId, final int channelId, final String token, final int type) {
        // Replaces any earlier custom config with one that captures the arguments; its isEnabled
        // returns false whatever the inputs.
        customConfig = new ReportConfig() {

            @Override
            public int getAppId() {
                return appId;
            }


            @Override
            public int getChannelId() {
                return channelId;
            }

            @Override
            public String getToken() {
                return token;
            }

            @Override
            public int getType() {
                return type;
            }

            @Override
            public boolean isEnabled() {
                return false;
            }

        };
    }

    public static ReportListener getListener() {
        return listener;
    }

    public static ReportConfig getConfig() {
        return customConfig == null ? defaultConfig : customConfig;
    }

    public static void registerListener(PushTask listener) {
        MessageDispatcher.getInstance().setDefaultListener(listener);
    }

    public static void start(int appId, int channelId, int type, String token) {
        if (!started.compareAndSet(false, true)) {
            return;
        }

        // Resetting the flag here lets a later call with valid ids run the full sequence.
        if (!isValid(appId, channelId, type)) {
            started.set(false);
            return;
        }

        setConfig(appId, channelId, token, type);
        ReportLauncher.start();
        ReportScheduler.getInstance().init();
        StartupReporter.getInstance().register();
        MessageDispatcher.getInstance().start();
    }

    public static boolean isValid(int appId, int channelId, int type) {
        // Zero passes for every value and only negatives fail; for example, appId 5, channelId 0
        // and type -1 return false.
        if (appId < 0) {
            return false;
        }

        if (channelId < 0) {
            return false;
        }

        if (type < 0) {
            return false;
        }

        return true;
    }
}
