/*
 * Splits the limit check into one answer per period, hour to year, plus an exemption flag; no rule
 * for combining them is fixed here.
 */
package app.limits;

/**
 * Decides whether another counted action is allowed: within the hour, day, week, month and year
 * caps, or exempt from them.
 */
public interface MetricsStrategy {
    boolean withinHourLimit();

    boolean withinDayLimit();

    boolean withinWeekLimit();

    boolean withinMonthLimit();

    boolean withinYearLimit();

    boolean isExempt();
}
