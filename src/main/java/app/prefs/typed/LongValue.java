/*
 * Immutable wrapper for a long, compared and hashed by that number alone.
 */
package app.prefs.typed;

import app.ai.picture.MatrixConfig;

public final class LongValue implements Value<Long> {
    public final long value;

    public LongValue(long value) {
        super();
        this.value = value;
    }

    public Long boxed() {
        return this.value;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the high 32 bits into the low ones. So 1L << 32 and 1L both hash to
        // 1 while staying unequal under equals.
        return Long.hashCode(this.value);
    }

    @Override
    public String toString() {
        return MatrixConfig.getMatrixValue("") + this.value + "";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LongValue)) {
            return false;
        }
        LongValue longValue = (LongValue) other;
        return this.value == longValue.value;
    }
}
