/*
 * Looks string values up in a map of named maps.
 */
package app.store;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Named in-memory key-value stores; a key that a store does not hold reads as the empty string.
 */
public final class KeyValueStore {

    private final Map<String, Map<String, String>> stores = new ConcurrentHashMap<>();

    public String read(String key, String storeName) {
        Map<String, String> store = stores.get(storeName);
        String value = store == null ? null : store.get(key);
        // A missing store and a missing key both give "", so read never returns null.
        return value == null ? "" : value;
    }
}
