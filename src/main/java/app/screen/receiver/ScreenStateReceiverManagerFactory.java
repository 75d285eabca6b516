/*
 * Supplies the lazy initializer for ScreenStateReceiverManager: invoke builds a new instance, so
 * its filter and receiver are created when the SYNCHRONIZED lazy first runs it.
 */
package app.screen.receiver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScreenStateReceiverManagerFactory extends Lambda<ScreenStateReceiverManager> implements Function0<ScreenStateReceiverManager> {

    public static final ScreenStateReceiverManagerFactory INSTANCE = new ScreenStateReceiverManagerFactory();

    public ScreenStateReceiverManagerFactory() {
        super(0);
    }

    @Override
    public final ScreenStateReceiverManager invoke() {
        ScreenStateReceiverManager instance = new ScreenStateReceiverManager();
        return instance;
    }
}
