/*
 * Closes an input or output stream quietly: a null stream is ignored and the IOException that
 * close may throw is swallowed, so the helpers fit in finally blocks.
 */
package app.common.io.utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Closes streams quietly.
 */
public final class StreamUtils {

    public static void closeInput(InputStream in) {
        if (in != null) {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
    }

    public static void closeOutput(OutputStream out) {
        if (out != null) {
            try {
                out.close();
            } catch (IOException ignored) {
            }
        }
    }
}
