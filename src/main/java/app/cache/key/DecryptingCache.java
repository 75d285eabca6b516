package app.cache.key;

import androidx.annotation.NonNull;

import app.broadcast2.Stats;
import app.prefs.typed.Converter;
import app.prefs.typed.Preference;
import app.prefs.typed.Value;

/**
 * A preference whose raw value is read through {@link Stats}.
 */
public final class DecryptingCache<ValueType extends Value<?>> extends Preference<ValueType> {

    /**
     * @param key The preference key.
     * @param defaultValue The default value for the typed preference.
     * @param converter Converts between stored strings and typed values.
     */
    public DecryptingCache(
        @NonNull String key,
        @NonNull ValueType defaultValue,
        @NonNull Converter<String, ValueType> converter
    ) {
        super(key, defaultValue, converter);
    }

    /**
     * Reads the raw stored string for the given key.
     *
     * @return The stored value, with null as the default.
     */
    @Override
    public String readRaw(@NonNull String key) {
        return Stats.api.getString(key, null);
    }
}
