/*
 * Formats and parses the app's date strings, creating a new SimpleDateFormat on every call so that
 * no formatter state is shared between threads. parseTimeMillis accepts three layouts, and
 * daysSince builds on it.
 */
package app.core.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Date strings of the app: days as "yyyy-MM-dd" (used to tell whether something already happened
 * today) and times as "yyyy-MM-dd HH:mm:ss".
 */
object DateUtils {

    @JvmField
    val instance: DateUtils = this

    private const val DAY_PATTERN = "yyyy-MM-dd"
    private const val TIME_PATTERN = "yyyy-MM-dd HH:mm:ss"

    /** The pattern of full time strings. */
    fun defaultFormat(): String = TIME_PATTERN

    /**
     * Uses the default locale and time zone, so the same instant near midnight can fall on
     * different days on devices in different zones.
     */
    fun format(date: Date, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    /** Today as "yyyy-MM-dd". */
    fun formatNow(): String = formatTime(System.currentTimeMillis())

    /** The day of that time as "yyyy-MM-dd". */
    fun formatTime(timeMillis: Long): String = format(Date(timeMillis), DAY_PATTERN)

    /** The current time as "yyyy-MM-dd HH:mm:ss". */
    fun formatNowTime(): String = format(Date(), TIME_PATTERN)

    /**
     * Milliseconds of a date string with or without a time ("yyyy-MM-dd HH:mm:ss",
     * "yyyy-MM-dd HH:mm" or "yyyy-MM-dd"); 0 if it is none of them.
     */
    fun parseTimeMillis(text: String?): Long {
        if (text.isNullOrBlank()) {
            return 0L
        }
        // The longest pattern comes first because parse(String) stops where the pattern ends and
        // ignores the rest; tried first, the day pattern would drop the hours of a full time.
        for (pattern in arrayOf(TIME_PATTERN, "yyyy-MM-dd HH:mm", DAY_PATTERN)) {
            try {
                val format = SimpleDateFormat(pattern, Locale.getDefault())
                // Non-lenient, so out-of-range fields such as month 13 fail instead of rolling
                // over.
                format.isLenient = false
                // A string with hours and minutes but no seconds fails the first pattern and is
                // read by the second.
                return format.parse(text.trim())?.time ?: continue
            } catch (e: ParseException) {
                // try the next pattern
            }
        }
        return 0L
    }

    /** Whole days from that date string until now; 0 if it cannot be read. */
    @JvmStatic
    fun daysSince(text: String?): Long {
        val time = parseTimeMillis(text)
        // A zero from parseTimeMillis, or any time at or before the epoch, counts as unreadable.
        if (time <= 0L) {
            return 0L
        }
        // toDays truncates: a time 36 hours ago gives 1, and a time in the future gives 0 or a
        // negative count.
        return TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - time)
    }
}
