/*
 * Factory methods that build a new IntValue or LongValue on each call, used by the two converters.
 */
package app.prefs.typed;

public final class TypedValues {
    public static final IntValue ofInt(int value) {
        return new IntValue(value);
    }

    public static final LongValue ofLong(long value) {
        return new LongValue(value);
    }

}
