/*
 * Returns its argument, or throws NullPointerException without a message on null.
 */
package app.logger;

public final class Preconditions {

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
