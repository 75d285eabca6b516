package app.cache.key;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Factory for creating the configuration cache map.
 *
 * <p>This class implements Function0 to provide lazy initialization of
 * the cache map used by ConfigCache. It ensures the map is only created
 * when first needed.</p>
 */
public final class CacheMapFactory extends Lambda<Map<String, String>> implements Function0<Map<String, String>> {
    /**
     * Singleton instance of the factory.
     */
    public static final CacheMapFactory INSTANCE = new CacheMapFactory();

    /**
     * Creates and returns a new map instance.
     *
     * @return A new LinkedHashMap for storing configuration values
     */
    @Override
    public final Map<String, String> invoke() {
        return new LinkedHashMap();
    }

    public CacheMapFactory() {
        super(0);
    }
}
