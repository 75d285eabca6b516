/*
 * Immutable wrapper for an int, compared and hashed by that number alone.
 */
package app.prefs.typed;

import app.ai.picture.MatrixConfig;

public final class IntValue implements Value<Integer> {
    public final int value;

    public IntValue(int value) {
        super();
        this.value = value;
    }

    public Integer boxed() {
        return this.value;
    }

    @Override
    public int hashCode() {
        // The int itself serves as the hash, which keeps equal values on equal hashes: IntValue(7)
        // hashes to 7.
        return this.value;
    }

    @Override
    public String toString() {
        // The int is appended after a MatrixConfig lookup.
        return MatrixConfig.getMatrixValue("") + this.value + "";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IntValue)) {
            return false;
        }
        IntValue intValue = (IntValue) other;
        return this.value == intValue.value;
    }
}
