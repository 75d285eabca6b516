/*
 * Walks the list once, skipping null entries, and sorts each equity by which of its two id strings
 * are non-empty. The time and count equities are built as new objects rather than reused from the
 * input.
 */
package app.equity.api;

import java.util.List;

import app.equity.Equity;
import app.equity.EquityGroup;
import app.equity.FrequencyBasedEquity;
import app.equity.TimeBasedEquity;

/**
 * Turns the user's equity list from the server into the grouped form VipState keeps: a time equity
 * (the latest end time of the bought time equities), a count equity (the remaining times added up)
 * and a white-list equity (one granted directly, with no bought equity ids).
 */
public final class EquityApi {

    public EquityGroup convert(List<? extends Equity> equities) {
        EquityGroup group = new EquityGroup();
        // A null list gives an empty group with none of the three equities set.
        if (equities == null) {
            return group;
        }
        TimeBasedEquity time = null;
        FrequencyBasedEquity frequency = null;
        for (Equity equity : equities) {
            if (equity == null) {
                continue;
            }
            // An equity whose two id strings are both empty counts as white-list; when several do,
            // the last one wins.
            boolean bought = equity.getEquityIds().length() > 0 || equity.getTimesEquityIds().length() > 0;
            if (!bought) {
                group.setWhiteBasedEquity(equity);
                continue;
            }
            // An equity with both kinds of ids can feed the time equity and the count equity
            // alike.
            if (equity.getEquityIds().length() > 0 && (time == null || equity.getEndTime() > time.getEndTime())) {
                time = new TimeBasedEquity(equity.getEquityId(), equity.getEquityName(), equity.getEndTime(), equity.getEquityIds());
            }
            if (equity.getTimesEquityIds().length() > 0) {
                // Counts add up: remaining times of 3 and then 5 give 8, under the id, name and
                // ids of the later equity.
                int times = equity.getTimes() + (frequency != null ? frequency.getTimes() : 0);
                frequency = new FrequencyBasedEquity(equity.getEquityId(), equity.getEquityName(), times, equity.getTimesEquityIds());
            }
        }
        group.setTimeBasedEquity(time);
        group.setFrequencyBasedEquity(frequency);
        return group;
    }
}
