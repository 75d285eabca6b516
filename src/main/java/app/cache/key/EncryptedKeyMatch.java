package app.cache.key;

import app.ai.picture.MatrixConfig;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Represents a cache key with an encrypted key value.
 *
 * <p>This class implements CacheKey to identify cached values with an associated
 * encrypted key. It uses a different anchor type (default: 2) than
 * NamedMethodMatch and stores both a name and an encrypted key value.</p>
 *
 * @property type Cache category identifier
 * @property name The key name used in lookup
 * @property encryptedKey The encrypted value associated with this key
 * @property target The target class associated with this key
 */
public final class EncryptedKeyMatch implements CacheKey {
    public final int type;
    public final String name;
    public final String encryptedKey;
    public final Class<?> target;

    /**
     * Creates a new EncryptedKeyMatch instance.
     *
     * @param type Anchor type for categorization (default: 2)
     * @param name The key name used in lookup
     * @param encryptedKey The encrypted value associated with this key
     * @param target The target class associated with this key
     */
    public EncryptedKeyMatch(int type, String name, String encryptedKey, Class<?> target) {
        Intrinsics.checkNotNullParameter(name, MatrixConfig.getMatrixValue(""));
        Intrinsics.checkNotNullParameter(encryptedKey, MatrixConfig.getMatrixValue(""));
        Intrinsics.checkNotNullParameter(target, MatrixConfig.getMatrixValue(""));
        this.type = type;
        this.name = name;
        this.encryptedKey = encryptedKey;
        this.target = target;
    }

    /**
     * Creates a new EncryptedKeyMatch, using type 2 when bit 0 of the mask is set.
     */
    public EncryptedKeyMatch(int type, String name, String encryptedKey, Class target, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 2 : type, name, encryptedKey, target);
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
        sb.append(this.encryptedKey);
        sb.append("");
        return sb.toString();
    }

    /**
     * Gets the encrypted key value.
     *
     * @return The encrypted key value
     */
    public final String getEncryptedKey() {
        return this.encryptedKey;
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
        if (!(other instanceof EncryptedKeyMatch)) {
            return false;
        }
        EncryptedKeyMatch that = (EncryptedKeyMatch) other;
        if (getType() != that.getType()) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.encryptedKey, that.encryptedKey)) {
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
        int result = hash + this.name.hashCode();
        result = (result * 31) + this.encryptedKey.hashCode();
        return this.target.hashCode() + (result * 31);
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
        sb.append(this.encryptedKey);
        sb.append(MatrixConfig.getMatrixValue(""));
        sb.append(this.target);
        sb.append("");
        return sb.toString();
    }
}
