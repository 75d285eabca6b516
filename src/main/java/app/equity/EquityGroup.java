/*
 * Gson model grouping up to three equity records, each read from its own m-prefixed JSON key. Any
 * of them stays null when its key is absent or null.
 */
package app.equity;

import com.google.gson.annotations.SerializedName;

public final class EquityGroup {

    /**
     * Uses the full Equity type, unlike the other two slots, so it carries both an end time and a
     * use count.
     */
    @SerializedName("mWhiteBasedEquity")
    public Equity whiteBasedEquity;

    @SerializedName("mFrequencyBasedEquity")
    public FrequencyBasedEquity frequencyBasedEquity;

    @SerializedName("mTimeBasedEquity")
    public TimeBasedEquity timeBasedEquity;

    public final FrequencyBasedEquity getFrequencyBasedEquity() {
        return this.frequencyBasedEquity;
    }

    public final TimeBasedEquity getTimeBasedEquity() {
        return this.timeBasedEquity;
    }

    public final Equity getWhiteBasedEquity() {
        return this.whiteBasedEquity;
    }

    public final void setFrequencyBasedEquity(FrequencyBasedEquity frequencyBasedEquity) {
        this.frequencyBasedEquity = frequencyBasedEquity;
    }

    public final void setTimeBasedEquity(TimeBasedEquity timeBasedEquity) {
        this.timeBasedEquity = timeBasedEquity;
    }

    public final void setWhiteBasedEquity(Equity equity) {
        this.whiteBasedEquity = equity;
    }
}
