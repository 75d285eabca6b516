package app.cache.key;

import androidx.annotation.NonNull;

public interface CacheKey {
    /**
     * The key's short description.
     *
     * @return a short description of this key
     */
    @NonNull
    public String describe();

    /**
     * The key's type.
     *
     * @return the key's type value
     */
    int getType();
}
