/*
 * Declares the app's tunable settings as static descriptors, each pairing a key with a default
 * and, for numbers, an allowed range. Every read fetches DownloadRequest.getInstance() and its
 * ConfigReader at call time, and nothing is cached here. If either of those is null, the default
 * is used. Numeric results are clamped into [min, max] after reading, and duration settings
 * convert their count with their TimeUnit. Boolean settings are stored as integers, where any
 * nonzero value means true.
 */
package config;

import java.util.concurrent.TimeUnit;

import app.ai.picture.MatrixConfig;
import stats.core.runtime.DownloadRequest;

/**
 * Settings read from the registered config reader, with built-in defaults and ranges.
 */
public class RemoteConfig {

    /**
     * Durations take (key, min, max, default, unit), and the default lands in the field named
     * stepValue. Here the range is 1 hour to 14 × 24 = 336 hours, with a default of 3 hours.
     */
    public static DurationSetting sessionTimeout = new DurationSetting(MatrixConfig.getMatrixValue(""),
            1L, 14L * 24L, 3L, TimeUnit.HOURS);

    public static DurationSetting sessionCheckInterval = new DurationSetting(MatrixConfig.getMatrixValue(""),
            1L, 2L * 24L, 1L, TimeUnit.HOURS);

    /**
     * The int literals widen to long. 1440 minutes is one day, so this reads between 10 minutes
     * and one day, with a default of 10.
     */
    public static DurationSetting syncInterval = new DurationSetting(MatrixConfig.getMatrixValue(""),
            10, 1440, 10L, TimeUnit.MINUTES);

    public static DurationSetting uploadInterval = new DurationSetting(MatrixConfig.getMatrixValue(""),
            30, 1440, 30L, TimeUnit.MINUTES);

    /**
     * This is the only duration whose floor is 0, so a reader value of 0 passes through unclamped,
     * while a negative value becomes 0.
     */
    public static DurationSetting pingInterval = new DurationSetting(MatrixConfig.getMatrixValue(""),
            0L, 20L, 3L, TimeUnit.MINUTES);

    public static DurationSetting retryInterval = new DurationSetting(MatrixConfig.getMatrixValue(""),
            30, 1440, 30L, TimeUnit.MINUTES);

    /**
     * The default is 2 × 60 = 120 minutes, inside a range of 60 to 1440 minutes.
     */
    public static DurationSetting logInterval = new DurationSetting(MatrixConfig.getMatrixValue(""),
            60, 1440, 2L * 60L, TimeUnit.MINUTES);

    public static DurationSetting heartbeatInterval = new DurationSetting(MatrixConfig.getMatrixValue(""),
            60, 24L * 60L, 2L * 60L, TimeUnit.MINUTES);

    /**
     * Counted in seconds, so getMillis on the default 5 returns 5000.
     */
    public static DurationSetting fastPollInterval = new DurationSetting(MatrixConfig.getMatrixValue(""),
            1, 60, 5L, TimeUnit.SECONDS);

    public static DurationSetting configRefreshInterval = new DurationSetting(MatrixConfig.getMatrixValue(""),
            30, 1440, 2L * 60L, TimeUnit.MINUTES);

    /**
     * The upper bound is 2 × 24 × 60 = 2880 minutes (two days), double the 1440 used by most
     * minute settings.
     */
    public static DurationSetting reportInterval = new DurationSetting(MatrixConfig.getMatrixValue(""),
            30, 2 * 24L * 60L, 2L * 60L, TimeUnit.MINUTES);

    public static DurationSetting cleanupInterval = new DurationSetting(MatrixConfig.getMatrixValue(""),
            30, 1440, 30L, TimeUnit.MINUTES);

    public static DurationSetting batchInterval = new DurationSetting(MatrixConfig.getMatrixValue(""),
            30, 1440, 60L, TimeUnit.MINUTES);

    public static DurationSetting backoffInterval = new DurationSetting(MatrixConfig.getMatrixValue(""),
            30, 1440, 60L, TimeUnit.MINUTES);

    /**
     * Integer setting with a range of 0 to 100 and a default of 20. A reader value of 150 reads as
     * 100.
     */
    public static IntSetting sampleRate = new IntSetting(MatrixConfig.getMatrixValue(""),
            0, 100, 20);

    public static DurationSetting idleTimeout = new DurationSetting(MatrixConfig.getMatrixValue(""),
            30, 24 * 60, 60, TimeUnit.MINUTES);

    public static DurationSetting stayTimeout = new DurationSetting(MatrixConfig.getMatrixValue(""),
            30, 24 * 60, 60, TimeUnit.MINUTES);

    public static DurationSetting resumeTimeout = new DurationSetting(MatrixConfig.getMatrixValue(""),
            30, 24 * 60, 30, TimeUnit.MINUTES);

    /**
     * Ranges from 1 hour to 7 × 24 = 168 hours, with a default of 24.
     */
    public static DurationSetting dailyWindow = new DurationSetting(MatrixConfig.getMatrixValue(""),
            1, 7 * 24, 24, TimeUnit.HOURS);

    /**
     * Ranges from 1 to 720 hours (30 days), with a default of 168 hours (7 days).
     */
    public static DurationSetting weeklyWindow = new DurationSetting(MatrixConfig.getMatrixValue(""),
            1, 30 * 24, 7 * 24, TimeUnit.HOURS);

    /**
     * Counted in seconds from 5 up to 3600, and the default 5 sits exactly on the floor.
     */
    public static DurationSetting shortPollInterval = new DurationSetting(MatrixConfig.getMatrixValue(""),
            5, 60 * 60, 5, TimeUnit.SECONDS);

    public static DurationSetting probeInterval = new DurationSetting(MatrixConfig.getMatrixValue(""),
            1, 60, 3, TimeUnit.MINUTES);

    /**
     * A boolean setting takes only a key and a default. Every flag declared in this class defaults
     * to true.
     */
    public static BooleanSetting enableFlagA = new BooleanSetting(MatrixConfig.getMatrixValue(""), true);

    public static BooleanSetting enableFlagB = new BooleanSetting(MatrixConfig.getMatrixValue(""), true);

    public static BooleanSetting enableFlagC = new BooleanSetting(MatrixConfig.getMatrixValue(""), true);

    public static DurationSetting localeInterval = new DurationSetting(MatrixConfig.getMatrixValue(""),
            30, 1440, 30, TimeUnit.MINUTES);

    public static DurationSetting archiveInterval = new DurationSetting(MatrixConfig.getMatrixValue(""),
            1, 7 * 24, 3, TimeUnit.HOURS);

    public static DurationSetting expiryInterval = new DurationSetting(MatrixConfig.getMatrixValue(""),
            1, 7 * 24, 24, TimeUnit.HOURS);

    /**
     * Ranges from 100 to 1,000,000 with a default of 10,000. A reader returning 50 yields 100.
     */
    public static IntSetting maxBatchSize = new IntSetting(MatrixConfig.getMatrixValue(""),
            100, 1000000, 10000);

    public static BooleanSetting enableFlagD = new BooleanSetting(MatrixConfig.getMatrixValue(""), true);

    public static BooleanSetting enableFlagE = new BooleanSetting(MatrixConfig.getMatrixValue(""), true);

    public static BooleanSetting enableFlagF = new BooleanSetting(MatrixConfig.getMatrixValue(""), true);

    public static BooleanSetting enableFlagG = new BooleanSetting(MatrixConfig.getMatrixValue(""), true);

    public static BooleanSetting enableFlagH = new BooleanSetting(MatrixConfig.getMatrixValue(""), true);

    public static BooleanSetting enableFlagI = new BooleanSetting(MatrixConfig.getMatrixValue(""), true);

    public static BooleanSetting enableFlagJ = new BooleanSetting(MatrixConfig.getMatrixValue(""), true);

    public static BooleanSetting enableFlagK = new BooleanSetting(MatrixConfig.getMatrixValue(""), true);

    public static BooleanSetting enableFlagL = new BooleanSetting(MatrixConfig.getMatrixValue(""), true);

    public static BooleanSetting enableFlagM = new BooleanSetting(MatrixConfig.getMatrixValue(""), true);

    /**
     * Immutable int descriptor. The range is enforced only when getValue reads, not at
     * construction.
     */
    public static class IntSetting {

        public final String key;
        public final int minValue;
        public final int maxValue;
        public final int defaultValue;

        public IntSetting(String key, int minValue, int maxValue, int defaultValue) {
            this.key = key;
            this.minValue = minValue;
            this.maxValue = maxValue;
            this.defaultValue = defaultValue;
        }

        /**
         * Uses defaultValue when there is no DownloadRequest instance or no reader. Otherwise it
         * asks the reader, passing defaultValue as the reader's fallback, and then clamps the
         * result.
         */
        public int getValue() {
            DownloadRequest engine = DownloadRequest.getInstance();
            int currValue = defaultValue;
            if (engine != null) {
                ConfigReader reader = engine.getConfigReader();
                if (reader != null) {
                    currValue = reader.getInt(key, defaultValue);
                }
            }
            // clamp into [minValue, maxValue]
            if (currValue > maxValue) {
                // For example, maxBatchSize with a reader value of 2,000,000 returns 1,000,000.
                currValue = maxValue;
            } else if (currValue < minValue) {
                // For example, sampleRate with a reader value of -5 returns 0.
                currValue = minValue;
            }
            return currValue;
        }

    }

    /**
     * Long-valued duration descriptor. The value is a count of unit, and stepValue acts as the
     * default count.
     */
    public static class DurationSetting {

        public final String key;
        public final long minValue;
        public final long maxValue;
        /**
         * Serves as the default both when no reader exists and as the fallback passed to getLong.
         */
        public final long stepValue;
        public final TimeUnit unit;

        public DurationSetting(String key, long minValue, long maxValue, long stepValue, TimeUnit unit) {
            this.key = key;
            this.minValue = minValue;
            this.maxValue = maxValue;
            this.stepValue = stepValue;
            this.unit = unit;
        }

        /**
         * Converts the clamped count to seconds. For example, sessionTimeout at its default of 3
         * hours gives 10800.
         */
        public long getSeconds() {
            long val = getValue();
            return unit.toSeconds(val);
        }

        /**
         * TimeUnit.toMillis saturates at Long.MAX_VALUE on overflow. The largest bound declared
         * here, 720 hours, is 2,592,000,000 ms and fits easily.
         */
        public long getMillis() {
            long val = getValue();
            return unit.toMillis(val);
        }

        /**
         * Declared final, so subclasses cannot replace the lookup-and-clamp logic that getSeconds
         * and getMillis depend on.
         */
        public final long getValue() {
            DownloadRequest engine = DownloadRequest.getInstance();
            long currValue = stepValue;
            if (engine != null) {
                ConfigReader reader = engine.getConfigReader();
                if (reader != null) {
                    currValue = reader.getLong(key, stepValue);
                }
            }
            // clamp into [minValue, maxValue]
            if (currValue > maxValue) {
                // For example, syncInterval with a reader value of 2000 becomes 1440.
                currValue = maxValue;
            } else if (currValue < minValue) {
                // For example, syncInterval with a reader value of 5 becomes 10.
                currValue = minValue;
            }
            return currValue;
        }
    }

    /**
     * Boolean stored as an int in the reader. It has no range and no clamping.
     */
    public static class BooleanSetting {

        public final String key;
        public final boolean defaultValue;

        public BooleanSetting(String key, boolean defaultValue) {
            this.key = key;
            this.defaultValue = defaultValue;
        }

        public boolean getValue() {
            DownloadRequest engine = DownloadRequest.getInstance();
            boolean currValue = defaultValue;
            if (engine != null) {
                ConfigReader reader = engine.getConfigReader();
                if (reader != null) {
                    // The default goes to the reader as 1 or 0, and any nonzero result, including
                    // a negative one, counts as true.
                    currValue = reader.getInt(key, defaultValue ? 1 : 0) != 0;
                }
            }
            return currValue;
        }

    }

}
