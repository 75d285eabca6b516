/*
 * Main-thread task that FakeProgressTimer posts when a run ends; it reports the fixed cap of 98
 * through the progress callback.
 */
package app.core.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProgressCapRunnable implements Runnable {
    public final Function1<Integer, Unit> onProgressUpdate;

    @Override
    public final void run() {
        this.onProgressUpdate.invoke(98);
    }

    public ProgressCapRunnable(Function1<? super Integer, Unit> onProgressUpdate) {
        this.onProgressUpdate = (Function1<Integer, Unit>) onProgressUpdate;
    }
}
