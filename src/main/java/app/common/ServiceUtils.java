/*
 * Two install modes, each carrying the int code that getValue returns; each constant's position
 * matches its code.
 */
package app.common;

/**
 * How the install was attributed: the mode that the app runs in. The value is what is stored and
 * reported (0 natural, 1 unnatural).
 */
public enum ServiceUtils {
    NATURAL(0),
    UNNATURAL(1);

    private final int value;

    ServiceUtils(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
