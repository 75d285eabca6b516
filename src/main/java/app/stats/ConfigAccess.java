/*
 * Reads each cap from the type-1 UsageStats held by the ConfigCache singleton. Until ConfigCache
 * has loaded type 1, every getter returns -1 from the shared empty stats.
 */
package app.stats;

import app.stats.model.UsageStats;

public class ConfigAccess {
    public static UsageStats currentStats() {
        return ConfigCache.getInstance().getStats(1);
    }

    public static int getYearCap() {
        return currentStats().limits.yearCap;
    }

    public static int getHourCap() {
        return currentStats().limits.hourCap;
    }

    public static int getMonthCap() {
        return currentStats().limits.monthCap;
    }

    public static int getDayCap() {
        return currentStats().limits.dayCap;
    }

    public static int getWeekCap() {
        return currentStats().limits.weekCap;
    }
}
