package app.cache.key;

import app.ai.picture.MatrixConfig;
import app.core.AppContext;
import app.prefs.typed.Converter;
import app.prefs.typed.Preference;
import app.prefs.typed.Value;
import kotlin.jvm.internal.Intrinsics;

/**
 * A preference that stores encrypted values.
 *
 * <p>This class extends Preference to provide specialized storage for
 * encrypted configuration values. It overrides the readRaw method to
 * retrieve encrypted values from AppContext.</p>
 */
public final class EncryptedSetting<ValueType extends Value<?>> extends Preference<ValueType> {
    public final String key2;

    /**
     * Creates a new encrypted setting.
     *
     * @param key2 Secondary key for the encrypted value
     * @param key The primary preference key
     * @param defValue Default value if no value is stored
     * @param converter Converter for transforming between string and value types
     */
    public EncryptedSetting(String key2, String key, ValueType defValue, Converter<String, ValueType> converter) {
        super(key, defValue, converter);
        Intrinsics.checkNotNullParameter(key2, MatrixConfig.getMatrixValue(""));
        Intrinsics.checkNotNullParameter(key, MatrixConfig.getMatrixValue(""));
        Intrinsics.checkNotNullParameter(defValue, MatrixConfig.getMatrixValue(""));
        Intrinsics.checkNotNullParameter(converter, MatrixConfig.getMatrixValue(""));
        this.key2 = key2;
    }

    /**
     * Reads a raw string value from encrypted storage.
     *
     * @param str The preference key to read
     * @return The raw string value or null if not found
     */
    @Override
    public String readRaw(String str) {
        Intrinsics.checkNotNullParameter(str, MatrixConfig.getMatrixValue(""));
        return AppContext.getEncryptedValue(this.key2, str, null);
    }
}
