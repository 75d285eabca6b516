/*
 * Holds cacheKey, which is computed once during class initialization and which ConfigCache passes
 * to AppContext.readString when it reads stored config.
 */
package app.constants;

import app.ai.picture.MatrixConfig;
import app.util.ByteCodec;

public class Constants {

    public final static String cacheKey;
    static {
        String secondaryKey = MatrixConfig.getMatrixValue("");
        String primaryKey = MatrixConfig.getMatrixValue("");
        cacheKey = ByteCodec.decodeBytesToString(new byte[]{});
    }
}
