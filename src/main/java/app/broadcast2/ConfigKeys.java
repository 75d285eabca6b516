/*
 * Holds a set of key strings built when the class loads and maps incoming strings back to EventKey
 * constants. Each key is a MatrixConfig value with AppEnvironment's suffix appended, assigned in
 * the static block. The field initializers run first and are then overwritten, so the final keys
 * all carry the suffix. Lookup.fromString compares a value against the keys in a fixed order and
 * returns the first match. The remaining methods are plain accessors for the keys and the two
 * level numbers.
 */
package app.broadcast2;

import app.ai.picture.MatrixConfig;

import data.AppEnvironment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigKeys {


    /**
     * Public and not final, so other code can change it; getLevelOne and the Lookup accessor read
     * its current value.
     */
    public static int LEVEL_ONE = 1;
    public static int LEVEL_TWO = 2;


    public static String keyC = MatrixConfig.getMatrixValue("");
    public static String keyD = MatrixConfig.getMatrixValue("");
    public static String keyE = MatrixConfig.getMatrixValue("");
    public static String keyF = MatrixConfig.getMatrixValue("");
    public static String keyG = MatrixConfig.getMatrixValue("");
    public static String keyH = MatrixConfig.getMatrixValue("");
    public static String keyI = MatrixConfig.getMatrixValue("");
    public static String keyJ = MatrixConfig.getMatrixValue("");


    public static String keyK = MatrixConfig.getMatrixValue("");
    public static String keyL = MatrixConfig.getMatrixValue("");
    public static String keyM = MatrixConfig.getMatrixValue("");

    /**
     * Created before the static block runs; fromString reads the key fields only when called, so
     * it sees the suffixed values once class initialization has finished.
     */
    public static final Lookup lookup = new Lookup(null);

    static {
        // Reassigns the same values the field initializers already gave.
        LEVEL_ONE = 1;
        LEVEL_TWO = 2;
        StringBuilder buffer1 = new StringBuilder(MatrixConfig.getMatrixValue(""));
        // The suffix is read during class initialization, so later changes to what
        // AppEnvironment.getSuffix returns do not reach these fields.
        String serviceUrl = buffer1.append(AppEnvironment.getSuffix()).toString();
        keyC = serviceUrl;
        StringBuilder buffer2 = new StringBuilder(MatrixConfig.getMatrixValue(""));
        keyD = buffer2.append(AppEnvironment.getSuffix()).toString();
        StringBuilder buffer3 = new StringBuilder(MatrixConfig.getMatrixValue(""));
        keyE = buffer3.append(AppEnvironment.getSuffix()).toString();
        StringBuilder buffer4 = new StringBuilder(MatrixConfig.getMatrixValue(""));
        keyF = buffer4.append(AppEnvironment.getSuffix()).toString();
        StringBuilder buffer5 = new StringBuilder(MatrixConfig.getMatrixValue(""));
        keyG = buffer5.append(AppEnvironment.getSuffix()).toString();
        StringBuilder buffer6 = new StringBuilder(MatrixConfig.getMatrixValue(""));
        keyH = buffer6.append(AppEnvironment.getSuffix()).toString();
        StringBuilder buffer7 = new StringBuilder(MatrixConfig.getMatrixValue(""));
        keyI = buffer7.append(AppEnvironment.getSuffix()).toString();
        StringBuilder buffer8 = new StringBuilder(MatrixConfig.getMatrixValue(""));
        keyJ = buffer8.append(AppEnvironment.getSuffix()).toString();
        StringBuilder buffer9 = new StringBuilder(MatrixConfig.getMatrixValue(""));
        keyK = buffer9.append(AppEnvironment.getSuffix()).toString();
        StringBuilder buffer10 = new StringBuilder(MatrixConfig.getMatrixValue(""));
        keyL = buffer10.append(AppEnvironment.getSuffix()).toString();
        StringBuilder buffer11 = new StringBuilder(MatrixConfig.getMatrixValue(""));
        keyM = buffer11.append(AppEnvironment.getSuffix()).toString();
    }

    public static final class Lookup {

        public Lookup() {
        }

        /**
         * Only delegates to the no-argument constructor; the marker is ignored, which is why the
         * shared instance passes null.
         */
        public Lookup(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Maps a key string to its EventKey, or UNKNOWN if none matches.
         */
        public final EventKey fromString(String value) {
            // Intrinsics.areEqual is null-safe, so a null value matches a key only if that key is
            // also null. If two keys were equal strings, the earlier check would win; for example,
            // with keyC equal to keyD, KEY_D could never be returned.
            if (Intrinsics.areEqual(value, ConfigKeys.keyC)) {
                return EventKey.KEY_C;
            }
            if (Intrinsics.areEqual(value, ConfigKeys.keyD)) {
                return EventKey.KEY_D;
            }
            if (Intrinsics.areEqual(value, ConfigKeys.keyE)) {
                return EventKey.KEY_E;
            }
            if (Intrinsics.areEqual(value, ConfigKeys.keyF)) {
                return EventKey.KEY_F;
            }
            if (Intrinsics.areEqual(value, ConfigKeys.keyG)) {
                return EventKey.KEY_G;
            }
            if (Intrinsics.areEqual(value, ConfigKeys.keyH)) {
                return EventKey.KEY_H;
            }
            if (Intrinsics.areEqual(value, ConfigKeys.keyI)) {
                return EventKey.KEY_I;
            }
            if (Intrinsics.areEqual(value, ConfigKeys.keyJ)) {
                return EventKey.KEY_J;
            }
            if (Intrinsics.areEqual(value, ConfigKeys.keyK)) {
                return EventKey.KEY_K;
            }
            if (Intrinsics.areEqual(value, ConfigKeys.keyL)) {
                return EventKey.KEY_L;
            }
            if (Intrinsics.areEqual(value, ConfigKeys.keyM)) {
                return EventKey.KEY_M;
            }
            return EventKey.UNKNOWN;
        }

        /**
         * Delegates to the static getter, so it reflects any later assignment to LEVEL_ONE.
         */
        public final int getLevelOneValue() {
            return getLevelOne();
        }

        public final int getLevelTwoValue() {
            return getLevelTwo();
        }


    }

    public static final String getKeyI() {
        return keyI;
    }

    public static final String getKeyM() {
        return keyM;
    }

    public static final String getKeyJ() {
        return keyJ;
    }

    public static final String getKeyH() {
        return keyH;
    }

    public static final String getKeyC() {
        return keyC;
    }

    public static final String getKeyF() {
        return keyF;
    }

    public static final String getKeyG() {
        return keyG;
    }

    public static final String getKeyD() {
        return keyD;
    }

    public static final String getKeyE() {
        return keyE;
    }

    public static final String getKeyK() {
        return keyK;
    }

    public static final String getKeyL() {
        return keyL;
    }

    public static final int getLevelOne() {
        return LEVEL_ONE;
    }

    public static final int getLevelTwo() {
        return LEVEL_TWO;
    }
}
