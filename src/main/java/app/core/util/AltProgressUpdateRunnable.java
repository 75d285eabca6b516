/*
 * Main-thread task posted on each FakeProgressTimerAlt tick. It reads the timer's progress when it
 * runs, not when it was posted, so it may already show a later tick's value.
 */
package app.core.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AltProgressUpdateRunnable implements Runnable {
    public final Function1<Integer, Unit> onProgressUpdate;
    public final FakeProgressTimerAlt timer;

    @Override
    public final void run() {
        this.onProgressUpdate.invoke(FakeProgressTimerAlt.getProgress(this.timer));
    }

    public AltProgressUpdateRunnable(Function1<? super Integer, Unit> onProgressUpdate, FakeProgressTimerAlt timer) {
        this.onProgressUpdate = (Function1<Integer, Unit>) onProgressUpdate;
        this.timer = timer;
    }
}
