/*
 * Builds a request signature from a map of string parameters.
 */
package app.core.util;

import java.util.Iterator;
import java.util.Map;

import kotlin.text.Charsets;

public final class ParamSigner {

    public static final String sign(Map<String, String> params) {
        // key=value pairs followed by the salt, hashed with MD5
        StringBuilder builder = new StringBuilder();
        // Keys are taken in natural String order and pairs are joined with no separator, so {b=2,
        // a=1} gives "a=1b=2" before the fixed suffix. An empty map hashes only the suffix, and a
        // null value appears as "null".
        Iterator keyIterator = kotlin.sequences.SequencesKt.sorted(kotlin.collections.CollectionsKt.asSequence(params.keySet())).iterator();

        while (keyIterator.hasNext()) {
            String key = (String) keyIterator.next();
            builder.append(key);
            builder.append("=");
            builder.append(params.get(key));
        }

        builder.append("SIGN_SALT_PLACEHOLDER");

        byte[] text = builder.toString().getBytes(Charsets.UTF_8);
        return HashUtils.md5Hex(text);
    }
}
