package app.cache.key;

import java.lang.reflect.Method;
import java.util.List;

import androidx.annotation.NonNull;

import app.ai.picture.MatrixConfig;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;

public final class MethodListKey implements CacheKey {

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
     * The methods of this key.
     */
    @NonNull
    public final List<Method> methods;

    /**
     * The class this key belongs to.
     */
    @NonNull
    public final Class<?> owner;

    /**
     * Creates a key of type 4.
     *
     * @param name The name to use as key.
     * @param owner The class to associate with the key.
     */
    public MethodListKey(
            @NonNull String name,
            @NonNull List<Method> methods,
            @NonNull Class<?> owner
    ) {
        this(4, name, methods, owner);
    }

    /**
     * @param type The key's type.
     * @param name The name to use as key.
     * @param owner The class to associate with the key.
     */
    public MethodListKey(
            int type,
            @NonNull String name,
            @NonNull List<Method> methods,
            @NonNull Class<?> owner
    ) {
        this.type = type;
        this.name = name;
        this.methods = methods;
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
            .append("").append(owner).append(MatrixConfig.decode("")).append(Reflection.getOrCreateKotlinClass(Encrypted.class).getSimpleName()).append(MatrixConfig.decode("")).append(Reflection.getOrCreateKotlinClass(Encrypted.class).getSimpleName())
            .append(MatrixConfig.decode("")).append(name)
            .append(MatrixConfig.decode("")).append(CollectionsKt.joinToString(methods, MatrixConfig.decode(""), "", "", -1, "...", null))
    .append("").toString();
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
        return this == other || other instanceof MethodListKey && getType() == ((MethodListKey) other).getType()
            && name.equals(((MethodListKey) other).name)
            && methods.equals(((MethodListKey) other).methods)
            && owner.equals(((MethodListKey) other).owner);
    }

    @Override
    public int hashCode() {
        int result = getType();
        result = 31 * result + name.hashCode();
        result = 31 * result + methods.hashCode();
        result = 31 * result + owner.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder()
            .append(MatrixConfig.decode("")).append(getType())
            .append(MatrixConfig.decode("")).append(name)
            .append(MatrixConfig.decode("")).append(methods)
            .append(MatrixConfig.decode("")).append(owner)
    .append("").toString();
    }
}
