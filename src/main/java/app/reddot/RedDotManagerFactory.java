/*
 * Supplies the lazy initializer for RedDotManager: invoke builds a new instance, and the
 * SYNCHRONIZED lazy in RedDotManager calls it once.
 */
package app.reddot;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RedDotManagerFactory extends Lambda<RedDotManager> implements Function0<RedDotManager> {

    public static final RedDotManagerFactory INSTANCE = new RedDotManagerFactory();

    public RedDotManagerFactory() {
        super(0);
    }

    @Override
    public final RedDotManager invoke() {
        RedDotManager instance = new RedDotManager();
        return instance;
    }
}
