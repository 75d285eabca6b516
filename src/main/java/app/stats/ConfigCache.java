/*
 * Keeps parsed UsageStats per config type in one process-wide instance. load reads the raw JSON
 * for a type, parseStats turns it into limits and sizes, and storeStats puts the result in the
 * map. getStats then serves it, falling back to a shared empty instance until that type has been
 * loaded.
 */
package app.stats;

import android.text.TextUtils;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import app.core.AppContext;
import app.ai.picture.MatrixConfig;
import app.constants.Constants;
import app.stats.model.UsageStats;

public class ConfigCache {
    /**
     * Keyed by config type. storeStats replaces any earlier entry for the same type, so reloading
     * swaps in fresh stats.
     */
    public final ConcurrentHashMap<Integer, UsageStats> statsByType = new ConcurrentHashMap<>();
    /**
     * getStats returns this one object for every type not yet loaded, so its fields keep the
     * UsageStats defaults: caps of -1 and sizes of 0.
     */
    public static final UsageStats emptyStats = new UsageStats();

    public static ConfigCache getInstance() {
        return Holder.getInstance();
    }

    public final String readConfig(int configType) {
        // Only type 1 has stored data. Any other type yields an empty string, which parseStats
        // turns into default stats.
        if (configType == 1) {
            String storedData = AppContext.readString(MatrixConfig.getMatrixValue(""), Constants.cacheKey);
            return storedData;
        }
        return "";
    }

    public final UsageStats parseStats(int configType, String data) {
        UsageStats stats = new UsageStats();
        if (!TextUtils.isEmpty(data)) {
            try {
                JSONObject root = new JSONObject(data);
                JSONObject limitsObj = root.optJSONObject(MatrixConfig.getMatrixValue(""));
                JSONObject sizesObj = root.optJSONObject(MatrixConfig.getMatrixValue(""));
                if (limitsObj != null) {
                    // optInt gives -1 when a key is absent or not numeric, matching the no-limit
                    // default.
                    stats.limits.hourCap = limitsObj.optInt(MatrixConfig.getMatrixValue(""), -1);
                    stats.limits.dayCap = limitsObj.optInt(MatrixConfig.getMatrixValue(""), -1);
                    stats.limits.weekCap = limitsObj.optInt(MatrixConfig.getMatrixValue(""), -1);
                    stats.limits.monthCap = limitsObj.optInt(MatrixConfig.getMatrixValue(""), -1);
                    stats.limits.yearCap = limitsObj.optInt(MatrixConfig.getMatrixValue(""), -1);
                }
                if (sizesObj != null) {
                    // Here a missing key gives -1, whereas a missing sizes object leaves the
                    // default of 0.
                    stats.sizes.primary = sizesObj.optInt(MatrixConfig.getMatrixValue(""), -1);
                    stats.sizes.secondary = sizesObj.optInt(MatrixConfig.getMatrixValue(""), -1);
                }
            } catch (Exception e) {
                // If a JSON error occurs, fields assigned before it keep their parsed values and
                // the rest keep their defaults. The partly filled object is still returned.
                e.printStackTrace();
            }
        }
        return stats;
    }

    public UsageStats getStats(int configType) {
        UsageStats stats = statsByType.get(configType);
        if (stats == null) {
            stats = emptyStats;
        }
        return stats;
    }

    public void loadDefault() {
        load(1);
    }

    public void load(int configType) {
        String data = readConfig(configType);
        storeStats(configType, data);
    }

    public void storeStats(int configType, String data) {
        UsageStats stats = parseStats(configType, data);
        statsByType.put(configType, stats);
    }

    public ConfigCache() {
    }

    public static class Holder {
        /**
         * Created when Holder is first initialized, which Java does on first use of its members,
         * so the instance is built lazily and exactly once.
         */
        public static final ConfigCache instance = new ConfigCache();

        public static ConfigCache getInstance() {
            return instance;
        }
    }
}
