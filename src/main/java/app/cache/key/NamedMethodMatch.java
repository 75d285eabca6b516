package app.cache.key;

import app.ai.picture.MatrixConfig;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Represents a cache key based on a named method.
 *
 * <p>This class implements CacheKey to identify cached values by their method name.
 * It uses an anchor type (default: 3) to categorize the cache entry.</p>
 *
 * @property type Cache category identifier
 * @property name The method name used as key
 * @property target The target class of the method
 */
public final class NamedMethodMatch implements CacheKey {
    public final int type;
    public final String name;
    public final Class<?> target;

    /**
     * Creates a new NamedMethodMatch instance.
     *
     * @param type Anchor type for categorization (default: 3)
     * @param name The method name used as the cache key
     * @param target The target class of the method
     */
    public NamedMethodMatch(int type, String name, Class<?> target) {
        Intrinsics.checkNotNullParameter(name, MatrixConfig.getMatrixValue(""));
        Intrinsics.checkNotNullParameter(target, MatrixConfig.getMatrixValue(""));
        this.type = type;
        this.name = name;
        this.target = target;
    }

    /**
     * Creates a new NamedMethodMatch, using type 3 when bit 0 of the mask is set.
     */
    public NamedMethodMatch(int type, String name, Class target, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 3 : type, name, target);
    }

    /**
     * Gets a human-readable description of this cache key.
     *
     * @return A description string
     */
    @Override
    public String describe() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.target);
        sb.append(MatrixConfig.getMatrixValue(""));
        sb.append(this.name);
        sb.append(MatrixConfig.getMatrixValue(""));
        return sb.toString();
    }

    /**
     * Gets the type identifier for this cache key.
     *
     * @return The anchor type
     */
    @Override
    public int getType() {
        return this.type;
    }

    /**
     * Compares this object with another for equality.
     *
     * @param other The object to compare with
     * @return true if the objects are equal, false otherwise
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NamedMethodMatch)) {
            return false;
        }
        NamedMethodMatch that = (NamedMethodMatch) other;
        if (getType() != that.getType()) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.target, that.target)) {
            return false;
        }
        return true;
    }

    /**
     * Computes a hash code for this object.
     *
     * @return The hash code
     */
    @Override
    public int hashCode() {
        int hash = 31 * getType();
        return this.target.hashCode() + ((this.name.hashCode() + hash) * 31);
    }

    /**
     * Creates a string representation of this object.
     *
     * @return The string representation
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(MatrixConfig.getMatrixValue(""));
        sb.append(getType());
        sb.append(MatrixConfig.getMatrixValue(""));
        sb.append(this.name);
        sb.append(MatrixConfig.getMatrixValue(""));
        sb.append(this.target);
        sb.append("");
        return sb.toString();
    }
}
