package app.cache.key;

import analytics.event.BasicEvent;
import app.ai.picture.MatrixConfig;

import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

/**
 * Cache for configuration values used by the application.
 *
 * <p>This singleton class provides thread-safe access to configuration values.
 * It keeps a lock-protected map of values resolved from annotated methods;
 * a key backed by an encrypted key yields that key, other results are
 * reported and cached as an empty string.</p>
 */
public final class ConfigCache {
    static {
        // Result is unused.
        MatrixConfig.getMatrixValue("");
    }

    /**
     * The singleton instance of the config cache.
     */
    public static final ConfigCache INSTANCE = new ConfigCache();

    /**
     * Lazily initialized map to store configuration values.
     */
    public static final Lazy cacheMap = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, CacheMapFactory.INSTANCE);

    /**
     * Lock for thread-safe access to the configuration map.
     */
    public static final ReentrantLock LOCK = new ReentrantLock();

    /**
     * Gets the configuration map.
     *
     * <p>This method returns the lazily-initialized map used to store
     * configuration values.</p>
     *
     * @return The configuration map
     */
    public final Map<String, String> getCache() {
        return (Map) cacheMap.getValue();
    }

    /**
     * Retrieves a configuration value by key.
     *
     * <p>This method first checks the in-memory cache. If the value is not found,
     * it looks up the appropriate cache key from annotations. An encrypted key
     * match yields its encrypted key; any other match is reported to analytics.</p>
     *
     * <p>Thread safety is ensured through a lock when accessing the shared cache.</p>
     *
     * @param key The configuration key to retrieve
     * @param clazz The class providing context for the configuration
     * @return The configuration value, or an empty string if not found
     */
    public final String getString(String key, Class<?> clazz) {
        Intrinsics.checkNotNullParameter(key, MatrixConfig.getMatrixValue(""));
        Intrinsics.checkNotNullParameter(clazz, MatrixConfig.getMatrixValue(""));
        String result = getCache().get(key);
        if (result == null) {
            LOCK.lock();
            try {
                String cachedResult = INSTANCE.getCache().get(key);
                if (cachedResult == null) {
                    CacheKey cacheKey = AnnotationScanner.find(key, clazz);
                    if (cacheKey instanceof NamedMethodMatch || cacheKey instanceof MethodListKey || cacheKey instanceof ClassKey || cacheKey instanceof NamedClassKey) {
                        BasicEvent errorEvent = new BasicEvent();
                        errorEvent.setMedium(MatrixConfig.getMatrixValue(""));
                        errorEvent.setSource(key);
                        errorEvent.setAction(clazz.getName());
                        errorEvent.setContent(String.valueOf(cacheKey.getType()));
                        errorEvent.setCategory(cacheKey.describe());
                        errorEvent.toSendable().send();
                    } else if (cacheKey instanceof EncryptedKeyMatch) {
                        cachedResult = ((EncryptedKeyMatch) cacheKey).getEncryptedKey();
                    }
                    if (cachedResult == null) {
                        cachedResult = "";
                    }
                    Map<String, String> map = INSTANCE.getCache();
                    Intrinsics.checkNotNull(cachedResult);
                    map.put(key, cachedResult);
                }
                return cachedResult;
            } finally {
                LOCK.unlock();
            }
        }
        return result;
    }
}
