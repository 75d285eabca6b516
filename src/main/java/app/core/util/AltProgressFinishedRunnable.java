/*
 * Main-thread task that FakeProgressTimerAlt posts right after the cap update, so the finish
 * callback runs once progress already shows 98.
 */
package app.core.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AltProgressFinishedRunnable implements Runnable {
    public final Function0<Unit> onFinished;

    @Override
    public final void run() {
        this.onFinished.invoke();
    }

    public AltProgressFinishedRunnable(Function0<Unit> onFinished) {
        this.onFinished = onFinished;
    }
}
