/*
 * Caches one Codec per key and gzips or un-gzips request bodies. Every instance codes the data the
 * same way, so the key only selects the cached object.
 */
package app.store;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * The body codec of the JSON requests: gzip, one instance per key the server names in its
 * response header (the key selects the instance; gzip is the only coding).
 */
public final class Codec {

    private static final Map<String, Codec> INSTANCES = new HashMap<>();

    public final String key;

    private Codec(String key) {
        this.key = key;
    }

    /**
     * synchronized because INSTANCES is a plain HashMap; two threads that ask for the same key get
     * one shared instance.
     */
    public static synchronized Codec getInstance(String key) {
        Codec codec = INSTANCES.get(key);
        if (codec == null) {
            codec = new Codec(key);
            INSTANCES.put(key, codec);
        }
        return codec;
    }

    /** The coding's name, sent in the request header. */
    public static String getName() {
        return "gzip";
    }

    public byte[] compress(byte[] data) {
        if (data == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // try-with-resources closes the stream before toByteArray() runs, and closing writes the
        // gzip trailer; reading the bytes before that would give incomplete data.
        try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
            gzip.write(data);
        } catch (IOException e) {
            // On an IOException the input comes back unchanged, not compressed.
            return data;
        }
        return out.toByteArray();
    }

    public byte[] decompress(byte[] data) throws IOException {
        if (data == null) {
            return null;
        }
        // Input that does not begin with a gzip header throws IOException here.
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(data))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            // read returns -1 at the end of the data, which ends the loop.
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }
}
