/*
 * Thin static alias: decode passes the key straight to MatrixConfig.decode and returns its result
 * unchanged.
 */
package app.text;

import app.ai.picture.MatrixConfig;

/**
 * The hidden-string read under the name the cache code uses: the same as {@link MatrixConfig#decode}.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(String key) {
        return MatrixConfig.decode(key);
    }
}
