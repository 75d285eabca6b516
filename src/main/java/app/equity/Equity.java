/*
 * Value object holding eight fields of an equity record: app and user ids, equity ids and a name,
 * an end time, and a use count with the ids it applies to. Only endTime and times can change after
 * construction, through their setters. equals, hashCode and toString all cover all eight fields in
 * the same order.
 */
package app.equity;

import kotlin.jvm.internal.Intrinsics;

public final class Equity {
    public final String appId;
    public final String userId;
    public final String equityId;
    public final String equityName;
    /**
     * Mutable like times, and changing either one changes equals and hashCode. An Equity must not
     * be changed while it is a key in a hash-based set or map, or it can no longer be found there.
     */
    public long endTime;
    public final String equityIds;
    public int times;
    public final String timesEquityIds;

    /**
     * All six string arguments must be non-null or checkNotNullParameter throws. endTime and times
     * accept any value, including zero and negatives.
     */
    public Equity(String appId, String userId, String equityId, String equityName, long endTime, String equityIds, int times, String timesEquityIds) {
        Intrinsics.checkNotNullParameter(appId, "appId");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(equityId, "equityId");
        Intrinsics.checkNotNullParameter(equityName, "equityName");
        Intrinsics.checkNotNullParameter(equityIds, "equityIds");
        Intrinsics.checkNotNullParameter(timesEquityIds, "timesEquityIds");
        this.appId = appId;
        this.userId = userId;
        this.equityId = equityId;
        this.equityName = equityName;
        this.endTime = endTime;
        this.equityIds = equityIds;
        this.times = times;
        this.timesEquityIds = timesEquityIds;
    }

    public final void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public final void setTimes(int times) {
        this.times = times;
    }

    public final long getEndTime() {
        return this.endTime;
    }

    public final String getEquityId() {
        return this.equityId;
    }

    public final String getEquityIds() {
        return this.equityIds;
    }

    public final String getEquityName() {
        return this.equityName;
    }

    public final int getTimes() {
        return this.times;
    }

    public final String getTimesEquityIds() {
        return this.timesEquityIds;
    }

    @Override
    public int hashCode() {
        // Combines the fields in declaration order with the usual 31 multiplier. It starts from
        // appId*31+userId, then multiplies the running total by 31 before each next field is
        // added. Int overflow wraps silently, which hashing tolerates.
        int hashCode = (this.appId.hashCode() * 31) + this.userId.hashCode();
        return (this.timesEquityIds.hashCode() + ((((this.equityIds.hashCode() + ((Long.hashCode(this.endTime) + ((this.equityName.hashCode() + ((this.equityId.hashCode() + (hashCode * 31)) * 31)) * 31)) * 31)) * 31) + this.times) * 31));
    }

    public boolean equals(Object obj) {
        boolean z2 = false;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Equity)) {
            return false;
        }
        Equity equity = (Equity) obj;
        // Strings are compared with Intrinsics.areEqual, a null-safe equals, and the two
        // primitives with ==.
        if (Intrinsics.areEqual(this.appId, equity.appId)
                && Intrinsics.areEqual(this.userId, equity.userId)
                && Intrinsics.areEqual(this.equityId, equity.equityId)
                && Intrinsics.areEqual(this.equityName, equity.equityName)
                && this.endTime == equity.endTime
                && Intrinsics.areEqual(this.equityIds, equity.equityIds)
                && this.times == equity.times
                && Intrinsics.areEqual(this.timesEquityIds, equity.timesEquityIds)) {
            z2 = true;
        }
        if (!z2) {
            return false;
        }
        return z2;
    }

    public String toString() {
        return "Equity(appId=" + this.appId + ", userId=" + this.userId + ", equityId=" + this.equityId + ", equityName=" + this.equityName + ", endTime=" + this.endTime + ", equityIds=" + this.equityIds + ", times=" + this.times + ", timesEquityIds=" + this.timesEquityIds + ')';
    }
}
