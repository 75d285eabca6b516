/*
 * Static pass-through: getMatrixValue hands the key to MatrixConfig.getMatrixValue and returns
 * whatever it returns.
 */
package ai.picture;

import app.ai.picture.MatrixConfig;

/**
 * The app's string table under the name the account classes use; reads the same store as
 * MatrixConfig.
 */
public final class Integervalues {

    public static String getMatrixValue(String key) {
        return MatrixConfig.getMatrixValue(key);
    }
}
