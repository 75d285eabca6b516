package app.cache.key;

import androidx.annotation.NonNull;

import app.ai.picture.MatrixConfig;
import kotlin.jvm.internal.Reflection;

public final class NamedClassKey implements CacheKey {

    /**
     * The key's type.
     */
    public final int type;

    /**
     * The key's name.
     */
    @NonNull
    public final String name;

    /**
     * The class this key belongs to.
     */
    @NonNull
    public final Class<?> owner;

    /**
     * Creates a key of type 1.
     *
     * @param name  The name to use as key.
     * @param owner The class to associate with the key.
     */
    public NamedClassKey(
            @NonNull String name,
            @NonNull Class<?> owner
    ) {
        this(1, name, owner);
    }

    /**
     * @param type  The key's type.
     * @param name  The name to use as key.
     * @param owner The class to associate with the key.
     */
    public NamedClassKey(
            int type,
            @NonNull String name,
            @NonNull Class<?> owner
    ) {
        this.type = type;
        this.name = name;
        this.owner = owner;
    }

    /**
     * Generates a human-readable description for this key.
     *
     * @return The key's short description.
     */
    @NonNull
    @Override
    public String describe() {
        return new StringBuilder()
        .append("").append(owner)
        .append(MatrixConfig.decode("")).append(Reflection.getOrCreateKotlinClass(Encrypted.class).getSimpleName())
        .append(MatrixConfig.decode("")).append(Reflection.getOrCreateKotlinClass(Encrypted.class).getSimpleName())
        .append(MatrixConfig.decode("")).append(name)
    .append(MatrixConfig.decode("")).toString();
    }

    /**
     * @return The key's type.
     */
    @Override
    public int getType() {
        return type;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof NamedClassKey && getType() == ((NamedClassKey) other).getType()
            && name.equals(((NamedClassKey) other).name)
            && owner.equals(((NamedClassKey) other).owner);
    }

    @Override
    public int hashCode() {
        int result = getType();
        result = 31 * result + name.hashCode();
        result = 31 * result + owner.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder()
            .append(MatrixConfig.decode("")).append(getType())
            .append(MatrixConfig.decode("")).append(name)
            .append(MatrixConfig.decode("")).append(owner)
    .append("").toString();
    }
}
