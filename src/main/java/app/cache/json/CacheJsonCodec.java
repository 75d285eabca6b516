/*
 * A single-constant enum with two checks and no state, so DEFAULT can be shared freely.
 */
package app.cache.json;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Locale;

/**
 * Recognises downloads of JSON data (by mime type or file name) and turns the encoded address
 * such a download carries back into the address to fetch.
 */
public enum CacheJsonCodec {
    DEFAULT;

    public boolean matchesQuery(String contentType, String fileName) {
        // Case does not matter: a content type of application/JSON; charset=utf-8 matches, and so
        // does a file named DATA.Json.
        if (contentType != null && contentType.toLowerCase(Locale.ROOT).contains("json")) {
            return true;
        }
        return fileName != null && fileName.toLowerCase(Locale.ROOT).endsWith(".json");
    }

    /** The address in the encoded text; null when it cannot be decoded. */
    public String keyOf(String encodedUrl) {
        if (encodedUrl == null) {
            return null;
        }
        try {
            // "a%20b+c" decodes to "a b c", since URLDecoder turns + into a space; a malformed
            // escape such as %zz gives null.
            return URLDecoder.decode(encodedUrl, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return null;
        }
    }
}
